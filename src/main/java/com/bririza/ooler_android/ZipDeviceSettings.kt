/*
 * Combines the temperature-unit and deep-clean LiveData streams into one DeviceSettings stream.
 * Each source's latest data and status are kept in locals that both observers share. Every
 * emission from either source recomputes the result, so success appears as soon as both data
 * values are known.
 */
package com.bririza.ooler_android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.bririza.devices.core.Status
import com.bririza.devices.core.callbacks.TemperatureUnit
import result.BleDataParsers

/**
 * Emits success only once both values are known. Otherwise it emits error if the given status is
 * ERROR, and loading if not.
 */
private fun computeSettings(
    temperatureUnit: TemperatureUnit?,
    isDeepCleanStatus: Boolean?,
    v: MediatorLiveData<BleDataParsers<DeviceSettings>>,
    status: Status
) {
    if (temperatureUnit != null && isDeepCleanStatus != null) {
        v.value =
            BleDataParsers.success(
                DeviceSettings(
                    temperatureUnit == TemperatureUnit.CELSIUS,
                    isDeepCleanStatus
                )
            )
    } else {
        if (status == Status.ERROR) {
            v.value = BleDataParsers.error()
        } else {
            v.value = BleDataParsers.loading()
        }
    }
}

fun zipDeviceSettings(
    temperatureUnit: LiveData<BleDataParsers<TemperatureUnit>>,
    isDeepClean: LiveData<BleDataParsers<Boolean>>
): LiveData<BleDataParsers<DeviceSettings>> {
    val v = MediatorLiveData<BleDataParsers<DeviceSettings>>()

    var lastTemperatureUnitStatus: TemperatureUnit? = null
    var lastIsDeepCleanStatus: Boolean? = null
    var lastTemperatureUnitState: Status? = null
    var lastIsDeepCleanState: Status? = null

    v.addSource(temperatureUnit) {
        // A later emission with null data clears the stored value, so the result stops being
        // success.
        lastTemperatureUnitStatus = it.data
        lastTemperatureUnitState = it.status
        // An ERROR from the other source carries over until that source emits again. For example,
        // if the deep-clean read failed and the unit then loads, the result is error, not loading.
        computeSettings(
            lastTemperatureUnitStatus,
            lastIsDeepCleanStatus,
            v,
            if (lastIsDeepCleanState == Status.ERROR) Status.ERROR else it.status
        )
    }
    v.addSource(isDeepClean) {
        lastIsDeepCleanStatus = it.data
        lastIsDeepCleanState = it.status
        computeSettings(
            lastTemperatureUnitStatus,
            lastIsDeepCleanStatus,
            v,
            if (lastTemperatureUnitState == Status.ERROR) Status.ERROR else it.status
        )
    }

    return v
}
