package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.bluetooth.nullTrimmedString
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that return string data types.
 */
abstract class StringDataCallback : DataCallback {
    /**
     * Gets the null-trimmed string from the received data.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // There is no length check, so a message of any size, including an empty one, is reported
        // as success.
        val data = msg.nullTrimmedString
        onResult(device, BleDataParsers.success(data))
    }
}
