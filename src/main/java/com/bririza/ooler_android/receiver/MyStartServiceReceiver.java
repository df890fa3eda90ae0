package com.bririza.ooler_android.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bririza.ooler_android.AppSharePreference;
import com.bririza.ooler_android.BedtimeSettings;
import com.bririza.ooler_android.utils.AppUtils;
import com.bririza.ooler_android.utils.ScheduleUtils;

import timber.log.Timber;

/**
 * Reschedules jobs on broadcast: job 111 needs a paired device, and job 113 needs stored bedtime
 * settings that have a bedtime.
 */
public class MyStartServiceReceiver extends BroadcastReceiver {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag("OolerApp").d("Device booted. Scheduling bedtime notifications");

        AppSharePreference pref = AppSharePreference.from(context);
        if (pref.isPaired()) {
            // Start the job only if the device is paired.
            AppUtils.scheduleJob(context, 111, null);
        }

        BedtimeSettings snooze = pref.getBedtimeSettings();
        if (snooze != null) {

            // Settings without a bedtime are cleared and job 113 is not scheduled; job 111 was
            // already handled above.
            if (snooze.getBedTime() == null) {
                Timber.tag("OolerApp").w("Notification encountered with no bedtime. Resetting notification settings.");
                pref.setBedtimeSettings(null);
                return;
            }

            // Today's bedtime if it is still ahead, otherwise the 00:01 run that looks at the
            // next day, as the job itself schedules after it fires.
            ScheduleUtils.setAlarmForBedTimeReminder();
        }
    }
}
