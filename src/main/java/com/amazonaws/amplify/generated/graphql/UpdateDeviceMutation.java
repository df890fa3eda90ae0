/*
 * Builds the UpdateDevice GraphQL mutation for an Apollo client and turns its response back into
 * typed objects. A caller supplies an UpdateDeviceInput, either to the constructor or through
 * Builder, and it is stored in Variables under the key "input", which the query text references as
 * $input. The client sends QUERY_DOCUMENT and later hands the response reader to Data.Mapper. That
 * mapper reads the nullable updateDevice object through UpdateDevice.Mapper, which reads
 * __typename and then uses Fragments.Mapper to build the Device fragment when the type name
 * matches. The marshallers of Data, UpdateDevice and Fragments walk the same path downward to
 * write a response back out.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import model.UpdateDeviceInput;

import app.user.Device;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceMutation implements Mutation<UpdateDeviceMutation.Data, UpdateDeviceMutation.Data, UpdateDeviceMutation.Variables> {
  /**
   * The operation declares $input as a non-null UpdateDeviceInput and selects __typename plus the
   * Device fragment, whose fields come from the fragment definitions appended in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateDevice($input: UpdateDeviceInput!) {\n"
      + "  updateDevice(input: $input) {\n"
      + "    __typename\n"
      + "    ...Device\n"
      + "  }\n"
      + "}";

  /**
   * Appends every fragment the operation needs, including those reached only indirectly: Device
   * spreads DeviceDetails, DeviceData and Schedule, and Schedule in turn spreads AdvanceSchedule,
   * so dropping any of these definitions leaves a spread with no definition in the document.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + "fragment DeviceDetails on DeviceDetails {\n"
      + "  __typename\n"
      + "  deviceDetailsId\n"
      + "  deviceId\n"
      + "  deviceName\n"
      + "  power\n"
      + "  temperature\n"
      + "  tempUnit\n"
      + "}\n"
      + "fragment AdvanceSchedule on AdvanceSchedule {\n"
      + "  __typename\n"
      + "  advanceScheduleId\n"
      + "  scheduleId\n"
      + "  hour\n"
      + "  min\n"
      + "  temp\n"
      + "  tempUnit\n"
      + "  timeUnit\n"
      + "  prefixDate\n"
      + "  timeInSec\n"
      + "}\n"
      + "fragment Device on Device {\n"
      + "  __typename\n"
      + "  deviceId\n"
      + "  userId\n"
      + "  macId\n"
      + "  deviceOrigionalName\n"
      + "  DeviceDetailsList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...DeviceDetails\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "  DeviceDataList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...DeviceData\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "  ScheduleList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...Schedule\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment Schedule on Schedule {\n"
      + "  __typename\n"
      + "  scheduleId\n"
      + "  scheduleName\n"
      + "  sleepTimeHour\n"
      + "  sleepTimeMin\n"
      + "  sleepTimeUnit\n"
      + "  upTimeHour\n"
      + "  upTimeMin\n"
      + "  upTimeUnit\n"
      + "  temperature\n"
      + "  temperatureUnit\n"
      + "  bleDays\n"
      + "  warmAwake\n"
      + "  bedTimeReminder\n"
      + "  isActive\n"
      + "  bedTimeInSec\n"
      + "  upTimeInSec\n"
      + "  type\n"
      + "  scheduleStorageId\n"
      + "  storageId\n"
      + "  daysInArray\n"
      + "  scheduleDsn\n"
      + "  deviceOrigionalName\n"
      + "  AdvanceScheduleList {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...AdvanceSchedule\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * One shared instance serves every name() call; it holds nothing but the fixed operation name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateDevice";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input before wrapping it, so variables built through this constructor never
   * hold null.
   */
  public UpdateDeviceMutation(UpdateDeviceInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string; it is not computed from QUERY_DOCUMENT at runtime.
    return "dd09bbd3831499e91e1cd2764baf0501d1e687982446a7bca4692978dfeb74d8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder lets callers set input in a chain and defers the null check to build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single "input" variable both as a typed field and in valueMap, the map the query's
   * $input is resolved from.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order; transient leaves the map out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private UpdateDeviceInput input;

    /**
     * Package-private: instances are made by the mutation's constructor, which has already checked
     * input for null.
     */
    Variables(UpdateDeviceInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateDeviceInput input() {
      return input;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // the input field is not written here, so marshalling it fails
          throw new NullPointerException();
        }
      };
    }
  }

  public static final class Builder {
    private UpdateDeviceInput input;

    Builder() {
    }

    public Builder input(UpdateDeviceInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with "input == null" if input(...) was never called or was given null; the constructor
     * repeats the same check.
     */
    public UpdateDeviceMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateDeviceMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: its "input" argument is bound to the operation variable
     * named input, and the true flag marks the field optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateDevice", "updateDevice",
          new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * May be null, matching the optional field above; equals, hashCode and marshal each handle
     * that case.
     */
    final UpdateDevice updateDevice;

    /**
     * Cached text built on the first toString call; later calls reuse it because updateDevice is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true through this volatile flag
     * also sees the stored hash; racing threads may each compute it but store the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdateDevice updateDevice) {
      this.updateDevice = updateDevice;
    }

    public UpdateDevice updateDevice() {
      return this.updateDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no updateDevice instead of calling its
          // marshaller.
          writer.writeObject($responseFields[0], updateDevice != null ? updateDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateDevice=" + updateDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateDevice == null) ? (that.updateDevice == null) : this.updateDevice.equals(that.updateDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with updateDevice null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is cached and returned from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateDevice == null) ? 0 : updateDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final UpdateDevice.Mapper updateDeviceFieldMapper = new UpdateDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the updateDevice object, and UpdateDevice.Mapper
        // reads __typename and the fragment from it.
        final UpdateDevice updateDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateDevice>() {
          @Override
          public UpdateDevice read(ResponseReader reader) {
            return updateDeviceFieldMapper.map(reader);
          }
        });
        return new Data(updateDevice);
      }
    }
  }

  public static class UpdateDevice {
    /**
     * Both entries read the same __typename key: the first as a required string, the second as a
     * fragment condition that applies only for the type name Device.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateDevice(String __typename, Fragments fragments) {
      // Both fields are required, so a response without a type name or without a matched fragment
      // fails here with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragments write the Device fields into the same
     * writer, so they sit side by side in one object rather than nested.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseWriter $writer = writer;
          fragments.marshaller().marshal($writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateDevice{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateDevice) {
        UpdateDevice that = (UpdateDevice) o;
        // No null checks are needed because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR combine __typename and fragments, so objects equal under
        // equals get equal hashes.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Device fragment read from the same response object as __typename.
     */
    public static class Fragments {
      final Device device;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Device device) {
        this.device = Utils.checkNotNull(device, "device == null");
      }

      public Device device() {
        return this.device;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (device != null) {
              final ResponseWriter $writer = writer;
              device.marshaller().marshal($writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "device=" + device
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.device.equals(that.device);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= device.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

        /**
         * Only a type name listed in Device.POSSIBLE_TYPES reads the Device fields; any other name
         * leaves device null and checkNotNull throws with "device == null", so a mismatch fails
         * rather than yielding an empty fragment.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          Device device = null;
          if (Device.POSSIBLE_TYPES.contains(__typename)) {
            device = deviceFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(device, "device == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateDevice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the response's type name to the callback as conditionalType, which
        // Fragments.Mapper checks against Device.POSSIBLE_TYPES.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor rejects a null __typename or fragments.
        return new UpdateDevice(__typename, fragments);
      }
    }
  }
}
