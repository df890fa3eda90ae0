package com.amazonaws.amplify.generated.graphql;

import type.UpdateAdvanceScheduleInput;

import app.graphql.marshal.g_2;
import app.graphql.marshal.i_2;
import app.graphql.marshal.j_2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.e_2;
import com.apollographql.apollo.api.f_2;

import app.collect.c_2;
import app.collect.d_2;

import app.user.AdvanceSchedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateAdvanceScheduleMutation implements com.apollographql.apollo.api.a_2 {
  /**
   * The operation selects __typename and spreads the AdvanceSchedule fragment. Its one required
   * variable is named input, the same name used as the Variables key and in Data's field argument.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateAdvanceSchedule($input: UpdateAdvanceScheduleInput!) {\n"
      + "  updateAdvanceSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...AdvanceSchedule\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition is appended after the operation, so renaming the spread or the
   * fragment means changing both strings together.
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
   * Must return the same name the operation carries in OPERATION_DEFINITION.
   */
  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "UpdateAdvanceSchedule";
    }
  };

  private final Variables variables;

  public UpdateAdvanceScheduleMutation(UpdateAdvanceScheduleInput input) {
    d_2.c(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed for this class and the same for every input.
    return "3af59b5bc084ab32d1d4516a28214fd63447217be90b45b9b540530b8410679a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Any response object that is not a Data fails here with a ClassCastException.
   */
  @Override
  public Object wrapData(b_2.a_2 data) {
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public i_2 responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the input until build, which makes the same call on it as the constructor before
   * creating the mutation.
   */
  public static final class Builder {
    private UpdateAdvanceScheduleInput input;

    Builder() {
    }

    public Builder input(UpdateAdvanceScheduleInput input) {
      this.input = input;
      return this;
    }

    public UpdateAdvanceScheduleMutation build() {
      d_2.c(input, "input == null");
      return new UpdateAdvanceScheduleMutation(input);
    }
  }

  /**
   * There is exactly one variable, input. Its key must match $input in the document.
   */
  public static final class Variables extends b_2.b_3 {
    private final UpdateAdvanceScheduleInput input;

    /**
     * Keeps insertion order. Being transient, the map is left out of Java serialization, while the
     * input field is not.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b0.d_2 marshaller() {
      return new b0.d_2() {
        @Override
        public void marshal(b0.e_2 writer) {
          // writing the input is not available here
          throw new NullPointerException();
        }
      };
    }
  }

  /**
   * Root of the response. updateAdvanceSchedule may be null here, and equals, hashCode and the
   * marshaller all handle that.
   */
  public static class Data implements b_2.a_2 {
    /**
     * The argument refers to the variable named input rather than embedding its value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.i("updateAdvanceSchedule", "updateAdvanceSchedule", new c_2(1)
        .b("input", new c_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), true, Collections.emptyList())
    };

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
    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          writer.c($responseFields[0], updateAdvanceSchedule != null ? updateAdvanceSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the cached string never goes stale. Two threads may both build
      // it, and they produce equal text.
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
        return ((this.updateAdvanceSchedule == null) ? (that.updateAdvanceSchedule == null) : this.updateAdvanceSchedule.equals(that.updateAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null member the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateAdvanceSchedule == null) ? 0 : updateAdvanceSchedule.hashCode();
        // The value is stored before the flag, and both are volatile, so a thread that sees the
        // flag set also sees the value. Swapping the two stores could let a reader return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2 {
      final UpdateAdvanceSchedule.Mapper updateAdvanceScheduleFieldMapper = new UpdateAdvanceSchedule.Mapper();

      @Override
      public Data map(e_2 reader) {
        // The nested object goes through its own mapper. Data is still built if this yields null.
        final UpdateAdvanceSchedule updateAdvanceSchedule = (UpdateAdvanceSchedule) reader.b($responseFields[0], new e_2.d_2() {
          @Override
          public UpdateAdvanceSchedule read(e_2 reader) {
            return updateAdvanceScheduleFieldMapper.map(reader);
          }
        });
        return new Data(updateAdvanceSchedule);
      }
    }
  }

  /**
   * Holds the typename and the fragment data. equals and hashCode dereference both fields without
   * null checks.
   */
  public static class UpdateAdvanceSchedule {
    /**
     * Index 0 reads the typename as a string. Index 1 is the fragment selection limited to the
     * AdvanceSchedule type. Both use the response name __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.j("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("__typename", "__typename", Arrays.asList("AdvanceSchedule"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateAdvanceSchedule(String __typename, Fragments fragments) {
      this.__typename = (String) d_2.c(__typename, "__typename == null");
      this.fragments = (Fragments) d_2.c(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          // Writes the typename first, then the fragment's own fields, in the same order the
          // mapper reads them.
          writer.f($responseFields[0], __typename);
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
      // For each field, multiply by 1000003 and then XOR: h = ((1 * 1000003) ^ typenameHash) *
      // 1000003 ^ fragmentsHash. int overflow simply wraps.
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

    public static class Fragments {
      final AdvanceSchedule advanceSchedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = (AdvanceSchedule) d_2.c(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void marshal(f_2 writer) {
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

        public Fragments map(e_2 reader, String __typename) {
          AdvanceSchedule advanceSchedule = null;
          // Only a typename listed in AdvanceSchedule.POSSIBLE_TYPES is mapped. Any other typename
          // leaves advanceSchedule null when it reaches the constructor.
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(__typename)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }
          return new Fragments((AdvanceSchedule) d_2.c(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }

    public static final class Mapper implements i_2 {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateAdvanceSchedule map(e_2 reader) {
        String __typename = reader.g($responseFields[0]);
        // conditionalType is passed on as the typename that decides whether the fragment is read.
        Fragments fragments = (Fragments) reader.e($responseFields[1], new e_2.a_2() {
          @Override
          public Fragments read(String conditionalType, e_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateAdvanceSchedule(__typename, fragments);
      }
    }
  }
}
