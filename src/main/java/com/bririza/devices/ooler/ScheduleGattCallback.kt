package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import ble.Result
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data

abstract class ScheduleGattCallback : DataCallback {

    override fun reportNullValue(device: BluetoothDevice) {
        super.reportNullValue(device)
    }

    override fun reportIntValue(device: BluetoothDevice, int: Int) {
        super.reportIntValue(device, int)
    }

    override fun ignoreDevice(device: BluetoothDevice) {
        super.ignoreDevice(device)
    }

    /**
     * The payload is decoded here as a Schedule; a null value reports failure instead.
     */
    override fun reportInvalidData(device: BluetoothDevice, data: Data) {
        data.value?.let {
            onResult(device, Result.success(Schedule(it)))
        } ?: onResult(device, Result.failure())
    }

    override fun reportUnknownError() {
        super.reportUnknownError()
    }
}
