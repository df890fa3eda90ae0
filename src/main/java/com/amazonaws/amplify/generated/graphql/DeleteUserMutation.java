/*
 * Describes the DeleteUser GraphQL mutation for the client library. The request carries one
 * required input, passed in as a UsernameRequest and declared in the query text as
 * DeleteUserInput; that object's own marshaller decides which fields are written. Requests go out
 * through variables() and its marshaller; replies come back through responseFieldMapper(). On that
 * path, Data.Mapper reads the optional deleteUser object, DeleteUser.Mapper reads its __typename,
 * and Fragments.Mapper uses that name to build the DeleteUserResponse fragment, which in the query
 * text carries only userId.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.UsernameRequest;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import app.collect.MapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.DeleteUserResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteUserMutation implements Mutation<DeleteUserMutation.Data, DeleteUserMutation.Data, DeleteUserMutation.Variables> {
    /**
     * The mutation body alone; the ...DeleteUserResponse spread it contains is defined only in
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_DEFINITION = "mutation DeleteUser($input: DeleteUserInput!) {\n" + "  deleteUser(input: $input) {\n" + "    __typename\n" + "    ...DeleteUserResponse\n" + "  }\n" + "}";

    /**
     * The text actually sent: the mutation followed by the DeleteUserResponse fragment, which
     * GraphQL validation requires for the spread to resolve.
     */
    public static final String QUERY_DOCUMENT = "mutation DeleteUser($input: DeleteUserInput!) {\n" + "  deleteUser(input: $input) {\n" + "    __typename\n" + "    ...DeleteUserResponse\n" + "  }\n" + "}\n" + "fragment DeleteUserResponse on DeleteUserResponse {\n" + "  __typename\n" + "  userId\n" + "}";

    /**
     * One shared name object for every instance of this class.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public String name() {
            return "DeleteUser";
        }
    };
    private final Variables variables;

    /**
     * Requiring a non-null input here means Variables.marshaller can call input.marshaller()
     * without a check.
     */
    public DeleteUserMutation(UsernameRequest input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Constant identifier returned for every instance, whatever the variables hold.
     */
    @Override
    public String operationId() {
        return "f6c5331717b1341c9e5b7849a66671c59c21c2dc49f449015069b1a2776c7855";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Raw and wrapped result types are both Data, so the wrapper returns its argument.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * A new mapper on each call, so separate reads never share mapper objects.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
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
     * Lets the input be set in steps; build() checks it before calling the constructor, which
     * checks it again.
     */
    public static final class Builder {
        private UsernameRequest input;

        Builder() {
        }

        public Builder input(UsernameRequest input) {
            this.input = input;
            return this;
        }

        public DeleteUserMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new DeleteUserMutation(input);
        }
    }

    /**
     * Keeps the input both as a field for marshaller() and in an insertion-ordered map for
     * valueMap(), each under the key "input" that matches $input in the query text; the map is
     * transient, so Java serialization skips it.
     */
    public static final class Variables extends Operation.Variables {
        private final UsernameRequest input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(UsernameRequest input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public UsernameRequest input() {
            return input;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot add or change variables through the returned
            // map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * deleteUser is the only top-level field and is optional (true), so a reply with
         * deleteUser null maps to a Data holding null. Its argument map ties the argument input to
         * the variable named input, as in deleteUser(input: $input).
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("deleteUser", "deleteUser", new MapBuilder<String, Object>(1).put("input", new MapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};

        /**
         * May be null; marshaller, equals and hashCode each check for that before using it.
         */
        final DeleteUser deleteUser;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Separate flag because 0 is itself a possible hash and cannot mean "not yet computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(DeleteUser deleteUser) {
            this.deleteUser = deleteUser;
        }

        public DeleteUser deleteUser() {
            return this.deleteUser;
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Null is written as a null field; otherwise DeleteUser's marshaller writes
                    // the nested object.
                    writer.writeObject($responseFields[0], deleteUser != null ? deleteUser.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteUser=" + deleteUser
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
                return ((this.deleteUser == null) ? (that.deleteUser == null) : this.deleteUser.equals(that.deleteUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the volatile flag is set, so a thread that sees the flag
            // also sees the hash. Example: with deleteUser null, h = (1 * 1000003) ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteUser == null) ? 0 : deleteUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final DeleteUser.Mapper deleteUserFieldMapper = new DeleteUser.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader for the nested deleteUser object and hands it to
                // the single DeleteUser.Mapper held by this Data.Mapper.
                final DeleteUser deleteUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUser>() {

                    @Override
                    public DeleteUser read(ResponseReader reader) {
                        return deleteUserFieldMapper.map(reader);
                    }
                });
                return new Data(deleteUser);
            }
        }
    }

    /**
     * Reply object of the deleteUser field: its __typename plus the DeleteUserResponse fragment,
     * grouped under Fragments.
     */
    public static class DeleteUser {
        /**
         * Read in this order: __typename as a required string, then a fragment entry listing
         * DeleteUserResponse as the type that carries the fragment.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeleteUserResponse"))};

        final String __typename;

        private final Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Both values are required; a null fails here, so the later methods use them without
         * checks.
         */
        public DeleteUser(String __typename, Fragments fragments) {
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
                    // __typename is written first, then the fragment writes its fields into the
                    // same writer, so they sit flat beside __typename in one JSON object.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteUser{"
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
            if (o instanceof DeleteUser) {
                DeleteUser that = (DeleteUser) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int
            // overflow wrapping around.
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
         * Holds the DeleteUserResponse fragment read from the same JSON object as __typename; the
         * constructor requires it to be non-null.
         */
        public static class Fragments {
            final DeleteUserResponse deleteUserResponse;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(DeleteUserResponse deleteUserResponse) {
                this.deleteUserResponse = Utils.checkNotNull(deleteUserResponse, "deleteUserResponse == null");
            }

            public DeleteUserResponse deleteUserResponse() {
                return this.deleteUserResponse;
            }

            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseWriter $writer = writer;
                        if (deleteUserResponse != null) {
                            deleteUserResponse.marshaller().marshal($writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "deleteUserResponse=" + deleteUserResponse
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
                    return this.deleteUserResponse.equals(that.deleteUserResponse);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= deleteUserResponse.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                final DeleteUserResponse.DeleteUserResponseMapper deleteUserResponseFieldMapper = new DeleteUserResponse.DeleteUserResponseMapper();

                /**
                 * conditionalType is the reply's __typename. The fragment mapper runs only if
                 * DeleteUserResponse.POSSIBLE_TYPES contains it; otherwise deleteUserResponse
                 * stays null and checkNotNull fails, so an unexpected type name ends the read with
                 * an error.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    DeleteUserResponse deleteUserResponse = null;
                    if (DeleteUserResponse.POSSIBLE_TYPES.contains(conditionalType)) {
                        deleteUserResponse = deleteUserResponseFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(deleteUserResponse, "deleteUserResponse == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteUser> {
            final DeleteUser.Fragments.Mapper fragmentsFieldMapper = new DeleteUser.Fragments.Mapper();

            @Override
            public DeleteUser map(ResponseReader reader) {
                // The required __typename is read before the fragment entry, whose type name
                // readConditional passes to the callback below as conditionalType.
                final String __typename = reader.readString($responseFields[0]);
                final DeleteUser.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {

                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new DeleteUser(__typename, fragments);
            }
        }
    }
}
