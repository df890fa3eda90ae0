/*
 * Describes the ListDevices query for Apollo's runtime: the caller gives a userId, Variables sends
 * it as $userId, and Data.Mapper walks the response from listDevices to its items list to each
 * Item, whose device fields come from the Device fragment. The marshallers walk the same tree back
 * out, element by element. listDevices, items and nextToken may each be null; __typename on every
 * object, and the fragment on every item, may not.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.Device;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Generated AppSync query ListDevices: the whole document is sent, fragments included. */
public final class ListDevicesQuery implements Query<ListDevicesQuery.Data, ListDevicesQuery.Data, ListDevicesQuery.Variables> {
  /**
   * Sent verbatim with every fragment it uses: Device pulls in DeviceDetails, DeviceData and
   * Schedule, and Schedule pulls in AdvanceSchedule, so removing any of them leaves a spread the
   * server cannot resolve.
   */
  public static final String QUERY_DOCUMENT = "query ListDevices($userId: ID!) {\n"
      + "  listDevices(userId: $userId) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Device\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceDetails on DeviceDetails {\n  __typename\n  deviceDetailsId\n  deviceId\n  deviceName\n  power\n  temperature\n  tempUnit\n}\nfragment AdvanceSchedule on AdvanceSchedule {\n  __typename\n  advanceScheduleId\n  scheduleId\n  hour\n  min\n  temp\n  tempUnit\n  timeUnit\n  prefixDate\n  timeInSec\n}\nfragment Device on Device {\n  __typename\n  deviceId\n  userId\n  macId\n  deviceOrigionalName\n  DeviceDetailsList {\n    __typename\n    items {\n      __typename\n      ...DeviceDetails\n    }\n    nextToken\n  }\n  DeviceDataList {\n    __typename\n    items {\n      __typename\n      ...DeviceData\n    }\n    nextToken\n  }\n  ScheduleList {\n    __typename\n    items {\n      __typename\n      ...Schedule\n    }\n    nextToken\n  }\n}\nfragment Schedule on Schedule {\n  __typename\n  scheduleId\n  scheduleName\n  sleepTimeHour\n  sleepTimeMin\n  sleepTimeUnit\n  upTimeHour\n  upTimeMin\n  upTimeUnit\n  temperature\n  temperatureUnit\n  bleDays\n  warmAwake\n  bedTimeReminder\n  isActive\n  bedTimeInSec\n  upTimeInSec\n  type\n  scheduleStorageId\n  storageId\n  daysInArray\n  scheduleDsn\n  deviceOrigionalName\n  AdvanceScheduleList {\n    __typename\n    items {\n      __typename\n      ...AdvanceSchedule\n    }\n    nextToken\n  }\n}\nfragment DeviceData on DeviceData {\n  __typename\n  deviceOrigionalName\n  deviceUpdatedName\n}";

  /**
   * Stateless name object shared by every instance; its value matches the operation name in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListDevices";
    }
  };

  private final Variables variables;

  /**
   * The id is required: a null userId, including one never set on the Builder, fails here rather
   * than at send time.
   */
  public ListDevicesQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(userId);
  }

  /**
   * Opaque fixed id for this operation, kept with the document it belongs to.
   */
  @Override
  public String operationId() {
    return "f2c6c76ea7b8a134672e88e037fa07fef08a798c219f8bab4c1b486c42d2ff4d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped data are the same Data type, so it is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * No check of its own; it relies on the constructor's null check.
     */
    public ListDevicesQuery build() {
      return new ListDevicesQuery(userId);
    }
  }

  /**
   * userId is kept twice: as a field for the marshaller and in valueMap under the name the
   * document declares as $userId.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    /**
     * Read-only view over a transient LinkedHashMap, so callers can read the one variable but not
     * change it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string, matching the ID! type declared for $userId.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * listDevices takes the argument userId bound to the variable $userId and is nullable, so a
     * null listing becomes Data with a null listDevices rather than a failure.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listDevices", "listDevices", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), true, Collections.emptyList())
    };

    final ListDevices listDevices;

    public Data(ListDevices listDevices) {
      this.listDevices = listDevices;
    }

    public ListDevices listDevices() {
      return this.listDevices;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listDevices != null ? listDevices.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ListDevices.Mapper listDevicesFieldMapper = new ListDevices.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when listDevices holds an object.
        final ListDevices listDevices = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListDevices>() {
          @Override
          public ListDevices read(ResponseReader reader) {
            return listDevicesFieldMapper.map(reader);
          }
        });
        return new Data(listDevices);
      }
    }
  }

  public static class ListDevices {
    /**
     * Field order here is the order marshaller() writes them: __typename, items, then nextToken.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    final String __typename;
    /**
     * May be null when the response has no items list; callers have to check before iterating.
     */
    final List<Item> items;
    /**
     * Passed through as read; null when the server sends no token.
     */
    final String nextToken;

    public ListDevices(String __typename, List<Item> items, String nextToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    public List<Item> items() {
      return this.items;
    }

    public String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList calls the ListWriter once per element, casting it back to Item and writing
          // its object, so list order is kept.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ListDevices> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ListDevices map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element; each element is read as an object and
        // mapped by the one shared Item mapper. For example, a list of three devices yields three
        // Items in server order.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after items, in the same order the fields are declared above.
        final String nextToken = reader.readString($responseFields[2]);
        return new ListDevices(__typename, items, nextToken);
      }
    }
  }

  public static class Item {
    /**
     * __typename is listed twice: once as a value and once as the key that decides whether the
     * Device fragment applies to this item.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;
    private final Fragments fragments;

    /**
     * A null __typename or null fragments throws here, so each built Item carries a device.
     */
    public Item(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into this same item object, next to __typename.
          fragments.device.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One Device mapper reused for every item in the list.
       */
      final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            Device device = null;
            // For example, an item with __typename "Device" maps its fields; any other type name
            // leaves device null, the check below throws, and the whole response fails to map, not
            // just that item.
            if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
              device = deviceFieldMapper.map(reader);
            }
            return new Fragments(Utils.checkNotNull(device, "device == null"));
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Holds the item's Device fragment; device() is non-null on any constructed instance.
     */
    public static class Fragments {
      final Device device;

      public Fragments(Device device) {
        this.device = Utils.checkNotNull(device, "device == null");
      }

      public Device device() {
        return this.device;
      }
    }
  }
}
