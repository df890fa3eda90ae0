package com.bririza.ooler_android.schedules

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.ScheduleNavigationDirections
import com.bririza.ooler_android.databinding.ItemCardBinding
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

/** The editor's sheets, each opened in the schedules graph as the editor opens it. */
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
}
