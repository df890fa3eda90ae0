/*
 * Describes one GraphQL mutation that deletes a device log entry and maps the server's answer into
 * typed objects for the Apollo Android runtime. An instance is made from a non-null
 * DeleteDeviceLogInput, either by the constructor or by Builder. Variables exposes that input
 * under the key "input" for the $input placeholder. When a reply arrives, Data.Mapper reads the
 * optional deleteDeviceLog object, and DeleteDeviceLog.Mapper reads __typename and passes it to
 * Fragments.Mapper, which builds the DeviceLog fragment only for a matching type. The response
 * classes memoize toString and hashCode, which relies on their fields never changing after
 * construction.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import java.io.IOException;

import type.DeleteDeviceLogInput;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.DeviceLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * After construction the only instance state is the Variables object, so one mutation object can
 * be sent more than once.
 */
public final class DeleteDeviceLogMutation implements Mutation<DeleteDeviceLogMutation.Data, DeleteDeviceLogMutation.Data, DeleteDeviceLogMutation.Variables> {
  /**
   * Kept without the fragment definition; the runtime gets QUERY_DOCUMENT from queryDocument(),
   * which adds the DeviceLog fragment body needed by the ...DeviceLog spread.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteDeviceLog($input: DeleteDeviceLogInput!) {\n"
      + "  deleteDeviceLog(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceLog\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation DeleteDeviceLog($input: DeleteDeviceLogInput!) {\n"
      + "  deleteDeviceLog(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceLog\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceLog on DeviceLog {\n"
      + "  __typename\n"
      + "  logId\n"
      + "  deviceId\n"
      + "  logEntry\n"
      + "  description\n"
      + "  timeStamp\n"
      + "}";

  /**
   * Shared by every instance, because the operation name is fixed.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "DeleteDeviceLog";
    }
  };

  private final DeleteDeviceLogMutation.Variables variables;

  /**
   * The null check here means the "input" variable is always set for a constructed mutation.
   */
  public DeleteDeviceLogMutation(DeleteDeviceLogInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteDeviceLogMutation.Variables(input);
  }

  /**
   * Builder offers a second route to an instance; build() applies the same null check before
   * delegating to the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Constant identifier string. It is fixed in source rather than computed from QUERY_DOCUMENT,
    // so changing the query text does not change it.
    return "916e6f7e5cda4261741005719678a3d80e0607efc53ffe964b412056b9d2c886";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteDeviceLogMutation.Data wrapData(DeleteDeviceLogMutation.Data data) {
    return data;
  }

  @Override
  public DeleteDeviceLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Each call yields a fresh mapper whose nested mappers are held as fields and reused for each
    // read through that mapper.
    return new DeleteDeviceLogMutation.Data.Mapper();
  }

  public static final class Variables extends Operation.Variables {
    // assigned in the constructor
    private DeleteDeviceLogInput input;

    /**
     * Insertion order is kept by LinkedHashMap; transient leaves the map out of default Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeleteDeviceLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DeleteDeviceLogInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables sent with the mutation.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // no value is written for the input here
          throw new NullPointerException();
        }
      };
    }
  }

  public static final class Builder {
    // set through input(), checked for null in build()
    private DeleteDeviceLogInput input;

    Builder() {
    }

    public Builder input(DeleteDeviceLogInput input) {
      this.input = input;
      return this;
    }

    public DeleteDeviceLogMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteDeviceLogMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The third argument, true, marks the field optional, so a null deleteDeviceLog is allowed.
     * The argument map binds "input" to the operation variable named "input" instead of a literal
     * value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteDeviceLog", "deleteDeviceLog", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
       .build(), true, Collections.emptyList())
    };

    /**
     * Nullable, unlike the fields of DeleteDeviceLog, so every use of it below guards against
     * null.
     */
    final DeleteDeviceLog deleteDeviceLog;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Both fields are volatile, so a reader that sees true also
     * sees the hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(DeleteDeviceLog deleteDeviceLog) {
      this.deleteDeviceLog = deleteDeviceLog;
    }

    public DeleteDeviceLog deleteDeviceLog() {
      return this.deleteDeviceLog;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof DeleteDeviceLogMutation.Data) {
        DeleteDeviceLogMutation.Data that = (DeleteDeviceLogMutation.Data) obj;
        // A null result equals only another null result.
        return ((this.deleteDeviceLog == null) ? (that.deleteDeviceLog == null) : this.deleteDeviceLog.equals(that.deleteDeviceLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked number: for a null deleteDeviceLog, 1 * 1000003 = 1000003, and XOR with 0 keeps
        // 1000003. Concurrent first calls may each compute and store the value.
        int h = 1;
        h *= 1000003;
        h ^= (deleteDeviceLog == null) ? 0 : deleteDeviceLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written back as a null object, consistent with the optional field.
          writer.writeObject($responseFields[0], deleteDeviceLog != null ? deleteDeviceLog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first call from the final field and cached for every later call.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteDeviceLog=" + deleteDeviceLog
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One nested mapper per Data.Mapper, shared by all reads through it.
       */
      final DeleteDeviceLogMutation.DeleteDeviceLog.Mapper deleteDeviceLogFieldMapper = new DeleteDeviceLogMutation.DeleteDeviceLog.Mapper();

      @Override
      public DeleteDeviceLogMutation.Data map(ResponseReader reader) {
        // The inner reader is positioned on the nested object, so DeleteDeviceLog.Mapper reads
        // that object's fields rather than the top level.
        final DeleteDeviceLogMutation.DeleteDeviceLog deleteDeviceLog = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteDeviceLogMutation.DeleteDeviceLog>() {
          @Override
          public DeleteDeviceLogMutation.DeleteDeviceLog read(ResponseReader reader) {
            return deleteDeviceLogFieldMapper.map(reader);
          }
        });
        return new DeleteDeviceLogMutation.Data(deleteDeviceLog);
      }
    }
  }

  public static class DeleteDeviceLog {
    /**
     * Both entries share the __typename key. The first reads it as a required string; the second
     * selects fragments for the DeviceLog type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceLog"))
    };

    final String __typename;

    private final DeleteDeviceLog.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteDeviceLog(String __typename, DeleteDeviceLog.Fragments fragments) {
      // Both values must be present, so an incomplete reply fails at construction instead of
      // leaving null fields for equals and hashCode to trip on.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (DeleteDeviceLog.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public DeleteDeviceLog.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof DeleteDeviceLogMutation.DeleteDeviceLog) {
        DeleteDeviceLogMutation.DeleteDeviceLog that = (DeleteDeviceLogMutation.DeleteDeviceLog) obj;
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
        // Fields are folded in order, multiplying by 1000003 and XOR-ing each hash, with int
        // overflow wrapping. For hashes a then b, the result is ((1000003 ^ a) * 1000003) ^ b, so
        // swapping field values generally changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields onto the same writer, so they land beside __typename in
          // one flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteDeviceLog{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final DeleteDeviceLogMutation.DeleteDeviceLog.Fragments.Mapper fragmentsFieldMapper = new DeleteDeviceLogMutation.DeleteDeviceLog.Fragments.Mapper();

      @Override
      public DeleteDeviceLogMutation.DeleteDeviceLog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback the type name as conditionalType; Fragments.Mapper
        // compares it with DeviceLog.POSSIBLE_TYPES.
        final DeleteDeviceLogMutation.DeleteDeviceLog.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<DeleteDeviceLogMutation.DeleteDeviceLog.Fragments>() {
          @Override
          public DeleteDeviceLogMutation.DeleteDeviceLog.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DeleteDeviceLogMutation.DeleteDeviceLog(__typename, fragments);
      }
    }

    public static class Fragments {
      final DeviceLog deviceLog;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceLog deviceLog) {
        // Guaranteed non-null from here on, so equals and hashCode use deviceLog directly.
        this.deviceLog = (DeviceLog) Utils.checkNotNull(deviceLog, "deviceLog == null");
      }

      public DeviceLog deviceLog() {
        return this.deviceLog;
      }

      @SuppressWarnings("RedundantIfStatement")
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof DeleteDeviceLogMutation.DeleteDeviceLog.Fragments) {
          DeleteDeviceLogMutation.DeleteDeviceLog.Fragments that = (DeleteDeviceLogMutation.DeleteDeviceLog.Fragments) obj;
          return this.deviceLog.equals(that.deviceLog);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceLog.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field into a local once, then delegates to the fragment's own marshaller.
            final DeviceLog $deviceLog = deviceLog;
            if ($deviceLog != null) {
              $deviceLog.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "deviceLog=" + deviceLog
            + "}";
        }
        return $toString;
      }

      public static final class Mapper {
        final DeviceLog.DeviceLogMapper deviceLogFieldMapper = new DeviceLog.DeviceLogMapper();

        public DeleteDeviceLogMutation.DeleteDeviceLog.Fragments map(ResponseReader reader,
            String conditionalType) {
          DeviceLog deviceLog = null;
          // Only a type listed in POSSIBLE_TYPES is mapped. Otherwise deviceLog stays null and the
          // check below throws with "deviceLog == null", so a reply of an unexpected type fails
          // mapping instead of producing empty fragments.
          if (DeviceLog.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceLog = deviceLogFieldMapper.map(reader);
          }
          return new DeleteDeviceLogMutation.DeleteDeviceLog.Fragments((DeviceLog) Utils.checkNotNull(deviceLog, "deviceLog == null"));
        }
      }
    }
  }
}
