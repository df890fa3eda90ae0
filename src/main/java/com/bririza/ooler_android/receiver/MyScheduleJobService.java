/*
 * Runs when a scheduled job fires. It takes the current weekday and the hour and minute, then asks
 * ScheduleUtils whether a reminder falls at that time for this job id. For job id 113 it asks
 * ScheduleUtils for the next matching setting and passes it to AppUtils.scheduleJob, so each such
 * run books the one after it. It then shows the bedtime notification if one was due.
 */
package com.bririza.ooler_android.receiver;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.BedtimeSettings;
import com.bririza.ooler_android.OolerApplication;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.utils.AppUtils;
import com.bririza.ooler_android.utils.NotificationHelper;
import com.bririza.ooler_android.utils.ScheduleUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@TargetApi(21)
public class MyScheduleJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);

        // Locale.US gives the day name in English whatever the device language, so the name passed
        // to dayNameToNumber does not depend on the locale.
        String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);

        // Only the time of day matters, so it is placed on a fixed reference date
        Date currentTime = AppUtilsKt.parseDate("02-01-2000 " + AppUtilsKt.formatDate(calendar.get(Calendar.HOUR_OF_DAY) + "",
                "HH", "HH") + ":" + AppUtilsKt.formatDate(calendar.get(Calendar.MINUTE) + "",
                "mm", "mm"), "dd-MM-yyyy HH:mm");

        NotificationHelper mNotificationHelper = new NotificationHelper(OolerApplication.Companion.getInstance());

        // requireNonNull throws NullPointerException if the day name has no number, ending the run
        // before anything is scheduled or shown.
        boolean isNotify = ScheduleUtils.isScheduledAt(
                OolerApplication.Companion.getInstance(),
                Objects.requireNonNull(ScheduleUtils.dayNameToNumber(day)),
                currentTime, params.getJobId());
        // Other job ids still reach this point but neither reschedule nor notify.
        if (params.getJobId() == 113) {
            BedtimeSettings settings = ScheduleUtils.findNextNotification(OolerApplication.Companion.getInstance(), ScheduleUtils.dayNameToNumber(day), currentTime, params.getJobId());

            // No reminder left today (null) schedules the 00:01 run of the next day, which looks
            // at that day.
            AppUtils.scheduleJob(OolerApplication.Companion.getInstance(), 113, settings);

            if (isNotify)
                mNotificationHelper.showStatusNotification(-1, getString(R.string.time_for_bed), params.getJobId(), "");
        }

        // Returning false tells JobScheduler the work is complete on return, so jobFinished is not
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to retry the job if it is stopped early.
        return false;
    }
}
