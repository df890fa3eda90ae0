/*
 * Extension checks on lists of legacy schedules. They detect time conflicts between schedules with
 * different ids, give repeated names numeric suffixes, and test whether the activated schedules
 * fit a limit of 70 set points.
 */
package com.bririza.ooler_android.schedules.validation

import app.schedule.SchedulePlanner
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.utils.ScheduleUtils
import java.util.Locale

/**
 * Each schedule is checked only against entries with a different id, and the loop returns on the
 * first conflict, so an empty or single-item list gives false.
 */
fun List<ScheduleModel>.hasConflicts(): Boolean {
    for (schedule in this) {
        val others = filter { it.scheduleId != schedule.scheduleId }
        val conflicts = ScheduleUtils.findConflictingSchedules(schedule, others)
        if (conflicts.isNotEmpty()) return true
    }
    return false
}

/**
 * Returns null when no exact name repeats. Otherwise it renames the models in place and returns
 * them grouped by name rather than in their first order, so Night, Night, night becomes Night,
 * Night1, night2.
 */
fun List<ScheduleModel>.dedupeScheduleNames(): List<ScheduleModel>? {
    val uniqueNames = map { it.name }.toSet()
    if (uniqueNames.size == size) return null

    val updated = mutableListOf<ScheduleModel>()
    // Case-insensitive groups, in order of first appearance
    val groupedByName = groupBy { it.name.lowercase(Locale.getDefault()) }

    groupedByName.forEach { (_, models) ->
        models.forEachIndexed { index, model ->
            if (index == 0) {
                updated.add(model)
            } else {
                model.name = model.name + index.toString()
                updated.add(model)
            }
        }
    }

    return updated
}

/**
 * Swaps in an activated copy for the entry with the same id, then returns true only if the
 * activated schedules produce at most 70 set points.
 */
fun List<ScheduleModel>.isWithinSchedulingLimit(scheduleToActivate: ScheduleModel? = null): Boolean {
    val combined = if (scheduleToActivate == null) {
        this
    } else {
        filter { it.scheduleId != scheduleToActivate.scheduleId } + scheduleToActivate.copy().apply { isScheduleActivated = true }
    }

    return SchedulePlanner(
        combined.filter { it.isScheduleActivated }.map { it.toDeviceSchedule() },
    ).setPoints.size <= 70
}
