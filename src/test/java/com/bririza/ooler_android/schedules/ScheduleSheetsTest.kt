package com.bririza.ooler_android.schedules

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The editor's chart row and its sheets, each sheet opened in the schedules graph as the editor opens it. */
@RunWith(RobolectricTestRunner::class)
class ScheduleSheetsTest {
    @Before
    fun koin() {
        stopKoin() // the one OolerApplication started
        startKoin {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(module { single { TemperatureUnit.CELSIUS } })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun latestDialogTitle() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun picksRepeatDaysAndRejectsNone() {
        val host = ScheduleHost.start()
        host.navController.navigate(R.id.scheduleRepeatFragment, ScheduleOverviewDirections.toScheduleRepeat(intArrayOf(1, 3)).arguments)
        ScheduleHost.idle()
        val sheet = ItemCardBinding.bind(host.shown<ScheduleRepeatFragment>().requireView())
        val start = host.navController.previousBackStackEntry!!
        assertEquals(listOf(sheet.chipSecond.id, sheet.chipSeventh.id), sheet.chipgroupScheduleRepeat.checkedChipIds)

        sheet.chipgroupScheduleRepeat.clearCheck()
        sheet.actionButton.performClick()
        ScheduleHost.idle()
        assertEquals(host.getString(R.string.alert_schedule_repeat_missing_title), latestDialogTitle())
        assertNull(start.savedStateHandle.get<List<Int>>("REPEAT_RESULT"))

        sheet.chipFourth.isChecked = true
        sheet.chipThird.isChecked = true
        sheet.actionButton.performClick()
        ScheduleHost.idle()
        assertEquals(listOf(6, 0), start.savedStateHandle.get<List<Int>>("REPEAT_RESULT"))
        assertEquals(start.destination.id, host.navController.currentDestination!!.id)
    }

    @Test
    fun picksATemperatureInTheUsersUnitAndReturnsFahrenheit() {
        val host = ScheduleHost.start()
        host.navController.navigate(R.id.scheduleTemperaturePickerFragment,
            ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(Fahrenheit(68)).arguments)
        ScheduleHost.idle()
        val sheet = NumberPickerCardBinding.bind(host.shown<ScheduleTemperaturePickerFragment>().requireView())
        assertEquals("20°C", sheet.subtitleText.text.toString())
        assertEquals(host.getString(R.string.ooler_off), sheet.picker.displayedValues.first())

        sheet.picker.value = 47 - 12
        sheet.confirmButton.performClick()
        ScheduleHost.idle()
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
        val adapter = ScheduleChartAdapter(TemperatureUnit.FAHRENHEIT)
        adapter.schedule = ScheduleModel.createDefault("Ooler").apply {
            advanceSchedule = arrayListOf(point(Time(10, 0, "PM"), 68, "02-01-2000"),
                point(Time(2, 0, "AM"), 60, "03-01-2000"), point(Time(6, 0, "AM"), 70, "03-01-2000"))
        }
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        adapter.onBindViewHolder(holder, 0)
        val chart = ChartLayoutBinding.bind(holder.itemView).chart
        val line = chart.data.dataSets.single().values
        assertEquals(listOf(22f, 26f, 30f), line.map { it.x })
        assertEquals(listOf(68f, 60f, 60f), line.map { it.y })
        assertEquals("6 AM", chart.xAxis.valueFormatter.getFormattedValue(30f))
    }
}
