/*
 * Turns each BLE data notification into a result. The raw bytes of the received Data go through
 * BleDataParsers.success to onResult, and the request lifecycle hooks forward to the DataCallback
 * defaults. It is visible only inside this module.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

internal abstract class OolerCallbackAdapter : DataCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // Passes data.value on unchanged, with no length check, so an empty or null payload
        // reaches the parser as it is.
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
