/*
 * Exposes device registration and renaming to the UI as LiveData streams. Each call builds a fresh
 * stream that emits Loading, then Success or Failure from the LegacyDeviceSelector call.
 */
package com.bririza.ooler_android.registerdevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector

class DeviceListViewModel(
    private val deviceService: LegacyDeviceSelector,
    private val authService : OolerApi
) : ViewModel() {


    /**
     * The liveData block runs once it is observed. A null user ID is turned into a thrown
     * exception, so it ends up as a Failure like any selector error.
     */
    fun registerDevice(bluetoothDevice: DiscoveredBluetoothDevice): LiveData<Result2<Any?>> =
        liveData {
            emit(Result2.Loading())

            try {
                val uuid = authService.getUserId() ?: throw Exception("No user ID found while registering device")

                val device = deviceService.selectDevice(uuid,bluetoothDevice)

                emit(Result2.Success(device))
            } catch (exception: Exception) {
                emit(Result2.Failure(exception = exception))
            }
        }


    fun updateDeviceName(updatedName: String, originalName: String): LiveData<Result2<Any?>> = liveData {
        emit(Result2.Loading())
        try {
            deviceService.storeSelection(updatedName,originalName)

            // Success carries the new name, not anything returned by storeSelection.
            emit(Result2.Success(updatedName))
        } catch (exception: Exception) {
            emit(Result2.Failure(exception))
        }
    }


}
