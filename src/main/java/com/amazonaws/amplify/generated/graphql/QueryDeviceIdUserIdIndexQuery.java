/*
 * Builds a GraphQL query for one required deviceId and the optional first and after arguments, and
 * turns its response into typed objects. Callers make the query with the constructor or the
 * Builder, and both pass deviceId to a null check. Variables keeps the three arguments as fields
 * and in an ordered map, and its marshaller writes them out. For a response, Data.Mapper reads the
 * top-level object, QueryDeviceIdUserIdIndex.Mapper reads __typename, the items list and
 * nextToken, and Item.Mapper hands each item's concrete type to Fragments.Mapper, which builds a
 * Device. Each response class can write itself back through a marshaller and caches its toString
 * and hashCode after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;
import app.user.Device;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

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

public final class QueryDeviceIdUserIdIndexQuery implements Query<QueryDeviceIdUserIdIndexQuery.Data, QueryDeviceIdUserIdIndexQuery.Data, QueryDeviceIdUserIdIndexQuery.Variables> {
  /**
   * Holds only the operation text, with no fragment definitions; queryDocument returns
   * QUERY_DOCUMENT rather than this string.
   */
  public static final String OPERATION_DEFINITION = "query QueryDeviceIdUserIdIndex($deviceId: ID!, $first: Int, $after: String) {\n"
      + "  queryDeviceIdUserIdIndex(deviceId: $deviceId, first: $first, after: $after) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Device\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * This is the full text returned by queryDocument: the operation plus every fragment it reaches.
   * The operation spreads Device, Device spreads DeviceDetails, DeviceData and Schedule, and
   * Schedule spreads AdvanceSchedule, so all five fragment definitions must stay in this string
   * for the document to resolve.
   */
  public static final String QUERY_DOCUMENT = "query QueryDeviceIdUserIdIndex($deviceId: ID!, $first: Int, $after: String) {\n"
      + "  queryDeviceIdUserIdIndex(deviceId: $deviceId, first: $first, after: $after) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Device\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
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
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * One shared anonymous instance, returned by name() for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryDeviceIdUserIdIndex";
    }
  };

  private final QueryDeviceIdUserIdIndexQuery.Variables variables;

  /**
   * deviceId is declared ID! (non-null) in the operation text, so it is checked here; first and
   * after may be null and are stored as given.
   */
  public QueryDeviceIdUserIdIndexQuery(String deviceId, Integer first,
      String after) {
    CollectionChecks.checkNotNull(deviceId, "deviceId == null");
    // Variables is built once here and never replaced, so a query object always sends the
    // arguments it was created with.
    variables = new QueryDeviceIdUserIdIndexQuery.Variables(deviceId, first, after);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier string for every instance, whatever the variables.
    return "0f8d31594f0961746eae1dff4420ba516a3076333f7b3e78ba6626e05927c134";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's data type and wrapped type are both Data, so the parsed value is returned
   * unchanged.
   */
  public QueryDeviceIdUserIdIndexQuery.Data wrapData(QueryDeviceIdUserIdIndexQuery.Data data) {
    return data;
  }

  @Override
  public QueryDeviceIdUserIdIndexQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<QueryDeviceIdUserIdIndexQuery.Data> responseFieldMapper() {
    return new QueryDeviceIdUserIdIndexQuery.Data.Mapper();
  }

  public static QueryDeviceIdUserIdIndexQuery.Builder builder() {
    return new QueryDeviceIdUserIdIndexQuery.Builder();
  }

  /**
   * Setters may be called in any order and any number of times, with the last value winning;
   * nothing is checked until build().
   */
  public static final class Builder {
    private String deviceId;

    private Integer first;

    private String after;

    Builder() {
    }

    public QueryDeviceIdUserIdIndexQuery.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public QueryDeviceIdUserIdIndexQuery.Builder first(Integer first) {
      this.first = first;
      return this;
    }

    public QueryDeviceIdUserIdIndexQuery.Builder after(String after) {
      this.after = after;
      return this;
    }

    public QueryDeviceIdUserIdIndexQuery build() {
      // This check runs before the constructor's own check, with the same message, so a missing
      // deviceId is reported from build().
      CollectionChecks.checkNotNull(deviceId, "deviceId == null");
      return new QueryDeviceIdUserIdIndexQuery(deviceId, first, after);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String deviceId;

    private final Integer first;

    private final String after;

    /**
     * LinkedHashMap keeps the insertion order deviceId, first, after, and it accepts null values,
     * so a missing first or after still appears as a key with a null value. Being transient, the
     * map is left out of Java serialization while the three final fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceId, Integer first, String after) {
      this.deviceId = deviceId;
      this.first = first;
      this.after = after;
      this.valueMap.put("deviceId", deviceId);
      this.valueMap.put("first", first);
      this.valueMap.put("after", after);
    }

    public String deviceId() {
      return deviceId;
    }

    public Integer first() {
      return first;
    }

    public String after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view of the same map, so callers can read the arguments but cannot add
      // or change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      // Writes the three arguments in a fixed order, using the typed writer method for each; first
      // goes through writeInt because it is an Integer.
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("deviceId", deviceId);
          writer.writeInt("first", first);
          writer.writeString("after", after);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the top-level field. Its argument map binds each argument to the
     * query variable of the same name (kind "Variable"), and the true flag marks the field as
     * optional, so a null value is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryDeviceIdUserIdIndex", "queryDeviceIdUserIdIndex", new MapBuilder(3)
        .put("after", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("deviceId", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "deviceId")
          .build())
        .put("first", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the top-level field is optional.
     */
    final QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex queryDeviceIdUserIdIndex;

    /**
     * The cache fields are volatile so a value written by one thread is visible to others; a race
     * can only compute the same result twice, because the fields it is built from are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not
     * computed yet".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex queryDeviceIdUserIdIndex) {
      this.queryDeviceIdUserIdIndex = queryDeviceIdUserIdIndex;
    }

    public QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex queryDeviceIdUserIdIndex(
        ) {
      return this.queryDeviceIdUserIdIndex;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the top-level object is absent, a null marshaller is passed to the writer instead
          // of calling into a missing object.
          writer.writeObject($responseFields[0], queryDeviceIdUserIdIndex != null ? queryDeviceIdUserIdIndex.marshaller() : null);
        }
      };
    }

    public String toString() {
      // The string is built once and then reused; this is sound because every field it reads is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "queryDeviceIdUserIdIndex=" + queryDeviceIdUserIdIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryDeviceIdUserIdIndexQuery.Data) {
        QueryDeviceIdUserIdIndexQuery.Data that = (QueryDeviceIdUserIdIndexQuery.Data) o;
        return (this.queryDeviceIdUserIdIndex == null) ? (that.queryDeviceIdUserIdIndex == null) : this.queryDeviceIdUserIdIndex.equals(that.queryDeviceIdUserIdIndex);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash starts at 1, is multiplied by 1000003 and then XORed with the field's hash; for
        // a null field, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (queryDeviceIdUserIdIndex == null) ? 0 : queryDeviceIdUserIdIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<QueryDeviceIdUserIdIndexQuery.Data> {
      /**
       * A single nested mapper is created with this mapper and reused for every response it reads.
       */
      final QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex.Mapper queryDeviceIdUserIdIndexFieldMapper = new QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex.Mapper();

      @Override
      public QueryDeviceIdUserIdIndexQuery.Data map(
          ResponseReader reader) {
        // readObject calls the callback only for this field's value, and the callback hands the
        // nested reader to the reused field mapper.
        final QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex queryDeviceIdUserIdIndex = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex>() {
          @Override
          public QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex read(ResponseReader reader) {
            return queryDeviceIdUserIdIndexFieldMapper.map(reader);
          }
        });
        return new QueryDeviceIdUserIdIndexQuery.Data(queryDeviceIdUserIdIndex);
      }
    }
  }

  public static class QueryDeviceIdUserIdIndex {
    /**
     * Order matters: map and marshal refer to these descriptors by index 0, 1 and 2. __typename is
     * marked non-optional (false), while items and nextToken are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())    };

    final String __typename;

    final List<QueryDeviceIdUserIdIndexQuery.Item> items;

    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryDeviceIdUserIdIndex(String __typename,
        List<QueryDeviceIdUserIdIndexQuery.Item> items, String nextToken) {
      // __typename must be present; items and nextToken may be null and are stored as given.
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<QueryDeviceIdUserIdIndexQuery.Item> items() {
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
          // Each list element is cast to Item, so the list must hold only Item objects; every
          // element writes itself through its own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object object, ResponseWriter.ListItemWriter param) {
              param.writeObject(((QueryDeviceIdUserIdIndexQuery.Item) object).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "QueryDeviceIdUserIdIndex{"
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
      if (o instanceof QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex) {
        QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex that = (QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex) o;
        // __typename is compared directly because the constructor required it; the two nullable
        // fields are equal only when both are null or equals returns true.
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
        // The same multiply-then-XOR step repeats for each field in declaration order, so h =
        // ((((1*P ^ t)*P) ^ i)*P) ^ n with P = 1000003, using 0 for a null items or nextToken.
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

    public static final class Mapper implements ResponseMapper<QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex> {
      /**
       * Reused for every element of the items list instead of being created per item.
       */
      final QueryDeviceIdUserIdIndexQuery.Item.Mapper itemFieldMapper = new QueryDeviceIdUserIdIndexQuery.Item.Mapper();

      @Override
      public QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader calls this callback once per element; each element is read as an object
        // and then mapped by the shared item mapper.
        final List<QueryDeviceIdUserIdIndexQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryDeviceIdUserIdIndexQuery.Item>() {
          @Override
          public QueryDeviceIdUserIdIndexQuery.Item read(
              ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<QueryDeviceIdUserIdIndexQuery.Item>() {
              @Override
              public QueryDeviceIdUserIdIndexQuery.Item read(ResponseReader reader
                  ) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // nextToken is read after the list, following the order of the descriptor array.
        final String nextToken = reader.readString($responseFields[2]);
        return new QueryDeviceIdUserIdIndexQuery.QueryDeviceIdUserIdIndex(__typename, items, nextToken);
      }
    }
  }

  public static class Item {
    /**
     * The second descriptor is a fragment field keyed on __typename with type condition "Device";
     * the reader uses it to supply the item's concrete type name to the conditional reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))    };

    final String __typename;

    private final QueryDeviceIdUserIdIndexQuery.Item.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(String __typename, QueryDeviceIdUserIdIndexQuery.Item.Fragments fragments) {
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      // Both values are required, so every Item holds a Fragments instance, even though the
      // fragment is read conditionally.
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public QueryDeviceIdUserIdIndexQuery.Item.Fragments fragments() {
      return this.fragments;
    }

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields are written into the same writer as __typename, which puts the
          // Device fields directly on the item object rather than nesting them.
          QueryDeviceIdUserIdIndexQuery.Item.this.fragments.marshaller().marshal(writer);
        }
      };
    }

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
      if (o instanceof QueryDeviceIdUserIdIndexQuery.Item) {
        QueryDeviceIdUserIdIndexQuery.Item that = (QueryDeviceIdUserIdIndexQuery.Item) o;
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
     * Groups the fragment data that was spread into an item; here that is only the Device
     * fragment.
     */
    public static class Fragments {
      final Device device;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Device device) {
        // Device is required, so a Fragments object cannot be built without one.
        this.device = CollectionChecks.checkNotNull(device, "device == null");
      }

      public Device device() {
        return this.device;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (QueryDeviceIdUserIdIndexQuery.Item.Fragments.this.device != null) {
              final ResponseWriter $writer = writer;
              QueryDeviceIdUserIdIndexQuery.Item.Fragments.this.device.marshaller().marshal($writer);
            }
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "device=" + device
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof QueryDeviceIdUserIdIndexQuery.Item.Fragments) {
          QueryDeviceIdUserIdIndexQuery.Item.Fragments that = (QueryDeviceIdUserIdIndexQuery.Item.Fragments) o;
          return this.device.equals(that.device);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= device.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Created once with the mapper and reused for every item whose concrete type matches.
         */
        final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

        // Reads the Device fragment only when the concrete type is one of its possible types.
        public QueryDeviceIdUserIdIndexQuery.Item.Fragments map(ResponseReader reader,
            String conditionalType) {
          // When the concrete type is not in Device.POSSIBLE_TYPES, device stays null and that
          // null reaches checkNotNull with the message "device == null".
          Device device = null;
          if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
            device = deviceFieldMapper.map(reader);
          }
          return new QueryDeviceIdUserIdIndexQuery.Item.Fragments(CollectionChecks.checkNotNull(device, "device == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper<QueryDeviceIdUserIdIndexQuery.Item> {
      final QueryDeviceIdUserIdIndexQuery.Item.Fragments.Mapper fragmentsFieldMapper = new QueryDeviceIdUserIdIndexQuery.Item.Fragments.Mapper();

      @Override
      public QueryDeviceIdUserIdIndexQuery.Item map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the item's concrete type name to the callback, which forwards it
        // along with the reader so that Fragments.Mapper can decide whether to read the Device
        // fields.
        final QueryDeviceIdUserIdIndexQuery.Item.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<QueryDeviceIdUserIdIndexQuery.Item.Fragments>() {
          @Override
          public QueryDeviceIdUserIdIndexQuery.Item.Fragments read(String conditionalType, ResponseReader reader
               ) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // __typename was read first from descriptor 0, and its null check happens in the Item
        // constructor.
        return new QueryDeviceIdUserIdIndexQuery.Item(__typename, fragments);
      }
    }
  }
}
