/*
 * Builds the GraphQL input for a partial update of a device's details. Only deviceDetailsId is
 * required. Every other field starts absent in the Builder and becomes defined once its setter is
 * called, and marshaller writes only the defined fields. A request that sets only power therefore
 * carries deviceDetailsId and power and nothing else.
 */
package model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** The GraphQL input {@code UpdateDeviceDetailsInput}. Unset optional fields are left out of the request. */
public final class UpdateDeviceDetailsInput implements InputType {
  private final String deviceDetailsId;
  /**
   * Each Input field tells "never set" (absent, so not written) apart from "set", and a set value
   * may be null.
   */
  private final Input<String> deviceId;
  private final Input<String> deviceName;
  private final Input<Integer> power;
  private final Input<Integer> temperature;
  private final Input<String> tempUnit;

  UpdateDeviceDetailsInput(String deviceDetailsId, Input<String> deviceId, Input<String> deviceName, Input<Integer> power, Input<Integer> temperature, Input<String> tempUnit) {
    this.deviceDetailsId = deviceDetailsId;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.power = power;
    this.temperature = temperature;
    this.tempUnit = tempUnit;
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
        // defined is false only for Input.absent(). A setter called with null still writes its
        // field, with a null value, which differs from not sending the field at all.
        if (deviceId.defined) {
          writer.writeString("deviceId", deviceId.value);
        }
        if (deviceName.defined) {
          writer.writeString("deviceName", deviceName.value);
        }
        if (power.defined) {
          // power and temperature are written as integers through writeInt; the other fields are
          // written as strings.
          writer.writeInt("power", power.value);
        }
        if (temperature.defined) {
          writer.writeInt("temperature", temperature.value);
        }
        if (tempUnit.defined) {
          writer.writeString("tempUnit", tempUnit.value);
        }
      }
    };
  }

  public static final class Builder {
    private String deviceDetailsId;
    /**
     * All optional fields default to absent, so a Builder with no optional setters called produces
     * a request holding only the ID.
     */
    private Input<String> deviceId = Input.absent();
    private Input<String> deviceName = Input.absent();
    private Input<Integer> power = Input.absent();
    private Input<Integer> temperature = Input.absent();
    private Input<String> tempUnit = Input.absent();

    Builder() {
    }

    public Builder deviceDetailsId(String deviceDetailsId) {
      this.deviceDetailsId = deviceDetailsId;
      return this;
    }

    public Builder deviceId(String deviceId) {
      // fromNullable marks the field as defined even for null. Passing null therefore cannot undo
      // an earlier setter call; it turns the field into an explicit null.
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder deviceName(String deviceName) {
      this.deviceName = Input.fromNullable(deviceName);
      return this;
    }

    public Builder power(Integer power) {
      this.power = Input.fromNullable(power);
      return this;
    }

    public Builder temperature(Integer temperature) {
      this.temperature = Input.fromNullable(temperature);
      return this;
    }

    public Builder tempUnit(String tempUnit) {
      this.tempUnit = Input.fromNullable(tempUnit);
      return this;
    }

    public UpdateDeviceDetailsInput build() {
      // This is the one required field. A missing ID fails here with NullPointerException instead
      // of during serialization.
      Utils.checkNotNull(deviceDetailsId, "deviceDetailsId == null");
      return new UpdateDeviceDetailsInput(deviceDetailsId, deviceId, deviceName, power, temperature, tempUnit);
    }
  }
}
