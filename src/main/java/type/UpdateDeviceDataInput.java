/*
 * Builds the input for updating a device's data: deviceOrigionalName is required and always
 * written, while deviceUpdatedName is written only when its setter was called.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateDeviceDataInput}. Unset optional fields are left out of the request. */
public final class UpdateDeviceDataInput implements InputType {
  private final String deviceOrigionalName;
  /**
   * Absent unless deviceUpdatedName(...) was called; with a null argument it is still defined, and
   * it is written as null.
   */
  private final Input<String> deviceUpdatedName;

  UpdateDeviceDataInput(String deviceOrigionalName, Input<String> deviceUpdatedName) {
    this.deviceOrigionalName = deviceOrigionalName;
    this.deviceUpdatedName = deviceUpdatedName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("deviceOrigionalName", deviceOrigionalName);
        // With the default absent input this branch is skipped, so an input built from the
        // original name alone carries just that one field.
        if (deviceUpdatedName.defined) {
          writer.writeString("deviceUpdatedName", deviceUpdatedName.value);
        }
      }
    };
  }

  public static final class Builder {
    private String deviceOrigionalName;
    private Input<String> deviceUpdatedName = Input.absent();

    Builder() {
    }

    public Builder deviceOrigionalName(String deviceOrigionalName) {
      this.deviceOrigionalName = deviceOrigionalName;
      return this;
    }

    public Builder deviceUpdatedName(String deviceUpdatedName) {
      this.deviceUpdatedName = Input.fromNullable(deviceUpdatedName);
      return this;
    }

    public UpdateDeviceDataInput build() {
      // Stops the build when the original name was never set or was set to null.
      Utils.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
      return new UpdateDeviceDataInput(deviceOrigionalName, deviceUpdatedName);
    }
  }
}
