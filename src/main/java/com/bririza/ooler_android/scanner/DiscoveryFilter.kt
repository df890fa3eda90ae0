/*
 * Collects every device seen during a scan and publishes, as LiveData, those whose name contains
 * OTA or OOLER. onScanResult adds or updates a device and reports whether it qualifies under the
 * optional service and RSSI checks. filterByName then rebuilds and posts the visible list.
 * Synchronized methods guard the shared list across callback threads, and postValue publishes off
 * the main thread.
 */
package com.bririza.ooler_android.scanner

import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.util.UUID

class DiscoveryFilter(
    private var filterByService: Boolean,
    private var filterByRssi: Boolean
) : LiveData<List<DiscoveredBluetoothDevice>?>()  {
    private val devices: MutableList<DiscoveredBluetoothDevice> = ArrayList()
    private var filteredDevices: List<DiscoveredBluetoothDevice>? = null

    companion object {
        private val serviceUuid = UUID.fromString("5c293993-d039-4225-92f6-31fa62101e96")
        private val serviceParcelUuid = ParcelUuid(serviceUuid)
        private const val rssiThreshold = -50
        fun getServiceUuid(): UUID = serviceUuid
    }



    private fun matchesServiceUuid(result : ScanResult) : Boolean {
        if (!filterByService) {
            return true
        }
        // With service filtering on, a result lacking a scan record or an advertised service list
        // is rejected.
        val scanRecord = result.scanRecord ?: return false

        val serviceUuids = scanRecord.serviceUuids ?: return false

        return serviceUuids.contains(serviceParcelUuid)
    }

    /**
     * Linear search; -1 means the device has not been seen before.
     */
    private fun indexOfDevice(result: ScanResult) : Int {
        devices.forEachIndexed { index, device ->
            if(device.matchesScanResult(result)) {
                return index
            }
        }
        return  -1
    }

    private fun isRssiAcceptable(rssi : Int) : Boolean {
        if (!filterByRssi) {
            return  true
        }
        // With filtering on, a strongest reading of -45 passes and -60 fails.
        return rssi >= rssiThreshold
    }

    @Synchronized
    fun filterByName() : Boolean{
        val filteredDevices : MutableList<DiscoveredBluetoothDevice> = ArrayList()

        devices.forEach {
            if(it.name?.contains("OTA") == true || it.name?.contains("OOLER") == true ) {
                filteredDevices.add(it)
            }
        }
        this.filteredDevices = filteredDevices
        postValue(this.filteredDevices)
        return this.filteredDevices?.isNotEmpty() == true
    }

    @Synchronized
    fun clearDevices() {
        devices.clear()
        filteredDevices = null
        postValue(filteredDevices)
    }

    @Synchronized
    fun resetDevices() {
        devices.clear()
        filteredDevices = null
        postValue(filteredDevices)
    }

    @Synchronized
    fun onScanResult(result: ScanResult) : Boolean {

        val deviceIndex = indexOfDevice(result)

        val device : DiscoveredBluetoothDevice
        if (deviceIndex == -1) {
            device = DiscoveredBluetoothDevice(result)
            devices.add(device)
        } else {
            device = devices[deviceIndex]
        }

        device.update(result)

        // A device already in the posted list always counts, so it stays reported even if later
        // results fail the checks. Otherwise it must match the service and have a maxRssi at or
        // above the threshold.
        return filteredDevices?.contains(device) == true ||
                (matchesServiceUuid(result) && isRssiAcceptable(device.maxRssi))
    }

    /**
     * The flag affects only later onScanResult calls. The result is whether the name-filtered list
     * is non-empty.
     */
    fun setRssiFilter(enabled: Boolean) : Boolean {
        filterByRssi = enabled
       return  filterByName()

    }

    fun setServiceFilter(enabled: Boolean) : Boolean {
        filterByService = enabled
        return filterByName()
    }


}
