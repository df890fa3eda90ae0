/*
 * Describes one GraphQL mutation that deletes a device-details record and turns the server's reply
 * into typed Java objects for the Apollo Android runtime. A caller builds it from a non-null
 * DeleteDeviceDetailsInput, either directly or through Builder. The runtime reads the name, id,
 * query document and the Variables map, whose single "input" entry fills the $input placeholder.
 * On a reply, Data.Mapper reads the optional deleteDeviceDetails object, and its Mapper reads
 * __typename and hands the type to Fragments.Mapper to build the DeviceDetails fragment. Each
 * response class caches toString and hashCode after first use, which depends on its fields being
 * final.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import java.io.IOException;

import type.DeleteDeviceDetailsInput;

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

import app.user.DeviceDetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Once constructed, an instance holds no state other than the Variables created in the
 * constructor, so it can be reused for repeated sends.
 */
public final class DeleteDeviceDetailsMutation implements Mutation<DeleteDeviceDetailsMutation.Data, DeleteDeviceDetailsMutation.Data, DeleteDeviceDetailsMutation.Variables> {
  /**
   * Operation text without the fragment body; queryDocument() returns QUERY_DOCUMENT instead,
   * which appends the DeviceDetails fragment so the ...DeviceDetails spread can be resolved.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteDeviceDetails($input: DeleteDeviceDetailsInput!) {\n"
      + "  deleteDeviceDetails(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceDetails\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation DeleteDeviceDetails($input: DeleteDeviceDetailsInput!) {\n"
      + "  deleteDeviceDetails(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment DeviceDetails on DeviceDetails {\n"
      + "  __typename\n"
      + "  deviceDetailsId\n"
      + "  deviceId\n"
      + "  deviceName\n"
      + "  power\n"
      + "  temperature\n"
      + "  tempUnit\n"
      + "}";

  /**
   * One shared instance serves every mutation object, since the name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "DeleteDeviceDetails";
    }
  };

  private final DeleteDeviceDetailsMutation.Variables variables;

  /**
   * A null input is rejected here, so Variables never stores a null "input" entry.
   */
  public DeleteDeviceDetailsMutation(DeleteDeviceDetailsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteDeviceDetailsMutation.Variables(input);
  }

  /**
   * Builder is the second way to get an instance; its build() repeats the null check and then
   * calls this constructor.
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
    // Constant identifier string. It is not derived from QUERY_DOCUMENT at run time, so editing
    // the query text leaves this value unchanged.
    return "9bddca0ec4e8b19f64ea4c5754e17074eae0058c42dc6ae7101b73ddafb47ea7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteDeviceDetailsMutation.Data wrapData(DeleteDeviceDetailsMutation.Data data) {
    return data;
  }

  @Override
  public DeleteDeviceDetailsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper on each call; its nested mappers are fields of that instance, so one object
    // carries the whole chain down to the fragment.
    return new DeleteDeviceDetailsMutation.Data.Mapper();
  }

  public static final class Variables extends Operation.Variables {
    // assigned by the constructor
    private DeleteDeviceDetailsInput input;

    /**
     * LinkedHashMap keeps variable names in insertion order; transient excludes the map from
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeleteDeviceDetailsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public DeleteDeviceDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view: they can read the "input" entry but cannot add or replace
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // no value is written here
          throw new NullPointerException();
        }
      };
    }
  }

  public static final class Builder {
    // set through input(); build() fails its null check while unset
    private DeleteDeviceDetailsInput input;

    Builder() {
    }

    public Builder input(DeleteDeviceDetailsInput input) {
      this.input = input;
      return this;
    }

    public DeleteDeviceDetailsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DeleteDeviceDetailsMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is marked optional (true), so a null object in the reply is accepted. Its
     * argument map tells the runtime to take "input" from the operation variable of that name
     * rather than from a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteDeviceDetails", "deleteDeviceDetails", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
       .build(), true, Collections.emptyList())
    };

    /**
     * May be null, which is why equals, hashCode and the marshaller each test it first.
     */
    final DeleteDeviceDetails deleteDeviceDetails;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written only after $hashCode; because both are volatile, a thread that sees true also sees
     * the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(DeleteDeviceDetails deleteDeviceDetails) {
      this.deleteDeviceDetails = deleteDeviceDetails;
    }

    public DeleteDeviceDetails deleteDeviceDetails() {
      return this.deleteDeviceDetails;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof DeleteDeviceDetailsMutation.Data) {
        DeleteDeviceDetailsMutation.Data that = (DeleteDeviceDetailsMutation.Data) obj;
        // Two Data objects whose results are both null compare equal.
        return ((this.deleteDeviceDetails == null) ? (that.deleteDeviceDetails == null) : this.deleteDeviceDetails.equals(that.deleteDeviceDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked number: with a null result, h is 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003. Threads racing past the flag may each compute and store the value.
        int h = 1;
        h *= 1000003;
        h ^= (deleteDeviceDetails == null) ? 0 : deleteDeviceDetails.hashCode();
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
          // Writes a null object when the result is absent, matching the optional field.
          writer.writeObject($responseFields[0], deleteDeviceDetails != null ? deleteDeviceDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the final field; later calls return the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteDeviceDetails=" + deleteDeviceDetails
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Created once per Data.Mapper and reused on every read made through it.
       */
      final DeleteDeviceDetailsMutation.DeleteDeviceDetails.Mapper deleteDeviceDetailsFieldMapper = new DeleteDeviceDetailsMutation.DeleteDeviceDetails.Mapper();

      @Override
      public DeleteDeviceDetailsMutation.Data map(ResponseReader reader) {
        // readObject calls the inner reader only for the nested object, so the DeleteDeviceDetails
        // mapper sees that object's fields rather than the top level.
        final DeleteDeviceDetailsMutation.DeleteDeviceDetails deleteDeviceDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteDeviceDetailsMutation.DeleteDeviceDetails>() {
          @Override
          public DeleteDeviceDetailsMutation.DeleteDeviceDetails read(ResponseReader reader) {
            return deleteDeviceDetailsFieldMapper.map(reader);
          }
        });
        return new DeleteDeviceDetailsMutation.Data(deleteDeviceDetails);
      }
    }
  }

  public static class DeleteDeviceDetails {
    /**
     * Both entries use the __typename key. The first reads it as a required string; the second
     * uses it to select fragments whose type condition is DeviceDetails.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceDetails"))
    };

    final String __typename;

    private final DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteDeviceDetails(String __typename,
        DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments fragments) {
      // Both values are required, so a reply missing __typename or a matching fragment fails here
      // instead of producing a half-filled object.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof DeleteDeviceDetailsMutation.DeleteDeviceDetails) {
        DeleteDeviceDetailsMutation.DeleteDeviceDetails that = (DeleteDeviceDetailsMutation.DeleteDeviceDetails) obj;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; int
        // overflow simply wraps. With field hashes a and b, the result is ((1000003 ^ a) *
        // 1000003) ^ b.
        h *= 1000003;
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
          // The fragment writes its own fields onto the same writer, so the object is flattened
          // back into one level after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteDeviceDetails{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments.Mapper fragmentsFieldMapper = new DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments.Mapper();

      @Override
      public DeleteDeviceDetailsMutation.DeleteDeviceDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name to the callback as conditionalType, and
        // Fragments.Mapper checks it against DeviceDetails.POSSIBLE_TYPES.
        final DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments>() {
          @Override
          public DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DeleteDeviceDetailsMutation.DeleteDeviceDetails(__typename, fragments);
      }
    }

    public static class Fragments {
      final DeviceDetails deviceDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceDetails deviceDetails) {
        // Non-null from construction onward, so equals and hashCode call deviceDetails without a
        // check.
        this.deviceDetails = (DeviceDetails) Utils.checkNotNull(deviceDetails, "deviceDetails == null");
      }

      public DeviceDetails deviceDetails() {
        return this.deviceDetails;
      }

      @SuppressWarnings("RedundantIfStatement")
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments) {
          DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments that = (DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments) obj;
          return this.deviceDetails.equals(that.deviceDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final DeviceDetails $deviceDetails = deviceDetails;
            if ($deviceDetails != null) {
              $deviceDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "deviceDetails=" + deviceDetails
            + "}";
        }
        return $toString;
      }

      public static final class Mapper {
        final DeviceDetails.DeviceDetailsMapper deviceDetailsFieldMapper = new DeviceDetails.DeviceDetailsMapper();

        public DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments map(
            ResponseReader reader, String conditionalType) {
          DeviceDetails deviceDetails = null;
          // A conditionalType found in POSSIBLE_TYPES gets mapped. For any other type,
          // deviceDetails stays null and the check below throws with "deviceDetails == null", so a
          // reply of an unexpected type fails mapping rather than yielding empty fragments.
          if (DeviceDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceDetails = deviceDetailsFieldMapper.map(reader);
          }
          return new DeleteDeviceDetailsMutation.DeleteDeviceDetails.Fragments((DeviceDetails) Utils.checkNotNull(deviceDetails, "deviceDetails == null"));
        }
      }
    }
  }
}
