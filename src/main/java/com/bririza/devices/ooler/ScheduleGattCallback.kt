/*
 * Parses each received payload's header bytes into a Schedule and reports it to onResult as a
 * success, or reports a failure when data.value is null; the other request callbacks only forward
 * to DataCallback's own implementations.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import result.BleDataParsers as Result
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data

abstract class ScheduleGattCallback : DataCallback {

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
        data.value?.let {
            onResult(device, Result.success(Schedule(it)))
        } ?: onResult(device, Result.failure())
    }

    override fun onInvalidRequest() {
        super.onInvalidRequest()
    }
}
