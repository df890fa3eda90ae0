package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.bluetooth.DeviceTimeCodec
import java.util.Calendar
import no.nordicsemi.android.ble.data.Data
import result.BleDataParsers

/**
 * Callback for devices that return dateTime type.
 */
abstract class DateTimeCallback : DataCallback {
    /**
     * Decodes the received bytes into a calendar, falling back to 1970-01-01 if decoding fails.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // A message with no value leaves this null, which is still reported as success.
        val value =
            msg.value?.let {
                try {
                    DeviceTimeCodec.decodeTime(it)
                } catch (e: Exception) {
                    // Only year, month and day are reset, with month 0 meaning January; the time
                    // of day keeps the current clock.
                    Calendar.getInstance().also { calendar ->
                        calendar.set(1970, 0, 1)
                    }
                }
            }

        onResult(
            device,
            BleDataParsers.success(value),
        )
    }
}
