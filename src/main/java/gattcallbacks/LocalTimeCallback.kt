/*
 * Decodes local time information into zone and daylight-saving offsets through DeviceTimeCodec and
 * reports them as a success.
 */
package gattcallbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.bluetooth.DeviceTimeCodec
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/** Local time information (0x2A0F): zone offset and daylight-saving offset. */
abstract class LocalTimeCallback : DataCallback {
    override fun onDataReceived(device: BluetoothDevice, msg: Data) {
        val value = msg.value
        // A missing value, or one shorter than two bytes, goes to the inherited handling. Longer
        // values are passed whole to the codec.
        if (value == null || value.size < 2) {
            super.onDataReceived(device, msg)
        } else {
            onResult(device, BleDataParsers.success(DeviceTimeCodec.decodeTimeOffsets(value)))
        }
    }
}
