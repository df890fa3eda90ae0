/*
 * Defines the client-side model of the createBatchDeviceLog GraphQL mutation: it carries a list of
 * device-log inputs as its variable, supplies the query text and operation name, and turns the
 * response into nested value objects. A caller creates the mutation through the constructor or
 * Builder. The Apollo client then asks Variables for a marshaller to serialize the input list, and
 * after the request hands the response reader to Data.Mapper. That mapper walks down through
 * CreateBatchDeviceLog.Mapper and SyncDeviceLogTable.Mapper to Fragments.Mapper, which delegates
 * each list item to the DeviceLog fragment mapper. The marshaller methods on each response class
 * follow the same path in reverse, writing fields in the order of their $responseFields arrays.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import model.CreateDeviceLogInput;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;
import app.collect.MapBuilder;

import app.user.DeviceLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateBatchDeviceLogMutation implements Mutation<CreateBatchDeviceLogMutation.Data, CreateBatchDeviceLogMutation.Data, CreateBatchDeviceLogMutation.Variables> {
  /**
   * The `...DeviceLog` spread depends on the fragment definition appended in QUERY_DOCUMENT. The
   * variable type `[CreateDeviceLogInput!]` lets the list itself be null but not its items.
   */
  public static final String OPERATION_DEFINITION = "mutation createBatchDeviceLog($tempDeviceLog: [CreateDeviceLogInput!]) {\n"
      + "  createBatchDeviceLog(tempDeviceLog: $tempDeviceLog) {\n"
      + "    __typename\n"
      + "    SyncDeviceLogTable {\n"
      + "      __typename\n"
      + "      ...DeviceLog\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Joins the operation with the DeviceLog fragment it spreads, so both definitions go out in one
   * document. The fragment's fields are what DeviceLog's mapper reads back from each
   * SyncDeviceLogTable item.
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
   * Shared by all instances; the returned name must match the operation name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createBatchDeviceLog";
    }
  };

  private final Variables variables;

  /**
   * Accepts null, in which case the variable is sent as a null list. The list is stored without
   * copying, so later changes the caller makes to it are seen when marshalling.
   */
  public CreateBatchDeviceLogMutation(List<CreateDeviceLogInput> tempDeviceLog) {
    this.variables = new Variables(tempDeviceLog);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // reports the same id.
    return "e31345800e38d02cf048d1983a92eb7e8944ff85ee605c678f9ea0cb0b1a7e4f";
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
    // Creates a new mapper on each call; each mapper builds its own nested child mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Performs no validation, so calling build without setting tempDeviceLog creates a mutation
   * whose variable is null.
   */
  public static final class Builder {
    private List<CreateDeviceLogInput> tempDeviceLog;

    Builder() {
    }

    /**
     * Replaces any list set earlier and returns this builder so calls can be chained.
     */
    public Builder tempDeviceLog(List<CreateDeviceLogInput> tempDeviceLog) {
      this.tempDeviceLog = tempDeviceLog;
      return this;
    }

    public CreateBatchDeviceLogMutation build() {
      return new CreateBatchDeviceLogMutation(tempDeviceLog);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final List<CreateDeviceLogInput> tempDeviceLog;

    /**
     * Holds the variable under the same name used in the operation text. It is transient, so it is
     * left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<CreateDeviceLogInput> tempDeviceLog) {
      this.tempDeviceLog = tempDeviceLog;
      // The entry is added even when the list is null, so valueMap always holds exactly one key.
      this.valueMap.put("tempDeviceLog", tempDeviceLog);
    }

    public List<CreateDeviceLogInput> tempDeviceLog() {
      return tempDeviceLog;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view: they cannot add or remove entries, though the view reflects
      // the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null list is written as an explicit null rather than omitted. Otherwise items are
          // written in iteration order, each through its own input marshaller.
          writer.writeList("tempDeviceLog", tempDeviceLog != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              Iterator iterator = tempDeviceLog.iterator();
              while (iterator.hasNext()) {
                // Each element is cast and asked for its marshaller, so a null element raises
                // NullPointerException here; this matches the non-null item type declared in the
                // query.
                listItemWriter.writeObject(((CreateDeviceLogInput) iterator.next()).marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one optional object field, createBatchDeviceLog. Its single argument,
     * tempDeviceLog, is described as a reference to the variable of that name rather than a
     * literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createBatchDeviceLog", "createBatchDeviceLog", new MapBuilder(1)
        .put("tempDeviceLog", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "tempDeviceLog")
        .build())
      .build(), true, Collections.emptyList())
    };

    final CreateBatchDeviceLog createBatchDeviceLog;

    /**
     * Cached toString text, built on the first call and reused; this assumes the child's own
     * string form does not change afterwards.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateBatchDeviceLog createBatchDeviceLog) {
      this.createBatchDeviceLog = createBatchDeviceLog;
    }

    public CreateBatchDeviceLog createBatchDeviceLog() {
      return this.createBatchDeviceLog;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null, so the field still appears in the output.
          writer.writeObject($responseFields[0], createBatchDeviceLog != null ? createBatchDeviceLog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createBatchDeviceLog=" + createBatchDeviceLog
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
        // Two Data objects are equal when both children are null or when the children are equal.
        return ((this.createBatchDeviceLog == null) ? (that.createBatchDeviceLog == null) : this.createBatchDeviceLog.equals(that.createBatchDeviceLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Memoized after the first call. With a null createBatchDeviceLog the result is 1 *
        // 1000003 ^ 0 = 1000003. The cached value stays correct only while the child's own hash
        // does not change.
        int h = 1;
        h *= 1000003;
        h ^= (createBatchDeviceLog == null) ? 0 : createBatchDeviceLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateBatchDeviceLog.Mapper createBatchDeviceLogFieldMapper = new CreateBatchDeviceLog.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is declared optional, so the resulting Data may hold a null child.
        final CreateBatchDeviceLog createBatchDeviceLog = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBatchDeviceLog>() {
          @Override
          public CreateBatchDeviceLog read(ResponseReader reader) {
            return createBatchDeviceLogFieldMapper.map(reader);
          }
        });
        return new Data(createBatchDeviceLog);
      }
    }
  }

  public static class CreateBatchDeviceLog {
    /**
     * The first entry is the required __typename string and the second the optional list. The
     * mapper and the marshaller both rely on these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("SyncDeviceLogTable", "SyncDeviceLogTable", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<SyncDeviceLogTable> SyncDeviceLogTable;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateBatchDeviceLog(String __typename, List<SyncDeviceLogTable> SyncDeviceLogTable) {
      // __typename is mandatory and fails at once on null, while the list may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.SyncDeviceLogTable = SyncDeviceLogTable;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SyncDeviceLogTable> SyncDeviceLogTable() {
      return this.SyncDeviceLogTable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast back to SyncDeviceLogTable and written through its own
          // marshaller.
          writer.writeList($responseFields[1], SyncDeviceLogTable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SyncDeviceLogTable) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBatchDeviceLog{"
          + "__typename=" + __typename + ", "
          + "SyncDeviceLogTable=" + SyncDeviceLogTable
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBatchDeviceLog) {
        CreateBatchDeviceLog that = (CreateBatchDeviceLog) o;
        // __typename is never null after construction, so it is compared directly. The list
        // comparison handles null first and otherwise uses List.equals, which compares elements in
        // order.
        return this.__typename.equals(that.__typename)
         && ((this.SyncDeviceLogTable == null) ? (that.SyncDeviceLogTable == null) : this.SyncDeviceLogTable.equals(that.SyncDeviceLogTable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds each field in declaration order by multiplying by 1000003 and then XORing in its
        // hash. With a null list, for example, h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (SyncDeviceLogTable == null) ? 0 : SyncDeviceLogTable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateBatchDeviceLog> {
      final SyncDeviceLogTable.Mapper syncDeviceLogTableFieldMapper = new SyncDeviceLogTable.Mapper();

      @Override
      public CreateBatchDeviceLog map(ResponseReader reader) {
        // Reads __typename first, then the list, parsing each item into a SyncDeviceLogTable with
        // the shared child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final List<SyncDeviceLogTable> SyncDeviceLogTable = reader.readList($responseFields[1], new ResponseReader.ListReader<SyncDeviceLogTable>() {
          @Override
          public SyncDeviceLogTable read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SyncDeviceLogTable>() {
              @Override
              public SyncDeviceLogTable read(ResponseReader reader) {
                return syncDeviceLogTableFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateBatchDeviceLog(__typename, SyncDeviceLogTable);
      }
    }
  }

  public static class SyncDeviceLogTable {
    /**
     * Both entries use the __typename key. The first reads it as a string; the second is a
     * fragment condition limited to the DeviceLog type, which lets the reader pass the type name
     * on to the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeviceLog"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SyncDeviceLogTable(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike the parent's list, fragments is required, so every item must carry a parsed
      // DeviceLog.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written after __typename by handing the same writer to the
          // fragment marshaller, so they appear flattened into this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SyncDeviceLogTable{"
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
      if (o instanceof SyncDeviceLogTable) {
        SyncDeviceLogTable that = (SyncDeviceLogTable) o;
        // Both fields are non-null after construction, so equality is a plain comparison of
        // typename and fragments.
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

    /**
     * Holds the DeviceLog fragment parsed from the same JSON object as the enclosing item; the
     * constructor rejects a null fragment.
     */
    public static class Fragments {
      final DeviceLog deviceLog;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(DeviceLog deviceLog) {
        this.deviceLog = Utils.checkNotNull(deviceLog, "deviceLog == null");
      }

      public DeviceLog deviceLog() {
        return this.deviceLog;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
         * Parses the DeviceLog fields only when the given type name is in
         * DeviceLog.POSSIBLE_TYPES. For any other type, deviceLog stays null and the not-null
         * check below makes mapping fail rather than return an empty fragment.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          DeviceLog deviceLog = null;
          if (DeviceLog.POSSIBLE_TYPES.contains(__typename)) {
            deviceLog = deviceLogFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(deviceLog, "deviceLog == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SyncDeviceLogTable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SyncDeviceLogTable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the item's type name to the callback as conditionalType;
        // Fragments.Mapper tests this value against the fragment's possible types.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The typename and fragments are read through the same reader, so the fragment fields come
        // from the same JSON object as __typename.
        return new SyncDeviceLogTable(__typename, fragments);
      }
    }
  }
}
