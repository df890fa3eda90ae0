/*
 * Walks the add-device flow of DeviceControlActivity under Robolectric, with a StandInOoler on
 * StandInBluetoothHost and a local AppSync server. start() puts the device on the air, signs a
 * user in and builds the activity; addADevice() then taps through the screens by their visible
 * text. The tests follow the intro pages, the scan list, the connection, the cloud registration,
 * the rename dialog and the final selection. Cloud answers arrive on other threads, so waitFor
 * settles the main loop until a condition holds. Results are checked in the current fragment, in
 * AppSharePreference and through AwsDeviceService.
 */
package com.bririza.ooler_android.registerdevice

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.LocalAppSyncServer
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.LinearContentBinding
import com.bririza.ooler_android.devices.RegisteredListFragment
import com.bririza.ooler_android.databinding.PagerBinding
import com.bririza.ooler_android.databinding.RadarScanBinding
import com.bririza.ooler_android.databinding.SearchBarBinding
import com.bririza.ooler_android.fragments.DeviceFragment
import com.bririza.ooler_android.fragments.UpsellFragment
import com.bririza.ooler_android.services.AwsDeviceService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import standin.signedInUser
import start.Screens

/** Adding a device from DeviceControlActivity, with the stand-in device and the local cloud server. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One server runs per test instance, and stop() shuts it down after the test.
     */
    private val server = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
    private val cloud = AwsDeviceService(client)

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so client
     * already exists here, and the override is in place before any test runs.
     */
    init {
        // The app's services reach this server instead of the configured one.
        loadKoinModules(module(override = true) { single { client } })
    }
    private val device = StandInOoler()
    private val screens = Screens()
    private lateinit var activity: DeviceControlActivity

    @After
    fun stop() = server.stop()

    /** Signs a user in, puts the stand-in device on the air and opens the device-control screen. */
    private fun start(): String {
        StandInBluetoothHost.install(device)
        val user = signedInUser(app)
        // Set before the activity is built, so the value is already stored when the activity
        // starts.
        AppSharePreference.from(app).isSchedulingChangesFlowSeen = true
        activity = Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get()
        settle()
        return user
    }

    /**
     * The screen currently in progress_container; the tests check its type to follow the flow.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.progress_container)

    /**
     * Works only while the scan screen is shown; on any other screen the !! on the binding lookup
     * fails.
     */
    private fun scanList() = DataBindingUtil.getBinding<RadarScanBinding>(screen()!!.requireView())!!.recyclerView

    private fun waitFor(done: () -> Boolean) = settleUntil(100, done = done)

    /** As a person starts it: the line in place of a device's name opens the registered list, whose button adds one. */
    private fun addADevice() {
        screens.tap(activity, app.getString(R.string.device_choose_hint))
        settle()
        screens.tap(activity, app.getString(R.string.header_device_setup))
        settle()
    }

    /**
     * A dialog's view is the first child of its content frame, and its data binding is looked up
     * there; the !! fails if that view has none.
     */
    private fun <T : ViewDataBinding> Dialog.binding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun theIntroShowsOnceThenTheScanListsTheStandInDevice() {
        start()
        addADevice()
        val pages = DataBindingUtil.getBinding<PagerBinding>((screen() as UpsellFragment).requireView())!!
        // Jumps to the third page, index 2, where clicking the title leaves the intro for the
        // scan.
        pages.pager.currentItem = 2
        pages.title.performClick()
        settle()
        assertTrue(screen() is DeviceListFragment)
        val row = scanList().getChildAt(0) as ViewGroup
        assertEquals(device.name, (row.getChildAt(0) as TextView).text.toString())

        // Back on the registered list, adding again goes straight to the scan.
        repeat(3) { if (screen() !is RegisteredListFragment) activity.onBackPressed().also { settle() } }
        screens.tap(activity, app.getString(R.string.header_device_setup))
        settle()
        assertTrue(screen() is DeviceListFragment)
    }

    @Test
    fun thePickedDeviceIsRegisteredNamedAndSelected() {
        val user = start()
        AppSharePreference.from(app).setScreenTipShown("AddDevice", false)
        addADevice()
        scanList().getChildAt(0).performClick()
        // By the time a dialog appears, the device must already be registered, which the lines
        // below check.
        waitFor { ShadowDialog.getLatestDialog() != null }
        // The scan stopped for the connection stays stopped.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.isEmpty())
        val registered = runBlocking { cloud.loadSelectionByKey(user) }.single()
        assertEquals(device.address, registered.macAddress)

        val rename = ShadowDialog.getLatestDialog()
        val form = rename.binding<SearchBarBinding>()
        assertEquals(device.name, form.inputField.text.toString())
        // A blank name of one space must be refused: an error dialog with text_error appears and
        // the rename dialog stays open.
        form.inputField.setText(" ")
        form.subtitleText.performClick()
        assertEquals(app.getString(R.string.text_error), ShadowDialog.getLatestDialog().binding<LinearContentBinding>().subtitleText.text)
        assertTrue(rename.isShowing)

        form.inputField.setText("Bedroom")
        form.subtitleText.performClick()
        waitFor { screen() is DeviceFragment }
        // The stored selection holds the new name, the address, the device's own name, and the id
        // the cloud gave at registration.
        assertEquals(DeviceDetails("Bedroom", device.address, device.name, registered.id), AppSharePreference.from(app).getState())
        assertEquals("Bedroom", runBlocking { cloud.loadSelectionByKey(user) }.single().name)
        assertTrue(screen() is DeviceFragment)
    }

    @Test
    fun aDeviceFoundInOtaModeGoesToTheFirmwareUpdate() {
        // In this mode, picking the device must start FirmwareUpdateActivity.
        device.otaMode = true
        start()
        AppSharePreference.from(app).setScreenTipShown("AddDevice", false)
        addADevice()
        scanList().getChildAt(0).performClick()
        // Waits for an activity start without consuming it; nextStartedActivity below then takes
        // it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(
            com.bririza.ooler_android.firmware.FirmwareUpdateActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className,
        )
    }
}
