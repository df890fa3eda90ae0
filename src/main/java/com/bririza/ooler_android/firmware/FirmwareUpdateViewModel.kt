/*
 * Extends OolerOtaControllerViewModel, which receives the same OtaManager and FirmwareApi. It adds
 * a reset of one stored preference flag and getters for the two injected dependencies.
 */
package com.bririza.ooler_android.firmware

import android.app.Application
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.ota.OolerOtaControllerViewModel
import com.bririza.devices.ooler.ota.OtaManager
import com.bririza.ooler_android.AppSharePreference

class FirmwareUpdateViewModel(
    application: Application,
    private val firmwareApi: FirmwareApi,
    oolerOtaManager: OtaManager,
    private val appSharePreference: AppSharePreference
) : OolerOtaControllerViewModel(
    application,
    oolerOtaManager,
    firmwareApi
) {

    /**
     * Writes false to the schedule-conversion-complete preference; the activity calls this when
     * OTA reports Idle.
     */
    fun clearUpdateFlag() {
        appSharePreference.setScheduleConversionComplete(false)
    }

    fun getAppSharePreference(): AppSharePreference = appSharePreference

    fun getFirmwareApi(): FirmwareApi = firmwareApi
}
