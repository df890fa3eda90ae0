/*
 * Public form of the same adapter. Each notification's raw bytes are wrapped by
 * BleDataParsers.success and handed to onResult, and the request lifecycle hooks forward to the
 * DataCallback defaults.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

abstract class OolerCallbackBase : DataCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // The payload is neither copied nor checked here; any empty or null byte array goes
        // straight to the parser.
        onResult(
            device,
            BleDataParsers.success(data.value)
        )
    }

    override fun onRequestStarted(device: BluetoothDevice) =
        super.onRequestStarted(device)

    override fun onRequestFailed(device: BluetoothDevice, value: Int) =
        super.onRequestFailed(device, value)

    override fun onRequestCompleted(device: BluetoothDevice) =
        super.onRequestCompleted(device)

    override fun onInvalidRequest() =
        super.onInvalidRequest()
}
