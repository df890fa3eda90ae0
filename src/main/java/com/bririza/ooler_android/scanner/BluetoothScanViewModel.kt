/*
 * Drives Bluetooth LE scanning for the UI and keeps ScanState in step with the Bluetooth radio and
 * the location setting. Broadcast receivers registered at construction update ScanState when the
 * adapter or location mode changes, and onCleared unregisters them. startScan runs a low-latency
 * scan through one shared callback, which feeds each result into DiscoveryFilter, republishes the
 * name-filtered list and moves ScanState on. stopScan halts that callback's scan, and both methods
 * act only while ScanState reports armed.
 */
package com.bririza.ooler_android.scanner

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.AndroidViewModel
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import timber.log.Timber
import utils.PermissionHelper

class BluetoothScanViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var bluetoothStateReceiver: BroadcastReceiver

    private lateinit var locationModeReceiver: BroadcastReceiver

    private val permissionHelper = PermissionHelper()


    /**
     * Seeded from the current radio and location state. It is declared before the init block, so
     * it exists when the receivers are registered.
     */
    var scanState = ScanState(permissionHelper.isBluetoothEnabled(),permissionHelper.isLocationEnabled(application))
    var discoveredDevices = DiscoveryFilter(false,false)



    init {
        registerReceivers(application)
    }

    private fun registerReceivers(application: Application) {
        bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //Bluetooth radio has changed
                val current = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                val prev = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                    BluetoothAdapter.STATE_OFF)
                when (current) {
                    BluetoothAdapter.STATE_ON -> scanState.arm()

                    BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> {
                        // Only the first step out of a non-off state stops the scan. With prev ON
                        // and current TURNING_OFF it stops and resets, and the following broadcast
                        // with prev TURNING_OFF and current OFF is ignored.
                        if (prev != BluetoothAdapter.STATE_TURNING_OFF && prev != BluetoothAdapter.STATE_OFF) {
                            stopScan()
                            scanState.reset()
                        }
                    }
                    else -> { }
                }
            }
        }

        locationModeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val enabled = permissionHelper.isLocationEnabled(context)

                scanState.setLocationEnabled(enabled)
            }

        }

        application.registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        if (permissionHelper.shouldWatchLocationMode()) {
            application.registerReceiver(
                locationModeReceiver,
                IntentFilter(LocationManager.MODE_CHANGED_ACTION)
            )
        }

    }

    override fun onCleared() {
        super.onCleared()
        try {
            getApplication<Application>().unregisterReceiver(bluetoothStateReceiver)
            // Uses the same condition as registration, so only the receiver that was registered is
            // unregistered. Failures are logged rather than thrown.
            if (permissionHelper.shouldWatchLocationMode()) {
                getApplication<Application>().unregisterReceiver(locationModeReceiver)
            }
        } catch (e : Exception) {
            Timber.e(e)
        }

    }

    private val scanCallback = object : ScanCallback() {

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // Getting results while location is flagged as required but switched off makes the
            // helper mark location as not required.
            if (permissionHelper.isLocationRequired(application) && !permissionHelper.isLocationEnabled(application)) {
                permissionHelper.markLocationNotRequired(application)
            }

            var start = false

            results.forEach {
                // onScanResult comes before the flag, so every result in the batch is recorded
                // even after one has already matched.
                if(discoveredDevices.onScanResult(it) || start ) {
                    start = true
                }
            }

            if (start) {
                discoveredDevices.filterByName()
                scanState.beginScan()
            }

        }

        // A failed scan puts ScanState through resume, the same call stopScan makes.
        override fun onScanFailed(errorCode: Int) {
            scanState.resume()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (permissionHelper.isLocationRequired(application) && !permissionHelper.isLocationEnabled(application)) {
                permissionHelper.markLocationNotRequired(application)
            }

            if(discoveredDevices.onScanResult(result)) {
                discoveredDevices.filterByName()
                scanState.beginScan()
            }


        }

    }


    fun resetScanState() {
        scanState.refresh()
    }

    fun startScan(deviceName : String? = null) {
        if(scanState.isArmed()) {
            var filters: ArrayList<ScanFilter>? = null

            // A null name leaves filters null, so the scan reports all advertisers. Otherwise it
            // reports only devices advertising that exact name.
            if (deviceName != null) {
                filters = ArrayList()

                val filter = ScanFilter.Builder()
                    .setDeviceName(deviceName)
                    .build()
                filters.add(filter)
            }
            // If ScanState already reports stopped, which startScan itself sets after starting a
            // scan, the call returns and no second scan begins.
            if(scanState.isStopped()) {
                return
            }

            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setLegacy(true)
                .build()

            val scanner = BluetoothLeScannerCompat.getScanner()

            // Stopping this callback first keeps it from being registered in two scans at once.
            scanner.stopScan(scanCallback)

            scanner.startScan(filters,settings,scanCallback)

            scanState.stop()
        }
    }

    fun stopScan() {
        // Requires the state that startScan leaves behind, so calling it when no scan was started
        // does nothing.
        if (scanState.isStopped() && scanState.isArmed()) {
            val scanner = BluetoothLeScannerCompat.getScanner()

            scanner.stopScan(scanCallback)

            scanState.resume()
        }


    }
}
