/*
 * Builds the GraphQL input for a new device log entry. All four fields are required. The Builder
 * collects them, build rejects any that is still null, and marshaller writes all four in a fixed
 * order whenever the request is serialized.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code CreateDeviceLogInput}. Unset optional fields are left out of the request. */
public final class CreateDeviceLogInput implements InputType {
  private final String deviceId;
  private final String logEntry;
  private final String description;
  private final String timeStamp;

  /**
   * Package-private, so instances come only from the Builder, which has already checked every
   * field.
   */
  CreateDeviceLogInput(String deviceId, String logEntry, String description, String timeStamp) {
    this.deviceId = deviceId;
    this.logEntry = logEntry;
    this.description = description;
    this.timeStamp = timeStamp;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every field is written with no condition. Unlike the update inputs, this class has no
        // Input wrapper, and no field is ever left out.
        writer.writeString("deviceId", deviceId);
        writer.writeString("logEntry", logEntry);
        writer.writeString("description", description);
        writer.writeString("timeStamp", timeStamp);
      }
    };
  }

  public static final class Builder {
    private String deviceId;
    private String logEntry;
    private String description;
    private String timeStamp;

    Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder logEntry(String logEntry) {
      this.logEntry = logEntry;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder timeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    public CreateDeviceLogInput build() {
      // Checks run in field order. With several fields missing, the error names the first of them:
      // deviceId, then logEntry, then description, then timeStamp.
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(logEntry, "logEntry == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(timeStamp, "timeStamp == null");
      return new CreateDeviceLogInput(deviceId, logEntry, description, timeStamp);
    }
  }
}
