/*
 * Runs as a started service that only logs its start, and stops itself when the app's task is
 * removed.
 */
package com.bririza.ooler_android.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyCycleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        AppLogger.logError(":::::::::: SERVICE START :::::::::", "Service Started");

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        AppLogger.logError(":::::::::: CYCLE SERVICE TASK REMOVING :::::::::::", "onTaskRemoved called");
        // stopSelf below ends the service once the task is removed.
        super.onTaskRemoved(rootIntent);
        //stop service
        this.stopSelf();
    }
}
