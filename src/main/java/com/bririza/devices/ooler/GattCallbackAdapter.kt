package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import ble.Result
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data

abstract class GattCallbackAdapter: DataCallback {

    override fun reportNullValue(device: BluetoothDevice) {
        super.reportNullValue(device)
    }

    override fun reportIntValue(device: BluetoothDevice, int: Int) {
        super.reportIntValue(device, int)
    }

    override fun ignoreDevice(device: BluetoothDevice) {
        super.ignoreDevice(device)
    }

    override fun reportInvalidData(device: BluetoothDevice, data: Data) {
        // The raw bytes are passed through as a success even when data.value is null.
        onResult(device, Result.success(data.value))
    }

    override fun reportUnknownError() {
        super.reportUnknownError()
    }
}
