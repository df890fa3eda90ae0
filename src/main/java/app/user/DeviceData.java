/*
 * Holds a GraphQL DeviceData object, made of its __typename and two device name strings, as an
 * immutable value. DeviceDataMapper reads FIELDS entries 0 to 2 from a ResponseReader into the
 * constructor, and marshaller() writes the same indices back, so the array order binds both
 * directions. toString and hashCode are built on first use and cached in volatile fields.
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

public class DeviceData implements ApolloMarshallable {

    /**
     * The response key in entry 1 is deviceOrigionalName, while the Java field is
     * deviceOriginalName. The two are tied only by index, so renaming the field leaves the key
     * used on the wire unchanged.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("deviceOrigionalName", "deviceOrigionalName", null, false, Collections.emptyList()), ResponseField.forString("deviceUpdatedName", "deviceUpdatedName", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DeviceData"));

    final String typename;

    final String deviceOriginalName;

    final String deviceUpdatedName;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Guards cachedHashCode separately so that a hash equal to 0 is not recomputed. It is set only
     * after the hash is stored.
     */
    private volatile boolean hashCodeComputed;

    /**
     * All three strings pass through checkNotNull, whose messages use the response key names, so
     * no field of a built instance is null.
     */
    public DeviceData(String typename, String deviceOriginalName, String deviceUpdatedName) {
        this.typename = CollectionChecks.checkNotNull(typename, "__typename == null");
        this.deviceOriginalName = CollectionChecks.checkNotNull(deviceOriginalName, "deviceOrigionalName == null");
        this.deviceUpdatedName = CollectionChecks.checkNotNull(deviceUpdatedName, "deviceUpdatedName == null");
    }

    public String getDeviceUpdatedName() {
        return this.deviceUpdatedName;
    }

    @Override
    public ResponseMarshaller marshaller() {
        return new ResponseMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
                writer.writeString(FIELDS[0], DeviceData.this.typename);
                writer.writeString(FIELDS[1], DeviceData.this.deviceOriginalName);
                writer.writeString(FIELDS[2], DeviceData.this.deviceUpdatedName);
            }
        };
    }

    public String toString() {
        if (this.cachedToString == null) {
            // Labels the original name with the response key deviceOrigionalName rather than the
            // Java field name.
            this.cachedToString = "DeviceData{" + "__typename=" + this.typename + ", " + "deviceOrigionalName=" + this.deviceOriginalName + ", " + "deviceUpdatedName=" + this.deviceUpdatedName + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceData) {
            DeviceData that = (DeviceData) o;
            // Plain equals on every field is enough, because the constructor rules out null in all
            // three.
            return this.typename.equals(that.typename) && this.deviceOriginalName.equals(that.deviceOriginalName) && this.deviceUpdatedName.equals(that.deviceUpdatedName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes typename first, then the original name, then the updated name. Each step
        // multiplies by 1000003, wrapping on overflow, and then XORs in the field's hash.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.deviceOriginalName.hashCode();
            h *= 1000003;
            h ^= this.deviceUpdatedName.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public static final class DeviceDataMapper implements ResponseMapper {
        @Override
        public DeviceData map(com.apollographql.apollo.api.ResponseReader reader) {
            final String typename = reader.readString(DeviceData.FIELDS[0]);
            final String deviceOriginalName = reader.readString(DeviceData.FIELDS[1]);
            final String deviceUpdatedName = reader.readString(DeviceData.FIELDS[2]);
            return new DeviceData(typename, deviceOriginalName, deviceUpdatedName);
        }
    }
}
