/*
 * Checks discovery: BluetoothScanViewModel must list the StandInOoler once a scan runs, and
 * DiscoveryFilter must keep only the scan results whose names pass its rule.
 */
package com.bririza.ooler_android.scanner

import android.bluetooth.BluetoothAdapter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInOoler

/** The scan for devices to pair, against the stand-in device, and the name rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @Test
    fun theStandInDeviceAppearsInTheScanList() {
        val device = StandInOoler()
        StandInBluetoothHost.install(device)
        val scanner = BluetoothScanViewModel(RuntimeEnvironment.getApplication())
        // An observer keeps the LiveData active, so scan results are delivered to its value.
        scanner.discoveredDevices.observeForever { }
        scanner.startScan()
        settle()
        assertEquals(listOf(device.name to device.address), scanner.discoveredDevices.value!!.map { it.name to it.address })
        assertEquals(true, scanner.scanState.value!!.isScanning)
        scanner.stopScan()
        assertEquals(false, scanner.scanState.isStopped)
    }

    @Test
    fun onlyNamesWithOolerOrOtaInCapitalsAreTheAppsDevices() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val filter = DiscoveryFilter(false, false)
        // The index gives each of the five names its own address, ending 00 to 04; the null entry
        // is a device that reports no name.
        listOf("OOLER 4F2A", "OTA", "ooler 1", "Fitbit", null).forEachIndexed { i, name ->
            val remote = adapter.getRemoteDevice("C0:FF:EE:00:00:0$i")
            shadowOf(remote).setName(name)
            filter.onScanResult(ScanResult(remote, null, -60, 0))
        }
        assertEquals(true, filter.filterByName())
        settle(1)
        // The lowercase "ooler 1", the unrelated name and the nameless device are dropped;
        // settle(1) lets the posted value arrive first.
        assertEquals(listOf("OOLER 4F2A", "OTA"), filter.value!!.map { it.name })
    }
}
