/*
 * Defines a GraphQL mutation that creates a user and turns the server's reply into typed objects.
 * A caller supplies a RequestBaseH2 input, either directly or through Builder, and Variables
 * stores it under the key "input" for the client to send along with QUERY_DOCUMENT. When the
 * response arrives, Data.Mapper reads the createUser object. CreateUser.Mapper then reads its
 * __typename and passes the same reader to Fragments.Mapper, which fills a User when that type
 * name matches. Data, CreateUser and Fragments each cache toString and hashCode after first use
 * and can write themselves back out through a ResponseFieldMarshaller.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.RequestBaseH2;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import app.graphql.marshal.ResponseMapper;

import app.user.User;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is auto-generated source code for GraphQL Mutation operation execution.
 */
public final class CreateUserMutation implements Mutation<CreateUserMutation.Data, CreateUserMutation.Data, CreateUserMutation.Variables> {
  /**
   * The operation only spreads ...User, so the request is not complete without the fragment
   * definitions that QUERY_DOCUMENT appends.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateUser($input: CreateUserInput!) {\n"
      + "  createUser(input: $input) {\n"
      + "    __typename\n"
      + "    ...User\n"
      + "  }\n"
      + "}";

  /**
   * Appends every fragment reached from User: User uses Device and Rating, Device uses
   * DeviceDetails, DeviceData and Schedule, and Schedule uses AdvanceSchedule. GraphQL requires
   * each spread fragment to be defined in the same document, but their order does not matter. A
   * field added to a fragment here must also be read by the matching mapper.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + "fragment Rating on Rating {\n"
      + "  __typename\n"
      + "  ratingId\n"
      + "  userId\n"
      + "  ratingCount\n"
      + "  ratingTime\n"
      + "}\n"
      + "fragment DeviceDetails on DeviceDetails {\n"
      + "  __typename\n"
      + "  deviceDetailsId\n"
      + "  deviceId\n"
      + "  deviceName\n"
      + "  power\n"
      + "  temperature\n"
      + "  tempUnit\n"
      + "}\n"
      + "fragment AdvanceSchedule on AdvanceSchedule {\n"
      + "  __typename\n"
      + "  advanceScheduleId\n"
      + "  scheduleId\n"
      + "  hour\n"
      + "  min\n"
      + "  temp\n"
      + "  tempUnit\n"
      + "  timeUnit\n"
      + "  prefixDate\n"
      + "  timeInSec\n"
      + "}\n"
      + "fragment Device on Device {\n"
      + "  __typename\n"
      + "  deviceId\n"
      + "  userId\n"
      + "  macId\n"
      + "  deviceOrigionalName\n"
      + "  DeviceDetailsList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...DeviceDetails\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "  DeviceDataList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...DeviceData\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "  ScheduleList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Schedule\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment Schedule on Schedule {\n"
      + "  __typename\n"
      + "  scheduleId\n"
      + "  scheduleName\n"
      + "  sleepTimeHour\n"
      + "  sleepTimeMin\n"
      + "  sleepTimeUnit\n"
      + "  upTimeHour\n"
      + "  upTimeMin\n"
      + "  upTimeUnit\n"
      + "  temperature\n"
      + "  temperatureUnit\n"
      + "  bleDays\n"
      + "  warmAwake\n"
      + "  bedTimeReminder\n"
      + "  isActive\n"
      + "  bedTimeInSec\n"
      + "  upTimeInSec\n"
      + "  type\n"
      + "  scheduleStorageId\n"
      + "  storageId\n"
      + "  daysInArray\n"
      + "  scheduleDsn\n"
      + "  deviceOrigionalName\n"
      + "  AdvanceScheduleList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...AdvanceSchedule\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment User on User {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  name\n"
      + "  email\n"
      + "  DeviceList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Device\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "  RatingList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Rating\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * One shared instance is enough because the name never changes; it must match the operation name
   * "CreateUser" in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUser";
    }
  };

  /**
   * Fixed at construction, so every call to variables() returns the same input.
   */
  private final CreateUserMutation.Variables variables;

  /**
   * Checks input before Variables stores it, which covers callers that skip the Builder.
   */
  public CreateUserMutation(RequestBaseH2 input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new CreateUserMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, returned unchanged on every call.
    return "23f25ab178e2b1df6fe028cfa45073cf03c1b687b58d1d4a897f26ffe9d8a6b5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateUserMutation.Data wrapData(CreateUserMutation.Data data) {
    // The identity function fits here because the operation's raw data type and its wrapped type
    // are both Data.
    return data;
  }

  @Override
  public CreateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<CreateUserMutation.Data> responseFieldMapper() {
    // Each call builds a fresh mapper, and each mapper holds its own nested CreateUser mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets input be set in any order before build(); nothing is checked until build() runs.
   */
  public static final class Builder {
    private RequestBaseH2 input;

    Builder() {
    }

    public Builder input(RequestBaseH2 input) {
      this.input = input;
      return this;
    }

    /**
     * Checks input here, and the constructor checks it again.
     */
    public CreateUserMutation build() {
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateUserMutation(input);
    }
  }

  /**
   * Holds the single operation variable. The argument map in Data.$responseFields points at it by
   * the name "input".
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps entries in insertion order. Marking it transient leaves it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private RequestBaseH2 input;

    Variables(RequestBaseH2 input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RequestBaseH2 input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot change the map, but they still see the live
      // entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is not written out; marshalling always fails.
          throw new NullPointerException();
        }
      };
    }
  }

  
  public static class Data implements Operation.Data {
    /**
     * Declares createUser as a nullable object field (the true flag). Its input argument is a
     * Variable reference named "input", which is resolved from Variables.valueMap at request time.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createUser", "createUser", new MapBuilder(1)
        .put("input", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateUserMutation.CreateUser createUser;

    public Data(CreateUserMutation.CreateUser createUser) {
      this.createUser = createUser;
    }

    public CreateUserMutation.CreateUser createUser() {
      return this.createUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createUser is written as a null object and not skipped, so the field stays
          // present in the output.
          writer.writeObject($responseFields[0], createUser != null ? createUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. If two threads race, both build the same text because
      // createUser is final.
      if ($toString == null) {
        $toString = "Data{"
          + "createUser=" + createUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof instead of a class comparison, so a subclass of Data can compare equal
      // when its createUser matches.
      if (o instanceof CreateUserMutation.Data) {
        CreateUserMutation.Data that = (CreateUserMutation.Data) o;
        return ((this.createUser == null) ? (that.createUser == null) : this.createUser.equals(that.createUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1 and becomes 1000003 after the multiply. A null createUser
        // XORs in 0, so the hash is 1000003.
        h *= 1000003;
        h ^= (createUser == null) ? 0 : createUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseMapper<CreateUserMutation.Data> {
      final CreateUserMutation.CreateUser.Mapper createUserFieldMapper = new CreateUserMutation.CreateUser.Mapper();

      @Override
      public CreateUserMutation.Data map(ResponseReader reader) {
        // readObject hands the nested createUser object to the callback, which delegates to the
        // mapper created once per Data.Mapper.
        final CreateUserMutation.CreateUser createUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUserMutation.CreateUser>() {
          @Override
          public CreateUserMutation.CreateUser read(ResponseReader reader) {
            return createUserFieldMapper.map(reader);
          }
        });
        return new CreateUserMutation.Data(createUser);
      }
    }
  }

  
  public static class CreateUser {
    /**
     * The first entry is the non-null __typename string. The second is a fragment condition that
     * applies only when the type name is in the list ["User"].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String __typename;

    private final CreateUserMutation.CreateUser.Fragments fragments;

    public CreateUser(String __typename, CreateUserMutation.CreateUser.Fragments fragments) {
      // Both values are required. The assigned value is whatever checkNotNull returns for the
      // given argument.
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateUserMutation.CreateUser.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer right after __typename, so they sit flat
          // in the object and are not nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateUser{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserMutation.CreateUser) {
        CreateUserMutation.CreateUser that = (CreateUserMutation.CreateUser) o;
        // No null checks are needed here because the constructor requires both fields to be set.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int
        // multiplication wrapping on overflow.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Wraps the User fragment that is spread into createUser. Its fields come from the same
     * response object, not a nested one.
     */
    public static class Fragments {
      final User user;

      public Fragments(User user) {
        this.user = CollectionChecks.checkNotNull(user, "user == null");
      }

      public User user() {
        return this.user;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (user != null) {
              user.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "user=" + user
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreateUserMutation.CreateUser.Fragments) {
          CreateUserMutation.CreateUser.Fragments that = (CreateUserMutation.CreateUser.Fragments) o;
          return this.user.equals(that.user);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The constructor's check on user lets this call hashCode without a null guard.
          h ^= user.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final User.UserMapper userFieldMapper = new User.UserMapper();

        /**
         * The User is only mapped when __typename is one of User.possibleTypes, and the same
         * reader is used because fragment fields share the parent's level. For any other type
         * name, user stays null and is passed to checkNotNull with the message "user == null".
         */
        public Fragments map(ResponseReader reader, String __typename) {
          User user = null;
          if (User.possibleTypes.contains(__typename)) {
            user = userFieldMapper.map(reader);
          }
          return new Fragments(CollectionChecks.checkNotNull(user, "user == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper<CreateUserMutation.CreateUser> {
      final CreateUserMutation.CreateUser.Fragments.Mapper fragmentsFieldMapper = new CreateUserMutation.CreateUser.Fragments.Mapper();

      @Override
      public CreateUserMutation.CreateUser map(ResponseReader reader) {
        // __typename has to be read first, because readConditional decides whether the fragment
        // applies from that type name.
        final String __typename = reader.readString($responseFields[0]);
        final CreateUserMutation.CreateUser.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<CreateUserMutation.CreateUser.Fragments>() {
          @Override
          public CreateUserMutation.CreateUser.Fragments read(String conditionalType, ResponseReader reader) {
            // The reader supplies conditionalType, and it is forwarded as the __typename that
            // Fragments.Mapper tests against User.possibleTypes.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor checks both __typename and fragments before building the object.
        return new CreateUserMutation.CreateUser(__typename, fragments);
      }
    }
  }
}
