/*
 * Wraps one required username and writes it as a single GraphQL input field named username.
 * Builder.build() throws NullPointerException if the username was never set, so the marshaller
 * never writes a null.
 */
package app.api.model;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class UsernameRequest implements InputType {
    private final String username;

    /**
     * Package access keeps construction inside the builder, which has already checked the value.
     */
    UsernameRequest(String username) {
        this.username = username;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("username", UsernameRequest.getUsername(UsernameRequest.this));
            }
        };
    }

    static String getUsername(UsernameRequest request) {
        return request.username;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String username;

        Builder() {
        }

        /**
         * Overwrites any earlier value. An empty string is accepted, since build() checks only for
         * null.
         */
        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public UsernameRequest build() {
            Utils.checkNotNull(this.username, "username == null");
            return new UsernameRequest(this.username);
        }
    }
}
