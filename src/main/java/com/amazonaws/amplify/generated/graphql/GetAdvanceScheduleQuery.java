/*
 * Defines a GraphQL query that fetches one advance schedule by two IDs and maps the JSON reply
 * into immutable value objects. A caller creates the query with both IDs, either through the
 * constructor or the Builder. The IDs land in Variables, which supplies them both as a read-only
 * ordered map and through a marshaller that writes them as strings. The client sends
 * QUERY_DOCUMENT and then runs responseFieldMapper(): Data.Mapper reads the getAdvanceSchedule
 * object, GetAdvanceSchedule.Mapper reads its __typename and hands it to Fragments.Mapper, which
 * parses the fields into an AdvanceSchedule. The marshallers walk the same chain to write a
 * response back out.
 */
package com.amazonaws.amplify.generated.graphql;

import java.io.IOException;

import com.apollographql.apollo.api.InputFieldWriter;
import app.graphql.marshal.ObjectMarshaller;
import app.graphql.marshal.OperationName;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import app.collect.CollectionChecks;
import app.collect.MapBuilder;

import app.user.AdvanceSchedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetAdvanceScheduleQuery implements Query<GetAdvanceScheduleQuery.Data, GetAdvanceScheduleQuery.Data, GetAdvanceScheduleQuery.Variables> {
  /**
   * The outer selection names only __typename and the AdvanceSchedule fragment spread; the
   * fragment body is appended in QUERY_DOCUMENT, so this string alone is not a complete request.
   */
  public static final String OPERATION_DEFINITION = "query GetAdvanceSchedule($advanceScheduleId: ID!, $scheduleId: ID!) {\n"
      + "  getAdvanceSchedule(advanceScheduleId: $advanceScheduleId, scheduleId: $scheduleId) {\n"
      + "    __typename\n"
      + "    ...AdvanceSchedule\n"
      + "  }\n"
      + "}";


  /**
   * Shared by every instance, since the name is fixed for this operation and holds no per-query
   * state.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAdvanceSchedule";
    }
  };

  /**
   * Joins the operation and the fragment it spreads with a newline, because ...AdvanceSchedule can
   * only resolve when both are in one document; the fragment selects __typename plus nine named
   * fields.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + '\n'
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

  private final GetAdvanceScheduleQuery.Variables variables;

  /**
   * Both IDs go through the not-null check before Variables is built; Variables performs no checks
   * of its own.
   */
  public GetAdvanceScheduleQuery(String advanceScheduleId,
                                 String scheduleId) {

    CollectionChecks.checkNotNull(advanceScheduleId, "advanceScheduleId == null");
    CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
    variables = new GetAdvanceScheduleQuery.Variables(advanceScheduleId, scheduleId);
  }

  @Override
  public String operationId() {
    return "dd029f92bfedae346407b7434d350d991996e640f584c648c9e46aa390b69a85";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAdvanceScheduleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseMapper<GetAdvanceScheduleQuery.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call, and each one holds its own nested field mappers.
    return new Data.Mapper();
  }

  @Override
  public GetAdvanceScheduleQuery.Data wrapData(GetAdvanceScheduleQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two IDs in any order through chained setters; nothing is checked until build().
   */
  @SuppressWarnings("CanBeFinal")
  public static final class Builder {
    private String advanceScheduleId;

    private String scheduleId;

    Builder() {
    }

    public Builder advanceScheduleId(String advanceScheduleId) {
      this.advanceScheduleId = advanceScheduleId;
      return this;
    }

    public Builder scheduleId(String scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    /**
     * Calling build() before setting both IDs sends a null to these checks; the constructor then
     * repeats the same checks.
     */
    public GetAdvanceScheduleQuery build() {
      CollectionChecks.checkNotNull(advanceScheduleId, "advanceScheduleId == null");
      CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
      return new GetAdvanceScheduleQuery(advanceScheduleId, scheduleId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String advanceScheduleId;

    private final String scheduleId;

    /**
     * Filled once in the constructor in insertion order, advanceScheduleId before scheduleId, and
     * marked transient so Java serialization skips it while keeping the two ID fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String advanceScheduleId, String scheduleId) {
      this.advanceScheduleId = advanceScheduleId;
      this.scheduleId = scheduleId;
      this.valueMap.put("advanceScheduleId", advanceScheduleId);
      this.valueMap.put("scheduleId", scheduleId);
    }

    public String advanceScheduleId() {
      return advanceScheduleId;
    }

    public String scheduleId() {
      return scheduleId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables from the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public ObjectMarshaller marshaller() {
      // Writes both IDs as string inputs under the names the query declares as $advanceScheduleId
      // and $scheduleId.
      return new ObjectMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("advanceScheduleId", advanceScheduleId);
          writer.writeString("scheduleId", scheduleId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field, with response name and field name both
     * getAdvanceSchedule; each of its two arguments is given as a reference to a query variable by
     * name rather than as a literal value. The true flag marks the field optional, which matches
     * the nullable getAdvanceSchedule field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAdvanceSchedule", "getAdvanceSchedule", new MapBuilder(2)
          .put("advanceScheduleId", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "advanceScheduleId")
          .build())
        .put("scheduleId", new MapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "scheduleId")
        .build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null when the reply has no schedule; marshaller, equals and hashCode each handle that
     * case.
     */
    final GetAdvanceSchedule getAdvanceSchedule;

    /**
     * These caches are filled lazily on the first toString or hashCode call; the value field is
     * final, so a cached result stays correct for the object's lifetime.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetAdvanceSchedule getAdvanceSchedule) {
      this.getAdvanceSchedule = getAdvanceSchedule;
    }

    public GetAdvanceSchedule getAdvanceSchedule() {
      return this.getAdvanceSchedule;
    }

    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than skipped, so the field stays
          // present in the output.
          writer.writeObject($responseFields[0], getAdvanceSchedule != null ? getAdvanceSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAdvanceSchedule=" + getAdvanceSchedule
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
        // Two Data objects are equal when both results are null or when the results are equal.
        return ((this.getAdvanceSchedule == null) ? (that.getAdvanceSchedule == null) : this.getAdvanceSchedule.equals(that.getAdvanceSchedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized; for a null result h is 1 * 1000003 = 1000003, otherwise
      // it is 1000003 XOR the schedule's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAdvanceSchedule == null) ? 0 : getAdvanceSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseMapper<Data> {
      /**
       * One nested mapper is reused for every map call made on this Mapper.
       */
      final GetAdvanceSchedule.Mapper getAdvanceScheduleFieldMapper = new GetAdvanceSchedule.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader for the object to the callback, and the shared field
        // mapper turns it into a GetAdvanceSchedule.
        final GetAdvanceSchedule getAdvanceSchedule = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAdvanceSchedule>() {
          @Override
          public GetAdvanceSchedule read(ResponseReader reader) {
            return getAdvanceScheduleFieldMapper.map(reader);
          }
        });

        return new Data(getAdvanceSchedule);
      }
    }
  }

  public static class GetAdvanceSchedule {
    /**
     * Index 0 reads __typename as a required string; index 1 is a fragment condition that applies
     * only to the type name AdvanceSchedule, and the reader passes the type name on to the
     * conditional callback.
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

    public GetAdvanceSchedule(String __typename, Fragments fragments) {
      // Unlike Data, this level requires both parts, so a parsed schedule carries its type name
      // and its fragments.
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
          // Writes __typename first, then lets the fragment write its own fields into the same
          // writer, so the output is flat rather than nested under a fragments key.
          writer.writeString($responseFields[0], __typename);
          final ResponseMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAdvanceSchedule{"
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
      if (o instanceof GetAdvanceSchedule) {
        GetAdvanceSchedule that = (GetAdvanceSchedule) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR mixing as Data over two fields, wrapping on int overflow: h =
        // ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash.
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
     * Holds the fragment data parsed from the same JSON object as __typename.
     */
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
            if (advanceSchedule != null) {
              final ResponseMarshaller $fieldMarshaller = advanceSchedule.marshaller();
              $fieldMarshaller.marshal(writer);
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
          // Equality rests only on the parsed AdvanceSchedule, which the constructor passes
          // through the not-null check.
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
        /**
         * One fragment mapper instance is reused for every map call on this Mapper.
         */
        final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleFieldMapper = new AdvanceSchedule.AdvanceScheduleMapper();

        public Fragments map(ResponseReader reader, final String __typename) {
          AdvanceSchedule advanceSchedule = null;
          // Only a type name listed in AdvanceSchedule.POSSIBLE_TYPES triggers parsing; any other
          // type leaves advanceSchedule null, and that null goes to the not-null check just below.
          if (AdvanceSchedule.POSSIBLE_TYPES.contains(__typename)) {
            advanceSchedule = advanceScheduleFieldMapper.map(reader);

          }
          return new Fragments(
            CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null")
          );
        }
      }
    }

    public static final class Mapper implements ResponseMapper<GetAdvanceSchedule> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetAdvanceSchedule map(ResponseReader reader) {
        // The type name is read first and then, through readConditional, delivered to
        // Fragments.Mapper as conditionalType, which decides whether the AdvanceSchedule fragment
        // is parsed.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetAdvanceSchedule(__typename, fragments);
      }
    }
  }
}
