/*
 * Builds the GraphQL input that updates a device record. deviceId and userId are required and
 * always written. macId and deviceOrigionalName are optional and are written only when their
 * setters were called. The Builder holds the values, build checks the two required ones, and
 * marshaller serializes the result.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateDeviceInput}. Unset optional fields are left out of the request. */
public final class UpdateDeviceInput implements InputType {
  private final String deviceId;
  private final String userId;
  /**
   * Optional fields stay Input.absent() unless their setters are called, and absent fields are
   * left out of the written input.
   */
  private final Input<String> macId;
  private final Input<String> deviceOrigionalName;

  UpdateDeviceInput(String deviceId, String userId, Input<String> macId, Input<String> deviceOrigionalName) {
    this.deviceId = deviceId;
    this.userId = userId;
    this.macId = macId;
    this.deviceOrigionalName = deviceOrigionalName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("deviceId", deviceId);
        writer.writeString("userId", userId);
        // A macId setter called with null still counts as defined, so the field is sent as null
        // instead of being omitted.
        if (macId.defined) {
          writer.writeString("macId", macId.value);
        }
        if (deviceOrigionalName.defined) {
          writer.writeString("deviceOrigionalName", deviceOrigionalName.value);
        }
      }
    };
  }

  public static final class Builder {
    private String deviceId;
    private String userId;
    private Input<String> macId = Input.absent();
    private Input<String> deviceOrigionalName = Input.absent();

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder macId(String macId) {
      this.macId = Input.fromNullable(macId);
      return this;
    }

    public Builder deviceOrigionalName(String deviceOrigionalName) {
      this.deviceOrigionalName = Input.fromNullable(deviceOrigionalName);
      return this;
    }

    public UpdateDeviceInput build() {
      // The order of the checks decides which field the error names when both IDs are missing:
      // deviceId comes first.
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(userId, "userId == null");
      return new UpdateDeviceInput(deviceId, userId, macId, deviceOrigionalName);
    }
  }
}
