/*
 * Builds the GraphQL input that changes an existing device log entry, identified by logId. Only
 * logId is required. deviceId, logEntry, description and timeStamp are sent only if their setters
 * were called. For example, builder().logId(id).description(text).build() produces an input
 * holding just logId and description.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateDeviceLogInput}. Unset optional fields are left out of the request. */
public final class UpdateDeviceLogInput implements InputType {
  private final String logId;
  /**
   * Each optional field records whether it was set as well as its value.
   */
  private final Input<String> deviceId;
  private final Input<String> logEntry;
  private final Input<String> description;
  private final Input<String> timeStamp;

  UpdateDeviceLogInput(String logId, Input<String> deviceId, Input<String> logEntry, Input<String> description, Input<String> timeStamp) {
    this.logId = logId;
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
        writer.writeString("logId", logId);
        // Fields are written in declaration order, each only when defined. An unset field is
        // missing from the input, while a field set to null is written as null.
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value);
        }
        if (logEntry.defined) {
          writer.writeString("logEntry", logEntry.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (timeStamp.defined) {
          writer.writeString("timeStamp", timeStamp.value);
        }
      }
    };
  }

  public static final class Builder {
    private String logId;
    private Input<String> deviceId = Input.absent();
    private Input<String> logEntry = Input.absent();
    private Input<String> description = Input.absent();
    private Input<String> timeStamp = Input.absent();

    Builder() {
    }

    public Builder logId(String logId) {
      this.logId = logId;
      return this;
    }

    public Builder deviceId(String deviceId) {
      // fromNullable sets defined to true even for null, so calling a setter always adds its field
      // to the request.
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder logEntry(String logEntry) {
      this.logEntry = Input.fromNullable(logEntry);
      return this;
    }

    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder timeStamp(String timeStamp) {
      this.timeStamp = Input.fromNullable(timeStamp);
      return this;
    }

    public UpdateDeviceLogInput build() {
      // logId is the only required value; without it, build throws NullPointerException.
      Utils.checkNotNull(logId, "logId == null");
      return new UpdateDeviceLogInput(logId, deviceId, logEntry, description, timeStamp);
    }
  }
}
