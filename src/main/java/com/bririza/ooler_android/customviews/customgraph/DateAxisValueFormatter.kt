package com.bririza.ooler_android.customviews.customgraph

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Labels the schedule chart's x axis, whose values are hours of the night with the minutes as a
 * fraction (Time.formatDecimalHours); values past 24 belong to the next morning. 22 gives "10 PM",
 * 30.5 gives "6:30 AM".
 */
class DateAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        var hours = floor(value).toInt()
        var minutes = ((value - hours) * 60).roundToInt()
        if (minutes == 60) {
            hours += 1
            minutes = 0
        }
        val hour24 = ((hours % 24) + 24) % 24
        val hour12 = if (hour24 % 12 == 0) 12 else hour24 % 12
        val period = if (hour24 < 12) "AM" else "PM"
        return if (minutes == 0) "$hour12 $period" else String.format(Locale.US, "%d:%02d %s", hour12, minutes, period)
    }
}
