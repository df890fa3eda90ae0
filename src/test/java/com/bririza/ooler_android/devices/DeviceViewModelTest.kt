/*
 * Builds one DeviceViewModel per test against a StandInOoler reached through StandInBluetoothHost
 * and a LocalAppSyncServer. It then drives the view model's connect, power, schedule push,
 * schedule load and rename jobs, and checks both its LiveData and the device's recorded state. The
 * schedule and device services share one AppSync client, so whatever the test writes through them
 * is what the view model reads. Tests that need the device call connect() first, and settle() or
 * settled(rounds) runs before each assertion so the queued work has finished.
 */
package com.bririza.ooler_android.devices

import backend.LocalAppSyncServer
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.ooler.OolerManager
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.services.AwsAuthService
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.ooler_android.services.AwsScheduleService
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.ScanResult
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInOoler
import standin.settled

/** The device view model's jobs with the stand-in device and the local cloud server. */
@RunWith(RobolectricTestRunner::class)
class DeviceViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val device = StandInOoler()
    /**
     * Port 0 lets the server pick a free port. Its url is read back for the client, and stop()
     * after each test shuts it down.
     */
    private val server = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
    private val schedules = AwsScheduleService(client)
    private val devices = AwsDeviceService(client)
    private val details = DeviceDetails(device.name, device.address, device.name, "device-1")
    /**
     * "15.4" is passed as the required firmware version, and the FirmwareApi is created for its
     * LOCAL environment.
     */
    private val vm = DeviceViewModel(
        app, details, AwsAuthService(AWSMobileClient.getInstance()), devices, schedules, OolerManager(app),
        AppSharePreference.from(app), "15.4", FirmwareApi.create(FirmwareApi.FirmwareApiEnvironment.LOCAL),
        device.name, AppDeviceLogger(app),
    )

    @After
    fun stop() = server.stop()

    private fun connect() {
        // connect takes the host returned by install, and settle lets the connection finish before
        // any command is sent.
        vm.connect(StandInBluetoothHost.install(device))
        settle()
    }

    /**
     * Builds a fresh model on each call. Equal values across calls are what let hasScheduleChanges
     * treat a later list as already synced.
     */
    private fun weeknights() =
        ScheduleModel("s-1", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), device.name, 68)
            .apply { setDaysFromList(listOf(1)) }

    @Test
    fun thePowerBoxTurnsTheDeviceOnAndMarksTheChangeSaved() {
        connect()
        // The power toggle must both power the device and set saveComplete, and both are checked
        // after settle.
        vm.setDeviceConnected(true)
        settle()
        assertTrue(device.poweredOn)
        assertEquals(true, vm.poweredOn.value?.data)
        assertEquals(true, vm.saveComplete.value)
    }

    @Test
    fun pushesTheSchedulesAndRecordsThemAsSynced() {
        connect()
        // The push involves device writes and cloud calls, so it gets up to 200 rounds to finish.
        val result = vm.pushSchedulesToDevice(listOf(weeknights())).settled(rounds = 200)
        assertTrue(result is Result2.Success)
        // Monday 22:00 at 68 °F, Tuesday 6:00 off, as minutes since Sunday (big-endian).
        assertEquals(listOf(0x0A, 0xC8, 0x0C, 0xA8, 0, 0), device.eventTimes.take(6).map { it.toInt() and 0xFF })
        // Setpoints line up with the event times: 68 for the bedtime, 0 for the wake, then 0xFF in
        // the next slot.
        assertEquals(listOf(68, 0, 0xFF), device.eventSetpoints.take(3).map { it.toInt() and 0xFF })
        assertEquals(DeviceViewModel.SyncStatus.UP_TO_DATE, vm.syncStatus.value)
        // After a successful push, the same list is reported as having no changes.
        assertFalse(vm.hasScheduleChanges(listOf(weeknights())))
    }

    @Test
    fun aPushWithoutTheDeviceFailsAndWritesNothing() {
        // There is no connect() here, so the push must fail with NotConnected and the device's
        // event table must stay all zero.
        val result = vm.pushSchedulesToDevice(listOf(weeknights())).settled(rounds = 200)
        assertEquals("NotConnected", (result as Result2.Failure).exception.message)
        assertTrue(device.eventTimes.all { it.toInt() == 0 })
    }

    @Test
    fun cloudSchedulesNotOnTheDeviceNeedASync() {
        // The schedule is written straight to the server and never pushed to the device, so
        // loading it must report SYNC_NEEDED.
        runBlocking { schedules.addSchedule(weeknights()) }
        val loaded = vm.loadSchedules().settled(rounds = 200)
        assertEquals(listOf("Weeknights"), (loaded as Result2.Success).data.map { it.name })
        assertEquals(DeviceViewModel.SyncStatus.SYNC_NEEDED, vm.syncStatus.value)
    }

    @Test
    fun renamesTheDeviceInTheCloud() {
        // Gets a Robolectric BluetoothDevice at the device's address and names it through its
        // shadow, so selectDevice can register it for user-1.
        val ble = app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter.getRemoteDevice(device.address)
        shadowOf(ble).setName(device.name)
        runBlocking { devices.selectDevice("user-1", DiscoveredBluetoothDevice(ScanResult(ble, null, -50, 0L))) }
        // The result carries the new name, and the selection read back by key confirms that the
        // cloud record changed.
        assertEquals(Result2.Success("Bedroom"), vm.updateDeviceName("Bedroom", device.name).settled(rounds = 200))
        assertEquals(listOf("Bedroom"), runBlocking { devices.loadSelectionByKey("user-1") }.map { it.name })
    }
}
