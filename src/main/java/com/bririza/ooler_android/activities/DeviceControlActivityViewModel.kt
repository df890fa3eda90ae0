/*
 * Exposes the injected OolerApi's sign-in status and user id as LiveData, each read inside its own
 * liveData block once observed.
 */
package com.bririza.ooler_android.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bririza.ooler_android.OolerApi

class DeviceControlActivityViewModel(private val authService: OolerApi) : ViewModel() {
    val isSignedIn = liveData {
        emit(authService.isSignedIn())
    }

    val userId = liveData {
        emit(authService.getUserId())
    }
}
