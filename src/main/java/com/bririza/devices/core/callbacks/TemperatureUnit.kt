/*
 * The two temperature units; each constructor string equals its name but is not stored.
 */
package com.bririza.devices.core.callbacks

enum class TemperatureUnit(value: String) {
    FAHRENHEIT("FAHRENHEIT"),
    CELSIUS("CELSIUS");
}
