package com.bririza.devices.ooler.ota

import backend.LocalFirmwareServer
import com.bririza.devices.core.Status
import com.bririza.devices.core.devicelogs.DeviceLogger
import com.bririza.devices.ooler.OolerControllerViewModel
import com.bririza.devices.ooler.OolerManager
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import converters.ConverterFactories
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
import retrofit2.Retrofit
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInOoler

/** The firmware lookup and the over-the-air update through the OTA view model, the local firmware server and the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class OtaJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root: File = Files.createTempDirectory("firmware").toFile()
    private val server = LocalFirmwareServer.start(0, root)
    private val api = Retrofit.Builder().baseUrl(server.url()).addConverterFactory(ConverterFactories.create())
        .build().create(FirmwareApi::class.java)
    private val device = StandInOoler()
    private val bt = StandInBluetoothHost.install(device)
    private val vm = object : OolerOtaControllerViewModel(app, OtaManager(app), api) {}
    private val seen = ArrayList<OtaStatus>().also { list -> vm.updates.observeForever { list.add(it) } }

    @After
    fun stop() = server.stop()

    private fun release(version: String, vararg images: String = arrayOf("stack", "app")) {
        val dir = File(root, "stable/$version").apply { mkdirs() }
        images.forEach { File(dir, "$it.ebl").writeBytes(StandInOoler.firmwareImage(it, version)) }
    }

    private fun update(version: String): OtaStatus? {
        val files = server.url() + "files/stable/$version/"
        val from = seen.size
        vm.startOta(bt, FirmwareUpdate.Release(version, files + "stack.ebl", files + "app.ebl"))
        repeat(200) { if (seen.drop(from).none { it is OtaStatus.Idle || it is OtaStatus.Error }) settle(1) }
        return vm.updates.value
    }

    @Test
    fun findsTheNewestReleaseOfTheRequiredLine() {
        release("15.4"); release("15.10"); release("16.0")
        val found = vm.getNeededFirmware("15").apply { observeForever { } }
        repeat(100) { if (found.value?.status == Status.LOADING) settle(1) }
        assertEquals("15.10", (found.value?.data as FirmwareUpdate.Release).version)
    }

    @Test
    fun sendsBothImagesAndTheDeviceReportsTheNewVersion() {
        release("15.6")
        assertEquals(OtaStatus.Idle, update("15.6"))
        assertEquals(listOf("stack", "app").map { StandInOoler.firmwareImage(it, "15.6").toList() }, device.receivedImages.map { it.toList() })
        assertTrue(seen.any { it is OtaStatus.Update && it.state == OtaState.SENDING_APP })
        val controller = object : OolerControllerViewModel(app, OolerManager(app), device.name, object : DeviceLogger() {
            override fun write(line: String) {}
        }) {}
        controller.connect(bt)
        settle()
        controller.resetLifetime()
        settle()
        assertEquals("15.6", controller.firmwareVersion.value?.data)
    }

    @Test
    fun aMissingImageEndsInAnError() {
        release("15.6", "app")
        assertTrue(update("15.6") is OtaStatus.Error)
        assertTrue(device.receivedImages.isEmpty())
    }

    @Test
    fun aDroppedConnectionEndsInAnErrorAndARetryInOtaModeFinishes() {
        release("15.6")
        var drops = 1
        vm.updates.observeForever { if (it is OtaStatus.Update && it.state == OtaState.SENDING_STACK && drops-- == 1) device.dropLink() }
        assertTrue(update("15.6") is OtaStatus.Error)
        assertTrue(device.otaMode)
        assertEquals(OtaStatus.Idle, update("15.6"))
        assertArrayEquals(StandInOoler.firmwareImage("app", "15.6"), device.receivedImages.last())
        assertEquals("15.6", device.firmwareRevision)
    }
}
