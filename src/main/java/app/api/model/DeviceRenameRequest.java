/*
 * Carries the old and new names for a device rename and writes them as two GraphQL input fields.
 * Builder.build() requires both names to be non-null, so the marshaller always writes two string
 * values, original first, then updated.
 */
package app.api.model;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class DeviceRenameRequest implements InputType {
    private final String originalName;
    private final String updatedName;

    DeviceRenameRequest(String originalName, String updatedName) {
        this.originalName = originalName;
        this.updatedName = updatedName;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The keys differ from the Java names: originalName goes out as
                // "deviceOrigionalName" and updatedName as "deviceUpdatedName".
                writer.writeString("deviceOrigionalName", DeviceRenameRequest.getOriginalName(DeviceRenameRequest.this));
                writer.writeString("deviceUpdatedName", DeviceRenameRequest.getUpdatedName(DeviceRenameRequest.this));
            }
        };
    }

    static String getOriginalName(DeviceRenameRequest request) {
        return request.originalName;
    }

    static String getUpdatedName(DeviceRenameRequest request) {
        return request.updatedName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Values are unchecked until build(), and each build() returns a new instance from the
     * builder's current values.
     */
    public static final class Builder {
        private String originalName;
        private String updatedName;

        Builder() {
        }

        public Builder setOriginalName(String originalName) {
            this.originalName = originalName;
            return this;
        }

        public Builder setUpdatedName(String updatedName) {
            this.updatedName = updatedName;
            return this;
        }

        /**
         * Throws NullPointerException with the wire key in its message when either name is
         * missing; an empty string passes.
         */
        public DeviceRenameRequest build() {
            Utils.checkNotNull(this.originalName, "deviceOrigionalName == null");
            Utils.checkNotNull(this.updatedName, "deviceUpdatedName == null");
            return new DeviceRenameRequest(this.originalName, this.updatedName);
        }
    }
}
