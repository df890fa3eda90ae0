/*
 * Expands each schedule's set points into CyclicSetPoints for every day the schedule covers and
 * merges them into one list ordered by sundayMinutes. A set point at the exact wake time becomes
 * one or three wake events. Every other set point becomes a point carrying its Fahrenheit value. A
 * point whose hour is before the sleep hour moves to the following day. The whole list is built
 * once, in the constructor.
 */
package app.schedule

import com.bririza.devices.ooler.Schedule
import com.bririza.devices.ooler.Schedule.SetPoint

/**
 * Takes a set of Schedules and converts them into a sequence of set points relative to the
 * beginning of the week (Sunday 12:00 AM), ordered by that time. The time is represented as a
 * number of minutes and stored as a Short.
 */
class SchedulePlanner(schedules: List<Schedule>) {
    /**
     * sortedWith is stable, so points with equal sundayMinutes keep schedule order and then the
     * order they were generated in.
     */
    val setPoints: List<CyclicSetPoint> =
            schedules
                    .map { schedule ->
                        buildSetPoints(schedule)
                    }
                    .flatten()
                    .sortedWith(TimeComparator())

    private fun buildSetPoints(schedule: Schedule): List<CyclicSetPoint> {
        // Concatenates the results for each set point in the schedule's own order; an empty
        // setpoints list gives an empty result.
        return schedule.setpoints.fold(ArrayList<CyclicSetPoint>() as List<CyclicSetPoint>) {
            acc, setpoint ->
            acc +
                    (if (setpoint.matchesTarget(schedule)) {
                        setpoint.cyclicPoints(schedule)
                    } else {
                        setpoint.singlePoints(schedule)
                    })
        }
    }

    private fun SetPoint.singlePoints(schedule: Schedule): List<CyclicSetPoint> =
            schedule.getDays().map {
                // With sleepHour 22, a 03:00 point on a Monday lands on Tuesday 03:00, since it
                // falls after midnight of that night.
                if (this@singlePoints.isBeforeCutoff(schedule)) {
                    CyclicSetPoint(it.nextDay, hour, minute, degreesFahrenheit)
                } else {
                    CyclicSetPoint(it, hour, minute, degreesFahrenheit)
                }
            }

    private fun SetPoint.cyclicPoints(schedule: Schedule): List<CyclicSetPoint> {
        return schedule.getDays().fold(ArrayList<CyclicSetPoint>() as List<CyclicSetPoint>) {
            acc,
            day ->
            val dayOfEvent = if (isBeforeCutoff(schedule)) day.nextDay else day

            // The later events reuse the wake hour and rely on CyclicSetPoint to carry the minute:
            // a 6:45 wake gives 6:45, 6:46 and 7:15.
            acc +
                    if (schedule.warmWakeEnabled) {
                        // Warm wake: events at the wake time, one minute later and thirty minutes later.
                        listOf<CyclicSetPoint>(
                                CyclicSetPoint(
                                        dayOfEvent,
                                        hour,
                                        minute,
                                        116
                                ),
                                CyclicSetPoint(
                                        dayOfEvent,
                                        hour,
                                        minute + 1,
                                        254
                                ),
                                CyclicSetPoint(
                                        dayOfEvent,
                                        hour,
                                        minute + 30,
                                        0
                                )
                        )
                    } else {
                        listOf(CyclicSetPoint(dayOfEvent, hour, minute, 0))
                    }
        }
    }

    /**
     * The comparison is strict, so a point in the sleep hour itself stays on the schedule's day.
     */
    private fun SetPoint.isBeforeCutoff(schedule: Schedule) =
            this@isBeforeCutoff.hour < schedule.sleepHour

    /**
     * Hour and minute must both match exactly; any other time is treated as a temperature point.
     */
    private fun SetPoint.matchesTarget(schedule: Schedule) =
            this@matchesTarget.hour == schedule.wakeHour &&
                    this@matchesTarget.minute == schedule.wakeMinute

    class TimeComparator : Comparator<CyclicSetPoint> {
        override fun compare(o: CyclicSetPoint, to: CyclicSetPoint) =
                compareValues(o.sundayMinutes, to.sundayMinutes)
    }

    companion object
}
