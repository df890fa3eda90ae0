package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that generate 1 byte as data.
 * A missing value is reported as invalid data.
 */
abstract class FallbackIntCallback : DataCallback {
    /**
     * Handles invalid data received.
     * Default: report the data as invalid.
     */
    open fun onInvalidData(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Calls the DataCallback default, which reports "Invalid Data Returned"; both failure
        // paths below end here.
        super.onDataReceived(device, msg)
    }

    /**
     * Reports the byte value received, or invalid data if there is more than one byte or no value.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Empty messages pass this check and reach the null branch.
        if (msg.size() > 1) {
            // More bytes than expected
            onInvalidData(device, msg)
        } else {
            // getIntValue returns null when the buffer is empty.
            val data = msg.getIntValue(Data.FORMAT_UINT8, 0)
            // Unlike the other single-byte callbacks, a missing value is never reported as
            // success.
            if (data != null) {
                onResult(
                    device,
                    BleDataParsers.success(
                        data,
                    ),
                )
            } else {
                // Make result invalid data
                onInvalidData(device, msg)
            }
        }
    }
}
