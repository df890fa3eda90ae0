/*
 * Resolves which device the user has selected, keeps it in DeviceStateStore and mirrors it into
 * selectedDevice for observers. Reads check the store first and fall back to the device list
 * fetched for the current user id. Writes go to the store before updating the LiveData, and
 * removal clears the store only after the selector has handled the device.
 */
package com.bririza.ooler_android.feature.selection.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.DeviceStateStore
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.Result2
import timber.log.Timber

class DeviceSelectionViewModel(
    private val sharePreference: DeviceStateStore,
    private val deviceService: LegacyDeviceSelector,
    private val authService: OolerApi
) : ViewModel() {
    /**
     * Updated only by cacheDevice and selectDevice through setValue, so both must be called on the
     * main thread.
     */
    val selectedDevice = MutableLiveData<DeviceDetails?>()


    /**
     * The getter builds a new liveData block on every access, so each read re-runs the lookup.
     * Stored state wins. Otherwise the first entry of the list for the user id is copied into
     * DeviceDetails. An empty list emits Success(null), not Failure, while a null user id emits
     * Failure.
     */
    val cachedSelectedDevice: LiveData<Result2<DeviceDetails?>> get() = liveData {
        try {
            emit(Result2.Loading()) // Emit loading state
            val state = sharePreference.getState()
            if(state!=null){
                emit(Result2.Success(state))
            }
            else{
                val userToken = authService.getUserId()
                if(userToken !=null){
                    val device = deviceService.loadSelectionByKey(userToken).firstOrNull()
                    if (device != null) {
                        emit(Result2.Success(DeviceDetails(device.name, device.macAddress, device.model, device.id)))
                    } else {
                        emit(Result2.Success(null))
                    }
                } else {
                    emit(Result2.Failure(IllegalStateException("Token refresh returned no token")))
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            emit(Result2.Failure(e))
        }

    }
            /**
             * The store is reset only after applyOption returns. If applyOption throws, the stored
             * state is kept and Failure is emitted instead of Success.
             */
            fun removeSelectedDevice(device: DeviceDetails) = liveData {
                try {
                    emit(Result2.Loading())
                    deviceService.applyOption(device)
                    sharePreference.reset()
                    emit(Result2.Success(device))

                } catch (e: Exception) {
                    Timber.e(e)
                    emit(Result2.Failure(e))
                }
            }

        fun cacheDevice(deviceDetails: DeviceDetails){
            sharePreference.setState(deviceDetails)
            selectedDevice.setValue(deviceDetails)

        }

        /**
         * Works like cacheDevice, except that toggle(true) is called on the store before the state
         * is written.
         */
        fun selectDevice(deviceDetails: DeviceDetails){
            sharePreference.toggle(true)
            sharePreference.setState(deviceDetails)
            selectedDevice.setValue(deviceDetails)
        }

    }
