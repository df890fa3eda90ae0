/*
 * Formats schedule data as styled text and checks whether a schedule's bed-to-wake span overlaps
 * another active schedule. Days are indexed 0 (Sunday) through 6 (Saturday) in the comma-separated
 * daysSummary text. formatDays renders all seven days, while hasConflict turns each selected day
 * plus its bed and wake times into Calendar instants through toCalendar and compares the ranges.
 * hasConflict stores the clashing schedule in the top-level conflictingSchedule, so callers read
 * that variable after a false result. The ScheduleConflicts object forwards to these functions
 * under other names.
 */
package com.bririza.ooler_android.schedules

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Temperature
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.formatDate
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/**
 * Set by hasConflict just before it returns false for an overlap; it is never cleared, so after a
 * true result it still holds whatever an earlier check stored.
 */
var conflictingSchedule: ScheduleModel? = null
fun formatDays(context: Context, schedule: ScheduleModel):SpannedString{
    val ssb = SpannableStringBuilder()
    // Square brackets are stripped before splitting, so both "[1,3]" and "1,3" become the list
    // ["1", "3"]; an entry is marked only when it equals the index text exactly.
    val dn = schedule.daysSummary
        .replace("[", "")
        .replace("]","")
        .split(",")
    // Always emits seven labels, Sunday first, whether or not the day is selected. For example,
    // "1,3" bolds the Monday and Wednesday letters and grays the other five.
    val weekList = (0..6).map { it.toString() }
    for(item in weekList){
        appendDayLabel(context,ssb,
            when(item) {
                "0" -> DayOfWeek.SUNDAY
                "1" -> DayOfWeek.MONDAY
                "2" -> DayOfWeek.TUESDAY
                "3" -> DayOfWeek.WEDNESDAY
                "4" -> DayOfWeek.THURSDAY
                "5" -> DayOfWeek.FRIDAY
                "6" -> DayOfWeek.SATURDAY
                else -> {
                    throw Exception("Invalid day set for schedule")
                }
            },dn.contains(item)
            )
    }


    return SpannedString(ssb)
}
fun formatTemperature(context: Context, value: Int, unit:TemperatureUnit):String{
    val textValue:String
    // Values exactly at 12 °C or 54 °F show the lbl_lo string and values exactly at 116 °F or 47
    // °C show lbl_hi; any other value, including one beyond those bounds, goes into the unit's
    // format string.
    when {
        (value == 12 && unit == TemperatureUnit.CELSIUS) || (value == 54 && unit == TemperatureUnit.FAHRENHEIT) -> {
            val labelFormat = context.resources.getString(R.string.lbl_lo)
            textValue = labelFormat
        }
        (value == 47 && unit == TemperatureUnit.CELSIUS) || (value == 116 && unit == TemperatureUnit.FAHRENHEIT) -> {
            val labelFormat = context.resources.getString(R.string.lbl_hi)
            textValue = labelFormat
        }
        else -> {
            val temperatureLabel = context.resources.getString(if (unit == TemperatureUnit.CELSIUS) R.string.lbl_temp_celsius else R.string.lbl_temp_fahrenheit)
            val labelFormat = temperatureLabel
            textValue = java.lang.String.format(labelFormat,value)
        }
    }
    return textValue
}
/**
 * Returns true when there is no conflict and false when there is one, despite the name. An empty
 * list returns true at once. Any exception thrown while parsing days or times is caught below and
 * also yields false, the same answer as a real conflict.
 */
fun hasConflict(schedule: ScheduleModel, schedules:List<ScheduleModel>): Boolean{
    try {
        if (schedules.isEmpty())
            return true
        val time = schedule.bedTimeSetting.formatClock()
        // The hour is taken from formatClock() text passed through formatDate with patterns "h:mm
        // a" and "HH", then parsed as an Int; it is compared only with the wake hour to detect an
        // overnight span.
        val hour24 = formatDate(time,"h:mm a","HH").toInt()

        val hour24NewStart = formatDate(schedule.wakeTimeSetting.formatClock(),"h:mm a","HH").toInt()
        val daySelectedList = schedule.daysSummary.split(",")
        for(day in daySelectedList) {
            // The new schedule's instants use adjustBack false, so a Saturday stays in the current
            // week.
            val newBedTime = toCalendar(schedule.bedTimeSetting, day, false).timeInMillis
            // a wake time earlier in the day than the bed time falls on the next day
            val newWakeTime = if(hour24 > hour24NewStart) (toCalendar(schedule.wakeTimeSetting, ((day.toInt()+1).toString()),false).timeInMillis) else (toCalendar(schedule.wakeTimeSetting, day,false).timeInMillis)
            for (i in schedules.indices) {
                // Skips the schedule being checked, matched by scheduleId, so editing a schedule
                // never conflicts with its stored copy; inactive schedules are ignored too.
                if((schedules[i].scheduleId == schedule.scheduleId) || !schedules[i].isScheduleActivated)
                    continue
                val existingDaySelectedList = schedules[i].daysSummary.split(",")
                for (existingDay in existingDaySelectedList) {
                    if(existingDay.isEmpty())
                        continue
                    // An exact clash is a shared day with identical bed time, identical wake time,
                    // or the new wake time equal to the other's bed time, compared by displayHour,
                    // minuteValue and unitLabel. No instants are built for this case.
                    if(existingDay == day && ((schedule.bedTimeSetting.displayHour == schedules[i].bedTimeSetting.displayHour &&
                                    schedule.bedTimeSetting.minuteValue == schedules[i].bedTimeSetting.minuteValue &&
                                    schedule.bedTimeSetting.unitLabel == schedules[i].bedTimeSetting.unitLabel) ||
                                    (schedule.wakeTimeSetting.displayHour == schedules[i].wakeTimeSetting.displayHour &&
                                            schedule.wakeTimeSetting.minuteValue == schedules[i].wakeTimeSetting.minuteValue &&
                                            schedule.wakeTimeSetting.unitLabel == schedules[i].wakeTimeSetting.unitLabel) ||
                                    (schedule.wakeTimeSetting.displayHour == schedules[i].bedTimeSetting.displayHour &&
                                            schedule.wakeTimeSetting.minuteValue == schedules[i].bedTimeSetting.minuteValue &&
                                            schedule.wakeTimeSetting.unitLabel == schedules[i].bedTimeSetting.unitLabel) )) {
                        conflictingSchedule = schedules[i]
                        return false // Conflict exists
                    }
                    else {
                        var testHour24 = formatDate(schedules[i].bedTimeSetting.formatClock(),"h:mm a","HH").toInt()
                        var testHour24End = formatDate(schedules[i].wakeTimeSetting.formatClock(),"h:mm a","HH").toInt()
                        // An existing overnight span runs from its bed time on existingDay to its
                        // wake time on the next index, both built with adjustBack true.
                        if(testHour24 > testHour24End){
                            var testValue = toCalendar(schedules[i].bedTimeSetting,existingDay,true).timeInMillis
                            var testValueEnd = toCalendar(schedules[i].wakeTimeSetting,((existingDay.toInt()+1).toString()),true).timeInMillis
                            // The spans overlap when either end of one lies inside the other, with
                            // inclusive bounds, so touching ends count. Example: existing Monday
                            // 22:00 to Tuesday 06:00 and new Tuesday 05:00 to 07:00; the new bed
                            // time falls inside the existing span, so the result is false.
                            if((testValue <=newBedTime && newBedTime <=testValueEnd) || (testValue <= newWakeTime && newWakeTime <=testValueEnd) || (newBedTime <=testValue && testValue <= newWakeTime) || (newBedTime <=testValueEnd && testValueEnd <= newWakeTime)) {
                                conflictingSchedule = schedules[i]
                                return false // Conflict exists
                            }
                        }
                        else{
                            // Same-day existing span, tested with the same four inclusive
                            // comparisons as the overnight case.
                            var testValue = toCalendar(schedules[i].bedTimeSetting,existingDay,true).timeInMillis
                            var testValueEnd = toCalendar(schedules[i].wakeTimeSetting,existingDay,true).timeInMillis
                            if((testValue <=newBedTime && newBedTime <=testValueEnd) || (testValue <= newWakeTime && newWakeTime <=testValueEnd) || (newBedTime <=testValue && testValue <= newWakeTime) || (newBedTime <=testValueEnd && testValueEnd <= newWakeTime)) {
                                conflictingSchedule = schedules[i]
                                return false // Conflict exists
                            }
                        }
                    }
                }
            }
        }
    }catch (_: Exception){
        return false
    }

    return true

}
fun Time.formatTimeOfDay(context: Context):SpannedString{
    val ssb = SpannableStringBuilder()
    val is24Hour = DateFormat.is24HourFormat(context)
    val hourColorBold = StyleSpan(Typeface.BOLD)
    val boldStart = ssb.length
    var colorSpanStart: Int
    // In 12-hour mode the hour is padded when displayHour is 0 to 9; in 24-hour mode it is padded
    // when toHour24() is. The padding "0" is gray while the digits are dark blue.
    if ((displayHour in 0..9) && !is24Hour || ((toHour24() in 0..9) && is24Hour)) // leading zero for single-digit hours
    {
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.ooler_gray
            )
        )
        colorSpanStart = ssb.length
        ssb.append("0")
        ssb.setSpan(colorSpan, colorSpanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    //main number start
    var colorSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.ooler_darkblue
        )
    )
    colorSpanStart = ssb.length
    ssb.append(if (is24Hour) "${toHour24()}" else "${displayHour}")
    ssb.setSpan(colorSpan, colorSpanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    //main number end
    ssb.append("\n")

    //minutes after number start
    colorSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.ooler_darkblue
        )
    )
    colorSpanStart = ssb.length
    if (minuteValue < 10)
        ssb.append("0")
    ssb.append("${minuteValue}")
    ssb.setSpan(colorSpan, colorSpanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    //minutes after number end

    ssb.setSpan(hourColorBold, boldStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ssb)
}
fun Time.formatTimeWithPeriod(context: Context):SpannedString{
    val ssb = SpannableStringBuilder()
    val is24Hour = DateFormat.is24HourFormat(context)
    // In 12-hour mode 19:05 becomes "7:05" followed by "pm" at 0.6 size; in 24-hour mode it
    // becomes "19:05" with no period text. The period comes from pattern "a" and is lowercased
    // with Locale.US.
    val dateTimeFormatter = DateTimeFormatter.ofPattern("${if(is24Hour) "H" else "h"}:mm")
    val dateTimeFormatterPeriod = DateTimeFormatter.ofPattern("a")
    val localTime = LocalTime.of(toHour24(), minuteValue)
    val output = dateTimeFormatter.format(localTime)
    val ampm = dateTimeFormatterPeriod.format(localTime)
    ssb.append(output)
    if(!is24Hour){
        val sizeSpan = RelativeSizeSpan(0.6f)
        val start = ssb.length
        ssb.append(ampm.lowercase(Locale.US))
        val end = ssb.length
        ssb.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return SpannedString(ssb)
}
/**
 * Builds an instant in the current week for a day index 0 to 7 and a Time. Hours come from the
 * formatClock text, and seconds and milliseconds are zeroed so that equal times compare equal in
 * millis.
 */
fun toCalendar(bedTime: Time, dayOfWeek: String, adjustBack: Boolean): Calendar  {
    val calendar = Calendar.getInstance(Locale.US)
    var time = bedTime.formatClock()
    val hour24 = formatDate(time,"h:mm a","HH").toInt()
    calendar[Calendar.HOUR_OF_DAY] = hour24
    calendar[Calendar.MINUTE] = bedTime.minuteValue
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    // Locale.US weeks start on Sunday, so index 0 becomes Calendar.SUNDAY (1) and index 6 becomes
    // Calendar.SATURDAY (7).
    val startDayOfWeek =  Calendar.getInstance(Locale.US).firstDayOfWeek
    var newDayValue =  if (startDayOfWeek == Calendar.SUNDAY) {
        dayOfWeek.toInt()+1
    } else {
        dayOfWeek.toInt()
    }
    // Index 7, passed for the day after Saturday, gives 8, which is set as Saturday and moved one
    // day later at the end.
    val nextDay = newDayValue==8
    if(nextDay){
        newDayValue = Calendar.SATURDAY
    }
    calendar[Calendar.DAY_OF_WEEK] = newDayValue
    // With adjustBack, a Saturday moves a week earlier. An existing Saturday-to-Sunday span
    // therefore starts last Saturday and ends on this week's Sunday, which is where a new Sunday
    // schedule lies.
    if(adjustBack && calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY){
        var dateValue = calendar[Calendar.DAY_OF_MONTH] - 7
        // When subtracting 7 goes negative, the month steps back and the day counts back from that
        // month's length. For example, the 3rd gives -4, and a 30-day previous month gives the
        // 26th.
        if(dateValue < 0) {
            val monthValue = calendar[Calendar.MONTH]
            calendar[Calendar.MONTH] = monthValue - 1
            dateValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - (0 - dateValue)
        }
        calendar[Calendar.DAY_OF_MONTH] = dateValue
    }
    // Applied after any adjustBack shift, so index 7 always ends one day after the Saturday
    // computed above.
    if(nextDay){
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return calendar
}

private fun appendDayLabel(context: Context,
                           ssb: SpannableStringBuilder,
                           week: DayOfWeek,
                           selected: Boolean): SpannableStringBuilder {
    // Each day shows as its narrow standalone name in the default locale, uppercased; selected
    // days are bold and the others are gray.
    val day = week.getDisplayName(TextStyle.NARROW_STANDALONE, Locale.getDefault()).uppercase(
        Locale.getDefault()
    )
    if(selected){
        val colorSpan = StyleSpan(Typeface.BOLD)
        val start = ssb.length
        ssb.append(day)
        val end = ssb.length
        ssb.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }else{
        val colorSpan =  ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.ooler_gray
            )
        )
        val start = ssb.length
        ssb.append(day)
        val end = ssb.length
        ssb.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return ssb
}

fun toPreferredTemperature(temperatureResult: Fahrenheit, temperaturePreference:TemperatureUnit): Temperature {
    var data: Temperature = temperatureResult
    // Only CELSIUS converts; any other preference returns the Fahrenheit value itself, since it is
    // already a Temperature.
    when(temperaturePreference) {
        TemperatureUnit.CELSIUS -> {
            data = temperatureResult.toCelsius()
        }
        else -> {}
    }

    return data
}
fun formatStatus(context: Context,  on:Boolean):SpannedString{
    val ssb = SpannableStringBuilder()
    val colorSpan =  ForegroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.ooler_gray
        )
    )
    // The label_status text and its trailing space are gray, and the on/off word after them is
    // both bold and dark blue.
    var start = ssb.length
    ssb.append(context.getString(R.string.label_status))
    ssb.append(" ")
    ssb.setSpan(colorSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val colorSpan2 =  ForegroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.ooler_darkblue
        )
    )
    start = ssb.length
    val bold2 = StyleSpan(Typeface.BOLD)
    val start2 = ssb.length

    ssb.append(context.getString(if(on) R.string.label_on else R.string.label_off))
    ssb.setSpan(bold2, start2, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    ssb.setSpan(colorSpan2, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ssb)
}

fun Fahrenheit.toTemperature(temperaturePreference: TemperatureUnit): Temperature = toPreferredTemperature(this, temperaturePreference)

/**
 * The names under which the screens call the functions above.
 */
object ScheduleConflicts {
    fun formatTime(time: Time, context: Context) = time.formatTimeWithPeriod(context)
    // Passes isWarm as the on flag, so true shows label_on and false shows label_off.
    fun formatWarmAwake(context: Context, isWarm: Boolean) = formatStatus(context, isWarm)
    fun repeatDescription(context: Context, schedule: ScheduleModel) = formatDays(context, schedule)
    // true when the schedule overlaps none of the active others
    fun noConflicts(schedule: ScheduleModel, schedules: List<ScheduleModel>) = hasConflict(schedule, schedules)
}
