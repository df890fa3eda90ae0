/*
 * Routes log messages to two sinks. logEvent writes to an SLF4J logger named after the application
 * class. logError and logDiagnostic ignore the tag and send only the message to Timber at error
 * level.
 */
package com.bririza.ooler_android.utils;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class AppLogger {

    private static final Logger logger = LoggerFactory.getLogger("com.bririza.ooler_android.OolerApplication");

    public static void logEvent(String event,String value) {
        // Only these four event names, matched case-insensitively, get a timestamp and a copy
        // through logDiagnostic; a null event throws NullPointerException.
        if (event.equalsIgnoreCase("FIRMWARE_UPDATE") || event.equalsIgnoreCase("SCHEDULE_STATUS") || event.equalsIgnoreCase("DEVICE_STATUS") || event.equalsIgnoreCase("LOGIN_STATUS")){
            logger.info(event + " " + Calendar.getInstance().getTime().toString() + " : " + value);
            logDiagnostic(event,value);
        }
        else{
            if (event.equals("Device Log")){
                logger.info(event + ": " + value);
            }
            else{
                logger.info(event + " : " + value);
            }
        }
    }
    public static void logError(String tag, String msg) {
        Timber.e(msg);
    }
    public static void logDiagnostic(String tag, String msg) {
        Timber.e(msg);
    }
}
