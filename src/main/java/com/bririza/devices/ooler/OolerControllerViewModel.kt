/*
 * Bridges a BLE device manager and the UI. The constructor registers this object as the manager's
 * GATT callback receiver. Each incoming characteristic callback then posts its parsed
 * BleDataParsers result into a matching LiveData field, while the read and set methods forward
 * straight to the manager, whose answers come back through those callbacks. Successful values and
 * Bluetooth connection events also go to the optional DeviceLogger under deviceName. Writes that
 * must report a result to the caller return their own LiveData, which emits loading and then
 * success or error.
 */
package com.bririza.devices.ooler

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.bririza.devices.core.Status
import com.bririza.devices.core.bluetooth.BleDeviceViewModel
import com.bririza.devices.core.callbacks.FanSpeed
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.core.devicelogs.DeviceLogger
import java.util.Calendar
import logs.DeviceLogEntry
import org.threeten.bp.LocalDateTime
import com.bririza.devices.core.bluetooth.LocalTimeInfo
import logs.DeviceLog
import result.BleDataParsers

abstract class OolerControllerViewModel(
    application: Application,
    private val manager: OolerManager,
    private val deviceName: String,
    private val logger: DeviceLogger?
) : BleDeviceViewModel(application, manager), OolerBleCallbacks {

    /**
     * Writes a characteristic reading to the logger as "name: data". Loading and error results are
     * skipped, and a null logger makes this do nothing.
     */
    private fun logValue(name: String, value: BleDataParsers<*>) {
        if (value.status == Status.SUCCESS) {
            logger?.log(deviceName, DeviceLogger.LogEvent.CHARACTERISTIC_VALUE, "$name: ${value.data}")
        }
    }

    /**
     * Handles one batch of log entries read from the device. A non-empty batch triggers another
     * readDeviceLogs, so reading goes on batch by batch until the device answers with an empty
     * list, and each entry is forwarded to the logger as a DEVICE event. A null data list or a
     * non-success status does nothing at all.
     */
    private fun logDeviceEvents(value: BleDataParsers<*>) {
        if (value.status == Status.SUCCESS) {
            (value.data as List<DeviceLogEntry>?)?.let { entryList ->
                if(entryList.isNotEmpty()) {
                    readDeviceLogs()
                }
                entryList.forEach {
                    logger?.log(deviceName,
                        DeviceLogger.LogEvent.DEVICE,
                        "Time: ${it.time}, Message: ${it.message}")
                }
            }
        }
    }

    /**
     * Each field below holds the latest parsed result for one characteristic. Callbacks fill them
     * with postValue, which may be called off the main thread; when several posts arrive before
     * the main thread runs, observers see only the last one.
     */
    val targetTemperature = MutableLiveData<BleDataParsers<Int>>()
    val temperatureUnit = MutableLiveData<BleDataParsers<TemperatureUnit>>()
    val poweredOn = MutableLiveData<BleDataParsers<Boolean>>()
    val displayLightEnabled = MutableLiveData<BleDataParsers<Boolean>>()
    val uvLightEnabled = MutableLiveData<BleDataParsers<Boolean>>()
    val serialNumber = MutableLiveData<BleDataParsers<String>>()
    val firmwareVersion = MutableLiveData<BleDataParsers<String>>()
    val modelNumber = MutableLiveData<BleDataParsers<String>>()
    val waterTemperature = MutableLiveData<BleDataParsers<Int>>()
    val ambientTemperature = MutableLiveData<BleDataParsers<Int>>()
    val humidity = MutableLiveData<BleDataParsers<Int>>()
    val dewPoint = MutableLiveData<BleDataParsers<Int>>()
    val waterLevel = MutableLiveData<BleDataParsers<Int>>()
    val pumpPower = MutableLiveData<BleDataParsers<Int>>()
    val flowRate = MutableLiveData<BleDataParsers<Int>>()
    val deviceLifetime = MutableLiveData<BleDataParsers<Int>>()
    val deviceRuntime = MutableLiveData<BleDataParsers<Int>>()
    val uvRuntime = MutableLiveData<BleDataParsers<Int>>()
    val fanSpeed = MutableLiveData<BleDataParsers<FanSpeed>>()
    val dateTime = MutableLiveData<BleDataParsers<Calendar>>()
    val localTimeInfo = MutableLiveData<BleDataParsers<LocalTimeInfo>>()
    val index = MutableLiveData<BleDataParsers<Int>>()
    val schedules = MutableLiveData<BleDataParsers<Array<Schedule?>>>()
    val logData = MutableLiveData<BleDataParsers<List<DeviceLog>>>()
    /**
     * Unlike the fields above, this one is assigned with setValue in the connection callbacks, so
     * those callbacks must run on the main thread or LiveData throws.
     */
    val connectionState2 = MutableLiveData<ConnectedState>()

    // Registered only after all LiveData fields exist, so callbacks never see them uninitialized.
    init {
        manager.setGattCallbacks(this)
    }

    override fun onAllSchedulesRead(device: BluetoothDevice?, schedules: BleDataParsers<*>) {
        // Unchecked cast: the callback receives a wildcard result, and a payload of another type
        // would only fail later, inside an observer.
        this.schedules.postValue(schedules as BleDataParsers<Array<Schedule?>>)
    }

    override fun onIndex(device: BluetoothDevice?, index: BleDataParsers<Int>) {
        this.index.postValue(index)
    }

    override fun onUvRuntime(device: BluetoothDevice?, seconds: BleDataParsers<Int>) {
        logValue("UV Runtime:", seconds)
        uvRuntime.postValue(seconds)
    }

    override fun onWaterTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>) {
        logValue("Water Temperature", temperature)
        waterTemperature.postValue(temperature)
    }

    override fun onUvLightEnabled(device: BluetoothDevice?, uvLightEnabled: BleDataParsers<Boolean>) {
        logValue("UV Light Status Enabled:", uvLightEnabled)
        this.uvLightEnabled.postValue(uvLightEnabled)
    }

    override fun onDeviceRuntime(device: BluetoothDevice?, seconds: BleDataParsers<Int>) {
        logValue("Device Runtime:", seconds)
        deviceRuntime.postValue(seconds)
    }

    open fun onPowerStateChanged(poweredOn: Boolean) {
    }

    override fun onWaterLevel(device: BluetoothDevice?, waterLevel: BleDataParsers<Int>) {
        logValue("Water Level", waterLevel)
        this.waterLevel.postValue(waterLevel)
    }

    override fun onFirmwareVersion(device: BluetoothDevice?, firmwareVersion: BleDataParsers<String>) {
        logValue("Firmware Version ReadL", firmwareVersion)
        this.firmwareVersion.postValue(firmwareVersion)
    }

    override fun onDeviceLifetime(device: BluetoothDevice?, seconds: BleDataParsers<Int>) {
        logValue("Device Lifetime:", seconds)
        deviceLifetime.postValue(seconds)
    }

    /**
     * Read methods only start a request; the value arrives later through the matching callback and
     * its LiveData field.
     */
    fun readAmbientTemperature() {
        manager.readAmbientTemperature()
    }
    override fun onPumpPower(device: BluetoothDevice?, pumpPower: BleDataParsers<Int>) {
        logValue("Pump Power", pumpPower)
        this.pumpPower.postValue(pumpPower)
    }
    fun readCurrentTime() {
        manager.readCurrentTime()
    }

    /**
     * The raw batch is published first, then logDeviceEvents logs it and may request the next
     * batch.
     */
    override fun onLogData(logData: BleDataParsers<List<DeviceLog>>) {
        this.logData.postValue(logData)
        logDeviceEvents(logData)
    }

    fun readDeepClean() {
        manager.readDeepClean()
    }

    override fun onTemperatureUnit(device: BluetoothDevice?, temperatureUnit: BleDataParsers<TemperatureUnit>) {
        logValue("Temperature Unit Changed", temperatureUnit)
        this.temperatureUnit.postValue(temperatureUnit)
    }



    override fun onTargetTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>) {
        logValue("Target temperature Changed to", temperature)
        targetTemperature.postValue(temperature)
    }
    override fun onDeviceConnected(device: BluetoothDevice) {
        super.onDeviceConnected(device)
        logger?.log(deviceName, DeviceLogger.LogEvent.BLUETOOTH, "Device Connected")
    }
    /**
     * Display light, power state, date/time, index, schedules and local time info are posted
     * without being logged.
     */
    override fun onDisplayLightEnabled(device: BluetoothDevice?, displayLightEnabled: BleDataParsers<Boolean>) {
        this.displayLightEnabled.postValue(displayLightEnabled)
    }
    override fun onLinkLossOccurred(device: BluetoothDevice) {
        super.onLinkLossOccurred(device)
        // Link loss and a normal disconnect both end in DISCONNECTED; only the log message tells
        // them apart.
        connectionState2.value = ConnectedState.DISCONNECTED
        logger?.log(deviceName, DeviceLogger.LogEvent.BLUETOOTH, "Link Loss")
    }
    override fun onAmbientTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>) {
        logValue("Ambient Temperature", temperature)
        ambientTemperature.postValue(temperature)
    }

    override fun onDateTime(device: BluetoothDevice?, dateTime: BleDataParsers<Calendar>) {
        this.dateTime.postValue(dateTime)
    }

    fun refreshDeviceLifetime() {
        manager.readDeviceLifetime()
    }

    fun readDeviceLogs() {
        manager.readDeviceLogs()
    }

    override fun onModelNumber(device: BluetoothDevice?, modelNumber: BleDataParsers<String>) {
        logValue("Model Number", modelNumber)
        this.modelNumber.postValue(modelNumber)
    }
    fun readDeviceLifetime() {
        manager.readDeviceLifetime()
    }
    override fun onPoweredOn(device: BluetoothDevice?, poweredOn: BleDataParsers<Boolean>) {
        this.poweredOn.postValue(poweredOn)
    }
    fun readDewPoint() {
        manager.readDewPoint()
    }
    fun readLcdDisplayLight() {
        manager.readLcdDisplayLight()
    }
    fun readFanSpeedLevel() {
        manager.readFanSpeedLevel()
    }
    fun readFirmwareRevision() {
        manager.readFirmwareRevision()
    }
    fun readFlowRate() {
        manager.readFlowRate()
    }
    fun readRelativeHumidity() {
        manager.readRelativeHumidity()
    }
    fun readLocalTime() {
        manager.readLocalTime()
    }
    fun readModelNumber() {
        manager.readModelNumber()
    }
    fun readPowerStatus() {
        manager.readPowerStatus()
    }
    fun readCurrentProfile() {
        manager.readSetCurrentProfile()
    }
    fun readPumpPowerWatts() {
        manager.readPumpPowerWatts()
    }
    fun readSchedules() {
        manager.readSchedules(9)
    }
    fun readSerialNumber() {
        manager.readSerialNumber()
    }
    override fun onHumidity(device: BluetoothDevice?, humidity: BleDataParsers<Int>) {
        logValue("Humidity", humidity)
        this.humidity.postValue(humidity)
    }
    fun readTargetTemperature() {
        manager.readTargetTemperature()
    }
    override fun onDewPoint(device: BluetoothDevice?, dewPoint: BleDataParsers<Int>) {
        logValue("Dew Point", dewPoint)
        this.dewPoint.postValue(dewPoint)
    }

    fun readDisplayTemperatureUnit() {
        manager.readDisplayTemperatureUnit()
    }
    fun clearProfiles() {
        manager.clearProfiles()
    }

    fun readUvLampRuntime() {
        manager.readUvLampRuntime()
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        super.onDeviceDisconnected(device)
        connectionState2.value = ConnectedState.DISCONNECTED
        logger?.log(deviceName, DeviceLogger.LogEvent.BLUETOOTH, "Disconnected")
    }
    fun prepareProfile(level: Int) {
        manager.prepareProfile(level)
    }
    fun readWaterLevel() {
        manager.readWaterLevel()
    }
    fun readWaterTemperature() {
        manager.readWaterTemperature()
    }
    override fun onFanSpeedChanged(device: BluetoothDevice?, fanSpeed: BleDataParsers<FanSpeed>) {
        this.fanSpeed.postValue(fanSpeed)
        logValue("Fan Speed Change To", fanSpeed)
    }

    /**
     * Built with the liveData coroutine builder, so the write runs only once the returned LiveData
     * has an active observer. It emits loading, then success carrying the same list, or an error
     * with the exception message (which may be null) if writeSchedules throws.
     */
    fun saveSchedules(schedules: List<Schedule>): LiveData<BleDataParsers<List<Schedule>>> = liveData {
        emit(BleDataParsers.loading())
        try {
            manager.writeSchedules(schedules)
            emit(BleDataParsers.success(schedules))
        } catch (e: Exception) {
            emit(BleDataParsers.error(e.message, null))
        }
    }

    override fun onFlowRate(device: BluetoothDevice?, flowRate: BleDataParsers<Int>) {
        logValue("Flow Rate", flowRate)
        this.flowRate.postValue(flowRate)
    }

    // The flag is not passed on; the manager uses its own defaults.
    fun setDateTimeMillis(millis: Long, flag: Boolean) {
        manager.setTime(millis)
    }

    override fun onSerialNumber(device: BluetoothDevice?, serialNumber: BleDataParsers<String>) {
        this.serialNumber.postValue(serialNumber)
        logValue("Serial Number Read", serialNumber)
    }

    fun setCurrentDateTime(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        hour: Int? = null,
        minute: Int? = null,
        flag: Boolean = false
    ) {
        // Starts from the last calendar read from the device, or from the phone's current time if
        // none has arrived, and overwrites only the parts that were passed. The fields are set on
        // that same Calendar object, so the value held by dateTime changes as well. Calendar.MONTH
        // is zero-based: month = 2 with day = 15 gives 15 March.
        val updatedInstance = (dateTime.value?.data as Calendar?) ?: Calendar.getInstance()
        year?.let { updatedInstance.set(Calendar.YEAR, it) }
        month?.let { updatedInstance.set(Calendar.MONTH, it) }
        day?.let { updatedInstance.set(Calendar.DAY_OF_MONTH, it) }
        // The hour of day, 0..23.
        hour?.let { updatedInstance.set(Calendar.HOUR_OF_DAY, it) }
        minute?.let { updatedInstance.set(Calendar.MINUTE, it) }

        // The resulting instant goes to setDateTimeMillis in epoch milliseconds. Seconds and
        // milliseconds stay as they were in the base calendar.
        updatedInstance.timeInMillis.let {
            setDateTimeMillis(it, flag)
        }
    }

    fun setDeepClean(enabled: Boolean) {
        manager.setDeepClean(enabled)
    }
    fun setLcdDisplayLight(enabled: Boolean) {
        manager.setLcdDisplayLight(enabled)
    }
    fun setFanSpeed(speed: FanSpeed) {
        manager.setFanSpeed(speed)
    }

    fun setLocalTime(millis: Long) {
        manager.setLocalTime(millis)
    }
    fun setPowerStatus(enabled: Boolean) {
        manager.setPowerStatus(enabled)
    }
    fun setCurrentProfile(level: Int) {
        // Levels outside 0..8 fall back to 0 instead of being rejected: 9 or -1 both send 0, while
        // 5 is sent unchanged.
        val validLevel = if (level > 8 || level < 0) {
            0
        } else {
            level
        }
        manager.setCurrentProfile(validLevel)
    }

    fun setTargetTemperature(temperature: Int) {
        manager.setTargetTemperature(temperature)
    }
    fun setTemperatureUnit(unit: TemperatureUnit) {
        manager.setTemperatureUnit(unit)
    }

    /**
     * Sends the same instant twice, first through setTime via setDateTimeMillis, then through
     * setLocalTime, in that order.
     */
    fun setDateAndTime(millis: Long, flag: Boolean) {
        setDateTimeMillis(millis, flag)
        setLocalTime(millis)
    }

    /**
     * Follows the same pattern as saveSchedules. It runs on first active observation and emits
     * loading, then either success echoing the given time or an error with the exception message.
     */
    fun setTimeSinceSunday(now: LocalDateTime): LiveData<BleDataParsers<LocalDateTime>> = liveData{
        emit(BleDataParsers.loading())
        try {
            manager.setTimeSinceSunday(now)
            emit(BleDataParsers.success(now))
        } catch (e: Exception) {
            emit(BleDataParsers.error(e.message, null))
        }
    }

    /**
     * Here loading is emitted inside the try, so a failure at any step ends in an error emission.
     * Success carries the string the manager returns.
     */
    fun getTimeSinceSunday(): LiveData<BleDataParsers<String>> = liveData {
        try {
            emit(BleDataParsers.loading())
            val timeSinceSunday = manager.getTimeSinceSunday()
            emit(BleDataParsers.success(timeSinceSunday))
        } catch (e: Exception) {
            emit(BleDataParsers.error(e.message, null))
        }
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        super.onDeviceReady(device)
        // CONNECTED_OTA is chosen when the manager reports OTA data at the moment the device
        // becomes ready; otherwise the state is plain CONNECTED.
        val connectionState = if (manager.hasOtaData()) ConnectedState.CONNECTED_OTA else ConnectedState.CONNECTED
        connectionState2.value = connectionState
        logger?.log(deviceName, DeviceLogger.LogEvent.BLUETOOTH, "Device Ready")
    }

    /**
     * Once the write returns without throwing, this emits success with null data rather than a
     * Unit value.
     */
    fun writeSerialNumber(serialNumber: String): LiveData<BleDataParsers<Unit>> = liveData {
        emit(BleDataParsers.loading())
        try {
            manager.writeSerialNumber(serialNumber)
            emit(BleDataParsers.success(null))
        } catch (e: Exception) {
            emit(BleDataParsers.error(e.message, null))
        }
    }

    /**
     * Errors are only logged. No LiveData field changes, so observers get no notice of them.
     */
    override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
        logger?.log(deviceName, DeviceLogger.LogEvent.BLUETOOTH, "Error Code: $errorCode, Error Message: $message")
    }

    override fun onLocalTimeInfo(device: BluetoothDevice?, localTimeInfo: BleDataParsers<LocalTimeInfo>) {
        this.localTimeInfo.postValue(localTimeInfo)
    }

    /**
     * These are the values published on connectionState2. The two connected states differ only in
     * whether the manager had OTA data when the device became ready.
     */
    enum class ConnectedState{
        CONNECTED,
        CONNECTED_OTA,
        DISCONNECTED
    }


}
