/*
 * Drives firmware lookup and over-the-air updates end to end against a LocalFirmwareServer serving
 * a temporary directory, and a StandInOoler reached through StandInBluetoothHost. Each test first
 * calls release() on root for the versions it needs. It then either asks the OTA view model for
 * the needed firmware or calls update(), which starts an OTA job and waits for the status stream
 * to reach Idle or Error. An observer registered at construction collects every status the view
 * model emits in seen, so assertions can check the whole progress history, including the per-image
 * Update events.
 */
package com.bririza.devices.ooler.ota

import backend.LocalFirmwareServer
import com.bririza.devices.core.Status
import com.bririza.devices.core.devicelogs.DeviceLogger
import com.bririza.devices.ooler.OolerControllerViewModel
import com.bririza.devices.ooler.OolerManager
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInBluetoothHost.settleUntil
import standin.device.StandInOoler
import standin.firmwareApi
import standin.release

/** The firmware lookup and the over-the-air update through the OTA view model, the local firmware server and the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class OtaJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Files.createTempDirectory("firmware").toFile()
    /**
     * Every address below is read back from url(), so no test depends on which port the server
     * got.
     */
    private val server = LocalFirmwareServer.start(0, root)
    private val api = firmwareApi(server.url())
    private val device = StandInOoler()
    private val bt = StandInBluetoothHost.install(device)
    /**
     * The anonymous subclass is what creates the view model, and it shares app and api with the
     * server above.
     */
    private val vm = object : OolerOtaControllerViewModel(app, OtaManager(app), api) {}
    /**
     * This observer is registered at construction, before any test acts, so seen holds every
     * OtaStatus in posting order. update() uses the list's size to look only at the statuses of
     * its own run.
     */
    private val seen = ArrayList<OtaStatus>().also { list -> vm.updates.observeForever { list.add(it) } }

    @After
    fun stop() = server.stop()

    private fun update(version: String): OtaStatus? {
        // Image URLs follow the files/stable/<version>/ layout. For 15.6, the stack image is at
        // <url>files/stable/15.6/stack.ebl.
        val files = server.url() + "files/stable/$version/"
        // from marks where this run's statuses begin. Without it, an Idle or Error left by an
        // earlier update() in the same test would end the wait at once.
        val from = seen.size
        vm.startOta(bt, FirmwareUpdate.Release(version, files + "stack.ebl", files + "app.ebl"))
        // The wait has a limit of 200 and stops at the first terminal status of this run. The
        // latest value of updates is then returned.
        settleUntil(200) { seen.drop(from).any { it is OtaStatus.Idle || it is OtaStatus.Error } }
        return vm.updates.value
    }

    @Test
    fun findsTheNewestReleaseOfTheRequiredLine() {
        release(root, "15.4"); release(root, "15.10"); release(root, "16.0")
        // The empty observer only keeps the LiveData active so that its lookup runs.
        val found = vm.getNeededFirmware("15").apply { observeForever { } }
        // LOADING is the only status waited through, so a failed lookup also ends the wait and
        // then fails the cast below.
        settleUntil(100) { found.value?.status != Status.LOADING }
        assertEquals("15.10", (found.value?.data as FirmwareUpdate.Release).version)
    }

    @Test
    fun sendsBothImagesAndTheDeviceReportsTheNewVersion() {
        release(root, "15.6")
        assertEquals(OtaStatus.Idle, update("15.6"))
        // The stack image must arrive first and then the app image, each byte for byte as
        // StandInOoler.firmwareImage builds it for the version.
        assertEquals(listOf("stack", "app").map { StandInOoler.firmwareImage(it, "15.6").toList() }, device.receivedImages.map { it.toList() })
        // Each image's progress ends at its packet count.
        for (image in listOf(OtaState.SENDING_STACK, OtaState.SENDING_APP)) {
            // These are only the Update events for one image. The last one's totalAmount is the
            // packet count, and the largest finishedAmount seen must equal it.
            val sent = seen.filterIsInstance<OtaStatus.Update>().filter { it.state == image }
            assertEquals(sent.last().totalAmount, sent.maxOf { it.finishedAmount })
        }
        // A separate controller view model, whose logger discards every line, connects to the same
        // device and reads the revision back.
        val controller = object : OolerControllerViewModel(app, OolerManager(app), device.name, object : DeviceLogger() {
            override fun write(line: String) {}
        }) {}
        controller.connect(bt)
        // Each settle() lets the connect, and later the read, complete before the next step
        // depends on it.
        settle()
        controller.readFirmwareRevision()
        settle()
        assertEquals("15.6", controller.firmwareVersion.value?.data)
    }

    @Test
    fun aMissingImageEndsInAnError() {
        // Only "app" is passed to release(). The update must end in Error, and the device must
        // have received no image at all.
        release(root, "15.6", "app")
        assertTrue(update("15.6") is OtaStatus.Error)
        assertTrue(device.receivedImages.isEmpty())
    }

    @Test
    fun aDroppedConnectionEndsInAnErrorAndARetryInOtaModeFinishes() {
        release(root, "15.6")
        var drops = 1
        // drops-- == 1 holds only for the first SENDING_STACK update, because drops goes from 1 to
        // 0 there. Later updates, including those of the retry, compare 0, -1 and so on, so the
        // link drops exactly once.
        vm.updates.observeForever { if (it is OtaStatus.Update && it.state == OtaState.SENDING_STACK && drops-- == 1) device.dropLink() }
        assertTrue(update("15.6") is OtaStatus.Error)
        // After the drop the device is still in OTA mode, and the second update() must complete
        // from that mode.
        assertTrue(device.otaMode)
        assertEquals(OtaStatus.Idle, update("15.6"))
        // The last image received is the app image and the device reports 15.6, so the retry ran
        // to the end.
        assertArrayEquals(StandInOoler.firmwareImage("app", "15.6"), device.receivedImages.last())
        assertEquals("15.6", device.firmwareRevision)
    }
}
