/*
 * Models a weekly schedule: a day bitmask, sleep and wake times, a warm-wake flag and a list of
 * timed temperature setpoints. Set the sleep and wake times before adding setpoints, because
 * addSetpoint checks each time against the current window and silently drops any time outside it.
 * toBytes gives the six-byte header, and getSetpointBytes gives one four-byte record per setpoint.
 */
package com.bririza.devices.ooler

import com.bririza.devices.ooler.Days.*
import java.util.Objects
import kotlin.experimental.or

class Schedule {

    /**
     * First header byte; the byte-array constructor skips it, so a parsed schedule keeps 1 here.
     */
    private var versionFlag = 1.toByte()
    /**
     * Bit 0 stands for Monday and bit 6 for Sunday, built from the Days binary strings.
     */
    private var days: Byte = 0
    private val hoursPerDay = 24
    // The hours after midnight start at 0, so a point at 00:30 in a 22:00-06:00 night is kept
    private val firstHour = 0

    var sleepHour: Int = 0
        private set
    private var sleepMinute: Int = 0
    var wakeHour: Int = 0
        private set
    var wakeMinute: Int = 0
        private set

    var warmWakeEnabled: Boolean = false

    val setpoints: MutableList<SetPoint> = ArrayList()

    data class SetPoint(
        val degreesFahrenheit: Int,
        val hour: Int,
        val minute: Int
    ) {
        // The index comes from the caller, so each record is numbered by its position in the list.
        fun toBytes(index: Int): ByteArray =
            byteArrayOf(index.toByte(), hour.toByte(), minute.toByte(), degreesFahrenheit.toByte())
    }

    /**
     * For days = 5, the binary string "101" reversed stays "101", giving MONDAY and WEDNESDAY.
     */
    fun getDays(): List<Days> {
        val dayList = mutableListOf<Days>()
        // Reversed so that index 0 is the lowest bit (MONDAY)
        val binaryString = days.toInt().toString(2).reversed()
        binaryString.forEachIndexed {index, value ->
            if(value.toString() == "1") {
                when(index) {
                    0 -> dayList.add(MONDAY)
                    1 -> dayList.add(TUESDAY)
                    2 -> dayList.add(WEDNESDAY)
                    3 -> dayList.add(THURSDAY)
                    4 -> dayList.add(FRIDAY)
                    5 -> dayList.add(SATURDAY)
                    6 -> dayList.add(SUNDAY)
                }
            }
        }
        return dayList
    }

    fun setDays(vararg days: Days) {
        var dayData: Byte = 0
        days.forEach {
            // toByte(2) parses the binary string, so SUNDAY's "01000000" gives 64; passing the
            // same day twice changes nothing.
            dayData = (dayData.or(it.data.toByte(2)))
        }
        this.days = dayData
    }

    fun setSleepTime(hour: Int, minute: Int) {
        if (hour in 0..23 && minute in 0..59) {
            sleepHour = hour
            sleepMinute = minute
        } else throw IllegalArgumentException()
    }

    fun setWakeTime(hour: Int, minute: Int) {
        if (hour in 0..23 && minute in 0..59) {
            wakeHour = hour
            wakeMinute = minute
        } else throw IllegalArgumentException()
    }

    fun addSetpoint(temperature: Int, hour: Int, minute: Int) {
        if (isTimeAllowed(hour, minute)) {
            setpoints.add(SetPoint(temperature.coerceIn(OolerGatt.getMinTemp(), OolerGatt.getMaxTemp()), hour, minute))
        }
    }

    /**
     * Order: version, day mask, sleep hour, sleep minute, wake hour, wake minute; warm wake and
     * setpoints are not included.
     */
    fun toBytes(): ByteArray {
        return byteArrayOf(
            versionFlag,
            days,
            sleepHour.toByte(),
            sleepMinute.toByte(),
            wakeHour.toByte(),
            wakeMinute.toByte()
        )
    }

    fun getSetpointBytes(): List<ByteArray> {
        return setpoints.mapIndexed { index, setPoint -> setPoint.toBytes(index) }
    }

    constructor()

    /**
     * Needs at least six bytes or the indexing throws; versionFlag, warmWakeEnabled and setpoints
     * keep their defaults.
     */
    constructor(byteArray: ByteArray) : this() {
        days = byteArray[1]
        sleepHour = byteArray[2].toInt()
        sleepMinute = byteArray[3].toInt()
        wakeHour = byteArray[4].toInt()
        wakeMinute = byteArray[5].toInt()
    }

    fun isValid(): Boolean {
        return (days > 0) && sleepHour >= 0 && wakeHour >= 0 && setpoints.isNotEmpty()
    }

    /**
     * The wake hour allows minutes up to wakeMinute, and the sleep hour allows minutes from
     * sleepMinute; any other hour must lie between the two. With sleep at 01:00 and wake at 08:00,
     * 09:15 fails the range test and 08:30 fails the wake-minute test. When sleep and wake fall in
     * the same hour, only the wake test runs.
     */
    fun isTimeAllowed(hour: Int, minute: Int): Boolean {
        when {
            hour == wakeHour -> {
                if (minute > wakeMinute) return false
            }
            hour == sleepHour -> {
                if (minute < sleepMinute) return false
            }
            wakeHour > sleepHour -> {
                if (hour !in sleepHour..wakeHour) return false
            }
            else -> {
                // Sleep period wraps past midnight
                if (hour !in sleepHour until hoursPerDay && hour !in firstHour until wakeHour) {
                    return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(days, sleepHour, sleepMinute, warmWakeEnabled, wakeHour, wakeMinute, setpoints)
    }

    override fun toString(): String {
        return "Schedule(versionFlag=$versionFlag, sleep($sleepHour: $sleepMinute) " +
                "wake($wakeHour: $wakeMinute)days=${getDays()}, " +
                "warmWakeEnabled=$warmWakeEnabled, setpoints=$setpoints)"
    }
}
