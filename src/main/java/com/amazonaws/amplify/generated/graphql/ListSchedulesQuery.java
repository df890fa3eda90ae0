/*
 * Defines a GraphQL query that fetches the schedules stored for one device name, together with the
 * Apollo code that sends it and turns the reply into typed objects. The constructor or Builder
 * stores the required name in Variables, whose marshaller writes it as the request variable, while
 * queryDocument supplies the text. When a reply arrives, responseFieldMapper hands it to
 * Data.Mapper, which reads listSchedules through ListSchedules.Mapper; that mapper reads each item
 * through Item.Mapper, which passes the item's fields to Schedule.Mapper. Each marshaller walks
 * the same $responseFields in the same order to write the tree back out.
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

import app.user.Schedule;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Generated AppSync query ListSchedules: the whole document is sent, fragments included. */
public final class ListSchedulesQuery implements Query<ListSchedulesQuery.Data, ListSchedulesQuery.Data, ListSchedulesQuery.Variables> {
  /**
   * Both fragment definitions must stay in this string, because ...Schedule and the nested
   * ...AdvanceSchedule are expanded from them. __typename is selected at every level because the
   * ListSchedules and Item constructors reject a null typename.
   */
  public static final String QUERY_DOCUMENT = "query ListSchedules($deviceOrigionalName: String!) {\n"
      + "  listSchedules(deviceOrigionalName: $deviceOrigionalName) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Schedule\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment AdvanceSchedule on AdvanceSchedule {\n  __typename\n  advanceScheduleId\n  scheduleId\n  hour\n  min\n  temp\n  tempUnit\n  timeUnit\n  prefixDate\n  timeInSec\n}\nfragment Schedule on Schedule {\n  __typename\n  scheduleId\n  scheduleName\n  sleepTimeHour\n  sleepTimeMin\n  sleepTimeUnit\n  upTimeHour\n  upTimeMin\n  upTimeUnit\n  temperature\n  temperatureUnit\n  bleDays\n  warmAwake\n  bedTimeReminder\n  isActive\n  bedTimeInSec\n  upTimeInSec\n  type\n  scheduleStorageId\n  storageId\n  daysInArray\n  scheduleDsn\n  deviceOrigionalName\n  AdvanceScheduleList {\n    __typename\n    items {\n      __typename\n      ...AdvanceSchedule\n    }\n    nextToken\n  }\n}";

  /**
   * A single shared anonymous instance, returned by name() for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListSchedules";
    }
  };

  private final Variables variables;

  /**
   * A null name fails here with a NullPointerException, before any Variables object exists.
   */
  public ListSchedulesQuery(String deviceOrigionalName) {
    Utils.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
    variables = new Variables(deviceOrigionalName);
  }

  @Override
  public String operationId() {
    // A constant that does not depend on the variables, so every instance reports the same value.
    return "789ae4f713e9791735d0a56bdfc62cb073858b55dd000742abbbc2162b6fab25";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type in Query<Data, Data, Variables>, so the result
    // passes through unchanged.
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
    private String deviceOrigionalName;

    Builder() {
    }

    /**
     * Returns this for chaining. The value is not checked until build.
     */
    public Builder deviceOrigionalName(String deviceOrigionalName) {
      this.deviceOrigionalName = deviceOrigionalName;
      return this;
    }

    /**
     * Calling build without setting a name goes to the constructor's checkNotNull and throws.
     */
    public ListSchedulesQuery build() {
      return new ListSchedulesQuery(deviceOrigionalName);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String deviceOrigionalName;
    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps the insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceOrigionalName) {
      this.deviceOrigionalName = deviceOrigionalName;
      // The key must match $deviceOrigionalName in the document and the variableName in Data's
      // field arguments.
      this.valueMap.put("deviceOrigionalName", deviceOrigionalName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("deviceOrigionalName", deviceOrigionalName);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map {deviceOrigionalName: {kind: Variable, variableName: deviceOrigionalName}}
     * tells Apollo that the argument's value comes from the request variable. The true flag marks
     * listSchedules as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listSchedules", "listSchedules", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deviceOrigionalName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceOrigionalName")
          .build())
        .build(), true, Collections.emptyList())
    };

    final ListSchedules listSchedules;

    public Data(ListSchedules listSchedules) {
      this.listSchedules = listSchedules;
    }

    public ListSchedules listSchedules() {
      return this.listSchedules;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], listSchedules != null ? listSchedules.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final ListSchedules.Mapper listSchedulesFieldMapper = new ListSchedules.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ListSchedules listSchedules = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListSchedules>() {
          @Override
          public ListSchedules read(ResponseReader reader) {
            return listSchedulesFieldMapper.map(reader);
          }
        });
        return new Data(listSchedules);
      }
    }
  }

  public static class ListSchedules {
    /**
     * The mapper and the marshaller both use these indexes, 0 to 2. __typename is required, while
     * items and nextToken are optional and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    final String __typename;
    final List<Item> items;
    final String nextToken;

    public ListSchedules(String __typename, List<Item> items, String nextToken) {
      // A reply without __typename throws here instead of building a partial object.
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
          // Each element is cast to Item and written through its own marshaller, so nesting
          // mirrors the mapper.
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

    public static final class Mapper implements ResponseFieldMapper<ListSchedules> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ListSchedules map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and passed to the shared itemFieldMapper. An
        // absent list stays null.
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
        final String nextToken = reader.readString($responseFields[2]);
        return new ListSchedules(__typename, items, nextToken);
      }
    }
  }

  public static class Item {
    /**
     * The second entry is a fragment field with the condition type Schedule. readConditional uses
     * the item's typename to decide whether to read the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule"))
    };

    final String __typename;
    private final Fragments fragments;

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
          // The fragment's fields go into the same writer, so they sit flat beside __typename, as
          // the ...Schedule spread places them in the query.
          fragments.schedule.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the item's typename as conditionalType to the reader below.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            Schedule schedule = null;
            // If conditionalType is not in Schedule.POSSIBLE_TYPES, schedule stays null and the
            // checkNotNull below throws. Every item must therefore match the Schedule fragment.
            if (Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
              schedule = scheduleFieldMapper.map(reader);
            }
            return new Fragments(Utils.checkNotNull(schedule, "schedule == null"));
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Holds the parsed Schedule fragment of one item. The constructor guarantees that it is never
     * null.
     */
    public static class Fragments {
      final Schedule schedule;

      public Fragments(Schedule schedule) {
        this.schedule = Utils.checkNotNull(schedule, "schedule == null");
      }

      public Schedule schedule() {
        return this.schedule;
      }
    }
  }
}
