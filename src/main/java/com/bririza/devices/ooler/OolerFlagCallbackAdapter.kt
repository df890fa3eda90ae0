/*
 * Reduces each BLE notification to a yes/no status. It reads the first payload byte, judges it
 * with isStatusSuccess and passes the Boolean, wrapped by BleDataParsers.success, to onResult. The
 * lifecycle hooks forward to the DataCallback defaults.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import devices.bluetooth.callbacks.DataCallback
import com.bririza.devices.core.bluetooth.isStatusSuccess
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

abstract class OolerFlagCallbackAdapter : DataCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // Reads only the first byte, unsigned (0..255); getIntValue returns null for an empty
        // payload.
        val flag = data.getIntValue(Data.FORMAT_UINT8, 0)
        // An empty payload becomes success(false) rather than a failure, and any bytes after the
        // first are ignored.
        onResult(device, BleDataParsers.success(flag?.let { isStatusSuccess(it) } ?: false))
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
