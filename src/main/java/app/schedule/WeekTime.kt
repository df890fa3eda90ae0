/*
 * Converts times into minutes from a Sunday midnight and turns a Short into bytes. The
 * LocalDateTime form measures against the week that contains the current clock time. The Long form
 * maps epoch milliseconds onto a fixed reference week, so only the day of week and the time of day
 * matter there.
 */
package app.schedule

import java.nio.ByteBuffer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

val LocalDateTime.minutesSinceSunday: Short
    get() {
        val currentDayTime = LocalDateTime.now(ZoneId.systemDefault())
        val startOfWeek = currentDayTime.startOfWeekMonday()
        // The result is whole minutes, truncated. A week is 10080 minutes, well within Short, and
        // a time before the week start gives a negative value.
        return (Duration.between(startOfWeek, this).toMinutes().toInt()).toShort()
    }

val Long.minutesSinceSunday: Short
    get() {
        val systemReference =
                ZonedDateTime.of(2020, 1, 5, 0, 0, 0, 0, ZoneId.systemDefault())
        // Example: a Tuesday at 08:15 local time becomes the reference plus two days at 08:15,
        // which is 2*1440 + 495 = 3375 minutes.
        val threetenTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
        return Duration.between(
                        systemReference,
                        // The long doesn't contain timezone information so it must be applied
                        // to the systemReference for the following operations to match
                                systemReference
                                .withHour(threetenTime.hour)
                                .withMinute(threetenTime.minute)
                                .withSecond(threetenTime.second)
                                .withNano(threetenTime.nano)
                                .let {
                                    when (threetenTime.dayOfWeek) {
                                        DayOfWeek.SUNDAY -> it.plusDays(0)
                                        DayOfWeek.MONDAY -> it.plusDays(1)
                                        DayOfWeek.TUESDAY -> it.plusDays(2)
                                        DayOfWeek.WEDNESDAY -> it.plusDays(3)
                                        DayOfWeek.THURSDAY -> it.plusDays(4)
                                        DayOfWeek.FRIDAY -> it.plusDays(5)
                                        DayOfWeek.SATURDAY -> it.plusDays(6)
                                    }
                                }
                )
                        .toMinutes()
                .toInt()
                .toShort()
    }

/**
 * Produces two bytes, most significant first, which is ByteBuffer's default order; 1830 becomes
 * 0x07, 0x26.
 */
fun Short.toBytes(): ByteArray = ByteBuffer.allocate(2).putShort(this).array()

/**
 * with(MONDAY) stays inside the Monday-to-Sunday week, so on a Sunday the result is the Sunday
 * seven days earlier.
 */
private fun LocalDateTime.startOfWeekMonday(): LocalDateTime =
        with(DayOfWeek.MONDAY)
                .minusDays(1)
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
