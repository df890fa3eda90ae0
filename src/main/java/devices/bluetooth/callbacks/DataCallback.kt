package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback that also receives data from the device.
 * Extends ResultCallback for error handling.
 */
interface DataCallback :
    ResultCallback,
    DataReceivedCallback {

    /**
     * Default implementation: report the received data as invalid.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Any data reaching this default counts as an error; the subclasses replace it with their
        // own parsing.
        onResult(device, BleDataParsers.error("Invalid Data Returned"))
    }

    /**
     * A read's data arrives through [onDataReceived]; the completion that follows it must not
     * replace that value with an empty result.
     */
    override fun onRequestCompleted(device: BluetoothDevice) {}
}
