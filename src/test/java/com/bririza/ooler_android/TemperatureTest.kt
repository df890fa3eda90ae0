/*
 * Checks whole-degree conversion between Celsius and Fahrenheit, the unit labels, the resource
 * labels used at the ends of the range, and the mapping from a Fahrenheit value to the device
 * setting.
 */
package com.bririza.ooler_android

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemperatureTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun convertsAndLabelsTemperatures() {
        // The expected values round to the nearest degree. Celsius(17) is 62.6°F and is expected
        // as 63; Fahrenheit(47) is 8.3°C and is expected as 8.
        assertEquals(68, Celsius(20).toFahrenheit().degrees)
        assertEquals(21, Fahrenheit(70).toCelsius().degrees)
        assertEquals(54, Celsius(12).toFahrenheit().degrees)
        assertEquals(47, Fahrenheit(116).toCelsius().degrees)
        assertEquals(63, Celsius(17).toFahrenheit().degrees)
        assertEquals(8, Fahrenheit(47).toCelsius().degrees)
        assertEquals("20°C", Celsius(20).formatLabel(context))
        assertEquals("70°F", Fahrenheit(70).formatLabel(context))
        // A default Fahrenheit() and Celsius(47) are labelled with the min and max strings instead
        // of a number with a unit.
        assertEquals(context.getString(R.string.minTemperature), Fahrenheit().formatLabel(context))
        assertEquals(context.getString(R.string.maxTemperature), Celsius(47).formatLabel(context))
    }

    @Test
    fun mapsFahrenheitToTheDeviceSetting() {
        // The Fahrenheit input rounds the same way as toCelsius: 116.0°F is about 46.7 and is
        // expected as 47, and 54.0°F is about 12.2 and is expected as 12.
        assertEquals(12, TemperatureMapper.toDeviceSetting(54.0, false))
        assertEquals(47, TemperatureMapper.toDeviceSetting(116.0, false))
        assertEquals(21, TemperatureMapper.toDeviceSetting(70.0, false))
    }
}
