package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.InvalidRequestCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.BeforeCallback
import result.BleDataParsers

/**
 * Callback that reports the outcome of every request through [onResult].
 */
interface ResultCallback :
    SuccessCallback,
    FailCallback,
    BeforeCallback,
    InvalidRequestCallback {

    /**
     * Receives the outcome of a request.
     */
    fun onResult(device: BluetoothDevice?, result: BleDataParsers<*>)

    /**
     * Default implementation: report an empty result.
     */
    override fun onRequestCompleted(device: BluetoothDevice) {
        // Completion without data is reported as an empty result, not as a success.
        onResult(device, BleDataParsers.empty())
    }

    /**
     * Default implementation: report an error carrying the status.
     */
    override fun onRequestFailed(
        device: BluetoothDevice,
        status: Int,
    ) {
        // The numeric status becomes the error's text, for example status 133 gives "133".
        onResult(device, BleDataParsers.error(status.toString()))
    }

    /**
     * Default implementation: no action required.
     */
    override fun onRequestStarted(device: BluetoothDevice) { /* no action required */ }

    /**
     * Default implementation: report an error without a device.
     */
    override fun onInvalidRequest() {
        // An invalid request has no device to report, so the device is passed as null.
        onResult(null, BleDataParsers.error())
    }
}
