/*
 * Checks encodeTime's bytes: the year 2026 (0x07EA) comes out low byte first as 0xEA, 0x07, and
 * 500 ms becomes 128 of 256.
 */
package com.bririza.devices.core.bluetooth

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceTimeCodecTest {
    @Test
    fun theCurrentTimeCarriesTheSecondsFractionIn256ths() {
        val time = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2, 7, 8, 9); set(Calendar.MILLISECOND, 500) }
        val bytes = DeviceTimeCodec.encodeTime(time.timeInMillis)
        assertEquals(listOf(0xEA, 0x07, 3, 2, 7, 8, 9, 1, 128, 1), bytes.map { it.toInt() and 0xFF })
    }
}
