/*
 * Drives the bedtime-reminder screens of DeviceControlActivity under Robolectric. Each test opens
 * notification settings through openReminder, works the reminder row and its detail screen by
 * clicks, and checks what AppSharePreference stores and which jobs JobScheduler holds. Fragment
 * changes and dialogs are posted to the main looper, so each action that changes screens is
 * followed by idle() before the result is read.
 */
package com.bririza.ooler_android.fragments

import android.app.TimePickerDialog
import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.SettingsItemBinding
import com.bririza.ooler_android.databinding.SleepScheduleBinding
import com.bririza.ooler_android.utils.TimePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings → notifications → bedtime reminder, in DeviceControlActivity. */
@RunWith(RobolectricTestRunner::class)
class BedtimeReminderScreensTest {
    /**
     * Built when JUnit creates the test instance, so each test gets a fresh activity that is
     * already set up; host, preferences and jobs below all come from it.
     */
    private val controller = Robolectric.buildActivity(DeviceControlActivity::class.java).setup()
    private val host get() = controller.get()
    private val preferences = AppSharePreference.from(host)
    private val jobs = host.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Takes the last matching fragment, which is the most recently added one when several of that
     * type are attached.
     */
    private inline fun <reified T> shown(): T = host.supportFragmentManager.fragments.filterIsInstance<T>().last()
    private fun current() = host.supportFragmentManager.findFragmentById(R.id.progress_container)

    /**
     * Collects text depth-first: a TextView, buttons included, gives its own text, a ViewGroup
     * gives its children's texts in order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens notifications from settings and the reminder row in it. */
    private fun openReminder(): Pair<SettingsItemBinding, () -> SleepScheduleBinding> {
        host.showNotifications()
        idle()
        val settings = DataBindingUtil.getBinding<SettingsItemBinding>(shown<NotificationSettingsFragment>().requireView())!!
        // The detail screen comes back as a lambda, so a test can first use the settings row's
        // checkbox and open the detail only when it needs it; the row is found by its tag, the
        // set_bed_time string.
        return settings to {
            settings.root.findViewWithTag<View>(host.getString(R.string.set_bed_time)).performClick()
            idle()
            DataBindingUtil.getBinding<SleepScheduleBinding>(shown<NotificationDetailFragment>().requireView())!!
        }
    }

    @Test
    fun turnOnPickTimeAndDaysThenBack() {
        // Starts from a stored, disabled reminder so the checkbox begins unchecked.
        preferences.bedtimeSettings = BedtimeSettings().apply { isEnabled = false }
        val (settings, openDetail) = openReminder()
        assertFalse(settings.checkBox.isChecked)
        settings.checkBox.performClick()
        assertTrue(preferences.bedtimeSettings!!.isEnabled)
        assertNotNull(jobs.getPendingJob(113))

        val detail = openDetail()
        detail.container.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("9:45 PM", detail.summaryText.text.toString())
        // Monday to Friday are chosen at first: keep Monday, add Sunday.
        with(detail.weekdaysLayout) { listOf(tuesdayText, wednesdayText, thursdayText, fridayText, sundayText) }
            .forEach { it.performClick() }
        // Clears the job scheduled when the switch was turned on, so the pending job asserted
        // after going back can only come from leaving the detail screen.
        jobs.cancelAll()
        host.onBackPressed()
        idle()

        assertTrue(current() is NotificationSettingsFragment)
        val saved = preferences.bedtimeSettings!!
        // All three values are compared as one list, so a failure shows them together; the days
        // read "1,0", the kept Monday and the added Sunday.
        assertEquals(listOf(Time(9, 45, "PM"), "1,0", true), listOf(saved.bedTime, saved.bedTimeDays, saved.isEnabled))
        assertNotNull(jobs.getPendingJob(113))

        // Switched off, the flag is stored at once, so a reminder stays silent even if the screen is left by a tab.
        DataBindingUtil.getBinding<SettingsItemBinding>(shown<NotificationSettingsFragment>().requireView())!!.checkBox.performClick()
        assertFalse(preferences.bedtimeSettings!!.isEnabled)
    }

    @Test
    fun thePickerOpenWhenThePhoneTurnsClosesWithoutACrash() {
        val detail = openReminder().second()
        detail.container.performClick()
        idle()
        // Recreates the activity while the time picker is open, as a rotation does; the test
        // passes if this and the idle after it throw nothing and no TimePickerFragment is left.
        controller.recreate()
        idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is TimePickerFragment })
    }

    @Test
    fun detailRefusesToLeaveWithNoDayChosen() {
        val detail = openReminder().second()
        // These are the five days chosen at first, so clicking each one leaves no day selected.
        with(detail.weekdaysLayout) { listOf(mondayText, tuesdayText, wednesdayText, thursdayText, fridayText) }
            .forEach { it.performClick() }
        host.onBackPressed()
        idle()

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(host.getString(R.string.reminder_no_day_message)))
        assertTrue(current() is NotificationDetailFragment)
    }
}
