/*
 * Static helpers for an Android app: fragment transactions, JobScheduler jobs, day-of-week
 * lookups, keyboard hiding, email and password checks, and network availability. scheduleJob asks
 * computeJobDelay for a millisecond delay, taken from the bedtime settings or from a fixed
 * next-day time picked by job id, and registers a persisted job for MyScheduleJobService whose
 * earliest and latest start both equal that delay; cancelJob removes a job by the same id. The
 * other helpers stand alone and hold no state.
 */
package com.bririza.ooler_android.utils;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.BedtimeSettings;
import com.bririza.ooler_android.receiver.MyScheduleJobService;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class AppUtils {


    public static void commitFragment(FragmentManager fragmentManager, int containerViewId,
                                      Fragment fragment, boolean replaceFragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (replaceFragment) {
            transaction.replace(containerViewId, fragment);
        } else {
            transaction.add(containerViewId, fragment);
        }

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction asynchronously, so the fragment is not yet attached
        // when this method returns.
        transaction.commit();
    }

    public static void commitFragmentNow(FragmentManager fragmentManager, int containerViewId,
                                         Fragment fragment, boolean replaceFragment, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (replaceFragment) {
            transaction.replace(containerViewId, fragment);
        } else {
            transaction.add(containerViewId, fragment);
        }

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitNow runs the transaction synchronously, so the fragment is attached before this
        // method returns.
        transaction.commitNow();
    }

    public static void cancelJob(Context ctx, int jobId) {
        JobScheduler tm = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService may return null; then nothing is cancelled or logged.
        if (tm != null) {
            tm.cancel(jobId);
            Timber.d("Canceled job: [%d]", jobId);
        }
    }

    public static int getCurrentDayOfWeek(){
        int dayOfWeek = -1;
        try {

            Calendar calendar = Calendar.getInstance();
            // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7; -1 is returned only if the
            // lookup throws.
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        }catch (Exception e){
            e.printStackTrace();
        }
        return dayOfWeek;
    }

    public static int getDayOfWeekSixDaysAgo(){
        int dayOfWeek = -1;
        try {

            Calendar cal = Calendar.getInstance();
            // Going back six days lands on the weekday after today: from Wednesday (4) it gives
            // Thursday (5).
            cal.add(Calendar.DAY_OF_WEEK, -6);

            dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        }catch (Exception e){
            e.printStackTrace();
        }
        return dayOfWeek;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
            // A focused view is needed for its window token; with none, nothing is hidden, and any
            // exception is swallowed.
            if (activity.getCurrentFocus() != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignore) {
        }
    }

    public static boolean isInvalidEmail(String email) {
        Matcher matchemail = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(email.trim());
        return !matchemail.matches();
    }

    public static boolean isInvalidPassword(String password) {
        try {
           // Requires, after trimming, a lowercase letter, an uppercase letter, a digit or one of
           // the listed symbols, and 8 to 128 characters: Abcdefg1 passes, while abcdefg1 is
           // reported invalid for lacking an uppercase letter.
           Matcher matchPwd = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])"
                   + "(?=.*[0-9!@#\\$%\\^&\\*\\[\\]\"\\';:_\\-<>\\., =\\+\\/\\\\]).{8,128}$")
                    .matcher(password.trim());
           return !matchPwd.matches();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        if (connectivityManager != null) {
            info = connectivityManager.getActiveNetworkInfo();
            // Only Wi-Fi and mobile count; any other active network type reports false.
            return info != null && (info.getType() == ConnectivityManager.TYPE_WIFI ||
                    info.getType() == ConnectivityManager.TYPE_MOBILE);
        }
        return false;
    }

    public static void scheduleJob(Context ctx, int jobId, BedtimeSettings bedTimeSettings) {
        long timeDiffForJobScheduler = computeJobDelay(jobId, bedTimeSettings);

        JobScheduler tm = (JobScheduler)
                ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName serviceName = new ComponentName(ctx, MyScheduleJobService.class);
        // The delay serves as both minimum latency and override deadline, so the job is due at
        // that moment and is kept across reboots.
        JobInfo jobInfo = new JobInfo.Builder(jobId, serviceName)
                .setPersisted(true)
                .setMinimumLatency(timeDiffForJobScheduler)
                .setOverrideDeadline(timeDiffForJobScheduler)
                .setRequiresCharging(false)
                .build();
        // Scheduling with an id already in use replaces the earlier job with that id.
        tm.schedule(jobInfo);
        Timber.d("Scheduled Job: [%d]", jobId);
        AppLogger.logError("JOB_INFO", " :: " + jobId);

    }

    // Delay until today's bedtime, or until a fixed time tomorrow when no settings are given.
    private static long computeJobDelay(int jobId, BedtimeSettings bedTimeSettings) {
        Calendar finalCal;
        if (bedTimeSettings != null) {
            finalCal = Calendar.getInstance();
            // The hour is parsed from formatDate's output for formatClock's text with patterns
            // h:mm a and HH, so non-numeric output makes parseInt throw NumberFormatException.
            finalCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(AppUtilsKt.formatDate(bedTimeSettings.getBedTime().formatClock(), "h:mm a", "HH")));
            finalCal.set(Calendar.MINUTE, bedTimeSettings.getBedTime().getMinute());
            finalCal.set(Calendar.SECOND, 0);
            finalCal.set(Calendar.MILLISECOND, 0);
            finalCal.set(Calendar.DAY_OF_MONTH, finalCal.get(Calendar.DAY_OF_MONTH));
            Timber.d("Nextdaycal: %s", finalCal);
            AppLogger.logError("timeDiffForJobScheduler", finalCal.getTimeInMillis() + "");
            // The target keeps today's date with seconds and milliseconds zeroed; the result is
            // that instant minus the current time.
            return finalCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        } else {
            // Each fixed-time branch adds one to the day of month; the lenient Calendar rolls 32
            // January over into 1 February.
            if (jobId == 113) {
                finalCal = Calendar.getInstance();
                finalCal.set(Calendar.HOUR_OF_DAY, 0);
                finalCal.set(Calendar.MINUTE, 1);
                finalCal.set(Calendar.SECOND, 0);
                finalCal.set(Calendar.MILLISECOND, 0);
                finalCal.set(Calendar.DAY_OF_MONTH, finalCal.get(Calendar.DAY_OF_MONTH) +
                        1);
                AppLogger.logError("timeDiffForJobScheduler", finalCal.getTimeInMillis() + "");
                // From 22:00 the 00:01 target on the next day gives 2 h 1 min = 7,260,000 ms.
                return finalCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            } else if (jobId == 111) {
                finalCal = Calendar.getInstance();
                // Job id 111 targets 08:00 on the next day.
                finalCal.set(Calendar.HOUR_OF_DAY, 8);
                finalCal.set(Calendar.MINUTE, 0);
                finalCal.set(Calendar.SECOND, 0);
                finalCal.set(Calendar.MILLISECOND, 0);
                finalCal.set(Calendar.DAY_OF_MONTH, finalCal.get(Calendar.DAY_OF_MONTH) +
                        1);
                return finalCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

            } else {
                finalCal = Calendar.getInstance();
                // Any other id targets 08:30 on the next day: from 20:00 that is 12.5 h =
                // 45,000,000 ms.
                finalCal.set(Calendar.HOUR_OF_DAY, 8);
                finalCal.set(Calendar.MINUTE, 30);
                finalCal.set(Calendar.SECOND, 0);
                finalCal.set(Calendar.MILLISECOND, 0);
                finalCal.set(Calendar.DAY_OF_MONTH, finalCal.get(Calendar.DAY_OF_MONTH) +
                        1);
                return finalCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            }
        }
    }
}
