/*
 * Builds the updateAdvanceSchedule input: two required ids plus seven optional fields. The builder
 * starts each optional field absent, its setters wrap values with Input.fromNullable, build checks
 * the ids, and the marshaller writes the ids always and each optional field only when it was
 * defined.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateAdvanceScheduleInput}. Unset optional fields are left out of the request. */
public final class UpdateAdvanceScheduleInput implements InputType {
  private final String advanceScheduleId;
  private final String scheduleId;
  /**
   * Input wrappers tell a field that was never set apart from one that was set, so marshal can
   * leave unset fields out.
   */
  private final Input<Integer> hour;
  private final Input<Integer> min;
  private final Input<Integer> temp;
  private final Input<String> tempUnit;
  private final Input<String> timeUnit;
  private final Input<String> prefixDate;
  private final Input<String> timeInSec;

  UpdateAdvanceScheduleInput(String advanceScheduleId, String scheduleId, Input<Integer> hour, Input<Integer> min, Input<Integer> temp, Input<String> tempUnit, Input<String> timeUnit, Input<String> prefixDate, Input<String> timeInSec) {
    this.advanceScheduleId = advanceScheduleId;
    this.scheduleId = scheduleId;
    this.hour = hour;
    this.min = min;
    this.temp = temp;
    this.tempUnit = tempUnit;
    this.timeUnit = timeUnit;
    this.prefixDate = prefixDate;
    this.timeInSec = timeInSec;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("advanceScheduleId", advanceScheduleId);
        writer.writeString("scheduleId", scheduleId);
        // defined is false only for the Input.absent() the builder starts with; once a setter has
        // run it is true, even for null.
        if (hour.defined) {
          writer.writeInt("hour", hour.value);
        }
        if (min.defined) {
          writer.writeInt("min", min.value);
        }
        if (temp.defined) {
          writer.writeInt("temp", temp.value);
        }
        if (tempUnit.defined) {
          writer.writeString("tempUnit", tempUnit.value);
        }
        if (timeUnit.defined) {
          writer.writeString("timeUnit", timeUnit.value);
        }
        if (prefixDate.defined) {
          writer.writeString("prefixDate", prefixDate.value);
        }
        if (timeInSec.defined) {
          writer.writeString("timeInSec", timeInSec.value);
        }
      }
    };
  }

  public static final class Builder {
    private String advanceScheduleId;
    private String scheduleId;
    /**
     * Starting absent means only the fields a caller actually set are written to the request.
     */
    private Input<Integer> hour = Input.absent();
    private Input<Integer> min = Input.absent();
    private Input<Integer> temp = Input.absent();
    private Input<String> tempUnit = Input.absent();
    private Input<String> timeUnit = Input.absent();
    private Input<String> prefixDate = Input.absent();
    private Input<String> timeInSec = Input.absent();

    Builder() {
    }

    public Builder advanceScheduleId(String advanceScheduleId) {
      this.advanceScheduleId = advanceScheduleId;
      return this;
    }

    public Builder scheduleId(String scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so hour(null) writes an explicit
     * null for hour, while never calling hour leaves the field out.
     */
    public Builder hour(Integer hour) {
      this.hour = Input.fromNullable(hour);
      return this;
    }

    public Builder min(Integer min) {
      this.min = Input.fromNullable(min);
      return this;
    }

    public Builder temp(Integer temp) {
      this.temp = Input.fromNullable(temp);
      return this;
    }

    public Builder tempUnit(String tempUnit) {
      this.tempUnit = Input.fromNullable(tempUnit);
      return this;
    }

    public Builder timeUnit(String timeUnit) {
      this.timeUnit = Input.fromNullable(timeUnit);
      return this;
    }

    public Builder prefixDate(String prefixDate) {
      this.prefixDate = Input.fromNullable(prefixDate);
      return this;
    }

    public Builder timeInSec(String timeInSec) {
      this.timeInSec = Input.fromNullable(timeInSec);
      return this;
    }

    /**
     * Only the two ids are checked here; the optional fields need no check because each is an
     * Input that is absent by default.
     */
    public UpdateAdvanceScheduleInput build() {
      Utils.checkNotNull(advanceScheduleId, "advanceScheduleId == null");
      Utils.checkNotNull(scheduleId, "scheduleId == null");
      // The argument order must match the constructor's parameters; hour, min and temp are all
      // Input<Integer>, so swapping two of them still compiles.
      return new UpdateAdvanceScheduleInput(advanceScheduleId, scheduleId, hour, min, temp, tempUnit, timeUnit, prefixDate, timeInSec);
    }
  }
}
