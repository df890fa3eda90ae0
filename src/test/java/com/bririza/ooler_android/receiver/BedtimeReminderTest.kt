/*
 * Checks when the bedtime reminder job runs and whether it posts a notification, by moving the
 * wall clock the app reads and then calling ScheduleUtils, MyScheduleJobService or
 * MyStartServiceReceiver directly. Each case stores settings with remindAt, sets the clock with
 * setClock, triggers scheduling and reads the minLatency of pending job 113 in whole minutes. A
 * run either notifies with time_for_bed or stays silent, and then schedules the next run. The
 * default time zone changes along the way, so restoreClock puts it back after each test.
 */
package com.bririza.ooler_android.receiver

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.PersistableBundle
import androidx.core.app.NotificationCompat
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.utils.ScheduleUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BedtimeReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val jobs = shadowOf(app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
    /**
     * Captured when the instance is created, before any setClock in the same test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreClock() = TimeZone.setDefault(zone)

    /**
     * Sets the wall clock the app reads (Calendar.getInstance) to [day] [hour]:[minute] of this
     * week by moving the default time zone.
     */
    private fun setClock(day: Int, hour: Int, minute: Int) {
        // Example: if now is Wednesday 10:00 UTC and the call asks for Monday 21:05, the target is
        // Monday 21:05 UTC of the same calendar week. The difference is minus 36 h 55 min, and a
        // zone with that raw offset shows Monday 21:05 as local time.
        val now = System.currentTimeMillis()
        val target = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = now
            set(Calendar.DAY_OF_WEEK, day); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // The offset stays within one week, at most about 6.05e8 ms, which is well inside Int, so
        // toInt loses nothing.
        TimeZone.setDefault(SimpleTimeZone((target.timeInMillis - now).toInt(), "Test"))
    }

    /** Reminder settings as the detail screen stores them: days 0 = Sunday ... 6 = Saturday. */
    private fun remindAt(time: Time, days: String) {
        // Leaves isEnabled as BedtimeSettings() sets it; turnedOffRemindersDoNotFire switches it
        // off explicitly.
        AppSharePreference.from(app).bedtimeSettings = BedtimeSettings().apply { bedTime = time; bedTimeDays = days }
    }

    /**
     * Throws a NullPointerException when no job with id 113 is pending.
     */
    private fun pendingReminder(): JobInfo = jobs.getPendingJob(113)!!

    /**
     * Rounds to whole minutes because real time passes between setClock and the scheduling call,
     * which leaves latencies a few milliseconds off.
     */
    private fun minutes(ms: Long) = Math.round(ms / 60000.0)

    private fun runReminderJob() {
        // JobParameters has no public constructor, so it is built by reflection from its thirteen
        // arguments: job id 113, with the rest empty or null. onStartJob is then called on a
        // service that Robolectric created.
        val params = ReflectionHelpers.callConstructor(JobParameters::class.java,
            ClassParameter.from(IBinder::class.java, null), ClassParameter.from(String::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, 113),
            ClassParameter.from(PersistableBundle::class.java, PersistableBundle()), ClassParameter.from(Bundle::class.java, Bundle()),
            ClassParameter.from(ClipData::class.java, null), ClassParameter.from(Int::class.javaPrimitiveType, 0),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(Array<Uri>::class.java, null),
            ClassParameter.from(Array<String>::class.java, null), ClassParameter.from(Network::class.java, null))
        Robolectric.buildService(MyScheduleJobService::class.java).create().get().onStartJob(params)
    }

    /**
     * toString turns a missing text into "null", which then fails the comparisons.
     */
    private fun bedtimeNotifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() }

    @Test
    fun reminderFiresAtBedtimeOnAChosenDayAndWaitsForTheNextDay() {
        remindAt(Time(10, 35, "PM"), "1,3") // Monday, Wednesday
        setClock(Calendar.MONDAY, 21, 5)
        ScheduleUtils.setAlarmForBedTimeReminder()
        // From 21:05 to 22:35 on a chosen Monday is 90 minutes.
        assertEquals(90L, minutes(pendingReminder().minLatencyMillis))
        assertTrue(pendingReminder().isPersisted)

        setClock(Calendar.MONDAY, 22, 35)
        runReminderJob()
        // The run at bedtime must post exactly one time_for_bed notification; the next run is then
        // 85 minutes to midnight plus one, 86.
        assertEquals(listOf(app.getString(com.bririza.ooler_android.R.string.time_for_bed)), bedtimeNotifications())
        // Next: 00:01 on Tuesday, which then looks at that day.
        assertEquals(86L, minutes(pendingReminder().minLatencyMillis))
    }

    @Test
    fun nextReminderAcrossDaysAndWeeks() {
        remindAt(Time(10, 35, "PM"), "0") // Sunday only
        setClock(Calendar.SATURDAY, 23, 0) // not a chosen day: 00:01 on Sunday, in the next week
        ScheduleUtils.setAlarmForBedTimeReminder()
        // From Saturday 23:00 to Sunday 00:01 is 61 minutes.
        assertEquals(61L, minutes(pendingReminder().minLatencyMillis))

        setClock(Calendar.SUNDAY, 0, 1) // the chosen day: that night's bedtime, no reminder yet
        runReminderJob()
        // From 00:01 to 22:35 is 22 h 34 min, and nothing is posted because bedtime has not come
        // yet.
        assertEquals(22 * 60 + 34L, minutes(pendingReminder().minLatencyMillis))
        assertEquals(emptyList<String>(), bedtimeNotifications())

        setClock(Calendar.SUNDAY, 23, 0) // after bedtime: tomorrow 00:01
        ScheduleUtils.setAlarmForBedTimeReminder()
        assertEquals(61L, minutes(pendingReminder().minLatencyMillis))
    }

    @Test
    fun turnedOffRemindersDoNotFire() {
        remindAt(Time(10, 35, "PM"), "1")
        // Reads the stored settings, clears isEnabled and stores them back.
        AppSharePreference.from(app).bedtimeSettings = AppSharePreference.from(app).bedtimeSettings!!.apply { isEnabled = false }
        setClock(Calendar.MONDAY, 22, 35)
        runReminderJob()
        assertEquals(emptyList<String>(), bedtimeNotifications())
    }

    @Test
    fun rebootSchedulesTheReminderAgain() {
        remindAt(Time(10, 35, "PM"), "1")
        setClock(Calendar.MONDAY, 20, 35)
        MyStartServiceReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // From Monday 20:35 to 22:35 on a chosen day is 120 minutes.
        assertEquals(120L, minutes(pendingReminder().minLatencyMillis))

        // After bedtime: the 00:01 run that looks at the next day.
        setClock(Calendar.MONDAY, 23, 0)
        MyStartServiceReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // From 23:00 to 00:01 the next day is 61 minutes.
        assertEquals(61L, minutes(pendingReminder().minLatencyMillis))
    }
}
