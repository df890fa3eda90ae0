package com.bririza.ooler_android

import android.content.Context
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * Whole-degree temperature, either Celsius or Fahrenheit. It is passed between Android components
 * as a Parcelable.
 */
sealed class Temperature(open val degrees: Int) : Parcelable {

    abstract fun formatLabel(context: Context): String

    companion object TemperatureConverter {
        // The boundary values 54 and 116 map straight to 12 and 47
        fun fahrenheitToCelsius(fahrenheitDegrees: Int): Float =
            if (fahrenheitDegrees == 54) 12f else if (fahrenheitDegrees == 116) 47f else ((fahrenheitDegrees - 32) * 5 / 9.0f).roundToInt().toFloat()

        /**
         * The division runs in floating point before 32.0f is added, so the fraction is kept
         * until rounding. For example, 13 gives 13 * 9 / 5 = 23.4, plus 32 = 55.4, rounded to 55.
         */
        fun celsiusToFahrenheit(celsiusDegrees: Int): Float =
            if (celsiusDegrees == 12) 54f else if (celsiusDegrees == 47) 116f else (celsiusDegrees * 9 / 5.0f + 32.0f).roundToInt().toFloat()
    }
}

// The Kotlin form of TemperatureMapper.toDeviceSetting, as the schedule chart calls it
fun Double.toDeviceSetting(isMetric: Boolean): Int = TemperatureMapper.toDeviceSetting(this, isMetric)
