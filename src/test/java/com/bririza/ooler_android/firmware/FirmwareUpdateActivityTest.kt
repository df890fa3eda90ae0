package com.bririza.ooler_android.firmware

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.LocalFirmwareServer
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import converters.ConverterFactories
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
import retrofit2.Retrofit
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInOoler

/** The update from FirmwareUpdateActivity, with the local firmware server and the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Files.createTempDirectory("firmware").toFile()
    private val server = LocalFirmwareServer.start(0, root)
    private val device = StandInOoler().apply { firmwareRevision = "15.2" }

    @After
    fun stop() = server.stop()

    private fun release(version: String, vararg images: String) {
        val dir = File(root, "stable/$version").apply { mkdirs() }
        images.forEach { File(dir, "$it.ebl").writeBytes(StandInOoler.firmwareImage(it, version)) }
    }

    /** Opens the screen for the device, taps update once the release is found, and waits for an end panel. */
    private fun update(): FirmwareUpdateActivity {
        val api = Retrofit.Builder().baseUrl(server.url()).addConverterFactory(ConverterFactories.create())
            .build().create(FirmwareApi::class.java)
        loadKoinModules(module(override = true) { single { api } })
        StandInBluetoothHost.install(device)
        val intent = Intent(app, FirmwareUpdateActivity::class.java).putExtra("deviceKey", device.address)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java, intent).setup().get()
        repeat(100) { if (activity.findViewById<View>(R.id.text_detail_footer).visibility == View.VISIBLE) settle(1) }
        activity.findViewById<View>(R.id.update_button).performClick()
        val ends = listOf(R.id.header_button_action, R.id.button_layout).map { activity.findViewById<View>(it) }
        repeat(300) { if (ends.none { it.visibility == View.VISIBLE }) settle(1) }
        return activity
    }

    @Test
    fun downloadsAndSendsBothImagesAndEndsDone() {
        release("15.6", "stack", "app")
        val activity = update()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_button_action).visibility)
        assertEquals("15.6", device.firmwareRevision)
        assertEquals(activity.getString(R.string.fw_update_instruct_progress_1), activity.findViewById<TextView>(R.id.divider_detail_footer).text)
        activity.findViewById<View>(R.id.done_button).performClick()
        assertEquals(DeviceControlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFailedDownloadEndsInTheRetryPanel() {
        release("15.6", "app")
        val activity = update()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_layout).visibility)
        assertEquals("15.2", device.firmwareRevision)
    }
}
