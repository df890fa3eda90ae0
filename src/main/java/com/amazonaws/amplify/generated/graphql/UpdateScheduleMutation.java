/*
 * Defines an Apollo GraphQL mutation that sends one UpdateScheduleInput as the $input variable and
 * maps the returned updateSchedule object into typed classes. A caller creates the operation
 * through the constructor or the Builder, and both store the input in Variables, which valueMap()
 * exposes next to queryDocument(). When a response arrives, Data.Mapper reads the updateSchedule
 * object. UpdateSchedule.Mapper then reads __typename and passes the type name to
 * Fragments.Mapper, which builds a Schedule only when that type matches the Schedule fragment.
 * Each response class computes its toString and hashCode once and caches them.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import model.UpdateScheduleInput;

import app.collect.MapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.Schedule;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateScheduleMutation implements Mutation<UpdateScheduleMutation.Data, UpdateScheduleMutation.Data, UpdateScheduleMutation.Variables> {
  /**
   * Holds only the operation itself, which spreads ...Schedule, so on its own it is not a complete
   * document; QUERY_DOCUMENT appends the fragment definitions it depends on.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateSchedule($input: UpdateScheduleInput!) {\n"
      + "  updateSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...Schedule\n"
      + "  }\n"
      + "}";

  /**
   * The Schedule fragment nests AdvanceScheduleList items that spread ...AdvanceSchedule, so both
   * fragments must be appended; GraphQL accepts fragment definitions in any order.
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
   * Shared and stateless, since name() always returns the same literal, so one object serves every
   * instance of the mutation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateSchedule";
    }
  };

  private final Variables variables;

  /**
   * Rejecting null here means Variables never holds a null input; Builder.build runs the same
   * check, so both creation paths fail the same way.
   */
  public UpdateScheduleMutation(UpdateScheduleInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A constant returned by every instance; it does not depend on the input, so it stays the same
    // across calls with different variables.
    return "07a027edbb4a1bc14d9fac943ac23c0dcd97b2338a928f547ec8e015454a3f6e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateScheduleMutation.Data wrapData(UpdateScheduleMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so no conversion is done.
    return data;
  }

  @Override
  public UpdateScheduleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<UpdateScheduleMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper holds only final nested mappers and no
    // per-response state.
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
   * Lets the input be set after creation; build() throws NullPointerException if input() was never
   * called or was given null.
   */
  public static final class Builder {
    // set by input(), checked by build()
    private UpdateScheduleInput input;

    Builder() {
    }

    public Builder input(UpdateScheduleInput input) {
      this.input = input;
      return this;
    }

    public UpdateScheduleMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateScheduleMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    // the input, also kept in valueMap
    private UpdateScheduleInput input;

    /**
     * Insertion-ordered and transient; it holds the single "input" entry that valueMap() returns.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateScheduleInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateScheduleInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove entries; the input object inside it is
      // still the same instance held by the field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // the input field is not written by this marshaller
          throw new NullPointerException();
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry for the nullable updateSchedule object, whose input argument is described as
     * a reference to the variable named input rather than as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateSchedule", "updateSchedule", new MapBuilder(1)
        .put("input", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, matching the nullable response field; marshaller, toString, equals and hashCode
     * all allow for that.
     */
    final UpdateSchedule updateSchedule;

    /**
     * Caches for toString and hashCode; volatile makes a value computed on one thread visible to
     * others, and a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is valid and could not be told apart
     * from a hash that was never computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdateSchedule updateSchedule) {
      this.updateSchedule = updateSchedule;
    }

    public UpdateSchedule updateSchedule() {
      return this.updateSchedule;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the mutation returned no object; otherwise the nested object writes
          // itself through its own marshaller.
          writer.writeObject($responseFields[0], updateSchedule != null ? updateSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily once; updateSchedule is final, so the cached string never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "updateSchedule=" + updateSchedule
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
        // Compares null-safely, so two Data objects whose updateSchedule is null are equal.
        return ((this.updateSchedule == null) ? (that.updateSchedule == null) : this.updateSchedule.equals(that.updateSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null updateSchedule, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves it at
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateSchedule == null) ? 0 : updateSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final UpdateSchedule.Mapper updateScheduleFieldMapper = new UpdateSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader adapts the nested mapper to the ObjectReader callback that
        // readObject expects.
        final UpdateSchedule updateSchedule = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSchedule>() {
          @Override
          public UpdateSchedule read(ResponseReader reader) {
            return updateScheduleFieldMapper.map(reader);
          }
        });
        return new Data(updateSchedule);
      }
    }
  }

  public static class UpdateSchedule {
    /**
     * The first entry is the non-null __typename string; the second is a fragment entry that
     * applies only when the type is Schedule.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Schedule"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateSchedule(String __typename, Fragments fragments) {
      // Both values are required, so a response missing either one fails construction with
      // NullPointerException.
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
          // Writes the typename first, then the fragment writes its own fields on the same writer,
          // so the output keeps the single flat shape of the response object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateSchedule{"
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
      if (o instanceof UpdateSchedule) {
        UpdateSchedule that = (UpdateSchedule) o;
        // Needs no null checks because the constructor rejects null for both fields.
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
        // Each field is mixed in by a multiply and then an XOR, so order matters: __typename is
        // mixed in before fragments.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<UpdateSchedule> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateSchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the type name from the response to the callback, and
        // Fragments.Mapper uses it to decide whether the Schedule fragment applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateSchedule(__typename, fragments);
      }
    }

    /**
     * Gives a fragment view of the same response object: the Schedule is read from the same reader
     * that supplied __typename.
     */
    public static class Fragments {
      final Schedule schedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Schedule schedule) {
        // Requires a non-null Schedule, so a response type that matches no fragment ends in
        // NullPointerException here.
        this.schedule = Utils.checkNotNull(schedule, "schedule == null");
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
          // Hashing a single field gives 1000003 XOR schedule.hashCode().
          h ^= schedule.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          Schedule schedule = null;
          // The Schedule is parsed only when the response's type name is in
          // Schedule.POSSIBLE_TYPES; any other name leaves schedule null.
          if (Schedule.POSSIBLE_TYPES.contains(conditionalType)) {
            schedule = scheduleFieldMapper.map(reader);
          }
          // A null schedule fails at this point instead of producing a Fragments with nothing in
          // it.
          return new Fragments(Utils.checkNotNull(schedule, "schedule == null"));
        }
      }
    }
  }
}
