package tracking

import android.app.Application
import java.io.File

/**
 * Device tracking started with the app: it makes the folder the device log files are kept in
 * (files/logs, which logfiles.LogFileProvider lists for AppDeviceLogger).
 */
object DeviceTracking {
    @JvmStatic
    fun start(application: Application) {
        File(application.filesDir, "logs").mkdirs()
    }
}
