/*
 * Holds a GraphQL DeviceLog object as an immutable value of six strings, where the one at index 2
 * is read as an ID custom scalar. DeviceLogMapper reads FIELDS in index order from a
 * ResponseReader into the constructor, and marshaller() writes the same indices back to a
 * ResponseWriter, so changing the array order changes both directions at once. Every field is
 * required, and toString and hashCode are cached in volatile fields after first use.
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

public class DeviceLog implements ApolloMarshallable {

    /**
     * All six entries are flagged non-optional. Entry 2 uses CustomType.ID, which is why the
     * marshaller and the mapper cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("logId", "logId", null, false, Collections.emptyList()), ResponseField.forCustomType("deviceId", "deviceId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("logEntry", "logEntry", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forString("timeStamp", "timeStamp", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DeviceLog"));

    final String typename;

    final String logId;

    final String deviceId;

    final String logEntry;

    final String description;

    final String timeStamp;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode so that a hash of 0 is still treated as cached.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Every argument passes through checkNotNull, so later methods can call equals and hashCode on
     * each field without null guards.
     */
    public DeviceLog(String typename, String logId, String deviceId, String logEntry, String description, String timeStamp) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.logId = CollectionChecks.checkNotNull(logId, "logId == null");
        this.deviceId = CollectionChecks.checkNotNull(deviceId, "deviceId == null");
        this.logEntry = CollectionChecks.checkNotNull(logEntry, "logEntry == null");
        this.description = CollectionChecks.checkNotNull(description, "description == null");
        this.timeStamp = CollectionChecks.checkNotNull(timeStamp, "timeStamp == null");
    }

    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], DeviceLog.this.typename);
                writer.writeString(FIELDS[1], DeviceLog.this.logId);
                // The ID field goes through writeCustom with the cast entry, unlike the plain
                // strings around it.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], DeviceLog.this.deviceId);
                writer.writeString(FIELDS[3], DeviceLog.this.logEntry);
                writer.writeString(FIELDS[4], DeviceLog.this.description);
                writer.writeString(FIELDS[5], DeviceLog.this.timeStamp);
            }
        };
    }

    public String toString() {
        if (this.cachedToString == null) {
            // Computed on the first call. Later calls return the stored string.
            this.cachedToString = "DeviceLog{" + "__typename=" + this.typename + ", " + "logId=" + this.logId + ", " + "deviceId=" + this.deviceId + ", " + "logEntry=" + this.logEntry + ", " + "description=" + this.description + ", " + "timeStamp=" + this.timeStamp + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceLog) {
            DeviceLog that = (DeviceLog) o;
            // A null argument fails instanceof and yields false. The comparison stops at the first
            // field that differs.
            return this.typename.equals(that.typename) && this.logId.equals(that.logId) && this.deviceId.equals(that.deviceId) && this.logEntry.equals(that.logEntry) && this.description.equals(that.description) && this.timeStamp.equals(that.timeStamp);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // h starts at 1. For each of the six fields, in declaration order, h is multiplied by
            // 1000003 with int wraparound and then XORed with that field's hash.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.logId.hashCode();
            h *= 1000003;
            h ^= this.deviceId.hashCode();
            h *= 1000003;
            h ^= this.logEntry.hashCode();
            h *= 1000003;
            h ^= this.description.hashCode();
            h *= 1000003;
            h ^= this.timeStamp.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public static final class DeviceLogMapper implements ResponseMapper {
        @Override
        public DeviceLog map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(DeviceLog.FIELDS[0]);
            final String logId = reader.readString(DeviceLog.FIELDS[1]);
            // Read through readCustomType with the cast entry, mirroring writeCustom in the
            // marshaller.
            final String deviceId = reader.readCustomType((ResponseField.CustomTypeField) DeviceLog.FIELDS[2]);
            final String logEntry = reader.readString(DeviceLog.FIELDS[3]);
            final String description = reader.readString(DeviceLog.FIELDS[4]);
            final String timeStamp = reader.readString(DeviceLog.FIELDS[5]);
            return new DeviceLog(typename, logId, deviceId, logEntry, description, timeStamp);
        }
    }
}
