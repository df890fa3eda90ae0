/*
 * Fetches every device listed for the current user id and publishes the result in _deviceList.
 * Each call to loadDeviceList posts Loading, then either Success with the list or Failure with the
 * exception.
 */
package com.bririza.ooler_android.feature.selection.legacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.Result2
import kotlinx.coroutines.launch

class RegisteredListViewModel(
    private val deviceService: LegacyDeviceSelector,
    private val authService:OolerApi
) : ViewModel() {
    private val _deviceList = MutableLiveData<Result2<List<DeviceItem>>>()
    val deviceList: MutableLiveData<Result2<List<DeviceItem>>> get() = _deviceList
    fun loadDeviceList() {
        viewModelScope.launch {
            deviceList.postValue(Result2.Loading())
            try {
                // A missing user id is turned into an exception so it reaches the same Failure
                // branch as a failed fetch.
                val userToken = authService.getUserId() ?: throw Exception("No user ID found")
                // This local shadows the deviceList property only inside the try block, so the
                // catch branch still posts to the property.
                val deviceList = deviceService.loadSelectionByKey(userToken)
                _deviceList.postValue(Result2.Success(deviceList))
            } catch (e: Exception) {
                deviceList.postValue(Result2.Failure(e))
            }
        }
    }
}
