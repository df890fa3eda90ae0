/*
 * Defines a GraphQL mutation that sends a RequestBaseCc as the variable "input" and reads the
 * created record back through the DeviceDetails fragment. The constructor and the Builder both
 * refuse a null input, and the client sends queryDocument and operationId together with the
 * variables. Parsing runs through nested mappers: Data.Mapper reads the createDeviceDetails
 * object, CreateDeviceDetails.Mapper reads __typename and uses it to pick the fragment, and
 * Fragments.Mapper passes the same reader to DeviceDetails' mapper. The marshallers mirror this
 * nesting when the result is written back out.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.RequestBaseCc;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.DeviceDetails;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateDeviceDetailsMutation implements Mutation<CreateDeviceDetailsMutation.Data, CreateDeviceDetailsMutation.Data, CreateDeviceDetailsMutation.Variables> {
  /**
   * The input is declared non-null as CreateDeviceDetailsInput!. __typename is selected explicitly
   * because the nested mapper needs it before it can resolve the fragment.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateDeviceDetails($input: CreateDeviceDetailsInput!) {\n"
      + "  createDeviceDetails(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceDetails\n"
      + "  }\n"
      + "}";

  /**
   * Appends the fragment so the document is complete on its own. The six fields it lists, from
   * deviceDetailsId to tempUnit, must match what DeviceDetails' mapper reads.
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
      + "}";

  /**
   * A single shared instance, since the name is the same for every set of variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateDeviceDetails";
    }
  };

  private final Variables variables;

  /**
   * Refuses a null request here, which lets Variables' marshaller call input().marshaller() with
   * no null check.
   */
  public CreateDeviceDetailsMutation(RequestBaseCc input) {
    CollectionChecks.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier tied to QUERY_DOCUMENT; the two must change together or they no longer
    // describe the same operation.
    return "d090194ecfaa4082075251c0ccaee908deb136e2872b90b6baa892a3ba65fda8";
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
    // A new mapper per call, which in turn holds one CreateDeviceDetails mapper for the whole
    // response.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because Data is both the raw and the wrapped result type.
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
     * Ordered name-to-value view of the variables holding just "input". It is transient and
     * excluded from Java serialization; the request body is written through marshaller().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final RequestBaseCc input;

    Variables(RequestBaseCc input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RequestBaseCc input() {
      return input;
    }

    @Override
    public ObjectMarshaller marshaller() {
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the request's fields nested under "input", the name used by $input in
          // OPERATION_DEFINITION.
          writer.writeObject("input", input().marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: entries cannot be added or removed, though the RequestBaseCc instance
      // inside is shared.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Nullable, matching the optional response field; equals, hashCode and the marshaller each
     * treat null as a valid value.
     */
    final CreateDeviceDetails createDeviceDetails;

    /**
     * Cached toString and hashCode. Races on the first call only repeat the same computation. The
     * hash is stored before the volatile flag is set, so any thread that reads the flag as true
     * also reads the stored hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateDeviceDetails createDeviceDetails) {
      this.createDeviceDetails = createDeviceDetails;
    }

    public CreateDeviceDetails createDeviceDetails() {
      return this.createDeviceDetails;
    }

    /**
     * The argument map binds the field's "input" argument to the variable named input; the true
     * declares the field optional, which is why Data allows null.
     */
    static final ResponseField[] $responseFields = {
    		ResponseField.forObject("createDeviceDetails", "createDeviceDetails", new MapBuilder(1).put("input", new MapBuilder(2).put("kind", "Variable")
        .put("variableName", "input").build()).build(), true, Collections.emptyList())
    };

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object is written as null rather than dereferenced.
          writer.writeObject($responseFields[0], createDeviceDetails != null ? createDeviceDetails.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Created once with the Data mapper and reused on each call to map.
       */
      final CreateDeviceDetails.Mapper createDeviceDetailsFieldMapper = new CreateDeviceDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateDeviceDetails createDeviceDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateDeviceDetails>() {
          @Override
          public CreateDeviceDetails read(ResponseReader reader) {
            return createDeviceDetailsFieldMapper.map(reader);
          }
        });

        return new Data(createDeviceDetails);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDeviceDetails=" + createDeviceDetails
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
        // Null on both sides counts as equal; null on one side only does not.
        return ((this.createDeviceDetails == null) ? (that.createDeviceDetails == null) : this.createDeviceDetails.equals(that.createDeviceDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: 1 * 1000003 = 1000003, and a null createDeviceDetails XORs in 0, leaving
        // 1000003.
        h *= 1000003;
        h ^= (createDeviceDetails == null) ? 0 : createDeviceDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class CreateDeviceDetails {
    /**
     * Never null: the constructor checks it and the field is read as a non-optional string.
     */
    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateDeviceDetails(String __typename, Fragments fragments) {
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
     * Both entries read __typename. The first stores it as a string; the second uses it as the
     * fragment switch, with DeviceDetails as the sole type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceDetails"))
    };

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name goes out first, and the fragment's fields follow into the same object,
          // so they sit next to __typename, as in the selection.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseMapper<CreateDeviceDetails> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateDeviceDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the type name from the response to the callback, which lets
        // Fragments.Mapper decide whether DeviceDetails applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new CreateDeviceDetails(__typename, fragments);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateDeviceDetails{"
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
      if (o instanceof CreateDeviceDetails) {
        CreateDeviceDetails that = (CreateDeviceDetails) o;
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
      final DeviceDetails deviceDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceDetails deviceDetails) {
        // A null deviceDetails is refused, so every Fragments carries the data the fragment
        // selected.
        this.deviceDetails = CollectionChecks.checkNotNull(deviceDetails, "deviceDetails == null");
      }

      public DeviceDetails deviceDetails() {
        return this.deviceDetails;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final DeviceDetails $deviceDetails = deviceDetails;
            if ($deviceDetails != null) {
              $deviceDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper {
    	  final DeviceDetails.DeviceDetailsMapper deviceDetailsFieldMapper = new DeviceDetails.DeviceDetailsMapper();

        // The fragment is only read when the returned type is one of its possible types.
        public Fragments map(ResponseReader reader, String conditionalType) {
        	DeviceDetails deviceDetails = null;
          if (DeviceDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceDetails = deviceDetailsFieldMapper.map(reader);
          }
          // When the type is not one of POSSIBLE_TYPES, deviceDetails is still null at this point
          // and goes into the same not-null check the constructor uses, so an empty Fragments is
          // never produced.
          return new Fragments(CollectionChecks.checkNotNull(deviceDetails, "deviceDetails == null"));
        }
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Delegates to DeviceDetails.equals; hashCode below likewise uses only
          // deviceDetails.hashCode.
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
    }
  }

  public static final class Builder {
    /**
     * Null until input(...) is called; later calls replace the earlier value.
     */
    private RequestBaseCc input;

    Builder() {
    }

    public Builder input(RequestBaseCc input) {
      this.input = input;
      return this;
    }

    public CreateDeviceDetailsMutation build() {
      // Makes a Builder that never received input(...) fail in build; the constructor checks again
      // for callers that bypass the Builder.
      CollectionChecks.checkNotNull(input, "input == null");
      return new CreateDeviceDetailsMutation(input);
    }
  }
}
