/*
 * Passes each received payload's raw bytes to onResult, wrapped as a success by BleDataParsers,
 * without parsing them; the other request callbacks only forward to DataCallback's own
 * implementations.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import result.BleDataParsers as Result
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data

abstract class GattCallbackAdapter: DataCallback {

    override fun onRequestCompleted(device: BluetoothDevice) {
        super.onRequestCompleted(device)
    }

    override fun onRequestFailed(device: BluetoothDevice, int: Int) {
        super.onRequestFailed(device, int)
    }

    override fun onRequestStarted(device: BluetoothDevice) {
        super.onRequestStarted(device)
    }

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        onResult(device, Result.success(data.value))
    }

    override fun onInvalidRequest() {
        super.onInvalidRequest()
    }
}
