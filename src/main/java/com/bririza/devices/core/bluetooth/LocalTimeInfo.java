/*
 * Immutable value holding a zone offset and a daylight-saving offset as ints, with equality,
 * hashing and text all derived from those two fields.
 */
package com.bririza.devices.core.bluetooth;

public final class LocalTimeInfo {
    private final int zoneOffset;
    private final int dstOffset;

    public LocalTimeInfo(int zoneOffset, int dstOffset) {
        this.zoneOffset = zoneOffset;
        this.dstOffset = dstOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocalTimeInfo) {
                LocalTimeInfo other = (LocalTimeInfo) o;
                if (this.zoneOffset == other.zoneOffset && this.dstOffset == other.dstOffset) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is zoneOffset*31+dstOffset, so (2, 1) gives 63; equal objects always hash alike
        // because equals compares the same two fields.
        return (this.zoneOffset * 31) + this.dstOffset;
    }

    @Override
    public String toString() {
        return "LocalTimeInfo(zoneOffset=" + this.zoneOffset + ", dstOffset=" + this.dstOffset + ")";
    }
}
