/*
 * Defines a read operation that looks up a user's devices by the deviceOrigionalName and userId
 * arguments, bundling the query text, its variables and the code that turns a response into
 * objects and back. A caller builds the query through builder() or the constructor, both of which
 * reject null arguments, and the request carries queryDocument() together with what
 * variables().marshaller() writes. A response is read top-down: Data.Mapper reads the
 * getDeviceByAddress object, GetDeviceByAddress.Mapper reads its type name and item list, and
 * Item.Mapper hands each item's fields to a Device mapper through the fragment. Each result type
 * can be written back through its marshaller(), and each caches its toString and hashCode in
 * volatile fields.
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
import app.user.Device;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetDeviceByAddressQuery implements Query<GetDeviceByAddressQuery.Data, GetDeviceByAddressQuery.Data, GetDeviceByAddressQuery.Variables> {
    /**
     * Query text for this operation alone; it spreads ...Device without defining that fragment, so
     * it is not a complete document, and queryDocument() returns QUERY_DOCUMENT instead.
     */
    public static final String OPERATION_DEFINITION = "query getDeviceByAddress($deviceOrigionalName: String!, $userId: ID!) {\n  getDeviceByAddress(deviceOrigionalName: $deviceOrigionalName, userId: $userId) {\n    __typename\n    items {\n      __typename\n      ...Device\n    }\n  }\n}";
    /**
     * Complete document: the same query followed by the Device fragment and the DeviceDetails,
     * DeviceData, Schedule and AdvanceSchedule fragments that it spreads in turn.
     */
    public static final String QUERY_DOCUMENT = "query getDeviceByAddress($deviceOrigionalName: String!, $userId: ID!) {\n  getDeviceByAddress(deviceOrigionalName: $deviceOrigionalName, userId: $userId) {\n    __typename\n    items {\n      __typename\n      ...Device\n    }\n  }\n}\nfragment DeviceDetails on DeviceDetails {\n  __typename\n  deviceDetailsId\n  deviceId\n  deviceName\n  power\n  temperature\n  tempUnit\n}\nfragment AdvanceSchedule on AdvanceSchedule {\n  __typename\n  advanceScheduleId\n  scheduleId\n  hour\n  min\n  temp\n  tempUnit\n  timeUnit\n  prefixDate\n  timeInSec\n}\nfragment Device on Device {\n  __typename\n  deviceId\n  userId\n  macId\n  deviceOrigionalName\n  DeviceDetailsList {\n    __typename\n    items {\n      __typename\n      ...DeviceDetails\n    }\n    nextToken\n  }\n  DeviceDataList {\n    __typename\n    items {\n      __typename\n      ...DeviceData\n    }\n    nextToken\n  }\n  ScheduleList {\n    __typename\n    items {\n      __typename\n      ...Schedule\n    }\n    nextToken\n  }\n}\nfragment Schedule on Schedule {\n  __typename\n  scheduleId\n  scheduleName\n  sleepTimeHour\n  sleepTimeMin\n  sleepTimeUnit\n  upTimeHour\n  upTimeMin\n  upTimeUnit\n  temperature\n  temperatureUnit\n  bleDays\n  warmAwake\n  bedTimeReminder\n  isActive\n  bedTimeInSec\n  upTimeInSec\n  type\n  scheduleStorageId\n  storageId\n  daysInArray\n  scheduleDsn\n  deviceOrigionalName\n  AdvanceScheduleList {\n    __typename\n    items {\n      __typename\n      ...AdvanceSchedule\n    }\n    nextToken\n  }\n}\nfragment DeviceData on DeviceData {\n  __typename\n  deviceOrigionalName\n  deviceUpdatedName\n}";
    /**
     * One shared instance is returned by name() for every query object; its value matches the
     * operation name inside the document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getDeviceByAddress";
        }
    };
    /**
     * Holds both arguments; it is created once in the constructor and never replaced.
     */
    private final Variables variables;

    /**
     * Fluent alternative to the public constructor; setters may be called in any order and more
     * than once, with the last value kept, and nothing is checked until build().
     */
    public static final class Builder {
        private String deviceOrigionalName;
        private String userId;

        Builder() {
        }

        public Builder deviceOrigionalName(String str) {
            this.deviceOrigionalName = str;
            return this;
        }

        public Builder userId(String str) {
            this.userId = str;
            return this;
        }

        /**
         * Throws with the given message if either argument was never set or was set to null, so a
         * half-filled builder cannot produce a query.
         */
        public GetDeviceByAddressQuery build() {
            CollectionChecks.checkNotNull(this.deviceOrigionalName, "deviceOrigionalName == null");
            CollectionChecks.checkNotNull(this.userId, "userId == null");
            return new GetDeviceByAddressQuery(this.deviceOrigionalName, this.userId);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field: responses are read from and written under the key
         * getDeviceByAddress, and its argument map points each argument at a Variable reference,
         * so the values come from Variables rather than being inlined. The true flag marks the
         * field as optional, which is why Data accepts a null result.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("getDeviceByAddress", "getDeviceByAddress", new MapBuilder(2).put("deviceOrigionalName", new MapBuilder(2).put("kind", "Variable").put("variableName", "deviceOrigionalName").build()).put("userId", new MapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        /**
         * $hashCode is meaningful only once $hashCodeMemoized is true; hashCode() writes the hash
         * before setting the flag, and both are volatile, so a thread that sees the flag also sees
         * the hash.
         */
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final GetDeviceByAddress getDeviceByAddress;

        public static final class Mapper implements ResponseMapper {
            /**
             * Created once per Mapper and reused for every response this mapper reads.
             */
            final GetDeviceByAddress.Mapper getDeviceByAddressFieldMapper = new GetDeviceByAddress.Mapper();

            @Override
            public Data map(com.apollographql.apollo.api.ResponseReader responseReader) {
                // The anonymous reader forwards the nested object's reader to the shared
                // GetDeviceByAddress mapper, and whatever readObject yields, null included, goes
                // straight into the Data constructor.
                return new Data((GetDeviceByAddress) responseReader.readObject(Data.$responseFields[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader() {
                    @Override
                    public GetDeviceByAddress read(com.apollographql.apollo.api.ResponseReader responseReader) {
                        return Mapper.this.getDeviceByAddressFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(GetDeviceByAddress getDeviceByAddress) {
            this.getDeviceByAddress = getDeviceByAddress;
        }

        public GetDeviceByAddress getDeviceByAddress() {
            return this.getDeviceByAddress;
        }

        @Override
        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Stays null when there is no result, so writeObject is handed no marshaller
                    // and records the field without nested content.
                    ResponseMarshaller getDeviceByAddress = null;
                    ResponseField responseField = Data.$responseFields[0];
                    if (Data.this.getDeviceByAddress != null) {
                        getDeviceByAddress = Data.this.getDeviceByAddress.marshaller();
                    }
                    writer.writeObject(responseField, getDeviceByAddress);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and cached; the wrapped field is final, so the cached text
            // cannot go stale.
            if (this.$toString == null) {
                this.$toString = "Data{getDeviceByAddress=" + this.getDeviceByAddress + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // z starts true and is cleared only when the compared results differ, so two Data
            // objects that both hold a null result are equal.
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                if (this.getDeviceByAddress == null) {
                    if (that.getDeviceByAddress != null) {
                        z = false;
                    }
                    return z;
                } else if (!this.getDeviceByAddress.equals(that.getDeviceByAddress)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Seed of 1 times the multiplier 1000003, XORed with the result's hash or 0 for
                // null; for example, a null result gives a hash of 1000003.
                int h = 1 * 1000003;
                this.$hashCode = h ^ (this.getDeviceByAddress == null ? 0 : this.getDeviceByAddress.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class GetDeviceByAddress {
        /**
         * The object carries a required __typename string (optional flag false) and an optional
         * items list; the mapper and the marshaller both address these by index 0 and 1, so the
         * array order must stay as it is.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final List<Item> items;

        public static final class Mapper implements ResponseMapper {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public GetDeviceByAddress map(com.apollographql.apollo.api.ResponseReader responseReader) {
                // Read first, in the same order as $responseFields.
                String __typename = responseReader.readString(GetDeviceByAddress.$responseFields[0]);
                // Each list element is read as an object and mapped by the shared Item mapper; the
                // list itself may come back null because the field is optional.
                List<Item> items = responseReader.readList(GetDeviceByAddress.$responseFields[1], new com.apollographql.apollo.api.ResponseReader.ListReader() {
                    @Override
                    public Item read(com.apollographql.apollo.api.ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.readObject(new com.apollographql.apollo.api.ResponseReader.ObjectReader() {
                            @Override
                            public Item read(com.apollographql.apollo.api.ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetDeviceByAddress(__typename, items);
            }
        }

        public GetDeviceByAddress(String __typename, List<Item> items) {
            // A null type name is rejected here, while items may be null.
            this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> items() {
            return this.items;
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetDeviceByAddress.$responseFields[0], GetDeviceByAddress.this.__typename);
                    // Each element is cast back to Item and written through its own marshaller, so
                    // the list must contain only Item instances.
                    writer.writeList(GetDeviceByAddress.$responseFields[1], GetDeviceByAddress.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Item) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetDeviceByAddress{__typename=" + this.__typename + ", items=" + this.items + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof GetDeviceByAddress)) {
                return false;
            }
            GetDeviceByAddress that = (GetDeviceByAddress) o;
            // Equal only when the type names match and the item lists are both null or equal; any
            // mismatch after the type-name check clears z.
            if (this.__typename.equals(that.__typename)) {
                if (this.items != null) {
                    if (this.items.equals(that.items)) {
                        return z;
                    }
                } else if (that.items == null) {
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the parts as ((typename hash ^ 1000003) * 1000003) ^ items hash, using
                // 0 for a null list; the multiplication wraps on int overflow.
                int h = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.items == null ? 0 : this.items.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Item {
        /**
         * Index 1 is a fragment descriptor conditioned on the type name Device; it reuses
         * __typename as its key because the fragment's fields sit in the same object rather than
         * under a key of their own.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Device"}))};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseMapper {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(com.apollographql.apollo.api.ResponseReader responseReader) {
                // readConditional hands the item's concrete type name to the reader, which lets
                // Fragments.Mapper decide whether the Device fragment applies.
                return new Item(responseReader.readString(Item.$responseFields[0]), (Fragments) responseReader.readConditional(Item.$responseFields[1], new com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader() {
                    @Override
                    public Fragments read(String conditionalType, com.apollographql.apollo.api.ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Wraps the fields matched by the Device fragment; the device must be present.
         */
        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final Device device;

            public static final class Mapper {
                final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

                public Fragments map(com.apollographql.apollo.api.ResponseReader responseReader, String conditionalType) {
                    Device device = null;
                    // A device is mapped only when the reported type is one that Device accepts;
                    // otherwise device stays null and the check below throws, so an item of
                    // another type fails the whole read.
                    if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
                        device = this.deviceFieldMapper.map(responseReader);
                    }
                    return new Fragments((Device) CollectionChecks.checkNotNull(device, "device == null"));
                }
            }

            public Fragments(Device device) {
                this.device = (Device) CollectionChecks.checkNotNull(device, "device == null");
            }

            public Device device() {
                return this.device;
            }

            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the device's fields directly into the item's writer, placing them
                        // beside __typename as they appeared in the response.
                        Device device = Fragments.this.device;
                        if (device != null) {
                            device.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{device=" + this.device + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.device.equals(((Fragments) o).device)) {
                    z = false;
                }
                return z;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For a device whose hash is h, the result is h ^ 1000003.
                    this.$hashCode = this.device.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public Item(String __typename, Fragments fragments) {
            this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
            // Both parts are required, so equals and hashCode below use them without null checks.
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
                    writer.writeString(Item.$responseFields[0], Item.this.__typename);
                    // Fragment fields are written into the same writer after __typename, producing
                    // one flat object.
                    Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item that = (Item) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order fixes the map order as deviceOrigionalName then userId; transient keeps
         * the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final String deviceOrigionalName;
        private final String userId;

        Variables(String deviceOrigionalName, String userId) {
            this.deviceOrigionalName = deviceOrigionalName;
            this.userId = userId;
            this.valueMap.put("deviceOrigionalName", deviceOrigionalName);
            this.valueMap.put("userId", userId);
        }

        public String deviceOrigionalName() {
            return this.deviceOrigionalName;
        }

        public String userId() {
            return this.userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot change the values sent with the query.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public ObjectMarshaller marshaller() {
            return new ObjectMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both arguments are written as strings, userId included, although the
                    // document declares it as ID.
                    writer.writeString("deviceOrigionalName", Variables.this.deviceOrigionalName);
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetDeviceByAddressQuery(String deviceOrigionalName, String userId) {
        CollectionChecks.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
        CollectionChecks.checkNotNull(userId, "userId == null");
        // The null checks are repeated here because callers may skip the builder, and Variables
        // itself checks nothing.
        this.variables = new Variables(deviceOrigionalName, userId);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, the same for every instance regardless of its
        // variables.
        return "7738b49d7d0886bf87f49ddf999c185da68002c71cd091227aca768d47d63936";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged, since both the raw and the wrapped data type are Data.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseMapper responseFieldMapper() {
        // Builds a fresh mapper on each call, each with its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }
}
