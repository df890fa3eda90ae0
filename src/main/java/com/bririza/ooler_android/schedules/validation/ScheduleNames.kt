package com.bririza.ooler_android.schedules.validation

import com.bririza.ooler_android.schedules.legacy.ScheduleModel

/**
 * True when no two schedules share a name (exact, case-sensitive, as dedupeScheduleNames compares
 * them). Nothing is renamed.
 */
fun List<ScheduleModel>.validateScheduleNames(): Boolean = map { it.name }.toSet().size == size
