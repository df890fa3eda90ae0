/*
 * Builds a GraphQL mutation that registers a device and maps the reply into value objects with
 * final fields: a Device together with its nested detail, data and schedule lists. The constructor
 * or Builder takes a DeviceRegistration. Variables exposes it under "input" and writes it through
 * the registration's own marshaller when the request body is produced. On the response side,
 * Data.Mapper reads the optional createDevice object, CreateDevice.Mapper reads __typename and
 * forwards to Fragments.Mapper, and that mapper builds the Device only when the reported type is
 * one Device accepts. Each response class writes itself back out in the same order and caches its
 * toString and hashCode after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import static app.collect.CollectionChecks.checkNotNull;

import app.api.model.DeviceRegistration;

import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.Device;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateDeviceMutation implements Mutation<CreateDeviceMutation.Data, CreateDeviceMutation.Data, CreateDeviceMutation.Variables> {
  /**
   * Declares one variable, $input. The same name is used as the Variables map key, the field name
   * written by the marshaller and the variableName in Data.$responseFields, so renaming it means
   * changing all four places.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateDevice($input: CreateDeviceInput!) {\n"
      + "  createDevice(input: $input) {\n"
      + "    __typename\n"
      + "    ...Device\n"
      + "  }\n"
      + "}";

  /**
   * Defines every fragment reachable from ...Device. Device spreads DeviceDetails, DeviceData and
   * Schedule inside its three lists, and Schedule spreads AdvanceSchedule inside its own list. All
   * five definitions must therefore be present for the document to validate. Each list also
   * selects nextToken alongside its items.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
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
   * A single shared instance returned by name(); it carries the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateDevice";
    }
  };

  private final Variables variables;

  /**
   * Checks input with checkNotNull before wrapping it. The Variables constructor is
   * package-private, so outside code reaches it only through here or Builder.build().
   */
  public CreateDeviceMutation(DeviceRegistration input) {
    checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier string; nothing in this class derives it from QUERY_DOCUMENT, so editing
    // the document text leaves it as it is.
    return "f7b906e5021b1d3a85b94a6f26b0f79566b5ed59d472229ebf77c0a32dde9b5b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped types are both Data, so the parsed result is returned as it is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new mapper, together with its own nested CreateDevice.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the registration before the mutation is created. Repeated input() calls overwrite the
   * earlier value. build() checks it, and the constructor checks it again.
   */
  public static final class Builder {
    private DeviceRegistration input;

    Builder() {
    }

    public Builder input(DeviceRegistration input) {
      this.input = input;
      return this;
    }

    public CreateDeviceMutation build() {
      checkNotNull(input, "input == null");
      return new CreateDeviceMutation(input);
    }
  }

  /**
   * Holds the one operation variable. input is final and set only in the constructor. valueMap is
   * transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    private final DeviceRegistration input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeviceRegistration input) {
      this.input = input;
      // The key must equal the variable name in OPERATION_DEFINITION; the value is the same object
      // that marshaller() later writes.
      this.valueMap.put("input", input);
    }

    public DeviceRegistration input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy; insertion order is kept by
      // LinkedHashMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the registration under "input", the variable name the operation declares. The
          // registration's own marshaller supplies the nested fields, so this method does not list
          // them.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Typed form of the createDevice selection: a required __typename plus the Device fragment
   * fields, both taken from the same response object.
   */
  public static class CreateDevice {
    /**
     * Index 0 reads __typename as a non-optional string. Index 1 is the fragment entry whose type
     * conditions list Device. readConditional uses it to hand the object's type name to
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Caches for toString and hashCode, filled on first use. They are volatile so the stored
     * values are visible across threads.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateDevice(String __typename, Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The order matches Mapper: __typename is written first, then the Device fragment writes
          // its fields into the same writer, at the same level as __typename.
          writer.writeString($responseFields[0], CreateDevice.this.__typename);
          CreateDevice.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and reused; the fields it reads are final references.
      if ($toString == null) {
        $toString = "CreateDevice{"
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
      if (o instanceof CreateDevice) {
        CreateDevice that = (CreateDevice) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Wrapping int arithmetic gives ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments).
      // For example, hashes 1 and 0 give 1000002 * 1000003 = 1000005000006, which wraps to
      // -722379962.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag, so a thread that reads the volatile flag as true
        // also reads the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the fragment, following the order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateDevice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the object's __typename in as conditionalType; the fragments mapper
        // uses it to choose whether to read a Device.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CreateDevice(__typename, fragments);
      }
    }

    /**
     * Wraps the Device fragment, which is read from the same object as its enclosing CreateDevice.
     */
    public static class Fragments {
      final Device device;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(Device device) {
        this.device = checkNotNull(device, "device == null");
      }

      public Device device() {
        return this.device;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes nothing when no Device is held; otherwise the Device's own marshaller writes
            // every field it selected.
            final Device $device = device;
            if ($device != null) {
              $device.marshaller().marshal(writer);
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
        // Yields 1000003 ^ device.hashCode(). For example, a hash of 2 gives 1000003 ^ 2 =
        // 1000001.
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
         * The Device is mapped only when conditionalType is listed in Device.POSSIBLE_TYPES. Any
         * other type leaves device null, and that null goes to checkNotNull here and again in the
         * constructor.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          Device device = null;
          if (Device.POSSIBLE_TYPES.contains(conditionalType)) {
            device = deviceFieldMapper.map(reader);
          }
          return new Fragments(checkNotNull(device, "device == null"));
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the root field createDevice. The argument map binds its argument input to the
     * operation variable named input. The true argument marks the field optional, so Data may hold
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createDevice", "createDevice", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateDevice createDevice;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, because the response field is declared optional.
     */
    public Data(CreateDevice createDevice) {
      this.createDevice = createDevice;
    }

    public CreateDevice createDevice() {
      return this.createDevice;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When createDevice is null, a null marshaller is passed instead of the field being
          // omitted.
          writer.writeObject($responseFields[0], createDevice != null ? createDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDevice=" + createDevice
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
        // Two Data objects that both hold null are equal; otherwise the nested CreateDevice values
        // are compared.
        return (this.createDevice == null) ? (that.createDevice == null) : this.createDevice.equals(that.createDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null createDevice contributes 0, giving 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createDevice == null) ? 0 : createDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateDevice.Mapper createDeviceFieldMapper = new CreateDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader maps the nested object through the mapper held in this instance. Its
        // result, null included, is passed straight to the Data constructor.
        final CreateDevice createDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateDevice>() {
          @Override
          public CreateDevice read(ResponseReader reader) {
            return createDeviceFieldMapper.map(reader);
          }
        });
        return new Data(createDevice);
      }
    }
  }
}
