package com.bririza.ooler_android.fragments

import android.app.TimePickerDialog
import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.SleepScheduleBinding
import com.bririza.ooler_android.schedules.ScheduleHost
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationDetailTest {
    private val host = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
    private val jobs = shadowOf(host.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
    private val detail = NotificationDetailFragment().also {
        host.supportFragmentManager.beginTransaction().add(ScheduleHost.CONTAINER, it).commitNow()
    }
    private val binding = DataBindingUtil.getBinding<SleepScheduleBinding>(detail.requireView())!!

    /** The day cells as DeviceControlActivity.updateDaySelection leaves them (its onClick). */
    private fun chooseDays(vararg days: String) {
        val cells = binding.weekdaysLayout.root
        for (i in 0 until cells.childCount) {
            val day = (cells.getChildAt(i) as RelativeLayout).getChildAt(0)
            day.isSelected = day.tag in days
        }
    }

    @Test
    fun pickedTimeAndDaysAreSavedAndScheduled() {
        assertEquals("10:35 PM", binding.summaryText.text.toString()) // the default reminder
        assertEquals("1,2,3,4,5", detail.selectedValue)

        binding.container.performClick()
        ScheduleHost.idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        chooseDays("0", "6")
        // DeviceControlActivity's back press saves the screen.
        detail.saveSchedule(detail.selectedValue)
        ScheduleHost.idle()

        assertEquals("9:45 PM", binding.summaryText.text.toString())
        val saved = AppSharePreference.from(host).bedtimeSettings!!
        assertEquals(Time(9, 45, "PM"), saved.bedTime)
        assertEquals("6,0", saved.bedTimeDays) // in the order of the day cells, Monday first
        assertNotNull(jobs.getPendingJob(113))
    }

    @Test
    fun noChosenDayIsRefused() {
        chooseDays()
        detail.saveSchedule(detail.selectedValue)
        ScheduleHost.idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        assertTrue(texts.contains(host.getString(R.string.reminder_no_day_message)))
        assertNull(AppSharePreference.from(host).bedtimeSettings)
        assertNull(jobs.getPendingJob(113))
    }
}
