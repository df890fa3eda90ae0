package app.api.model;

/**
 * Request body with one field, written under the key "username".
 */
public final class UsernameRequest implements b0.f_2 {
    private final String username;

    UsernameRequest(String username) {
        this.username = username;
    }

    @Override
    public b0.d_2 marshaller() {
        return new b0.d_2() {
            @Override
            public void marshal(b0.e_2 writer) {
                writer.d("username", UsernameRequest.getUsername(UsernameRequest.this));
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

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        /**
         * A username must be set before build(); it is checked against null here.
         */
        public UsernameRequest build() {
            d0.d_2.c(this.username, "username == null");
            return new UsernameRequest(this.username);
        }
    }
}
