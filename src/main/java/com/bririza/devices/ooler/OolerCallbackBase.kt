package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import devices.bluetooth.callbacks.DataCallback
import no.nordicsemi.android.ble.data.Data
import parsing.ValueParser

/**
 * Same parsing as OolerCallbackAdapter, but public. Raw bytes are always turned into a ValueParser
 * result before onResult.
 */
abstract class OolerCallbackBase : DataCallback {
    override fun onData(device: BluetoothDevice, data: Data) {
        onResult(
            device,
            ValueParser.parse(data.value)
        )
    }

    override fun onIgnoreDevice(device: BluetoothDevice) =
        super.onIgnoreDevice(device)

    override fun onIntValue(device: BluetoothDevice, value: Int) =
        super.onIntValue(device, value)

    override fun onNullValue(device: BluetoothDevice) =
        super.onNullValue(device)

    override fun onUnknownError() =
        super.onUnknownError()
}
