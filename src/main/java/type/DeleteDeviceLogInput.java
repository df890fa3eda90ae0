/*
 * Builds the input of a device-log delete from a single required logId, which the marshaller
 * writes as the logId field.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code DeleteDeviceLogInput}. Unset optional fields are left out of the request. */
public final class DeleteDeviceLogInput implements InputType {
  private final String logId;

  /**
   * Reached only through the builder from outside the package.
   */
  DeleteDeviceLogInput(String logId) {
    this.logId = logId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written every time, with no defined check, since build has already ensured the id is not
        // null.
        writer.writeString("logId", logId);
      }
    };
  }

  public static final class Builder {
    private String logId;

    Builder() {
    }

    public Builder logId(String logId) {
      this.logId = logId;
      return this;
    }

    public DeleteDeviceLogInput build() {
      // A logId never set, or set to null, stops the build here.
      Utils.checkNotNull(logId, "logId == null");
      return new DeleteDeviceLogInput(logId);
    }
  }
}
