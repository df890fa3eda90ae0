/*
 * Builds the GraphQL input that updates a schedule. scheduleId and deviceOrigionalName are both
 * required and always written. scheduleName and isActive are optional and are written only if
 * their setters were called. Turning a schedule on or off can therefore send the two required
 * fields plus isActive and leave scheduleName out of the input.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateScheduleInput}. Unset optional fields are left out of the request. */
public final class UpdateScheduleInput implements InputType {
  private final String scheduleId;
  private final String deviceOrigionalName;
  private final Input<String> scheduleName;
  /**
   * The Boolean is wrapped in Input: absent means not sent, while any set value, including null,
   * is written through writeBoolean.
   */
  private final Input<Boolean> isActive;

  UpdateScheduleInput(String scheduleId, String deviceOrigionalName, Input<String> scheduleName, Input<Boolean> isActive) {
    this.scheduleId = scheduleId;
    this.deviceOrigionalName = deviceOrigionalName;
    this.scheduleName = scheduleName;
    this.isActive = isActive;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("scheduleId", scheduleId);
        // Both required fields are written before the optional ones, without any defined check,
        // because build refuses null for either of them.
        writer.writeString("deviceOrigionalName", deviceOrigionalName);
        if (scheduleName.defined) {
          writer.writeString("scheduleName", scheduleName.value);
        }
        if (isActive.defined) {
          writer.writeBoolean("isActive", isActive.value);
        }
      }
    };
  }

  public static final class Builder {
    private String scheduleId;
    private String deviceOrigionalName;
    private Input<String> scheduleName = Input.absent();
    private Input<Boolean> isActive = Input.absent();

    Builder() {
    }

    public Builder scheduleId(String scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    public Builder deviceOrigionalName(String deviceOrigionalName) {
      this.deviceOrigionalName = deviceOrigionalName;
      return this;
    }

    public Builder scheduleName(String scheduleName) {
      this.scheduleName = Input.fromNullable(scheduleName);
      return this;
    }

    public Builder isActive(Boolean isActive) {
      this.isActive = Input.fromNullable(isActive);
      return this;
    }

    public UpdateScheduleInput build() {
      Utils.checkNotNull(scheduleId, "scheduleId == null");
      // A missing scheduleId is reported before a missing deviceOrigionalName.
      Utils.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
      return new UpdateScheduleInput(scheduleId, deviceOrigionalName, scheduleName, isActive);
    }
  }
}
