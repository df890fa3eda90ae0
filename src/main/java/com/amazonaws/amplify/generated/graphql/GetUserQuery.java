/*
 * Defines a GraphQL query for the Apollo client API that fetches one user by id and maps the reply
 * into immutable nested value objects. A caller builds it with a required userId, through the
 * constructor or the Builder, and the client sends queryDocument() with the values that Variables
 * writes. Its responseFieldMapper() reads the reply along one path: Data.Mapper reads the nullable
 * "getUser" object. GetUser.Mapper then reads its __typename and uses it to pick the fragment
 * reader, and Fragments.Mapper hands off to User.UserMapper. The marshaller() methods write the
 * same shapes back in the same order, and each value class caches its toString and hashCode on
 * first use.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

import app.user.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, GetUserQuery.Variables> {
  /**
   * Holds only the operation itself; its $userId variable is declared ID!, so it is non-null,
   * which is why the constructor and Builder both reject a null userId.
   */
  public static final String OPERATION_DEFINITION = "query GetUser($userId: ID!) {\n"
      + "  getUser(userId: $userId) {\n"
      + "    __typename\n"
      + "    ...User\n"
      + "  }\n"
      + "}";

  /**
   * Appends the definition of every fragment the operation reaches, because GraphQL needs each
   * spread fragment defined in the same document. User pulls in Device and Rating; Device pulls in
   * DeviceDetails, DeviceData and Schedule; Schedule pulls in AdvanceSchedule. GraphQL allows the
   * definitions in any order, but each spread name must match a fragment defined here exactly.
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

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the name after "query" in OPERATION_DEFINITION.
      return "GetUser";
    }
  };

  private final GetUserQuery.Variables variables;

  public GetUserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetUserQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    // A fixed constant returned for every instance, whatever the userId.
    return "d75efff2984e843d5f896f5660d06ea7bba06e34c8e0492aa84a11f45f843bf2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserQuery.Data wrapData(GetUserQuery.Data data) {
    // The query's data type and its wrapped type are the same class, so the data passes through
    // unchanged.
    return data;
  }

  @Override
  public GetUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper builds its own nested mappers once and
    // reuses them for every object it reads.
    return new GetUserQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps the insertion order, and the
     * map only ever holds the single "userId" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      // Fills the map in the constructor so that valueMap() and marshaller() always report the
      // same userId.
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables on a built query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $userId variable name in OPERATION_DEFINITION, or the server
          // cannot bind the argument.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its userId argument is a Variable reference named "userId",
     * which is taken from Variables at request time. The true flag marks the field as optional, so
     * getUser may be null in a mapped Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUser", "getUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final GetUserQuery.GetUser getUser;

    /**
     * This cache and the hash cache below are filled lazily. They stay correct because the fields
     * they are built from are final; if two threads race, both compute the same value.
     */
    private volatile String toString;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    public Data(GetUserQuery.GetUser getUser) {
      this.getUser = getUser;
    }

    public GetUserQuery.GetUser getUser() {
      return this.getUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getUser is written as an explicit null, not omitted.
          writer.writeObject($responseFields[0], getUser != null ? getUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "getUser=" + getUser
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserQuery.Data) {
        GetUserQuery.Data that = (GetUserQuery.Data) o;
        return ((this.getUser == null) ? (that.getUser == null) : this.getUser.equals(that.getUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, with getUser null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (getUser == null) ? 0 : getUser.hashCode();
        hashCode = h;
        // Set only after hashCode is stored, so a thread that sees the flag as true also sees the
        // stored value, since both fields are volatile.
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserQuery.Data> {
      final GetUserQuery.GetUser.Mapper getUserFieldMapper = new GetUserQuery.GetUser.Mapper();

      @Override
      public GetUserQuery.Data map(ResponseReader reader) {
        final GetUserQuery.GetUser getUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserQuery.GetUser>() {
          @Override
          public GetUserQuery.GetUser read(ResponseReader reader) {
            return getUserFieldMapper.map(reader);
          }
        });
        // Whatever readObject returns, including null, goes straight into Data; nothing here
        // rejects a missing user.
        return new GetUserQuery.Data(getUser);
      }
    }
  }

  public static class GetUser {
    /**
     * Both entries use the response name "__typename". The first reads it as a required string,
     * and the second is a fragment condition that applies the User fragment when the type is
     * "User".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String __typename;

    private final GetUserQuery.GetUser.Fragments fragments;

    private volatile String toString;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    public GetUser(String __typename, GetUserQuery.GetUser.Fragments fragments) {
      // Unlike Data.getUser, both fields are required; a null argument makes the constructor throw
      // with the given message.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (GetUserQuery.GetUser.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public GetUserQuery.GetUser.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the fragment fields into the same writer after __typename, so the User fields
          // sit at the same level as __typename, matching the ...User spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "GetUser{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserQuery.GetUser) {
        GetUserQuery.GetUser that = (GetUserQuery.GetUser) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, so
        // swapping the two values changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserQuery.GetUser> {
      final GetUserQuery.GetUser.Fragments.Mapper fragmentsFieldMapper = new GetUserQuery.GetUser.Fragments.Mapper();

      @Override
      public GetUserQuery.GetUser map(ResponseReader reader) {
        // __typename is read first; readConditional then passes the type name to the fragment
        // reader as conditionalType.
        final String __typename = reader.readString($responseFields[0]);
        final GetUserQuery.GetUser.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetUserQuery.GetUser.Fragments>() {
          @Override
          public GetUserQuery.GetUser.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetUserQuery.GetUser(__typename, fragments);
      }
    }

    public static class Fragments {
      final User user;

      private volatile String toString;

      private volatile int hashCode;

      private volatile boolean hashCodeMemoized;

      public Fragments(User user) {
        // A null user makes the constructor throw, so every Fragments instance holds a user.
        this.user = (User) Utils.checkNotNull(user, "user == null");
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
        if (toString == null) {
          toString = "Fragments{"
            + "user=" + user
            + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetUserQuery.GetUser.Fragments) {
          GetUserQuery.GetUser.Fragments that = (GetUserQuery.GetUser.Fragments) o;
          // Equality rests fully on User.equals, so two GetUser values are equal only when their
          // typename and User fragment both match.
          return this.user.equals(that.user);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= user.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper {
        /**
         * Created once per Fragments.Mapper and reused for every user it maps.
         */
        final User.UserMapper userFieldMapper = new User.UserMapper();

        public GetUserQuery.GetUser.Fragments map(ResponseReader reader, String conditionalType) {
          // The User fragment is only read when the returned type is one it applies to
          User user = null;
          if (User.possibleTypes.contains(conditionalType)) {
            user = userFieldMapper.map(reader);
          }
          // If the type is not in User.possibleTypes, user stays null and this check throws. A
          // reply of any other type therefore fails mapping instead of giving an empty Fragments.
          return new GetUserQuery.GetUser.Fragments((User) Utils.checkNotNull(user, "user == null"));
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Starts as null until userId() is called.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      // Accepts null here; the check is deferred to build().
      this.userId = userId;
      return this;
    }

    public GetUserQuery build() {
      // Fails with the same message as the constructor, so a Builder whose userId() was never
      // called cannot produce a query.
      Utils.checkNotNull(userId, "userId == null");
      return new GetUserQuery(userId);
    }
  }
}
