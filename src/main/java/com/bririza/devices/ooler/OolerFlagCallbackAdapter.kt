package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import devices.bluetooth.callbacks.DataCallback
import com.bririza.devices.core.bluetooth.BluetoothUtils
import no.nordicsemi.android.ble.data.Data
import parsing.ValueParser

abstract class OolerFlagCallbackAdapter : DataCallback {
    override fun onData(device: BluetoothDevice, data: Data) {
        // Only the first byte is read, as unsigned. With an empty payload there is no byte at
        // offset 0, so this is null.
        val flag = data.getIntValue(Data.FORMAT_UINT8, 0)
        // A missing status byte is reported as false, the same as a status that is not a success.
        onResult(device, ValueParser.parse(flag?.let { BluetoothUtils.isStatusSuccess(it) } ?: false))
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
