package app.rating

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val installed = LocalDateTime.of(2024, 3, 1, 22, 0)
    private val store = RatingPreferenceStore(RuntimeEnvironment.getApplication())
    private var shown = 0

    private fun launch(version: String, at: LocalDateTime) =
        RatingPrompt(store, version, at).apply { initialize() }

    /** Opens the app at [at] and asks after a schedule push [afterSeconds] later. */
    private fun RatingPrompt.askAt(at: LocalDateTime, afterSeconds: Long = 10): Boolean {
        setAppOpenedTime(at)
        return maybePrompt(at.plusSeconds(afterSeconds)) { shown++ }
    }

    @Test
    fun promptsSevenDaysAfterInstallThenEverySixMonths() {
        val prompt = launch("1.6.26", installed)
        assertFalse(prompt.askAt(installed.plusDays(6).plusHours(23)))
        assertTrue(prompt.askAt(installed.plusDays(7)))
        assertEquals(1, shown)
        // Same version on the next launch: the last prompt is kept.
        val next = launch("1.6.26", installed.plusDays(8))
        assertFalse(next.askAt(installed.plusDays(186)))
        assertTrue(next.askAt(installed.plusDays(187)))
        assertEquals(2, shown)
    }

    @Test
    fun waitsFiveSecondsAfterTheAppOpens() {
        val prompt = launch("1.6.26", installed)
        // No open time recorded yet: nothing prompts.
        assertFalse(prompt.maybePrompt(installed.plusDays(10)) { shown++ })
        assertFalse(prompt.askAt(installed.plusDays(10), afterSeconds = 4))
        assertTrue(prompt.askAt(installed.plusDays(10), afterSeconds = 5))
        assertEquals(1, shown)
    }

    @Test
    fun newVersionRestartsTheSevenDayWait() {
        launch("1.6.26", installed).askAt(installed.plusDays(7))
        val updated = launch("1.7.0", installed.plusDays(30))
        assertFalse(updated.askAt(installed.plusDays(36)))
        assertTrue(updated.askAt(installed.plusDays(37)))
        assertEquals(2, shown)
    }
}
