package com.amazonaws.amplify.generated.graphql;

import app.graphql.marshal.g_2;
import app.graphql.marshal.i_2;
import app.graphql.marshal.j_2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a_2;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.e_2;
import com.apollographql.apollo.api.f_2;

import app.collect.c_2;
import app.collect.d_2;

import model.UpdateRatingInput;

import app.user.Rating;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateRatingMutation implements a_2<UpdateRatingMutation.Data, UpdateRatingMutation.Data, UpdateRatingMutation.Variables> {
  /**
   * The operation name and the $input variable must stay in step with OPERATION_NAME and with the
   * argument map in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateRating($input: UpdateRatingInput!) {\n"
      + "  updateRating(input: $input) {\n"
      + "    __typename\n"
      + "    ...Rating\n"
      + "  }\n"
      + "}";

  /**
   * The operation spreads only the Rating fragment, and Rating spreads nothing, so this single
   * definition is the complete set. GraphQL rejects both missing and unused fragment definitions.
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

  /**
   * This must return the same name as the operation declared in OPERATION_DEFINITION.
   */
  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "UpdateRating";
    }
  };

  private final Variables variables;

  /**
   * The input is stored under the key "input", which is the variable name the query declares.
   */
  public UpdateRatingMutation(UpdateRatingInput input) {
    d_2.c(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return "90f12ebb1046251e4e9ba2d269e2624b06d23d925a1484a9ad43db108a6e88f6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the response type and the wrapped type, so it is returned unchanged.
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
  public i_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends b_2.b_3 {
    /**
     * LinkedHashMap keeps variables in insertion order. transient leaves the map out of Java
     * serialization, and valueMap() returns a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private UpdateRatingInput input;

    Variables(UpdateRatingInput input) {
      this.valueMap.put("input", input);
    }

    public UpdateRatingInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b0.d_2 marshaller() {
      return new b0.d_2() {
        @Override
        public void marshal(b0.e_2 writer) {
          // the input field is never set here, so marshalling it fails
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

    public UpdateRatingMutation build() {
      d_2.c(input, "input == null");
      return new UpdateRatingMutation(input);
    }
  }

  public static class Data implements b_2.a_2 {
    /**
     * The argument "input" is bound to the operation variable named "input". Renaming $input in
     * the query means changing variableName here too.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.i("updateRating", "updateRating",
          new c_2(1)
            .b("input", new c_2(2)
              .b("kind", "Variable")
              .b("variableName", "input")
            .a())
          .a(), true, Collections.emptyList())
    };

    final UpdateRating updateRating;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * updateRating may be null; the marshaller, equals and hashCode check for that.
     */
    public Data(UpdateRating updateRating) {
      this.updateRating = updateRating;
    }

    public UpdateRating updateRating() {
      return this.updateRating;
    }

    @Override
    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          writer.c($responseFields[0], updateRating != null ? updateRating.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is cached lazily. Final fields make a race between threads harmless, since each
      // thread builds the same string.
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
        return ((this.updateRating == null) ? (that.updateRating == null) : this.updateRating.equals(that.updateRating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null updateRating the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateRating == null) ? 0 : updateRating.hashCode();
        // The hash is stored before the volatile flag is set, so a reader that sees the flag also
        // sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2<Data> {
      final UpdateRating.Mapper updateRatingFieldMapper = new UpdateRating.Mapper();

      @Override
      public Data map(e_2 reader) {
        final UpdateRating updateRating = reader.b($responseFields[0], new e_2.d_2<UpdateRating>() {
          @Override
          public UpdateRating read(e_2 reader) {
            return updateRatingFieldMapper.map(reader);
          }
        });
        return new Data(updateRating);
      }
    }
  }

  public static class UpdateRating {
    /**
     * Entry 0 reads the __typename string. Entry 1 carries the type condition ["Rating"] used to
     * decide whether the Rating fragment applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.j("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("__typename", "__typename", Arrays.asList("Rating"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * equals, hashCode and the marshaller use both fields without null checks, so neither may be
     * null.
     */
    public UpdateRating(String __typename, Fragments fragments) {
      this.__typename = d_2.c(__typename, "__typename == null");
      this.fragments = d_2.c(fragments, "fragments == null");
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
          // __typename is written first, then the fragment's fields into the same writer,
          // producing one flat object as the ...Rating spread does.
          writer.f($responseFields[0], __typename);
          final f_2 $writer = writer;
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
      // The hash is h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow
      // wrapping silently.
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
      final Rating rating;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Rating rating) {
        this.rating = d_2.c(rating, "rating == null");
      }

      public Rating rating() {
        return this.rating;
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void marshal(f_2 writer) {
            if (rating != null) {
              final f_2 $writer = writer;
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

        public Fragments map(e_2 reader, String __typename) {
          Rating rating = null;
          // Rating is mapped only when the type is in Rating.POSSIBLE_TYPES. Otherwise rating
          // stays null and reaches the "rating == null" check.
          if (Rating.POSSIBLE_TYPES.contains(__typename)) {
            rating = ratingFieldMapper.map(reader);
          }
          return new Fragments(d_2.c(rating, "rating == null"));
        }
      }
    }

    public static final class Mapper implements i_2<UpdateRating> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateRating map(e_2 reader) {
        // The type name reaches Fragments.Mapper through conditionalType from the reader, not from
        // this local variable.
        final String __typename = reader.g($responseFields[0]);
        final Fragments fragments = reader.e($responseFields[1], new e_2.a_2<Fragments>() {
          @Override
          public Fragments read(String conditionalType, e_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateRating(__typename, fragments);
      }
    }
  }
}
