/*
 * Builds the GraphQL input that names the device to delete. The Builder collects the ID, build
 * checks that it is set, and marshaller writes it as the single field deviceId when the request is
 * serialized.
 */
package inputs;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteDeviceInput}. Unset optional fields are left out of the request. */
public final class DeleteDeviceRequest implements InputType {
  private final String deviceId;

  DeleteDeviceRequest(String deviceId) {
    this.deviceId = deviceId;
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
      }
    };
  }

  public static final class Builder {
    private String deviceId;

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public DeleteDeviceRequest build() {
      // Fails with NullPointerException when deviceId was never set, or was set to null, so every
      // instance carries an ID.
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new DeleteDeviceRequest(deviceId);
    }
  }
}
