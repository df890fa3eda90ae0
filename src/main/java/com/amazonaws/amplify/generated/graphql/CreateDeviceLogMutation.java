/*
 * Builds a GraphQL mutation that creates one device log entry and maps the server's reply into
 * value objects with final fields. A caller supplies the input through the constructor or Builder.
 * Variables then exposes it under the key "input", which matches the $input variable in
 * OPERATION_DEFINITION. Reading a response runs Data.Mapper, which reads the optional
 * createDeviceLog object through CreateDeviceLog.Mapper, which reads __typename and passes the
 * fragment fields to Fragments.Mapper to build a DeviceLog. Marshallers walk the same tree in the
 * same order to write a response back out, and each response class caches its toString and
 * hashCode after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import static app.collect.CollectionChecks.checkNotNull;

import model.CreateDeviceLogInput;

import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.DeviceLog;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateDeviceLogMutation implements Mutation<CreateDeviceLogMutation.Data, CreateDeviceLogMutation.Data, CreateDeviceLogMutation.Variables> {
  /**
   * The declared variable $input must match the "input" key used by Variables and the variableName
   * in Data.$responseFields. The selection spreads ...DeviceLog, so that fragment must also be
   * defined in the text that is sent.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateDeviceLog($input: CreateDeviceLogInput!) {\n"
      + "  createDeviceLog(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceLog\n"
      + "  }\n"
      + "}";

  /**
   * The text sent is the operation followed by the definition of the one fragment it spreads;
   * dropping the fragment would leave ...DeviceLog undefined under GraphQL validation rules.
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
   * A single shared instance that name() returns on every call; its value is the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateDeviceLog";
    }
  };

  private final Variables variables;

  /**
   * Checks input with checkNotNull before wrapping it. Variables has a package-private
   * constructor, so code outside the package gets one only through here or Builder.build().
   */
  public CreateDeviceLogMutation(CreateDeviceLogInput input) {
    checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier string; nothing in this class computes it from QUERY_DOCUMENT, so editing
    // the document text does not change it.
    return "44e5e93ef70049480ad14e6413e4c6705d5673b9df2a67afcf78a39e2f80f3c5";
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
    // Returns a fresh mapper on each call rather than a shared one.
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
   * Collects the input before the mutation exists. input may be set several times and the last
   * value wins. build() checks it, and the constructor then checks it a second time.
   */
  public static final class Builder {
    private CreateDeviceLogInput input;

    Builder() {
    }

    public Builder input(CreateDeviceLogInput input) {
      this.input = input;
      return this;
    }

    public CreateDeviceLogMutation build() {
      checkNotNull(input, "input == null");
      return new CreateDeviceLogMutation(input);
    }
  }

  /**
   * Holds the operation's variables. valueMap is filled once, in the constructor, with a single
   * entry. It is transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    private CreateDeviceLogInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CreateDeviceLogInput input) {
      this.input = input;
      // The key must equal the variable name in OPERATION_DEFINITION, because the map is what
      // pairs $input with its value.
      this.valueMap.put("input", input);
    }

    public CreateDeviceLogInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, not a copy. LinkedHashMap keeps insertion
      // order, here just the one entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Marshalling these variables always fails.
          throw new NullPointerException();
        }
      };
    }
  }

  /**
   * Typed form of the createDeviceLog selection: a required __typename plus the DeviceLog fragment
   * fields, both read from the same response object.
   */
  public static class CreateDeviceLog {
    /**
     * Index 0 reads __typename as a non-optional string. Index 1 is a fragment entry keyed on
     * __typename whose type conditions list DeviceLog. readConditional uses it to pass the
     * object's type name to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceLog"))
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Caches for toString and hashCode. They are volatile so that a value stored by one thread is
     * visible to the others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateDeviceLog(String __typename, Fragments fragments) {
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
          // Writes __typename first, then lets the fragment write its own fields into the same
          // writer. The fragment's fields therefore sit flat beside __typename, just as Mapper
          // reads them.
          writer.writeString($responseFields[0], CreateDeviceLog.this.__typename);
          CreateDeviceLog.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; both fields are final references, so the
      // string is never rebuilt.
      if ($toString == null) {
        $toString = "CreateDeviceLog{"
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
      if (o instanceof CreateDeviceLog) {
        CreateDeviceLog that = (CreateDeviceLog) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(fragments) in wrapping int
      // arithmetic. With both hashes 0, the result is 1000003 * 1000003 = 1000006000009, which
      // wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // $hashCode is stored before the flag. Because both are volatile, a thread that sees the
        // flag as true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in the same order as $responseFields: the plain __typename first, then the
     * fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateDeviceLog> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateDeviceLog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the object's __typename as conditionalType, so Fragments.Mapper
        // can decide whether the DeviceLog fragment applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CreateDeviceLog(__typename, fragments);
      }
    }

    /**
     * Wraps the DeviceLog fragment that was read from the same object as the enclosing
     * CreateDeviceLog.
     */
    public static class Fragments {
      final DeviceLog deviceLog;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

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
            // Writes nothing when no DeviceLog is held; otherwise the DeviceLog writes its own
            // fields through its marshaller.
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
        // Yields 1000003 ^ deviceLog.hashCode(). For example, a hash of 5 gives 1000003 ^ 5 =
        // 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceLog.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final DeviceLog.DeviceLogMapper deviceLogFieldMapper = new DeviceLog.DeviceLogMapper();

        /**
         * The DeviceLog is read only when conditionalType is one of DeviceLog.POSSIBLE_TYPES. For
         * any other type, deviceLog stays null and that null is handed to checkNotNull, and the
         * Fragments constructor checks it again.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          DeviceLog deviceLog = null;
          if (DeviceLog.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceLog = deviceLogFieldMapper.map(reader);
          }
          return new Fragments(checkNotNull(deviceLog, "deviceLog == null"));
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the root field createDeviceLog. Its argument map binds the argument input to the
     * operation variable named input. The true argument marks the field optional, which is why
     * createDeviceLog below may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createDeviceLog", "createDeviceLog", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateDeviceLog createDeviceLog;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here, since the root field is optional and a missing result is kept as null.
     */
    public Data(CreateDeviceLog createDeviceLog) {
      this.createDeviceLog = createDeviceLog;
    }

    public CreateDeviceLog createDeviceLog() {
      return this.createDeviceLog;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createDeviceLog is passed to the writer as a null marshaller rather than being
          // skipped.
          writer.writeObject($responseFields[0], createDeviceLog != null ? createDeviceLog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDeviceLog=" + createDeviceLog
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
        // Two Data objects that both hold null are equal; otherwise the nested objects are
        // compared by value.
        return (this.createDeviceLog == null) ? (that.createDeviceLog == null) : this.createDeviceLog.equals(that.createDeviceLog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When createDeviceLog is null, the term is 0, so the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createDeviceLog == null) ? 0 : createDeviceLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateDeviceLog.Mapper createDeviceLogFieldMapper = new CreateDeviceLog.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader maps the nested createDeviceLog object through the shared nested
        // mapper. Whatever readObject returns, null included, goes straight into Data.
        final CreateDeviceLog createDeviceLog = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateDeviceLog>() {
          @Override
          public CreateDeviceLog read(ResponseReader reader) {
            return createDeviceLogFieldMapper.map(reader);
          }
        });
        return new Data(createDeviceLog);
      }
    }
  }
}
