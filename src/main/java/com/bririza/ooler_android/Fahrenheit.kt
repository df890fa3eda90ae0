/*
 * Holds a whole-degree Fahrenheit setting, which defaults to the lowest one, 54. It converts to
 * and from Celsius with rounding and gives 54 and 116 their own labels. It goes through a Parcel
 * as one Int, which FahrenheitCreator reads back.
 */
package com.bririza.ooler_android

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt
import com.bririza.ooler_android.R.string as PreferenceKeys

class Fahrenheit(override val degrees: Int = 54) : Temperature(degrees) {

    /**
     * Rounds the converted value: 21°C gives 21 * 9 / 5 + 32 = 69.8, so 70, while 12 and 47 map
     * straight to 54 and 116.
     */
    constructor(celsius: Celsius) : this(
        celsiusToFahrenheit(
            celsius.degrees
        ).roundToInt()
    )

    // The lowest and highest settings have their own labels
    override fun formatLabel(context: Context): String {
        return when (degrees) {
            54 -> context.resources.getString(PreferenceKeys.minTemperature)
            116 -> context.resources.getString(PreferenceKeys.maxTemperature)
            else -> context.resources.getString(PreferenceKeys.fahrenheitFormat, degrees)
        }
    }

    fun toCelsius(): Celsius {
        return Celsius(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(degrees)
    }

    companion object {
        /**
         * Exposed as a static field so that the Parcelable machinery can find the creator by the
         * name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Fahrenheit> = FahrenheitCreator()
    }

    class FahrenheitCreator : Parcelable.Creator<Fahrenheit> {
        override fun createFromParcel(parcel: Parcel): Fahrenheit {
            val degrees = parcel.readInt()
            return Fahrenheit(degrees)
        }

        override fun newArray(i: Int): Array<Fahrenheit?> {
            return arrayOfNulls(i)
        }
    }
}
