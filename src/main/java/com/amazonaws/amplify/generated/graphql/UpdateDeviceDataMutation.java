package com.amazonaws.amplify.generated.graphql;

import type.UpdateDeviceDataInput;

import app.graphql.marshal.g_2;
import app.graphql.marshal.i_2;
import app.graphql.marshal.j_2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.e_2;
import com.apollographql.apollo.api.f_2;

import app.collect.c_2;
import app.collect.d_2;

import app.user.DeviceData;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceDataMutation implements com.apollographql.apollo.api.a_2 {
  /**
   * Selects __typename and spreads the DeviceData fragment. The required variable is named input,
   * matching both the Variables key and Data's field argument.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateDeviceData($input: UpdateDeviceDataInput!) {\n"
      + "  updateDeviceData(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceData\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition follows the operation text. A change to the spread name needs the same
   * change here.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment DeviceData on DeviceData {\n"
      + "  __typename\n"
      + "  deviceOrigionalName\n"
      + "  deviceUpdatedName\n"
      + "}";

  /**
   * Must return the operation name used in OPERATION_DEFINITION.
   */
  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "UpdateDeviceData";
    }
  };

  private final Variables variables;

  public UpdateDeviceDataMutation(UpdateDeviceDataInput input) {
    d_2.c(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Constant for the class and unaffected by the input.
    return "dd760ee58ecd295c20aea3b3ef88f40d30919403d893e4342da263caa182c7b7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Any response object other than Data throws ClassCastException on this cast.
   */
  @Override
  public Object wrapData(b_2.a_2 data) {
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public i_2 responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the input until build, which makes the same call on it as the constructor before
   * construction.
   */
  public static final class Builder {
    private UpdateDeviceDataInput input;

    Builder() {
    }

    public Builder input(UpdateDeviceDataInput input) {
      this.input = input;
      return this;
    }

    public UpdateDeviceDataMutation build() {
      d_2.c(input, "input == null");
      return new UpdateDeviceDataMutation(input);
    }
  }

  /**
   * Carries the single variable input, keyed to match $input in the document.
   */
  public static final class Variables extends b_2.b_3 {
    private final UpdateDeviceDataInput input;

    /**
     * Insertion-ordered. Being transient, it is skipped by Java serialization, while the input
     * field stays.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b0.d_2 marshaller() {
      return new b0.d_2() {
        @Override
        public void marshal(b0.e_2 writer) {
          // writing the input is not available here
          throw new NullPointerException();
        }
      };
    }
  }

  /**
   * Response root. updateDeviceData may be null, and equals, hashCode and the marshaller each
   * allow for that.
   */
  public static class Data implements b_2.a_2 {
    /**
     * The input argument names the variable input instead of holding its value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.i("updateDeviceData", "updateDeviceData", new c_2(1)
        .b("input", new c_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), true, Collections.emptyList())
    };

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
    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          writer.c($responseFields[0], updateDeviceData != null ? updateDeviceData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the cached text stays correct. Concurrent callers may each build it,
      // and the results are equal.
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
        return ((this.updateDeviceData == null) ? (that.updateDeviceData == null) : this.updateDeviceData.equals(that.updateDeviceData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null member this gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateDeviceData == null) ? 0 : updateDeviceData.hashCode();
        // The hash is stored before the flag. Both are volatile, so seeing the flag set guarantees
        // seeing the hash. In the reverse order, a reader could return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2 {
      final UpdateDeviceData.Mapper updateDeviceDataFieldMapper = new UpdateDeviceData.Mapper();

      @Override
      public Data map(e_2 reader) {
        // Mapped through the nested mapper. Data is built even when the result is null.
        final UpdateDeviceData updateDeviceData = (UpdateDeviceData) reader.b($responseFields[0], new e_2.d_2() {
          @Override
          public UpdateDeviceData read(e_2 reader) {
            return updateDeviceDataFieldMapper.map(reader);
          }
        });
        return new Data(updateDeviceData);
      }
    }
  }

  /**
   * Typename plus fragment data. equals and hashCode use both fields with no null checks.
   */
  public static class UpdateDeviceData {
    /**
     * Index 0 is the typename string. Index 1 is the fragment selection, limited to the DeviceData
     * type. Both share the response name __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.j("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.f("__typename", "__typename", Arrays.asList("DeviceData"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateDeviceData(String __typename, Fragments fragments) {
      this.__typename = (String) d_2.c(__typename, "__typename == null");
      this.fragments = (Fragments) d_2.c(fragments, "fragments == null");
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
          // The typename is written before the fragment fields, the same order the mapper reads
          // them.
          writer.f($responseFields[0], __typename);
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
      // For each field, multiply by 1000003 and then XOR. For two fields: ((1 * 1000003) ^
      // typenameHash) * 1000003 ^ fragmentsHash, with int overflow wrapping.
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
        this.deviceData = (DeviceData) d_2.c(deviceData, "deviceData == null");
      }

      public DeviceData deviceData() {
        return this.deviceData;
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void marshal(f_2 writer) {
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

        public Fragments map(e_2 reader, String __typename) {
          DeviceData deviceData = null;
          // Only typenames in DeviceData.POSSIBLE_TYPES are mapped. Otherwise deviceData is still
          // null when passed to the constructor.
          if (DeviceData.POSSIBLE_TYPES.contains(__typename)) {
            deviceData = deviceDataFieldMapper.map(reader);
          }
          return new Fragments((DeviceData) d_2.c(deviceData, "deviceData == null"));
        }
      }
    }

    public static final class Mapper implements i_2 {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDeviceData map(e_2 reader) {
        String __typename = reader.g($responseFields[0]);
        // conditionalType is forwarded as the typename that selects whether the fragment is read.
        Fragments fragments = (Fragments) reader.e($responseFields[1], new e_2.a_2() {
          @Override
          public Fragments read(String conditionalType, e_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateDeviceData(__typename, fragments);
      }
    }
  }
}
