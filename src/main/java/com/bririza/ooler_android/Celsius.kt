/*
 * Holds a whole-degree Celsius setting. It converts to and from Fahrenheit through the Temperature
 * converter, with rounding, and gives the end settings 12 and 47 their own labels. It goes through
 * a Parcel as one Int, which CelsiusCreator reads back.
 */
package com.bririza.ooler_android

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt
import com.bririza.ooler_android.R.string as PreferenceKeys

class Celsius(override val degrees: Int) : Temperature(degrees) {

    /**
     * Rounds the converted value: 70°F gives (70 - 32) * 5 / 9 = 21.1, so 21, while 54 maps
     * straight to 12.
     */
    constructor(fahrenheit: Fahrenheit) : this(
        fahrenheitToCelsius(
            fahrenheit.degrees
        ).roundToInt()
    )

    // The lowest and highest settings have their own labels
    override fun formatLabel(context: Context): String {
        return when (degrees) {
            12 -> context.resources.getString(PreferenceKeys.minTemperature)
            47 -> context.resources.getString(PreferenceKeys.maxTemperature)
            else -> context.resources.getString(PreferenceKeys.celsiusFormat, degrees)
        }
    }

    fun toFahrenheit(): Fahrenheit {
        return Fahrenheit(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(degrees)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Celsius> = CelsiusCreator()
    }

    class CelsiusCreator : Parcelable.Creator<Celsius> {
        override fun createFromParcel(parcel: Parcel): Celsius {
            val degrees = parcel.readInt()
            return Celsius(degrees)
        }

        override fun newArray(i: Int): Array<Celsius?> {
            return arrayOfNulls(i)
        }
    }
}
