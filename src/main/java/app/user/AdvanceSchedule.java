/*
 * Holds one AdvanceSchedule object from a GraphQL response as an immutable value. The nested
 * AdvanceScheduleMapper reads each FIELDS entry from a ResponseReader in index order and passes
 * the values to the constructor. marshaller() walks the same indices to write them back to a
 * ResponseWriter, so the array, the mapper and the marshaller must stay aligned. toString and
 * hashCode compute their results on first use and keep them in volatile fields, which works
 * because every data field is final.
 */
package app.user;

import app.graphql.marshal.ApolloMarshallable;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;
import app.collect.CollectionChecks;

import com.apollographql.apollo.api.ResponseField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class AdvanceSchedule implements ApolloMarshallable {

    /**
     * Order matters: the marshaller and the mapper address entries by index. Entry 2 is an ID
     * custom scalar and is cast to ResponseField.CustomTypeField where it is used. Only timeInSec is flagged
     * optional; every other field is required.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("advanceScheduleId", "advanceScheduleId", null, false, Collections.emptyList()), ResponseField.forCustomType("scheduleId", "scheduleId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("hour", "hour", null, false, Collections.emptyList()), ResponseField.forInt("min", "min", null, false, Collections.emptyList()), ResponseField.forInt("temp", "temp", null, false, Collections.emptyList()), ResponseField.forString("tempUnit", "tempUnit", null, false, Collections.emptyList()), ResponseField.forString("timeUnit", "timeUnit", null, false, Collections.emptyList()), ResponseField.forString("prefixDate", "prefixDate", null, false, Collections.emptyList()), ResponseField.forString("timeInSec", "timeInSec", null, true, Collections.emptyList())
    };

    /**
     * Names the single GraphQL type this class models. The list is wrapped as unmodifiable, so no
     * caller can add to this shared list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("AdvanceSchedule"));

    final String typename;

    final String advanceScheduleId;

    final String scheduleId;

    final int hour;

    final int min;

    final int temp;

    final String tempUnit;

    final String timeUnit;

    final String prefixDate;

    final String timeInSec;

    /**
     * Stays null until the first toString call. If two threads race here, each builds an equal
     * string, so the later write does no harm.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode so that a hash of 0 is still cached instead of recomputed on
     * each call. hashCode stores the hash before setting this flag, so a thread that reads the
     * flag as true also sees the stored hash.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Each required string goes through CollectionChecks.checkNotNull with a message naming its
     * GraphQL field. The three ints need no check. timeInSec is stored as given, so it alone may
     * be null.
     */
    public AdvanceSchedule(String typename, String advanceScheduleId, String scheduleId, int hour, int min, int temp, String tempUnit, String timeUnit, String prefixDate, String timeInSec) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.advanceScheduleId = CollectionChecks.checkNotNull(advanceScheduleId, "advanceScheduleId == null");
        this.scheduleId = CollectionChecks.checkNotNull(scheduleId, "scheduleId == null");
        this.hour = hour;
        this.min = min;
        this.temp = temp;
        this.tempUnit = CollectionChecks.checkNotNull(tempUnit, "tempUnit == null");
        this.timeUnit = CollectionChecks.checkNotNull(timeUnit, "timeUnit == null");
        this.prefixDate = CollectionChecks.checkNotNull(prefixDate, "prefixDate == null");
        this.timeInSec = timeInSec;
    }

    public String getAdvanceScheduleId() {
        return this.advanceScheduleId;
    }

    public int getHour() {
        return this.hour;
    }

    public int getMin() {
        return this.min;
    }

    public String getPrefixDate() {
        return this.prefixDate;
    }

    public int getTemp() {
        return this.temp;
    }

    public String getTimeUnit() {
        return this.timeUnit;
    }

    /**
     * Builds a fresh marshaller on each call; it reads this instance's fields when marshal runs.
     * Its write order mirrors the mapper's read order, index by index.
     */
    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], AdvanceSchedule.this.typename);
                writer.writeString(FIELDS[1], AdvanceSchedule.this.advanceScheduleId);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], AdvanceSchedule.this.scheduleId);
                writer.writeInt(FIELDS[3], AdvanceSchedule.this.hour);
                writer.writeInt(FIELDS[4], AdvanceSchedule.this.min);
                writer.writeInt(FIELDS[5], AdvanceSchedule.this.temp);
                writer.writeString(FIELDS[6], AdvanceSchedule.this.tempUnit);
                writer.writeString(FIELDS[7], AdvanceSchedule.this.timeUnit);
                writer.writeString(FIELDS[8], AdvanceSchedule.this.prefixDate);
                // timeInSec may be null here, which the optional flag on FIELDS[9] allows.
                writer.writeString(FIELDS[9], AdvanceSchedule.this.timeInSec);
            }
        };
    }

    /**
     * Builds the string once, and later calls return the cached copy. A null timeInSec prints as
     * "null" through string concatenation.
     */
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "AdvanceSchedule{" + "__typename=" + this.typename + ", " + "advanceScheduleId=" + this.advanceScheduleId + ", " + "scheduleId=" + this.scheduleId + ", " + "hour=" + this.hour + ", " + "min=" + this.min + ", " + "temp=" + this.temp + ", " + "tempUnit=" + this.tempUnit + ", " + "timeUnit=" + this.timeUnit + ", " + "prefixDate=" + this.prefixDate + ", " + "timeInSec=" + this.timeInSec + "}";
        }
        return this.cachedToString;
    }

    /**
     * Any AdvanceSchedule instance, including a subclass, passes the instanceof test, and a null
     * argument fails it and yields false. Only timeInSec needs a null-safe comparison, because the
     * constructor rules out null in the other reference fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdvanceSchedule) {
            AdvanceSchedule that = (AdvanceSchedule) o;
            return this.typename.equals(that.typename) && this.advanceScheduleId.equals(that.advanceScheduleId) && this.scheduleId.equals(that.scheduleId) && this.hour == that.hour && this.min == that.min && this.temp == that.temp && this.tempUnit.equals(that.tempUnit) && this.timeUnit.equals(that.timeUnit) && this.prefixDate.equals(that.prefixDate) && ((this.timeInSec == null) ? (that.timeInSec == null) : this.timeInSec.equals(that.timeInSec));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order. h starts at 1; before each field it is multiplied
        // by 1000003, wrapping on int overflow, and then XORed with the field's hash, or with the
        // raw value for hour, min and temp. The first step gives 1 * 1000003 = 1000003, XORed with
        // typename.hashCode(). A null timeInSec contributes 0, matching equals, where two nulls
        // count as equal.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.advanceScheduleId.hashCode();
            h *= 1000003;
            h ^= this.scheduleId.hashCode();
            h *= 1000003;
            h ^= this.hour;
            h *= 1000003;
            h ^= this.min;
            h *= 1000003;
            h ^= this.temp;
            h *= 1000003;
            h ^= this.tempUnit.hashCode();
            h *= 1000003;
            h ^= this.timeUnit.hashCode();
            h *= 1000003;
            h ^= this.prefixDate.hashCode();
            h *= 1000003;
            h ^= ((this.timeInSec == null) ? 0 : this.timeInSec.hashCode());
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Turns one response object into an AdvanceSchedule. Each read uses the same FIELDS index that
     * the marshaller writes to.
     */
    public static final class AdvanceScheduleMapper implements ResponseMapper {
        @Override
        public AdvanceSchedule map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(AdvanceSchedule.FIELDS[0]);
            final String advanceScheduleId = reader.readString(AdvanceSchedule.FIELDS[1]);
            final String scheduleId = reader.readCustomType((ResponseField.CustomTypeField) AdvanceSchedule.FIELDS[2]);
            // The int reads land in primitive locals, in line with FIELDS[3] through FIELDS[5]
            // being flagged required.
            final int hour = reader.readInt(AdvanceSchedule.FIELDS[3]);
            final int min = reader.readInt(AdvanceSchedule.FIELDS[4]);
            final int temp = reader.readInt(AdvanceSchedule.FIELDS[5]);
            final String tempUnit = reader.readString(AdvanceSchedule.FIELDS[6]);
            final String timeUnit = reader.readString(AdvanceSchedule.FIELDS[7]);
            final String prefixDate = reader.readString(AdvanceSchedule.FIELDS[8]);
            // Read as a plain string and may be null, since FIELDS[9] is optional.
            final String timeInSec = reader.readString(AdvanceSchedule.FIELDS[9]);
            return new AdvanceSchedule(typename, advanceScheduleId, scheduleId, hour, min, temp, tempUnit, timeUnit, prefixDate, timeInSec);
        }
    }
}
