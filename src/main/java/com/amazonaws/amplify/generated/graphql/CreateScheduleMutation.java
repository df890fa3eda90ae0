/*
 * Describes the GraphQL mutation that creates a schedule and converts the reply into typed,
 * immutable objects. A ScheduleRequest, given to the constructor or to Builder, is kept in
 * Variables and written under "input" when the client sends QUERY_DOCUMENT. The query asks for the
 * schedule's own fields and for its AdvanceScheduleList, whose items use a second fragment. On the
 * way back, Data.Mapper reads createSchedule, CreateSchedule.Mapper reads its __typename, and
 * Fragments.Mapper turns the matching type into a Schedule. Each value class caches toString and
 * hashCode lazily and can write itself back out through marshaller().
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.ScheduleRequest;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.Schedule;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseWriter;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateScheduleMutation implements Mutation<CreateScheduleMutation.Data, CreateScheduleMutation.Data, CreateScheduleMutation.Variables> {
  /**
   * The mutation text without any fragment definitions; queryDocument() returns QUERY_DOCUMENT
   * instead, which adds both fragments.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateSchedule($input: CreateScheduleInput!) {\n"
      + "  createSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...Schedule\n"
      + "  }\n"
      + "}";

  /**
   * The complete request text. It defines AdvanceSchedule as well as Schedule because the Schedule
   * fragment spreads ...AdvanceSchedule inside AdvanceScheduleList.items. A document that left out
   * either definition would reference a fragment it never declares.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateSchedule($input: CreateScheduleInput!) {\n"
      + "  createSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...Schedule\n"
      + "  }\n"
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
   * A stateless name object shared by all instances and returned from name().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateSchedule";
    }
  };

  private final Variables variables;

  /**
   * Applies the same null check on the request as Builder.build(), then stores it once in
   * Variables, which later calls cannot replace.
   */
  public CreateScheduleMutation(ScheduleRequest input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return "649131bb7c15266b096965b56d7c461ef55dbc570e2304ad414c3ed49d352208";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped result types are both Data, so the response is returned as it is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Creates a new mapper chain per call rather than sharing one between operations.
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
    private ScheduleRequest input;

    Builder() {
    }

    /**
     * Returns the same builder, so calls can be chained; setting input twice keeps only the second
     * request.
     */
    public CreateScheduleMutation.Builder input(ScheduleRequest input) {
      this.input = input;
      return this;
    }

    public CreateScheduleMutation build() {
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateScheduleMutation(input);
    }
  }

  /**
   * Carries the single operation variable. Its name "input" must match $input in the mutation text
   * for the server to bind the request.
   */
  public static final class Variables extends Operation.Variables {
    private final ScheduleRequest input;

    /**
     * Kept transient and insertion-ordered; it is only exposed through the unmodifiable view from
     * valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ScheduleRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ScheduleRequest input() {
      return this.input;
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the request as a nested object under "input", leaving its field layout to
          // ScheduleRequest's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A view, not a copy, of a map that is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the createSchedule field. Its argument map binds the field's input argument to the
     * variable named input, and the true flag marks the field as optional, so the object may be
     * missing from a reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createSchedule", "createSchedule", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    final CreateSchedule createSchedule;

    /**
     * Cached values for toString and hashCode. createSchedule is final, so recomputing them after
     * a race yields the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateSchedule createSchedule) {
      this.createSchedule = createSchedule;
    }

    public CreateSchedule createSchedule() {
      return this.createSchedule;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing createSchedule instead of dropping the field, keeping the
          // optional field in the output.
          writer.writeObject($responseFields[0], createSchedule != null ? createSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createSchedule=" + createSchedule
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
        // A null-aware comparison: two Data objects that both lack createSchedule are equal.
        return ((this.createSchedule == null) ? (that.createSchedule == null) : this.createSchedule.equals(that.createSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1, multiplies by 1000003, then XORs in the field's hash. A Data with no
        // createSchedule therefore always hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createSchedule == null) ? 0 : createSchedule.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored, so a reader that sees true through this volatile
        // read also sees the finished hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final CreateSchedule.Mapper createScheduleFieldMapper = new CreateSchedule.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.ResponseReader reader) {
        // The ObjectReader maps the nested object; a missing createSchedule becomes a null field,
        // which Data permits.
        final CreateSchedule createSchedule = reader.readObject($responseFields[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader<CreateSchedule>() {
          @Override
          public CreateSchedule read(com.apollographql.apollo.api.ResponseReader reader) {
            return createScheduleFieldMapper.map(reader);
          }
        });
        return new Data(createSchedule);
      }
    }
  }

  public static class CreateSchedule {
    /**
     * Both entries use the response key __typename: one reads it as a required string, the other
     * uses it to choose which fragment to build.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule"))
    };

    final String __typename;

    private final CreateScheduleMutation.CreateSchedule.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateSchedule(String __typename, CreateScheduleMutation.CreateSchedule.Fragments fragments) {
      // Both values are checked for null at construction, so equals, hashCode and marshaller use
      // them without further checks.
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateScheduleMutation.CreateSchedule.Fragments fragments() {
      return this.fragments;
    }

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Appends the fragment's fields to the same writer after __typename, mirroring how
          // ...Schedule inlines them into createSchedule.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateSchedule{"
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
      if (o instanceof CreateScheduleMutation.CreateSchedule) {
        CreateScheduleMutation.CreateSchedule that = (CreateScheduleMutation.CreateSchedule) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // One multiply-and-XOR round per field, __typename then fragments. The order is part of
        // the result, so reordering these steps changes every hash.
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

    public static final class Mapper implements ResponseMapper<CreateSchedule> {
      final CreateScheduleMutation.CreateSchedule.Fragments.Mapper fragmentsFieldMapper = new CreateScheduleMutation.CreateSchedule.Fragments.Mapper();

      @Override
      public CreateScheduleMutation.CreateSchedule map(com.apollographql.apollo.api.ResponseReader reader) {
        // Reading __typename comes first because readConditional passes that type name on as
        // conditionalType.
        final String __typename = reader.readString($responseFields[0]);
        final CreateScheduleMutation.CreateSchedule.Fragments fragments = reader.readConditional($responseFields[1], new com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader<CreateScheduleMutation.CreateSchedule.Fragments>() {
          @Override
          public CreateScheduleMutation.CreateSchedule.Fragments read(String conditionalType, com.apollographql.apollo.api.ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new CreateScheduleMutation.CreateSchedule(__typename, fragments);
      }
    }

    public static class Fragments {
      final Schedule schedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Schedule schedule) {
        // The Schedule fragment is mandatory here, so a CreateSchedule built by the mapper always
        // carries a Schedule.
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
        /**
         * One Schedule mapper is created per Fragments mapper and reused for each response this
         * mapper reads.
         */
        final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

        /**
         * An untyped variant that returns the same object as mapFragments.
         */
        public Object map(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        @SuppressWarnings("unchecked")
        public CreateScheduleMutation.CreateSchedule.Fragments mapFragments(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
          Schedule schedule = null;
          // Builds the Schedule only when the conditional type name appears in
          // Schedule.POSSIBLE_TYPES. For any other name, schedule remains null, and that null is
          // what reaches checkNotNull on the next line.
          if (Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
            schedule = scheduleFieldMapper.map(reader);
          }
          return new CreateScheduleMutation.CreateSchedule.Fragments(CollectionChecks.checkNotNull(schedule, "schedule == null"));
        }
      }
    }
  }
}
