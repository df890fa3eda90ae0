/*
 * Builds and runs the GraphQL mutation that sends a list of schedule inputs in one request as the
 * `$tempSchedules` variable, and reads back the returned schedules. A caller creates the mutation
 * through the constructor or `Builder`, and `Variables` holds the list and writes each item with
 * that item's own marshaller. On the response side, `Data.Mapper` reads the
 * `createBatchAdvanceSchedule` object. Its mapper then reads a list of `SyncAdvanceScheduleTable`
 * entries, and each entry's fragment fields become an `AdvanceSchedule` through
 * `Fragments.Mapper`. Each response class also has a marshaller that writes the same shape back
 * out, and it caches its `toString` and `hashCode` in volatile fields after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import app.user.AdvanceSchedule;

import app.api.model.AdvanceScheduleRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateBatchAdvanceScheduleMutation implements Mutation<CreateBatchAdvanceScheduleMutation.Data, CreateBatchAdvanceScheduleMutation.Data, CreateBatchAdvanceScheduleMutation.Variables> {

  /**
   * The operation only spreads `...AdvanceSchedule`, so it is not complete on its own. The
   * argument type allows a null list, but no element inside the list may be null.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateBatchAdvanceSchedule($tempSchedules: [CreateAdvanceScheduleInput!]) {\n"
      + "  createBatchAdvanceSchedule(tempSchedules: $tempSchedules) {\n"
      + "    __typename\n"
      + "    SyncAdvanceScheduleTable {\n"
      + "      __typename\n"
      + "      ...AdvanceSchedule\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition is joined after a newline, so the text that `queryDocument()` returns
   * holds both the operation and the fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment AdvanceSchedule on AdvanceSchedule {\n"
      + "  __typename\n"
      + "  advanceScheduleId\n"
      + "  scheduleId\n"
      + "  hour\n"
      + "  min\n"
      + "  temp\n"
      + "  tempUnit\n"
      + "  timeUnit\n"
      + "  prefixDate\n"
      + "  timeInSec\n"
      + "}";

  /**
   * The name returned here must stay equal to the operation name written in
   * `OPERATION_DEFINITION`.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateBatchAdvanceSchedule";
    }
  };

  private final Variables variables;

  /**
   * The list is stored without a null check. A null list reaches the server as a null variable
   * rather than an empty one.
   */
  public CreateBatchAdvanceScheduleMutation(final List<AdvanceScheduleRequest> tempSchedules) {
    variables = new Variables(tempSchedules);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // This identifier is a fixed constant and is not derived from the document at run time.
    // Editing `QUERY_DOCUMENT` leaves it unchanged.
    return "3b3eb9dc27c619b3708f58586195c268068ecf210d6cdf11a239e6094cd8f09f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The mutation's data type and wrapped type are both `Data`, so no conversion is needed and the
   * same object is returned.
   */
  public Data wrapData(final Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh mapper chain. Each mapper in the chain creates its nested mapper
    // once and reuses it for all the items it reads.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * `tempSchedules` defaults to null, so calling `build()` without setting it produces a mutation
   * whose variable is null.
   */
  public static final class Builder {

    private List<AdvanceScheduleRequest> tempSchedules;

    Builder() {
    }

    public Builder tempSchedules(final List<AdvanceScheduleRequest> tempSchedules) {
      this.tempSchedules = tempSchedules;
      return this;
    }

    public CreateBatchAdvanceScheduleMutation build() {
      return new CreateBatchAdvanceScheduleMutation(tempSchedules);
    }
  }

  public static class CreateBatchAdvanceSchedule {

    /**
     * Index 0 (`__typename`) is declared non-optional and index 1 (the list) optional. The
     * marshaller and `Mapper` rely on these positions, so reordering this array breaks both.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename",
            null, false, Collections.emptyList()), ResponseField.forList("SyncAdvanceScheduleTable",
            "SyncAdvanceScheduleTable", null, true, Collections.emptyList()) };

    final String __typename;

    final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable;

    /**
     * Concurrent first calls may each build the string. Each builds it from the same final fields,
     * so they store equal values.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * `$hashCode` is written before this flag is set. Because both are volatile, a thread that
     * sees the flag as true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public CreateBatchAdvanceSchedule(final String __typename,
        final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable) {
      // `__typename` is required, and a null value makes `checkNotNull` throw with the given
      // message. The list may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.SyncAdvanceScheduleTable = SyncAdvanceScheduleTable;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable() {
      return this.SyncAdvanceScheduleTable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to `SyncAdvanceScheduleTable` and written by its own marshaller,
          // keeping the list order.
          writer.writeList($responseFields[1], SyncAdvanceScheduleTable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SyncAdvanceScheduleTable) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBatchAdvanceSchedule{" + "__typename=" + __typename + ", "
            + "SyncAdvanceScheduleTable=" + SyncAdvanceScheduleTable + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBatchAdvanceSchedule) {
        CreateBatchAdvanceSchedule that = (CreateBatchAdvanceSchedule) o;
        // `__typename` is compared directly because the constructor guarantees it is non-null. The
        // list comparison treats two nulls as equal.
        return this.__typename.equals(that.__typename)
            && (this.SyncAdvanceScheduleTable == null ? that.SyncAdvanceScheduleTable == null : this.SyncAdvanceScheduleTable.equals(that.SyncAdvanceScheduleTable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash multiplies by 1000003 and XORs each part in turn, and `int` overflow wraps. If
      // both parts hashed to 0, h would go 1 → 1000003 → 1000003·1000003, which wraps to
      // -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (SyncAdvanceScheduleTable == null) ? 0 : SyncAdvanceScheduleTable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateBatchAdvanceSchedule> {

      /**
       * A single nested mapper serves every list element read by this `Mapper` instance.
       */
      final SyncAdvanceScheduleTable.Mapper syncAdvanceScheduleTableFieldMapper = new SyncAdvanceScheduleTable.Mapper();

      @Override
      public CreateBatchAdvanceSchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to the shared
        // `SyncAdvanceScheduleTable` mapper, so list order is preserved.
        final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable = reader.readList($responseFields[1], new ResponseReader.ListReader<SyncAdvanceScheduleTable>() {
          @Override
          public SyncAdvanceScheduleTable read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SyncAdvanceScheduleTable>() {
              @Override
              public SyncAdvanceScheduleTable read(ResponseReader reader) {
                return syncAdvanceScheduleTableFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateBatchAdvanceSchedule(__typename, SyncAdvanceScheduleTable);
      }
    }
  }

  /**
   * Holds the one input variable in two forms: a typed accessor, and a name-keyed map for the
   * client.
   */
  public static final class Variables extends Operation.Variables {

    private final List<AdvanceScheduleRequest> tempSchedules;

    /**
     * The map's key must match the `$tempSchedules` name in the operation text. `LinkedHashMap`
     * keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final List<AdvanceScheduleRequest> tempSchedules) {
      this.tempSchedules = tempSchedules;
      // The entry is added even when the list is null, so the key is always present in the map.
      this.valueMap.put("tempSchedules", tempSchedules);
    }

    public List<AdvanceScheduleRequest> tempSchedules() {
      return tempSchedules;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null list writes an explicit null rather than an empty array. Otherwise each request
          // is written in order through its own marshaller.
          writer.writeList("tempSchedules", tempSchedules != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final AdvanceScheduleRequest $item : tempSchedules) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {

    /**
     * The argument map binds the field's `tempSchedules` argument to the `tempSchedules` variable,
     * marked with kind `Variable`. The field is declared optional.
     */
    static final ResponseField[] $responseFields = { ResponseField.forObject("createBatchAdvanceSchedule",
            "createBatchAdvanceSchedule", new UnmodifiableMapBuilder(1)
            .put("tempSchedules", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "tempSchedules")
                    .build())
            .build(), true, Collections.emptyList()) };

    final CreateBatchAdvanceSchedule createBatchAdvanceSchedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The value may be null when the server returns no object for the field.
     */
    public Data(final CreateBatchAdvanceSchedule createBatchAdvanceSchedule) {
      this.createBatchAdvanceSchedule = createBatchAdvanceSchedule;
    }

    public CreateBatchAdvanceSchedule createBatchAdvanceSchedule() {
      return this.createBatchAdvanceSchedule;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, not skipped.
          writer.writeObject($responseFields[0], createBatchAdvanceSchedule != null ? createBatchAdvanceSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{" + "createBatchAdvanceSchedule=" + createBatchAdvanceSchedule + "}";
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
        return (this.createBatchAdvanceSchedule == null ? that.createBatchAdvanceSchedule == null : this.createBatchAdvanceSchedule.equals(that.createBatchAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createBatchAdvanceSchedule == null) ? 0 : createBatchAdvanceSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {

      final CreateBatchAdvanceSchedule.Mapper createBatchAdvanceScheduleFieldMapper = new CreateBatchAdvanceSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded by a `CreateBatchAdvanceSchedule.Mapper` created once per
        // `Data.Mapper`.
        final CreateBatchAdvanceSchedule createBatchAdvanceSchedule = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBatchAdvanceSchedule>() {
          @Override
          public CreateBatchAdvanceSchedule read(ResponseReader reader) {
            return createBatchAdvanceScheduleFieldMapper.map(reader);
          }
        });
        return new Data(createBatchAdvanceSchedule);
      }
    }
  }

  public static class SyncAdvanceScheduleTable {

    /**
     * The second entry is a fragment condition on `__typename` whose only listed type is
     * `AdvanceSchedule`. Its index, 1, is the position `Mapper` passes to `readConditional`.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename",
            null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename",
            Arrays.asList("AdvanceSchedule"))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SyncAdvanceScheduleTable(final String __typename, final Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both `__typename` and `fragments` are required, so an entry always carries a decoded
      // `AdvanceSchedule`.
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
          // The fragment's fields are written into the same writer as `__typename`, flattening
          // them into this object as the spread in the query does.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SyncAdvanceScheduleTable{" + "__typename=" + __typename + ", "
            + "fragments=" + fragments + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SyncAdvanceScheduleTable) {
        SyncAdvanceScheduleTable that = (SyncAdvanceScheduleTable) o;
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

    public static final class Mapper implements ResponseFieldMapper<SyncAdvanceScheduleTable> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SyncAdvanceScheduleTable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // `readConditional` supplies the concrete type name, which `Fragments.Mapper` uses to
        // decide whether the fragment applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SyncAdvanceScheduleTable(__typename, fragments);
      }
    }

    public static class Fragments {

      /**
       * Holds the decoded fragment. The constructor makes it non-null.
       */
      final AdvanceSchedule advanceSchedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(final AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = Utils.checkNotNull(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            AdvanceSchedule $advanceSchedule = advanceSchedule;
            if ($advanceSchedule != null) {
              $advanceSchedule.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{" + "advanceSchedule=" + advanceSchedule + "}";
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
          // This comparison relies on the constructor's non-null guarantee for `advanceSchedule`.
          return this.advanceSchedule.equals(that.advanceSchedule);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Only one part is mixed in: h = 1·1000003, then XOR the fragment's hash.
          h ^= advanceSchedule.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {

        final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleFieldMapper = new AdvanceSchedule.AdvanceScheduleMapper();

        /**
         * The fragment is decoded only when `conditionalType` is listed in
         * `AdvanceSchedule.POSSIBLE_TYPES`. For any other type `advanceSchedule` stays null, and
         * the check on the return line throws, so the element cannot be built.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          AdvanceSchedule advanceSchedule = null;
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(conditionalType)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }
  }
}
