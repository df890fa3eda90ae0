/*
 * Describes the DeleteSchedule GraphQL mutation for the client library. It holds one required
 * input object, supplies the query text and the identifiers the client sends, and turns the
 * server's JSON reply back into typed objects. A caller builds the mutation from a
 * DeleteScheduleInput, either directly or through Builder. The client writes the request from
 * variables() and its marshaller, then reads the reply with responseFieldMapper(). That reply path
 * runs Data.Mapper, which reads the optional deleteSchedule object through DeleteSchedule.Mapper,
 * which reads __typename and passes that type name to Fragments.Mapper to build the Schedule
 * fragment.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.DeleteScheduleInput;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import app.collect.MapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.Schedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteScheduleMutation implements Mutation<DeleteScheduleMutation.Data, DeleteScheduleMutation.Data, DeleteScheduleMutation.Variables> {
    /**
     * Only the mutation body, without the fragment definitions; its ...Schedule spread is defined
     * only in QUERY_DOCUMENT below.
     */
    public static final String OPERATION_DEFINITION = "mutation DeleteSchedule($input: DeleteScheduleInput!) {\n" + "  deleteSchedule(input: $input) {\n" + "    __typename\n" + "    ...Schedule\n" + "  }\n" + "}";

    /**
     * The text actually sent: the mutation plus the AdvanceSchedule and Schedule fragments.
     * Schedule's AdvanceScheduleList items spread ...AdvanceSchedule, so both definitions must be
     * present, because GraphQL validation rejects a spread whose fragment is not defined in the
     * document.
     */
    public static final String QUERY_DOCUMENT = "mutation DeleteSchedule($input: DeleteScheduleInput!) {\n" + "  deleteSchedule(input: $input) {\n" + "    __typename\n" + "    ...Schedule\n" + "  }\n" + "}\n" + "fragment AdvanceSchedule on AdvanceSchedule {\n" + "  __typename\n" + "  advanceScheduleId\n" + "  scheduleId\n" + "  hour\n" + "  min\n" + "  temp\n" + "  tempUnit\n" + "  timeUnit\n" + "  prefixDate\n" + "  timeInSec\n" + "}\n" + "fragment Schedule on Schedule {\n" + "  __typename\n" + "  scheduleId\n" + "  scheduleName\n" + "  sleepTimeHour\n" + "  sleepTimeMin\n" + "  sleepTimeUnit\n" + "  upTimeHour\n" + "  upTimeMin\n" + "  upTimeUnit\n" + "  temperature\n" + "  temperatureUnit\n" + "  bleDays\n" + "  warmAwake\n" + "  bedTimeReminder\n" + "  isActive\n" + "  bedTimeInSec\n" + "  upTimeInSec\n" + "  type\n" + "  scheduleStorageId\n" + "  storageId\n" + "  daysInArray\n" + "  scheduleDsn\n" + "  deviceOrigionalName\n" + "  AdvanceScheduleList {\n" + "    __typename\n" + "    items {\n" + "      __typename\n" + "      ...AdvanceSchedule\n" + "    }\n" + "    nextToken\n" + "  }\n" + "}";

    /**
     * One shared anonymous instance for all mutations of this class; name() hands it out
     * unchanged.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public String name() {
            return "DeleteSchedule";
        }
    };
    private final Variables variables;

    /**
     * Rejecting a null input here means Variables never holds a null input, so its marshaller can
     * call input.marshaller() without a check.
     */
    public DeleteScheduleMutation(DeleteScheduleInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Constant identifier returned for every instance, whatever the variables hold.
     */
    @Override
    public String operationId() {
        return "b987043e015761e7658873c5a88295fccfe851b1b159feeb25f73f2181ee2703";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type in the Mutation signature, so wrapping
     * returns the same object.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper on each call, each with its own nested mappers, so no mapper is shared
     * between calls.
     */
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

    /**
     * Lets the input be set in steps; build() checks it before calling the constructor, which
     * checks it again.
     */
    public static final class Builder {
        private DeleteScheduleInput input;

        Builder() {
        }

        public Builder input(DeleteScheduleInput input) {
            this.input = input;
            return this;
        }

        public DeleteScheduleMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new DeleteScheduleMutation(input);
        }
    }

    /**
     * Keeps the single $input variable in two forms: the object itself, written by marshaller()
     * under the key "input" that the query text names $input, and an insertion-ordered map for
     * valueMap(). The map is transient, so Java serialization skips it.
     */
    public static final class Variables extends Operation.Variables {
        private final DeleteScheduleInput input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(DeleteScheduleInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public DeleteScheduleInput input() {
            return input;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view: callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The one top-level field, deleteSchedule, is marked optional (true), so a null reply
         * object is accepted. Its argument map binds the field argument input to the operation
         * variable named input, matching deleteSchedule(input: $input) in the query text.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("deleteSchedule", "deleteSchedule", new MapBuilder<String, Object>(1).put("input", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};

        /**
         * May be null because the field is optional; marshaller, equals and hashCode each check
         * for that.
         */
        final DeleteSchedule deleteSchedule;

        /**
         * Filled on the first toString() call and reused afterwards; this works because
         * deleteSchedule is final.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Records that $hashCode has been computed, since 0 is itself a possible hash and cannot
         * mark "not yet computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(DeleteSchedule deleteSchedule) {
            this.deleteSchedule = deleteSchedule;
        }

        public DeleteSchedule deleteSchedule() {
            return this.deleteSchedule;
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null field when there is no result; otherwise the nested
                    // DeleteSchedule marshaller writes the object.
                    writer.writeObject($responseFields[0], deleteSchedule != null ? deleteSchedule.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteSchedule=" + deleteSchedule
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
                return ((this.deleteSchedule == null) ? (that.deleteSchedule == null) : this.deleteSchedule.equals(that.deleteSchedule));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the flag, both volatile, so a thread that sees the flag
            // set also sees the value. Example: with deleteSchedule null, h = (1 * 1000003) ^ 0 =
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteSchedule == null) ? 0 : deleteSchedule.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per Data.Mapper and reused on every map() call.
             */
            final DeleteSchedule.Mapper deleteScheduleFieldMapper = new DeleteSchedule.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final DeleteSchedule deleteSchedule = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSchedule>() {

                    @Override
                    public DeleteSchedule read(ResponseReader reader) {
                        return deleteScheduleFieldMapper.map(reader);
                    }
                });
                return new Data(deleteSchedule);
            }
        }
    }

    /**
     * Reply object of the deleteSchedule field: its __typename plus the Schedule fragment's
     * fields, grouped under Fragments.
     */
    public static class DeleteSchedule {
        /**
         * Read in this order: __typename as a required string, then a fragment entry whose type
         * list ["Schedule"] names the type that carries the Schedule fragment.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule"))};

        final String __typename;

        private final Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Both values are required; a null fails here, so equals, hashCode and marshaller use them
         * without null checks.
         */
        public DeleteSchedule(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
                    // __typename goes first, then the fragment writes its fields into the same
                    // writer. The Schedule fields therefore sit flat beside __typename in one
                    // object, not under a key of their own.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteSchedule{"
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
            if (o instanceof DeleteSchedule) {
                DeleteSchedule that = (DeleteSchedule) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash; overflow in
            // the int multiply wraps around, which only mixes the bits further.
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
         * Holds the Schedule fragment read from the same JSON object as __typename; the
         * constructor requires it to be non-null.
         */
        public static class Fragments {
            final Schedule schedule;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(Schedule schedule) {
                this.schedule = Utils.checkNotNull(schedule, "schedule == null");
            }

            public Schedule schedule() {
                return this.schedule;
            }

            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseWriter $writer = writer;
                        if (schedule != null) {
                            schedule.marshaller().marshal($writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "schedule=" + schedule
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
                    return this.schedule.equals(that.schedule);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= schedule.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

                /**
                 * conditionalType is the __typename from the reply. The Schedule mapper runs only
                 * when that name is in Schedule.POSSIBLE_TYPES. Any other name leaves schedule
                 * null, and the checkNotNull below then fails, so an unexpected type name aborts
                 * the whole read.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    Schedule schedule = null;
                    if (Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
                        schedule = scheduleFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(schedule, "schedule == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteSchedule> {
            final DeleteSchedule.Fragments.Mapper fragmentsFieldMapper = new DeleteSchedule.Fragments.Mapper();

            @Override
            public DeleteSchedule map(ResponseReader reader) {
                // The required __typename is read first; readConditional then takes the type name
                // for the fragment entry and passes it to the callback as conditionalType.
                final String __typename = reader.readString($responseFields[0]);
                final DeleteSchedule.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {

                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new DeleteSchedule(__typename, fragments);
            }
        }
    }
}
