/*
 * Drives DeviceControlActivity through a user's registered devices. A device registered in a
 * LocalAppSyncServer under the signed-in user is listed by nickname, and tapping it connects it
 * and stores it as the current device. A second StandInOoler is then scanned, named and added
 * through the list's setup button. The AppSync client is loaded into Koin before the activity is
 * built, so the app's services use the server the test seeded. Each step waits on the fragment in
 * progress_container, which switches between RegisteredListFragment and DeviceFragment as the flow
 * advances.
 */
package com.bririza.ooler_android.devices

import androidx.databinding.DataBindingUtil
import backend.LocalAppSyncServer
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.DeviceListBinding2
import com.bririza.ooler_android.databinding.ProgressListBinding
import com.bririza.ooler_android.databinding.StatusBinding
import com.bririza.ooler_android.fragments.DeviceFragment
import com.bririza.ooler_android.services.AwsDeviceService
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.ScanResult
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
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInBluetoothHost.settleUntil
import standin.device.StandInOoler
import standin.signedInUser
import start.Screens
import start.texts

/** The account's registered devices listed from DeviceControlActivity, and one chosen from them. */
@RunWith(RobolectricTestRunner::class)
class RegisteredListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server pick a free port, and the client below is built from the url it
     * reports.
     */
    private val server = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
    private val cloud = AwsDeviceService(client)

    /**
     * Kotlin runs this init after the property initializers above it, so client already exists. It
     * also runs before any test builds the activity.
     */
    init {
        // The app's services reach this server instead of the configured one.
        loadKoinModules(module(override = true) { single { client } })
    }
    private val device = StandInOoler()
    private val screens = Screens()

    @After
    fun stop() = server.stop()

    /**
     * Every wait in this test shares the bound of 100 passed to settleUntil.
     */
    private fun waitFor(done: () -> Boolean) = settleUntil(100, done = done)

    @Test
    fun listsTheDevicesByNicknameAndTheChosenOneIsConnectedAndASecondIsAdded() {
        val remote = StandInBluetoothHost.install(device)
        val user = signedInUser(app)
        // The second value of selectDevice's result is kept as the device id. storeSelection then
        // gives the device the nickname Bedroom.
        val id = runBlocking {
            cloud.selectDevice(user, DiscoveredBluetoothDevice(ScanResult(remote, null, -50, 0L))).second
                .also { cloud.storeSelection("Bedroom", device.name) }
        }
        // Set before the activity is built, so the flag is already stored when the activity
        // starts.
        AppSharePreference.from(app).isSchedulingChangesFlowSeen = true
        val activity = Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get()
        settle()

        // The account's device is shown; a tap on its name opens the list.
        screens.tap(activity, "Bedroom")
        // This is a lambda rather than a value because the container's fragment is replaced during
        // the flow, so each call looks it up again.
        val list = { activity.supportFragmentManager.findFragmentById(R.id.progress_container)!! }
        waitFor { list() is RegisteredListFragment }
        // The rows view is taken once the list fragment is shown, then waited on until the adapter
        // adds children.
        var rows = DataBindingUtil.getBinding<DeviceListBinding2>(list().requireView())!!.deviceList
        waitFor { rows.childCount > 0 }
        assertEquals("Bedroom", DataBindingUtil.getBinding<StatusBinding>(rows.getChildAt(0))!!.titleText.text.toString())

        rows.getChildAt(0).performClick()
        // The wait also requires the device's weekClockMinutes to move off 0, so the connection
        // has written to the device before the assertions run.
        waitFor { list() is DeviceFragment && device.weekClockMinutes != 0 }
        // The stored state pairs the nickname with the device's address, its name and the id
        // returned by selectDevice.
        assertEquals(DeviceDetails("Bedroom", device.address, device.name, id), AppSharePreference.from(app).getState())
        val controls = DataBindingUtil.getBinding<ProgressListBinding>(list().requireView())!!.includedBinding
        assertEquals("Bedroom", controls.headerText.text.toString())
        assertTrue(controls.enableCheckBox.isEnabled)

        // The list's button adds a second device (the scan, then its name).
        val second = StandInOoler("OOLER 77B1", "C0:FF:EE:00:77:B1")
        StandInBluetoothHost.install(second)
        // Resets the AddDevice tip flag to false before the setup flow is opened.
        AppSharePreference.from(app).setScreenTipShown("AddDevice", false)
        screens.tap(activity, "Bedroom")
        waitFor { list() is RegisteredListFragment }
        screens.tap(activity, app.getString(R.string.header_device_setup))
        waitFor { second.name in texts(list().requireView()) }
        screens.tap(activity, second.name)
        // The name is typed only once a dialog is up, into its search_title_text field.
        waitFor { screens.dialog() != null }
        screens.type(activity, R.id.search_title_text, "Guest room")
        screens.tap(activity, app.getString(R.string.save_button))
        // Adding is finished when the device screen is back and the stored current device has the
        // second device's address.
        waitFor { list() is DeviceFragment && AppSharePreference.from(app).getState()?.address == second.address }

        screens.tap(activity, "Guest room")
        waitFor { list() is RegisteredListFragment }
        // The list fragment's view is new after returning, so the binding is fetched again before
        // counting two rows.
        rows = DataBindingUtil.getBinding<DeviceListBinding2>(list().requireView())!!.deviceList
        waitFor { rows.childCount == 2 }
        // Tapping the first device again switches the stored address back to it.
        screens.tap(activity, "Bedroom")
        waitFor { list() is DeviceFragment }
        assertEquals(device.address, AppSharePreference.from(app).getState()?.address)
    }
}
