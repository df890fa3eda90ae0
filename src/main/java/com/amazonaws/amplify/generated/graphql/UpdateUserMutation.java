/*
 * Builds and decodes a GraphQL "UpdateUser" mutation on the Apollo runtime. The caller supplies a
 * RequestBaseP, directly or through Builder, and it is wrapped in Variables. The runtime sends
 * QUERY_DOCUMENT with those variables and then runs Data.Mapper on the response. Data.Mapper hands
 * the updateUser object to UpdateUser.Mapper, which reads __typename and passes it to
 * Fragments.Mapper to parse a User. Each response class is immutable and caches its toString and
 * hashCode on first use.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.RequestBaseP;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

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

public final class UpdateUserMutation implements Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
  /**
   * The mutation takes one required variable, $input of type UpdateUserInput, and selects only
   * __typename plus the User fragment spread, so every user field comes from the fragments below.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateUser($input: UpdateUserInput!) {\n"
      + "  updateUser(input: $input) {\n"
      + "    __typename\n"
      + "    ...User\n"
      + "  }\n"
      + "}";

  /**
   * Appends every fragment the User spread pulls in, directly or through nesting: User uses Device
   * and Rating, Device uses DeviceDetails, DeviceData and Schedule, and Schedule uses
   * AdvanceSchedule. Each list selects items plus nextToken. Field names are sent exactly as
   * written here.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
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
   * A single shared instance, so name() returns the same object on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUser";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final UpdateUserMutation.Variables variables;

  /**
   * The builder applies the same null check before calling this constructor, so both creation
   * paths check input the same way.
   */
  public UpdateUserMutation(RequestBaseP input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new UpdateUserMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A constant identifier that does not depend on the variables.
    return "a1562b8cb4af2c9bd41ee85f1368e945fbab7ff0aa3d4bd033cf13ea7c710bcf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; it carries its own nested UpdateUser.Mapper.
    return new UpdateUserMutation.Data.Mapper();
  }

  @Override
  public UpdateUserMutation.Data wrapData(UpdateUserMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not checked until build(); calling input() more than once keeps only the last
   * value.
   */
  public static final class Builder {
    private RequestBaseP input;

    Builder() {
    }

    public Builder input(RequestBaseP input) {
      this.input = input;
      return this;
    }

    public UpdateUserMutation build() {
      CollectionChecks.checkNotNull(input, "input == null");
      return new UpdateUserMutation(input);
    }
  }

  /**
   * Carries the single "input" variable. Its key must match the $input name in
   * OPERATION_DEFINITION and the variableName in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    private final RequestBaseP input;

    /**
     * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    Variables(RequestBaseP input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RequestBaseP input(
        ) {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables, but the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writing the input is not supported; marshalling always fails.
          throw new NullPointerException();
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single root field "updateUser". Its argument "input" is a variable reference
     * ({kind: Variable, variableName: input}), resolved against valueMap rather than holding a
     * literal. The true flag marks the field as optional, so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUser", "updateUser", new MapBuilder(1)
        .put("input", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the server returns no object. The marshaller, equals and hashCode all
     * branch on null.
     */
    final UpdateUserMutation.UpdateUser updateUser;

    /**
     * Lazily built cache for toString; volatile so a value set by one thread is seen by others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode. A thread that reads it as true therefore also sees the stored hash.
     * Threads that race before that simply compute the same value again.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdateUserMutation.UpdateUser updateUser) {
      this.updateUser = updateUser;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when updateUser is null; otherwise it delegates to the
          // nested object's marshaller.
          writer.writeObject($responseFields[0], updateUser != null ? updateUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call. Every field is final, so later calls reuse the cached
      // string.
      if($toString == null){
        $toString = "Data{"
          + "updateUser=" + updateUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserMutation.Data) {
        UpdateUserMutation.Data that = (UpdateUserMutation.Data) o;
        // Null-safe comparison: two Data objects that both hold a null updateUser are equal.
        return (this.updateUser == null) ? (that.updateUser == null) : this.updateUser.equals(that.updateUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null updateUser, h = 1 * 1000003 ^ 0 = 1000003, so all such Data share
        // that hash, which matches equals.
        int h = 1;
        h *= 1000003;
        h ^= (updateUser == null) ? 0 : updateUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public UpdateUserMutation.UpdateUser updateUser() {
      return this.updateUser;
    }

    public static final class Mapper implements ResponseMapper {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final UpdateUserMutation.UpdateUser.Mapper updateUserFieldMapper = new UpdateUserMutation.UpdateUser.Mapper();

      @Override
      public UpdateUserMutation.Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the nested "updateUser" object, and the
        // callback delegates to UpdateUser.Mapper.
        final UpdateUserMutation.UpdateUser updateUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserMutation.UpdateUser>() {
          @Override
          public UpdateUserMutation.UpdateUser read(ResponseReader reader) {
            return updateUserFieldMapper.map(reader);
          }
        });
        return new UpdateUserMutation.Data(updateUser);
      }
    }
  }

  public static class UpdateUser {
    /**
     * Both entries use the response name "__typename". The first reads it as a required string.
     * The second is the fragment condition, which applies the User fragment when the type is among
     * the listed "User" type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String __typename;

    private final UpdateUserMutation.UpdateUser.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateUser(String __typename, UpdateUserMutation.UpdateUser.Fragments fragments) {
      // Both values are required; checkNotNull's result is cast back to its type before it is
      // stored.
      this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = (UpdateUserMutation.UpdateUser.Fragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateUserMutation.UpdateUser.Fragments fragments() {
      return this.fragments;
    }

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer right after __typename, so the
          // User fields land in the same object rather than a nested one.
          final UpdateUserMutation.UpdateUser.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if($toString == null){
        $toString = "UpdateUser{"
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
      if (o instanceof UpdateUserMutation.UpdateUser) {
        UpdateUserMutation.UpdateUser that = (UpdateUserMutation.UpdateUser) o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-xor scheme as Data: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // fragmentsHash, so both fields affect the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * The User parsed from the fragment fields; the constructor requires it.
       */
      final User user;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(User user) {
        this.user = (User) CollectionChecks.checkNotNull(user, "user == null");
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final User $user = user;
            if ($user != null) {
              $user.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if($toString == null){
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
        if (o instanceof UpdateUserMutation.UpdateUser.Fragments) {
          UpdateUserMutation.UpdateUser.Fragments that = (UpdateUserMutation.UpdateUser.Fragments) o;
          return this.user.equals(that.user);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= user.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public User user() {
        return this.user;
      }

      public static final class Mapper {
        /**
         * Reused for every map call on this Fragments.Mapper.
         */
        final User.UserMapper userFieldMapper = new User.UserMapper();

        public UpdateUserMutation.UpdateUser.Fragments map(ResponseReader reader, String $conditionalType) {
          // conditionalType is the __typename value read from the response. A User is parsed only
          // when that value is in User.possibleTypes; otherwise user is null and goes to the same
          // checkNotNull the constructor applies.
          User user = User.possibleTypes.contains($conditionalType) ? userFieldMapper.map(reader) : null;
          return new UpdateUserMutation.UpdateUser.Fragments((User) CollectionChecks.checkNotNull(user, "user == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper {
      final UpdateUserMutation.UpdateUser.Fragments.Mapper fragmentsFieldMapper = new UpdateUserMutation.UpdateUser.Fragments.Mapper();

      @Override
      public UpdateUserMutation.UpdateUser map(ResponseReader reader) {
        // __typename is read first. readConditional then passes that type name to the callback as
        // conditionalType, which Fragments.Mapper uses to choose whether to parse a User.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateUserMutation.UpdateUser.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<UpdateUserMutation.UpdateUser.Fragments>() {
          @Override
          public UpdateUserMutation.UpdateUser.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor applies the null checks again, so a missing __typename or fragments is
        // handled here as well.
        return new UpdateUserMutation.UpdateUser(__typename, fragments);
      }
    }
  }
}
