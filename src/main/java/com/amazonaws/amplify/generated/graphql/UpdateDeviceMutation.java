package com.amazonaws.amplify.generated.graphql;

import app.graphql.marshal.g_2;
import app.graphql.marshal.i_2;
import app.graphql.marshal.j_2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a_2;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.e_2;
import com.apollographql.apollo.api.f_2;

import app.collect.c_2;
import app.collect.d_2;

import model.UpdateDeviceInput;

import app.user.Device;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceMutation implements a_2<UpdateDeviceMutation.Data, UpdateDeviceMutation.Data, UpdateDeviceMutation.Variables> {
  /**
   * The operation name and the $input variable must stay in step with OPERATION_NAME and with the
   * argument map in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateDevice($input: UpdateDeviceInput!) {\n"
      + "  updateDevice(input: $input) {\n"
      + "    __typename\n"
      + "    ...Device\n"
      + "  }\n"
      + "}";

  /**
   * The sent document is the operation followed by every fragment it reaches. Device spreads
   * DeviceDetails, DeviceData and Schedule, and Schedule spreads AdvanceSchedule. GraphQL requires
   * each spread fragment to be defined exactly once and rejects unused definitions, so adding or
   * dropping a spread means editing this list as well. Field names are sent verbatim, so they are
   * kept exactly as spelled here.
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
   * This must return the same name as the operation declared in OPERATION_DEFINITION.
   */
  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "UpdateDevice";
    }
  };

  private final Variables variables;

  /**
   * The input is stored under the key "input", which is the variable name the query declares.
   */
  public UpdateDeviceMutation(UpdateDeviceInput input) {
    d_2.c(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return "dd09bbd3831499e91e1cd2764baf0501d1e687982446a7bca4692978dfeb74d8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the response type and the wrapped type, so it is returned unchanged.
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
  public i_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends b_2.b_3 {
    /**
     * LinkedHashMap keeps variables in insertion order. transient leaves the map out of Java
     * serialization, and valueMap() hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private UpdateDeviceInput input;

    Variables(UpdateDeviceInput input) {
      this.valueMap.put("input", input);
    }

    public UpdateDeviceInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b0.d_2 marshaller() {
      return new b0.d_2() {
        @Override
        public void marshal(b0.e_2 writer) {
          // the input field is never set here, so marshalling it fails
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

    public UpdateDeviceMutation build() {
      d_2.c(input, "input == null");
      return new UpdateDeviceMutation(input);
    }
  }

  public static class Data implements b_2.a_2 {
    /**
     * The single argument "input" is bound to the operation variable named "input" rather than to
     * a literal. Renaming $input in the query requires changing variableName here too.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.i("updateDevice", "updateDevice",
          new c_2(1)
            .b("input", new c_2(2)
              .b("kind", "Variable")
              .b("variableName", "input")
            .a())
          .a(), true, Collections.emptyList())
    };

    final UpdateDevice updateDevice;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * updateDevice is not checked here and may be null; the marshaller, equals and hashCode all
     * allow for that.
     */
    public Data(UpdateDevice updateDevice) {
      this.updateDevice = updateDevice;
    }

    public UpdateDevice updateDevice() {
      return this.updateDevice;
    }

    @Override
    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          writer.c($responseFields[0], updateDevice != null ? updateDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built lazily and cached. All fields are final, so two threads racing here
      // only build the same string twice.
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
      // This uses the same lazy cache as toString. With a null updateDevice the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateDevice == null) ? 0 : updateDevice.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2<Data> {
      /**
       * One nested mapper is created per Mapper instance and reused by every map call.
       */
      final UpdateDevice.Mapper updateDeviceFieldMapper = new UpdateDevice.Mapper();

      @Override
      public Data map(e_2 reader) {
        final UpdateDevice updateDevice = reader.b($responseFields[0], new e_2.d_2<UpdateDevice>() {
          @Override
          public UpdateDevice read(e_2 reader) {
            return updateDeviceFieldMapper.map(reader);
          }
        });
        return new Data(updateDevice);
      }
    }
  }

  public static class UpdateDevice {
    /**
     * Entry 0 reads the __typename string. Entry 1, also keyed "__typename", carries the type
     * condition ["Device"] that decides whether the Device fragment applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.j("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * equals, hashCode and the marshaller call methods on both fields without null checks, so
     * neither field may be null.
     */
    public UpdateDevice(String __typename, Fragments fragments) {
      this.__typename = d_2.c(__typename, "__typename == null");
      this.fragments = d_2.c(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          // __typename is written first, then the fragment's fields go into the same writer. This
          // gives one flat object, matching how the ...Device spread works in the query.
          writer.f($responseFields[0], __typename);
          final f_2 $writer = writer;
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The two-field hash is h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash; int
      // overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final Device device;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Device device) {
        this.device = d_2.c(device, "device == null");
      }

      public Device device() {
        return this.device;
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void marshal(f_2 writer) {
            if (device != null) {
              final f_2 $writer = writer;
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

        public Fragments map(e_2 reader, String __typename) {
          Device device = null;
          // Device is mapped only when the type is one of Device.POSSIBLE_TYPES. Any other type
          // leaves device null, and that null goes to the "device == null" check.
          if (Device.POSSIBLE_TYPES.contains(__typename)) {
            device = deviceFieldMapper.map(reader);
          }
          return new Fragments(d_2.c(device, "device == null"));
        }
      }
    }

    public static final class Mapper implements i_2<UpdateDevice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDevice map(e_2 reader) {
        // The type name reaches Fragments.Mapper through conditionalType from the reader, not from
        // this local variable.
        final String __typename = reader.g($responseFields[0]);
        final Fragments fragments = reader.e($responseFields[1], new e_2.a_2<Fragments>() {
          @Override
          public Fragments read(String conditionalType, e_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateDevice(__typename, fragments);
      }
    }
  }
}
