/*
 * Defines one GraphQL mutation named DeleteDeviceData that takes a single required input object
 * and maps the reply into typed objects. Both the constructor and Builder.build pass the input
 * through checkNotNull before Variables stores it and puts it in its value map. On reply,
 * Data.Mapper reads the optional deleteDeviceData object and DeleteDeviceData.Mapper reads its
 * __typename. Fragments.Mapper then builds the DeviceData fragment only when that typename is
 * among DeviceData.POSSIBLE_TYPES. Response marshallers write the objects back out in reading
 * order, and each value class caches its toString and hashCode.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.DeleteDeviceDataInput;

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

public final class DeleteDeviceDataMutation implements Mutation<DeleteDeviceDataMutation.Data, DeleteDeviceDataMutation.Data, DeleteDeviceDataMutation.Variables> {
  /**
   * $input is declared with !, which is why the constructor and Builder check it for null.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteDeviceData($input: DeleteDeviceDataInput!) {\n"
      + "  deleteDeviceData(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceData\n"
      + "  }\n"
      + "}";

  /**
   * The fragment text is appended because the operation refers to it only through the
   * ...DeviceData spread.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteDeviceData";
    }
  };

  private final DeleteDeviceDataMutation.Variables variables;

  public DeleteDeviceDataMutation(DeleteDeviceDataInput input) {
    // The check runs before Variables is created, so a null input never yields a mutation object.
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new DeleteDeviceDataMutation.Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "80d11053bea323d3444f00ccca5d85c8623b40ee71207acd1a9426ebfda9980a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteDeviceDataMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<DeleteDeviceDataMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public DeleteDeviceDataMutation.Data wrapData(DeleteDeviceDataMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private DeleteDeviceDataInput input;

    /**
     * Holds the single entry input in insertion order; transient and the unmodifiable view
     * returned by valueMap keep it out of serialization and away from callers' edits.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    // the input is kept in the field and in the value map
    Variables(DeleteDeviceDataInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DeleteDeviceDataInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // marshalling always fails
          throw new NullPointerException();
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single object field whose input argument is bound to the $input variable; true marks it
     * optional, so the reply may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteDeviceData", "deleteDeviceData", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    final DeleteDeviceData deleteDeviceData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeleteDeviceData deleteDeviceData) {
      // Stored without a null check because the field is optional.
      this.deleteDeviceData = deleteDeviceData;
    }

    public DeleteDeviceData deleteDeviceData() {
      return this.deleteDeviceData;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], deleteDeviceData != null ? deleteDeviceData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteDeviceData=" + deleteDeviceData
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
        return ((this.deleteDeviceData == null) ? (that.deleteDeviceData == null) : this.deleteDeviceData.equals(that.deleteDeviceData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Volatile writes put the hash before the flag, so any thread that reads the flag as true
      // also reads the finished hash. For a null result the value is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteDeviceData == null) ? 0 : deleteDeviceData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final DeleteDeviceData.Mapper deleteDeviceDataFieldMapper = new DeleteDeviceData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to the one deleteDeviceDataFieldMapper created with this
        // Mapper.
        final DeleteDeviceData deleteDeviceData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteDeviceData>() {
          @Override
          public DeleteDeviceData read(ResponseReader reader) {
            return deleteDeviceDataFieldMapper.map(reader);
          }
        });
        return new Data(deleteDeviceData);
      }
    }
  }

  public static class DeleteDeviceData {
    /**
     * __typename is read as a required string, and the fragment entry applies only when the type
     * condition DeviceData matches.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceData"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteDeviceData(String __typename, Fragments fragments) {
      // Both fields are required, so the methods below use them without null tests.
      this.__typename = CollectionChecks.checkNotNull(__typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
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
          writer.writeString($responseFields[0], __typename);
          // Writing __typename before the fragment fields mirrors the read order in Mapper.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteDeviceData{"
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
      if (o instanceof DeleteDeviceData) {
        DeleteDeviceData that = (DeleteDeviceData) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form: h = ((1000003 ^ __typename.hashCode()) * 1000003) ^ fragments.hashCode(),
      // with int overflow wrapping silently.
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

      public static final class Mapper {
        final DeviceData.DeviceDataMapper deviceDataFieldMapper = new DeviceData.DeviceDataMapper();

        public Object map(ResponseReader reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        /**
         * deviceData is read only for a conditionalType listed in DeviceData.POSSIBLE_TYPES; for
         * any other type it stays null and goes to checkNotNull.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          DeviceData deviceData = null;
          if (DeviceData.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceData = deviceDataFieldMapper.map(reader);
          }
          return new Fragments(CollectionChecks.checkNotNull(deviceData, "deviceData == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper<DeleteDeviceData> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DeleteDeviceData map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type name read from the reply, and it uses that name to decide
        // whether the DeviceData fields are present.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new DeleteDeviceData(__typename, fragments);
      }
    }
  }

  public static final class Builder {
    private DeleteDeviceDataInput input;

    Builder() {
    }

    // stores the given input
    public Builder input(DeleteDeviceDataInput input) {
      this.input = input;
      return this;
    }

    public DeleteDeviceDataMutation build() {
      // This repeats the constructor's check, so a Builder whose input was never set fails here at
      // build time.
      CollectionChecks.checkNotNull(input, "input == null");
      return new DeleteDeviceDataMutation(input);
    }
  }
}
