/*
 * Checks two BindingAdapters text formats: the bedtime summary's day list, and the Fahrenheit
 * label, whose end values show words instead of numbers.
 */
package app.ui

import android.widget.TextView
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bedtimeSummaryListsTheDaysWhoseDigitsAppear() {
        val view = TextView(context)
        val settings = BedtimeSettings().apply { bedTimeDays = "5,1,3,1" }
        // The digits 5,1,3,1 give Mon Wed Fri in week order, with the repeated 1 listed only once
        // and a space after each day.
        BindingAdapters.bindTimeAndDays(view, settings)
        assertEquals("10:35 PM - Mon Wed Fri ", view.text.toString())
    }

    @Test
    fun fahrenheitEndsShowOffAndFlashLabels() {
        val view = TextView(context)
        val unit = context.getString(R.string.fahrenheit)
        // 116 and 54 get the off and flash-on words and 70 prints as a number, each followed by
        // the Fahrenheit unit.
        BindingAdapters.bindTemperature(view, 116)
        assertEquals(context.getString(R.string.off) + unit, view.text.toString())
        BindingAdapters.bindTemperature(view, 54)
        assertEquals(context.getString(R.string.flash_on) + unit, view.text.toString())
        BindingAdapters.bindTemperature(view, 70)
        assertEquals("70$unit", view.text.toString())
    }
}
