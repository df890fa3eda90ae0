/*
 * Holds a GraphQL DeviceDetails object as an immutable value with three required fields and four
 * optional ones. DeviceDetailsMapper reads FIELDS in index order from a ResponseReader and hands
 * the values to the constructor, and marshaller() writes the same indices back. Optional values
 * stay null from end to end, and equals, hashCode and toString all accept that. toString and
 * hashCode cache their results in volatile fields.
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

public class DeviceDetails implements ApolloMarshallable {

    /**
     * Entries 3 to 6 are flagged optional, matching the four constructor arguments that skip the
     * null check. Entry 2 is an ID custom scalar and is cast to ResponseField.CustomTypeField
     * wherever it is used.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("deviceDetailsId", "deviceDetailsId", null, false, Collections.emptyList()), ResponseField.forCustomType("deviceId", "deviceId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("deviceName", "deviceName", null, true, Collections.emptyList()), ResponseField.forInt("power", "power", null, true, Collections.emptyList()), ResponseField.forInt("temperature", "temperature", null, true, Collections.emptyList()), ResponseField.forString("tempUnit", "tempUnit", null, true, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DeviceDetails"));

    final String typename;

    final String deviceDetailsId;

    final String deviceId;

    final String deviceName;

    /**
     * A boxed Integer rather than an int, so an absent power value can be held as null.
     * temperature below works the same way.
     */
    final Integer power;

    final Integer temperature;

    final String tempUnit;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Lets a hash of 0 stay cached. It is set only after cachedHashCode is written.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Only the first three strings go through checkNotNull. deviceName, power, temperature and
     * tempUnit are stored as given and may be null.
     */
    public DeviceDetails(String typename, String deviceDetailsId, String deviceId, String deviceName, Integer power, Integer temperature, String tempUnit) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.deviceDetailsId = CollectionChecks.checkNotNull(deviceDetailsId, "deviceDetailsId == null");
        this.deviceId = CollectionChecks.checkNotNull(deviceId, "deviceId == null");
        this.deviceName = deviceName;
        this.power = power;
        this.temperature = temperature;
        this.tempUnit = tempUnit;
    }

    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], DeviceDetails.this.typename);
                writer.writeString(FIELDS[1], DeviceDetails.this.deviceDetailsId);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], DeviceDetails.this.deviceId);
                writer.writeString(FIELDS[3], DeviceDetails.this.deviceName);
                // power and temperature are passed as Integer objects and may be null, as their
                // optional flags allow.
                writer.writeInt(FIELDS[4], DeviceDetails.this.power);
                writer.writeInt(FIELDS[5], DeviceDetails.this.temperature);
                writer.writeString(FIELDS[6], DeviceDetails.this.tempUnit);
            }
        };
    }

    public String toString() {
        if (this.cachedToString == null) {
            // Built once. Null optional fields appear as "null" in the text.
            this.cachedToString = "DeviceDetails{" + "__typename=" + this.typename + ", " + "deviceDetailsId=" + this.deviceDetailsId + ", " + "deviceId=" + this.deviceId + ", " + "deviceName=" + this.deviceName + ", " + "power=" + this.power + ", " + "temperature=" + this.temperature + ", " + "tempUnit=" + this.tempUnit + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceDetails) {
            DeviceDetails that = (DeviceDetails) o;
            // Each optional field uses a null-safe test. Two instances whose deviceName is null on
            // both sides are equal in that field, while null against a value is unequal.
            return this.typename.equals(that.typename) && this.deviceDetailsId.equals(that.deviceDetailsId) && this.deviceId.equals(that.deviceId) && ((this.deviceName == null) ? (that.deviceName == null) : this.deviceName.equals(that.deviceName)) && ((this.power == null) ? (that.power == null) : this.power.equals(that.power)) && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature)) && ((this.tempUnit == null) ? (that.tempUnit == null) : this.tempUnit.equals(that.tempUnit));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.deviceDetailsId.hashCode();
            h *= 1000003;
            h ^= this.deviceId.hashCode();
            h *= 1000003;
            // A null optional field contributes 0 before the next multiply by 1000003, so equal
            // instances get equal hashes even when their optional fields are null.
            h ^= ((this.deviceName == null) ? 0 : this.deviceName.hashCode());
            h *= 1000003;
            h ^= ((this.power == null) ? 0 : this.power.hashCode());
            h *= 1000003;
            h ^= ((this.temperature == null) ? 0 : this.temperature.hashCode());
            h *= 1000003;
            h ^= ((this.tempUnit == null) ? 0 : this.tempUnit.hashCode());
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public static final class DeviceDetailsMapper implements ResponseMapper {
        @Override
        public DeviceDetails map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(DeviceDetails.FIELDS[0]);
            final String deviceDetailsId = reader.readString(DeviceDetails.FIELDS[1]);
            final String deviceId = reader.readCustomType((ResponseField.CustomTypeField) DeviceDetails.FIELDS[2]);
            final String deviceName = reader.readString(DeviceDetails.FIELDS[3]);
            // readInt's result goes into an Integer local, so a null from the reader is kept as
            // null rather than unboxed.
            final Integer power = reader.readInt(DeviceDetails.FIELDS[4]);
            final Integer temperature = reader.readInt(DeviceDetails.FIELDS[5]);
            final String tempUnit = reader.readString(DeviceDetails.FIELDS[6]);
            return new DeviceDetails(typename, deviceDetailsId, deviceId, deviceName, power, temperature, tempUnit);
        }
    }
}
