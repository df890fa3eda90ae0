package com.bririza.ooler_android

import android.content.Context
import android.text.format.DateFormat
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class Time(var hour: Int, var minute: Int, var unit: String) : Serializable {

    /**
     * Folds 24-hour input into 12-hour form, so 15 becomes 3. The unit is left unchanged.
     */
    init {
        if (hour > 12) hour -= 12
    }

    // The names the callers use for the fields and formatters
    val displayHour get() = hour
    val minuteValue get() = minute
    val unitLabel get() = unit
    val amPm get() = unit
    val formattedTime get() = formatClock()
    val decimalTime get() = formatDecimalHours()

    // Convert to 24-hour format
    fun toHour24(): Int {
        // 12 with "am" is midnight, 0. 12 with "pm" stays 12.
        return if (unit.lowercase(Locale.ROOT) == "am") hour % 12 else if (hour == 12) hour else hour + 12
    }

    // 24-hour hours with the minutes as hundredths of an hour, e.g. "13.50"
    fun formatDecimalHours(): String {
        val decimalFormat: NumberFormat = DecimalFormat("00")
        // The minutes become hundredths of an hour: 30 gives 50 and 45 gives 75.
        return formatDate(formatClock(), "h:mm a", "HH") + "." + decimalFormat.format(
            (formatDate(formatClock(), "h:mm a", "mm").toInt() * 100) / 60
        )
    }

    // Normalized 12-hour time string
    fun formatClock(): String {
        return formatDate("$hour:$minute $unit", "h:mm a", "h:mm a")
    }

    fun formatTime(context: Context): String {
        val use24Hour = DateFormat.is24HourFormat(context)
        val targetFormat = if (use24Hour) "HH:mm" else "h:mm a"
        val input = "$hour:$minute $unit"
        return formatDate(input, "h:mm a", targetFormat)
    }
}
