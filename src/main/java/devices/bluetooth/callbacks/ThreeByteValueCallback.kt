package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that generate up to 2 bytes as data.
 * The first byte is read as an unsigned integer value.
 */
abstract class ThreeByteValueCallback : DataCallback {
    /**
     * Handles invalid data received.
     * Default: report the data as invalid.
     */
    open fun onInvalidData(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Calls the DataCallback default, which reports "Invalid Data Returned" as an error.
        super.onDataReceived(device, msg)
    }

    /**
     * Reports the byte value received, or invalid data if there are more than two bytes.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Up to two bytes are accepted, but only the first is read, so bytes 05 FF report 5.
        if (msg.size() > 2) {
            // More bytes than expected
            onInvalidData(device, msg)
        } else {
            // An empty message makes this null, which is reported as invalid data.
            val data = msg.getIntValue(Data.FORMAT_UINT8, 0)
            if (data == null) onInvalidData(device, msg) else onResult(device, BleDataParsers.success(data))
        }
    }
}
