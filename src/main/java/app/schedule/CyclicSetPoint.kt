/*
 * Builds one weekly set point from a day, hour, minute and value, carries an overflowing minute
 * forward, then fixes the point's offset in minutes from the Sunday midnight before the current
 * Monday-based week. The constructor runs the carry before computing sundayMinutes. The offset is
 * right only because computeDateTime and minutesSinceSunday measure from the same week start.
 */
package app.schedule

import com.bririza.devices.ooler.Days
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** A set point on a day of the week; a minute of 60 or more is carried into the hour and day. */
data class CyclicSetPoint(
    private var day: Days,
    private var hour: Int,
    private var minute: Int,
    private val temperatureOrEvent: Int
) {
    val sundayMinutes: Short
    val rawValue: Int

    init {
        // Only one carry is applied, so only a minute below 120 ends up in range; minute 75 at
        // hour 6 becomes 7:15.
        if (minute >= 60) {
            this.minute = minute - 60
            this.hour = hour + 1
            if (this.hour >= 24) {
                this.hour = hour - 24
                this.day = day.nextDay
            }
        }

        // This must follow the carry, because withMinute rejects a minute of 60 or more.
        this.sundayMinutes = computeDateTime(this).minutesSinceSunday
        this.rawValue = temperatureOrEvent
    }

    /**
     * Example: MONDAY 06:30 gives the week start plus one day at 06:30, which is 1440 + 390 = 1830
     * sundayMinutes.
     */
    private fun computeDateTime(cyclicSetPoint: CyclicSetPoint): LocalDateTime =
        when (cyclicSetPoint.day) {
            Days.SUNDAY -> this.startOfWeek()
            Days.MONDAY -> this.startOfWeek().plusDays(1)
            Days.TUESDAY -> this.startOfWeek().plusDays(2)
            Days.WEDNESDAY -> this.startOfWeek().plusDays(3)
            Days.THURSDAY -> this.startOfWeek().plusDays(4)
            Days.FRIDAY -> this.startOfWeek().plusDays(5)
            Days.SATURDAY -> this.startOfWeek().plusDays(6)
        }
            .withHour(cyclicSetPoint.hour)
            .withMinute(cyclicSetPoint.minute)
            .withNano(0)

    private fun startOfWeek(): LocalDateTime =
        LocalDateTime.now(ZoneId.systemDefault())
            .with(DayOfWeek.MONDAY)
            .minusDays(1)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)

    companion object
}
