/*
 * Defines a GraphQL mutation that sends a DeviceRenameRequest as the single variable "input" and
 * reads back the created record through the DeviceData fragment. Both the constructor and the
 * Builder reject a null input, and the client then takes queryDocument, operationId and variables
 * to send the request. A response is parsed top-down: Data.Mapper reads the createDeviceData
 * object, CreateDeviceData.Mapper reads __typename and dispatches on it, and Fragments.Mapper
 * hands the same reader to DeviceData's mapper. Each marshaller writes the parsed values back out
 * in that same nesting.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.DeviceRenameRequest;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.DeviceData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateDeviceDataMutation implements Mutation<CreateDeviceDataMutation.Data, CreateDeviceDataMutation.Data, CreateDeviceDataMutation.Variables> {
  /**
   * The variable is declared non-null as CreateDeviceDataInput!, so the server refuses the
   * operation without it. __typename is selected explicitly because CreateDeviceData's mapper
   * reads it before it resolves the fragment.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateDeviceData($input: CreateDeviceDataInput!) {\n"
      + "  createDeviceData(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceData\n"
      + "  }\n"
      + "}";

  /**
   * The fragment text is appended after the operation so that the document sent is self-contained.
   * Its field list must match what DeviceData's mapper reads, or those fields come back absent.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * Created once and shared by every instance, since the name does not depend on the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateDeviceData";
    }
  };

  private final Variables variables;
  
  /**
   * Rejects a null request up front, so Variables never holds a null input and its marshaller can
   * call input().marshaller() without a check.
   */
  public CreateDeviceDataMutation(DeviceRenameRequest input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier paired with QUERY_DOCUMENT; changing the document text without changing
    // this value lets the two disagree.
    return "abbeb6fc9c802f399c0bbc542eb1f589855f7d57f96f9101e917e903dbafc4bf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates its nested CreateDeviceData mapper
    // once and reuses it while reading the response.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of the single variable, keyed by name. It is transient, so Java
     * serialization skips it, while marshaller() is the path that writes the variable into the
     * request.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeviceRenameRequest input;

    Variables(DeviceRenameRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DeviceRenameRequest input() {
      return input;
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the request's own marshaller under the key "input", matching the $input name in
          // OPERATION_DEFINITION.
          writer.writeObject("input", input().marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries, though the request
      // object inside is the same instance.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * May be null: the response field is declared optional, and equals, hashCode and the
     * marshaller each handle the null case.
     */
    final CreateDeviceData createDeviceData;

    /**
     * These volatile fields cache toString and hashCode. Concurrent first calls may each compute
     * the value, but all produce the same result. hashCode stores the value before it sets the
     * flag, so a thread that sees the flag also sees the hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateDeviceData createDeviceData) {
      this.createDeviceData = createDeviceData;
    }

    public CreateDeviceData createDeviceData() {
      return this.createDeviceData;
    }

    /**
     * Describes createDeviceData with an argument map telling the reader that the argument "input"
     * takes the variable named input; the true marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
    	    ResponseField.forObject("createDeviceData", "createDeviceData", new MapBuilder(1).put("input", new MapBuilder(2).put("kind", "Variable")
    	      .put("variableName", "input").build()).build(), true, Collections.emptyList())
    	    };

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when no object came back, instead of dereferencing it.
          writer.writeObject($responseFields[0], createDeviceData != null ? createDeviceData.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Built once per Data.Mapper and reused on every call to map.
       */
      final CreateDeviceData.Mapper createDeviceDataFieldMapper = new CreateDeviceData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateDeviceData createDeviceData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateDeviceData>() {
          @Override
          public CreateDeviceData read(ResponseReader reader) {
            return createDeviceDataFieldMapper.map(reader);
          }
        });

        return new Data(createDeviceData);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDeviceData=" + createDeviceData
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
        // Two Data instances whose createDeviceData is null compare equal.
        return ((this.createDeviceData == null) ? (that.createDeviceData == null) : this.createDeviceData.equals(that.createDeviceData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1 and becomes 1000003; with createDeviceData null the XOR
        // adds 0, so the hash is 1000003.
        h *= 1000003;
        h ^= (createDeviceData == null) ? 0 : createDeviceData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class CreateDeviceData {
    /**
     * Required: the constructor rejects null, and the mapper reads it as a non-optional string.
     */
    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateDeviceData(String __typename, Fragments fragments) {
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Both entries key on __typename. The first reads it as a plain string; the second uses it to
     * decide whether the fragment applies, with DeviceData as its only type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceData"))
    };

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields are written into the same
          // object, flattened beside it as the selection places them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<CreateDeviceData> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateDeviceData map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the returned type name into the callback, and Fragments.Mapper
        // checks that name against the fragment's possible types.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new CreateDeviceData(__typename, fragments);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateDeviceData{"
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
      if (o instanceof CreateDeviceData) {
        CreateDeviceData that = (CreateDeviceData) o;      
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static class Fragments {
      final DeviceData deviceData;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceData deviceData) {
        this.deviceData = CollectionChecks.checkNotNull(deviceData, "deviceData == null");
      }

      public DeviceData deviceData() {
        return this.deviceData;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final DeviceData $deviceData = deviceData;
            if ($deviceData != null) {
              $deviceData.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper {
        final DeviceData.DeviceDataMapper deviceDataFieldMapper = new DeviceData.DeviceDataMapper();

        // The fragment is only read when the returned type is one of its possible types.
        public Fragments map(ResponseReader reader, String conditionalType) {
      	  DeviceData deviceData = null;
          if (DeviceData.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceData = deviceDataFieldMapper.map(reader);
          }
          // If the type name is not in POSSIBLE_TYPES, deviceData stays null and meets the same
          // not-null check the constructor applies, so no Fragments with an empty deviceData is
          // produced.
          return new Fragments(CollectionChecks.checkNotNull(deviceData, "deviceData == null"));
        }
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "deviceData=" + deviceData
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
          // Equality and the hash both rest on deviceData's own equals and hashCode.
          return this.deviceData.equals(that.deviceData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until input(...) is called; calling it twice keeps the last value.
     */
    private DeviceRenameRequest input;

    Builder() {
    }

    public Builder input(DeviceRenameRequest input) {
      this.input = input;
      return this;
    }

    public CreateDeviceDataMutation build() {
      // Checking here makes a Builder used without input(...) fail in build; the constructor
      // repeats the check for direct callers.
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateDeviceDataMutation(input);
    }
  }
}
