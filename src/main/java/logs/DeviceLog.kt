package logs

import java.util.Date

/** One entry of the device's event log: its decoded text and when it happened. */
data class DeviceLog(val message: String, val time: Date)

typealias DeviceLogEntry = DeviceLog
