package tracking

import android.app.Application
import logfiles.LogFileProvider

/**
 * Device tracking started with the app: it makes the folder the device log files are kept in
 * (LogFileProvider's files/logs, which it lists for AppDeviceLogger).
 */
object DeviceTracking {
    @JvmStatic
    fun start(application: Application) {
        LogFileProvider.logDir(application).mkdirs()
    }
}
