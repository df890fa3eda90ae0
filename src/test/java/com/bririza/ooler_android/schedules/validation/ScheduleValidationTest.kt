/*
 * Checks the schedule-validation rules on plain lists, then the screen that applies them. The list
 * tests call the dedupe, conflict and limit extensions directly on models from the schedule
 * helper. The screen test points the app's schedule DAO at a local AppSync server through Koin and
 * starts ScheduleValidationActivity with two clashing schedules. It reads the outcome from the
 * labels' visibility, the activity result, the stored preference and the schedules saved on the
 * server.
 */
package com.bririza.ooler_android.schedules.validation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.schedules.dao.ScheduleDao
import backend.LocalAppSyncServer
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.ProgressButtonBinding
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.services.AwsScheduleService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.idleUntil

@RunWith(RobolectricTestRunner::class)
class ScheduleValidationTest {
    /**
     * The id joins the name, the bed hour and the first day, so days must not be empty. Set points
     * run 1..setPoints at 11:i PM with temperature 60 + i, so 0 gives an empty list and 11 gives
     * 11:01 to 11:11 PM at 61 to 71.
     */
    private fun schedule(name: String, bed: Time, wake: Time, days: List<Int>, setPoints: Int = 0) =
        ScheduleModel("id-$name-${bed.hour}-${days.first()}", name, bed, wake, "Ooler-A", 68).apply {
            setDaysFromList(days)
            advanceSchedule = ArrayList((1..setPoints).map { i ->
                AdvanceScheduleModel().apply {
                    advanceScheduleTime = Time(11, i, "PM")
                    temperature = 60 + i
                    prefixDate = "02-01-2000"
                }
            })
        }

    @Test
    fun renamesDuplicateNamesByGroup() {
        val list = listOf(
            schedule("Night", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1)),
            schedule("Early", Time(9, 0, "PM"), Time(5, 0, "AM"), listOf(2)),
            schedule("night", Time(11, 0, "PM"), Time(7, 0, "AM"), listOf(3)),
            schedule("Night", Time(8, 0, "PM"), Time(4, 0, "AM"), listOf(4)),
        )
        // Names are grouped case-insensitively in first-seen order: the first keeps its name,
        // later ones get 1, 2 appended to their own spelling, and "Early" follows the group; null
        // means nothing needed renaming.
        assertEquals(listOf("Night", "night1", "Night2", "Early"), list.dedupeScheduleNames()!!.map { it.name })
        // Distinct names (case counts) are left alone.
        assertNull(listOf(list[0], list[1]).dedupeScheduleNames())
    }

    @Test
    fun limitAndOverlapRules() {
        val monday = schedule("Mon", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1))
        val tuesday = schedule("Tue", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(2))
        val mondayLate = schedule("Late", Time(11, 30, "PM"), Time(7, 0, "AM"), listOf(1))
        assertFalse(listOf(monday, tuesday).hasConflicts())
        // Both Monday nights cover 11:30 PM to 6 AM, so they clash; the same times on different
        // days do not.
        assertTrue(listOf(monday, mondayLate).hasConflicts())
        // 7 nights of 11 set points = 77, past the device's 70.
        val busy = schedule("Busy", Time(10, 0, "PM"), Time(6, 0, "AM"), (0..6).toList(), setPoints = 11)
        assertTrue(listOf(monday, tuesday).isWithinSchedulingLimit())
        assertFalse(listOf(busy).isWithinSchedulingLimit())
    }

    @Test
    fun conversionRenamesTurnsOffSavesAndReturnsOk() {
        val server = LocalAppSyncServer.start(0, null)
        try {
            val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
            // The app's own view-model definition, with the schedule service on the test's server.
            loadKoinModules(module(override = true) { single<ScheduleDao> { AwsScheduleService(client) } })
            val app = RuntimeEnvironment.getApplication()
            // It is reset first, so a later true can only come from the activity.
            AppSharePreference.from(app).setScheduleConversionComplete(false)
            val schedules = arrayOf(
                schedule("Night", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1)),
                schedule("Night", Time(11, 30, "PM"), Time(7, 0, "AM"), listOf(1)),
            )
            val intent = Intent(app, ScheduleValidationActivity::class.java).putExtra("schedulesKey", schedules)
            val controller = Robolectric.buildActivity(ScheduleValidationActivity::class.java, intent).setup()
            val activity = controller.get()
            // Turning the phone keeps the screen, so the check and the save run once.
            controller.configurationChange(Configuration(app.resources.configuration).apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            })
            // A recreation would hand back a new instance and run the check and the save a second
            // time.
            assertSame(activity, controller.get())
            val binding = DataBindingUtil.getBinding<ProgressButtonBinding>(
                activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            // Waits up to 100 rounds with 50 ms pauses (about 5 s) for the server's replies to
            // arrive and the action button to show.
            idleUntil(100, pauseMillis = 50) { binding.actionButton.visibility == View.VISIBLE }

            assertEquals(View.VISIBLE, binding.actionButton.visibility)
            assertEquals(View.GONE, binding.statusLabel.visibility) // no longer checking
            assertEquals(View.VISIBLE, binding.secondLabel.visibility) // renamed
            assertEquals(View.VISIBLE, binding.thirdLabel.visibility) // overlap
            assertEquals(View.GONE, binding.fourthLabel.visibility) // within the limit
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(AppSharePreference.from(app).isScheduleConversionComplete())
            // A fresh service on the same client reads what the server stored, not what the screen
            // holds.
            val saved = runBlocking { AwsScheduleService(client).getSchedules("Ooler-A", false) }
            // The clashing copy is stored as "Night1", and both schedules are saved turned off.
            assertEquals(setOf("Night" to false, "Night1" to false), saved.map { it.name to it.isScheduleActivated }.toSet())

            binding.actionButton.performClick()
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
