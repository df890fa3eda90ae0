/*
 * Holds one device record from a GraphQL response and converts it in both directions with the
 * Apollo runtime. Each class pairs a static FIELDS table with a mapper that reads those fields
 * from a ResponseReader, and with a marshaller() that writes them to a ResponseWriter in the same
 * index order. The table index is therefore the contract shared by reading and writing.
 * DeviceMapper drives reading from the top: it reads the scalars, hands each of the three nested
 * lists to its own list mapper, and that mapper hands every element to an item mapper, which picks
 * a fragment by __typename. Every value class keeps final fields and caches its hashCode and
 * toString on first use.
 */
package app.user;

import app.collect.CollectionChecks;
import app.graphql.marshal.ApolloMarshallable;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Top-level record with five required scalar fields and three optional nested lists. equals,
 * hashCode, toString and the marshaller all walk the fields in the order of FIELDS.
 */
public class Device implements ApolloMarshallable {
  static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("deviceId", "deviceId", null, false, Collections.emptyList()),
          ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()),
          ResponseField.forString("macId", "macId", null, false, Collections.emptyList()),
          ResponseField.forString("deviceOrigionalName", "deviceOrigionalName", null, false, Collections.emptyList()),
          ResponseField.forObject("DeviceDetailsList", "DeviceDetailsList", null, true, Collections.emptyList()),
          ResponseField.forObject("DeviceDataList", "DeviceDataList", null, true, Collections.emptyList()),
          ResponseField.forObject("ScheduleList", "ScheduleList", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Device"));

  final String typename;

  final String deviceId;

  /**
   * Holds an ID custom scalar as a String; it is read and written through the CustomTypeField at
   * FIELDS[2] rather than as a plain string field.
   */
  final String userId;

  final String macId;

  final String deviceOrigionalName;

  final DeviceDetailsList deviceDetailsList;

  final DeviceDataList deviceDataList;

  final ScheduleList scheduleList;

  /**
   * Null until the first toString call. Every field it is built from is final, so threads racing
   * here only build the same string twice.
   */
  private volatile String cachedToString;

  /**
   * Meaningful only once hashCodeComputed is true; before that it still holds the default 0.
   */
  private volatile int cachedHashCode;

  /**
   * Written after cachedHashCode. Because both fields are volatile, a thread that reads true here
   * also sees the stored hash, not a stale 0.
   */
  private volatile boolean hashCodeComputed;

  /**
   * The five required scalars each pass through CollectionChecks.checkNotNull with a message
   * naming the response field. The three nested list objects are stored as given and may be null.
   * Every method below checks for null before using them.
   */
  public Device(@NotNull String typename, @NotNull String deviceId, @NotNull String userId, @NotNull String macId,
                @NotNull String deviceOrigionalName, @Nullable DeviceDetailsList deviceDetailsList,
                @Nullable DeviceDataList deviceDataList, @Nullable ScheduleList scheduleList) {
    this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
    this.deviceId = CollectionChecks.checkNotNull(deviceId, "deviceId == null");
    this.userId = CollectionChecks.checkNotNull(userId, "userId == null");
    this.macId = CollectionChecks.checkNotNull(macId, "macId == null");
    this.deviceOrigionalName = CollectionChecks.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
    this.deviceDetailsList = deviceDetailsList;
    this.deviceDataList = deviceDataList;
    this.scheduleList = scheduleList;
  }


  /**
   * May return null when the response had no DeviceDataList object, so callers must check before
   * calling getItems on the result.
   */
  public DeviceDataList getDeviceDataList() {
    return deviceDataList;
  }

  @NotNull
  public String getDeviceId() {
    return this.deviceId;
  }

  @NotNull
  public String getDeviceOrigionalName() {
    return this.deviceOrigionalName;
  }

  @NotNull
  public String getMacId() {
    return this.macId;
  }

  @NotNull
  public String getUserId() {
    return this.userId;
  }

  /**
   * Compares all eight fields in FIELDS order. A nullable nested list matches only when both sides
   * are null, or when both are present and equal by their own equals. The instanceof test also
   * admits subclass instances, which are then judged by these fields alone.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Device) {
      Device that = (Device) o;
      return this.typename.equals(that.typename)
              && this.deviceId.equals(that.deviceId)
              && this.userId.equals(that.userId)
              && this.macId.equals(that.macId)
              && this.deviceOrigionalName.equals(that.deviceOrigionalName)
              && ((this.deviceDetailsList == null) ? (that.deviceDetailsList == null) : this.deviceDetailsList.equals(that.deviceDetailsList))
              && ((this.deviceDataList == null) ? (that.deviceDataList == null) : this.deviceDataList.equals(that.deviceDataList))
              && ((this.scheduleList == null) ? (that.scheduleList == null) : this.scheduleList.equals(that.scheduleList));
    }
    return false;
  }

  /**
   * Folds each field in the same order as equals. For each field it multiplies the running value
   * by 1000003 and then XORs in that field's hash, using 0 for an absent list. Starting from 1,
   * the first round gives 1000003 ^ typename.hashCode(). Later rounds overflow and wrap as int
   * arithmetic. The result is cached, so it reflects the nested values as they were at the first
   * call.
   */
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.deviceId.hashCode();
      h *= 1000003;
      h ^= this.userId.hashCode();
      h *= 1000003;
      h ^= this.macId.hashCode();
      h *= 1000003;
      h ^= this.deviceOrigionalName.hashCode();
      h *= 1000003;
      h ^= (deviceDetailsList == null) ? 0 : this.deviceDetailsList.hashCode();
      h *= 1000003;
      h ^= (deviceDataList == null) ? 0 : this.deviceDataList.hashCode();
      h *= 1000003;
      h ^= (scheduleList == null) ? 0 : this.scheduleList.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Returns a callback and writes nothing yet; the fields are written only when marshal is
   * invoked. It emits the scalars and then the three nested objects in FIELDS order. An absent
   * list is passed to writeObject as a null marshaller, not skipped.
   */
  public ResponseMarshaller marshaller() {
    return new ResponseMarshaller() {
      public void marshal(@NotNull ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], deviceId);
        // The cast holds only because FIELDS[2] was built with forCustomType. The writer uses that
        // field's CustomType.ID to convert the value.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], userId);
        writer.writeString(FIELDS[3], macId);
        writer.writeString(FIELDS[4], deviceOrigionalName);
        writer.writeObject(FIELDS[5], (deviceDetailsList != null) ? deviceDetailsList.marshaller() : null);
        writer.writeObject(FIELDS[6], (deviceDataList != null) ? deviceDataList.marshaller() : null);
        writer.writeObject(FIELDS[7], (scheduleList != null) ? scheduleList.marshaller() : null);
      }
    };
  }

  /**
   * Built once and then cached. The nested objects print through their own toString, which are
   * cached as well, so the text is fixed at the first call.
   */
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "Device{"
              + "__typename=" + this.typename + ", "
              + "deviceId=" + this.deviceId + ", "
              + "userId=" + this.userId + ", "
              + "macId=" + this.macId + ", "
              + "deviceOrigionalName=" + this.deviceOrigionalName + ", "
              + "DeviceDetailsList=" + this.deviceDetailsList + ", "
              + "DeviceDataList=" + this.deviceDataList + ", "
              + "ScheduleList=" + this.scheduleList
              + "}";
    }
    return this.cachedToString;
  }

  /**
   * Wraps the required __typename, a nullable list of DeviceDetailsItem elements, and a nullable
   * nextToken string. DeviceDataList and ScheduleList repeat this shape for their own element
   * types.
   */
  public static class DeviceDetailsList {
    /**
     * Indices 0 to 2 are shared by DeviceDetailsListMapper and marshaller(). Index 1 is a list
     * field whose elements are full DeviceDetailsItem objects, and both optional entries are
     * flagged true.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.emptyList()),
            ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    final String typename;

    final List<DeviceDetailsItem> items;

    final String nextToken;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; items and nextToken may be null. The list reference is kept
     * exactly as passed. If the caller later changes that list, equals sees the change, but a
     * hashCode or toString that was already cached does not.
     */
    public DeviceDetailsList(@NotNull String typename, @Nullable List<DeviceDetailsItem> items, @Nullable String nextToken) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    /**
     * writeList calls the ListWriter once per element. Each element is cast to DeviceDetailsItem,
     * so the list must contain only that type. Each element is written as a nested object through
     * its own marshaller, between the __typename and nextToken entries.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            public void write(@NotNull Object object, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DeviceDetailsItem) object).marshaller());
            }
          });
          writer.writeString(FIELDS[2], nextToken);
        }
      };
    }

    /**
     * A null items list is not equal to an empty one. Null matches only null, while an empty list
     * is compared through List.equals, which also decides element order and content.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceDetailsList) {
        DeviceDetailsList that = (DeviceDetailsList) o;
        return this.typename.equals(that.typename)
                && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    /**
     * Example with typename hash t and both optional fields null: the later rounds XOR in 0,
     * giving (1000003 ^ t) * 1000003 * 1000003 after wrapping. An empty items list contributes 1
     * instead, which is the List hashCode of an empty list. That keeps null and empty apart here,
     * just as equals does.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : this.items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : this.nextToken.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "DeviceDetailsList{"
                + "__typename=" + this.typename + ", "
                + "items=" + this.items + ", "
                + "nextToken=" + this.nextToken
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Reads the fields in FIELDS order and builds the list object through its constructor. A
     * single DeviceDetailsItemMapper is created with this mapper and reused for every element of
     * every list it reads.
     */
    public static final class DeviceDetailsListMapper implements ResponseMapper {
      final DeviceDetailsItem.DeviceDetailsItemMapper deviceDetailsItemMapper = new DeviceDetailsItem.DeviceDetailsItemMapper();

      public DeviceDetailsList map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses two levels of callback. The ListReader runs once per element, then readObject hands
        // that element's nested reader to the ObjectReader, which passes it to the item mapper.
        final List<DeviceDetailsItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<DeviceDetailsItem>() {
          public DeviceDetailsItem read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeviceDetailsItem>() {
              public DeviceDetailsItem read(@NotNull ResponseReader reader) {
                return deviceDetailsItemMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString(FIELDS[2]);
        return new DeviceDetailsList(typename, items, nextToken);
      }
    }
  }

  /**
   * Same fields, null rules, hashing and text form as DeviceDetailsList, but its elements are
   * DeviceDataItem and it exposes them through getItems.
   */
  public static class DeviceDataList {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.emptyList()),
            ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    final String typename;

    final List<DeviceDataItem> items;

    final String nextToken;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only typename is checked, so a null items list or nextToken is accepted and stored
     * unchanged.
     */
    public DeviceDataList(@NotNull String typename, @Nullable List<DeviceDataItem> items, @Nullable String nextToken) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    /**
     * Returns the stored list reference itself, which may be null. If that list is modifiable,
     * changing it alters this object's equality but not its cached hash or text.
     */
    public List<DeviceDataItem> getItems() {
      return items;
    }

    /**
     * Each list element is cast to DeviceDataItem before its marshaller is fetched, so every entry
     * in items must be of that type.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            public void write(@NotNull Object object, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DeviceDataItem) object).marshaller());
            }
          });
          writer.writeString(FIELDS[2], nextToken);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceDataList) {
        DeviceDataList that = (DeviceDataList) o;
        return this.typename.equals(that.typename)
                && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    /**
     * Uses the same formula as DeviceDetailsList.hashCode over the same three kinds of field. A
     * DeviceDataList and a DeviceDetailsList with equal typename, null items and equal nextToken
     * therefore hash alike, while equals still separates them by class.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : this.items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : this.nextToken.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "DeviceDataList{"
                + "__typename=" + this.typename + ", "
                + "items=" + this.items + ", "
                + "nextToken=" + this.nextToken
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Reads __typename, then the items list element by element through the shared
     * DeviceDataItemMapper, and then nextToken. It builds the result only after all three are
     * read.
     */
    public static final class DeviceDataListMapper implements ResponseMapper {
      final DeviceDataItem.DeviceDataItemMapper deviceDataItemMapper = new DeviceDataItem.DeviceDataItemMapper();

      public DeviceDataList map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<DeviceDataItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<DeviceDataItem>() {
          public DeviceDataItem read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DeviceDataItem>() {
              public DeviceDataItem read(@NotNull ResponseReader reader) {
                return deviceDataItemMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString(FIELDS[2]);
        return new DeviceDataList(typename, items, nextToken);
      }
    }
  }

  /**
   * Same shape as the other two list classes, with ScheduleItem elements. It has no getters, so
   * outside code reaches its contents only through equals, toString or marshalling.
   */
  public static class ScheduleList {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.emptyList()),
            ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    final String typename;

    final List<ScheduleItem> items;

    final String nextToken;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only typename goes through the not-null check, so null items and a null nextToken are both
     * accepted.
     */
    public ScheduleList(@NotNull String typename, @Nullable List<ScheduleItem> items, @Nullable String nextToken) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    /**
     * Each element is cast to ScheduleItem and written through its own marshaller. A
     * non-ScheduleItem in items fails at that cast when marshal runs, not when the list is
     * constructed.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            public void write(@NotNull Object object, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ScheduleItem) object).marshaller());
            }
          });
          writer.writeString(FIELDS[2], nextToken);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScheduleList) {
        ScheduleList that = (ScheduleList) o;
        return this.typename.equals(that.typename)
                && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    /**
     * Folds typename, items and nextToken in the same order that equals compares them. A null
     * items list or nextToken contributes 0, and the result is cached on first call.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : this.items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : this.nextToken.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "ScheduleList{"
                + "__typename=" + this.typename + ", "
                + "items=" + this.items + ", "
                + "nextToken=" + this.nextToken
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Mirrors the other list mappers. The single ScheduleItemMapper held here reads every element,
     * and nextToken is read last.
     */
    public static final class ScheduleListMapper implements ResponseMapper {
      final ScheduleItem.ScheduleItemMapper scheduleItemMapper = new ScheduleItem.ScheduleItemMapper();

      public ScheduleList map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<ScheduleItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<ScheduleItem>() {
          public ScheduleItem read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ScheduleItem>() {
              public ScheduleItem read(@NotNull ResponseReader reader) {
                return scheduleItemMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString(FIELDS[2]);
        return new ScheduleList(typename, items, nextToken);
      }
    }
  }

  /**
   * One element of a ScheduleList, made of its __typename and a fragments holder that wraps the
   * Schedule read for that type. Both parts are required, and equality and hashing cover both.
   */
  public static class ScheduleItem {
    /**
     * Both entries use the response name __typename. The first reads it as a plain string. The
     * second is a fragment field whose only type condition is Schedule, and it makes the reader
     * branch on that typename when reading the fragment.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.<String> asList("Schedule"))

    };

    final String typename;

    private final ScheduleFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Both arguments pass the not-null check. A mapper that ended with no fragments would surface
     * the problem here, with the message naming fragments.
     */
    public ScheduleItem(@NotNull String typename, @NotNull ScheduleFragments fragments) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Static accessor that the marshaller below uses; this class has no instance getter for its
     * fragments.
     */
    static ScheduleFragments fragmentsOf(ScheduleItem scheduleItem) {
      return scheduleItem.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its fields straight into the same writer.
     * The Schedule's fields therefore land at this object's level, not under a nested key.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragmentsOf(ScheduleItem.this).marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScheduleItem) {
        ScheduleItem that = (ScheduleItem) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Prints under the label Item2 rather than the class name, so log output for this class shows
     * Item2.
     */
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item2{"
                + "__typename=" + this.typename + ", "
                + "fragments=" + this.fragments
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Holds the one fragment this item can carry. Its equality and hash depend only on the wrapped
     * Schedule.
     */
    public static class ScheduleFragments {

      final Schedule schedule;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      /**
       * The Schedule is required, and the marshaller and readFragments rely on this constructor to
       * receive a value.
       */
      public ScheduleFragments(@NotNull Schedule schedule) {
        this.schedule = CollectionChecks.checkNotNull(schedule, "schedule == null");
      }


      /**
       * Reads the field into a local once and delegates all writing to the Schedule's own
       * marshaller. This holder writes nothing of its own.
       */
      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          public void marshal(@NotNull ResponseWriter writer) {
            final Schedule $schedule = schedule;
            if ($schedule != null) {
              $schedule.marshaller().marshal(writer);
            }
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ScheduleFragments) {
          ScheduleFragments that = (ScheduleFragments) o;
          return this.schedule.equals(that.schedule);
        }
        return false;
      }

      /**
       * With a single field, the hash is 1000003 ^ schedule.hashCode(), computed once and then
       * cached.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.schedule.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
                  + "schedule=" + this.schedule
                  + "}";
        }
        return this.cachedToString;
      }

      /**
       * Maps a Schedule only when the given typename is listed in Schedule.POSSIBLE_TYPES. For any
       * other typename, schedule stays null and that null is passed to
       * CollectionChecks.checkNotNull, so that type list decides which typenames an item accepts.
       */
      public static final class ScheduleFragmentsMapper {
        final Schedule.Mapper scheduleMapper = new Schedule.Mapper();

        public ScheduleFragments readFragments(@NotNull ResponseReader reader, String typename) {
          Schedule schedule = null;
          if (Schedule.POSSIBLE_TYPES.contains(typename)) {
            schedule = scheduleMapper.map(reader);
          }
          return new ScheduleFragments(CollectionChecks.checkNotNull(schedule, "schedule == null"));
        }
      }

    }

    /**
     * Reads __typename first, then calls readConditional on the fragment field. The reader calls
     * back with the conditional type and a reader for the same object, so the fragment's fields
     * are read from the current element, not from a nested one.
     */
    public static final class ScheduleItemMapper implements ResponseMapper {

      final ScheduleFragments.ScheduleFragmentsMapper fragmentsMapper = new ScheduleFragments.ScheduleFragmentsMapper();

      public ScheduleItem map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ScheduleFragments fragments = (ScheduleFragments) reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ScheduleFragments>() {
          public ScheduleFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new ScheduleItem(typename, fragments);
      }
    }

  }

  /**
   * One element of a DeviceDataList. It follows the same typename-plus-fragment pattern as
   * ScheduleItem, with DeviceData as the only type condition, and it also offers a public
   * getFragments.
   */
  public static class DeviceDataItem {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.<String> asList("DeviceData"))

    };

    final String typename;

    /**
     * Required holder for the DeviceData fragment; it is set once by the constructor and never
     * reassigned.
     */
    private final DeviceDataFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Both the typename and the fragments holder pass the not-null check before being stored.
     */
    public DeviceDataItem(@NotNull String typename, @NotNull DeviceDataFragments fragments) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    static DeviceDataFragments fragmentsOf(DeviceDataItem deviceDataItem) {
      return deviceDataItem.fragments;
    }

    /**
     * Public access to the fragment holder, which callers use to reach the DeviceData through
     * getDeviceData.
     */
    @NotNull
    public DeviceDataFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the DeviceData fields at the same level through the fragment's
     * marshaller, in that order.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragmentsOf(DeviceDataItem.this).marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceDataItem) {
        DeviceDataItem that = (DeviceDataItem) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hash is ((1000003 ^ typename hash) * 1000003) ^ fragments hash, wrapping on overflow and
     * cached after the first call.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Prints under the label Item1 rather than the class name.
     */
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item1{"
                + "__typename=" + this.typename + ", "
                + "fragments=" + this.fragments
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Wraps the single DeviceData fragment. Equality, hashing and marshalling all defer entirely
     * to it.
     */
    public static class DeviceDataFragments {

      final DeviceData deviceData;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public DeviceDataFragments(@NotNull DeviceData deviceData) {
        this.deviceData = CollectionChecks.checkNotNull(deviceData, "deviceData == null");
      }

      @NotNull
      public DeviceData getDeviceData() {
        return this.deviceData;
      }

      /**
       * Copies the field into a local after the null test and delegates writing to the DeviceData
       * marshaller. This holder emits nothing itself.
       */
      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          public void marshal(@NotNull ResponseWriter writer) {
            final DeviceData $deviceData;
            if((deviceData) != null) {
              $deviceData = deviceData;
              $deviceData.marshaller().marshal(writer);
            }
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DeviceDataFragments) {
          DeviceDataFragments that = (DeviceDataFragments) o;
          return this.deviceData.equals(that.deviceData);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.deviceData.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
                  + "deviceData=" + this.deviceData
                  + "}";
        }
        return this.cachedToString;
      }

      /**
       * Maps DeviceData only when the given typename is in DeviceData.POSSIBLE_TYPES. Otherwise
       * deviceData stays null, and the null goes into CollectionChecks.checkNotNull before
       * construction.
       */
      public static final class DeviceDataFragmentsMapper {
        final DeviceData.DeviceDataMapper deviceDataMapper = new DeviceData.DeviceDataMapper();

        public DeviceDataFragments readFragments(@NotNull ResponseReader reader, String typename) {
          DeviceData deviceData = null;
          if (DeviceData.POSSIBLE_TYPES.contains(typename)) {
            deviceData = deviceDataMapper.map(reader);
          }
          return new DeviceDataFragments(CollectionChecks.checkNotNull(deviceData, "deviceData == null"));
        }
      }

    }

    /**
     * Same two-step read as ScheduleItemMapper. It reads the plain __typename, then the
     * conditional fragment for this element through the shared DeviceDataFragmentsMapper.
     */
    public static final class DeviceDataItemMapper implements ResponseMapper {

      final DeviceDataFragments.DeviceDataFragmentsMapper fragmentsMapper = new DeviceDataFragments.DeviceDataFragmentsMapper();

      public DeviceDataItem map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final DeviceDataFragments fragments = (DeviceDataFragments) reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<DeviceDataFragments>() {
          public DeviceDataFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new DeviceDataItem(typename, fragments);
      }
    }

  }

  /**
   * One element of a DeviceDetailsList. It pairs the typename with a required fragment holder
   * whose only type condition is DeviceDetails, and it has no public getter for that holder.
   */
  public static class DeviceDetailsItem {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.<String> asList("DeviceDetails"))

    };

    final String typename;

    private final DeviceDetailsFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Requires both the typename and the fragments; each goes through the not-null check before
     * being stored.
     */
    public DeviceDetailsItem(@NotNull String typename, @NotNull DeviceDetailsFragments fragments) {
      this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
      this.fragments = CollectionChecks.checkNotNull(fragments, "fragments == null");
    }

    static DeviceDetailsFragments fragmentsOf(DeviceDetailsItem deviceDetailsItem) {
      return deviceDetailsItem.fragments;
    }

    /**
     * Writes __typename, then lets the DeviceDetails fragment write its fields into the same
     * writer at this level.
     */
    public ResponseMarshaller marshaller() {
      return new ResponseMarshaller() {
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragmentsOf(DeviceDetailsItem.this).marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeviceDetailsItem) {
        DeviceDetailsItem that = (DeviceDetailsItem) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Prints under the label Item rather than the class name.
     */
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item{"
                + "__typename=" + this.typename + ", "
                + "fragments=" + this.fragments
                + "}";
      }
      return this.cachedToString;
    }

    /**
     * Holder for the DeviceDetails fragment. Its equality and hash come only from that one object.
     */
    public static class DeviceDetailsFragments {

      final DeviceDetails deviceDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public DeviceDetailsFragments(@NotNull DeviceDetails deviceDetails) {
        this.deviceDetails = CollectionChecks.checkNotNull(deviceDetails, "deviceDetails == null");
      }

      /**
       * Reads the field once into a local and delegates to the DeviceDetails marshaller, writing
       * nothing of its own.
       */
      public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
          public void marshal(@NotNull ResponseWriter writer) {
            final DeviceDetails $deviceDetails;
            if((deviceDetails) != null) {
              $deviceDetails = deviceDetails;
              $deviceDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DeviceDetailsFragments) {
          DeviceDetailsFragments that = (DeviceDetailsFragments) o;
          return this.deviceDetails.equals(that.deviceDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.deviceDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
                  + "deviceDetails=" + this.deviceDetails
                  + "}";
        }
        return this.cachedToString;
      }

      /**
       * Maps DeviceDetails only when the typename is in DeviceDetails.POSSIBLE_TYPES. For any
       * other typename, the null result goes through CollectionChecks.checkNotNull before the
       * holder is constructed.
       */
      public static final class DeviceDetailsFragmentsMapper {
        final DeviceDetails.DeviceDetailsMapper deviceDetailsMapper = new DeviceDetails.DeviceDetailsMapper();

        public DeviceDetailsFragments readFragments(@NotNull ResponseReader reader, String typename) {
          DeviceDetails deviceDetails = null;
          if (DeviceDetails.POSSIBLE_TYPES.contains(typename)) {
            deviceDetails = deviceDetailsMapper.map(reader);
          }
          return new DeviceDetailsFragments(CollectionChecks.checkNotNull(deviceDetails, "deviceDetails == null"));
        }
      }

    }

    /**
     * Reads __typename, then the conditional fragment for the same element. It reuses one
     * DeviceDetailsFragmentsMapper for every element it reads.
     */
    public static final class DeviceDetailsItemMapper implements ResponseMapper {

      final DeviceDetailsFragments.DeviceDetailsFragmentsMapper fragmentsMapper = new DeviceDetailsFragments.DeviceDetailsFragmentsMapper();

      public DeviceDetailsItem map(@NotNull ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final DeviceDetailsFragments fragments = (DeviceDetailsFragments) reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<DeviceDetailsFragments>() {
          public DeviceDetailsFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new DeviceDetailsItem(typename, fragments);
      }
    }

  }

  /**
   * Entry point for reading a whole Device. Its three list mappers are created once per
   * DeviceMapper and reused across map calls, each bringing its own item and fragment mappers.
   */
  public static final class DeviceMapper implements ResponseMapper {
    final DeviceDetailsList.DeviceDetailsListMapper deviceDetailsListMapper = new DeviceDetailsList.DeviceDetailsListMapper();

    final DeviceDataList.DeviceDataListMapper deviceDataListMapper = new DeviceDataList.DeviceDataListMapper();

    final ScheduleList.ScheduleListMapper scheduleListMapper = new ScheduleList.ScheduleListMapper();

    public Device map(@NotNull ResponseReader reader) {
      // The reads follow FIELDS index order, matching the order in which marshaller() writes the
      // same fields.
      final String typename = reader.readString(FIELDS[0]);
      final String deviceId = reader.readString(FIELDS[1]);
      // The cast to CustomTypeField mirrors the one in marshaller(). The reader converts the ID
      // scalar through CustomType.ID and returns it as a String.
      final String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String macId = reader.readString(FIELDS[3]);
      final String deviceOrigionalName = reader.readString(FIELDS[4]);
      // The ObjectReader gets a reader for the nested object and passes it to the list mapper.
      // Whatever readObject returns, including null for an optional field, goes straight to the
      // nullable constructor parameter.
      final DeviceDetailsList deviceDetailsList = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<DeviceDetailsList>() {
        public DeviceDetailsList read(@NotNull ResponseReader reader) {
          return deviceDetailsListMapper.map(reader);
        }
      });
      final DeviceDataList deviceDataList = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<DeviceDataList>() {
        public DeviceDataList read(@NotNull ResponseReader reader) {
          return deviceDataListMapper.map(reader);
        }
      });
      final ScheduleList scheduleList = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ScheduleList>() {
        public ScheduleList read(@NotNull ResponseReader reader) {
          return scheduleListMapper.map(reader);
        }
      });
      // The five scalars meet the constructor's not-null checks here; the three nested lists may
      // arrive as null.
      return new Device(typename, deviceId, userId, macId, deviceOrigionalName, deviceDetailsList, deviceDataList, scheduleList);
    }
  }
}
