/*
 * Runs DeviceControlActivity's device screen and device settings under Robolectric, against a
 * StandInOoler on StandInBluetoothHost and against local AppSync and firmware servers. The @Before
 * step points the app's Koin singletons at those servers and signs a user in. It then registers
 * the device through the same AwsDeviceService that the tests later query and stores it as the
 * selected device, so the activity connects to it when built. Each test opens the activity through
 * open() or settings(), acts on views, lets the main loop settle, and then checks the device's
 * recorded state, the cloud records or the stored preference.
 */
package com.bririza.ooler_android.fragments

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.widget.CheckBox
import android.widget.TextView
import app.schedules.dao.ScheduleDao
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import backend.LocalAppSyncServer
import backend.LocalFirmwareServer
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.ControlAppPreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.ooler_android.services.AwsScheduleService
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
import standin.releaseFolder
import standin.signedInUser
import start.texts
import start.views

/** The device screens as DeviceControlActivity hosts them, with the stand-in device and cloud. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One queued log entry gives the log-reading path something to fetch; the first test expects
     * the queue to be drained.
     */
    private val device = StandInOoler().apply { pendingLogs += StandInOoler.LogEntry(1, 1, 60) }
    private val cloud = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(cloud.url()).build()
    private val devices = AwsDeviceService(client)
    /**
     * The folder holds no releases, so the firmware check finds nothing newer unless a test adds
     * one with releaseFolder.
     */
    private val firmware = LocalFirmwareServer.start(0, app.filesDir.resolve("no-releases"))
    private lateinit var user: String
    private lateinit var details: DeviceDetails

    @Before
    fun signedInWithTheDeviceSelected() {
        // The app's services, on servers of this test's own (no firmware releases: up to date).
        loadKoinModules(module(override = true) {
            // This is the same devices instance the tests query, so the app's writes show up in
            // loadSelectionByKey.
            single<LegacyDeviceSelector> { devices }
            single<ScheduleDao> { AwsScheduleService(client) }
            single<FirmwareApi> { firmwareApi(firmware.url()) }
        })
        user = signedInUser(app)
        val bt = StandInBluetoothHost.install(device)
        // Selecting through the service registers the device with the cloud; the second element of
        // the returned pair is its id, which is kept in details.
        val id = runBlocking { devices.selectDevice(user, DiscoveredBluetoothDevice(ScanResult(bt, null, -50, 0L))) }.second
        details = DeviceDetails(device.name, device.address, device.name, id)
        // Stored before any activity is built, so open() starts already pointed at this device.
        AppSharePreference.from(app).setState(details)
    }

    @After
    fun stop() {
        // Stops both servers after each test; the next test instance starts a new pair.
        cloud.stop()
        firmware.stop()
    }

    /**
     * The tests read device state right after open(), so they count on this settle to let the
     * connection and the first exchanges finish.
     */
    private fun open(): DeviceControlActivity =
        Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get().also { settle(40) }

    /**
     * The cast to the caller's type is unchecked, so asking for the wrong view class fails only
     * where the result is used.
     */
    private fun <T : View> DeviceControlActivity.view(id: Int): T = findViewById(id)

    /** The device settings screen, opened from the header's settings button over the device screen. */
    private fun settings(): DeviceControlActivity = open().also {
        it.view<View>(R.id.toolbar_img_settings).performClick()
        settle()
    }

    /** Runs the main thread until [done] holds (the cloud answers on its own threads), at most 5 s. */
    private fun waitFor(done: () -> Boolean) = settleUntil(250, pauseMillis = 20, done)

    private fun dialogClick(text: String) {
        // Matches only a shown TextView with exactly this text in the newest dialog, and throws if
        // none matches.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        settle()
    }

    @Test
    fun connectsShowsTheStatusSyncsTheClockAndReadsTheLogs() {
        val screen = open()
        assertEquals(device.name, screen.view<TextView>(R.id.device_title).text.toString())
        assertEquals("78.0", screen.view<TextView>(R.id.device_fill_text).text.toString())
        assertEquals(false, screen.view<CheckBox>(R.id.device_power_check).isChecked)
        assertTrue(device.writes.any { it.first == StandInOoler.uuidOf(StandInOoler.WEEK_CLOCK) })
        assertTrue(device.pendingLogs.isEmpty())
        // All kept log files are joined and passed as the assertion message, so a failure prints
        // what was logged.
        val kept = AppDeviceLogger(app).getLogFiles().joinToString("") { it.readText() }
        assertTrue(kept, kept.contains("${device.name} - ") && kept.contains("DEVICE_LOG: Time: "))
    }

    @Test
    fun powersOnSetsTheTargetAndTheFan() {
        val screen = open()
        screen.view<CheckBox>(R.id.device_power_check).performClick()
        settle()
        assertTrue(device.poweredOn)
        // The schedule frame is expected to be hidden once the device is powered on.
        assertEquals(View.GONE, screen.view<View>(R.id.sleep_schedule_frame).visibility)
        val picker = screen.view<View>(R.id.device_number_picker)
        // A single touch-up at (1, 1) on the picker is expected to move the target one step,
        // giving the 71 °F asserted below.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        screen.view<View>(R.id.fan_high_button).performClick()
        settle()
        assertEquals(71, device.targetTemperatureF)
        assertEquals(2, device.fanSpeed)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.fan_high_selected).visibility)
    }

    @Test
    fun inCelsiusThePickedTargetGoesToTheDeviceInFahrenheit() {
        ControlAppPreference.from(app).setCelsius(true)
        val screen = open()
        screen.view<CheckBox>(R.id.device_power_check).performClick()
        settle()
        // 70 °F shows as 21 °C; one step up is 22 °C, which is 71.6 °F.
        screen.view<View>(R.id.device_number_picker).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        // Set against the 71.6 °F above, the expected 72 means the value sent is rounded, not cut
        // down.
        assertEquals(72, device.targetTemperatureF)
    }

    @Test
    fun pushesTheCloudSchedulesTheDeviceLacks() {
        val night = ScheduleModel("s-1", "Weeknights", Time(10, 0, "PM"), Time(6, 0, "AM"), device.name, 68)
            .apply { setDaysFromList(listOf(1)) }
        // The schedule exists only in the cloud before the activity opens, so any event times on
        // the device must come from the sync.
        runBlocking { AwsScheduleService(client).addSchedule(night) }
        open()
        // The bytes are compared as unsigned ints (and 0xFF), because Kotlin bytes above 0x7F are
        // negative.
        assertEquals(listOf(0x0A, 0xC8, 0x0C, 0xA8), device.eventTimes.take(4).map { it.toInt() and 0xFF })
    }

    @Test
    fun withoutTheBluetoothPermissionTheScreenSaysSo() {
        // With both permissions denied, the test expects the off-state title, the footer, and no
        // write to the device at all.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val screen = open()
        assertEquals(app.getString(R.string.bluetooth_off_title_new), screen.view<TextView>(R.id.device_units).text.toString())
        assertEquals(View.VISIBLE, screen.view<View>(R.id.device_footer_text).visibility)
        assertTrue(device.writes.isEmpty())
    }

    @Test
    fun deepCleanPowersOnThenTurnsTheUvLightOn() {
        val screen = settings()
        screen.view<View>(R.id.deep_clean).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(device.poweredOn && device.uvLightOn)
        // After the confirmation, the header button reads turn_off.
        assertEquals(app.getString(R.string.turn_off), screen.view<TextView>(R.id.text_header).text.toString())
    }

    @Test
    fun setsTheDevicesDisplayUnit() {
        val screen = settings()
        screen.view<View>(R.id.text_unit).performClick()
        settle()
        assertEquals(1, device.displayUnit)
        assertTrue(screen.view<View>(R.id.text_unit).isSelected)
    }

    @Test
    fun showsTheDeviceInfo() {
        val screen = settings()
        screen.view<View>(R.id.device_info).performClick()
        settle()
        // The info screen shows inside progress_container; its texts must include the device's
        // name, its address and the two reported strings.
        assertTrue(texts(screen.view(R.id.progress_container)).containsAll(listOf(device.name, device.address, "15.4", "OOLER-2")))
    }

    @Test
    fun disconnects() {
        settings().view<View>(R.id.disconnect).performClick()
        settle()
        // Disconnecting asks for confirmation, and the device is dropped only after OK.
        dialogClick(app.getString(R.string.ok))
        assertEquals(false, device.connected)
    }

    @Test
    fun renamesTheDevice() {
        settings().view<View>(R.id.rename).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        (views(dialog).first { it is EditText } as EditText).setText("Bedroom")
        dialogClick(app.getString(R.string.save_button))
        // The rename finishes on cloud threads, so this waits for the stored name before reading
        // the cloud record and the preference.
        waitFor { AppSharePreference.from(app).getState()?.name == "Bedroom" }
        assertEquals(listOf("Bedroom"), runBlocking { devices.loadSelectionByKey(user) }.map { it.name })
        assertEquals("Bedroom", AppSharePreference.from(app).getState()?.name)
    }

    @Test
    fun removesTheDevice() {
        settings().view<View>(R.id.remove_device).performClick()
        settle()
        dialogClick(app.getString(R.string.yes))
        // Waits until the device reports disconnected; removing must also clear the cloud
        // selection and the stored state.
        waitFor { !device.connected }
        assertEquals(emptyList<Any>(), runBlocking { devices.loadSelectionByKey(user) })
        assertEquals(null, AppSharePreference.from(app).getState())
        assertEquals(false, device.connected)
    }

    @Test
    fun findsTheDeviceByScanningWhenItsStoredAddressIsNotValid() {
        // With an address that is not valid, the device has to be found by scanning, and after
        // connecting its real address must be stored.
        AppSharePreference.from(app).setState(details.copy(address = "unknown"))
        open()
        waitFor { device.connected }
        assertTrue(device.connected)
        assertEquals(device.address, AppSharePreference.from(app).getState()?.address)
    }

    @Test
    fun aRequiredFirmwareUpdateShowsTheBannerThatOpensTheUpdate() {
        // A device at 15.2 with a 15.6 release published must show the update-required banner.
        device.firmwareRevision = "15.2"
        releaseFolder(firmware.root, "15.6")
        val screen = open()
        val required = app.getString(R.string.update_required)
        waitFor { required in texts(screen.window.decorView) }
        val text = views(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == required }
        (text.parent as View).performClick()
        // The banner's container, the text's parent, is clicked, and FirmwareUpdateActivity must
        // be the next activity started.
        assertEquals(
            com.bririza.ooler_android.firmware.FirmwareUpdateActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component?.className,
        )
    }
}
