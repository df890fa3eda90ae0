/*
 * Runs a GraphQL query that fetches a page of rating records for one user and rating time, and
 * turns the JSON response into Java value objects. The query object holds its two required
 * arguments in Variables, which writes them out as strings, and queryDocument supplies the query
 * text with the Rating fragment it spreads. Responses are read top-down: Data.Mapper reads the
 * getRating object, GetRating.Mapper reads its typename, item list and paging token, and
 * Item.Mapper reads each item's typename and then its Rating fragment. Each value class can write
 * itself back out through its own marshaller and caches its toString and hashCode after the first
 * call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import java.io.IOException;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.Rating;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** query GetRating($ratingTime: String!, $userId: ID!) {
  getRating(ratingTime: $ratingTime, userId: $userId) {
    __typename
    items {
      __typename
      ...Rating
    }
    nextToken
  }
} */
public final class GetRatingQuery implements Query<GetRatingQuery.Data, GetRatingQuery.Data, GetRatingQuery.Variables> {
    /**
     * The operation text alone. It spreads ...Rating, so it is only a complete request once the
     * fragment definition is appended in QUERY_DOCUMENT. The variable names $ratingTime and
     * $userId must stay the same as the keys that Variables puts in its map and writes in its
     * marshaller.
     */
    public static final String OPERATION_DEFINITION = "query GetRating($ratingTime: String!, $userId: ID!) {\n"
            + "  getRating(ratingTime: $ratingTime, userId: $userId) {\n"
            + "    __typename\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...Rating\n"
            + "    }\n"
            + "    nextToken\n"
            + "  }\n"
            + "}";

    /**
     * Appends the Rating fragment definition after a newline. Without it, the ...Rating spread in
     * the operation would name a fragment the document never defines. This whole string is what
     * queryDocument returns.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
            + "fragment Rating on Rating {\n"
            + "  __typename\n"
            + "  ratingId\n"
            + "  userId\n"
            + "  ratingCount\n"
            + "  ratingTime\n"
            + "}";

    /**
     * One shared instance serves every query object. The name it returns, "GetRating", is the same
     * as the operation name in the query text.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetRating";
        }
    };

    private final GetRatingQuery.Variables variables;

    /**
     * Both arguments are declared non-null in the query (String! and ID!), so a null is rejected
     * here before any Variables instance is built. The Builder runs the same checks and then calls
     * this constructor.
     */
    public GetRatingQuery(String ratingTime, String userId) {
        Utils.checkNotNull(ratingTime, "ratingTime == null");
        Utils.checkNotNull(userId, "userId == null");
        variables = new GetRatingQuery.Variables(ratingTime, userId);
    }

    @Override
    public String operationId() {
        // A fixed identifier string for the operation. It is the same for every instance whatever
        // the variables are.
        return "2690266fee281cbfd12419515ab06ded1935d89bab44d6500e729aeb01e35c2a";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetRatingQuery.Data wrapData(GetRatingQuery.Data data) {
        // Data is both the response type and the wrapped type here, so the parsed Data is returned
        // unchanged.
        return data;
    }

    @Override
    public GetRatingQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetRatingQuery.Data> responseFieldMapper() {
        // Each call builds a fresh Data.Mapper, and that mapper builds its own chain of nested
        // GetRating, Item and Fragments mappers.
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
     * The setters accept any value, including null. Validation waits until build(), which throws
     * through checkNotNull if either field was never set or was set to null.
     */
    public static final class Builder {
        private String ratingTime;

        private String userId;

        Builder() {
        }

        public Builder ratingTime(String ratingTime) {
            this.ratingTime = ratingTime;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public GetRatingQuery build() {
            Utils.checkNotNull(ratingTime, "ratingTime == null");
            Utils.checkNotNull(userId, "userId == null");
            return new GetRatingQuery(ratingTime, userId);
        }
    }

    /**
     * Keeps each argument twice: as a field for the typed accessors and the marshaller, and in
     * valueMap for map-based access. The map is a LinkedHashMap, so its entries come out in
     * insertion order, ratingTime before userId. Marking it transient keeps it out of default Java
     * serialization.
     */
    public static final class Variables extends Operation.Variables {
        private final String ratingTime;

        private final String userId;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String ratingTime, String userId) {
            this.ratingTime = ratingTime;
            this.userId = userId;
            this.valueMap.put("ratingTime", ratingTime);
            this.valueMap.put("userId", userId);
        }

        public String ratingTime() {
            return ratingTime;
        }

        public String userId() {
            return userId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot change the values sent with the query
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both values are written as strings under the same names the query declares.
                    // userId is declared ID! in the query text but is still written with
                    // writeString.
                    writer.writeString("ratingTime", ratingTime);
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    /**
     * Root of the response. It holds the single getRating field, which is declared optional and so
     * may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The field descriptor names the response key "getRating" and records each argument as a
         * variable reference, for example ratingTime maps to {kind: Variable, variableName:
         * ratingTime}. This ties the field's arguments to this query's variables by name. The true
         * flag marks the field optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField
                        .forObject("getRating", "getRating", new UnmodifiableMapBuilder(2)
                                .put("ratingTime", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "ratingTime").build())
                                .put("userId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userId").build())
                                .build(), true, Collections.emptyList())
        };

        final GetRatingQuery.GetRating getRating;

        /**
         * $toString, $hashCode and $hashCodeMemoized are lazy caches, and all three are volatile.
         * If two threads race, both compute the same value from the final field, so the only cost
         * is doing the work twice.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(GetRatingQuery.GetRating getRating) {
            this.getRating = getRating;
        }

        public GetRatingQuery.GetRating getRating() {
            return this.getRating;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When getRating is null, a null marshaller is passed for the field instead of
                    // the field being skipped.
                    writer.writeObject($responseFields[0],
                            getRating != null ? getRating.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built on the first call and reused after that. This relies on
            // getRating not changing after construction.
            if ($toString == null) {
                $toString = "Data{"
                        + "getRating=" + getRating + "}";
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
                return ((this.getRating == null) ? (that.getRating == null) : this.getRating.equals(that.getRating));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is formed as h = (h * 1000003) ^ fieldHash. With getRating null this gives
            // 1 * 1000003 ^ 0 = 1000003. $hashCode is written before the volatile flag, so a
            // thread that sees the flag set also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getRating == null) ? 0 : getRating.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetRatingQuery.Data> {
            /**
             * A single GetRating mapper is created with this Data.Mapper and reused on every map
             * call.
             */
            final GetRatingQuery.GetRating.Mapper getRatingFieldMapper = new GetRatingQuery.GetRating.Mapper();

            @Override
            public GetRatingQuery.Data map(ResponseReader reader) {
                // The anonymous ObjectReader hands the nested reader for the getRating object to
                // GetRating.Mapper. The result may be null because the field is optional, and Data
                // accepts a null value.
                final GetRatingQuery.GetRating getRating = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRatingQuery.GetRating>() {
                    @Override
                    public GetRatingQuery.GetRating read(ResponseReader reader) {
                        return getRatingFieldMapper.map(reader);
                    }
                });
                return new GetRatingQuery.Data(getRating);
            }
        }
    }

    public static class GetRating {
        /**
         * The array index is the contract shared by the marshaller and the Mapper. Index 0 is the
         * required __typename, and indexes 1 and 2 are the optional items and nextToken.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.emptyList()),
                ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
        };

        final String __typename;

        final List<GetRatingQuery.Item> items;

        final String nextToken;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetRating(String __typename, List<GetRatingQuery.Item> items, String nextToken) {
            // Only __typename is checked. items and nextToken may be null, and equals, hashCode
            // and the marshaller handle that case.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetRatingQuery.Item> items() {
            return this.items;
        }

        public String nextToken() {
            return this.nextToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each list element is cast to Item and written through that item's own
                    // marshaller. An element of any other type would throw ClassCastException
                    // here.
                    writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((GetRatingQuery.Item) value).marshaller());
                        }
                    });
                    writer.writeString($responseFields[2], nextToken);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetRating{"
                        + "__typename=" + __typename + ", "
                        + "items=" + items + ", "
                        + "nextToken=" + nextToken
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetRating) {
                GetRating that = (GetRating) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. items and nextToken use null-safe comparisons.
                return this.__typename.equals(that.__typename)
                        && (this.items == null ? that.items == null : this.items.equals(that.items))
                        && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The three fields are folded in declaration order. With items and nextToken both
            // null, h = ((1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ 0, where t is the typename's
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                h *= 1000003;
                h ^= (nextToken == null) ? 0 : nextToken.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetRatingQuery.GetRating> {
            /**
             * One Item mapper is shared by every element of the list.
             */
            final GetRatingQuery.Item.Mapper itemFieldMapper = new GetRatingQuery.Item.Mapper();

            @Override
            public GetRatingQuery.GetRating map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list element is read as an object and passed to the shared itemFieldMapper.
                // The reads happen in the same order as the descriptors: typename, then the list,
                // then nextToken.
                final List<GetRatingQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<GetRatingQuery.Item>() {
                    @Override
                    public GetRatingQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetRatingQuery.Item>() {
                            @Override
                            public GetRatingQuery.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String nextToken = reader.readString($responseFields[2]);
                // The constructor throws if the response carried no __typename.
                return new GetRatingQuery.GetRating(__typename, items, nextToken);
            }
        }
    }

    public static class Item {
        /**
         * Index 0 reads the item's own __typename. Index 1 is a fragment descriptor whose only
         * type condition is "Rating", and Item.Mapper uses it to decide whether the Rating
         * fragment applies.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename",  Arrays.asList("Rating"))
        };

        final String __typename;

        private final GetRatingQuery.Item.Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Item(String __typename, GetRatingQuery.Item.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Both values are required, so an item cannot exist without a mapped Rating fragment.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public GetRatingQuery.Item.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's fields are written into the same object as __typename, not
                    // nested under a separate key. This mirrors how the ...Rating spread puts its
                    // fields directly inside each item.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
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
            if (o instanceof Item) {
                Item that = (Item) o;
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
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the fragment values for one item. Rating is the only fragment, and it is required.
         */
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
                    // rating is non-null after construction, so equals and hashCode call its
                    // methods without null checks.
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
                 * Returns Object and simply delegates to mapFragments, reading from the same
                 * reader and type name.
                 */
                public Object map(ResponseReader reader, String __typename) {
                    return mapFragments(reader, __typename);
                }

                /**
                 * The Rating fragment is mapped only when the type name is contained in
                 * Rating.POSSIBLE_TYPES. For any other type, rating stays null and checkNotNull
                 * throws, so one item of another type fails the mapping of the whole response.
                 */
                public Fragments mapFragments(ResponseReader reader, String __typename) {
                    Rating rating = null;
                    if (Rating.POSSIBLE_TYPES.contains(__typename)) {
                        rating = ratingFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(rating, "rating == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<GetRatingQuery.Item> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public GetRatingQuery.Item map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The callback receives the resolved type name as conditionalType and forwards it
                // to mapFragments. That name is what decides whether the Rating fields are read.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.mapFragments(reader, conditionalType);
                    }
                });
                // The __typename read above is checked non-null again by the Item constructor.
                return new GetRatingQuery.Item(__typename, fragments);
            }
        }
    }
}
