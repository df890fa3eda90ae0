/*
 * Decodes a fan speed notification. A value of exactly one byte whose level matches a FanSpeed
 * entry becomes a success result; anything else goes to the inherited handling.
 */
package gattcallbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.callbacks.FanSpeed
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/** Reads the one-byte fan level (0 low, 1 medium, 2 high) as a [FanSpeed]. */
abstract class FanSpeedCallback : DataCallback {
    override fun onDataReceived(device: BluetoothDevice, msg: Data) {
        val level = msg.getIntValue(Data.FORMAT_UINT8, 0)
        val speed = FanSpeed.values().firstOrNull { it.speed == level }
        // Empty data gives no level and so no speed. A two-byte value is rejected even when its
        // first byte matches a level.
        if (msg.size() > 1 || speed == null) {
            super.onDataReceived(device, msg)
        } else {
            onResult(device, BleDataParsers.success(speed))
        }
    }
}
