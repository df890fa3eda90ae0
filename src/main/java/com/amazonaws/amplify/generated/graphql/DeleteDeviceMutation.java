/*
 * Describes one GraphQL mutation for Apollo's runtime: the caller supplies a DeleteDeviceRequest,
 * Variables serializes it under the variable input, and after the call Data.Mapper reads the
 * deleteDevice result, whose fields arrive through the Device fragment. The marshallers walk the
 * same tree back out. The Device fragment's own mapper and marshaller do the per-field work; the
 * classes here only route __typename and the fragment.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.Device;
import inputs.DeleteDeviceRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Generated AppSync mutation DeleteDevice: the whole document is sent, fragments included. */
public final class DeleteDeviceMutation implements Mutation<DeleteDeviceMutation.Data, DeleteDeviceMutation.Data, DeleteDeviceMutation.Variables> {
  /**
   * Sent verbatim: the operation plus every fragment the Device fragment pulls in, including
   * Schedule and AdvanceSchedule nested under it, because each referenced fragment has to be
   * defined in the same document.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteDevice($input: DeleteDeviceInput!) {\n"
      + "  deleteDevice(input: $input) {\n"
      + "    __typename\n"
      + "    ...Device\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceDetails on DeviceDetails {\n  __typename\n  deviceDetailsId\n  deviceId\n  deviceName\n  power\n  temperature\n  tempUnit\n}\nfragment AdvanceSchedule on AdvanceSchedule {\n  __typename\n  advanceScheduleId\n  scheduleId\n  hour\n  min\n  temp\n  tempUnit\n  timeUnit\n  prefixDate\n  timeInSec\n}\nfragment Device on Device {\n  __typename\n  deviceId\n  userId\n  macId\n  deviceOrigionalName\n  DeviceDetailsList {\n    __typename\n    items {\n      __typename\n      ...DeviceDetails\n    }\n    nextToken\n  }\n  DeviceDataList {\n    __typename\n    items {\n      __typename\n      ...DeviceData\n    }\n    nextToken\n  }\n  ScheduleList {\n    __typename\n    items {\n      __typename\n      ...Schedule\n    }\n    nextToken\n  }\n}\nfragment Schedule on Schedule {\n  __typename\n  scheduleId\n  scheduleName\n  sleepTimeHour\n  sleepTimeMin\n  sleepTimeUnit\n  upTimeHour\n  upTimeMin\n  upTimeUnit\n  temperature\n  temperatureUnit\n  bleDays\n  warmAwake\n  bedTimeReminder\n  isActive\n  bedTimeInSec\n  upTimeInSec\n  type\n  scheduleStorageId\n  storageId\n  daysInArray\n  scheduleDsn\n  deviceOrigionalName\n  AdvanceScheduleList {\n    __typename\n    items {\n      __typename\n      ...AdvanceSchedule\n    }\n    nextToken\n  }\n}\nfragment DeviceData on DeviceData {\n  __typename\n  deviceOrigionalName\n  deviceUpdatedName\n}";

  /**
   * Stateless name object shared by every instance; its value matches the operation name in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteDevice";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null request at construction, so Builder.build() with no input set fails here
   * instead of at send time.
   */
  public DeleteDeviceMutation(DeleteDeviceRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Opaque fixed id for this operation, returned as is and kept alongside the document it belongs
   * to.
   */
  @Override
  public String operationId() {
    return "98198a27784e920463ac2060bbfcfe486114bbb7fefe9ef4b3b510d3094568b5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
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

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DeleteDeviceRequest input;

    Builder() {
    }

    public Builder input(DeleteDeviceRequest input) {
      this.input = input;
      return this;
    }

    public DeleteDeviceMutation build() {
      return new DeleteDeviceMutation(input);
    }
  }

  /**
   * Holds the request both as a typed field, used by the marshaller, and in valueMap under
   * "input", the name the document declares as $input.
   */
  public static final class Variables extends Operation.Variables {
    private final DeleteDeviceRequest input;
    /**
     * transient keeps the map out of Java serialization; valueMap() hands out a read-only view, so
     * callers cannot add variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeleteDeviceRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The request's own marshaller writes its fields as a nested object under "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose argument input is bound to the variable $input; being
     * nullable, a null deleteDevice maps to a Data with a null field rather than an error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteDevice", "deleteDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    final DeleteDevice deleteDevice;

    public Data(DeleteDevice deleteDevice) {
      this.deleteDevice = deleteDevice;
    }

    public DeleteDevice deleteDevice() {
      return this.deleteDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null rather than skipped, mirroring how it was read.
          writer.writeObject($responseFields[0], deleteDevice != null ? deleteDevice.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteDevice.Mapper deleteDeviceFieldMapper = new DeleteDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the inner reader only when the field holds an object; for a null
        // field deleteDevice stays null.
        final DeleteDevice deleteDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteDevice>() {
          @Override
          public DeleteDevice read(ResponseReader reader) {
            return deleteDeviceFieldMapper.map(reader);
          }
        });
        return new Data(deleteDevice);
      }
    }
  }

  public static class DeleteDevice {
    /**
     * Two entries at the same key: the plain __typename value, and a fragment entry that reuses
     * __typename to decide whether the Device fragment applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;
    private final Fragments fragments;

    /**
     * Both parts are required, so a null __typename or null fragments fails mapping here.
     */
    public DeleteDevice(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its own fields into the same object as __typename, matching the
          // flat shape in which it was read.
          fragments.device.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteDevice> {
      final Device.DeviceMapper deviceFieldMapper = new Device.DeviceMapper();

      @Override
      public DeleteDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            Device device = null;
            // For example, __typename "Device" is in POSSIBLE_TYPES and the fragment is mapped;
            // any other type name leaves device null, and the check below then fails the whole
            // response.
            if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
              device = deviceFieldMapper.map(reader);
            }
            return new Fragments(Utils.checkNotNull(device, "device == null"));
          }
        });
        return new DeleteDevice(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment this selection spreads; the constructor rejects null, so device() is
     * non-null on any built instance.
     */
    public static class Fragments {
      final Device device;

      public Fragments(Device device) {
        this.device = Utils.checkNotNull(device, "device == null");
      }

      public Device device() {
        return this.device;
      }
    }
  }
}
