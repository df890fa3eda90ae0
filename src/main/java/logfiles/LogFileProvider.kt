package logfiles

import android.app.Application
import java.io.File

/** The files the app's device log is written to: everything under files/logs. */
object LogFileProvider {
    fun logDir(application: Application): File = File(application.filesDir, "logs")

    fun getLogFiles(application: Application): Array<File> =
        logDir(application).listFiles() ?: emptyArray()
}
