/*
 * Builds one log line from the device name, the current local time, a tag chosen by event kind and
 * the message, then passes the line to write, which is the only step a subclass supplies.
 */
package com.bririza.devices.core.devicelogs

import org.threeten.bp.LocalDateTime

abstract class DeviceLogger {
    abstract fun write(line: String)

    enum class LogEvent {
        DEVICE,
        BLUETOOTH,
        CHARACTERISTIC_VALUE
    }

    fun log(deviceName: String, logEvent: LogEvent, message: String) {
        when(logEvent) {
            LogEvent.DEVICE -> "$deviceName - ${LocalDateTime.now()} - DEVICE_LOG: $message"
            LogEvent.BLUETOOTH -> "$deviceName - ${LocalDateTime.now()} - BLUETOOTH_LOG: $message"
            LogEvent.CHARACTERISTIC_VALUE -> "$deviceName - ${LocalDateTime.now()} - VALUE_CHANGED: $message"
        }.also { write(it) }
    }
}
