/*
 * Weekdays, each holding an eight-character binary string with one bit set, Monday lowest, so
 * Schedule can OR them into one day byte; nextDay wraps Sunday back to Monday.
 */
package com.bririza.devices.ooler

enum class Days(val data: String) {
    MONDAY("00000001"),
    TUESDAY("00000010"),
    WEDNESDAY("00000100"),
    THURSDAY("00001000"),
    FRIDAY("00010000"),
    SATURDAY("00100000"),
    SUNDAY("01000000");

    override fun toString(): String {
        return name
    }

    val nextDay get() = when(this) {
        SUNDAY -> MONDAY
        MONDAY -> TUESDAY
        TUESDAY -> WEDNESDAY
        WEDNESDAY -> THURSDAY
        THURSDAY -> FRIDAY
        FRIDAY -> SATURDAY
        SATURDAY -> SUNDAY
    }
}
