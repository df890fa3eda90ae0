/*
 * Carries the four strings that register a device and writes them as GraphQL input fields. A
 * Builder collects them, and build() requires all four to be non-null. marshaller() returns a
 * callback that writes each value under its key in a fixed order.
 */
package app.api.model;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Instances come only from Builder.build(), because the constructor has package access; all fields
 * are final.
 */
public final class DeviceRegistration implements InputType {
    private final String deviceId;
    private final String userId;
    private final String macId;
    private final String originalName;

    DeviceRegistration(String deviceId, String userId, String macId, String originalName) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.macId = macId;
        this.originalName = originalName;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("deviceId", DeviceRegistration.getDeviceId(DeviceRegistration.this));
                writer.writeString("userId", DeviceRegistration.getUserId(DeviceRegistration.this));
                writer.writeString("macId", DeviceRegistration.getMacId(DeviceRegistration.this));
                // The original name is written under the key "deviceOrigionalName", which differs
                // from the Java field name. DeviceRenameRequest and ScheduleRequest use the same
                // key string, so a change to it has to be made in all three.
                writer.writeString("deviceOrigionalName", DeviceRegistration.getOriginalName(DeviceRegistration.this));
            }
        };
    }

    static String getDeviceId(DeviceRegistration registration) {
        return registration.deviceId;
    }

    static String getUserId(DeviceRegistration registration) {
        return registration.userId;
    }

    static String getMacId(DeviceRegistration registration) {
        return registration.macId;
    }

    static String getOriginalName(DeviceRegistration registration) {
        return registration.originalName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters can be called in any order and repeated; the last value wins, and nothing is checked
     * until build().
     */
    public static final class Builder {
        private String deviceId;
        private String originalName;
        private String macId;
        private String userId;

        Builder() {
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setOriginalName(String originalName) {
            this.originalName = originalName;
            return this;
        }

        public Builder setMacId(String macId) {
            this.macId = macId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public DeviceRegistration build() {
            Utils.checkNotNull(this.deviceId, "deviceId == null");
            Utils.checkNotNull(this.userId, "userId == null");
            Utils.checkNotNull(this.macId, "macId == null");
            // The message names the wire key rather than the field, so a missing originalName
            // fails with "deviceOrigionalName == null".
            Utils.checkNotNull(this.originalName, "deviceOrigionalName == null");
            return new DeviceRegistration(this.deviceId, this.userId, this.macId, this.originalName);
        }
    }
}
