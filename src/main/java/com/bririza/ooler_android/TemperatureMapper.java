package com.bririza.ooler_android;

public final class TemperatureMapper {
    public static final TemperatureMapper INSTANCE;

    static {
        INSTANCE = new TemperatureMapper();
    }

    // Fahrenheit to Celsius, with fixed results for the 54 and 116 end points unless the flag is set
    public static final int toDeviceSetting(double temperature, boolean isMetric) {
        // 54 alone would give 12 here too: 22 * 5 / 9 = 12.22.
        if(temperature == 54.0 && !isMetric) {
            return 12;
        }
        // Also taken whenever isMetric is true. 116 would round to 47 as well (84 * 5 / 9 =
        // 46.67), and 70 gives 21.
        if(temperature != 116.0 || isMetric) {
            return (int) Math.round((temperature - 32) * 5 / 9);
        }
        return 47;
    }

    private TemperatureMapper() {
    }
}
