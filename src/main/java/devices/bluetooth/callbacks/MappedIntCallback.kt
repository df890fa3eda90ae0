package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.bluetooth.isStatusSuccess
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that return a status byte.
 * The status is converted to a success flag.
 */
abstract class MappedIntCallback : DataCallback {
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
     * Reports the status received, or invalid data if there is more than one byte.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Only oversized messages go to onInvalidData; an empty one is handled by the null branch
        // below.
        if (msg.size() > 1) {
            // More bytes than expected
            onInvalidData(device, msg)
        } else {
            // getIntValue returns null when the buffer is empty.
            val data = msg.getIntValue(Data.FORMAT_UINT8, 0)
            if (data != null) {
                // The byte itself is not reported, only the flag that isStatusSuccess derives from
                // it.
                onResult(
                    device,
                    BleDataParsers.success(
                        isStatusSuccess(data),
                    ),
                )
            } else {
                // No value could be read: report failure
                onResult(
                    device,
                    BleDataParsers.error(),
                )
            }
        }
    }
}
