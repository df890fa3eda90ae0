/*
 * Runs a firmware update through FirmwareUpdateActivity against a LocalFirmwareServer serving a
 * temporary folder and a StandInOoler that starts at 15.2. update() swaps the Koin FirmwareApi for
 * one aimed at the local server and opens the activity for the device's address. It taps update
 * once the footer detail hides, then waits until either the done header button or the retry button
 * layout shows. Each test first writes a 15.6 release to the folder, then checks which end panel
 * appeared and the device's revision.
 */
package com.bririza.ooler_android.firmware

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.LocalFirmwareServer
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settleUntil
import standin.device.StandInOoler
import standin.firmwareApi
import standin.release

/** The update from FirmwareUpdateActivity, with the local firmware server and the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder and server are made per test instance, so each test serves only the release it
     * wrote, and stop() shuts the server after each test.
     */
    private val root: File = Files.createTempDirectory("firmware").toFile()
    private val server = LocalFirmwareServer.start(0, root)
    private val device = StandInOoler().apply { firmwareRevision = "15.2" }

    @After
    fun stop() = server.stop()

    /** Opens the screen for the device, taps update once the release is found, and waits for an end panel. */
    private fun update(): FirmwareUpdateActivity {
        val api = firmwareApi(server.url())
        // Registered before the activity is built, so the activity picks up the api aimed at the
        // local server.
        loadKoinModules(module(override = true) { single { api } })
        StandInBluetoothHost.install(device)
        // deviceKey carries the address of the installed device to the activity.
        val intent = Intent(app, FirmwareUpdateActivity::class.java).putExtra("deviceKey", device.address)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java, intent).setup().get()
        // The footer detail hiding is the signal that the release lookup has ended and update can
        // be tapped.
        settleUntil(100) { activity.findViewById<View>(R.id.text_detail_footer).visibility != View.VISIBLE }
        activity.findViewById<View>(R.id.update_button).performClick()
        val ends = listOf(R.id.header_button_action, R.id.button_layout).map { activity.findViewById<View>(it) }
        // Whichever end panel shows first ends the wait, with up to 300 rounds allowed for the
        // download and transfer.
        settleUntil(300) { ends.any { it.visibility == View.VISIBLE } }
        return activity
    }

    @Test
    fun downloadsAndSendsBothImagesAndEndsDone() {
        // Writes both stack and app images for 15.6, after which the update must complete and the
        // device must report 15.6.
        release(root, "15.6", "stack", "app")
        val activity = update()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_button_action).visibility)
        assertEquals("15.6", device.firmwareRevision)
        assertEquals(activity.getString(R.string.fw_update_instruct_progress_1), activity.findViewById<TextView>(R.id.divider_detail_footer).text)
        activity.findViewById<View>(R.id.done_button).performClick()
        // Done must start DeviceControlActivity, which is read from the shadow's next started
        // intent.
        assertEquals(DeviceControlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFailedDownloadEndsInTheRetryPanel() {
        // Only the app image is written, with no stack, so the flow must end in the retry panel
        // while the device keeps 15.2.
        release(root, "15.6", "app")
        val activity = update()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_layout).visibility)
        assertEquals("15.2", device.firmwareRevision)
    }
}
