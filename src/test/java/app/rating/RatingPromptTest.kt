/*
 * Checks RatingPrompt's timing against a real RatingPreferenceStore: the first prompt comes seven
 * days after the stored base time, the next about 180 days after that, none comes until five
 * seconds after the recorded app open, and a new version restarts the wait. The last case runs the
 * flow in DeviceControlActivity under Robolectric and follows the dialog buttons to the review and
 * the survey.
 */
package app.rating

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    /**
     * Every time in these cases is this base plus some days, hours or seconds.
     */
    private val installed = LocalDateTime.of(2024, 3, 1, 22, 0)
    // The app's own start has already stored its install; these cases begin from a fresh one.
    private val store = RatingPreferenceStore(RuntimeEnvironment.getApplication()).apply { setBaseTime(null); setLabel(null) }
    private var shown = 0

    private fun launch(version: String, at: LocalDateTime) =
        RatingPrompt(store, version, at).apply { initialize() }

    /** Opens the app at [at] and asks after a schedule push [afterSeconds] later. */
    private fun RatingPrompt.askAt(at: LocalDateTime, afterSeconds: Long = 10): Boolean {
        // maybePrompt counts from this open time; with none recorded it does not prompt, as
        // waitsFiveSecondsAfterTheAppOpens shows.
        setAppOpenedTime(at)
        return maybePrompt(at.plusSeconds(afterSeconds)) { shown++ }
    }

    @Test
    fun promptsSevenDaysAfterInstallThenEverySixMonths() {
        val prompt = launch("1.6.26", installed)
        // A later start of the same version, before any prompt, keeps the installed time.
        launch("1.6.26", installed.plusDays(3))
        // Six days and 23 hours is still inside the seven-day wait.
        assertFalse(prompt.askAt(installed.plusDays(6).plusHours(23)))
        // Seven days, plus the ten seconds askAt adds, passes the wait.
        assertTrue(prompt.askAt(installed.plusDays(7)))
        assertEquals(1, shown)
        // Same version on the next launch: the last prompt is kept.
        val next = launch("1.6.26", installed.plusDays(8))
        // Day 186 is 179 days after the day-7 prompt, which is too soon; day 187, at 180 days, is
        // enough.
        assertFalse(next.askAt(installed.plusDays(186)))
        assertTrue(next.askAt(installed.plusDays(187)))
        assertEquals(2, shown)
    }

    @Test
    fun waitsFiveSecondsAfterTheAppOpens() {
        val prompt = launch("1.6.26", installed)
        // No open time recorded yet: nothing prompts.
        assertFalse(prompt.maybePrompt(installed.plusDays(10)) { shown++ })
        // Four seconds after opening is too early and five is enough, so the five-second bound is
        // inclusive.
        assertFalse(prompt.askAt(installed.plusDays(10), afterSeconds = 4))
        assertTrue(prompt.askAt(installed.plusDays(10), afterSeconds = 5))
        assertEquals(1, shown)
    }

    @Test
    fun newVersionRestartsTheSevenDayWait() {
        launch("1.6.26", installed).askAt(installed.plusDays(7))
        // Version 1.7.0 starting on day 30 moves the base to day 30, so day 36 is six days on and
        // day 37 is seven.
        val updated = launch("1.7.0", installed.plusDays(30))
        assertFalse(updated.askAt(installed.plusDays(36)))
        assertTrue(updated.askAt(installed.plusDays(37)))
        assertEquals(2, shown)
    }

    /** The prompt in DeviceControlActivity: a schedule saved and pushed, 2 s, then the rules. */
    private fun promptAfterSave(host: DeviceControlActivity, installedDaysAgo: Long): AlertDialog? {
        // Uses the real clock because the activity reads LocalDateTime.now() itself, so the store
        // times are set relative to it.
        val now = LocalDateTime.now()
        store.setBaseTime(now.minusDays(installedDaysAgo))
        // Each call resets these fields, so calls on the same activity start from the same store
        // state even after an earlier prompt.
        store.setStartTime(null)
        store.setEndTime(now.minusSeconds(10))
        val device = DeviceDetails("Ooler", "00:11:22:33:44:55", "Ooler", "device-1")
        host.getViewModel<DeviceSelectionViewModel>().selectDevice(device)
        val before = ShadowDialog.getLatestDialog()
        // The device's view model is fetched by its address, and setting saveComplete on it starts
        // the prompt; idling two seconds lets the delayed check run.
        ViewModelProvider(host).get(device.address, DeviceViewModel::class.java).saveComplete.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Compared with the dialog from before the save so that an older dialog is not taken for a
        // new prompt; null means none appeared.
        return ShadowDialog.getLatestDialog().takeIf { it !== before && it.isShowing } as AlertDialog?
    }

    @Test
    fun yesAsksForTheReviewNotReallyOffersTheSurvey() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val host = Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get()
        try {
            assertEquals(null, promptAfterSave(host, installedDaysAgo = 3))

            promptAfterSave(host, installedDaysAgo = 8)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(logged.contains("No Play Store: the in-app review runs on FakeReviewManager"))
            assertFalse(logged.contains("Cannot present In-App Review Dialog"))

            promptAfterSave(host, installedDaysAgo = 8)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val survey = ShadowDialog.getLatestDialog() as AlertDialog
            while (shadowOf(host).nextStartedActivity != null) Unit // the sign-in screen the unsigned start opened
            survey.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(host).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://survey.example/to/customer-survey", opened.dataString)
        } finally {
            // Removes the capturing tree so later tests don't append to this test's list.
            Timber.uprootAll()
        }
    }
}
