package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import java.util.Calendar
import logs.DeviceLog
import no.nordicsemi.android.ble.data.Data
import org.json.JSONObject
import result.BleDataParsers

/**
 * Callback that turns received log entries into device logs.
 */
abstract class DeviceLogCallback(
    private val keyData: JSONObject,
) : DataCallback {
    /**
     * Converts a little-endian byte array to an integer.
     */
    private fun bytesToInt(bytes: ByteArray): Int =
        bytes.indices.fold(0) { acc, index ->
            acc or ((bytes[index].toInt() and 0xFF) shl (index * 8))
        }

    /**
     * Parses every 6-byte log entry into a readable message and its time.
     */
    override fun onDataReceived(
        device: BluetoothDevice,
        msg: Data,
    ) {
        // An empty buffer leaves this list empty, and that empty list is still reported as
        // success.
        val deviceLogs: MutableList<DeviceLog> = mutableListOf()

        // When the message has no value at all, this block is skipped and no result is reported.
        msg.value?.let { logData ->
            logData.forEachIndexed { index, _ ->
                try {
                    // Position of the byte in the buffer, counted from 1
                    val count = index + 1

                    // Each entry ends at indices 5, 11, 17 and so on; trailing bytes that do not
                    // fill six are ignored.
                    if (count % 6 == 0) {
                        // Stores the device error string
                        val errorText: String

                        // The last four bytes of the entry give the seconds elapsed since it was logged.
                        val epoch =
                            bytesToInt(
                                byteArrayOf(
                                    logData[index - 3],
                                    logData[index - 2],
                                    logData[index - 1],
                                    logData[index],
                                ),
                            )
                        val calendar =
                            Calendar.getInstance().also {
                                // The seconds are subtracted from the current time in whole
                                // seconds, so an age of 3600 gives one hour before now.
                                it.timeInMillis = (System.currentTimeMillis() / 1000L - epoch) * 1000L
                            }

                        // The first two bytes of the entry are the lookup keys
                        val zero = logData[index - 5].toString()
                        // Byte.toString is signed, so the byte 0xFF gives the key "-1" and 0x80
                        // gives "-128"; keys in keyData must follow that form.
                        val one = logData[index - 4].toString()

                        // Look up the message in the JSON data by the two numbers above
                        errorText =
                            try {
                                // A key matching the first byte alone takes priority, so a
                                // combined key with the same first byte is never used.
                                when (keyData.has(zero)) {
                                    // Entry for the first key: append the second number
                                    true -> {
                                        // For a first key whose text is "Fault" and a second byte
                                        // of 3, this gives "Fault: 3".
                                        keyData.getString(zero).plus(": $one")
                                    }
                                    // Otherwise look up the combined key
                                    false -> {
                                        // getString throws when the combined key is missing, so
                                        // the catch below supplies the fallback text.
                                        keyData.getString("${zero}_$one")
                                    }
                                }
                            } catch (e: Exception) {
                                "Unknown Device Log"
                            }

                        // Entries keep the order of the buffer and all share the time base of this
                        // call.
                        deviceLogs.add(
                            DeviceLog(
                                message = errorText,
                                time = calendar.time,
                            ),
                        )
                    }
                } catch (e: Exception) {
                    // A failing entry is added as a log instead of stopping the parsing
                    deviceLogs.add(
                        DeviceLog(
                            message = e.message ?: "Unknown Exception",
                            time = Calendar.getInstance().time,
                        ),
                    )
                }
            }

            // Return data as a success with logs
            onResult(device, BleDataParsers.success(deviceLogs))
        }
    }
}
