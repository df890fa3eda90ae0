/*
 * Holds a two-field GraphQL DeleteUserResponse object, __typename and userId, as an immutable
 * value. DeleteUserResponseMapper reads FIELDS[0] and FIELDS[1] from a ResponseReader into the
 * constructor. marshaller() writes the same two entries back in the same order. toString and
 * hashCode are computed once and cached in volatile fields.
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

public class DeleteUserResponse implements ApolloMarshallable {

    /**
     * Both entries are required strings. Their order is the index contract shared by the mapper
     * and the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("userId", "userId", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DeleteUserResponse"));

    final String typename;

    final String userId;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Kept separate from cachedHashCode so that a computed hash of 0 still counts as cached. It is
     * set only after the hash is stored.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through checkNotNull, so equals and hashCode can call methods on them
     * without null guards.
     */
    public DeleteUserResponse(String typename, String userId) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.userId = CollectionChecks.checkNotNull(userId, "userId == null");
    }

    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], DeleteUserResponse.this.typename);
                writer.writeString(FIELDS[1], DeleteUserResponse.this.userId);
            }
        };
    }

    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "DeleteUserResponse{" + "__typename=" + this.typename + ", " + "userId=" + this.userId + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeleteUserResponse) {
            DeleteUserResponse that = (DeleteUserResponse) o;
            return this.typename.equals(that.typename) && this.userId.equals(that.userId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1, is multiplied by 1000003 with int wraparound, and is then XORed with each
        // field's hash. typename is mixed in before userId, so swapping their values would change
        // the result.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Reads the two strings by FIELDS index and builds the instance, so whatever the reader
     * returns reaches the constructor's checks.
     */
    public static final class DeleteUserResponseMapper implements ResponseMapper {
        @Override
        public DeleteUserResponse map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(DeleteUserResponse.FIELDS[0]);
            final String userId = reader.readString(DeleteUserResponse.FIELDS[1]);
            return new DeleteUserResponse(typename, userId);
        }
    }
}
