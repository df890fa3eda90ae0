/*
 * Defines a GraphQL mutation that sends one AdvanceScheduleRequest as the variable "input" and
 * decodes the createAdvanceSchedule result. On the way out, the constructor or Builder stores the
 * input in Variables, whose marshaller writes it as an object field, and queryDocument supplies
 * the operation text plus the AdvanceSchedule fragment. On the way in, responseFieldMapper yields
 * Data.Mapper, which reads the result object with CreateAdvanceSchedule.Mapper; that mapper reads
 * __typename and passes the conditional fragment to Fragments.Mapper to build an AdvanceSchedule.
 * Each response class caches its toString and hashCode in volatile fields after the first call.
 * Each one can also write itself back through a ResponseMarshaller in the same field order it was
 * read.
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
import app.api.model.AdvanceScheduleRequest;
import app.user.AdvanceSchedule;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateAdvanceScheduleMutation implements Mutation {
  /**
   * Operation text only; it spreads ...AdvanceSchedule, whose definition appears solely in
   * QUERY_DOCUMENT below.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateAdvanceSchedule($input: CreateAdvanceScheduleInput!) {\n"
      + "  createAdvanceSchedule(input: $input) {\n"
      + "    __typename\n"
      + "    ...AdvanceSchedule\n"
      + "  }\n"
      + "}";

  /**
   * Full document sent to the server: the operation followed by the AdvanceSchedule fragment it
   * references, joined by a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
+ "\nfragment AdvanceSchedule on AdvanceSchedule {\n"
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

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAdvanceSchedule";
    }
  };

  private final Variables variables;

  /**
   * Wraps the request in Variables; Builder.build performs the same null check before reaching
   * here.
   */
  public CreateAdvanceScheduleMutation(AdvanceScheduleRequest input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for this operation regardless of the input value.
    return "5a95bb643e26067fc64f0d00bd3891ddd027fa0a664e19231e67ba7d6dd947ca";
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
  public ResponseMapper responseFieldMapper() {
    // Returns a new Data.Mapper on each call; it is the entry point for decoding a response.
    return new Data.Mapper();
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return wrapData((Data) data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, holding only the "input" entry; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AdvanceScheduleRequest input;

    Variables(AdvanceScheduleRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * The mutation input.
     */
    public AdvanceScheduleRequest input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the single entry set in the constructor cannot be
      // replaced.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Encodes the request as a nested object under "input", matching the $input variable in
          // the operation text; the request's own marshaller writes its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class CreateAdvanceSchedule {
    /**
     * Index 0 is the non-optional __typename string and index 1 is the fragment spread, which
     * applies only when the type is AdvanceSchedule; the mapper and the marshaller both index into
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AdvanceSchedule"))
    };

    /**
     * Together with $hashCodeMemoized this caches hashCode: the flag is written after the value,
     * so a thread that sees the flag also sees the value, and at worst two threads compute the
     * same number.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    final String __typename;

    private final Fragments fragments;

    public CreateAdvanceSchedule(String __typename, Fragments fragments) {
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
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its fields into the same object,
          // mirroring the read order in Mapper.
          writer.writeString($responseFields[0], __typename);
          CreateAdvanceSchedule.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "CreateAdvanceSchedule{"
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
      if (o instanceof CreateAdvanceSchedule) {
        CreateAdvanceSchedule that = (CreateAdvanceSchedule) o;
        // Both fields pass checkNotNull in the constructor, so equals is called on them directly.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h starts at 1, becomes 1000003, is XORed with the type name's hash, is
        // multiplied by 1000003 again with int overflow wrapping, and is then XORed with the
        // fragments' hash.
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
      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      private volatile String $toString;

      final AdvanceSchedule advanceSchedule;

      public Fragments(AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = (AdvanceSchedule) CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final AdvanceSchedule $advanceSchedule =  Fragments.this.advanceSchedule;
            if ($advanceSchedule != null) {
              $advanceSchedule.marshaller().marshal(writer);
            }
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
        /**
         * One field mapper instance is reused for every mapFragments call on this
         * Fragments.Mapper.
         */
        final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleFieldMapper = new AdvanceSchedule.AdvanceScheduleMapper();

        public Object map(ResponseReader reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          AdvanceSchedule advanceSchedule = null;

          boolean skip = false;
          // A conditionalType outside AdvanceSchedule.POSSIBLE_TYPES leaves advanceSchedule null
          // instead of reading any fields; that null then goes to checkNotNull and on to the
          // Fragments constructor.
          if (!AdvanceSchedule.POSSIBLE_TYPES.contains(conditionalType)) {
            skip = true;
          }

          if (!skip) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }

          return new Fragments((AdvanceSchedule) CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper {
      final CreateAdvanceSchedule.Fragments.Mapper fragmentsFieldMapper = new CreateAdvanceSchedule.Fragments.Mapper();

      @Override
      public CreateAdvanceSchedule map(ResponseReader reader) {
        // Reads __typename before the conditional fragment so the order matches $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the type for the fragment condition along with a
        // reader over this same object, so the fragment's fields are read at this level rather
        // than from a nested object.
        final CreateAdvanceSchedule.Fragments fragments = (CreateAdvanceSchedule.Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader() {
          @Override
          public CreateAdvanceSchedule.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new CreateAdvanceSchedule(__typename, fragments);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field is the optional createAdvanceSchedule object, whose "input"
     * argument is bound to the operation variable named input.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createAdvanceSchedule", "createAdvanceSchedule", new MapBuilder(1)
        .put("input", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateAdvanceSchedule createAdvanceSchedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateAdvanceSchedule createAdvanceSchedule) {
      // No null check here: the field is optional, so null is a valid decoded result, and equals,
      // hashCode, toString and the marshaller all accept it.
      this.createAdvanceSchedule = createAdvanceSchedule;
    }

    /**
     * Create advance schedule.
     */
    public CreateAdvanceSchedule createAdvanceSchedule() {
      return this.createAdvanceSchedule;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], createAdvanceSchedule != null ? createAdvanceSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createAdvanceSchedule=" + createAdvanceSchedule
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
        return ((this.createAdvanceSchedule == null) ? (that.createAdvanceSchedule == null) : this.createAdvanceSchedule.equals(that.createAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a Data with a null result hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (createAdvanceSchedule == null) ? 0 : createAdvanceSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper {
      final CreateAdvanceSchedule.Mapper createAdvanceScheduleFieldMapper = new CreateAdvanceSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the callback with a reader positioned inside the createAdvanceSchedule
        // object; a null field in the response leaves the result null.
        final CreateAdvanceSchedule createAdvanceSchedule = (CreateAdvanceSchedule) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public CreateAdvanceSchedule read(ResponseReader reader) {
            return createAdvanceScheduleFieldMapper.map(reader);
          }
        });
        return new Data(createAdvanceSchedule);
      }
    }
  }

  public static final class Builder {
    private AdvanceScheduleRequest input;

    Builder() {
    }

    public Builder input(AdvanceScheduleRequest input) {
      this.input = input;
      return this;
    }

    public CreateAdvanceScheduleMutation build() {
      // Input is required before construction; input() may be called any number of times, and the
      // last value wins.
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateAdvanceScheduleMutation(input);
    }
  }
}
