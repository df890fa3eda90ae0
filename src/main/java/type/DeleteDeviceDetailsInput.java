/*
 * Builds the one-field input of a device-details delete: the builder holds the id, build refuses a
 * missing one, and the marshaller writes it as deviceDetailsId.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteDeviceDetailsInput}. Unset optional fields are left out of the request. */
public final class DeleteDeviceDetailsInput implements InputType {
  private final String deviceDetailsId;

  /**
   * Package-private, so code outside this package gets instances only through builder().build(),
   * which runs the null check.
   */
  DeleteDeviceDetailsInput(String deviceDetailsId) {
    this.deviceDetailsId = deviceDetailsId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("deviceDetailsId", deviceDetailsId);
      }
    };
  }

  public static final class Builder {
    private String deviceDetailsId;

    Builder() {
    }

    public Builder deviceDetailsId(String deviceDetailsId) {
      this.deviceDetailsId = deviceDetailsId;
      return this;
    }

    public DeleteDeviceDetailsInput build() {
      // A builder whose id was never set, or was set to null, fails here instead of producing an
      // input without an id.
      Utils.checkNotNull(deviceDetailsId, "deviceDetailsId == null");
      return new DeleteDeviceDetailsInput(deviceDetailsId);
    }
  }
}
