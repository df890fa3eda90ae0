package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.callbacks.TemperatureUnit
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that generate 1 byte as data.
 * A value of 1 means Celsius; any other value means Fahrenheit.
 */
abstract class TemperatureUnitCallback : DataCallback {
    /**
     * Handles invalid data received.
     * Default: report the data as invalid.
     */
    open fun onInvalidData(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Calls the DataCallback default, which reports "Invalid Data Returned" as an error.
        super.onDataReceived(device, msg)
    }

    /**
     * Reports the temperature unit received, or invalid data if there is more than one byte.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // Messages must be exactly one byte.
        if (msg.size() != 1) {
            // Not the single byte expected
            onInvalidData(device, msg)
        } else {
            val value =
                when (msg.getIntValue(Data.FORMAT_UINT8, 0)) {
                    1 -> {
                        TemperatureUnit.CELSIUS
                    }
                    else -> {
                        TemperatureUnit.FAHRENHEIT
                    }
                }
            onResult(device, BleDataParsers.success(value))
        }
    }
}
