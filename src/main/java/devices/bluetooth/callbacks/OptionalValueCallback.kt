package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that generate 1 byte as data.
 * The byte is read as an unsigned integer value.
 */
abstract class OptionalValueCallback : DataCallback {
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
     * Reports the byte value received, or invalid data if there is more than one byte.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Empty messages pass this check and are read below.
        if (msg.size() > 1) {
            // More bytes than expected
            onInvalidData(device, msg)
        } else {
            // getIntValue returns null for an empty buffer, so an empty message is reported as
            // invalid data.
            val data = msg.getIntValue(Data.FORMAT_UINT8, 0)
            if (data == null) onInvalidData(device, msg) else onResult(device, BleDataParsers.success(data))
        }
    }
}
