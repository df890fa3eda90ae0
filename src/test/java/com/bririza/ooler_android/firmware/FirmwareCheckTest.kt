/*
 * Runs the firmware check the way a connection does, and tests the version rule on its own.
 * checkOnConnect seeds a temporary folder with release folders and serves it through
 * LocalFirmwareServer. It connects a DeviceViewModel to a StandInOoler reporting the given
 * revision, reads that revision, passes it to setOtaUpdateStatus, and returns the OTA state once
 * it leaves Loading. versionRules calls DeviceViewModel.resolve directly with the device version,
 * the required 15.4 and the latest release.
 */
package com.bririza.ooler_android.firmware

import backend.LocalFirmwareServer
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bririza.devices.ooler.OolerManager
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.devices.DeviceViewModel.OtaState2
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.services.AwsAuthService
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.ooler_android.services.AwsScheduleService
import java.io.File
import java.nio.file.Files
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
import standin.releaseFolder
import versioning.version

/** The firmware check on connect (device version, server's newest release, required 15.4) and its version rules. */
@RunWith(RobolectricTestRunner::class)
class FirmwareCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun checkOnConnect(deviceVersion: String, vararg releases: String): OtaState2? {
        // A new temporary directory per call keeps one test's releases out of another's.
        val root: File = Files.createTempDirectory("firmware").toFile()
        val server = LocalFirmwareServer.start(0, root)
        // The finally block stops the server even if connecting or waiting throws.
        try {
            releases.forEach { releaseFolder(root, it) }
            val device = StandInOoler().apply { firmwareRevision = deviceVersion }
            // The cloud client points at a loopback url rather than a started server, because only
            // the firmware server is started here.
            val client = AWSAppSyncClient.builder().serverUrl("http://127.0.0.1:9/graphql").build()
            val vm = DeviceViewModel(
                app, DeviceDetails(device.name, device.address, device.name, "device-1"),
                AwsAuthService(AWSMobileClient.getInstance()), AwsDeviceService(client), AwsScheduleService(client),
                OolerManager(app), AppSharePreference.from(app), "15.4", firmwareApi(server.url()), device.name, AppDeviceLogger(app),
            )
            vm.connect(StandInBluetoothHost.install(device))
            settle()
            // The revision is read only after the connection settles. setOtaUpdateStatus then
            // takes the value stored in firmwareVersion, and the !! fails fast if the read
            // produced none.
            vm.readFirmwareRevision()
            settle()
            vm.setOtaUpdateStatus(vm.firmwareVersion.value!!.data!!)
            // Waits up to 200 rounds for a state other than Loading. If it never leaves Loading,
            // Loading is returned and the caller's cast or check fails.
            settleUntil(200) { vm.otaStatus.value !is OtaState2.Loading }
            return vm.otaStatus.value
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDeviceBelowTheRequiredVersionMustUpdateToTheNewestRelease() {
        // 15.2 is below the required 15.4, so the result must be UpdateRequired. The expected
        // release is 15.6, even though 16.0 is also in the folder.
        val status = checkOnConnect("15.2", "15.4", "15.6", "16.0")
        assertEquals("15.6", ((status as OtaState2.UpdateRequired).firmwareUpdate as FirmwareUpdate.Release).version)
    }

    @Test
    fun noReleaseMeansNothingToShow() {
        // With no release folders there is no latest version, and the check must end as UpToDate.
        assertTrue(checkOnConnect("15.2") is OtaState2.UpToDate)
    }

    /**
     * latest is used twice: compared as a version, and wrapped as the Release that resolve can
     * return.
     */
    private fun rule(device: String, latest: String): OtaState2 =
        DeviceViewModel.resolve(device.version(), "15.4".version(), latest.version(), FirmwareUpdate.Release(latest, "", ""))

    @Test
    fun versionRules() {
        // Worked cases: 14.9 is below the required 15.4, so UpdateRequired. 15.4 and 15.5 are at
        // or above the requirement but below 15.6, so UpdateAvailable. Equal to latest gives
        // UpToDate, and 16.1 above latest gives DeviceNewer.
        assertTrue(rule("14.9", "15.6") is OtaState2.UpdateRequired)
        assertTrue(rule("15.4", "15.6") is OtaState2.UpdateAvailable)
        assertTrue(rule("15.5", "15.6") is OtaState2.UpdateAvailable)
        assertTrue(rule("15.4", "15.4") is OtaState2.UpToDate)
        assertTrue(rule("15.6", "15.6") is OtaState2.UpToDate)
        assertTrue(rule("16.1", "15.6") is OtaState2.DeviceNewer)
        // The latest release, 15.2, is itself below the required 15.4, which yields ErrorState
        // even though the device is older than both.
        assertTrue(rule("15.1", "15.2") is OtaState2.ErrorState)
    }
}
