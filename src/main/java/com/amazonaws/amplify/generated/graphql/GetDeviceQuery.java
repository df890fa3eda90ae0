/*
 * Builds the GetDevice GraphQL query on Apollo's operation API and turns its response into
 * immutable value objects. The query carries the full query text and two required ID variables. It
 * is made through the constructor or through Builder, and Apollo then reads queryDocument,
 * variables and responseFieldMapper from it. Parsing runs from Data.Mapper to GetDevice.Mapper to
 * Fragments.Mapper, which hands the object to Device.DeviceMapper when its __typename is in
 * Device.POSSIBLE_TYPES. Marshalling walks the same chain from Data down to Device. Each value
 * class caches toString and hashCode in volatile fields, and every field they read is final.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import app.user.Device;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetDeviceQuery implements Query {
    /**
     * Holds only the operation. It spreads ...Device, so the static block appends that fragment
     * and the fragments it uses to form QUERY_DOCUMENT, which is the text queryDocument returns.
     */
    public static final String OPERATION_DEFINITION = "query GetDevice($deviceId: ID!, $userId: ID!) {\n"
            + "  getDevice(deviceId: $deviceId, userId: $userId) {\n"
            + "    __typename\n"
            + "    ...Device\n"
            + "  }\n"
            + "}";

    /**
     * As a blank static final, this must be assigned exactly once, in the static initializer
     * below.
     */
    public static final String QUERY_DOCUMENT;

    /**
     * The name here matches the operation name in OPERATION_DEFINITION and is returned by name().
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetDevice";
        }
    };

    private final Variables variables;

    static {
        // Appends each fragment definition after the operation, with newlines between them.
        // GraphQL requires every spread fragment to be defined and every defined fragment to be
        // used. Device spreads DeviceDetails, DeviceData and Schedule, and Schedule spreads
        // AdvanceSchedule. Their order does not matter, but dropping one or adding an unused one
        // makes the document invalid.
        StringBuilder sb = new StringBuilder();
        sb.append(OPERATION_DEFINITION);
        sb.append("\n");
        sb.append("fragment DeviceDetails on DeviceDetails {\n");
        sb.append("  __typename\n");
        sb.append("  deviceDetailsId\n");
        sb.append("  deviceId\n");
        sb.append("  deviceName\n");
        sb.append("  power\n");
        sb.append("  temperature\n");
        sb.append("  tempUnit\n");
        sb.append("}");
        sb.append("\n");
        sb.append("fragment AdvanceSchedule on AdvanceSchedule {\n");
        sb.append("  __typename\n");
        sb.append("  advanceScheduleId\n");
        sb.append("  scheduleId\n");
        sb.append("  hour\n");
        sb.append("  min\n");
        sb.append("  temp\n");
        sb.append("  tempUnit\n");
        sb.append("  timeUnit\n");
        sb.append("  prefixDate\n");
        sb.append("  timeInSec\n");
        sb.append("}");
        sb.append("\n");
        sb.append("fragment Device on Device {\n");
        sb.append("  __typename\n");
        sb.append("  deviceId\n");
        sb.append("  userId\n");
        sb.append("  macId\n");
        sb.append("  deviceOrigionalName\n");
        sb.append("  DeviceDetailsList {\n");
        sb.append("    __typename\n");
        sb.append("    items {\n");
        sb.append("      __typename\n");
        sb.append("      ...DeviceDetails\n");
        sb.append("    }\n");
        sb.append("    nextToken\n");
        sb.append("  }\n");
        sb.append("  DeviceDataList {\n");
        sb.append("    __typename\n");
        sb.append("    items {\n");
        sb.append("      __typename\n");
        sb.append("      ...DeviceData\n");
        sb.append("    }\n");
        sb.append("    nextToken\n");
        sb.append("  }\n");
        sb.append("  ScheduleList {\n");
        sb.append("    __typename\n");
        sb.append("    items {\n");
        sb.append("      __typename\n");
        sb.append("      ...Schedule\n");
        sb.append("    }\n");
        sb.append("    nextToken\n");
        sb.append("  }\n");
        sb.append("}");
        sb.append("\n");
        sb.append("fragment Schedule on Schedule {\n");
        sb.append("  __typename\n");
        sb.append("  scheduleId\n");
        sb.append("  scheduleName\n");
        sb.append("  sleepTimeHour\n");
        sb.append("  sleepTimeMin\n");
        sb.append("  sleepTimeUnit\n");
        sb.append("  upTimeHour\n");
        sb.append("  upTimeMin\n");
        sb.append("  upTimeUnit\n");
        sb.append("  temperature\n");
        sb.append("  temperatureUnit\n");
        sb.append("  bleDays\n");
        sb.append("  warmAwake\n");
        sb.append("  bedTimeReminder\n");
        sb.append("  isActive\n");
        sb.append("  bedTimeInSec\n");
        sb.append("  upTimeInSec\n");
        sb.append("  type\n");
        sb.append("  scheduleStorageId\n");
        sb.append("  storageId\n");
        sb.append("  daysInArray\n");
        sb.append("  scheduleDsn\n");
        sb.append("  deviceOrigionalName\n");
        sb.append("  AdvanceScheduleList {\n");
        sb.append("    __typename\n");
        sb.append("    items {\n");
        sb.append("      __typename\n");
        sb.append("      ...AdvanceSchedule\n");
        sb.append("    }\n");
        sb.append("    nextToken\n");
        sb.append("  }\n");
        sb.append("}");
        sb.append("\n");
        sb.append("fragment DeviceData on DeviceData {\n");
        sb.append("  __typename\n");
        sb.append("  deviceOrigionalName\n");
        sb.append("  deviceUpdatedName\n");
        sb.append("}");
        QUERY_DOCUMENT = sb.toString();
    }

    /**
     * Both variables are declared ID! in the operation, so null is checked before Variables is
     * built. Builder.build runs the same checks before calling this constructor.
     */
    public GetDeviceQuery(String deviceId, String userId) {
        CollectionChecks.checkNotNull(deviceId, "deviceId == null");
        CollectionChecks.checkNotNull(userId, "userId == null");
        variables = new Variables(deviceId, userId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A new mapper is returned on each call. Its nested mappers sit in final fields, so this
        // one object covers the whole response tree.
        return new Data.Mapper();
    }

    /**
     * Returns the parsed data unchanged, so callers get the typed Data back.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes the object came from Data.Mapper; any other Operation.Data type raises
        // ClassCastException.
        return wrapData((Data)data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return "15fda4120400bf36c44747d5276c57a22377690d1d17d3847acb44081a0375f8";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps both IDs twice: as fields for typed access, and in a map keyed by the variable names
     * used in OPERATION_DEFINITION and in the argument map of Data.$responseFields.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap iterates deviceId before userId, in insertion order. transient keeps the
         * map out of any Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String deviceId;

        private final String userId;

        Variables(String deviceId, String userId) {
            this.deviceId = deviceId;
            this.userId = userId;
            this.valueMap.put("deviceId", deviceId);
            this.valueMap.put("userId", userId);
        }

        public String deviceId() {
            return deviceId;
        }

        public String userId() {
            return userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so put on the result throws
            // UnsupportedOperationException. The view is backed by the map filled in the
            // constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("deviceId", deviceId);
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds one entry per top-level field. The argument map ties each getDevice argument to a
         * variable by name ("kind" is "Variable"), so each variableName must match a key in
         * Variables.valueMap. The true flag marks the field optional, which is why getDevice can
         * be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getDevice", "getDevice", new MapBuilder(2)
                        .put("deviceId", new MapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "deviceId")
                                .build())
                        .put("userId", new MapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Null when the response has a null getDevice, since the field is optional.
         */
        final GetDevice getDevice;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(GetDevice getDevice) {
            this.getDevice = getDevice;
        }

        public GetDevice getDevice() {
            return getDevice;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null getDevice is still written, as a null object, rather than left out.
                    writer.writeObject($responseFields[0], getDevice != null
                            ? getDevice.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and cached. All fields are final, so the cached text never goes
            // stale.
            if ($toString == null) {
                $toString = "Data{"
                        + "getDevice=" + getDevice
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
                return ((this.getDevice == null) ? (that.getDevice == null) : this.getDevice.equals(that.getDevice));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the volatile $hashCodeMemoized flag, so a thread that
            // reads the flag as true also sees the stored hash. Threads racing past the check each
            // compute the same value. Example: with getDevice null, h = (1 * 1000003) ^ 0 =
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getDevice == null) ? 0 : getDevice.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every getDevice object it reads.
             */
            final GetDevice.Mapper getDeviceFieldMapper = new GetDevice.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested reader delegates to the mapper in the field above. The result is cast
                // to GetDevice because readObject returns the reader's value untyped.
                final GetDevice getDevice = (GetDevice) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public GetDevice read(ResponseReader reader) {
                        return getDeviceFieldMapper.map(reader);
                    }
                });
                return new Data(getDevice);
            }
        }
    }

    public static class GetDevice {
        /**
         * __typename is read first as a required string. The fragment entry reuses that response
         * name and lists Device as its only possible type, so readConditional can choose the
         * fragment from the typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
        };

        final String __typename;

        private final Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetDevice(String __typename, Fragments fragments) {
            // Unlike Data.getDevice, both fields here are required. This is what lets equals and
            // hashCode call methods on them without null checks.
            this.__typename = (String) CollectionChecks.checkNotNull(__typename, "__typename == null");
            this.fragments = (Fragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets the Device fragment write its own fields
                    // into the same writer, the same order Mapper reads them in.
                    writer.writeString($responseFields[0], __typename);
                    final Fragments $fragments = fragments;
                    $fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetDevice{"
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
            if (o instanceof GetDevice) {
                GetDevice that = (GetDevice) o;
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
                // Chains the same multiply-and-xor step over both fields: h = ((1000003 ^
                // typenameHash) * 1000003) ^ fragmentsHash. Int multiplication wraps on overflow,
                // so any field hashes combine without error.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public GetDevice map(ResponseReader reader) {
                // The typename must be read before the conditional field, because readConditional
                // passes it on as conditionalType.
                final String __typename = reader.readString($responseFields[0]);
                GetDevice getDevice;
                do {
                    // The loop body runs exactly once. The callback receives the typename and
                    // leaves the choice of fragment to Fragments.Mapper.
                    Fragments fragments = (Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader() {
                        @Override
                        public Fragments read(String conditionalType, ResponseReader reader) {
                            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
                        }
                    });
                    getDevice = new GetDevice(__typename, fragments);
                } while (false);
                return getDevice;
            }
        }

        public static class Fragments {
            /**
             * Holds the parsed Device fragment. The constructor requires it to be non-null, so
             * equals and hashCode use it directly.
             */
            final Device device;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(Device device) {
                this.device = (Device) CollectionChecks.checkNotNull(device, "device == null");
            }

            public Device device() {
                return this.device;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates all of the Device fields to the fragment's own marshaller,
                        // writing them at the same level as __typename.
                        final Device $device = device;
                        if ($device != null) {
                            $device.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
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
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.device.equals(that.device);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example of the hash chain: h = (1 * 1000003) ^ device.hashCode().
                    h ^= device.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                /**
                 * The Device parser, held once per Fragments.Mapper and reused on every call.
                 */
                final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

                public Fragments mapFragments(ResponseReader reader, String conditionalType) {
                    Device device = null;
                    // A typename is parsed as Device only when Device.POSSIBLE_TYPES lists it. For
                    // any other typename, device stays null and reaches the same null check the
                    // constructor makes.
                    if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
                        device = deviceFieldMapper.map(reader);
                    }
                    return new Fragments((Device) CollectionChecks.checkNotNull(device, "device == null"));
                }
            }
        }
    }

    public static final class Builder {
        private String deviceId;

        private String userId;

        Builder() {
        }

        /**
         * Setters store the value unchecked and return this for chaining. A missing or null ID is
         * only caught in build.
         */
        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Both setters must have been called with non-null values before build. The constructor
         * then repeats these checks.
         */
        public GetDeviceQuery build() {
            CollectionChecks.checkNotNull(deviceId, "deviceId == null");
            CollectionChecks.checkNotNull(userId, "userId == null");
            return new GetDeviceQuery(deviceId, userId);
        }
    }
}
