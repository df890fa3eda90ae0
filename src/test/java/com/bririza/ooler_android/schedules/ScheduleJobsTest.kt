/*
 * Drives the schedules tab end to end under Robolectric. Each test seeds schedules straight into a
 * local AppSync server through AwsScheduleService, then opens DeviceControlActivity on its
 * schedule tab. It clicks through list rows, editor rows and sheets, and finally checks what the
 * cloud holds and which bytes StandInOoler received. The @Before method overrides Koin so the
 * app's device selector, schedule DAO and firmware API reach the same local servers as the test's
 * own services. The cloud answers on other threads, so UI state is polled with waitFor or
 * backOnTheList rather than read at once.
 */
package com.bririza.ooler_android.schedules

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.schedules.dao.ScheduleDao
import backend.LocalAppSyncServer
import backend.LocalFirmwareServer
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.activities.DeviceControlActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.databinding.ButtonBarBinding
import com.bririza.ooler_android.databinding.ChartLayoutBinding
import com.bririza.ooler_android.databinding.ControlPanelBinding
import com.bririza.ooler_android.databinding.DeviceListBinding
import com.bririza.ooler_android.databinding.TimePickerBinding
import com.bririza.ooler_android.schedules.event.ScheduleBedtimeFragment
import com.bririza.ooler_android.schedules.event.ScheduleCustomEventFragment
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.time.ScheduleTimePickerFragment
import com.bririza.ooler_android.databinding.DeviceListBinding3
import com.bririza.ooler_android.databinding.InputRowBinding
import com.bririza.ooler_android.databinding.ItemCardBinding
import com.bririza.ooler_android.schedules.name.ScheduleNameFragment
import com.bririza.ooler_android.schedules.overview.ScheduleOverviewFragment
import com.bririza.ooler_android.schedules.repeat.ScheduleRepeatFragment
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.ooler_android.services.AwsScheduleService
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInBluetoothHost.settleUntil
import standin.device.StandInOoler
import standin.firmwareApi
import standin.signedInUser
import start.texts

/** The schedules tab as DeviceControlActivity hosts it, with the stand-in device and the local cloud. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    /**
     * Every field is built anew for each test method, because JUnit makes a fresh instance per
     * test. Each test therefore gets its own cloud, client and firmware server, and stop() shuts
     * both servers down afterwards.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val device = StandInOoler()
    private val cloud = LocalAppSyncServer.start(0, null)
    /**
     * This one client backs both services below. Schedules the test adds or reads through
     * schedules are the same records the screen sees once Koin hands that service out as
     * ScheduleDao.
     */
    private val client = AWSAppSyncClient.builder().serverUrl(cloud.url()).build()
    private val devices = AwsDeviceService(client)
    private val schedules = AwsScheduleService(client)
    private val firmware = LocalFirmwareServer.start(0, app.filesDir.resolve("no-releases"))

    @Before
    fun signedInWithTheDeviceSelected() {
        // override = true lets these singles replace any definitions already loaded for the same
        // types, so screens built afterwards resolve the test's own instances.
        loadKoinModules(module(override = true) {
            single<LegacyDeviceSelector> { devices }
            single<ScheduleDao> { schedules }
            single<FirmwareApi> { firmwareApi(firmware.url()) }
        })
        val user = signedInUser(app)
        val bt = StandInBluetoothHost.install(device)
        // selectDevice is a suspend call, so runBlocking waits for the cloud's answer; only the
        // second part of the returned pair, the id, is kept. The scan result is given an RSSI of
        // -50 and a zero timestamp.
        val id = runBlocking { devices.selectDevice(user, DiscoveredBluetoothDevice(ScanResult(bt, null, -50, 0L))) }.second
        // This state is written before scheduleTab() builds the activity, so the activity starts
        // with it already in place; the device name fills the first and third fields and the cloud
        // id the last.
        AppSharePreference.from(app).setState(DeviceDetails(device.name, device.address, device.name, id))
    }

    @After
    fun stop() {
        cloud.stop()
        firmware.stop()
    }

    private fun night(id: String, name: String, bed: Time, wake: Time, days: List<Int>, active: Boolean = true) =
        ScheduleModel(id, name, bed, wake, device.name, 68, isScheduleActivated = active).apply { setDaysFromList(days) }

    /** Runs the main thread until [done] holds (the cloud answers on its own threads), at most 5 s. */
    private fun waitFor(done: () -> Boolean) = settleUntil(250, pauseMillis = 20, done)

    /**
     * setup() takes the activity through create, start and resume. The settle calls then run
     * queued main-thread work, so the schedule button exists and, after the click, the schedules
     * graph has shown its first fragment.
     */
    private fun scheduleTab(): DeviceControlActivity {
        val screen = Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get()
        settle(40)
        screen.findViewById<View>(R.id.btn_schedule).performClick()
        settle(20)
        return screen
    }

    /**
     * single throws unless exactly one NavHostFragment hosts the graph with id R.id.schedules, so
     * having none or two fails the test here.
     */
    private val DeviceControlActivity.nav
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { it.navController.graph.id == R.id.schedules }

    /**
     * last() picks the most recently added fragment of type T, which is the one on top after a
     * navigation; it throws if none is shown.
     */
    private inline fun <reified T : Fragment> DeviceControlActivity.shown(): T =
        nav.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Works only for layouts inflated through data binding. getBinding returns null otherwise and
     * the !! fails, which is why the editor and the repeat sheet are bound with their generated
     * bind() instead.
     */
    private fun <B : ViewDataBinding> Fragment.dataBinding(): B = DataBindingUtil.getBinding(requireView())!!

    @Test
    fun listsTheDevicesSchedules() {
        runBlocking { schedules.addSchedule(night("s-1", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1, 2, 3))) }
        val screen = scheduleTab()
        val list = screen.shown<ScheduleListFragment>()
        // The list fills only after the cloud answers, so the test waits for the adapter count
        // instead of checking right away.
        waitFor { list.dataBinding<DeviceListBinding>().deviceList.adapter!!.itemCount == 1 }
        assertEquals(true, texts(list.requireView()).containsAll(listOf("Weeknights", "68°F")))
    }

    /**
     * A RecyclerView keeps view holders only for laid-out rows. The row is therefore scrolled to
     * and the layout settled first; otherwise findViewHolderForAdapterPosition returns null and
     * the !! throws.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle(2)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View) = view.performClick().also { settle(4) }

    /**
     * Tests compare the first text found in the latest dialog with a title string, so they rely on
     * that text coming first in the decor view.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun DeviceControlActivity.list() = shown<ScheduleListFragment>().dataBinding<DeviceListBinding>()
    private fun DeviceControlActivity.editor() = DeviceListBinding3.bind(shown<ScheduleOverviewFragment>().requireView())
    /**
     * Reads the device's schedules straight from the local cloud, independent of what the list
     * currently shows.
     */
    private fun cloudSchedules() = runBlocking { schedules.getSchedules(device.name, true) }
    /**
     * Both conditions must hold: the list must be the top fragment again, meaning the editor has
     * closed, and its adapter must show count rows.
     */
    private fun DeviceControlActivity.backOnTheList(count: Int) =
        waitFor { shown<Fragment>() is ScheduleListFragment && list().deviceList.adapter!!.itemCount == count }

    /** The list's ItemTouchHelper callback, as a swipe reaches it. */
    private fun RecyclerView.swipe(position: Int) {
        // ItemTouchHelper adds itself as an item decoration when attached, so the list is expected
        // to hold it at index 0. Its callback is private, hence the reflective read of mCallback.
        val helper = getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        row(position)
        // onSwiped is called directly with LEFT, skipping the touch gesture, so the list's swipe
        // handling runs as if the row had been swiped away.
        callback.onSwiped(findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        settle(4)
    }

    @Test
    fun createsASchedule_namedForMondays_andTheDeviceHoldsIt() {
        val screen = scheduleTab()
        // frameContainer is visible while the list is empty, as the delete test also checks once
        // no schedule is left.
        waitFor { screen.list().frameContainer.visibility == View.VISIBLE }
        click(screen.list().addButton)
        val editor = screen.editor()
        // Row 1 of the editor is the name row; row 2, used below, opens the repeat sheet.
        assertEquals(true, texts(editor.devicesRecyclerView.row(1)).containsAll(listOf("Schedule", "Name")))

        // Saving before a name is set must stop with the missing_name dialog. The dialog is then
        // dismissed so the flow can continue.
        click(editor.saveButton)
        assertEquals(app.getString(R.string.missing_name), dialogTexts().first())
        ShadowDialog.getLatestDialog().dismiss()

        click(editor.devicesRecyclerView.row(1))
        val name = screen.shown<ScheduleNameFragment>().dataBinding<InputRowBinding>()
        name.inputText.setText("Mondays")
        click(name.submitButton)
        click(editor.devicesRecyclerView.row(2))
        val repeat = ItemCardBinding.bind(screen.shown<ScheduleRepeatFragment>().requireView())
        // clearCheck drops whatever days the new schedule started with. That leaves only the
        // second chip, Monday, so the cloud ends with day index [1].
        repeat.chipgroupScheduleRepeat.clearCheck()
        repeat.chipSecond.isChecked = true
        click(repeat.actionButton)
        click(editor.saveButton)

        screen.backOnTheList(1)
        assertEquals(true, "Mondays" in texts(screen.list().root))
        // The device check that follows reads two bytes per time, high byte first. 0x0A, 0xC8 is
        // 10 × 256 + 200 = 2760 = 1440 + 22 × 60, and 0x0C, 0xA8 is 3240 = 2 × 1440 + 6 × 60.
        assertEquals(listOf(1), cloudSchedules().single().dayIndexes!!.toList())
        // Monday 22:00 and Tuesday 06:00, as minutes since Sunday
        assertEquals(listOf(0x0A, 0xC8, 0x0C, 0xA8), device.eventTimes.take(4).map { it.toInt() and 0xFF })
    }

    /**
     * Builds one set point at a clock time and temperature. The helpers give the evening bedtime
     * the earlier prefix date and points after midnight the next one.
     */
    private fun point(hour: Int, minute: Int, unit: String, prefix: String, temperature: Int = 68) = AdvanceScheduleModel().apply {
        advanceScheduleTime = Time(hour, minute, unit)
        this.temperature = temperature
        prefixDate = prefix
    }

    /** A 10 PM to 6 AM night on [days] with custom events at the given early-morning hours. */
    private fun nightWithEvents(id: String, name: String, days: List<Int>, hours: List<Int>, active: Boolean) =
        night(id, name, Time(10, 0, "PM"), Time(6, 0, "AM"), days, active).apply {
            // The list starts with the bedtime point and ends with the wake point. Each
            // early-morning event is at 60 degrees on the second date, so hours [2] gives 10 PM, 2
            // AM at 60, 6 AM.
            advanceSchedule = ArrayList(listOf(point(10, 0, "PM", "02-01-2000")) +
                hours.map { point(it, 0, "AM", "03-01-2000", 60) } + point(6, 0, "AM", "03-01-2000"))
        }

    private fun DeviceControlActivity.rowOf(name: String): View {
        val rows = list().deviceList
        // Rows are visited in order and each is scrolled into view, since only laid-out rows can
        // be read; first throws if no row shows the name.
        return (0 until rows.adapter!!.itemCount).map { rows.row(it) }.first { name in texts(it) }
    }

    private fun accept() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { settle(4) }

    @Test
    fun editsOne_bedtimeAndCustomEvents_andTheChartFollows() {
        // The seeded night runs 10 PM to 6 AM on Monday, with one event at 2 AM.
        runBlocking { schedules.addSchedule(nightWithEvents("s-1", "Weeknights", listOf(1), listOf(2), true)) }
        val screen = scheduleTab()
        screen.backOnTheList(1)
        click(screen.rowOf("Weeknights"))
        val editor = screen.editor().devicesRecyclerView

        // Row 3 opens the bedtime sheet. Its second metric opens the time picker; saving the
        // picker at hour 23 and then pressing the sheet's primary button moves bedtime to 11 PM.
        click(editor.row(3))
        val bedtime = screen.shown<ScheduleBedtimeFragment>().dataBinding<ControlPanelBinding>()
        click(bedtime.contentBinding!!.secondMetric.root)
        val picker = screen.shown<ScheduleTimePickerFragment>().dataBinding<TimePickerBinding>()
        picker.timePicker.hour = 23
        click(picker.saveButton)
        click(bedtime.primaryButton)

        click(editor.row(5))
        // Row 5 opens the custom-event sheet. Accepting it as offered adds an event half an hour
        // after the last one, at 2:30 AM.
        click(screen.shown<ScheduleCustomEventFragment>().dataBinding<ButtonBarBinding>().primaryButton)
        // Chart x values are hours from the bedtime day's midnight, with times after midnight
        // pushed past 24: 11 PM = 23, 2 AM = 26, 2:30 AM = 26.5, 6 AM = 30.
        assertEquals(listOf(23f, 26f, 26.5f, 30f), ChartLayoutBinding.bind(editor.row(0)).chart.data.dataSets.single().values.map { it.x })

        // Row 4 holds the original 2 AM event, so swiping it and confirming leaves the new 2:30
        // event. The saved hours still read 23, 2, 6 because 2:30 has hour 2.
        editor.swipe(4)
        accept()
        click(screen.editor().saveButton)
        screen.backOnTheList(1)
        val saved = cloudSchedules().single()
        assertEquals(Time(11, 0, "PM"), saved.bedTimeSetting)
        assertEquals(listOf(23, 2, 6), saved.advanceScheduleList!!.map { it.advanceScheduleTime.toHour24() })
        // Monday 23:00, Tuesday 02:30 and 06:00
        assertEquals(listOf(2820, 3030, 3240), (0 until 3).map { (device.eventTimes[2 * it].toInt() and 0xFF) * 256 + (device.eventTimes[2 * it + 1].toInt() and 0xFF) })
    }

    @Test
    fun turnsOneOnFromTheList_theOverlappingOneGoesOff() {
        runBlocking {
            schedules.addSchedule(night("a", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1)))
            schedules.addSchedule(night("b", "Late", Time(11, 0, "PM"), Time(7, 0, "AM"), listOf(1), active = false))
        }
        val screen = scheduleTab()
        screen.backOnTheList(2)
        // Late runs 11 PM to 7 AM on Monday and overlaps the active Weeknights, so turning it on
        // raises the conflict dialog instead of saving at once.
        click(screen.rowOf("Late").findViewById(R.id.schedule_active))
        assertEquals(app.getString(R.string.schedule_conflict_title), dialogTexts().first())
        accept()
        // Accepting turns Late on and Weeknights off. The cloud is polled because the update lands
        // asynchronously.
        waitFor { cloudSchedules().single { it.name == "Weeknights" }.isScheduleActivated == false }
        assertEquals(listOf("Late"), cloudSchedules().filter { it.isScheduleActivated }.map { it.name })
    }

    @Test
    fun turnsOneOnPastTheSetPointLimit_tooBigAloneIsRefused_tooManyTogetherReplaces() {
        val all = (0..6).toList()
        runBlocking {
            schedules.addSchedule(nightWithEvents("a", "Weeknights", all, listOf(1, 2, 3, 4), true))
            schedules.addSchedule(nightWithEvents("b", "Naps", all, listOf(1, 2, 3), false))
            schedules.addSchedule(nightWithEvents("c", "Busy", all, listOf(1, 2, 3, 4, 5), false).apply {
                // Both addAll calls insert at index 1, right after the bedtime point, so the
                // second pair goes in front of the first. The list then runs 10:45 and 11:45 PM,
                // then 10:30 and 11:30 PM, then the morning events.
                advanceSchedule!!.addAll(1, listOf(10, 11).map { point(it, 30, "PM", "02-01-2000") })
                advanceSchedule!!.addAll(1, listOf(10, 11).map { point(it, 45, "PM", "02-01-2000") })
            })
        }
        val screen = scheduleTab()
        screen.backOnTheList(3)
        // Busy is refused on its own. The dialog shown carries the unsaved_changes_dialog_title
        // text, and the test accepts it before moving on.
        click(screen.rowOf("Busy").findViewById(R.id.schedule_active))
        assertEquals(app.getString(R.string.unsaved_changes_dialog_title), dialogTexts().first())
        accept()

        // Naps can be turned on alone but not together with the active Weeknights, so the replace
        // prompt appears. Accepting leaves Naps as the only active schedule.
        click(screen.rowOf("Naps").findViewById(R.id.schedule_active))
        assertEquals(app.getString(R.string.replace_active_schedule_prompt), dialogTexts().first())
        accept()
        waitFor { cloudSchedules().single { it.name == "Naps" }.isScheduleActivated }
        assertEquals(listOf("Naps"), cloudSchedules().filter { it.isScheduleActivated }.map { it.name })
    }

    @Test
    fun savingPastTheLimitInTheEditorOffersToSaveItOff() {
        val all = (0..6).toList()
        runBlocking {
            schedules.addSchedule(nightWithEvents("a", "Weeknights", all, listOf(1, 2, 3, 4), true))
            schedules.addSchedule(nightWithEvents("b", "Naps", all, listOf(1, 2, 3), true))
        }
        val screen = scheduleTab()
        screen.backOnTheList(2)
        click(screen.rowOf("Naps"))
        click(screen.editor().saveButton)
        // Naps and Weeknights both run every night with several events each. Saving Naps while
        // both are active raises the too-granular dialog.
        assertEquals(app.getString(R.string.schedule_too_granular), dialogTexts().first())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button keeps the edit but stores Naps inactive, as the final assertion
        // checks.
        settle(4)
        screen.backOnTheList(2)
        assertEquals(false, cloudSchedules().single { it.name == "Naps" }.isScheduleActivated)
    }

    @Test
    fun savingOverAnActiveScheduleTurnsThatOneOff() {
        runBlocking { schedules.addSchedule(night("a", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1))) }
        val screen = scheduleTab()
        screen.backOnTheList(1)
        click(screen.list().addButton)
        // Only a name is set for the new schedule. The night it starts with overlaps Weeknights'
        // Monday, so saving raises the scheduling_conflict dialog.
        click(screen.editor().devicesRecyclerView.row(1))
        screen.shown<ScheduleNameFragment>().dataBinding<InputRowBinding>().apply { inputText.setText("Every night") ; click(submitButton) }
        click(screen.editor().saveButton)
        assertEquals(app.getString(R.string.scheduling_conflict), dialogTexts().first())
        accept()
        screen.backOnTheList(2)
        waitFor { cloudSchedules().single { it.name == "Weeknights" }.isScheduleActivated == false }
        // Accepting saves the new schedule active and turns Weeknights off, leaving a single
        // active schedule in the cloud.
        assertEquals(listOf("Every night"), cloudSchedules().filter { it.isScheduleActivated }.map { it.name })
    }

    @Test
    fun deletesOneBySwipingInTheListAndOneFromTheEditorsMenu() {
        runBlocking {
            schedules.addSchedule(night("a", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), listOf(1)))
            schedules.addSchedule(night("b", "Weekend", Time(11, 0, "PM"), Time(8, 0, "AM"), listOf(0, 6)))
        }
        val screen = scheduleTab()
        screen.backOnTheList(2)
        val rows = screen.list().deviceList
        // The test does not fix the row order, so the Weekend row is found by its text before
        // swiping.
        rows.swipe((0 until 2).first { "Weekend" in texts(rows.row(it)) })
        assertEquals(app.getString(R.string.confirm_delete_title), dialogTexts().first())
        accept()
        screen.backOnTheList(1)

        click(screen.rowOf("Weeknights"))
        // The editor's delete action sits in the options menu, so Robolectric's activity shadow
        // clicks that item by id.
        shadowOf(screen).clickMenuItem(R.id.delete_schedule)
        settle(4)
        assertEquals(app.getString(R.string.are_you_sure), dialogTexts().first())
        accept()
        screen.backOnTheList(0)
        assertEquals(emptyList<String>(), cloudSchedules().map { it.name })
        assertEquals(View.VISIBLE, screen.list().frameContainer.visibility)
    }
}
