/*
 * Builds the GraphQL mutation that updates device data, and parses its result, for the Apollo
 * client runtime. A non-null input, supplied directly or through Builder, is held by Variables
 * under the variable name "input", and QUERY_DOCUMENT is the text sent. Parsing runs from
 * Data.Mapper through UpdateDeviceData.Mapper and Fragments.Mapper into DeviceData's own mapper.
 * The marshallers write the same tree back out from the top down. Data, UpdateDeviceData and
 * Fragments keep only final fields and build their toString and hashCode lazily.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

import type.UpdateDeviceDataInput;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.user.DeviceData;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceDataMutation implements com.apollographql.apollo.api.Mutation {
  /**
   * Declares a required $input variable and selects __typename plus a spread of the DeviceData
   * fragment, which is defined only in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateDeviceData($input: UpdateDeviceDataInput!) {\n"
      + "  updateDeviceData(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceData\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition is appended because the spread names it, and GraphQL rejects a
   * document that uses an undefined fragment.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * One shared instance for every mutation of this class; the name matches the operation name in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateDeviceData";
    }
  };

  private final Variables variables;

  /**
   * A null input fails here with "input == null", so Variables always holds a value.
   */
  public UpdateDeviceDataMutation(UpdateDeviceDataInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed string that is identical for every instance and independent of the input.
    return "dd760ee58ecd295c20aea3b3ef88f40d30919403d893e4342da263caa182c7b7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the typed result is returned unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // A Data from another operation fails this cast with ClassCastException.
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a new mapper tree on each call.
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
   * Mutable collector for the input; outside the package it is reached through builder(), because
   * its constructor is package-private.
   */
  public static final class Builder {
    private UpdateDeviceDataInput input;

    Builder() {
    }

    public Builder input(UpdateDeviceDataInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with "input == null" if input() was never called or was given null.
     */
    public UpdateDeviceDataMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateDeviceDataMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final UpdateDeviceDataInput input;

    /**
     * Insertion-ordered map whose key "input" must match the $input variable and the variable
     * reference in Data's argument map. Because it is transient, Java serialization omits it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateDeviceDataInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateDeviceDataInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writing the input is not available here
          throw new NullPointerException();
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional top-level field, so a null result is accepted. Its "input" argument is taken
     * from the variable named "input" when the request is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateDeviceData", "updateDeviceData", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns null for the mutation field.
     */
    final UpdateDeviceData updateDeviceData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateDeviceData updateDeviceData) {
      this.updateDeviceData = updateDeviceData;
    }

    public UpdateDeviceData updateDeviceData() {
      return this.updateDeviceData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no result; otherwise it delegates to the nested marshaller.
          writer.writeObject($responseFields[0], updateDeviceData != null ? updateDeviceData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use; threads racing here build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "updateDeviceData=" + updateDeviceData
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
        // Null-aware, so two Data objects that both hold null are equal.
        return ((this.updateDeviceData == null) ? (that.updateDeviceData == null) : this.updateDeviceData.equals(that.updateDeviceData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: 1 * 1000003 = 1000003, then XOR with the field's hash; for a null field the
      // result stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateDeviceData == null) ? 0 : updateDeviceData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final UpdateDeviceData.Mapper updateDeviceDataFieldMapper = new UpdateDeviceData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Parses the nested object with this mapper's single UpdateDeviceData.Mapper and wraps the
        // result in a new Data.
        final UpdateDeviceData updateDeviceData = (UpdateDeviceData) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public UpdateDeviceData read(ResponseReader reader) {
            return updateDeviceDataFieldMapper.map(reader);
          }
        });
        return new Data(updateDeviceData);
      }
    }
  }

  public static class UpdateDeviceData {
    /**
     * The first entry is the non-optional __typename string. The second is a fragment condition on
     * __typename that applies only to the type DeviceData.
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

    /**
     * Both arguments must be non-null; the later methods rely on that and skip null checks.
     */
    public UpdateDeviceData(String __typename, Fragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment's fields into the same writer at this
          // object's level.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateDeviceData{"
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
      if (o instanceof UpdateDeviceData) {
        UpdateDeviceData that = (UpdateDeviceData) o;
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
        // Two-field hash: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the parsed DeviceData fragment, which the constructor requires to be non-null.
     */
    public static class Fragments {
      final DeviceData deviceData;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceData deviceData) {
        this.deviceData = (DeviceData) Utils.checkNotNull(deviceData, "deviceData == null");
      }

      public DeviceData deviceData() {
        return this.deviceData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (deviceData != null) { deviceData.marshaller().marshal(writer); }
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

        /**
         * Parses only when __typename is in DeviceData.POSSIBLE_TYPES. For any other type
         * deviceData stays null, and checkNotNull throws a NullPointerException with "deviceData
         * == null".
         */
        public Fragments map(ResponseReader reader, String __typename) {
          DeviceData deviceData = null;
          if (DeviceData.POSSIBLE_TYPES.contains(__typename)) {
            deviceData = deviceDataFieldMapper.map(reader);
          }
          return new Fragments((DeviceData) Utils.checkNotNull(deviceData, "deviceData == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDeviceData map(ResponseReader reader) {
        // Reads __typename first; null fails in the constructor.
        String __typename = reader.readString($responseFields[0]);
        // The type name that readConditional resolves is forwarded to Fragments.Mapper, which
        // decides whether the DeviceData fragment applies.
        Fragments fragments = (Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateDeviceData(__typename, fragments);
      }
    }
  }
}
