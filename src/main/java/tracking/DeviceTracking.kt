package tracking

import android.app.Application
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.FileAppender
import java.io.File
import logfiles.LogFileProvider
import org.slf4j.LoggerFactory

/**
 * Device tracking started with the app: it makes the folder the device log files are kept in
 * (LogFileProvider's files/logs, which it lists for AppDeviceLogger) and sends the app's slf4j
 * log lines (AppDeviceLogger, AppLogger) to a file there.
 */
object DeviceTracking {
    private const val APPENDER = "logFile"

    @JvmStatic
    fun start(application: Application) {
        val dir = LogFileProvider.logDir(application)
        dir.mkdirs()
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        val encoder = PatternLayoutEncoder().apply {
            this.context = context
            pattern = "%d{yyyy-MM-dd HH:mm:ss.SSS} %logger %msg%n"
            start()
        }
        val appender = FileAppender<ILoggingEvent>().apply {
            this.context = context
            name = APPENDER
            file = File(dir, "ooler.log").absolutePath
            this.encoder = encoder
            start()
        }
        val root = context.getLogger(Logger.ROOT_LOGGER_NAME)
        // A second start (a new Application in the same process) replaces the file it wrote to.
        root.getAppender(APPENDER)?.stop()
        root.detachAppender(APPENDER)
        root.addAppender(appender)
    }
}
