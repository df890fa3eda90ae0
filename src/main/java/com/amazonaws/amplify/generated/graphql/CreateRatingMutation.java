/*
 * Describes one GraphQL mutation that creates a rating and turns the server's reply into typed,
 * immutable objects. A caller builds the operation from a RatingRequest, either directly or
 * through Builder. Variables holds that request and writes it under the name "input" when the
 * client sends QUERY_DOCUMENT. On the way back, Data.Mapper reads the createRating object.
 * CreateRating.Mapper then reads its __typename and passes that type name to Fragments.Mapper,
 * which builds the Rating fragment. Each value class caches its toString and hash code lazily in
 * volatile fields and can write itself back out through marshaller() in the same shape it was
 * read.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.RatingRequest;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.Rating;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateRatingMutation implements Mutation<CreateRatingMutation.Data, CreateRatingMutation.Data, CreateRatingMutation.Variables> {
  /**
   * The operation text on its own, without the Rating fragment definition that QUERY_DOCUMENT
   * appends; queryDocument() returns the longer text, not this one.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateRating($input: CreateRatingInput!) {\n"
      + "  createRating(input: $input) {\n"
      + "    __typename\n"
      + "    ...Rating\n"
      + "  }\n"
      + "}";

  /**
   * The full text handed to the client: the mutation plus the Rating fragment it spreads. It is
   * needed so that the ratingId, userId, ratingCount and ratingTime selection can be resolved in
   * one request.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateRating($input: CreateRatingInput!) {\n"
      + "  createRating(input: $input) {\n"
      + "    __typename\n"
      + "    ...Rating\n"
      + "  }\n"
      + "}\n"
      + "fragment Rating on Rating {\n"
      + "  __typename\n"
      + "  ratingId\n"
      + "  userId\n"
      + "  ratingCount\n"
      + "  ratingTime\n"
      + "}";

  /**
   * A single stateless name object, returned by name() for every instance of this mutation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateRating";
    }
  };

  private final Variables variables;

  /**
   * Checks the request for null before wrapping it, the same check Builder.build() applies, so
   * both ways of constructing the operation accept the same input.
   */
  public CreateRatingMutation(RatingRequest input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return "e7dcd1d1b5db7c25a4406917225360c761b85dfff4795743aa70cbd148c70dd8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type in the Mutation signature, so no conversion
   * happens here.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each one owns its own chain of nested mappers down to
    // the Rating fragment.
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
   * Holds the request until build(); input(...) can be called again to replace it, and only the
   * last value is used.
   */
  public static final class Builder {
    private RatingRequest input;

    Builder() {
    }

    public Builder input(RatingRequest input) {
      this.input = input;
      return this;
    }

    public CreateRatingMutation build() {
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateRatingMutation(input);
    }
  }

  /**
   * Binds the request to the $input variable in the operation text. The key "input" used in
   * valueMap and in the marshaller must match that variable name, or the server would not receive
   * the argument.
   */
  public static final class Variables extends Operation.Variables {
    private final RatingRequest input;

    /**
     * Insertion-ordered and transient, so Java serialization skips it. Callers only see it through
     * the read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RatingRequest input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public RatingRequest input() {
      return input;
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the request's own marshaller, which nests its fields as an object under
          // "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map. The map is filled once in the constructor, so its
      // contents do not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry describing the createRating field. Its argument map ties the field's input
     * argument to the operation variable named input. The true flag marks the field as optional,
     * which is why createRating may be null in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createRating", "createRating",
          new MapBuilder<String, Object>(1)
            .put("input", new MapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
            .build(), true, Collections.emptyList())
    };

    final CreateRating createRating;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Because createRating is
     * final, two threads racing here only compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateRating createRating) {
      this.createRating = createRating;
    }

    public CreateRating createRating() {
      return this.createRating;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          // A null createRating is written as a null object rather than skipped, matching the
          // optional field that Mapper reads.
          writer.writeObject($responseFields[0], createRating != null ? createRating.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createRating=" + createRating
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
        // Compares null-safely because the response field is optional.
        return ((this.createRating == null) ? (that.createRating == null) : this.createRating.equals(that.createRating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1 and is multiplied by 1000003 before each field's hash is XORed in.
        // With a null createRating the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createRating == null) ? 0 : createRating.hashCode();
        $hashCode = h;
        // The flag is written after the value, so a thread that reads true through this volatile
        // field also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final CreateRating.Mapper createRatingFieldMapper = new CreateRating.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.ResponseReader reader) {
        // The ObjectReader maps the nested createRating object; Data accepts a null result because
        // the field is optional.
        final CreateRating createRating = reader.readObject($responseFields[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader<CreateRating>() {
          @Override
          public CreateRating read(com.apollographql.apollo.api.ResponseReader reader) {
            return createRatingFieldMapper.map(reader);
          }
        });
        return new Data(createRating);
      }
    }
  }

  public static class CreateRating {
    /**
     * Both descriptors use the response key __typename. The first reads it as a required string;
     * the second uses it to decide whether the Rating fragment applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Rating"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateRating(String __typename, Fragments fragments) {
      // Unlike Data, both parts are checked for null here, which is why equals and hashCode below
      // use them without guards.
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
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the fragment's fields into the same writer right after __typename, flattening
          // them into this object the way the ...Rating spread does in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateRating{"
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
      if (o instanceof CreateRating) {
        CreateRating that = (CreateRating) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same multiply-and-XOR scheme as Data, with one round per field: __typename
        // first, then fragments. Swapping the two rounds would change every resulting hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<CreateRating> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateRating map(com.apollographql.apollo.api.ResponseReader reader) {
        // __typename is read first. readConditional then receives the type name and passes it to
        // the reader below as conditionalType.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, com.apollographql.apollo.api.ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new CreateRating(__typename, fragments);
      }
    }

    public static class Fragments {
      final Rating rating;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Rating rating) {
        // The Rating fragment is required, so every Fragments built here wraps a parsed Rating.
        this.rating = CollectionChecks.checkNotNull(rating, "rating == null");
      }

      public Rating rating() {
        return this.rating;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
            if (rating != null) {
              rating.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rating=" + rating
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
          return this.rating.equals(that.rating);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= rating.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final Rating.RatingMapper ratingFieldMapper = new Rating.RatingMapper();

        /**
         * An untyped entry point that returns the same Fragments as mapFragments.
         */
        public Object map(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        @SuppressWarnings("unchecked")
        public Fragments mapFragments(com.apollographql.apollo.api.ResponseReader reader, String conditionalType) {
          Rating rating = null;
          // Maps the Rating fragment only when the returned type name is listed in
          // Rating.POSSIBLE_TYPES. For any other name, rating stays null, and that null is what
          // reaches checkNotNull.
          if (Rating.POSSIBLE_TYPES.contains(conditionalType)) {
            rating = ratingFieldMapper.map(reader);
          }
          return new Fragments(CollectionChecks.checkNotNull(rating, "rating == null"));
        }
      }
    }
  }
}
