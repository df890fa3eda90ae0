/*
 * Immutable value holder for two device flags: temperature unit (Celsius or not) and deep clean.
 * Instances are compared, hashed and printed by the two flag values, not by identity. New variants
 * come from copy, or from copy$default, which fills selected fields from an existing instance.
 */
package com.bririza.ooler_android;

public final class DeviceSettings {
    private final boolean isCelsius;
    private final boolean isDeepClean;

    public DeviceSettings(boolean isCelsius, boolean isDeepClean) {
        super();
        this.isCelsius = isCelsius;
        this.isDeepClean = isDeepClean;
    }

    public final boolean component1() {
        return this.isCelsius;
    }

    public final boolean component2() {
        return this.isDeepClean;
    }

    public final DeviceSettings copy(boolean isCelsius, boolean isDeepClean) {
        return new DeviceSettings(isCelsius, isDeepClean);
    }

    // Bit 0 of the mask keeps isCelsius, bit 1 keeps isDeepClean
    public static DeviceSettings copy$default(DeviceSettings settings, boolean isCelsius, boolean isDeepClean, int mask, Object marker) {
        // Example: mask 1 takes isCelsius from settings and uses the passed isDeepClean; mask 3
        // ignores both arguments and yields a copy equal to settings; mask 0 uses both arguments.
        if((mask & 1) != 0) {
            isCelsius = settings.isCelsius;
        }
        if((mask & 2) != 0) {
            isDeepClean = settings.isDeepClean;
        }
        return settings.copy(isCelsius, isDeepClean);
    }

    public final boolean isCelsius() {
        return this.isCelsius;
    }

    public final boolean isDeepClean() {
        return this.isDeepClean;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DeviceSettings)) {
            return false;
        }
        DeviceSettings that = (DeviceSettings) other;
        // Both flags must match. For example, (true, false) equals (true, false) but not (true,
        // true).
        return this.isCelsius == that.isCelsius ? this.isDeepClean == that.isDeepClean : false;
    }

    /**
     * Computes 31 * celsius + deepClean, where each flag counts as 0 or 1, so the only possible
     * hashes are 0, 1, 31 and 32. For example, (true, false) hashes to 31.
     */
    @Override
    public int hashCode() {
        int deepCleanHash = 1;
        int celsiusHash = this.isCelsius ? 1 : 0;
        if(celsiusHash != 0) {
            celsiusHash = 1;
        }
        int prime = 31;
        int result = celsiusHash * prime;
        if(!this.isDeepClean) {
            deepCleanHash = 0;
        }
        return result + deepCleanHash;
    }

    @Override
    public String toString() {
        return "DeviceSettings(isCelsius=" + this.isCelsius + ", isDeepClean=" + this.isDeepClean + ')';
    }
}
