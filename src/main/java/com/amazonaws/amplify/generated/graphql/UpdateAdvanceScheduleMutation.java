/*
 * Builds the GraphQL mutation that updates an advance schedule, and parses its result, for the
 * Apollo client runtime. A caller creates the mutation from a non-null input, either directly or
 * through Builder, and Variables exposes that input under the variable name "input". The client
 * sends QUERY_DOCUMENT. On a response, responseFieldMapper supplies Data.Mapper, which hands off
 * to UpdateAdvanceSchedule.Mapper, then Fragments.Mapper, and finally AdvanceSchedule's own
 * mapper. The marshallers walk the same tree top-down to write a parsed result back out. Data,
 * UpdateAdvanceSchedule and Fragments keep only final fields and build their toString and hashCode
 * lazily, once per instance.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

import type.UpdateAdvanceScheduleInput;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.AdvanceSchedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateAdvanceScheduleMutation implements com.apollographql.apollo.api.Mutation {
  /**
   * Declares a required $input variable and selects __typename plus a spread of the
   * AdvanceSchedule fragment; the fragment's body is not part of this string.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateAdvanceSchedule($input: UpdateAdvanceScheduleInput!) {\n"
      + "  updateAdvanceSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...AdvanceSchedule\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition has to be appended because the spread in OPERATION_DEFINITION names
   * it, and GraphQL rejects a document that uses an undefined fragment.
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
      + "}";

  /**
   * One shared instance for every mutation of this class; its name matches the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateAdvanceSchedule";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input at once with a NullPointerException carrying "input == null", so
   * Variables never holds a null input.
   */
  public UpdateAdvanceScheduleMutation(UpdateAdvanceScheduleInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed string that is the same for every instance; it does not depend on the input.
    return "3af59b5bc084ab32d1d4516a28214fd63447217be90b45b9b540530b8410679a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the typed Data is handed back unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Bridges the untyped interface method to the typed one; passing Data from another operation
    // fails the cast with ClassCastException.
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a new mapper on each call, and each mapper creates its own nested mappers.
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
   * Mutable collector for the input; its constructor is package-private, so code outside the
   * package gets one through builder().
   */
  public static final class Builder {
    private UpdateAdvanceScheduleInput input;

    Builder() {
    }

    public Builder input(UpdateAdvanceScheduleInput input) {
      this.input = input;
      return this;
    }

    /**
     * Calling build without first setting input() throws a NullPointerException with "input ==
     * null" here, before the constructor repeats the same check.
     */
    public UpdateAdvanceScheduleMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateAdvanceScheduleMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final UpdateAdvanceScheduleInput input;

    /**
     * Insertion-ordered map from variable name to value. Its key "input" matches both the $input
     * variable in the document and the variable reference in Data's argument map. It is transient,
     * so Java serialization skips it and keeps only the input field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateAdvanceScheduleInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateAdvanceScheduleInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers cannot add or remove variables, but the view still reflects the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writing the input is not available here
          throw new NullPointerException();
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The argument map tells the runtime to fill the "input"
     * argument from the variable named "input". The true flag marks the field as optional, so a
     * null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateAdvanceSchedule", "updateAdvanceSchedule", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for the mutation field; the getter, equals, hashCode and
     * marshaller all allow for that.
     */
    final UpdateAdvanceSchedule updateAdvanceSchedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateAdvanceSchedule updateAdvanceSchedule) {
      this.updateAdvanceSchedule = updateAdvanceSchedule;
    }

    public UpdateAdvanceSchedule updateAdvanceSchedule() {
      return this.updateAdvanceSchedule;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for the field when there is no result; otherwise it delegates
          // to the nested object's marshaller.
          writer.writeObject($responseFields[0], updateAdvanceSchedule != null ? updateAdvanceSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. Threads that race on the first call may each build it,
      // and they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "updateAdvanceSchedule=" + updateAdvanceSchedule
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
        // Compares in a null-aware way, so two Data objects that both hold null results are equal.
        return ((this.updateAdvanceSchedule == null) ? (that.updateAdvanceSchedule == null) : this.updateAdvanceSchedule.equals(that.updateAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h starts at 1, multiplying by 1000003 gives 1000003, and XOR with the
      // field's hash follows. With a null result the hash is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateAdvanceSchedule == null) ? 0 : updateAdvanceSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final UpdateAdvanceSchedule.Mapper updateAdvanceScheduleFieldMapper = new UpdateAdvanceSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader parses the nested object through this mapper's single
        // UpdateAdvanceSchedule.Mapper, and the result is wrapped in a new Data.
        final UpdateAdvanceSchedule updateAdvanceSchedule = (UpdateAdvanceSchedule) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public UpdateAdvanceSchedule read(ResponseReader reader) {
            return updateAdvanceScheduleFieldMapper.map(reader);
          }
        });
        return new Data(updateAdvanceSchedule);
      }
    }
  }

  public static class UpdateAdvanceSchedule {
    /**
     * The first entry is the __typename string, marked non-optional by false. The second is a
     * fragment condition keyed on __typename that applies only to the type AdvanceSchedule.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AdvanceSchedule"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked here, which is why equals, hashCode and the marshaller
     * dereference them without null checks.
     */
    public UpdateAdvanceSchedule(String __typename, Fragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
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
          // Writes __typename first and then lets the fragment write its fields into the same
          // writer, so the fragment's fields appear at this object's level.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateAdvanceSchedule{"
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
      if (o instanceof UpdateAdvanceSchedule) {
        UpdateAdvanceSchedule that = (UpdateAdvanceSchedule) o;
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
        // With two fields the hash is ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, so
        // swapping the two hashes usually gives a different result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the parsed AdvanceSchedule fragment, which the constructor requires to be non-null.
     */
    public static class Fragments {
      final AdvanceSchedule advanceSchedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = (AdvanceSchedule) Utils.checkNotNull(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (advanceSchedule != null) { advanceSchedule.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "advanceSchedule=" + advanceSchedule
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
          return this.advanceSchedule.equals(that.advanceSchedule);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= advanceSchedule.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleFieldMapper = new AdvanceSchedule.AdvanceScheduleMapper();

        /**
         * Parses the fragment only when __typename is one of AdvanceSchedule.POSSIBLE_TYPES. For
         * any other type the value stays null, and checkNotNull throws a NullPointerException with
         * "advanceSchedule == null". A response of an unexpected type therefore fails instead of
         * yielding empty fragments.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          AdvanceSchedule advanceSchedule = null;
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(__typename)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }
          return new Fragments((AdvanceSchedule) Utils.checkNotNull(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateAdvanceSchedule map(ResponseReader reader) {
        // Reads __typename before the fragment; a missing value makes the constructor throw.
        String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name it resolves to this callback, which forwards it to
        // Fragments.Mapper for the POSSIBLE_TYPES check.
        Fragments fragments = (Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateAdvanceSchedule(__typename, fragments);
      }
    }
  }
}
