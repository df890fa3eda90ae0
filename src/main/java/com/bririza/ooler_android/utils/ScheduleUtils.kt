/*
 * Helpers for bedtime reminders and legacy sleep schedules. The reminder path reads the stored
 * bedtime settings, reduces each bedtime to hours and minutes on the fixed date 02-01-2000 so that
 * only the time of day is compared, and schedules job 113 with the setting found. The conflict
 * path turns each schedule day into millisecond bed and wake times within the current week through
 * buildCalendar, then tests them against every other active schedule. Stored days are 0-based from
 * Sunday, while dayNameToNumber and Calendar are 1-based, so both paths shift them by one.
 * conflictingSchedule is shared state that findConflictingSchedules overwrites with the latest
 * conflict it finds.
 */
package com.bririza.ooler_android.utils

import android.content.Context
import android.widget.RelativeLayout
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.OolerApplication
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding
import com.bririza.ooler_android.formatDate
import com.bririza.ooler_android.parseDate
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

internal object ScheduleUtils {
    /**
     * Set only by findConflictingSchedules, to the last conflicting schedule added; it is never
     * reset here, so it keeps an old value when a later check finds no conflict.
     */
    var conflictingSchedule: com.bririza.ooler_android.schedules.legacy.ScheduleModel? = null

    @JvmStatic
    fun dayNameToNumber(day: String): String? {
        val daysNames: MutableMap<String, String> = HashMap()
        daysNames["Sunday"] = "1"
        daysNames["Monday"] = "2"
        daysNames["Tuesday"] = "3"
        daysNames["Wednesday"] = "4"
        daysNames["Thursday"] = "5"
        daysNames["Friday"] = "6"
        daysNames["Saturday"] = "7"
        return if (daysNames.containsKey(day)) {
            daysNames[day]
        } else null
    }

    @JvmStatic
    fun buildSelectedDays(daysWeekBinding: LayoutSleepScheduleWeekdaysBinding): String {
        val selectedDaysBuilder = StringBuilder()
        val childCount = daysWeekBinding.root.childCount
        for (i in 0 until childCount) {
            if (!(daysWeekBinding.root.getChildAt(i) as RelativeLayout).getChildAt(0).isSelected) {
                continue
            }
            selectedDaysBuilder.append((daysWeekBinding.root.getChildAt(i) as RelativeLayout).getChildAt(0).tag)
            selectedDaysBuilder.append(",")
        }
        // Drops the trailing comma left by the last appended tag.
        if (selectedDaysBuilder.isNotEmpty()) {
            selectedDaysBuilder.deleteCharAt(selectedDaysBuilder.length - 1)
        }
        return selectedDaysBuilder.toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun isScheduledAt(context: Context?, scheduleDay: String, scheduleTime: Date?, type: Int): Boolean {
        val wifiDevice = AppSharePreference.provider.getOrCreate(context!!)
        val bedtimeSettings : BedtimeSettings? = wifiDevice.bedtimeSettings
        if (bedtimeSettings != null) {
            if (bedtimeSettings.bedTime == null) {
                return false
            }
            when (type) {
                113 -> {
                    val scheduleDays = bedtimeSettings.bedTimeDays
                    val days = scheduleDays.split(",").toTypedArray()
                    for (day in days) {
                        // Converts the 12-hour clock text to 24-hour parts, e.g. "10:30 PM" gives
                        // "22" and "30", which are placed on 02-01-2000 at 22:30.
                        val hHr = formatDate(bedtimeSettings.bedTime.formatClock(), "h:mm a", "HH")
                        val mmMin = formatDate(bedtimeSettings.bedTime.formatClock(), "h:mm a", "mm")
                        val notificationDateTime = parseDate("02-01-2000 $hHr:$mmMin", "dd-MM-yyyy HH:mm")
                        // Stored days are 0-based and scheduleDay is 1-based, so stored "1"
                        // matches scheduleDay "2"; a disabled setting never matches.
                        if (scheduleDay.toInt() == day.toInt() + 1 && bedtimeSettings.isEnabled) {
                            if (scheduleTime != null) {
                                if (scheduleTime == notificationDateTime) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun findNextNotification(context: Context?, scheduleDay: String?, notificationTime: Date?, type: Int) : BedtimeSettings? {
        var primaryBedTimeSettings: BedtimeSettings?
        val wifiDevice = AppSharePreference.provider.getOrCreate(context!!)
        primaryBedTimeSettings = null
        val bedtimeSettings: BedtimeSettings? = wifiDevice.bedtimeSettings
        if (bedtimeSettings != null && bedtimeSettings.bedTime != null) {
            when (type) {
                113 -> {
                    val scheduleDays = bedtimeSettings.bedTimeDays
                    val days = scheduleDays.split(",").toTypedArray()
                    val hHr = formatDate(bedtimeSettings.bedTime!!.formatClock(), "h:mm a", "HH")
                    val mmMin = formatDate(bedtimeSettings.bedTime.formatClock(), "h:mm a", "mm")
                    val notificationDateTime = parseDate("02-01-2000 $hHr:$mmMin", "dd-MM-yyyy HH:mm")
                    for (day in days) {
                        if (scheduleDay!!.toInt() == day.toInt() + 1 && bedtimeSettings.isEnabled) {
                            // The first match is taken only when no candidate exists yet and the
                            // reference time is still earlier than the bedtime.
                            val condition1 = (primaryBedTimeSettings == null
                                    && notificationDateTime != null && notificationTime!!.before(notificationDateTime))
                            if (!condition1) {
                                // A time that is already past, with no candidate yet, is skipped
                                // rather than kept.
                                if (primaryBedTimeSettings == null) {
                                    continue
                                }
                                // With a candidate already held, the bedtime replaces it only if
                                // it is earlier; here both are the same setting, so the candidate
                                // stays.
                                if (notificationTime!!.before(notificationDateTime)) {
                                    val primaryHHr = formatDate(primaryBedTimeSettings.bedTime!!.formatClock(), "h:mm a", "HH")
                                    val primaryMMin = formatDate(primaryBedTimeSettings.bedTime.formatClock(), "h:mm a", "mm")
                                    val primaryNotificationDateTime = parseDate("02-01-2000 $primaryHHr:$primaryMMin", "dd-MM-yyyy HH:mm")
                                    if (notificationDateTime!!.before(primaryNotificationDateTime)) {
                                        primaryBedTimeSettings = bedtimeSettings
                                    }
                                }
                            } else {
                                primaryBedTimeSettings = bedtimeSettings
                            }
                        }
                    }
                }
            }
        }
        Timber.d("Next notification: %s",primaryBedTimeSettings?.bedTime?.formatTime(context) )
        return primaryBedTimeSettings
    }

    @JvmStatic
    fun setAlarmForBedTimeReminder(){
        // Cancels the existing job 113 first, so that only the newly computed reminder is
        // scheduled.
        AppUtils.cancelJob(OolerApplication.instance, 113)
        val calendar = Calendar.getInstance()
        // Locale.US yields English day names such as "Monday", which are what dayNameToNumber
        // recognizes.
        val day_of_week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val hHr = formatDate(hour.toString(), "HH", "HH")
        val mmMin : String = formatDate(minute.toString(), "mm", "mm")
        // Uses the same fixed date as findNextNotification, so the comparison there is between
        // times of day only.
        val now = parseDate("02-01-2000 $hHr:$mmMin", "dd-MM-yyyy HH:mm")
        val notificationModel = findNextNotification(OolerApplication.instance,
            com.bririza.ooler_android.utils.ScheduleUtils.dayNameToNumber(day_of_week),
            now, 113)
        AppLogger.logError("setAlarmForBedTimeReminder", "notificationModel$notificationModel")
        // notificationModel is null when no bedtime remains later today, and it is passed on as
        // is.
        AppUtils.scheduleJob(OolerApplication.instance,113,notificationModel)
    }

    /**
     * Builds a Calendar for the current week with the given clock time and zero seconds. The hour
     * comes from the clock text, and the minute comes from minuteValue.
     */
    private fun buildCalendar(setting: Time,
                              scheduledDay: String,
                              isOverlayTime: Boolean
    ): Calendar {
        // The hour comes from the 12-hour clock text, e.g. "7:15 PM" gives 19.
        val hour = formatDate(setting.formatClock(),"h:mm a","HH").toInt()
        val minute = setting.minuteValue

        // Starting from now and then setting DAY_OF_WEEK places the result on that weekday of the
        // current week.
        val calendar = Calendar.getInstance(Locale.US)

        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0


        // A Locale.US calendar starts the week on Sunday, so stored days 0..6 become DAY_OF_WEEK
        // 1..7. A next-day value of 8 becomes the next Sunday, or, with isOverlayTime, the Sunday
        // after the moved Saturday.
        val dayNumber = if (Calendar.getInstance(Locale.US).firstDayOfWeek == Calendar.SUNDAY) scheduledDay.toInt() + 1 else scheduledDay.toInt()
        calendar[Calendar.DAY_OF_WEEK] = if (dayNumber == 8) Calendar.SUNDAY else dayNumber
        if (dayNumber == 8 && !isOverlayTime) calendar.add(Calendar.DAY_OF_MONTH, 7)

        // Moves a Saturday back seven days. For example, Saturday the 20th becomes the 13th, and
        // Saturday the 3rd gives 3 - 7 = -4, which becomes the 26th of a previous month with 30
        // days.
        if (isOverlayTime){
            val current = calendar[Calendar.DAY_OF_WEEK]
            if (current == Calendar.SATURDAY) {
                var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                dayOfMonth -= 7
                if (dayOfMonth < 0) {
                    calendar[Calendar.MONTH] = calendar[Calendar.MONTH] - 1
                    // step back into the previous month by the remaining days
                    dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + dayOfMonth
                }

                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            }
        }
        return calendar
    }

    /**
     * For each day of schedule, builds its bed-to-wake interval, then compares it with each day of
     * every other activated schedule. A pair counts as a conflict when it matches a clock time
     * exactly or when the two intervals overlap. A schedule is added once for each conflicting day
     * pair, so it can appear more than once, and an empty list gives an empty result.
     */
    fun findConflictingSchedules(schedule: com.bririza.ooler_android.schedules.legacy.ScheduleModel,
                                 schedules: List<com.bririza.ooler_android.schedules.legacy.ScheduleModel>
    ): List<com.bririza.ooler_android.schedules.legacy.ScheduleModel> {
        val conflictingSchedules = arrayListOf<com.bririza.ooler_android.schedules.legacy.ScheduleModel>()
        if (schedules.size == 0) return conflictingSchedules
        // daysSummary holds comma-separated 0-based days, where "0" is Sunday and "6" is Saturday.
        val scheduledDays = schedule.daysSummary.split(",").toTypedArray()
        val len = schedules.size
        for (scheduledDay in scheduledDays) {
            // Only a Sunday is compared with the Saturday before it, so only then is an existing
            // Saturday moved a week back; on other days it stays in this week.
            val saturdayBefore = scheduledDay == "0"
            val modelToCheckBedTime = buildCalendar(schedule.bedTimeSetting, scheduledDay,false).timeInMillis
            // The wake time moves to the next day when the bed hour is greater than the wake hour;
            // only hours are compared. For example, bed 22:00 and wake 06:00 give a wake on day +
            // 1, and warm awake adds 30 minutes, giving 06:30. Day "6" + 1 gives 8, which is next
            // week's Sunday.
            val modelToCheckWakeTime =
                if (formatDate(schedule.bedTimeSetting.formatClock(),"h:mm a","HH").toInt() > formatDate(schedule.wakeTimeSetting.formatClock(),"h:mm a","HH").toInt()) {
                    if (schedule.isWarmAwakeEnabled)
                        buildCalendar(schedule.wakeTimeSetting,
                                "${scheduledDay.toInt() + 1}", false).timeInMillis + 30 * 60 * 1000 //30 mins
                    else buildCalendar(schedule.wakeTimeSetting,
                        "${scheduledDay.toInt() + 1}", false).timeInMillis
                } else {
                    if (schedule.isWarmAwakeEnabled) buildCalendar(schedule.wakeTimeSetting, scheduledDay, false).timeInMillis + 30 * 60 * 1000
                    else buildCalendar(schedule.wakeTimeSetting, scheduledDay, false).timeInMillis
                }
            for (i in 0 until len) {
                // Skips the schedule itself, found by the same scheduleId, and any schedule that
                // is not activated.
                if (schedules[i].scheduleId == schedule.scheduleId || !schedules[i].isScheduleActivated) {
                    continue
                }
                val scheduleDayCask = schedules[i].daysSummary.split(",").toTypedArray()

                //compare schedules time for this scheduledDay
                for (day in scheduleDayCask) {
                    // Skips empty entries, such as those from an empty daysSummary.
                    if (day.isNotEmpty()) {
                        //first check duplicates
                        if (day == scheduledDay
                            && (schedule.bedTimeSetting.displayHour == schedules[i].bedTimeSetting.displayHour
                                    && schedule.bedTimeSetting.minuteValue == schedules[i].bedTimeSetting.minuteValue
                                    && schedule.bedTimeSetting.unitLabel == schedules[i].bedTimeSetting.unitLabel
                                    || schedule.wakeTimeSetting.displayHour == schedules[i].wakeTimeSetting.displayHour
                                    && schedule.wakeTimeSetting.minuteValue == schedules[i].wakeTimeSetting.minuteValue
                                    && schedule.wakeTimeSetting.unitLabel == schedules[i].wakeTimeSetting.unitLabel
                                    || schedule.wakeTimeSetting.displayHour == schedules[i].bedTimeSetting.displayHour
                                    && schedule.wakeTimeSetting.minuteValue == schedules[i].bedTimeSetting.minuteValue
                                    && schedule.wakeTimeSetting.unitLabel == schedules[i].bedTimeSetting.unitLabel)
                        ) {
                            conflictingSchedule = schedules[i]
                            conflictingSchedules.add(schedules[i])
                        } else {
                            lateinit var conflictBedTime: Calendar
                            lateinit var conflictWakeTime: Calendar
                            //for those day which runs upto next day.
                            if (formatDate(schedules[i].bedTimeSetting.formatClock(),"h:mm a", "HH").toInt() > formatDate(schedules[i].wakeTimeSetting.formatClock(), "h:mm a", "HH").toInt()
                            ) {
                                conflictBedTime = buildCalendar(schedules[i].bedTimeSetting, day,saturdayBefore)
                                if (schedules[i].isWarmAwakeEnabled) {
                                    conflictWakeTime = buildCalendar(
                                            schedules[i].wakeTimeSetting,
                                            "${day.toInt() + 1}",saturdayBefore
                                    )
                                    conflictWakeTime.timeInMillis += 30 * 60 * 1000 //30 mins
                                }else conflictWakeTime = buildCalendar(
                                    schedules[i].wakeTimeSetting,
                                    "${day.toInt() + 1}",saturdayBefore
                                )
                            } else {
                                conflictBedTime = buildCalendar(schedules[i].bedTimeSetting, day,saturdayBefore)
                                if (schedules[i].isWarmAwakeEnabled) {
                                    conflictWakeTime = buildCalendar(schedules[i].wakeTimeSetting, day, saturdayBefore)
                                    conflictWakeTime.timeInMillis += 30 * 60 * 1000 //30 mins
                                } else {
                                    conflictWakeTime = buildCalendar(schedules[i].wakeTimeSetting,
                                        day,saturdayBefore)
                                }
                            }
                            // The four inclusive tests cover either end of the new interval
                            // falling inside the other, or either end of the other falling inside
                            // the new one. Touching ends also count, e.g. a 07:00 wake time and a
                            // 07:00 bedtime on the same day.
                            if (conflictBedTime.timeInMillis <= modelToCheckBedTime
                                && modelToCheckBedTime <= conflictWakeTime.timeInMillis
                                || conflictBedTime.timeInMillis <= modelToCheckWakeTime
                                && modelToCheckWakeTime <= conflictWakeTime.timeInMillis
                                || modelToCheckBedTime <= conflictBedTime.timeInMillis
                                && conflictBedTime.timeInMillis <= modelToCheckWakeTime
                                || modelToCheckBedTime <= conflictWakeTime.timeInMillis
                                && conflictWakeTime.timeInMillis <= modelToCheckWakeTime
                            ) {
                                conflictingSchedule = schedules[i]
                                conflictingSchedules.add(schedules[i])
                            }
                        }
                    }
                }
            }
        }
        return conflictingSchedules
    }
}
