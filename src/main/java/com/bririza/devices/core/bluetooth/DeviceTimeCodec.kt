/*
 * Converts between Calendar time and the device's byte formats. encodeTime and decodeTime handle
 * the date-time record, whose year is little-endian and whose month is 1-based on the wire.
 * encodeZoneOffsets and decodeTimeOffsets handle a two-byte pair: the zone offset in quarter hours
 * and a DST code. All fields are read from or written to the default Calendar instance, so the
 * local time zone decides the values.
 */
package com.bririza.devices.core.bluetooth

import java.util.Calendar

object DeviceTimeCodec {

    /**
     * Sent as the last byte of every encodeTime record.
     */
    private val protocolVersion: Byte = 0x01

    // Device codes for the DST offset
    private val CODE_ZERO        = 0x00.toByte()
    private val CODE_ONE         = 0x02.toByte()
    private val CODE_TWO         = 0x04.toByte()
    private val CODE_FOUR        = 0x08.toByte()
    private val CODE_INVALID     = 0xFF.toByte()

    private const val FIFTEEN_MINUTES_MS = 15 * 60 * 1000
    private const val THIRTY_MINUTES_MS = 30 * 60 * 1000


    /**
     * With bigEndian false, the first argument is taken as the low byte, so 0x34, 0x12 gives
     * 0x1234.
     */
    private fun toUint16(high: Byte, low: Byte, bigEndian: Boolean): Int {
        return if (bigEndian)
            ((high.toInt() and 0xFF) shl 8) or (low.toInt() and 0xFF)
        else
            ((low.toInt() and 0xFF) shl 8) or (high.toInt() and 0xFF)
    }

    fun decodeTime(bytes: ByteArray): Calendar {
        // The year is sent little-endian
        val year    = toUint16(bytes[0], bytes[1], false)
        // The wire month is 1-based and Calendar's is 0-based, so a wire 1 becomes
        // Calendar.JANUARY, which is 0.
        val month   = bytes[2] - 1
        val day     = bytes[3].toInt()
        val hour    = bytes[4].toInt()
        val minute  = bytes[5].toInt()
        val second  = bytes[6].toInt()

        val cal = Calendar.getInstance()
        cal.set(year, month, day, hour, minute, second)
        return cal
    }


    fun encodeTime(time: Long): ByteArray {
        val cal = Calendar.getInstance().apply {
            timeInMillis = time
        }

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1   // 1-based
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val second = cal.get(Calendar.SECOND)
        val dayOfWeekCode = weekdayToCode(cal.get(Calendar.DAY_OF_WEEK))
        // The fraction of the second in 1/256 s: 0..999 ms gives 0..255.
        val hundredths = cal.get(Calendar.MILLISECOND) * 256 / 1000

        // Ten bytes: year low then high, month, day, hour, minute, second, weekday code, fraction
        // of the second, and protocol version; 500 ms gives a fraction of 128.
        return byteArrayOf(
            (year and 0xFF).toByte(),
            ((year shr 8) and 0xFF).toByte(),
            month.toByte(),
            day.toByte(),
            hour.toByte(),
            minute.toByte(),
            second.toByte(),
            dayOfWeekCode,
            hundredths.toByte(),
            protocolVersion
        )
    }

    fun encodeZoneOffsets(time: Long): ByteArray {
        val cal = Calendar.getInstance().apply {
            timeInMillis = time
        }
        // Offsets arrive in ms: UTC+5:30 is 19,800,000 / 900,000 = 22 quarter hours, and a
        // one-hour DST offset is 2 half hours, coded 0x04.
        val zoneQ  = (cal.get(Calendar.ZONE_OFFSET) / FIFTEEN_MINUTES_MS).toByte()
        val dstCode = encodeDstCode(cal.get(Calendar.DST_OFFSET) / THIRTY_MINUTES_MS)
        return byteArrayOf(zoneQ, dstCode)
    }

    fun decodeTimeOffsets(bytes: ByteArray): LocalTimeInfo {
        // Signed bytes keep negative offsets. The DST code counts quarter hours, as encodeDstCode
        // writes it, so 0x02 gives 30 minutes and 0x04 one hour.
        val zoneOffset = bytes[0] * FIFTEEN_MINUTES_MS
        val dstOffset =  bytes[1] * FIFTEEN_MINUTES_MS
        // Both offsets are passed in milliseconds, so a zone byte of 22 decodes back to
        // 19,800,000.
        return LocalTimeInfo(
            zoneOffset,
            dstOffset
        )
    }

    // Maps the DST offset, counted in half hours, to its device code
    private fun encodeDstCode(hours: Int): Byte =
        when (hours) {
            0 -> CODE_ZERO
            1 -> CODE_ONE
            2 -> CODE_TWO
            // Half-hour counts that have no code, such as 3, become 0xFF.
            4 -> CODE_FOUR
            else -> CODE_INVALID
        }

    // Monday = 1 ... Sunday = 7
    private fun weekdayToCode(dayOfWeek: Int): Byte =
        when (dayOfWeek) {
            Calendar.SUNDAY -> 0x07
            Calendar.MONDAY -> 0x01
            Calendar.TUESDAY -> 0x02
            Calendar.WEDNESDAY -> 0x03
            Calendar.THURSDAY -> 0x04
            Calendar.FRIDAY -> 0x05
            Calendar.SATURDAY -> 0x06
            else -> 0x00
        }.toByte()
}
