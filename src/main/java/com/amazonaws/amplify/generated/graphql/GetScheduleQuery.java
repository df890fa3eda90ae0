/*
 * Defines the GetSchedule GraphQL query, which fetches one schedule by schedule id and device
 * name, and reads its response into typed objects. A caller builds the query through Builder or
 * the public constructor, and both paths store the two arguments in Variables. The client sends
 * QUERY_DOCUMENT with those variables. The response then flows down through Data.Mapper,
 * GetSchedule.Mapper and Fragments.Mapper into Schedule.Mapper, and the marshallers walk the same
 * chain in the opposite direction to write an object back out. Response objects are immutable and
 * cache their toString and hashCode results after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import app.graphql.marshal.ObjectMarshaller;
import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import app.user.Schedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetScheduleQuery implements Query {
    /**
     * Holds only the operation body, without the fragment definitions that its ...Schedule spread
     * refers to.
     */
    public static final String OPERATION_DEFINITION = "query GetSchedule($scheduleId: ID!, $deviceOrigionalName: String!) {\n  getSchedule(scheduleId: $scheduleId, deviceOrigionalName: $deviceOrigionalName) {\n    __typename\n    ...Schedule\n  }\n}";
    /**
     * Repeats the operation and then appends the Schedule and AdvanceSchedule fragment definitions
     * that the spreads need. queryDocument returns this full text, not OPERATION_DEFINITION.
     */
    public static final String QUERY_DOCUMENT = "query GetSchedule($scheduleId: ID!, $deviceOrigionalName: String!) {\n  getSchedule(scheduleId: $scheduleId, deviceOrigionalName: $deviceOrigionalName) {\n    __typename\n    ...Schedule\n  }\n}\nfragment AdvanceSchedule on AdvanceSchedule {\n  __typename\n  advanceScheduleId\n  scheduleId\n  hour\n  min\n  temp\n  tempUnit\n  timeUnit\n  prefixDate\n  timeInSec\n}\nfragment Schedule on Schedule {\n  __typename\n  scheduleId\n  scheduleName\n  sleepTimeHour\n  sleepTimeMin\n  sleepTimeUnit\n  upTimeHour\n  upTimeMin\n  upTimeUnit\n  temperature\n  temperatureUnit\n  bleDays\n  warmAwake\n  bedTimeReminder\n  isActive\n  bedTimeInSec\n  upTimeInSec\n  type\n  scheduleStorageId\n  storageId\n  daysInArray\n  scheduleDsn\n  deviceOrigionalName\n  AdvanceScheduleList {\n    __typename\n    items {\n      __typename\n      ...AdvanceSchedule\n    }\n    nextToken\n  }\n}";
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetSchedule";
        }
    };
    /**
     * Created once in the constructor and never replaced, so every call to variables() on one
     * query returns the same instance.
     */
    private final Variables variables;

    /**
     * Fields start as null, and build() checks both of them, so each setter must be called before
     * build().
     */
    public static final class Builder {
        private String deviceOrigionalName;
        private String scheduleId;

        Builder() {
        }

        public Builder scheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder deviceOrigionalName(String deviceOrigionalName) {
            this.deviceOrigionalName = deviceOrigionalName;
            return this;
        }

        public GetScheduleQuery build() {
            // These checks run before the constructor, which repeats the same two checks, so a
            // builder-made query passes both sets.
            CollectionChecks.checkNotNull(this.scheduleId, "scheduleId == null");
            CollectionChecks.checkNotNull(this.deviceOrigionalName, "deviceOrigionalName == null");
            return new GetScheduleQuery(this.scheduleId, this.deviceOrigionalName);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single object field whose arguments are maps of the form kind=Variable,
         * variableName=x. These maps tell the client to bind each argument to the query variable
         * of the same name rather than to a literal value. The true flag marks the field as
         * optional, which is why Data allows a null getSchedule.
         */
        static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forObject("getSchedule", "getSchedule", new MapBuilder(2).put("deviceOrigionalName", new MapBuilder(2).put("kind", "Variable").put("variableName", "deviceOrigionalName").build()).put("scheduleId", new MapBuilder(2).put("kind", "Variable").put("variableName", "scheduleId").build()).build(), true, Collections.emptyList())};
        /**
         * The hash is written before the flag. Because both fields are volatile, a thread that
         * sees the flag as true also sees the stored hash.
         */
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        final GetSchedule getSchedule;
        private volatile String memoizedToString;

        class DataMarshaller implements ResponseMarshaller {
            DataMarshaller() {
            }

            public void marshal(ResponseWriter writer) {
                // Passes a null marshaller when getSchedule is null, so the writer can emit the
                // field as absent instead of dereferencing null.
                writer.writeObject(Data.responseFields[0], Data.this.getSchedule != null ? Data.this.getSchedule.marshaller() : null);
            }
        }

        public static final class Mapper implements ResponseMapper<Data> {
            /**
             * Holds a single GetSchedule.Mapper per Data.Mapper, which each nested read reuses.
             */
            final GetSchedule.Mapper getScheduleFieldMapper = new GetSchedule.Mapper();

            class GetScheduleReader implements ResponseReader.ObjectReader<GetSchedule> {
                GetScheduleReader() {
                }

                public GetSchedule read(ResponseReader reader) {
                    return Mapper.this.getScheduleFieldMapper.map(reader);
                }
            }

            public Data map(ResponseReader reader) {
                // Reads field 0 through GetScheduleReader, which hands the nested reader to the
                // shared GetSchedule mapper.
                return new Data((GetSchedule) reader.readObject(Data.responseFields[0], new GetScheduleReader()));
            }
        }

        public Data(GetSchedule getSchedule) {
            this.getSchedule = getSchedule;
        }

        public GetSchedule getSchedule() {
            return this.getSchedule;
        }

        public ResponseMarshaller marshaller() {
            return new DataMarshaller();
        }

        public String toString() {
            if (this.memoizedToString == null) {
                this.memoizedToString = "Data{getSchedule=" + this.getSchedule + "}";
            }
            return this.memoizedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            // Handles null on both sides, so two Data objects with null getSchedule are equal.
            // This matches hashCode, which maps null to 0.
            if (this.getSchedule == null) {
                if (that.getSchedule != null) {
                    return false;
                }
            } else if (!this.getSchedule.equals(that.getSchedule)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a null getSchedule gives 0 ^ 1000003 = 1000003. Caching the value
                // is valid only because getSchedule is final.
                this.$hashCode = (this.getSchedule == null ? 0 : this.getSchedule.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class GetSchedule {
        /**
         * Field 0 reads __typename as a required string. Field 1 is a fragment entry keyed on
         * __typename that applies only when the type is Schedule.
         */
        static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Schedule"}))};
        final String __typename;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private final Fragments fragments;
        private volatile String memoizedToString;

        class GetScheduleMarshaller implements ResponseMarshaller {
            GetScheduleMarshaller() {
            }

            public void marshal(ResponseWriter writer) {
                // Writes __typename before the fragment fields, matching the order in which map()
                // reads them.
                writer.writeString(GetSchedule.responseFields[0], GetSchedule.this.__typename);
                GetSchedule.this.fragments.marshaller().marshal(writer);
            }
        }

        /**
         * Holds the Schedule fragment data selected by the server's __typename for this object.
         */
        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String memoizedToString;
            final Schedule schedule;

            public static final class Mapper {
                final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

                /**
                 * Delegates to mapFragments, which returns the same result but declares the
                 * Fragments type.
                 */
                public Object map(ResponseReader reader, String conditionalType) {
                    return mapFragments(reader, conditionalType);
                }

                public Fragments mapFragments(ResponseReader reader, String conditionalType) {
                    Schedule schedule = null;
                    // Maps the Schedule fields only when the reported type is one of Schedule's
                    // possible types. For any other type, schedule stays null and reaches the
                    // not-null check below.
                    if (Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
                        schedule = this.scheduleFieldMapper.map(reader);
                    }
                    return new Fragments((Schedule) CollectionChecks.checkNotNull(schedule, "schedule == null"));
                }
            }

            public Fragments(Schedule schedule) {
                // The constructor applies the same not-null check as mapFragments, so directly
                // built Fragments also carry a schedule.
                this.schedule = (Schedule) CollectionChecks.checkNotNull(schedule, "schedule == null");
            }

            public Schedule schedule() {
                return this.schedule;
            }

            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.schedule != null) {
                            Fragments.this.schedule.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.memoizedToString == null) {
                    this.memoizedToString = "Fragments{schedule=" + this.schedule + "}";
                }
                return this.memoizedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                // Compares schedule without a null check, which relies on the constructor having
                // required a non-null schedule.
                if (this.schedule.equals(that.schedule)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.schedule.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseMapper<GetSchedule> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                public Fragments read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.fragmentsFieldMapper.mapFragments(reader, conditionalType);
                }
            }

            public GetSchedule map(ResponseReader reader) {
                // Reads __typename first, then reads the conditional fragment. The client passes
                // the resolved type name to FragmentsReader, which forwards it to mapFragments.
                return new GetSchedule(reader.readString(GetSchedule.responseFields[0]), (Fragments) reader.readConditional(GetSchedule.responseFields[1], new FragmentsReader()));
            }
        }

        public GetSchedule(String __typename, Fragments fragments) {
            // Both values must be non-null, so equals and hashCode can dereference them without
            // guards.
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
            return new GetScheduleMarshaller();
        }

        public String toString() {
            if (this.memoizedToString == null) {
                this.memoizedToString = "GetSchedule{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.memoizedToString;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof GetSchedule)) {
                return false;
            }
            GetSchedule that = (GetSchedule) o;
            // Returns true only when both __typename and fragments match. The flag z starts true
            // and is cleared by either mismatch.
            if (this.__typename.equals(that.__typename)) {
                if (!this.fragments.equals(that.fragments)) {
                    z = false;
                }
            } else {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the two parts in order. For example, with hashes t for __typename and f
                // for fragments, the result is ((t ^ 1000003) * 1000003) ^ f, with int overflow
                // wrapping silently.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String deviceOrigionalName;
        private final String scheduleId;
        /**
         * Insertion order is kept, so valueMap lists scheduleId before deviceOrigionalName. The
         * field is transient, so default serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        class VariablesMarshaller implements ObjectMarshaller {
            VariablesMarshaller() {
            }

            public void marshal(InputFieldWriter writer) throws IOException {
                // Writes scheduleId first and deviceOrigionalName second, the same order used for
                // valueMap and the variable declarations.
                writer.writeString("scheduleId", Variables.this.scheduleId);
                writer.writeString("deviceOrigionalName", Variables.this.deviceOrigionalName);
            }
        }

        /**
         * Package-private, so outside code gets Variables only through GetScheduleQuery, which
         * checks both arguments for null first.
         */
        Variables(String scheduleId, String deviceOrigionalName) {
            this.scheduleId = scheduleId;
            this.deviceOrigionalName = deviceOrigionalName;
            this.valueMap.put("scheduleId", scheduleId);
            this.valueMap.put("deviceOrigionalName", deviceOrigionalName);
        }

        public String scheduleId() {
            return this.scheduleId;
        }

        public String deviceOrigionalName() {
            return this.deviceOrigionalName;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables sent with the
            // query.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public ObjectMarshaller marshaller() {
            return new VariablesMarshaller();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public GetScheduleQuery(String scheduleId, String deviceOrigionalName) {
        CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
        CollectionChecks.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
        this.variables = new Variables(scheduleId, deviceOrigionalName);
    }

    /**
     * Returns a fixed identifier string for this operation, independent of the variable values.
     */
    public String operationId() {
        return "8e67fda15d3482417e903c8d7aabf6cc0c1ce25d3f957541d24d18861ae0d48d";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    public ResponseMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Returns the data unchanged, so the client's result type is Data itself.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Bridges the generic Operation.Data signature to the typed overload. A value that is not a
     * Data fails the cast with ClassCastException.
     */
    public Object wrapData(Operation.Data data) {
        return wrapData((Data) data);
    }
}
