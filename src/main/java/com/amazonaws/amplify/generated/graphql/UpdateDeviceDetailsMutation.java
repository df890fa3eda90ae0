/*
 * Builds the UpdateDeviceDetails GraphQL mutation for the Apollo client and turns its response
 * back into objects. A caller supplies an UpdateDeviceDetailsInput, either directly or through
 * Builder, and it is stored in Variables under the key "input", which matches the $input
 * placeholder in the query text. On the way back, Data.Mapper reads the nullable
 * updateDeviceDetails object. UpdateDeviceDetails.Mapper then reads its __typename and hands that
 * type name to Fragments.Mapper, which decodes the DeviceDetails fragment. The marshaller methods
 * walk the same tree in reverse, and Data, UpdateDeviceDetails and Fragments each cache their
 * toString and hashCode because their fields are final.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import static app.collect.CollectionChecks.checkNotNull;

import model.UpdateDeviceDetailsInput;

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

import app.collect.MapBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDeviceDetailsMutation implements Mutation<UpdateDeviceDetailsMutation.Data, UpdateDeviceDetailsMutation.Data, UpdateDeviceDetailsMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation UpdateDeviceDetails($input: UpdateDeviceDetailsInput!) {\n"
      + "  updateDeviceDetails(input: $input) {\n"
      + "    __typename\n"
      + "    ...DeviceDetails\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition is appended after the operation so that the "...DeviceDetails" spread
   * in OPERATION_DEFINITION has its definition in the same document that queryDocument() returns.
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
   * One shared instance; name() returns the same operation name that follows "mutation" in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateDeviceDetails";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same object on every call.
   */
  private final Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables always holds a value under "input".
   */
  public UpdateDeviceDetailsMutation(UpdateDeviceDetailsInput input) {
    checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier instead of deriving one from QUERY_DOCUMENT, so editing the query
    // text leaves this value unchanged.
    return "d21d8063c378a0b55cc49d9076ec41e13b53673946c29d79471f863692dcf4de";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Returns its argument unchanged, since the operation's raw data type and its wrapped type are
    // both Data.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<Data> responseFieldMapper() {
    // Creates a new mapper on each call; each mapper builds its own nested mapper fields.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * May stay null while the builder is being filled; only build() requires it to be set.
     */
    private UpdateDeviceDetailsInput input;

    Builder() {
    }

    public Builder input(UpdateDeviceDetailsInput input) {
      this.input = input;
      return this;
    }

    public UpdateDeviceDetailsMutation build() {
      // Checked here and again in the constructor, so a null input is caught before any Variables
      // object is made.
      checkNotNull(input, "input == null");
      return new UpdateDeviceDetailsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private UpdateDeviceDetailsInput input;

    /**
     * Insertion-ordered map whose single key "input" must match the $input name in
     * OPERATION_DEFINITION and the variableName entry in Data.RESPONSE_FIELDS. Being transient, it
     * is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateDeviceDetailsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateDeviceDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or replace variables through it.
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
     * Describes one field: updateDeviceDetails, with its input argument bound to the operation
     * variable "input". The true flag marks the field optional, which is why Data accepts and
     * compares a null value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("updateDeviceDetails", "updateDeviceDetails", new MapBuilder<String, Object>(1)
        .put("input", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()
      ).build(), true, Collections.emptyList())
    };

    final UpdateDeviceDetails updateDeviceDetails;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeMemoized;

    public Data(UpdateDeviceDetails updateDeviceDetails) {
      this.updateDeviceDetails = updateDeviceDetails;
    }

    public UpdateDeviceDetails updateDeviceDetails() {
      return this.updateDeviceDetails;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, so no marshaller is requested from a
          // missing value.
          writer.writeObject(RESPONSE_FIELDS[0], updateDeviceDetails != null ? updateDeviceDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Because the fields are final, the string built on the first call stays correct. Threads
      // that race here may each build it, but they produce equal text.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateDeviceDetails=" + updateDeviceDetails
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
        // Two Data objects are equal when both hold null or when their updateDeviceDetails values
        // are equal.
        return ((this.updateDeviceDetails == null) ? (that.updateDeviceDetails == null) : this.updateDeviceDetails.equals(that.updateDeviceDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: with a null field, h becomes 1 × 1000003 = 1000003, then 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateDeviceDetails == null) ? 0 : updateDeviceDetails.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that reads
        // hashCodeMemoized as true also sees the stored cachedHashCode.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * Kept as a field so one nested mapper is reused for every map call on this Data.Mapper.
       */
      final UpdateDeviceDetails.Mapper updateDeviceDetailsFieldMapper = new UpdateDeviceDetails.Mapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The nested reader passes the object's contents to updateDeviceDetailsFieldMapper, which
        // builds the UpdateDeviceDetails.
        final UpdateDeviceDetails updateDeviceDetails = responseReader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdateDeviceDetails>() {
          @Override
          public UpdateDeviceDetails read(ResponseReader reader) {
            return updateDeviceDetailsFieldMapper.map(reader);
          }
        });
        return new Data(updateDeviceDetails);
      }
    }
  }

  public static class UpdateDeviceDetails {
    /**
     * The first entry reads the required __typename string. The second is a conditional fragment
     * keyed on that same __typename, which applies to the type name "DeviceDetails".
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceDetails"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeMemoized;

    public UpdateDeviceDetails(String __typename, Fragments fragments) {
      // Both values are required, unlike Data's nullable field, so equals and hashCode can
      // dereference them directly.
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
          // __typename is written first, and then the fragment's own fields go to the same writer,
          // flattening them into one object just as the spread does in the query.
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateDeviceDetails{"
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
      if (o instanceof UpdateDeviceDetails) {
        UpdateDeviceDetails that = (UpdateDeviceDetails) o;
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
        // Each field is folded in by a multiply and then an XOR; the multiply by 1000003 wraps on
        // int overflow, which only changes the hash value.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      final DeviceDetails deviceDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeMemoized;

      public Fragments(DeviceDetails deviceDetails) {
        this.deviceDetails = checkNotNull(deviceDetails, "deviceDetails == null");
      }

      public DeviceDetails deviceDetails() {
        return this.deviceDetails;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (deviceDetails != null) {
              deviceDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "deviceDetails=" + deviceDetails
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
          return this.deviceDetails.equals(that.deviceDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= deviceDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper {
        final DeviceDetails.DeviceDetailsMapper deviceDetailsFieldMapper = new DeviceDetails.DeviceDetailsMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          DeviceDetails deviceDetail = null;
          // The type name read from __typename decides the case: only a name in
          // DeviceDetails.POSSIBLE_TYPES causes the fragment to be decoded.
          if (DeviceDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            deviceDetail = deviceDetailsFieldMapper.map(reader);
          }
          // Any other type name leaves deviceDetail null and routes it through checkNotNull with
          // the field's message instead of storing it directly.
          return new Fragments(deviceDetail == null ? checkNotNull(deviceDetail, "deviceDetails == null") : deviceDetail);
        }
      }
    }

    public static final class Mapper implements ResponseMapper<UpdateDeviceDetails> {
      /**
       * Kept as a field so one Fragments.Mapper is reused across every map call.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDeviceDetails map(ResponseReader responseReader) {
        final String __typename = responseReader.readString(RESPONSE_FIELDS[0]);
        // readConditional passes the __typename value to the reader as conditionalType, and
        // Fragments.Mapper uses it to decide whether the DeviceDetails fragment applies.
        final Fragments fragments = responseReader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Runs after both reads, so the constructor's checks see the decoded __typename and
        // fragments together.
        return new UpdateDeviceDetails(__typename, fragments);
      }
    }
  }
}
