/*
 * Sends the UpdateRating GraphQL mutation through an Apollo client and maps its reply into typed
 * objects. The UpdateRatingInput given to the constructor or to Builder is kept in Variables under
 * "input", matching $input in the query text. On reply, Data.Mapper reads the optional
 * updateRating object. UpdateRating.Mapper then reads its __typename, and Fragments.Mapper builds
 * the Rating fragment only when that type name is one Rating accepts. Marshalling runs the same
 * chain from Data down to Rating to write the object back out.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import model.UpdateRatingInput;

import app.user.Rating;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateRatingMutation implements Mutation<UpdateRatingMutation.Data, UpdateRatingMutation.Data, UpdateRatingMutation.Variables> {
  /**
   * Declares $input as a required UpdateRatingInput and asks for __typename plus the fields of the
   * Rating fragment.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateRating($input: UpdateRatingInput!) {\n"
      + "  updateRating(input: $input) {\n"
      + "    __typename\n"
      + "    ...Rating\n"
      + "  }\n"
      + "}";

  /**
   * Rating is the only fragment spread, and it spreads no others, so this one definition completes
   * the document.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + "fragment Rating on Rating {\n"
      + "  __typename\n"
      + "  ratingId\n"
      + "  userId\n"
      + "  ratingCount\n"
      + "  ratingTime\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateRating";
    }
  };

  private final Variables variables;

  /**
   * A null input fails at once with "input == null" instead of being stored in the variables.
   */
  public UpdateRatingMutation(UpdateRatingInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Constant identifier string, returned unchanged on every call.
    return "90f12ebb1046251e4e9ba2d269e2624b06d23d925a1484a9ad43db108a6e88f6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keeps variable names in insertion order; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private UpdateRatingInput input;

    Variables(UpdateRatingInput input) {
      this.input = input;
      // The key "input" matches both the $input name in OPERATION_DEFINITION and the variableName
      // in Data.$responseFields.
      this.valueMap.put("input", input);
    }

    public UpdateRatingInput input() {
      return input;
    }

    /**
     * Read-only view of the backing map; callers cannot change the variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // the input field is not written here, so marshalling it fails
          throw new NullPointerException();
        }
      };
    }
  }

  public static final class Builder {
    private UpdateRatingInput input;

    Builder() {
    }

    public Builder input(UpdateRatingInput input) {
      this.input = input;
      return this;
    }

    /**
     * input starts as null, so calling build() without input(...) fails with "input == null".
     */
    public UpdateRatingMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateRatingMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The updateRating field takes its "input" argument from the operation variable of that name
     * and is marked optional, so a missing result maps to a null field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateRating", "updateRating",
          new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
          .build(), true, Collections.emptyList())
    };

    final UpdateRating updateRating;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true through this volatile flag sees the
     * cached hash too.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdateRating updateRating) {
      this.updateRating = updateRating;
    }

    public UpdateRating updateRating() {
      return this.updateRating;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateRating is written as null without touching its marshaller.
          writer.writeObject($responseFields[0], updateRating != null ? updateRating.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateRating=" + updateRating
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
        // Null-aware comparison, because updateRating may be null here, unlike the fields of
        // UpdateRating.
        return ((this.updateRating == null) ? (that.updateRating == null) : this.updateRating.equals(that.updateRating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null updateRating the result is 1 * 1000003 XOR 0 = 1000003; later calls return
        // the cached value.
        h ^= (updateRating == null) ? 0 : updateRating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateRating.Mapper updateRatingFieldMapper = new UpdateRating.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader receives the nested reader for updateRating and delegates to the
        // mapper created once with this Data.Mapper.
        final UpdateRating updateRating = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateRating>() {
          @Override
          public UpdateRating read(ResponseReader reader) {
            return updateRatingFieldMapper.map(reader);
          }
        });
        return new Data(updateRating);
      }
    }
  }

  public static class UpdateRating {
    /**
     * Both entries use the __typename key: once as a required string value, once as the condition
     * that selects the Rating fragment.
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

    public UpdateRating(String __typename, Fragments fragments) {
      // Both values are required; a missing type name or fragment stops construction with the
      // matching message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
          // The Rating fields are written into the same writer right after __typename, flat within
          // one object.
          writer.writeString($responseFields[0], __typename);
          final ResponseWriter $writer = writer;
          fragments.marshaller().marshal($writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateRating{"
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
      if (o instanceof UpdateRating) {
        UpdateRating that = (UpdateRating) o;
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
        // Each step multiplies the running hash by 1000003 and XORs in the next field's hash,
        // first __typename, then fragments.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final Rating rating;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Rating rating) {
        this.rating = Utils.checkNotNull(rating, "rating == null");
      }

      public Rating rating() {
        return this.rating;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (rating != null) {
              final ResponseWriter $writer = writer;
              rating.marshaller().marshal($writer);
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
         * For a type name outside Rating.POSSIBLE_TYPES no fields are read, rating stays null, and
         * checkNotNull throws "rating == null".
         */
        public Fragments map(ResponseReader reader, String __typename) {
          Rating rating = null;
          if (Rating.POSSIBLE_TYPES.contains(__typename)) {
            rating = ratingFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(rating, "rating == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateRating> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader passes the response's type name as conditionalType, so the
        // fragment mapper can decide whether Rating applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateRating(__typename, fragments);
      }
    }
  }
}
