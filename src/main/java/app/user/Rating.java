/*
 * Holds a GraphQL Rating object as an immutable value of four strings and one int count.
 * RatingMapper reads FIELDS by index from a ResponseReader into the constructor, and marshaller()
 * writes the same indices back. Entry 2 is an ID custom scalar that is read and written through a
 * cast to ResponseField.CustomTypeField. All fields are required, and toString and hashCode are
 * cached after first use.
 */
package app.user;

import app.graphql.marshal.ApolloMarshallable;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;
import app.collect.CollectionChecks;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class Rating implements ApolloMarshallable {

    /**
     * Entry 3 is the int ratingCount. Every entry is flagged non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("ratingId", "ratingId", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("ratingCount", "ratingCount", null, false, Collections.emptyList()), ResponseField.forString("ratingTime", "ratingTime", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Rating"));

    final String typename;

    final String ratingId;

    final String userId;

    final int ratingCount;

    final String ratingTime;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * A separate flag, so that a computed hash of 0 is cached like any other value.
     */
    private volatile boolean hashCodeComputed;

    /**
     * The four strings pass through checkNotNull. ratingCount is a primitive, cannot be null, and
     * is stored as given.
     */
    public Rating(String typename, String ratingId, String userId, int ratingCount, String ratingTime) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.ratingId = CollectionChecks.checkNotNull(ratingId, "ratingId == null");
        this.userId = CollectionChecks.checkNotNull(userId, "userId == null");
        this.ratingCount = ratingCount;
        this.ratingTime = CollectionChecks.checkNotNull(ratingTime, "ratingTime == null");
    }

    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], Rating.this.typename);
                writer.writeString(FIELDS[1], Rating.this.ratingId);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], Rating.this.userId);
                writer.writeInt(FIELDS[3], Rating.this.ratingCount);
                writer.writeString(FIELDS[4], Rating.this.ratingTime);
            }
        };
    }

    /**
     * Built on the first call and kept. ratingCount appears as its decimal digits.
     */
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "Rating{" + "__typename=" + this.typename + ", " + "ratingId=" + this.ratingId + ", " + "userId=" + this.userId + ", " + "ratingCount=" + this.ratingCount + ", " + "ratingTime=" + this.ratingTime + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Rating) {
            Rating that = (Rating) o;
            // ratingCount is compared with == as a primitive. The strings use equals, which cannot
            // meet null after the constructor's checks.
            return this.typename.equals(that.typename) && this.ratingId.equals(that.ratingId) && this.userId.equals(that.userId) && this.ratingCount == that.ratingCount && this.ratingTime.equals(that.ratingTime);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.ratingId.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            h *= 1000003;
            // The count is XORed in as its raw int value rather than a hash. For example, a
            // ratingCount of 5 flips bits 0 and 2 of the running product.
            h ^= this.ratingCount;
            h *= 1000003;
            h ^= this.ratingTime.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public static final class RatingMapper implements ResponseMapper {
        @Override
        public Rating map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(Rating.FIELDS[0]);
            final String ratingId = reader.readString(Rating.FIELDS[1]);
            final String userId = reader.readCustomType((ResponseField.CustomTypeField) Rating.FIELDS[2]);
            // The count is read into a primitive int, matching its required flag in FIELDS[3].
            final int ratingCount = reader.readInt(Rating.FIELDS[3]);
            final String ratingTime = reader.readString(Rating.FIELDS[4]);
            return new Rating(typename, ratingId, userId, ratingCount, ratingTime);
        }
    }
}
