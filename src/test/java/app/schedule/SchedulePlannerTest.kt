/*
 * Checks SchedulePlanner's set points in minutes from Sunday: a night's points, the warm-wake
 * events, wrapping past the end of the week, and the big-endian bytes.
 */
package app.schedule

import com.bririza.devices.ooler.Days
import com.bririza.devices.ooler.Schedule
import org.junit.Assert.assertEquals
import org.junit.Test

class SchedulePlannerTest {
    private fun night(warmWake: Boolean) = Schedule().apply {
        setDays(Days.MONDAY)
        setSleepTime(22, 0)
        setWakeTime(6, 0)
        warmWakeEnabled = warmWake
        addSetpoint(68, 22, 30)
        addSetpoint(60, 3, 0)
        addSetpoint(80, 6, 0)
        addSetpoint(70, 12, 0) // outside the night: dropped
    }

    /**
     * Sunday is day 0, so Monday 22:30 is 1*1440+1350 = 2790.
     */
    private fun minutes(day: Int, hour: Int, minute: Int) = (day * 1440 + hour * 60 + minute).toShort()

    @Test
    fun plansANightIntoWeekSetPoints() {
        val points = SchedulePlanner(listOf(night(false))).setPoints
        // The 3:00 and 6:00 points fall after midnight, so they land on day 2; the wake point
        // reads 0 and the 12:00 point is gone.
        assertEquals(listOf(minutes(1, 22, 30), minutes(2, 3, 0), minutes(2, 6, 0)), points.map { it.sundayMinutes })
        assertEquals(listOf(68, 60, 0), points.map { it.rawValue })
    }

    @Test
    fun warmWakeAddsTheWakeEvents() {
        val points = SchedulePlanner(listOf(night(true))).setPoints
        assertEquals(listOf(minutes(2, 6, 0), minutes(2, 6, 1), minutes(2, 6, 30)), points.takeLast(3).map { it.sundayMinutes })
        assertEquals(listOf(116, 254, 0), points.takeLast(3).map { it.rawValue })
    }

    @Test
    fun aWakeMinutePastTheHourCarriesIntoTheNextDay() {
        val point = CyclicSetPoint(Days.SATURDAY, 23, 75, 0)
        // Saturday 23:75 is 6*1440+1380+75 = 10095, past the week's 10080 minutes, so it wraps to
        // Sunday 0:15.
        assertEquals(minutes(0, 0, 15), point.sundayMinutes)
    }

    @Test
    fun encodesMinutesBigEndian() {
        // 600 is 0x0258, so the high byte 0x02 comes first.
        assertEquals(listOf<Byte>(0x02, 0x58), 600.toShort().toBytes().toList())
    }
}
