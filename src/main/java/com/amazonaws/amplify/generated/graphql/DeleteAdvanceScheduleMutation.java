/*
 * Defines one GraphQL mutation that deletes advance schedules by a list of ids, and turns the
 * reply back into typed objects. A caller builds it through Builder or the constructor, which
 * wraps the id list in Variables; the Apollo client then reads QUERY_DOCUMENT, the value map and
 * the input marshaller. On reply, responseFieldMapper hands back Data.Mapper. It reads the
 * deleteAdvanceSchedule list and passes each element to DeleteAdvanceSchedule.Mapper, which reads
 * __typename and then lets Fragments.Mapper build the AdvanceSchedule fragment. The response
 * marshallers write the same objects back out in the same order.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import app.api.model.AdvanceScheduleIdInput;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import app.user.AdvanceSchedule;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeleteAdvanceScheduleMutation implements Mutation<DeleteAdvanceScheduleMutation.Data, DeleteAdvanceScheduleMutation.Data, DeleteAdvanceScheduleMutation.Variables> {
  /**
   * The list variable has no trailing !, so it is nullable, while each element is non-null;
   * neither the constructor nor Builder rejects a null list.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteAdvanceSchedule($advanceScheduleIds: [DeleteAdvanceScheduleInput!]) {\n"
      + "  deleteAdvanceSchedule(advanceScheduleIds: $advanceScheduleIds) {\n"
      + "    __typename\n"
      + "    ...AdvanceSchedule\n"
      + "  }\n"
      + "}";

  /**
   * The operation refers to the fragment only through the ...AdvanceSchedule spread, so the
   * fragment definition is appended to form the full document returned by queryDocument.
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
   * One shared instance serves every mutation object, since the name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteAdvanceSchedule";
    }
  };

  private final DeleteAdvanceScheduleMutation.Variables variables;

  /**
   * No null check: a null list is stored as is, and the Variables marshaller then writes null for
   * advanceScheduleIds.
   */
  public DeleteAdvanceScheduleMutation(List<AdvanceScheduleIdInput> advanceScheduleIds) {
    variables = new DeleteAdvanceScheduleMutation.Variables(advanceScheduleIds);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "2f03590aec483dac14798d7a1880161ded640c1a55a638d9d1ed2f63348ff9f0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteAdvanceScheduleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<DeleteAdvanceScheduleMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so no conversion is
   * needed.
   */
  @Override
  public DeleteAdvanceScheduleMutation.Data wrapData(DeleteAdvanceScheduleMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final List<AdvanceScheduleIdInput> advanceScheduleIds;

    /**
     * Insertion-ordered map with the single entry advanceScheduleIds; transient keeps it out of
     * Java serialization, and valueMap exposes only an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<AdvanceScheduleIdInput> advanceScheduleIds) {
      this.advanceScheduleIds = advanceScheduleIds;
      // The key must match the $advanceScheduleIds variable in OPERATION_DEFINITION for the value
      // to bind.
      this.valueMap.put("advanceScheduleIds", advanceScheduleIds);
    }

    public List<AdvanceScheduleIdInput> advanceScheduleIds() {
      return advanceScheduleIds;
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
          // A null list is written as null; otherwise each element is marshalled in list order
          // through its own marshaller, so elements must be non-null, as the schema's ! also
          // demands.
          writer.writeList("advanceScheduleIds", advanceScheduleIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AdvanceScheduleIdInput $item : advanceScheduleIds) {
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
     * One list field with the argument advanceScheduleIds bound to the variable of the same name;
     * the true flag marks the field optional, so the reply may carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("deleteAdvanceSchedule", "deleteAdvanceSchedule", new MapBuilder<String, Object>(1)
        .put("advanceScheduleIds", new MapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "advanceScheduleIds")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Can be null because the field is optional and the constructor does not check it.
     */
    final List<DeleteAdvanceSchedule> deleteAdvanceSchedule;

    /**
     * Filled on the first toString call and reused after that; the cached text is not rebuilt
     * later.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(List<DeleteAdvanceSchedule> deleteAdvanceSchedule) {
      this.deleteAdvanceSchedule = deleteAdvanceSchedule;
    }

    public List<DeleteAdvanceSchedule> deleteAdvanceSchedule() {
      return this.deleteAdvanceSchedule;
    }

    @Override
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], deleteAdvanceSchedule, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DeleteAdvanceSchedule) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteAdvanceSchedule=" + deleteAdvanceSchedule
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
        return ((this.deleteAdvanceSchedule == null) ? (that.deleteAdvanceSchedule == null) : this.deleteAdvanceSchedule.equals(that.deleteAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, and both are volatile, so a thread that sees the flag
      // set also sees the hash; two threads racing both compute the same value. With a null list,
      // h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteAdvanceSchedule == null) ? 0 : deleteAdvanceSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      final DeleteAdvanceSchedule.Mapper deleteAdvanceScheduleFieldMapper = new DeleteAdvanceSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Every list item is read as a nested object, and all items go through the same
        // deleteAdvanceScheduleFieldMapper instance.
        final List<DeleteAdvanceSchedule> deleteAdvanceSchedule = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteAdvanceSchedule>() {
          @Override
          public DeleteAdvanceSchedule read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<DeleteAdvanceSchedule>() {
              @Override
              public DeleteAdvanceSchedule read(ResponseReader reader) {
                return deleteAdvanceScheduleFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(deleteAdvanceSchedule);
      }
    }
  }

  public static class DeleteAdvanceSchedule {
    /**
     * The first entry reads __typename as a required string; the second is a fragment entry keyed
     * on __typename that applies only for the AdvanceSchedule type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AdvanceSchedule"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteAdvanceSchedule(String __typename, Fragments fragments) {
      // Both values are required, which is why equals and hashCode below dereference them without
      // null tests.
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
          // The typename is written first and the fragment fields after it, matching the order in
          // which Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteAdvanceSchedule{"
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
      if (o instanceof DeleteAdvanceSchedule) {
        DeleteAdvanceSchedule that = (DeleteAdvanceSchedule) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in as h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash; int
      // overflow simply wraps around.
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
      final AdvanceSchedule advanceSchedule;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(AdvanceSchedule advanceSchedule) {
        this.advanceSchedule = CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null");
      }

      public AdvanceSchedule advanceSchedule() {
        return this.advanceSchedule;
      }

      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final AdvanceSchedule $advanceSchedule = advanceSchedule;
            if ($advanceSchedule != null) {
              $advanceSchedule.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "advanceSchedule=" + advanceSchedule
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

        public Object map(ResponseReader reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        /**
         * The fragment mapper runs only when conditionalType is in AdvanceSchedule.POSSIBLE_TYPES;
         * for any other type advanceSchedule stays null and is passed to checkNotNull.
         */
        public Fragments mapFragments(ResponseReader reader, String conditionalType) {
          AdvanceSchedule advanceSchedule = null;
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(conditionalType)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);
          }
          return new Fragments(CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null"));
        }
      }
    }

    public static final class Mapper implements ResponseMapper<DeleteAdvanceSchedule> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DeleteAdvanceSchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name from the reply to the callback, which decides
        // whether the fragment fields are read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new DeleteAdvanceSchedule(__typename, fragments);
      }
    }
  }

  public static final class Builder {
    private List<AdvanceScheduleIdInput> advanceScheduleIds;

    Builder() {
    }

    public Builder advanceScheduleIds(List<AdvanceScheduleIdInput> advanceScheduleIds) {
      this.advanceScheduleIds = advanceScheduleIds;
      return this;
    }

    public DeleteAdvanceScheduleMutation build() {
      // The list is passed on unchecked, so build works even if advanceScheduleIds was never set.
      return new DeleteAdvanceScheduleMutation(advanceScheduleIds);
    }
  }
}
