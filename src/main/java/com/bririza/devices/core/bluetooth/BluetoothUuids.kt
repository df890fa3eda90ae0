/*
 * Builds full 128-bit UUIDs from 16-bit short codes on the Bluetooth base UUID, so "180A" gives
 * 0000180A-0000-1000-8000-00805F9B34FB.
 */
package com.bririza.devices.core.bluetooth

import java.util.UUID

object BluetoothUuids {

    private val serviceUuids = listOf(fromShortCode("1800"), fromShortCode("180A"))

    fun fromShortCode(shortCode: String): UUID {
        return UUID.fromString("0000$shortCode-$bluetoothBaseUuidSuffix")
    }
}
