/*
 * Builds the UpdateDeviceLog GraphQL mutation for the Apollo client and converts its response into
 * objects. An UpdateDeviceLogInput, passed directly or through Builder, goes into Variables under
 * the key "input", which the query's $input placeholder and the response field's argument both
 * refer to. Decoding runs from Data.Mapper to UpdateDeviceLog.Mapper, which reads __typename and
 * then Fragments.Mapper, which decodes the DeviceLog fragment only for a matching type name.
 * Serialising back goes through the nested marshaller methods in the same order, and the three
 * response classes memoize toString and hashCode over their final fields.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import static app.collect.CollectionChecks.checkNotNull;

import model.UpdateDeviceLogInput;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.DeviceLog;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import app.collect.MapBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceLogMutation implements Mutation<UpdateDeviceLogMutation.Data, UpdateDeviceLogMutation.Data, UpdateDeviceLogMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation UpdateDeviceLog($input: UpdateDeviceLogInput!) {\n"
      + "  updateDeviceLog(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceLog\n"
      + "  }\n"
      + "}";

  /**
   * Appending the fragment definition lets the "...DeviceLog" spread in OPERATION_DEFINITION
   * resolve within the single document returned by queryDocument().
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment DeviceLog on DeviceLog {\n"
      + "  __typename\n"
      + "  logId\n"
      + "  deviceId\n"
      + "  logEntry\n"
      + "  description\n"
      + "  timeStamp\n"
      + "}";

  /**
   * Shared instance whose name() matches the name declared after "mutation" in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateDeviceLog";
    }
  };

  private final Variables variables;

  /**
   * A null input is refused here, so every Variables instance carries a non-null "input" entry.
   */
  public UpdateDeviceLogMutation(UpdateDeviceLogInput input) {
    checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A constant rather than a value computed from QUERY_DOCUMENT, so changes to the query text do
    // not alter it.
    return "c0ea1c573bfd3de8059525bcf521e2d25e44bcdffde5dccd0c23f70d0b29ecfb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion is needed because the raw and wrapped data types are the same Data class.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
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
   * Lets the input be set in steps; nothing is checked until build().
   */
  public static final class Builder {
    private UpdateDeviceLogInput input;

    Builder() {
    }

    public Builder input(UpdateDeviceLogInput input) {
      this.input = input;
      return this;
    }

    public UpdateDeviceLogMutation build() {
      // Validated here as well as in the constructor, so a null input is rejected before an
      // operation object exists.
      checkNotNull(input, "input == null");
      return new UpdateDeviceLogMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private UpdateDeviceLogInput input;

    /**
     * Holds one entry whose key "input" must equal the $input variable in OPERATION_DEFINITION and
     * the variableName in Data.RESPONSE_FIELDS. Insertion order is kept, and transient keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateDeviceLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateDeviceLogInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped read-only so callers cannot alter the variables sent with the operation.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // the input is only carried in valueMap(), so there is nothing to write here
          throw new NullPointerException();
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The single field updateDeviceLog takes its input argument from the operation variable
     * "input". The true flag makes the field optional, so Data may hold null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("updateDeviceLog", "updateDeviceLog", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()
      ).build(), true, Collections.emptyList())
    };

    final UpdateDeviceLog updateDeviceLog;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeMemoized;

    public Data(UpdateDeviceLog updateDeviceLog) {
      this.updateDeviceLog = updateDeviceLog;
    }

    public UpdateDeviceLog updateDeviceLog() {
      return this.updateDeviceLog;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When updateDeviceLog is null, a null object is written and no nested marshaller is
          // created.
          writer.writeObject(RESPONSE_FIELDS[0], updateDeviceLog != null ? updateDeviceLog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first use; the final fields guarantee that the cached text never goes
      // stale.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateDeviceLog=" + updateDeviceLog
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects match if both fields are null or if the fields
        // are equal.
        return ((this.updateDeviceLog == null) ? (that.updateDeviceLog == null) : this.updateDeviceLog.equals(that.updateDeviceLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // For a null field the result is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateDeviceLog == null) ? 0 : updateDeviceLog.hashCode();
        // Storing the hash before raising the volatile flag ensures that no thread can see the
        // flag set alongside an unset hash.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final UpdateDeviceLog.Mapper updateDeviceLogFieldMapper = new UpdateDeviceLog.Mapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The ObjectReader hands the nested object to the reused updateDeviceLogFieldMapper.
        final UpdateDeviceLog updateDeviceLog = responseReader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdateDeviceLog>() {
          @Override
          public UpdateDeviceLog read(ResponseReader reader) {
            return updateDeviceLogFieldMapper.map(reader);
          }
        });
        return new Data(updateDeviceLog);
      }
    }
  }

  public static class UpdateDeviceLog {
    /**
     * The first entry reads the mandatory __typename. The second entry is a fragment that applies
     * only when that same __typename is "DeviceLog".
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceLog"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeMemoized;

    public UpdateDeviceLog(String __typename, Fragments fragments) {
      // Both arguments must be non-null, so the later equals and hashCode calls dereference them
      // without null checks.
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
          // Writes __typename and then the fragment's fields into the same writer, so they form
          // one flat object as the spread does in the query.
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateDeviceLog{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateDeviceLog) {
        UpdateDeviceLog that = (UpdateDeviceLog) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR, one per field; int overflow during the multiply simply
        // wraps.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final DeviceLog deviceLog;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeMemoized;

      public Fragments(DeviceLog deviceLog) {
        this.deviceLog = checkNotNull(deviceLog, "deviceLog == null");
      }

      public DeviceLog deviceLog() {
        return this.deviceLog;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (deviceLog != null) {
              deviceLog.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "deviceLog=" + deviceLog
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.deviceLog.equals(that.deviceLog);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceLog.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper {
        /**
         * One DeviceLogMapper per Fragments.Mapper, reused for every decode.
         */
        final DeviceLog.DeviceLogMapper deviceLogFieldMapper = new DeviceLog.DeviceLogMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          DeviceLog deviceLog = null;
          // Only a type name listed in DeviceLog.POSSIBLE_TYPES leads to decoding the DeviceLog
          // fields.
          if (DeviceLog.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceLog = deviceLogFieldMapper.map(reader);
          }
          // For other type names deviceLog stays null and is passed through checkNotNull with the
          // "deviceLog == null" message rather than being stored as is.
          return new Fragments(deviceLog == null ? checkNotNull(deviceLog, "deviceLog == null") : deviceLog);
        }
      }
    }

    public static final class Mapper implements ResponseMapper<UpdateDeviceLog> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDeviceLog map(ResponseReader responseReader) {
        final String __typename = responseReader.readString(RESPONSE_FIELDS[0]);
        // The __typename value arrives here as conditionalType and is forwarded so
        // Fragments.Mapper can choose whether the fragment applies.
        final Fragments fragments = responseReader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both fields are read before construction, so the constructor's non-null checks cover the
        // decoded values.
        return new UpdateDeviceLog(__typename, fragments);
      }
    }
  }
}
