package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that generate up to 4 bytes as data.
 * The bytes are read as an unsigned 32-bit integer value.
 */
abstract class FiveByteValueCallback : DataCallback {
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
     * Reports the integer value received, or invalid data if there are not exactly four bytes.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Only exactly four bytes yield a value; one to three bytes make getIntValue return null,
        // reported as invalid data.
        if (msg.size() > 4) {
            // More bytes than expected
            onInvalidData(device, msg)
        } else {
            // Data reads little-endian, so bytes 01 00 00 00 give 1.
            val data = msg.getIntValue(Data.FORMAT_UINT32, 0)
            if (data == null) {
                onInvalidData(device, msg)
            } else {
                onResult(device, BleDataParsers.success(data))
            }
        }
    }
}
