/*
 * Backs a single device's screen on top of OolerControllerViewModel. It keeps the user's schedules
 * in ScheduleDao, writes the active ones to the device through OolerManager, and decides whether a
 * firmware update is offered or required. Most operations return a liveData builder, which runs
 * only while observed and emits Loading first and then Success or Failure. Schedule sync state is
 * shared through a hash stored in preferences under the device address: a successful push writes
 * it, and loadSchedules compares against it to set syncStatus. The pushInProgress flag stops a
 * second push while one is still writing, and the nested factory builds the ViewModel with a fresh
 * OolerManager for the activity.
 */
package com.bririza.ooler_android.devices

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.schedules.dao.ScheduleDao
import com.github.glwithu06.semver.Semver
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.ooler.OolerControllerViewModel
import com.bririza.devices.ooler.OolerManager
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BuildConfig
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.zipDeviceSettings
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.utils.normalizeVersion
import kotlinx.coroutines.launch
import timber.log.Timber
import versioning.version

/**
 * requiredOtaVersion is the minimum firmware version string, normalized before use, and its major
 * selects which firmware line is fetched; selectedDevice and logger are passed straight to the
 * base controller.
 */
class DeviceViewModel(
    application: Application,
    var deviceDetails: DeviceDetails,
    private val authService: OolerApi,
    private val deviceService: LegacyDeviceSelector,
    private val scheduleService: ScheduleDao,
    private val oolerManager: OolerManager,
    private val preferences: AppSharePreference,
    private val requiredOtaVersion: String,
    private val firmwareApi: FirmwareApi,
    selectedDevice: String,
    logger: AppDeviceLogger
) : OolerControllerViewModel(application, oolerManager, selectedDevice, logger) {

    /**
     * While true, pushSchedulesToDevice emits Failure("PushInProgress") and writes nothing; it is
     * set at the start of a push and cleared on success, on a caught failure, or when the device
     * is not connected.
     */
    private var pushInProgress = false

    /**
     * Lets outside code set or clear the push guard directly; setting it to true blocks every push
     * until something sets it back to false.
     */
    fun setPushInProgress(inProgress: Boolean) {
        pushInProgress = inProgress
    }
    /**
     * Built from the inherited temperatureUnit and uvLightEnabled sources, so the screen can
     * observe them as one value.
     */
    val settings = zipDeviceSettings(temperatureUnit, uvLightEnabled)
    /**
     * Holds Loading until setOtaUpdateStatus assigns a result; a failed firmware lookup sets
     * UpToDate rather than ErrorState.
     */
    val otaStatus = MutableLiveData<OtaState2>(OtaState2.Loading)
    /**
     * Has no initial value: it is first set by loadSchedules and set again to UP_TO_DATE after a
     * successful push.
     */
    val syncStatus = MutableLiveData<SyncStatus>()
    /**
     * Only ever set to true, after a successful push and on every setDeviceConnected call, so
     * observers see each assignment as an event.
     */
    val saveComplete = MutableLiveData<Boolean>()
    /**
     * Posted as true when a load or delete returns a non-empty list, and false when it returns an
     * empty one.
     */
    val loading = MutableLiveData(false)

    /**
     * Reads the power state, not isConnected: a null value or null data counts as not connected.
     */
    fun isDeviceConnected() =
        poweredOn.value?.data ?: false


    /**
     * The DAO returns the list that remains after the delete, and that list is emitted and used to
     * update loading.
     */
    fun deleteSchedule(schedule: ScheduleModel): LiveData<Result2<List<ScheduleModel>>> {
        return liveData {
            try {
                emit(Result2.Loading())
                val results = scheduleService.deleteSchedule(schedule)
                emit(Result2.Success(results))
                loading.postValue(results.isNotEmpty())
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Result2.Failure(e)
                )
            }
        }
    }

    /**
     * Depends only on the schedule-conversion flag, so it reports logged out until that conversion
     * is marked complete.
     */
    fun isLoggedOut(): Boolean {
        return !preferences.isScheduleConversionComplete()
    }

    fun loadSchedules(): LiveData<Result2<List<ScheduleModel>>> {
        return liveData {
            try {
                emit(Result2.Loading())

                // Schedules are looked up by the device's originalName, while the sync hash below
                // is keyed by its address.
                val results = scheduleService.getSchedules(deviceDetails.originalName, false)
                Timber.tag("OolerApp").d("Got results: ${hasScheduleChanges(results)}")
                if (hasScheduleChanges(results)) {
                    syncStatus.postValue(SyncStatus.SYNC_NEEDED)
                } else {
                    syncStatus.postValue(SyncStatus.UP_TO_DATE)
                }
                emit(Result2.Success(results))
                loading.postValue(results.isNotEmpty())
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Result2.Failure(e)
                )
            }
        }
    }

    /**
     * Only activated schedules count, each converted to its device form, and the hashCode of the
     * resulting list is compared with the stored hash. List hashCode depends on order, so
     * reordering the same schedules can still report changes. A match needs the stored value to
     * have been computed the same way from the list given to updateScheduleHash.
     */
    fun hasScheduleChanges(schedules: List<ScheduleModel>): Boolean {
        val deviceHash = preferences.getScheduleHash(deviceDetails.address)
        val nativeHash = schedules.filter {
            it.isScheduleActivated
        }.map {
            it.toDeviceSchedule()
        }.hashCode()
        return (deviceHash != nativeHash)
    }

    /**
     * Requires isConnected to be true and no push running. It writes only the activated schedules,
     * but on success it emits the full input list, inactive ones included.
     */
    fun pushSchedulesToDevice(schedules: List<ScheduleModel>): LiveData<Result2<List<ScheduleModel>>> {
        return liveData {
            if (isConnected.value == true) {
                Timber.tag("OolerApp").d("Pushing schedules to device")

                if (!pushInProgress) {
                    pushInProgress = true
                    emit(Result2.Loading())
                    try {
                        val newSchedules = schedules.filter {
                            it.isScheduleActivated
                        }.mapIndexedTo(ArrayList()) { _, schedule ->
                            schedule.toDeviceSchedule()
                        }
                        oolerManager.writeSchedules(
                            schedules = newSchedules
                        )
                        // The hash is stored only after writeSchedules returns without throwing,
                        // so a failed write leaves the stored hash unchanged and
                        // hasScheduleChanges keeps reporting a difference.
                        preferences.updateScheduleHash(deviceDetails.address, newSchedules)
                        syncStatus.postValue(SyncStatus.UP_TO_DATE)

                        // Assigned with setValue because liveData builder blocks run on the main
                        // dispatcher by default.
                        saveComplete.value = true
                        pushInProgress = false
                        emit(Result2.Success(schedules))
                    } catch (e: Exception) {
                        Timber.tag("OolerApp")
                            .d("Failed pushing schedules to device " + e.message)
                        pushInProgress = false
                        emit(Result2.Failure(e))
                    }
                } else {
                    // The guard flag is left untouched here, so the push already running still
                    // owns it.
                    emit(Result2.Failure(Exception("PushInProgress")))
                }
            } else {
                Timber.tag("OolerApp")
                    .d("Attempted to push schedules but device not connected")

                // The guard is cleared in this branch too, even though nothing was started.
                pushInProgress = false
                emit(Result2.Failure(Exception("NotConnected")))
            }
        }
    }

    /**
     * Adds or updates one schedule in the DAO and emits the DAO's returned list; syncStatus and
     * loading are not touched.
     */
    fun saveSchedule(schedule: ScheduleModel): LiveData<Result2<List<ScheduleModel>>> {
        return liveData {
            // The %s arguments are formatted by Timber after the template string has been built.
            Timber.tag("OolerApp").d("Saving schedule: $schedule \n Bedtime: %s \n, Waketime %s",
                schedule.bedTimeSetting, schedule.wakeTimeSetting)
            schedule.advanceScheduleList?.forEach {
                Timber.tag("OolerApp").d("Setpoint: ${it.advanceScheduleTime}")
            }
            try {
                emit(Result2.Loading())

                val results = scheduleService.addSchedule(schedule)
                emit(Result2.Success(results))
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Result2.Failure(e)
                )
            }
        }
    }

    /**
     * Set from the comparison in hasScheduleChanges, or set directly after a successful push.
     */
    enum class SyncStatus {
        SYNC_NEEDED,
        UP_TO_DATE
    }

    /**
     * Disconnects from the device when the ViewModel is destroyed, so the connection does not
     * outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        disconnect()
    }

    fun saveSchedulesToCloud(schedules: List<ScheduleModel>): LiveData<Result2<List<ScheduleModel>?>> {
        return liveData {
            try {
                emit(Result2.Loading())
                // Schedules are saved one at a time in list order. An exception aborts the
                // remaining saves and emits Failure in place of any result. Each save returns the
                // device's whole list, so the last one is the list after all of them.
                val scheduleModels = schedules.map {
                    Timber.tag("OolerApp").d("Saving schedule: $it \n Bedtime: %s \n, Waketime %s",
                        it.bedTimeSetting, it.wakeTimeSetting)
                    scheduleService.addSchedule(it)
                }
                // An empty input list performs no saves, and lastOrNull turns that into
                // Success(null).
                val results = scheduleModels.lastOrNull()
                emit(Result2.Success(results))
            } catch (e: Exception) {
                Timber.e(e)
                emit(
                    Result2.Failure(e)
                )
            }
        }
    }

    /**
     * Power status is changed only when the requested value differs from what poweredOn reports,
     * but saveComplete is set either way.
     */
    fun setDeviceConnected(isConnected: Boolean) {
        val deviceConnected = isDeviceConnected()
        if (deviceConnected != isConnected) {
            setPowerStatus(isConnected)
        }

        saveComplete.value = true
    }

    /**
     * Runs asynchronously in viewModelScope and reports through otaStatus rather than by returning
     * a value.
     */
    fun setOtaUpdateStatus(oolerFirmwareVersion: String) {
        viewModelScope
            .launch {
                // GET UPDATES
                val requiredOtaVersion = requiredOtaVersion.normalizeVersion().version()
                Timber.tag("OolerApp")
                    .d("Current Ooler firmware version: $oolerFirmwareVersion")
                Timber.tag("OolerApp")
                    .d("Required Ooler firmware version: $requiredOtaVersion")
                try {
                    // Firmware is fetched for the required major on the build's channel, and the
                    // first entry is passed on as the latest release. An empty list makes the
                    // index throw, and that lands in the catch below.
                    firmwareApi.getFirmware(
                        requiredOtaVersion.major,
                        channel = BuildConfig.FIRMWARE_CHANNEL
                    )[0].let {
                        // The newest release of the required version's major line decides, with
                        // the device's and the required version, what the banner offers.
                        otaStatus.value = resolve(
                            oolerFirmwareVersion.normalizeVersion().version(),
                            requiredOtaVersion,
                            it.version.normalizeVersion().version(),
                            it
                        )
                    }
                } catch (e: Exception) {
                    Timber.tag("OolerApp")
                        .e(e, "Exception occurred while getting available firmware version")
                    // Network, parse and index failures all end here, so any lookup failure looks
                    // the same as being current.
                    otaStatus.value = OtaState2.UpToDate
                }
            }
    }

    /**
     * UpdateRequired and UpdateAvailable carry the FirmwareUpdate to install, ErrorState carries
     * the reason text from resolve, and Loading is only the initial value.
     */
    sealed class OtaState2 {
        object DeviceNewer : OtaState2()
        object UpToDate : OtaState2()
        class ErrorState(val message: String? = null) : OtaState2()
        class UpdateRequired(val firmwareUpdate: FirmwareUpdate) : OtaState2()
        class UpdateAvailable(val firmwareUpdate: FirmwareUpdate) : OtaState2()
        object Loading : OtaState2()
    }

    /**
     * Stores the new name against originalName through the device selector and echoes the new name
     * back on success.
     */
    fun updateDeviceName(
        updatedName: String,
        originalName: String
    ): LiveData<Result2<String>> {
        return liveData {
            emit(Result2.Loading())
            try {
                deviceService.storeSelection(
                    updatedName,
                    originalName
                )
                emit(Result2.Success(updatedName))
            } catch (e: Exception) {
                Timber.e(e)
                emit(Result2.Failure(e))
            }
        }
    }

    /**
     * Registers the discovered device for the signed-in user without waiting for the result; the
     * outcome is only logged and never returned to the caller.
     */
    fun updateMacAddress(
        bluetoothDevice: DiscoveredBluetoothDevice
    ) {
        viewModelScope
            .launch {
                try {
                    val userId = authService.getUserId()
                    if (userId != null) {
                        val result = deviceService.selectDevice(
                            userId,
                            bluetoothDevice
                        )
                        if (result != null) {
                            return@launch
                        }
                    }
                    // Reached when there is no user ID or selectDevice returns null; the throw
                    // only routes both cases to the log in the catch.
                    throw Exception("No user ID found when attempting to register device")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }

    /**
     * Forwards to the inherited setTemperatureUnit.
     */
    fun setTemperatureUnit2(temperatureUnit: TemperatureUnit) {
        this.setTemperatureUnit(temperatureUnit)
    }

    /**
     * The activity is the saved-state owner with no default arguments, and the same activity is
     * used to create the OolerManager.
     */
    class DeviceViewModelFactory(
        private val application: Application,
        private val activity: AppCompatActivity,
        private val authService: OolerApi,
        private val deviceService: LegacyDeviceSelector,
        private val scheduleService: ScheduleDao,
        private val deviceDetails: DeviceDetails,
        private val requiredOtaVersion: String,
        private val firmwareApi: FirmwareApi,
        private val selectedDevice: String,
        private val logger: AppDeviceLogger
    ) :
        AbstractSavedStateViewModelFactory(activity, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Each call builds a new DeviceViewModel with its own OolerManager; key, modelClass
            // and the SavedStateHandle are not used.
            return AppSharePreference.from(application)?.let { preferences ->
                DeviceViewModel(
                    application,
                    deviceDetails,
                    authService,
                    deviceService,
                    scheduleService,
                    OolerManager(activity),
                    preferences,
                    requiredOtaVersion,
                    firmwareApi,
                    selectedDevice,
                    logger
                )
            } as T
        }
    }

    /**
     * After the base handling, the connection state is forced to DISCONNECTED, so an unsupported
     * device is shown as not connected.
     */
    override fun onDeviceNotSupported(device: BluetoothDevice) {
        super.onDeviceNotSupported(device)
        connectionState2.value = ConnectedState.DISCONNECTED
    }

    /**
     * The message is wrapped in an Exception so Timber logs a stack trace with it, and any
     * exception thrown while building the message is ignored.
     */
    override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
        super.onError(device, message, errorCode)
        try {
            val errorMessage = "Device: device.nameAddress:${device.address}" +
                    "Error message: $message" +
                    "Error Code: $errorCode"
            Timber.e(Exception(errorMessage))
        } catch (e: Exception) {

        }
    }

    /**
     * resolve is a pure function of its inputs, so it can be called without a ViewModel instance.
     */
    companion object {
        // Compares the device firmware against the required and latest available versions
        fun resolve(
            deviceVersion: Semver,
            requiredVersion: Semver,
            latestVersion: Semver,
            firmwareUpdate: FirmwareUpdate
        ): OtaState2 {
            // The full Semver comparison is used only here. For example, device 2.1.0 with
            // required 3.0.0 and latest 2.5.0 meets all three conditions and gives ErrorState.
            return if (latestVersion < requiredVersion && deviceVersion < requiredVersion && deviceVersion < latestVersion) {
                OtaState2.ErrorState("Latest firmware version should not be less than the required version")
            } else {
                // Every branch below compares only major and minor, so patch numbers are ignored.
                // For example, device 2.3.1 with required 2.3.5 and latest 2.3.9 takes the
                // exact-match branch and gives UpToDate.
                when {
                    // The device is behind required on major, so any result short of an error is
                    // UpdateRequired, whatever the device's own minor is.
                    deviceVersion.major.toInt() < requiredVersion.major.toInt() -> {
                        when {
                            // Only minor of required and latest is compared in this branch; major of
                            // latest is not consulted. A lower or equal required minor gives
                            // UpdateRequired, a higher one gives ErrorState.
                            requiredVersion.minor.toInt() < latestVersion.minor.toInt() -> {
                                // For example, device 1.8.0 with required 2.1.0 and latest 2.4.0
                                // gives UpdateRequired.
                                OtaState2.UpdateRequired(firmwareUpdate)
                            }
                            requiredVersion.minor == latestVersion.minor -> {
                                OtaState2.UpdateRequired(firmwareUpdate)
                            }
                            else -> {
                                // Reached when the guard above did not fire. For example, device
                                // 1.0.0 with required 2.5.0 and latest 3.1.0 compares minor 5
                                // against 1 and gives this ErrorState.
                                OtaState2.ErrorState("Device firmware version greater than latest available firmware version")
                            }
                        }
                    }
                    // Same major as required but a lower minor: the update is mandatory, with the same
                    // checks on required against latest as above.
                    deviceVersion.major == requiredVersion.major && deviceVersion.minor.toInt() < requiredVersion.minor.toInt() -> {
                        when {
                            requiredVersion.minor.toInt() < latestVersion.minor.toInt() -> {
                                OtaState2.UpdateRequired(firmwareUpdate)
                            }
                            requiredVersion.minor == latestVersion.minor -> {
                                OtaState2.UpdateRequired(firmwareUpdate)
                            }
                            else -> {
                                // For example, device 2.1.0 with required 2.4.0 and latest 3.0.0
                                // compares minor 4 against 0 and lands here.
                                OtaState2.ErrorState("Required firmware version is greater than latest available firmware version")
                            }
                        }
                    }
                    // The device matches required exactly; an update is only offered, never
                    // forced, and only when latest minor is above required minor.
                    deviceVersion.major == requiredVersion.major && deviceVersion.minor == requiredVersion.minor -> {
                        when {
                            requiredVersion.minor.toInt() < latestVersion.minor.toInt() -> {
                                // For example, device 2.3.0 with required 2.3.0 and latest 2.5.0
                                // gives UpdateAvailable, while latest 3.0.0 has minor 0 and falls
                                // to UpToDate.
                                OtaState2.UpdateAvailable(firmwareUpdate)
                            }
                            else -> {
                                OtaState2.UpToDate
                            }
                        }
                    }

                    // The device is ahead of required within the same major. UpdateAvailable needs
                    // both a shared major with latest and a lower minor than latest; everything else
                    // counts as UpToDate.
                    deviceVersion.major == requiredVersion.major && deviceVersion.minor.toInt() > requiredVersion.minor.toInt() -> {
                        when {
                            // For example, device 2.6.0 with required 2.3.0 and latest 2.8.0 gives
                            // UpdateAvailable, while latest 2.5.0 fails the minor check on the
                            // next line and gives UpToDate.
                            requiredVersion.minor.toInt() >= latestVersion.minor.toInt() -> {
                                OtaState2.UpToDate
                            }
                            deviceVersion.major == latestVersion.major && deviceVersion.minor.toInt() < latestVersion.minor.toInt() -> {
                                OtaState2.UpdateAvailable(firmwareUpdate)
                            }
                            else -> {
                                OtaState2.UpToDate
                            }
                        }
                    }
                    // Any device major above required's yields DeviceNewer without looking at
                    // latest.
                    deviceVersion.major.toInt() > requiredVersion.major.toInt() -> {
                        // For example, device 3.0.0 with required 2.9.0 gives DeviceNewer even
                        // when latest is 4.0.0.
                        OtaState2.DeviceNewer
                    }
                    else -> {
                        OtaState2.UpToDate
                    }
                }
            }
        }
    }
}
