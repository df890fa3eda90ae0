package com.amazonaws.amplify.generated.graphql;

import app.graphql.marshal.d_2;
import app.graphql.marshal.g_2;
import app.graphql.marshal.i_2;
import app.graphql.marshal.j_2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a_2;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.e_2;
import com.apollographql.apollo.api.f_2;

import app.collect.c_2;

import app.user.AdvanceSchedule;

import app.api.model.AdvanceScheduleRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Client-side form of the CreateBatchAdvanceSchedule mutation: it carries the list of schedule
 * inputs as variables and maps the reply into Data. Data is both the raw and the wrapped result
 * type, because wrapData hands it back unchanged.
 */
public final class CreateBatchAdvanceScheduleMutation implements a_2<CreateBatchAdvanceScheduleMutation.Data, CreateBatchAdvanceScheduleMutation.Data, CreateBatchAdvanceScheduleMutation.Variables> {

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
   * The operation spreads ...AdvanceSchedule, so the fragment definition has to travel in the same
   * document. Renaming the fragment or its type means editing both parts together.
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

  private static final g_2 OPERATION_NAME = new g_2() {
    @Override
    public String name() {
      return "CreateBatchAdvanceSchedule";
    }
  };

  private final Variables variables;

  /**
   * Both this constructor and the Builder accept a null list, which the variables marshaller
   * writes as null.
   */
  public CreateBatchAdvanceScheduleMutation(final List<AdvanceScheduleRequest> tempSchedules) {
    variables = new Variables(tempSchedules);
  }

  @Override
  public g_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed literal that nothing here derives from QUERY_DOCUMENT, so editing the document
    // leaves this value unchanged.
    return "3b3eb9dc27c619b3708f58586195c268068ecf210d6cdf11a239e6094cd8f09f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(final Data data) {
    return data;
  }

  @Override
  public i_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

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
     * Entries are read by position, [0] for __typename and [1] for the list, in both marshaller()
     * and Mapper.map(). Reordering them swaps what gets read and written.
     */
    static final ResponseField[] $responseFields = { ResponseField.j("__typename", "__typename",
            null, false, Collections.emptyList()), ResponseField.h("SyncAdvanceScheduleTable",
            "SyncAdvanceScheduleTable", null, true, Collections.emptyList()) };

    final String __typename;

    /**
     * Stored by reference with no copy. Changing the list after toString or hashCode has run
     * leaves the cached values out of date.
     */
    final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateBatchAdvanceSchedule(final String __typename,
        final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable) {
      // Only __typename is required. The list may be null, and equals, hashCode and marshalling
      // all allow for that.
      this.__typename = d0.d_2.c(__typename, "__typename == null");
      this.SyncAdvanceScheduleTable = SyncAdvanceScheduleTable;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable() {
      return this.SyncAdvanceScheduleTable;
    }

    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.d($responseFields[1], SyncAdvanceScheduleTable, new f_2.b_2() {
            @Override
            public void write(Object value, f_2.a_2 listItemWriter) {
              listItemWriter.a(((SyncAdvanceScheduleTable) value).marshaller());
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
        return this.__typename.equals(that.__typename)
            && (this.SyncAdvanceScheduleTable == null ? that.SyncAdvanceScheduleTable == null : this.SyncAdvanceScheduleTable.equals(that.SyncAdvanceScheduleTable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is computed once and cached, which relies on the fields never changing. Each
      // field is folded in as h = h * 1000003 ^ field hash. With a null list this gives (1000003 ^
      // typenameHash) * 1000003 ^ 0.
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

    public static final class Mapper implements i_2<CreateBatchAdvanceSchedule> {

      /**
       * A single field mapper is reused for every element of the list.
       */
      final SyncAdvanceScheduleTable.Mapper syncAdvanceScheduleTableFieldMapper = new SyncAdvanceScheduleTable.Mapper();

      @Override
      public CreateBatchAdvanceSchedule map(e_2 reader) {
        final String __typename = reader.g($responseFields[0]);
        // Each list element is read as a nested object and handed to the shared
        // SyncAdvanceScheduleTable mapper.
        final List<SyncAdvanceScheduleTable> SyncAdvanceScheduleTable = reader.d($responseFields[1], new e_2.c_2<SyncAdvanceScheduleTable>() {
          @Override
          public SyncAdvanceScheduleTable read(e_2.b_2 listItemReader) {
            return listItemReader.a(new e_2.d_2<SyncAdvanceScheduleTable>() {
              @Override
              public SyncAdvanceScheduleTable read(e_2 reader) {
                return syncAdvanceScheduleTableFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateBatchAdvanceSchedule(__typename, SyncAdvanceScheduleTable);
      }
    }
  }

  public static final class Variables extends b_2.b_3 {

    private final List<AdvanceScheduleRequest> tempSchedules;

    /**
     * The key "tempSchedules" must match $tempSchedules in OPERATION_DEFINITION and the
     * "variableName" entry in Data.$responseFields. The insertion-ordered map keeps variables in
     * the order they are put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final List<AdvanceScheduleRequest> tempSchedules) {
      this.tempSchedules = tempSchedules;
      this.valueMap.put("tempSchedules", tempSchedules);
    }

    public List<AdvanceScheduleRequest> tempSchedules() {
      return tempSchedules;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public d_2 marshaller() {
      return new d_2() {
        @Override
        public void marshal(b0.e_2 writer) {
          // A null list is written as an explicit null rather than an empty list. An empty list
          // writes a list with no items. Each item serialises itself through its own marshaller.
          writer.c("tempSchedules", tempSchedules != null ? new b0.e_2.b_2() {
            @Override
            public void write(b0.e_2.a_2 listItemWriter) {
              for (final AdvanceScheduleRequest $item : tempSchedules) {
                listItemWriter.a($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements b_2.a_2 {

    /**
     * Declares the one argument of createBatchAdvanceSchedule as a reference to the variable
     * tempSchedules, not as an inline value. The field itself is marked nullable.
     */
    static final ResponseField[] $responseFields = { ResponseField.i("createBatchAdvanceSchedule",
            "createBatchAdvanceSchedule", new c_2(1)
            .b("tempSchedules", new c_2(2)
                    .b("kind", "Variable")
                    .b("variableName", "tempSchedules")
                    .a())
            .a(), true, Collections.emptyList()) };

    final CreateBatchAdvanceSchedule createBatchAdvanceSchedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(final CreateBatchAdvanceSchedule createBatchAdvanceSchedule) {
      this.createBatchAdvanceSchedule = createBatchAdvanceSchedule;
    }

    public CreateBatchAdvanceSchedule createBatchAdvanceSchedule() {
      return this.createBatchAdvanceSchedule;
    }

    @Override
    public j_2 marshaller() {
      return new j_2() {
        @Override
        public void marshal(f_2 writer) {
          // A missing createBatchAdvanceSchedule is written as null, not skipped.
          writer.c($responseFields[0], createBatchAdvanceSchedule != null ? createBatchAdvanceSchedule.marshaller() : null);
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

    public static final class Mapper implements i_2<Data> {

      final CreateBatchAdvanceSchedule.Mapper createBatchAdvanceScheduleFieldMapper = new CreateBatchAdvanceSchedule.Mapper();

      @Override
      public Data map(e_2 reader) {
        // A null field in the response reaches the Data constructor as null, and Data accepts
        // that.
        final CreateBatchAdvanceSchedule createBatchAdvanceSchedule = reader.b($responseFields[0], new e_2.d_2<CreateBatchAdvanceSchedule>() {
          @Override
          public CreateBatchAdvanceSchedule read(e_2 reader) {
            return createBatchAdvanceScheduleFieldMapper.map(reader);
          }
        });
        return new Data(createBatchAdvanceSchedule);
      }
    }
  }

  public static class SyncAdvanceScheduleTable {

    /**
     * Entry [1] is the fragment spread, conditioned on a __typename of "AdvanceSchedule". It
     * shares the response name with entry [0] but is matched by its condition.
     */
    static final ResponseField[] $responseFields = { ResponseField.j("__typename", "__typename",
            null, false, Collections.emptyList()), ResponseField.f("__typename", "__typename",
            Arrays.asList("AdvanceSchedule"))};

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SyncAdvanceScheduleTable(final String __typename, final Fragments fragments) {
      this.__typename = d0.d_2.c(__typename, "__typename == null");
      this.fragments = d0.d_2.c(fragments, "fragments == null");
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
          writer.f($responseFields[0], __typename);
          // Fragment fields are written into the same writer as __typename, because the fragment's
          // fields sit at this level of the object.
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

    public static final class Mapper implements i_2<SyncAdvanceScheduleTable> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SyncAdvanceScheduleTable map(e_2 reader) {
        final String __typename = reader.g($responseFields[0]);
        // The reader supplies the object's concrete type name as conditionalType, which decides
        // below whether the fragment applies.
        final Fragments fragments = reader.e($responseFields[1], new e_2.a_2<Fragments>() {
          @Override
          public Fragments read(String conditionalType, e_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SyncAdvanceScheduleTable(__typename, fragments);
      }
    }

    public static class Fragments {

      final AdvanceSchedule advanceSchedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(final AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = d0.d_2.c(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public j_2 marshaller() {
        return new j_2() {
          @Override
          public void marshal(f_2 writer) {
            // The field is read into a local once, and the test and the call both use that single
            // read.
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
          return this.advanceSchedule.equals(that.advanceSchedule);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= advanceSchedule.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {

        final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleFieldMapper = new AdvanceSchedule.AdvanceScheduleMapper();

        public Fragments map(e_2 reader, String conditionalType) {
          AdvanceSchedule advanceSchedule = null;
          // The fragment is mapped only when the concrete type is one of
          // AdvanceSchedule.POSSIBLE_TYPES. For any other type, advanceSchedule stays null and
          // goes into the same null check the constructor applies.
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(conditionalType)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }
          return new Fragments(d0.d_2.c(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }
  }
}
