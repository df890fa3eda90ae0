package com.bririza.ooler_android.logs

import android.app.Application
import com.bririza.devices.core.devicelogs.DeviceLogger
import java.io.File
import logfiles.LogFileProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AppDeviceLogger(
    private val application: Application
) : DeviceLogger() {

    /**
     * Every device log line is written at info level to the slf4j logger named "ooler".
     */
    private val logger: Logger = LoggerFactory.getLogger("ooler")

    override fun write(logMessage: String) {
        logger.info(logMessage)
    }

    /**
     * Returns all available log files.
     *
     * Wraps the external [LogFileProvider.getLogFiles] utility function to
     * provide access to all generated log files.
     *
     * @return A [List] of [File] objects representing application log files.
     */
    fun getLogFiles(): List<File> {
        val filesArray = LogFileProvider.getLogFiles(application)
        // Copies the provider's array into a new list, so callers never hold the array itself.
        return filesArray.toList()
    }
}
