/*
 * Tests whether a Time falls inside a daily range by comparing minutes, shifting the start back 24
 * hours when the range crosses midnight. By default both ends are excluded by moving them one
 * minute inward; isAtBoundary checks only the two endpoints.
 */
package com.bririza.ooler_android

fun Time.isWithinRange(startTime: Time, endTime: Time, isStartInclusive: Boolean = false): Boolean {
    // For example, where toHour24 gives 22:00 to 06:00, the exclusive start is -119 and the end is
    // 359; a time of 23:00 becomes -60, so it is in range.
    val normalizedStartHour = if (startTime.toHour24() > endTime.toHour24()) {
        startTime.toHour24() - 24
    } else {
        startTime.toHour24()
    }

    val startMinutes = (normalizedStartHour * 60 + startTime.minuteValue).plus(
        if (isStartInclusive) {
            0
        } else 1
    )


    val normalizedCurrentHour =
        if (startTime.toHour24() <= this.toHour24() && startMinutes < 0) {
            this.toHour24() - 24
        } else {
            this.toHour24()
        }
    val currentMinutes = normalizedCurrentHour * 60 + this.minuteValue

    val endMinutes = endTime.toHour24() * 60 + endTime.minuteValue - (if (isStartInclusive) 0 else 1)

    return currentMinutes in startMinutes..endMinutes
}

fun Time.isAtBoundary(startTime: Time, endTime: Time): Boolean {
    return this == startTime || this == endTime
}

// Strictly between start and end, across midnight too
fun Time.isBetween(startTime: Time, endTime: Time): Boolean = isWithinRange(startTime, endTime)
