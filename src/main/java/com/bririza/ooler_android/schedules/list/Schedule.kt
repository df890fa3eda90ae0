/*
 * Immutable model of one schedule: its owner and device, its start as minutes past midnight, its
 * enabled and warm-wake flags, its timed temperature events and the weekdays it runs on.
 */
package com.bririza.ooler_android.schedules.list

import org.threeten.bp.OffsetDateTime

data class Schedule(
        val id: String,
        val userId: String,
        val deviceId: String,
        val minutesSinceMidnight: Long,
        val name: String,
        val created: OffsetDateTime,
        val updated: OffsetDateTime,
        val isEnabled: Boolean,
        val isWarmWakeEnabled: Boolean,
        val events: List<Event>,
        val days: Days,
) {
    /**
     * One step of the schedule, placed by its offset in minutes from the schedule's start, with a
     * target temperature in Fahrenheit.
     */
    data class Event(
            val name: String,
            val time: Long,
            val minutesSinceStart: Long,
            val temperatureFahrenheit: Int,
    )

    data class Days(
            val sunday: Boolean,
            val monday: Boolean,
            val tuesday: Boolean,
            val wednesday: Boolean,
            val thursday: Boolean,
            val friday: Boolean,
            val saturday: Boolean,
    )
}
