/*
 * Defines a paginated GraphQL query that fetches schedules for one scheduleId, holds its three
 * input variables, and turns a response into typed objects or writes those objects back. A caller
 * builds the query through the constructor or the Builder, and both reject a null scheduleId; the
 * client then reads queryDocument, operationId, name and variables. Responses are parsed top-down:
 * Data.Mapper reads the root field, the connection Mapper reads items and nextToken, Item.Mapper
 * reads each element, and Fragments.Mapper hands the fields to Schedule.Mapper. The marshallers
 * walk the same tree in the same order to write it out, and each response class caches its
 * toString and hashCode in volatile fields.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.Schedule;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QueryDeviceOrigionalNameScheduleIdIndexQuery implements Query<QueryDeviceOrigionalNameScheduleIdIndexQuery.Data, QueryDeviceOrigionalNameScheduleIdIndexQuery.Data, QueryDeviceOrigionalNameScheduleIdIndexQuery.Variables> {
    /**
     * scheduleId is declared ID! and so is required, while first and after are optional; the
     * response selects __typename, items spread with the Schedule fragment, and nextToken.
     */
    public static final String OPERATION_DEFINITION = "query QueryDeviceOrigionalNameScheduleIdIndex($scheduleId: ID!, $first: Int, $after: String) {\n"
            + "  queryDeviceOrigionalNameScheduleIdIndex(scheduleId: $scheduleId, first: $first, after: $after) {\n"
            + "    __typename\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...Schedule\n"
            + "    }\n"
            + "    nextToken\n"
            + "  }\n"
            + "}";

    /**
     * The fragment definitions are appended after the operation because GraphQL requires every
     * fragment a spread names to be defined in the same document: the operation spreads Schedule,
     * and Schedule in turn spreads AdvanceSchedule inside AdvanceScheduleList.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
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
            + "}";

    /**
     * Returned as is by operationId(); nothing in this class computes or checks it.
     */
    public static final String OPERATION_ID = "65ebe21abcbe77bc9b88af460aa99b738f051e9219a37edc80086d61c7af248a";

    /**
     * One shared anonymous instance serves every query object, and its name matches the operation
     * name declared in OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "QueryDeviceOrigionalNameScheduleIdIndex";
        }
    };

    private final Variables variables;

    /**
     * Only scheduleId is passed to checkNotNull; first and after may be null, and they still go
     * into the variables and their value map as null entries.
     */
    public QueryDeviceOrigionalNameScheduleIdIndexQuery(String scheduleId,  Integer first,  String after) {
        CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
        variables = new Variables(scheduleId, first, after);
    }

    /**
     * The Builder collects the same three values one at a time and runs the same scheduleId check
     * in build() before calling the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseMapper<Data> responseFieldMapper() {
        // A new mapper is created on each call, and it is the root of the chain that ends in
        // Schedule.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The raw data type and the wrapped data type are both Data, so the parsed object is
        // passed through unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Keeps each variable twice: in typed fields used by the getters and the marshaller, and in
     * valueMap keyed by the names used in the operation text.
     */
    public static final class Variables extends Operation.Variables {
        private final String scheduleId;

        private final Integer first;

        private final String after;

        /**
         * Java runs field initializers before the constructor body, so valueMap already exists
         * here even though it is declared further down; because it is a LinkedHashMap, these puts
         * fix its iteration order as scheduleId, first, after.
         */
        Variables(String scheduleId, Integer first, String after) {
            this.scheduleId = scheduleId;
            this.first = first;
            this.after = after;
            this.valueMap.put("scheduleId", scheduleId);
            this.valueMap.put("first", first);
            this.valueMap.put("after", after);
        }

        public String scheduleId() {
            return scheduleId;
        }

        public Integer first() {
            return first;
        }

        public String after() {
            return after;
        }

        /**
         * transient keeps the map out of Java serialization; its contents are also held in the
         * three typed fields above.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they can't add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public ObjectMarshaller marshaller() {
            // Writes the same three names as valueMap, in the same order; first is the only value
            // written as an int and the other two are written as strings.
            return new ObjectMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("scheduleId", scheduleId);
                    writer.writeInt("first", first);
                    writer.writeString("after", after);
                }
            };
        }
    }

    /**
     * The connection object returned by the root field: by the optional flags in responseFields,
     * only __typename is required, while items and nextToken may be absent.
     */
    public static class QueryDeviceOrigionalNameScheduleIdIndex {
        /**
         * The marshaller and the Mapper both read this array by position, 0 for __typename, 1 for
         * items and 2 for nextToken, so reordering it would pair values with the wrong fields.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.emptyList()),
                ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
        };

        final String __typename;

        final List<Item> items;

        final String nextToken;

        /**
         * Computed on first use; two threads may both build the string, but they get equal
         * results, so the race only costs extra work.
         */
        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeMemoized;

        /**
         * __typename goes through checkNotNull, but items and nextToken are stored as given, and
         * null is a valid value for both.
         */
        public QueryDeviceOrigionalNameScheduleIdIndex(String __typename, List<Item> items, String nextToken) {
            this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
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
                    writer.writeString(responseFields[0], __typename);
                    // Each element is cast to Item and written with its own marshaller, so a list
                    // holding anything but Item objects fails with ClassCastException during
                    // marshalling.
                    writer.writeList(responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Item) value).marshaller());
                        }
                    });
                    writer.writeString(responseFields[2], nextToken);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "QueryDeviceOrigionalNameScheduleIdIndex{"
                        + "__typename=" + __typename + ", "
                        + "items=" + items + ", "
                        + "nextToken=" + nextToken
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof QueryDeviceOrigionalNameScheduleIdIndex) {
                QueryDeviceOrigionalNameScheduleIdIndex that = (QueryDeviceOrigionalNameScheduleIdIndex) o;
                // __typename can be compared directly because the constructor checked it; items
                // and nextToken use null-safe comparisons so that two nulls count as equal.
                return this.__typename.equals(that.__typename)
                        && (this.items == null ? that.items == null : this.items.equals(that.items))
                        && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and XOR-ing in the field's hash,
            // with null giving 0; int overflow simply wraps. For example, the first step gives 1 *
            // 1000003 = 1000003, XOR __typename's hash. hashCodeValue is written before the
            // volatile flag, so a thread that sees the flag set also sees the stored value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                h *= 1000003;
                h ^= (nextToken == null) ? 0 : nextToken.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements ResponseMapper<QueryDeviceOrigionalNameScheduleIdIndex> {
            /**
             * One Item.Mapper is created per connection Mapper and reused for every element of the
             * items list.
             */
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public QueryDeviceOrigionalNameScheduleIdIndex map(ResponseReader reader) {
                // Fields are read in responseFields order, and each call gets the ResponseField
                // that matches its position.
                final String __typename = reader.readString(responseFields[0]);
                // Each list element is read as a nested object and passed to itemFieldMapper, so
                // every element goes through the same __typename and fragment checks as a single
                // Item.
                final List<Item> items = reader.readList(responseFields[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String nextToken = reader.readString(responseFields[2]);
                // The constructor checks __typename here, so a response without it fails at this
                // point rather than later.
                return new QueryDeviceOrigionalNameScheduleIdIndex(__typename, items, nextToken);
            }
        }
    }

    /**
     * The root of the response, holding only the query field, which may be null; equality and
     * hashing are both null-safe.
     */
    public static class Data implements Operation.Data {
        /**
         * Each argument is mapped to a reference of the form kind=Variable, variableName=name, so
         * the field takes its values from Variables rather than from literals; the sizes 3 and 2
         * match the number of entries each MapBuilder gets.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forObject("queryDeviceOrigionalNameScheduleIdIndex", "queryDeviceOrigionalNameScheduleIdIndex", new MapBuilder<String, Object>(3)
                        .put("after", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "after")
                                .build())
                        .put("scheduleId", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "scheduleId")
                                .build())
                        .put("first", new MapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "first")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final QueryDeviceOrigionalNameScheduleIdIndex queryDeviceOrigionalNameScheduleIdIndex;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeMemoized;

        public Data(QueryDeviceOrigionalNameScheduleIdIndex queryDeviceOrigionalNameScheduleIdIndex) {
            this.queryDeviceOrigionalNameScheduleIdIndex = queryDeviceOrigionalNameScheduleIdIndex;
        }

        public QueryDeviceOrigionalNameScheduleIdIndex queryDeviceOrigionalNameScheduleIdIndex() {
            return this.queryDeviceOrigionalNameScheduleIdIndex;
        }

        @Override
        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null field is written as a null object instead of calling a marshaller on
                    // null.
                    writer.writeObject(responseFields[0], queryDeviceOrigionalNameScheduleIdIndex != null ? queryDeviceOrigionalNameScheduleIdIndex.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "queryDeviceOrigionalNameScheduleIdIndex=" + queryDeviceOrigionalNameScheduleIdIndex
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null query fields are equal, which matches hashCode
                // contributing 0 for null.
                return (this.queryDeviceOrigionalNameScheduleIdIndex == null) ? that.queryDeviceOrigionalNameScheduleIdIndex == null : this.queryDeviceOrigionalNameScheduleIdIndex.equals(that.queryDeviceOrigionalNameScheduleIdIndex);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (queryDeviceOrigionalNameScheduleIdIndex == null) ? 0 : queryDeviceOrigionalNameScheduleIdIndex.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Holds the connection Mapper that this mapper delegates the nested object to, and it
             * is reused across calls.
             */
            final QueryDeviceOrigionalNameScheduleIdIndex.Mapper queryDeviceOrigionalNameScheduleIdIndexFieldMapper = new QueryDeviceOrigionalNameScheduleIdIndex.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards the nested reader to the field mapper,
                // so all connection parsing happens in the connection Mapper.
                final QueryDeviceOrigionalNameScheduleIdIndex queryDeviceOrigionalNameScheduleIdIndex = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<QueryDeviceOrigionalNameScheduleIdIndex>() {
                    @Override
                    public QueryDeviceOrigionalNameScheduleIdIndex read(ResponseReader reader) {
                        return queryDeviceOrigionalNameScheduleIdIndexFieldMapper.map(reader);
                    }
                });
                return new Data(queryDeviceOrigionalNameScheduleIdIndex);
            }
        }
    }

    /**
     * One element of items: a required __typename plus Fragments that carry the parsed Schedule,
     * and both are checked in the constructor.
     */
    public static class Item {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule"))
        };

        final String __typename;

        private final Fragments fragments;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeMemoized;

        public Item(String __typename, Fragments fragments) {
            this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
            this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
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
                    writer.writeString(responseFields[0], __typename);
                    // The fragment fields are written into the same object right after __typename,
                    // not nested under their own key, which matches how the fragment spread
                    // appears in the query.
                    final ResponseMarshaller fragmentsFieldMarshaller = fragments.marshaller();
                    fragmentsFieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Item{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // Both fields are known to be non-null after the constructor, so both are compared
                // directly.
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
                // Same multiply and XOR scheme as the connection class, with no null branches
                // because both fields are required.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        public static class Fragments {
            final Schedule schedule;

            private volatile String toStringValue;

            private volatile int hashCodeValue;

            private volatile boolean hashCodeMemoized;

            /**
             * schedule must be non-null, so every Fragments object carries a Schedule.
             */
            public Fragments(Schedule schedule) {
                this.schedule = CollectionChecks.checkNotNull(schedule, "schedule == null");
            }

            public Schedule schedule() {
                return this.schedule;
            }

            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (schedule != null) {
                            schedule.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringValue == null) {
                    toStringValue = "Fragments{"
                            + "schedule=" + schedule
                            + "}";
                }
                return toStringValue;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Compares the wrapped Schedule objects, so equality of Fragments depends on
                    // Schedule.equals.
                    return this.schedule.equals(that.schedule);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // The result depends on Schedule.hashCode, which is cached here after the
                    // first call together with the flag.
                    h ^= schedule.hashCode();
                    hashCodeValue = h;
                    hashCodeMemoized = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper {
                final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

                /**
                 * A generic form that returns Object; it only forwards to mapWithTypename.
                 */
                public Object map(ResponseReader reader, String conditionalType) {
                    return mapWithTypename(reader, conditionalType);
                }

                /**
                 * The Schedule is mapped only when the typename given is listed in
                 * Schedule.POSSIBLE_TYPES; otherwise schedule stays null, and checkNotNull
                 * receives null instead of a Fragments being built without a Schedule.
                 */
                public Fragments mapWithTypename(ResponseReader reader, String string) {
                    Schedule schedule = null;
                    if (Schedule.POSSIBLE_TYPES.contains(string)) {
                        schedule = scheduleFieldMapper.map(reader);
                    }
                    return new Fragments(CollectionChecks.checkNotNull(schedule, "schedule == null"));
                }
            }
        }

        public static final class Mapper implements ResponseMapper<Item> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                // __typename is read first because the conditional read below works from the
                // element's type.
                final String __typename = reader.readString(responseFields[0]);
                // readConditional calls back with the element's typename as conditionalType; for
                // example, a typename listed in Schedule.POSSIBLE_TYPES makes mapWithTypename
                // parse the fields through Schedule.Mapper.
                final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(final String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapWithTypename(reader, conditionalType);
                    }
                });
                return new Item(__typename, fragments);
            }
        }
    }

    /**
     * Mutable and not checked while being filled: setters return this for chaining, a later call
     * to the same setter replaces the earlier value, and the required scheduleId is checked only
     * in build().
     */
    public static final class Builder {
        private String scheduleId;

        private Integer first;

        private String after;

        Builder() {
        }

        public Builder scheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder first(Integer first) {
            this.first = first;
            return this;
        }

        public Builder after(String after) {
            this.after = after;
            return this;
        }

        /**
         * Each call creates a new query from the Builder's current values, so one Builder can
         * produce several queries, such as the same scheduleId with different after values.
         */
        public QueryDeviceOrigionalNameScheduleIdIndexQuery build() {
            CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
            return new QueryDeviceOrigionalNameScheduleIdIndexQuery(scheduleId, first, after);
        }
    }
}
