/*
 * Holds one schedule record from a GraphQL response and turns it back into response fields.
 * Schedule.Mapper reads each value from a ResponseReader in the order of FIELDS, and marshaller()
 * writes the same values back to a ResponseWriter in that same order. A schedule may carry an
 * AdvanceScheduleList, whose items are Item objects; each Item wraps an AdvanceSchedule fragment
 * that is chosen by the element's concrete __typename. Each mapper owns the mapper for the level
 * below, so parsing descends Schedule, AdvanceScheduleList, Item, Fragments, AdvanceSchedule, and
 * marshalling walks the same chain. All fields are final once constructed; equals compares every
 * field, while hashCode and toString are computed on first use and cached in volatile fields.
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

import type.CustomType;

/**
 * Built either directly or by Schedule.Mapper. Seven reference values go through checkNotNull and
 * the two primitive booleans always hold a value; every other field may be null.
 */
public class Schedule implements ApolloMarshallable {
    /**
     * Index order is a contract. Mapper.map passes FIELDS[i] to the i-th constructor argument, and
     * the marshaller writes FIELDS[i] from the same field, so inserting or reordering an entry
     * means changing both places. The fourth factory argument is the optional flag. For example,
     * index 12, warmAwake, is non-optional and is stored as a primitive, while index 14, isActive,
     * is optional and boxed.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("scheduleId", "scheduleId", null, false, Collections.emptyList()), ResponseField.forString("scheduleName", "scheduleName", null, false, Collections.emptyList()), ResponseField.forInt("sleepTimeHour", "sleepTimeHour", null, true, Collections.emptyList()), ResponseField.forInt("sleepTimeMin", "sleepTimeMin", null, true, Collections.emptyList()), ResponseField.forString("sleepTimeUnit", "sleepTimeUnit", null, true, Collections.emptyList()), ResponseField.forInt("upTimeHour", "upTimeHour", null, true, Collections.emptyList()), ResponseField.forInt("upTimeMin", "upTimeMin", null, true, Collections.emptyList()), ResponseField.forString("upTimeUnit", "upTimeUnit", null, true, Collections.emptyList()), ResponseField.forInt("temperature", "temperature", null, true, Collections.emptyList()), ResponseField.forString("temperatureUnit", "temperatureUnit", null, true, Collections.emptyList()), ResponseField.forString("bleDays", "bleDays", null, false, Collections.emptyList()), ResponseField.forBoolean("warmAwake", "warmAwake", null, false, Collections.emptyList()), ResponseField.forBoolean("bedTimeReminder", "bedTimeReminder", null, false, Collections.emptyList()), ResponseField.forBoolean("isActive", "isActive", null, true, Collections.emptyList()), ResponseField.forString("bedTimeInSec", "bedTimeInSec", null, true, Collections.emptyList()), ResponseField.forString("upTimeInSec", "upTimeInSec", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("scheduleStorageId", "scheduleStorageId", null, true, Collections.emptyList()), ResponseField.forString("storageId", "storageId", null, false, Collections.emptyList()), ResponseField.forCustomType("daysInArray", "daysInArray", null, false, CustomType.AWSJSON, Collections.emptyList()), ResponseField.forString("scheduleDsn", "scheduleDsn", null, true, Collections.emptyList()), ResponseField.forString("deviceOrigionalName", "deviceOrigionalName", null, false, Collections.emptyList()), ResponseField.forObject("AdvanceScheduleList", "AdvanceScheduleList", null, true, Collections.emptyList())};
    /**
     * Holds the one concrete GraphQL type name this class models, wrapped as unmodifiable so
     * callers cannot add to it.
     */
    public static final List POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Schedule"}));
    /**
     * These are lazily filled caches for hashCode and toString. They are volatile so that a value
     * stored by one thread is visible to other threads without locking.
     */
    private volatile boolean hashCodeComputed;
    private volatile String stringValue;
    private volatile int hashCodeValue;
    /**
     * Null when the response has no AdvanceScheduleList. equals, hashCode, toString and the
     * marshaller each have a null branch for this case.
     */
    final AdvanceScheduleList advanceScheduleList;
    final String bedTimeInSec;
    final boolean bedTimeReminder;
    final String bleDays;
    /**
     * Holds the AWSJSON custom scalar as the String the reader returns; the JSON is not parsed
     * here.
     */
    final String daysInArray;
    final String deviceOrigionalName;
    /**
     * Boxed because the field is optional. warmAwake and bedTimeReminder are required and stored
     * as primitives.
     */
    final Boolean isActive;
    final String scheduleDsn;
    final String scheduleId;
    final String scheduleName;
    final Integer scheduleStorageId;
    final Integer sleepTimeHour;
    final Integer sleepTimeMin;
    final String sleepTimeUnit;
    final String storageId;
    final Integer temperature;
    final String temperatureUnit;
    final String type;
    final String typename;
    final Integer upTimeHour;
    final String upTimeInSec;
    final Integer upTimeMin;
    final String upTimeUnit;
    final boolean warmAwake;

    /**
     * Parameters follow the order of FIELDS, and Mapper.map relies on that order when it passes
     * reader results by position. The values wrapped in checkNotNull match the non-optional
     * entries of FIELDS. Every other reference argument is stored as given, null included.
     */
    public Schedule(String typename, String scheduleId, String scheduleName, Integer sleepTimeHour, Integer sleepTimeMin, String sleepTimeUnit, Integer upTimeHour, Integer upTimeMin, String upTimeUnit, Integer temperature, String temperatureUnit, String bleDays, boolean warmAwake, boolean bedTimeReminder, Boolean isActive, String bedTimeInSec, String upTimeInSec, String type, Integer scheduleStorageId, String storageId, String daysInArray, String scheduleDsn, String deviceOrigionalName, AdvanceScheduleList advanceScheduleList) {
        this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
        this.scheduleId = (String) CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
        this.scheduleName = (String) CollectionChecks.checkNotNull(scheduleName, "scheduleName == null");
        this.sleepTimeHour = sleepTimeHour;
        this.sleepTimeMin = sleepTimeMin;
        this.sleepTimeUnit = sleepTimeUnit;
        this.upTimeHour = upTimeHour;
        this.upTimeMin = upTimeMin;
        this.upTimeUnit = upTimeUnit;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.bleDays = (String) CollectionChecks.checkNotNull(bleDays, "bleDays == null");
        this.warmAwake = warmAwake;
        this.bedTimeReminder = bedTimeReminder;
        this.isActive = isActive;
        this.bedTimeInSec = bedTimeInSec;
        this.upTimeInSec = upTimeInSec;
        this.type = type;
        this.scheduleStorageId = scheduleStorageId;
        this.storageId = (String) CollectionChecks.checkNotNull(storageId, "storageId == null");
        this.daysInArray = (String) CollectionChecks.checkNotNull(daysInArray, "daysInArray == null");
        this.scheduleDsn = scheduleDsn;
        this.deviceOrigionalName = (String) CollectionChecks.checkNotNull(deviceOrigionalName, "deviceOrigionalName == null");
        this.advanceScheduleList = advanceScheduleList;
    }

    /**
     * This method shares its name with the nested type. It returns null when the schedule has no
     * advance list.
     */
    public AdvanceScheduleList AdvanceScheduleList() {
        return this.advanceScheduleList;
    }

    public String bleDays() {
        return this.bleDays;
    }

    public String daysInArray() {
        return this.daysInArray;
    }

    public String deviceOrigionalName() {
        return this.deviceOrigionalName;
    }

    /**
     * May return null because isActive is optional, so a caller that unboxes it must check for
     * null first.
     */
    public Boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Schedule)) {
            return false;
        }
        Schedule schedule = (Schedule) obj;
        // Each optional field uses the pattern a != null ? a.equals(b) : b == null. Two nulls
        // count as equal, while a null against a value does not. Required strings and primitives
        // are compared directly because they are never null. The field order here matches the
        // order hashCode combines them.
        if (this.typename.equals(schedule.typename) && this.scheduleId.equals(schedule.scheduleId) && this.scheduleName.equals(schedule.scheduleName) && (this.sleepTimeHour != null ? this.sleepTimeHour.equals(schedule.sleepTimeHour) : schedule.sleepTimeHour == null) && (this.sleepTimeMin != null ? this.sleepTimeMin.equals(schedule.sleepTimeMin) : schedule.sleepTimeMin == null) && (this.sleepTimeUnit != null ? this.sleepTimeUnit.equals(schedule.sleepTimeUnit) : schedule.sleepTimeUnit == null) && (this.upTimeHour != null ? this.upTimeHour.equals(schedule.upTimeHour) : schedule.upTimeHour == null) && (this.upTimeMin != null ? this.upTimeMin.equals(schedule.upTimeMin) : schedule.upTimeMin == null) && (this.upTimeUnit != null ? this.upTimeUnit.equals(schedule.upTimeUnit) : schedule.upTimeUnit == null) && (this.temperature != null ? this.temperature.equals(schedule.temperature) : schedule.temperature == null) && (this.temperatureUnit != null ? this.temperatureUnit.equals(schedule.temperatureUnit) : schedule.temperatureUnit == null) && this.bleDays.equals(schedule.bleDays) && this.warmAwake == schedule.warmAwake && this.bedTimeReminder == schedule.bedTimeReminder && (this.isActive != null ? this.isActive.equals(schedule.isActive) : schedule.isActive == null) && (this.bedTimeInSec != null ? this.bedTimeInSec.equals(schedule.bedTimeInSec) : schedule.bedTimeInSec == null) && (this.upTimeInSec != null ? this.upTimeInSec.equals(schedule.upTimeInSec) : schedule.upTimeInSec == null) && (this.type != null ? this.type.equals(schedule.type) : schedule.type == null) && (this.scheduleStorageId != null ? this.scheduleStorageId.equals(schedule.scheduleStorageId) : schedule.scheduleStorageId == null) && this.storageId.equals(schedule.storageId) && this.daysInArray.equals(schedule.daysInArray) && (this.scheduleDsn != null ? this.scheduleDsn.equals(schedule.scheduleDsn) : schedule.scheduleDsn == null) && this.deviceOrigionalName.equals(schedule.deviceOrigionalName)) {
            // The nested list is checked last with the same null rule: both null is equal, one
            // null is not, and otherwise AdvanceScheduleList.equals decides.
            AdvanceScheduleList ownList = this.advanceScheduleList;
            AdvanceScheduleList otherList = schedule.advanceScheduleList;
            if (ownList == null) {
                if (otherList == null) {
                    return true;
                }
            } else if (ownList.equals(otherList)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    public Integer getSleepTimeHour() {
        return this.sleepTimeHour;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
        // the same field order that equals checks. A null field contributes 0, and int overflow
        // simply wraps. Example: if __typename hashes to 5, the first step gives 1000003 ^ 5 =
        // 1000006, which the next step multiplies by 1000003.
        if (!this.hashCodeComputed) {
            int hash = ((((((((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.scheduleId.hashCode()) * 1000003) ^ this.scheduleName.hashCode()) * 1000003) ^ (this.sleepTimeHour == null ? 0 : this.sleepTimeHour.hashCode())) * 1000003) ^ (this.sleepTimeMin == null ? 0 : this.sleepTimeMin.hashCode());
            hash = (((hash * 1000003) ^ (this.sleepTimeUnit == null ? 0 : this.sleepTimeUnit.hashCode())) * 1000003) ^ (this.upTimeHour == null ? 0 : this.upTimeHour.hashCode());
            hash = (hash * 1000003) ^ (this.upTimeMin == null ? 0 : this.upTimeMin.hashCode());
            hash = (((hash * 1000003) ^ (this.upTimeUnit == null ? 0 : this.upTimeUnit.hashCode())) * 1000003) ^ (this.temperature == null ? 0 : this.temperature.hashCode());
            hash = (((((((((hash * 1000003) ^ (this.temperatureUnit == null ? 0 : this.temperatureUnit.hashCode())) * 1000003) ^ this.bleDays.hashCode()) * 1000003) ^ Boolean.valueOf(this.warmAwake).hashCode()) * 1000003) ^ Boolean.valueOf(this.bedTimeReminder).hashCode()) * 1000003) ^ (this.isActive == null ? 0 : this.isActive.hashCode());
            hash = (hash * 1000003) ^ (this.bedTimeInSec == null ? 0 : this.bedTimeInSec.hashCode());
            hash = (hash * 1000003) ^ (this.upTimeInSec == null ? 0 : this.upTimeInSec.hashCode());
            hash = (hash * 1000003) ^ (this.type == null ? 0 : this.type.hashCode());
            hash = (((((hash * 1000003) ^ (this.scheduleStorageId == null ? 0 : this.scheduleStorageId.hashCode())) * 1000003) ^ this.storageId.hashCode()) * 1000003) ^ this.daysInArray.hashCode();
            hash = (((hash * 1000003) ^ (this.scheduleDsn == null ? 0 : this.scheduleDsn.hashCode())) * 1000003) ^ this.deviceOrigionalName.hashCode();
            AdvanceScheduleList list = this.advanceScheduleList;
            // The value is stored before the flag is set. Because both are volatile, a thread that
            // sees hashCodeComputed as true also sees the finished value. Two threads may both
            // compute it, which only repeats the same work with the same final fields.
            this.hashCodeValue = (hash * 1000003) ^ (list == null ? 0 : list.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public Integer sleepTimeMin() {
        return this.sleepTimeMin;
    }

    public String sleepTimeUnit() {
        return this.sleepTimeUnit;
    }

    public Integer temperature() {
        return this.temperature;
    }

    public Integer upTimeHour() {
        return this.upTimeHour;
    }

    public Integer upTimeMin() {
        return this.upTimeMin;
    }

    @Override
    public ResponseMarshaller marshaller() {
        // Each writer call pairs a field with the FIELDS entry at the index Mapper.map reads it
        // from, so a written Schedule maps back to an equal one.
        return new ResponseMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // The required strings are written first, then the optional time and temperature
                // values, which may be null.
                writer.writeString(Schedule.FIELDS[0], Schedule.this.typename);
                writer.writeString(Schedule.FIELDS[1], Schedule.this.scheduleId);
                writer.writeString(Schedule.FIELDS[2], Schedule.this.scheduleName);
                writer.writeInt(Schedule.FIELDS[3], Schedule.this.sleepTimeHour);
                writer.writeInt(Schedule.FIELDS[4], Schedule.this.sleepTimeMin);
                writer.writeString(Schedule.FIELDS[5], Schedule.this.sleepTimeUnit);
                writer.writeInt(Schedule.FIELDS[6], Schedule.this.upTimeHour);
                writer.writeInt(Schedule.FIELDS[7], Schedule.this.upTimeMin);
                writer.writeString(Schedule.FIELDS[8], Schedule.this.upTimeUnit);
                writer.writeInt(Schedule.FIELDS[9], Schedule.this.temperature);
                writer.writeString(Schedule.FIELDS[10], Schedule.this.temperatureUnit);
                writer.writeString(Schedule.FIELDS[11], Schedule.this.bleDays);
                // The two required booleans are boxed for the writer. isActive is already a
                // Boolean and may pass null.
                writer.writeBoolean(Schedule.FIELDS[12], Boolean.valueOf(Schedule.this.warmAwake));
                writer.writeBoolean(Schedule.FIELDS[13], Boolean.valueOf(Schedule.this.bedTimeReminder));
                writer.writeBoolean(Schedule.FIELDS[14], Schedule.this.isActive);
                writer.writeString(Schedule.FIELDS[15], Schedule.this.bedTimeInSec);
                writer.writeString(Schedule.FIELDS[16], Schedule.this.upTimeInSec);
                writer.writeString(Schedule.FIELDS[17], Schedule.this.type);
                writer.writeInt(Schedule.FIELDS[18], Schedule.this.scheduleStorageId);
                writer.writeString(Schedule.FIELDS[19], Schedule.this.storageId);
                // The cast requires FIELDS[20], the entry built with CustomType.AWSJSON, to be a
                // ResponseField.CustomTypeField. Moving a different entry to index 20 makes this cast, and the
                // matching one in Mapper.map, throw ClassCastException.
                writer.writeCustom((ResponseField.CustomTypeField) Schedule.FIELDS[20], Schedule.this.daysInArray);
                writer.writeString(Schedule.FIELDS[21], Schedule.this.scheduleDsn);
                writer.writeString(Schedule.FIELDS[22], Schedule.this.deviceOrigionalName);
                // A null list is written as a null object. Otherwise the list's own marshaller
                // writes its fields inside this field.
                writer.writeObject(Schedule.FIELDS[23], Schedule.this.advanceScheduleList != null ? Schedule.this.advanceScheduleList.marshaller() : null);
            }
        };
    }

    public String upTimeUnit() {
        return this.upTimeUnit;
    }

    public boolean warmAwake() {
        return this.warmAwake;
    }

    @Override
    public String toString() {
        // The string is built once on the first call and reused afterwards. A concurrent first
        // call may build it twice, producing equal strings. Nested objects contribute their own
        // cached toString.
        if (this.stringValue == null) {
            this.stringValue = "Schedule{__typename=" + this.typename + ", scheduleId=" + this.scheduleId + ", scheduleName=" + this.scheduleName + ", sleepTimeHour=" + this.sleepTimeHour + ", sleepTimeMin=" + this.sleepTimeMin + ", sleepTimeUnit=" + this.sleepTimeUnit + ", upTimeHour=" + this.upTimeHour + ", upTimeMin=" + this.upTimeMin + ", upTimeUnit=" + this.upTimeUnit + ", temperature=" + this.temperature + ", temperatureUnit=" + this.temperatureUnit + ", bleDays=" + this.bleDays + ", warmAwake=" + this.warmAwake + ", bedTimeReminder=" + this.bedTimeReminder + ", isActive=" + this.isActive + ", bedTimeInSec=" + this.bedTimeInSec + ", upTimeInSec=" + this.upTimeInSec + ", type=" + this.type + ", scheduleStorageId=" + this.scheduleStorageId + ", storageId=" + this.storageId + ", daysInArray=" + this.daysInArray + ", scheduleDsn=" + this.scheduleDsn + ", deviceOrigionalName=" + this.deviceOrigionalName + ", AdvanceScheduleList=" + this.advanceScheduleList + "}";
        }
        return this.stringValue;
    }

    /**
     * Groups advance schedule entries under a required __typename, with a nullable items list and
     * a nullable nextToken. FIELDS index order is shared by its marshaller and its Mapper.
     */
    public static class AdvanceScheduleList {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())};
        private volatile boolean hashCodeComputed;
        private volatile int hashCodeValue;
        private volatile String stringValue;
        final List<Item> items;
        final String nextToken;
        final String typename;

        /**
         * Only typename is checked. items and nextToken are stored as given, and the list is not
         * copied, so a null list stays null.
         */
        public AdvanceScheduleList(String typename, List<Item> items, String nextToken) {
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;
        }

        public List<Item> items() {
            return this.items;
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AdvanceScheduleList.FIELDS[0], AdvanceScheduleList.this.typename);
                    // Each element is cast to Item and written as a nested object through the
                    // Item's own marshaller. An element of another type throws ClassCastException.
                    writer.writeList(AdvanceScheduleList.FIELDS[1], AdvanceScheduleList.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object obj, ResponseWriter.ListItemWriter itemWriter) {
                            itemWriter.writeObject(((Item) obj).marshaller());
                        }
                    });
                    writer.writeString(AdvanceScheduleList.FIELDS[2], AdvanceScheduleList.this.nextToken);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AdvanceScheduleList)) {
                return false;
            }
            AdvanceScheduleList advanceScheduleList = (AdvanceScheduleList) obj;
            // Returns false unless typename matches and items are either both null or equal under
            // List.equals, which compares elements in order.
            if (!this.typename.equals(advanceScheduleList.typename) || (this.items != null ? !this.items.equals(advanceScheduleList.items) : advanceScheduleList.items != null)) {
                return false;
            }
            // nextToken follows the same null rule as the optional fields of Schedule.equals.
            String ownNextToken = this.nextToken;
            String otherNextToken = advanceScheduleList.nextToken;
            if (ownNextToken == null) {
                if (otherNextToken == null) {
                    return true;
                }
            } else if (ownNextToken.equals(otherNextToken)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same scheme as Schedule.hashCode: the seed 1000003 XOR the typename
                // hash, then multiply and XOR for items and nextToken, with null contributing 0.
                // Example: a null nextToken leaves the final value equal to the intermediate hash.
                int hash = (((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.items == null ? 0 : this.items.hashCode())) * 1000003;
                String token = this.nextToken;
                this.hashCodeValue = hash ^ (token == null ? 0 : token.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.stringValue == null) {
                this.stringValue = "AdvanceScheduleList{__typename=" + this.typename + ", items=" + this.items + ", nextToken=" + this.nextToken + "}";
            }
            return this.stringValue;
        }

        public static final class Mapper implements ResponseMapper {
            /**
             * One Item.Mapper is created per list mapper and reused for every element it reads.
             */
            final Item.Mapper itemMapper = new Item.Mapper();

            @Override
            public AdvanceScheduleList map(ResponseReader reader) {
                ResponseField[] responseFields = AdvanceScheduleList.FIELDS;
                // Constructor arguments are read in FIELDS order: typename, then each list element
                // as an object delegated to itemMapper, then nextToken.
                return new AdvanceScheduleList(reader.readString(responseFields[0]), reader.readList(responseFields[1], new ResponseReader.ListReader() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        // readObject returns Object, so the result is cast back to Item. The cast
                        // holds because the inner reader only returns what itemMapper.map builds.
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Item read(ResponseReader objectReader) {
                                return Mapper.this.itemMapper.map(objectReader);
                            }
                        });
                    }
                }), reader.readString(responseFields[2]));
            }
        }
    }

    /**
     * Wraps one list element. Its data lives in an AdvanceSchedule fragment that is selected by
     * the element's concrete __typename.
     */
    public static class Item {
        /**
         * Index 1 reuses the __typename name but is a fragment field limited to the type name
         * AdvanceSchedule. Item.Mapper reads it through readConditional to get the concrete type
         * name.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"AdvanceSchedule"}))};
        private volatile boolean hashCodeComputed;
        private volatile int hashCodeValue;
        private volatile String stringValue;
        private final Fragments fragments;
        final String typename;

        /**
         * Holds the fragment data for one Item. Its single AdvanceSchedule is required, and the
         * constructor routes it through checkNotNull.
         */
        public static class Fragments {
            private volatile boolean hashCodeComputed;
            private volatile int hashCodeValue;
            private volatile String stringValue;
            final AdvanceSchedule advanceSchedule;

            public static final class Mapper {
                /**
                 * Created once per Fragments.Mapper and reused for every fragment it reads.
                 */
                final AdvanceSchedule.AdvanceScheduleMapper advanceScheduleMapper = new AdvanceSchedule.AdvanceScheduleMapper();

                // The fragment is only read when the concrete type matches one of its possible types.
                public Fragments readFragments(ResponseReader reader, String typename) {
                    // A type name that is not listed in AdvanceSchedule.POSSIBLE_TYPES yields null
                    // here. That null is then handed to checkNotNull, the same check the
                    // constructor applies.
                    AdvanceSchedule advanceSchedule = AdvanceSchedule.POSSIBLE_TYPES.contains(typename) ? this.advanceScheduleMapper.map(reader) : null;
                    return new Fragments((AdvanceSchedule) CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null"));
                }
            }

            public Fragments(AdvanceSchedule advanceSchedule) {
                this.advanceSchedule = (AdvanceSchedule) CollectionChecks.checkNotNull(advanceSchedule, "advanceSchedule == null");
            }

            public AdvanceSchedule advanceSchedule() {
                return this.advanceSchedule;
            }

            /**
             * Writes the fragment's fields straight into the enclosing writer, so they sit beside
             * the Item's __typename rather than under a separate key.
             */
            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        AdvanceSchedule advanceSchedule = Fragments.this.advanceSchedule;
                        if (advanceSchedule != null) {
                            advanceSchedule.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality is delegated wholly to the contained AdvanceSchedule, which the
                // constructor requires.
                return this.advanceSchedule.equals(((Fragments) obj).advanceSchedule);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: a fragment hash of 1 gives 1000003 ^ 1 = 1000002, and a hash of 0
                    // gives 1000003.
                    this.hashCodeValue = 1000003 ^ this.advanceSchedule.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            @Override
            public String toString() {
                if (this.stringValue == null) {
                    this.stringValue = "Fragments{advanceSchedule=" + this.advanceSchedule + "}";
                }
                return this.stringValue;
            }
        }

        public static final class Mapper implements ResponseMapper {
            /**
             * One Fragments.Mapper is kept for all items this mapper reads.
             */
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                ResponseField[] responseFields = Item.FIELDS;
                // readConditional hands the callback the concrete type name and a reader on the
                // same object. Its Object result is cast to Fragments, which is what the callback
                // returns.
                return new Item(reader.readString(responseFields[0]), (Fragments) reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader() {
                    @Override
                    public Fragments read(String typename, ResponseReader fragmentReader) {
                        return Mapper.this.fragmentsMapper.readFragments(fragmentReader, typename);
                    }
                }));
            }
        }

        /**
         * Both arguments are required. Item.Mapper supplies them from the __typename field and the
         * conditional fragment read.
         */
        public Item(String typename, Fragments fragments) {
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Item.FIELDS[0], Item.this.typename);
                    // Fragment fields are written into the same writer right after __typename,
                    // which flattens them into the item object.
                    Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Two items are equal only when typename and fragments both match. Fragments equality
            // in turn compares the contained AdvanceSchedule.
            if (!this.typename.equals(item.typename) || !this.fragments.equals(item.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: the typename hash T gives 1000003 ^ T, which is multiplied by 1000003
                // and then XORed with the fragments hash.
                this.hashCodeValue = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.stringValue == null) {
                this.stringValue = "Item{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.stringValue;
        }
    }

    /**
     * Entry point for parsing one response object into a Schedule. The nested list mapper is
     * created once and reused across calls.
     */
    public static final class Mapper implements ResponseMapper {
        final AdvanceScheduleList.Mapper advanceScheduleListMapper = new AdvanceScheduleList.Mapper();

        @Override
        public Schedule map(ResponseReader reader) {
            ResponseField[] responseFields = Schedule.FIELDS;
            // Reads by position, so constructor argument i receives FIELDS[i]. Indices 12 and 13
            // are unboxed with booleanValue(), which throws NullPointerException if the reader
            // returns null, while index 14 stays boxed. Index 20 is read through readCustomType
            // and cast to String, which throws ClassCastException if the AWSJSON value comes back
            // as another type. Index 23 is delegated to advanceScheduleListMapper.
            return new Schedule(reader.readString(responseFields[0]), reader.readString(responseFields[1]), reader.readString(responseFields[2]), reader.readInt(responseFields[3]), reader.readInt(responseFields[4]), reader.readString(responseFields[5]), reader.readInt(responseFields[6]), reader.readInt(responseFields[7]), reader.readString(responseFields[8]), reader.readInt(responseFields[9]), reader.readString(responseFields[10]), reader.readString(responseFields[11]), reader.readBoolean(responseFields[12]).booleanValue(), reader.readBoolean(responseFields[13]).booleanValue(), reader.readBoolean(responseFields[14]), reader.readString(responseFields[15]), reader.readString(responseFields[16]), reader.readString(responseFields[17]), reader.readInt(responseFields[18]), reader.readString(responseFields[19]), (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[20]), reader.readString(responseFields[21]), reader.readString(responseFields[22]), (AdvanceScheduleList) reader.readObject(responseFields[23], new ResponseReader.ObjectReader() {
                @Override
                public AdvanceScheduleList read(ResponseReader objectReader) {
                    // Reached only when FIELDS[23] holds an object; readObject is expected to
                    // yield null without calling this when the field is absent.
                    return Mapper.this.advanceScheduleListMapper.map(objectReader);
                }
            }));
        }
    }
}
