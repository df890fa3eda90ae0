/*
 * Wraps the single required string deviceOrigionalName for a GraphQL delete request: the Builder
 * collects it, build() refuses null, and the marshaller emits it as a string field under the same
 * key.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteDeviceDataInput}. Unset optional fields are left out of the request. */
public final class DeleteDeviceDataInput implements InputType {
  private final String deviceOrigionalName;

  /**
   * Package-private; Builder.build() is the path that guarantees the stored name is non-null.
   */
  DeleteDeviceDataInput(String deviceOrigionalName) {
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
        // The key written here has to match the field name the server's input type declares; the
        // value goes out unchanged.
        writer.writeString("deviceOrigionalName", deviceOrigionalName);
      }
    };
  }

  public static final class Builder {
    private String deviceOrigionalName;

    Builder() {
    }

    public Builder setDeviceOrigionalName(String deviceOrigionalName) {
      this.deviceOrigionalName = deviceOrigionalName;
      return this;
    }

    public DeleteDeviceDataInput build() {
      Utils.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
      return new DeleteDeviceDataInput(deviceOrigionalName);
    }
  }
}
