/*
 * Opens each sheet of the schedule editor inside ScheduleHost's navigation controller and drives
 * its widgets. Each test then checks the result the sheet leaves in the SavedStateHandle of the
 * entry it was opened from, plus the alerts that block bad input. Koin is set to Celsius before
 * each test, so temperature sheets display Celsius while their results stay in Fahrenheit.
 * ScheduleHost.idle() runs after every click or navigation so fragment transactions and dialogs
 * settle before anything is read. The chart test builds ScheduleChartAdapter directly instead of
 * opening it through a sheet.
 */
package com.bririza.ooler_android.schedules

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bririza.ooler_android.databinding.ButtonBarBinding
import com.bririza.ooler_android.databinding.ControlPanelBinding
import com.bririza.ooler_android.databinding.InputRowBinding
import com.bririza.ooler_android.databinding.PreferenceRowBinding
import com.bririza.ooler_android.databinding.TimePickerBinding
import com.bririza.ooler_android.schedules.event.Event
import com.bririza.ooler_android.schedules.event.ScheduleBedtimeFragment
import com.bririza.ooler_android.schedules.event.ScheduleCustomEventFragment
import com.bririza.ooler_android.schedules.event.ScheduleWaketimeFragment
import com.bririza.ooler_android.schedules.name.ScheduleNameFragment
import com.bririza.ooler_android.schedules.time.ScheduleTimePickerFragment
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.ScheduleNavigationDirections
import android.widget.FrameLayout
import app.schedule.chart.ScheduleChartAdapter
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.ChartLayoutBinding
import com.bririza.ooler_android.databinding.ItemCardBinding
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.databinding.NumberPickerCardBinding
import com.bririza.ooler_android.schedules.overview.ScheduleOverviewDirections
import com.bririza.ooler_android.schedules.repeat.ScheduleRepeatFragment
import com.bririza.ooler_android.schedules.temperature.ScheduleTemperaturePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The editor's chart row and its sheets, each sheet opened in the schedules graph as the editor opens it. */
@RunWith(RobolectricTestRunner::class)
class ScheduleSheetsTest {
    @Before
    fun celsius() = loadKoinModules(module(override = true) { single { TemperatureUnit.CELSIUS } })

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * AlertDialog keeps its title in appcompat's alertTitle view and its message in
     * android.R.id.message; both !! fail if the latest dialog lacks that view.
     */
    private fun latestDialogTitle() = latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    private fun latestDialogMessage() = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun accept() = latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { ScheduleHost.idle() }
    private fun click(view: android.view.View) = view.performClick().also { ScheduleHost.idle() }

    /**
     * Navigates by destination id with the directions' bundle rather than through an action, idles
     * so the fragment gets created, and returns the top fragment of type T.
     */
    private inline fun <reified T : Fragment> ScheduleHost.open(destination: Int, arguments: android.os.Bundle): T {
        navController.navigate(destination, arguments)
        ScheduleHost.idle()
        return shown()
    }

    private fun <B : ViewDataBinding> Fragment.dataBinding(): B = DataBindingUtil.getBinding(requireView())!!

    // The time picker, opened from a sheet's time row: picks the time and saves it.
    private fun ScheduleHost.pickTime(hour: Int, minute: Int) {
        // Expects the time picker to be the fragment on top, so a sheet's time row must have been
        // clicked just before.
        val picker = shown<ScheduleTimePickerFragment>().dataBinding<TimePickerBinding>()
        picker.timePicker.hour = hour
        picker.timePicker.minute = minute
        click(picker.saveButton)
    }

    @Test
    fun picksRepeatDaysAndRejectsNone() {
        val host = ScheduleHost.start()
        // The destination id is paired with the bundle from the overview's directions, so the
        // sheet receives the same day array the editor would pass.
        host.navController.navigate(R.id.scheduleRepeatFragment, ScheduleOverviewDirections.toScheduleRepeat(intArrayOf(1, 3)).arguments)
        ScheduleHost.idle()
        val sheet = ItemCardBinding.bind(host.shown<ScheduleRepeatFragment>().requireView())
        // Read right after opening, so this is the entry the sheet came from and where
        // REPEAT_RESULT is written.
        val start = host.navController.previousBackStackEntry!!
        assertEquals(listOf(sheet.chipSecond.id, sheet.chipSeventh.id), sheet.chipgroupScheduleRepeat.checkedChipIds)
        val days = (0 until sheet.chipgroupScheduleRepeat.childCount).map { (sheet.chipgroupScheduleRepeat.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"), days)

        sheet.chipgroupScheduleRepeat.clearCheck()
        // With no chip checked, the sheet shows the missing-days alert; the null check confirms no
        // REPEAT_RESULT was left behind.
        sheet.actionButton.performClick()
        ScheduleHost.idle()
        assertEquals(host.getString(R.string.alert_schedule_repeat_missing_title), latestDialogTitle())
        assertNull(start.savedStateHandle.get<List<Int>>("REPEAT_RESULT"))

        sheet.chipFourth.isChecked = true
        sheet.chipThird.isChecked = true
        sheet.actionButton.performClick()
        ScheduleHost.idle()
        // A valid choice writes the day list back and pops the sheet, so the current destination
        // is the starting one again.
        assertEquals(listOf(0, 6), start.savedStateHandle.get<List<Int>>("REPEAT_RESULT"))
        assertEquals(start.destination.id, host.navController.currentDestination!!.id)
    }

    @Test
    fun picksATemperatureInTheUsersUnitAndReturnsFahrenheit() {
        val host = ScheduleHost.start()
        host.navController.navigate(R.id.scheduleTemperaturePickerFragment,
            ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(Fahrenheit(68)).arguments)
        ScheduleHost.idle()
        val sheet = NumberPickerCardBinding.bind(host.shown<ScheduleTemperaturePickerFragment>().requireView())
        // 68 °F displays as 20 °C, since (68 − 32) × 5 / 9 = 20. The first picker entry is the off
        // label rather than a temperature.
        assertEquals("20°C", sheet.subtitleText.text.toString())
        assertEquals(host.getString(R.string.ooler_off), sheet.picker.displayedValues.first())

        // The test sets the picker to 47 − 12 and expects 116 °F. 47 °C is 47 × 9 / 5 + 32 = 116.6
        // °F, and the result keeps 116.
        sheet.picker.value = 47 - 12
        sheet.confirmButton.performClick()
        ScheduleHost.idle()
        // After the sheet pops, the current entry is the one it was opened from, so the result is
        // read there.
        assertEquals(116, host.navController.currentBackStackEntry!!.savedStateHandle.get<Fahrenheit>("TEMPERATURE_RESULT")!!.degrees)
    }

    @Test
    fun theChartShowsTheNightsCurve() {
        val host = ScheduleHost.start()
        fun point(time: Time, temperature: Int, prefix: String) = AdvanceScheduleModel().apply {
            advanceScheduleTime = time
            this.temperature = temperature
            prefixDate = prefix
        }
        // FAHRENHEIT is passed in directly, so the Celsius unit set in @Before does not reach this
        // adapter.
        val adapter = ScheduleChartAdapter(TemperatureUnit.FAHRENHEIT)
        adapter.schedule = ScheduleModel.createDefault("Ooler").apply {
            advanceSchedule = arrayListOf(point(Time(10, 0, "PM"), 68, "02-01-2000"),
                point(Time(2, 0, "AM"), 60, "03-01-2000"), point(Time(6, 0, "AM"), 70, "03-01-2000"))
        }
        // The chart row is created and bound by hand, with a FrameLayout parent and position 0,
        // and no RecyclerView involved.
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        adapter.onBindViewHolder(holder, 0)
        val chart = ChartLayoutBinding.bind(holder.itemView).chart
        val line = chart.data.dataSets.single().values
        // x is hours from the bedtime day's midnight, with later times past 24: 10 PM = 22, 2 AM =
        // 26, 6 AM = 30. The y value at the wake point is 60, the temperature of the event before
        // it, and the axis formatter maps 30 back to 6 AM.
        assertEquals(listOf(22f, 26f, 30f), line.map { it.x })
        assertEquals(listOf(68f, 60f, 60f), line.map { it.y })
        assertEquals("6 AM", chart.xAxis.valueFormatter.getFormattedValue(30f))
    }

    @Test
    fun namesTheScheduleUnlessEmptyOrTaken() {
        val host = ScheduleHost.start()
        val sheet = host.open<ScheduleNameFragment>(R.id.scheduleNameFragment,
            ScheduleOverviewDirections.toScheduleName("Night", arrayOf("Night", "Nap")).arguments).dataBinding<InputRowBinding>()
        val start = host.navController.previousBackStackEntry!!

        sheet.inputText.setText("")
        click(sheet.submitButton)
        assertEquals(host.getString(R.string.empty_name_title), latestDialogTitle())
        sheet.inputText.setText("Nap")
        click(sheet.submitButton)
        assertEquals(host.getString(R.string.name_collision_title), latestDialogTitle())
        // Neither rejected entry writes NAME_RESULT. Only Weekend, which is non-empty and not
        // taken, is written back, and the sheet pops.
        assertNull(start.savedStateHandle.get<String>("NAME_RESULT"))

        sheet.inputText.setText("Weekend")
        click(sheet.submitButton)
        assertEquals("Weekend", start.savedStateHandle.get<String>("NAME_RESULT"))
        assertEquals(start.destination.id, host.navController.currentDestination!!.id)
    }

    @Test
    fun picksATime() {
        val host = ScheduleHost.start()
        val bedtime = Event.Bedtime("b", Time(10, 0, "PM"), Fahrenheit(68))
        val sheet = host.open<ScheduleTimePickerFragment>(R.id.scheduleTimePickerFragment,
            ScheduleNavigationDirections.actionGlobalScheduleTimePicker(bedtime).arguments).dataBinding<TimePickerBinding>()
        // The label and starting hour come from the event passed in: a Bedtime event gives the
        // bedtime label, and 10 PM shows as hour 22.
        assertEquals(host.getString(R.string.bedtime), sheet.labelText.text.toString())
        assertEquals(22, sheet.timePicker.hour)

        host.pickTime(0, 15)
        // Hour 0 comes back as Time(0, 15, AM), not as 12.
        assertEquals(Time(0, 15, "AM"), host.navController.currentBackStackEntry!!.savedStateHandle.get<Time>(ScheduleTimePickerFragment.BEDTIME_RESULT))
    }

    @Test
    fun setsTheBedtimeNotOnTheWaketimeAndDropsTheEventsBeforeIt() {
        val host = ScheduleHost.start()
        val customs = arrayOf(Event.Custom("c1", Time(11, 0, "PM"), Fahrenheit(60)), Event.Custom("c2", Time(1, 0, "AM"), Fahrenheit(62)))
        // The bedtime sheet receives the 6 AM wake time and the 11 PM and 1 AM custom events, so
        // it can check a new bedtime against both.
        val fragment = host.open<ScheduleBedtimeFragment>(R.id.scheduleBedtimeFragment, ScheduleOverviewDirections.toBedtime(
            Event.Bedtime("b", Time(10, 0, "PM"), Fahrenheit(68)), Time(6, 0, "AM"), customs).arguments)
        val sheet = fragment.dataBinding<ControlPanelBinding>()
        val start = host.navController.previousBackStackEntry!!

        click(sheet.contentBinding!!.secondMetric.root)
        host.pickTime(6, 0)
        click(sheet.primaryButton)
        // A 6 AM bedtime equals the wake time and is refused; the test dismisses the alert and
        // tries again.
        assertEquals(host.getString(R.string.invalid_same_time_error), latestDialogMessage())
        accept()

        click(sheet.contentBinding!!.secondMetric.root)
        host.pickTime(23, 30)
        click(sheet.primaryButton)
        // 11:30 PM passes the 11 PM event, so the sheet warns about the events before the new
        // bedtime. Accepting writes the range 0 to 0, the first event only, along with the new
        // bedtime.
        assertEquals(host.getString(R.string.invalid_schedule_message), latestDialogMessage())
        accept()
        assertEquals(0 to 0, start.savedStateHandle.get<Pair<Int, Int>>("BEDTIME_CUSTOM_EVENT_TRUNCATION_RANGE_RESULT"))
        assertEquals(Time(11, 30, "PM"), start.savedStateHandle.get<Event.Bedtime>("BEDTIME_EVENT_RESULT")!!.time)
    }

    @Test
    fun setsTheWaketimeWithWarmAwake() {
        val host = ScheduleHost.start()
        val fragment = host.open<ScheduleWaketimeFragment>(R.id.scheduleWaketimeFragment, ScheduleOverviewDirections.toWaketime(
            Event.Waketime("w", Time(6, 0, "AM"), Fahrenheit(68), false), Time(10, 0, "PM"),
            arrayOf(Event.Custom("c", Time(2, 0, "AM"), Fahrenheit(60)))).arguments)
        val sheet = fragment.dataBinding<PreferenceRowBinding>()
        val start = host.navController.previousBackStackEntry!!

        // The toggle is set before the time is picked and saved; the warm flag and 7 AM both come
        // back in the one WAKETIME_EVENT_RESULT.
        sheet.toggle.isChecked = true
        click(sheet.metric.root)
        host.pickTime(7, 0)
        click(sheet.button)
        val waketime = start.savedStateHandle.get<Event.Waketime>("WAKETIME_EVENT_RESULT")!!
        assertEquals(Time(7, 0, "AM"), waketime.time)
        assertEquals(true, waketime.isWarm)
    }

    @Test
    fun addsACustomEventButNotOverAnother() {
        val host = ScheduleHost.start()
        // The arguments are bedtime 10 PM, wake 6 AM, an existing event c at 2 AM, and the new
        // event n at 10:30 PM and 68 °F.
        val fragment = host.open<ScheduleCustomEventFragment>(R.id.scheduleCustomEventFragment, ScheduleOverviewDirections.toCustomEvent(
            Time(10, 0, "PM"), Time(6, 0, "AM"), arrayOf(Event.Custom("c", Time(2, 0, "AM"), Fahrenheit(60))),
            Event.Custom("n", Time(10, 30, "PM"), Fahrenheit(68)), true).arguments)
        val sheet = fragment.dataBinding<ButtonBarBinding>()
        val start = host.navController.previousBackStackEntry!!

        click(sheet.contentBinding!!.secondMetric.root)
        host.pickTime(2, 0)
        // 2 AM is already taken by event c, so saving raises the overlapping-events alert.
        click(sheet.primaryButton)
        assertEquals(host.getString(R.string.overlapping_events_title), latestDialogTitle())
        accept()

        click(sheet.contentBinding!!.secondMetric.root)
        host.pickTime(3, 0)
        // The first metric opens the temperature picker; the second opens the time picker.
        click(sheet.contentBinding!!.firstMetric.root)
        val picker = NumberPickerCardBinding.bind(host.shown<ScheduleTemperaturePickerFragment>().requireView())
        // Picker value 6, with the same offset of 12, gives 18 °C, which is 64.4 °F and comes back
        // as 64.
        picker.picker.value = 18 - 12
        click(picker.confirmButton)
        click(sheet.primaryButton)
        val created = start.savedStateHandle.get<Event.Custom>("CREATE_EVENT_RESULT")!!
        assertEquals(Time(3, 0, "AM"), created.time)
        assertEquals(64, created.temperature.degrees)
    }
}
