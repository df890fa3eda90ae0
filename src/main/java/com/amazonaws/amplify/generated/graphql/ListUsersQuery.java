/*
 * Defines a paged GraphQL query that lists users for a required userId, with an optional filter,
 * limit and nextToken, and maps the JSON response into immutable value objects. A caller builds
 * the query through the constructor or the Builder, and both pack the arguments into Variables.
 * The Apollo runtime sends queryDocument() along with the output of the Variables marshaller, then
 * reads the result through responseFieldMapper(). Reading passes down a chain of mappers:
 * Data.Mapper reads listUsers, ListUsers.Mapper reads the typename, item list and cursor, and
 * Item.Mapper hands each item's fragment to Fragments.Mapper, which calls User.UserMapper. Each
 * response class can also marshal itself back through a ResponseWriter in the same field order.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.RequestBaseH;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import app.user.User;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListUsersQuery implements Query {
  /**
   * The operation text alone, with the ...User spread left unresolved. Unlike QUERY_DOCUMENT it
   * carries no fragment definitions, so on its own it does not define User.
   */
  public static final String OPERATION_DEFINITION = "query ListUsers($userId: ID!, $filter: TableUserFilterInput, $limit: Int, $nextToken: String) {\n"
      + "  listUsers(userId: $userId, filter: $filter, limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...User\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";
  
  /**
   * Full text returned by queryDocument(): the operation followed by every fragment reached from
   * ...User. User spreads Device and Rating, Device spreads DeviceDetails, DeviceData and
   * Schedule, and Schedule spreads AdvanceSchedule. Adding a spread to any fragment means
   * appending its definition here too, or the document references an undefined fragment.
   */
  public static final String QUERY_DOCUMENT = "query ListUsers($userId: ID!, $filter: TableUserFilterInput, $limit: Int, $nextToken: String) {\n"
      + "  listUsers(userId: $userId, filter: $filter, limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...User\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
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
   * One shared instance returned by name(). Its name matches the ListUsers operation in the
   * document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListUsers";
    }
  };
  
  private final Variables variables;
  
  /**
   * userId is the only required argument, matching the ID! type in the document. filter, limit and
   * nextToken may be null and are forwarded unchanged.
   */
  public ListUsersQuery(String userId, RequestBaseH filter,
      Integer limit, String nextToken) {
    CollectionChecks.checkNotNull(userId, "userId == null");
    this.variables = new Variables(userId, filter, limit, nextToken);
  }
  
  @Override
  public String operationId() {
    // Fixed literal returned as the operation's identifier. It is not computed from
    // QUERY_DOCUMENT, so changing the document text leaves this value as it is.
    return "bfb2bc4237fe8c8d745ebeb06fbafc1c3a5b66f04a4ef0eed33b0ccd18625e6d";
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  public ListUsersQuery.Data wrapData(ListUsersQuery.Data data) {
    return data;
  }
  
  /**
   * Bridge for the untyped interface. The cast succeeds only for ListUsersQuery.Data; any other
   * Operation.Data subtype raises ClassCastException before the typed overload runs, and that
   * overload returns its argument unchanged.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return wrapData((ListUsersQuery.Data) data);
  }
  
  @Override
  public Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseMapper responseFieldMapper() {
    // Returns a fresh mapper on each call. Constructing it also builds the nested ListUsers, Item,
    // Fragments and User mappers that it holds in fields.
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
   * Holds the four query arguments twice: as typed fields and as a map keyed by name. The
   * marshaller reads the fields, while valueMap() exposes the map.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;
    
    // Assigned in the constructor from the given filter.
    private RequestBaseH filter;
    
    private final Integer limit;
    
    private final String nextToken;
    
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists userId, filter, limit and nextToken
     * in that order. Being transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(String userId, RequestBaseH filter, Integer limit,
        String nextToken) {
      this.userId = userId;
      this.filter = filter;
      this.limit = limit;
      this.nextToken = nextToken;
      // Null arguments are still put as keys with null values, so the map always has exactly these
      // four entries.
      this.valueMap.put("userId", userId);
      this.valueMap.put("filter", filter);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }
    
    public String userId() {
      return userId;
    }
    
    public RequestBaseH filter() {
      return filter;
    }
    
    public Integer limit() {
      return limit;
    }
    
    public String nextToken() {
      return nextToken;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          // The filter is written through its own marshaller so that its nested fields become a
          // JSON object. A null filter is written as null instead of calling marshaller() on null.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
          // limit and nextToken are written even when null, so the writer receives all four names
          // on every call.
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }
  
  /**
   * Mutable collector for the same four arguments. Setters may run in any order and each returns
   * this for chaining; build() comes last.
   */
  public static final class Builder {
    private String userId;
    
    private RequestBaseH filter;
    
    private Integer limit;
    
    private String nextToken;
    
    Builder() {
    }
    
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    
    public Builder filter(RequestBaseH filter) {
      this.filter = filter;
      return this;
    }
    
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }
    
    public Builder nextToken(String nextToken) {
      this.nextToken = nextToken;
      return this;
    }
    
    public ListUsersQuery build() {
      // Checks userId before constructing, so a builder without a userId fails here; the
      // constructor then repeats the same check.
      CollectionChecks.checkNotNull(userId, "userId == null");
      return new ListUsersQuery(userId, filter, limit, nextToken);
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * One field, listUsers, with four arguments. Each is given as kind Variable with a
     * variableName, so its value is looked up by name from Variables rather than written inline.
     * The true flag marks the field as optional, so the whole result may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listUsers", "listUsers", new MapBuilder(4)
        .put("filter", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
        .put("nextToken", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
        .put("limit", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("userId", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.emptyList())
    };
    
    final ListUsers listUsers;
    
    /**
     * Cached toString and hashCode values, which stay valid because listUsers is final. The fields
     * are volatile, so a value written by one thread is seen by others; two threads on a first
     * call may both compute it and get the same result.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Data(ListUsers listUsers) {
      this.listUsers = listUsers;
    }
    
    public ListUsers listUsers() {
      return this.listUsers;
    }
    
    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null listUsers is written as a null object rather than dereferenced.
          writer.writeObject($responseFields[0], listUsers != null ? listUsers.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "listUsers=" + listUsers
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.listUsers == null) ? (that.listUsers == null) : this.listUsers.equals(that.listUsers));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with listUsers null, h becomes 1 * 1000003 ^ 0 = 1000003, which is the hash
        // of every Data holding no listUsers.
        int h = 1;
        h *= 1000003;
        h ^= (listUsers == null) ? 0 : listUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseMapper {
      final ListUsers.Mapper listUsersFieldMapper = new ListUsers.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only forwards to the shared listUsersFieldMapper. Its result is
        // cast back to ListUsers and wrapped in Data even when it is null.
        final ListUsers listUsers = (ListUsers) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public ListUsers read(ResponseReader reader) {
            return listUsersFieldMapper.map(reader);
          }
        });
        return new Data(listUsers);
      }
    }
  }
  
  public static class ListUsers {
    /**
     * Field order here is the index used by both the marshaller and the mapper. Index 0 is
     * __typename (not optional); 1 is items and 2 is nextToken, both optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };
    
    final String __typename;
    
    final List<Item> items;
    
    /**
     * Cursor returned by the server, of the same type as the query's nextToken argument, so it can
     * be passed into a new ListUsersQuery to continue the listing.
     */
    final String nextToken;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public ListUsers(String __typename, List<Item> items,
        String nextToken) {
      // __typename must be present; items and nextToken are kept as given, including null.
      this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public List<Item> items() {
      return this.items;
    }
    
    public String nextToken() {
      return this.nextToken;
    }
    
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item and written with its own marshaller, so a list holding
          // anything other than an Item fails on the cast.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) item).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListUsers{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListUsers) {
        ListUsers that = (ListUsers) o;
        // __typename is compared directly because the constructor forbids null there. The other
        // two fields use a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps
        // silently. Field order matters, because swapping two fields changes the hash. For
        // example, with items and nextToken null and __typename hashing to t, the result is
        // ((1000003 ^ t) * 1000003) * 1000003.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseMapper {
      final Item.Mapper itemFieldMapper = new Item.Mapper();
      
      @Override
      public ListUsers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the shared Item.Mapper, so the
        // returned list holds one Item per element read.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return (Item) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        return new ListUsers(__typename, items, nextToken);
      }
    }
  }
  
  public static class Item {
    /**
     * Index 0 reads the item's own __typename. Index 1 is a fragment entry limited to the type
     * User, read with readConditional so that the mapper receives the concrete type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Item(String __typename, Fragments fragments) {
      this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields go into the same writer. As a
          // result, the User fields sit flat beside __typename rather than under a nested key.
          writer.writeString($responseFields[0], __typename);
          final ResponseWriter $writer1 = writer;
          fragments.marshaller().marshal($writer1);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
    
    /**
     * Holds the item's User fragment data; the constructor requires a user, so every Fragments has
     * one.
     */
    public static class Fragments {
      final User user;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
      public Fragments(User user) {
        this.user = (User) CollectionChecks.checkNotNull(user, "user == null");
      }
      
      public User user() {
        return this.user;
      }
      
      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter $writer107 = writer;
            if (user != null) {
              user.marshaller().marshal($writer107);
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // user is compared without a null test because the constructor rejects null.
          return this.user.equals(that.user);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked case: the result is 1000003 ^ user.hashCode().
          h ^= user.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public static final class Mapper {
        final User.UserMapper userFieldMapper = new User.UserMapper();
        
        public Object map(ResponseReader reader, String __typename) {
          return mapFragments(reader, __typename);
        }
        
        /**
         * User is built only when the supplied type name is in User.possibleTypes. Otherwise user
         * stays null and goes to checkNotNull with the message user == null.
         */
        public Fragments mapFragments(ResponseReader reader, String __typename) {
          User user = null;
          if (User.possibleTypes.contains(__typename)) {
            user = userFieldMapper.map(reader);
          }
          return new Fragments((User) CollectionChecks.checkNotNull(user, "user == null"));
        }
      }
    }
    
    public static final class Mapper implements ResponseMapper {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the fragment field and a reader that receives the conditional
        // type name. mapFragments uses that name to decide whether the User fragment applies.
        final Fragments fragments = (Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        // __typename is read before the fragment so that both can be handed to the Item
        // constructor, which passes each through checkNotNull.
        return new Item(__typename, fragments);
      }
    }
  }
}
