/*
 * Runs one BLE connection to a device through the Nordic BleManager. When the device connects,
 * isRequiredServiceSupported maps each known BluetoothFeatures key to a GATT characteristic, and
 * initialize subscribes to a subset of them. Reads and notifications pass through per-feature
 * parser callbacks, whose results are cast and forwarded to the OolerBleCallbacks set on the
 * manager. Writes either go through sendWrite as queued one-off requests, or are awaited inside
 * suspend functions that switch to Dispatchers.IO. Schedules are read by selecting a profile and
 * joining five separate reads in a ScheduleComponent, and are written either as two bulk arrays or
 * one profile at a time.
 */
package com.bririza.devices.ooler

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.bririza.devices.core.BluetoothFeatures
import com.bririza.devices.core.bluetooth.DeviceTimeCodec
import com.bririza.devices.core.bluetooth.booleanToInt
import com.bririza.devices.core.bluetooth.ifAllNotNull
import com.bririza.devices.core.bluetooth.LocalTimeInfo
import com.bririza.ooler_android.R
import java.util.Calendar
import logs.DeviceLog
import com.bririza.devices.core.callbacks.FanSpeed
import com.bririza.devices.core.callbacks.TemperatureUnit
import devices.bluetooth.callbacks.DataCallback
import devices.bluetooth.callbacks.DateTimeCallback
import devices.bluetooth.callbacks.DeviceLogCallback
import devices.bluetooth.callbacks.FallbackIntCallback
import gattcallbacks.FanSpeedCallback
import gattcallbacks.FirmwareRevisionCallback
import devices.bluetooth.callbacks.FiveByteValueCallback
import gattcallbacks.FlowRateCallback
import gattcallbacks.LocalTimeCallback
import devices.bluetooth.callbacks.MappedIntCallback
import gattcallbacks.ModelNumberCallback
import devices.bluetooth.callbacks.OptionalValueCallback
import gattcallbacks.RelativeHumidityCallback
import devices.bluetooth.callbacks.ResultCallback
import devices.bluetooth.callbacks.StringDataCallback
import devices.bluetooth.callbacks.TemperatureUnitCallback
import devices.bluetooth.callbacks.ThreeByteValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.BleManager
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import result.BleDataParsers
import app.schedule.SchedulePlanner
import app.schedule.minutesSinceSunday
import app.schedule.toBytes
import java.nio.ByteBuffer

/**
 * Feature calls only have an effect after a connection has filled characteristics. Before that, or
 * after a disconnect, every lookup returns null.
 */
class OolerManager(context: Context) : BleManager(context) {

    /**
     * The getter casts again on every access, so it throws ClassCastException if the callbacks set
     * on the manager do not implement OolerBleCallbacks.
     */
    private val oolerCallbacks get() = callbacks as OolerBleCallbacks
    private var servicesFound = false
    private var gatt: BluetoothGatt? = null
    /**
     * Filled during service discovery and replaced by an empty map on disconnect. A missing key
     * gives null, which sendWrite, enableNotifications and subscribeCallback treat as "do
     * nothing".
     */
    private var characteristics: MutableMap<BluetoothFeatures, BluetoothGattCharacteristic> = LinkedHashMap()

    companion object {
        private const val TAG = "OOLER MANAGER"
    }

    /**
     * Sends the library's own log lines to Logcat under TAG, keeping the priority the library
     * chose.
     */
    override fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }

    /**
     * Tells the library to refresh the device's GATT cache on disconnect, so services are
     * discovered again on the next connection.
     */
    override fun shouldClearCacheWhenDisconnected(): Boolean = true

    // Called from BleManager's constructor, before this class's own fields are set.
    override fun getGattCallback(): BleManagerGattCallback = GattCallback()

    // region Callback Classes

    private val targetTemperatureCallback = object : OptionalValueCallback() {
        // Each adapter in this region keeps its base class's parsing and only forwards the result.
        // Generic casts are unchecked at runtime because of type erasure, so a payload of another
        // type fails only where the listener reads the value.
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onTargetTemperature(device, resource as BleDataParsers<Int>)
        }
    }

    private val displayTemperatureUnitCallback = object : TemperatureUnitCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onTemperatureUnit(device, resource as BleDataParsers<TemperatureUnit>)
        }
    }

    /**
     * Read once per manager from a raw resource, with both streams closed by use. If the text is
     * not a JSON object, JSONObject throws, and constructing the manager fails.
     */
    private val deviceLogKeys = JSONObject(
        context.resources.openRawResource(R.raw.device_log_keys).use { inputStream ->
            inputStream.bufferedReader().use { reader -> reader.readText() }
        }
    )

    /**
     * Must stay below deviceLogKeys, because property initializers run in declaration order.
     */
    private val deviceLogsCallback = object : DeviceLogCallback(deviceLogKeys) {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onLogData(resource as BleDataParsers<List<DeviceLog>>)
        }
    }

    /**
     * Values of the DEEP_CLEAN characteristic reach the listener as onUvLightEnabled.
     */
    private val deepCleanCallback = object : MappedIntCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onUvLightEnabled(device, resource as BleDataParsers<Boolean>)
        }
    }

    private val powerStatusCallback = object : MappedIntCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onPoweredOn(device, resource as BleDataParsers<Boolean>)
        }
    }

    private val fanSpeedLevelCallback = object : FanSpeedCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onFanSpeedChanged(device, resource as BleDataParsers<FanSpeed>)
        }
    }

    private val serialNumberCallback = object : StringDataCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onSerialNumber(device, resource as BleDataParsers<String>)
        }
    }

    private val firmwareRevisionCallback = object : FirmwareRevisionCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onFirmwareVersion(device, resource as BleDataParsers<String>)
        }
    }

    private val modelNumberCallback = object : ModelNumberCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onModelNumber(device, resource as BleDataParsers<String>)
        }
    }

    private val waterTemperatureCallback = object : OptionalValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onWaterTemperature(device, resource as BleDataParsers<Int>)
        }
    }

    private val ambientTemperatureCallback = object : OptionalValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onAmbientTemperature(device, resource as BleDataParsers<Int>)
        }
    }

    private val relativeHumidityCallback = object : RelativeHumidityCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onHumidity(device, resource as BleDataParsers<Int>)
        }
    }

    private val dewPointCallback = object : FallbackIntCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onDewPoint(device, resource as BleDataParsers<Int>)
        }
    }

    private val waterLevelCallback = object : OptionalValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onWaterLevel(device, resource as BleDataParsers<Int>)
        }
    }

    private val pumpPowerWattsCallback = object : ThreeByteValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onPumpPower(device, resource as BleDataParsers<Int>)
        }
    }

    private val flowRateCallback = object : FlowRateCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onFlowRate(device, resource as BleDataParsers<Int>)
        }
    }

    private val deviceLifetimeCallback = object : FiveByteValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onDeviceLifetime(device, resource as BleDataParsers<Int>)
        }
    }

    private val sensorCallback = object : FiveByteValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onDeviceRuntime(device, resource as BleDataParsers<Int>)
        }
    }

    private val uvLampRuntimeCallback = object : FiveByteValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onUvRuntime(device, resource as BleDataParsers<Int>)
        }
    }

    private val lcdDisplayLightCallback = object : MappedIntCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onDisplayLightEnabled(device, resource as BleDataParsers<Boolean>)
        }
    }

    private val currentTimeCallback = object : DateTimeCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onDateTime(device, resource as BleDataParsers<Calendar>)
        }
    }

    private val localTimeCallback = object : LocalTimeCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onLocalTimeInfo(device, resource as BleDataParsers<LocalTimeInfo>)
        }
    }

    /**
     * Fed both by notifications on SET_CURRENT_PROFILE and by readSetCurrentProfile. The profile
     * index reaches the listener through onIndex.
     */
    private val setCurrentProfileCallback = object : OptionalValueCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            oolerCallbacks.onIndex(device, resource as BleDataParsers<Int>)
        }
    }

    // endregion

    // region GATT Callback

    private inner class GattCallback : BleManagerGattCallback() {

        /**
         * Assigning a new empty map makes every feature resolve to null, and hasOtaData return
         * false, until the next discovery fills it again.
         */
        override fun onDeviceDisconnected() {
            characteristics = LinkedHashMap<BluetoothFeatures, BluetoothGattCharacteristic>()
        }

        /**
         * OolerGatt supplies pairs of service and characteristic ids. Each pair that resolves is
         * stored under its feature key, and each that doesn't is left out of the map.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            this@OolerManager.gatt = gatt
            OolerGatt().getCharacteristicMap().forEach { (key, tuple) ->
                val service = gatt.getService(tuple.first)
                // A missing service also makes the safe call below return null, so servicesFound
                // is set false a second time in the else branch.
                if (service == null) {
                    servicesFound = false
                }
                try {
                    val characteristic = service?.getCharacteristic(tuple.second)
                    if (characteristic != null) {
                        characteristics[key] = characteristic
                    } else {
                        servicesFound = false
                    }
                } catch (_: Exception) {
                    servicesFound = false
                }
            }
            // Returns true even when features are missing, so the connection still initializes.
            // Those features are just absent from the map.
            return true
        }

        /**
         * Each helper call queues three requests into the library's initialization queue. Features
         * absent from the map are skipped without error. Water level, flow rate, pump power,
         * lifetime, UV runtime, dew point, serial, firmware and model are not subscribed and only
         * update through their read methods.
         */
        override fun initialize() {
            enableNotifications(characteristics[BluetoothFeatures.TARGET_TEMPERATURE], targetTemperatureCallback)
            enableNotifications(characteristics[BluetoothFeatures.DISPLAY_TEMPERATURE_UNIT], displayTemperatureUnitCallback)
            enableNotifications(characteristics[BluetoothFeatures.WATER_TEMPERATURE], waterTemperatureCallback)
            enableNotifications(characteristics[BluetoothFeatures.AMBIENT_TEMPERATURE], ambientTemperatureCallback)
            enableNotifications(characteristics[BluetoothFeatures.RELATIVE_HUMIDITY], relativeHumidityCallback)
            enableNotifications(characteristics[BluetoothFeatures.POWER_STATUS], powerStatusCallback)
            enableNotifications(characteristics[BluetoothFeatures.FAN_SPEED_LEVEL], fanSpeedLevelCallback)
            enableNotifications(characteristics[BluetoothFeatures.CURRENT_TIME], currentTimeCallback)
            enableNotifications(characteristics[BluetoothFeatures.LCD_DISPLAY_LIGHT], lcdDisplayLightCallback)
            enableNotifications(characteristics[BluetoothFeatures.DEEP_CLEAN], deepCleanCallback)
            enableNotifications(characteristics[BluetoothFeatures.LOCAL_TIME], localTimeCallback)
            enableNotifications(characteristics[BluetoothFeatures.DEVICE_LOGS], deviceLogsCallback)
            enableNotifications(characteristics[BluetoothFeatures.SET_CURRENT_PROFILE], setCurrentProfileCallback)
        }
    }

    // endregion

    // region Data Component Assembler

    inner class ScheduleComponent {
        /**
         * One component serves one profile read. The five fields are set by the five read
         * callbacks in whatever order the replies arrive.
         */
        private var profile: Schedule? = null
        private var hours: ByteArray? = null
        private var minutes: ByteArray? = null
        private var temperatures: ByteArray? = null
        private var warmWake: Boolean? = null

        /**
         * Returns null until all five parts are present. After that it returns the stored
         * Schedule, with the setpoints appended on every call that finds the component complete.
         */
        fun assemble(): Schedule? {
            if (isComplete()) {
                // The three arrays are non-null here, because isComplete has just checked them.
                profile?.let { data ->
                    hours.ifAllNotNull(minutes, temperatures) { it1, it2, it3 ->
                        if (it1.size == it2.size && it2.size == it3.size) {
                            // Bytes are signed, so toInt maps 0xC8 to -56, not 200. For hours [6,
                            // 22], minutes [30, 0] and temps [20, 25], two setpoints are added:
                            // (20, 6, 30) and (25, 22, 0).
                            for (i in it1.indices) {
                                data.addSetpoint(
                                    it3[i].toInt(),
                                    it1[i].toInt(),
                                    it2[i].toInt()
                                )
                            }
                        }
                    }
                    // Copies the warm-wake flag onto the Schedule even when the array sizes
                    // differ.
                    warmWake?.let { data.warmWakeEnabled = it }
                }
                // When the array lengths differ, the profile is still returned, but with no
                // setpoints added by this call.
                return profile
            }
            return null
        }

        /**
         * A null reply for the profile, temperatures or warm wake keeps this false for good, so
         * that profile index is never reported to its listener.
         */
        fun isComplete(): Boolean = profile != null && hours != null && minutes != null
                && temperatures != null && warmWake != null

        fun setHours(value: ByteArray?) {
            hours = value
        }

        fun setMinutes(value: ByteArray?) {
            minutes = value
        }

        fun setProfile(value: Schedule?) {
            profile = value
        }

        fun setTemperatures(value: ByteArray?) {
            temperatures = value
        }

        fun setWarmWake(value: Boolean?) {
            warmWake = value
        }
    }

    // endregion

    // region Schedule Read Callbacks

    class ReadCyclicSetpointMinutesCallback(
        private val component: ScheduleComponent,
        private val callback: OolerDataListener,
        private val index: Int
    ) : OolerCallbackBase() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            // A null payload becomes an empty array, so a failed minutes read still counts as
            // delivered.
            component.setMinutes(resource.data as ByteArray? ?: ByteArray(0))
            component.assemble()?.let { callback.onDataReceived(device, it, index) }
        }
    }

    class ReadCyclicSetpointHoursCallback(
        private val component: ScheduleComponent,
        private val callback: OolerDataListener,
        private val index: Int
    ) : OolerCallbackBase() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            // Same empty-array fallback as the minutes callback. If the other arrays hold data,
            // the size check in assemble then skips every setpoint.
            component.setHours(resource.data as ByteArray? ?: ByteArray(0))
            component.assemble()?.let { callback.onDataReceived(device, it, index) }
        }
    }

    class ReadCyclicSetpointTempsCallback(
        private val component: ScheduleComponent,
        private val callback: OolerDataListener,
        private val index: Int
    ) : OolerCallbackBase() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            // There is no fallback here: a null payload leaves temperatures unset and blocks
            // completion.
            component.setTemperatures(resource.data as ByteArray?)
            component.assemble()?.let { callback.onDataReceived(device, it, index) }
        }
    }

    class ReadCyclicTimeCallback(
        private val component: ScheduleComponent,
        private val callback: OolerDataListener,
        private val index: Int
    ) : ScheduleGattCallback() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            // The cast throws ClassCastException if the base parser yields anything other than a
            // Schedule or null.
            component.setProfile(resource.data as Schedule?)
            component.assemble()?.let { callback.onDataReceived(device, it, index) }
        }
    }

    class ReadWarmWakeCallback(
        private val component: ScheduleComponent,
        private val callback: OolerDataListener,
        private val index: Int
    ) : OolerFlagCallbackAdapter() {
        override fun onResult(device: BluetoothDevice?, resource: BleDataParsers<*>) {
            // A null flag also blocks completion, because isComplete requires warmWake.
            component.setWarmWake(resource.data as Boolean?)
            component.assemble()?.let { callback.onDataReceived(device, it, index) }
        }
    }

    // endregion

    // region Helpers

    private fun sendWrite(characteristic: BluetoothGattCharacteristic?, data: Data, callback: ResultCallback? = null) {
        // A missing characteristic drops the write silently, and the callback is never invoked.
        if (characteristic == null) return
        val writeRequest = writeCharacteristic(characteristic, data)
        callback?.let {
            // The same ResultCallback receives the start, failure, invalid and success events of
            // this one request.
            writeRequest.before(it)
            writeRequest.fail(it)
            writeRequest.invalid(it)
            writeRequest.done(it)
        }
        // Each write gets its own atomic queue, so no other queued request runs in the middle of
        // it.
        beginAtomicRequestQueue().add(writeRequest).enqueue()
    }

    /**
     * Order matters: the callback is registered first, then a read is queued to deliver the
     * current value, then notifications are enabled for later changes. The listener cannot tell a
     * read result from a notification.
     */
    private fun enableNotifications(characteristic: BluetoothGattCharacteristic?, callback: DataCallback) {
        if (characteristic == null) return
        setNotificationCallback(characteristic).with(callback)
        readCharacteristic(characteristic).with(callback).enqueue()
        enableNotifications(characteristic).enqueue()
    }

    /**
     * Despite the name, this only queues a single read and enables no notifications. The callback
     * gets both the status hooks and the data through with.
     */
    private fun subscribeCallback(characteristic: BluetoothGattCharacteristic?, callback: DataCallback) {
        if (characteristic == null) return
        readCharacteristic(characteristic)
            .before(callback)
            .fail(callback)
            .invalid(callback)
            .done(callback)
            .with(callback)
            .enqueue()
    }

    // endregion

    // region Write and Coroutine Methods

    fun setLocalTime(time: Long, callback: ResultCallback? = null) {
        val characteristic = characteristics[BluetoothFeatures.LOCAL_TIME]
        val data = DeviceTimeCodec.encodeZoneOffsets(time)
        // The write and the read are queued one after the other, so the read that follows returns
        // what the device holds after the write.
        sendWrite(characteristic, Data(data), callback)
        readLocalTime()
    }

    fun setPowerStatus(boolean: Boolean, callback: ResultCallback? = null) {
        // Sent as a single byte holding whatever booleanToInt returns.
        val value = booleanToInt(boolean)
        sendWrite(characteristics[BluetoothFeatures.POWER_STATUS], Data(byteArrayOf(value.toByte())), callback)
    }

    fun setCurrentProfile(index: Int, callback: ResultCallback? = null) {
        // toByte keeps only the low 8 bits, so index 300 is sent as 44.
        sendWrite(characteristics[BluetoothFeatures.SET_CURRENT_PROFILE], Data(byteArrayOf(index.toByte())), callback)
    }

    fun setTargetTemperature(temp: Int) {
        // Sent as one byte with no callback. Values above 127 go out as their low 8 bits, so 130
        // becomes 0x82.
        sendWrite(characteristics[BluetoothFeatures.TARGET_TEMPERATURE], Data(byteArrayOf(temp.toByte())))
    }

    fun setTemperatureUnit(temperatureUnit: TemperatureUnit) {
        // The wire value is the enum ordinal, so reordering TemperatureUnit's entries changes what
        // the device receives.
        sendWrite(
            characteristics[BluetoothFeatures.DISPLAY_TEMPERATURE_UNIT],
            Data(byteArrayOf(temperatureUnit.ordinal.toByte()))
        )
    }

    /**
     * The library's await blocks until the write finishes, which is why it runs on Dispatchers.IO.
     * Request failures surface as exceptions from await, to the caller.
     */
    suspend fun setTimeSinceSunday(time: LocalDateTime) {
        withContext(Dispatchers.IO) {
            val minutes = time.minutesSinceSunday
            val data = minutes.toBytes()
            writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_MINUTES_SINCE_SUNDAY], Data(data))
                .await()
        }
    }

    fun clearProfiles(callback: ResultCallback? = null) {
        // Writes the single byte 1 and nothing else.
        sendWrite(characteristics[BluetoothFeatures.CLEAR_PROFILES], Data(byteArrayOf(1)), callback)
    }

    /**
     * Both paths use blocking awaits, so all of the schedule writes run on Dispatchers.IO.
     */
    suspend fun writeSchedules(schedules: List<Schedule>, legacy: Boolean = false) {
        withContext(Dispatchers.IO) {
            if (legacy) {
                writeSchedulesLegacy(schedules)
            } else {
                writeSchedulesBulk(schedules)
            }
        }
    }

    /**
     * If given an index, first selects that profile. The six zero bytes then go to whichever
     * profile is current when the queue reaches them.
     */
    private fun clearCyclicTimeSetup(index: Int? = null) {
        if (index != null) {
            setCurrentProfile(index)
        }
        sendWrite(
            characteristics[BluetoothFeatures.CYCLIC_TIME_SETUP],
            Data(byteArrayOf(0, 0, 0, 0, 0, 0))
        )
    }

    private fun clearCyclicSetpoints() {
        clearCyclicTimeSetup(null)
        val data = byteArrayOf(0, 0, 0, 0)
        // Queues 24 separate four-byte zero writes, each in its own atomic queue, in the same
        // order as the loop.
        for (i in 0..23) {
            sendWrite(characteristics[BluetoothFeatures.CYCLIC_SETPOINT_SETUP], Data(data), null)
        }
    }

    fun prepareProfile(index: Int) {
        // Selection is queued before the clearing writes, and clearCyclicSetpoints passes null, so
        // the clearing applies to the profile chosen here.
        setCurrentProfile(index)
        clearCyclicSetpoints()
    }

    suspend fun getTimeSinceSunday(): String {
        return withContext(Dispatchers.IO) {
            val response = readCharacteristic(characteristics[BluetoothFeatures.CYCLIC_MINUTES_SINCE_SUNDAY])
                .await(ProfileReadResponse())
            // Throws NullPointerException if the response carries no data.
            val data = response.rawData!!
            // The device keeps the week clock big-endian, as setTimeSinceSunday writes it.
            val minutes = ByteBuffer.wrap(data.value!!).short
            // Returns the decimal text, for example "1530" for bytes 0x05 0xFA.
            minutes.toString()
        }
    }

    suspend fun writeSerialNumber(serialNumber: String) {
        withContext(Dispatchers.IO) {
            // The string is encoded by the library's Data.from. The write is awaited on
            // Dispatchers.IO like the other suspend writes.
            writeCharacteristic(characteristics[BluetoothFeatures.SERIAL_NUMBER_WRITE], Data.from(serialNumber))
                .await()
        }
    }

    // endregion

    // region OTA

    fun hasOtaData(): Boolean = characteristics.containsKey(BluetoothFeatures.OTA_DATA)

    // endregion

    // region Schedule Writes

    private fun writeSchedulesBulk(schedules: List<Schedule>) {
        // SchedulePlanner merges the given schedules into one list of setpoints, and the two
        // arrays below stay in its order.
        val sp = SchedulePlanner(schedules)
        val setPoints = sp.setPoints

        // One byte per setpoint. With 3 setpoints this gives 3 bytes, which the padding below
        // extends to 70.
        val temps = setPoints.map { it.rawValue.toByte() }.toByteArray()

        // Concatenates each setpoint's sundayMinutes bytes.
        val times = setPoints.flatMap { it.sundayMinutes.toBytes().toList() }.toByteArray()

        // Times are padded with zeros to 140 bytes, setpoints with 0xFF to 70 bytes
        val schedTimes = times + ByteArray(140 - times.size)
        // If there are more times or setpoints than the padding sizes allow, the size passed to
        // ByteArray is negative and NegativeArraySizeException is thrown before anything is
        // written.
        val schedTemps = temps + ByteArray(70 - temps.size) { 0xff.toByte() }

        // Times are written and awaited before the setpoint temperatures.
        writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_EVENT_TIMES], schedTimes).await()
        writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_EVENT_SETPOINTS], Data(schedTemps)).await()
    }

    private fun writeSchedulesLegacy(schedules: List<Schedule>) {
        for ((i, data) in schedules.withIndex()) {
            // Profile slot i is selected by its position in the list, so the order of schedules
            // decides which slot each schedule occupies.
            writeCharacteristic(characteristics[BluetoothFeatures.SET_CURRENT_PROFILE], Data(byteArrayOf(i.toByte()))).await()
            // Each slot is wiped before it is rewritten: first a zero time setup, then 24 zero
            // setpoint writes.
            writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_TIME_SETUP], Data(byteArrayOf(0, 0, 0, 0, 0, 0))).await()
            val bytes = byteArrayOf(0, 0, 0, 0)
            for (j in 0..23) {
                writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_SETPOINT_SETUP], Data(bytes)).await()
            }
            // The new time setup and the schedule's own setpoint records follow the wipe. The
            // warm-wake byte is written last, for the selected slot.
            writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_TIME_SETUP], Data(data.toBytes())).await()
            for (setpoint in data.getSetpointBytes()) {
                writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_SETPOINT_SETUP], Data(setpoint)).await()
            }
            writeCharacteristic(characteristics[BluetoothFeatures.WARM_WAKE_SWITCH], Data(byteArrayOf(booleanToInt(data.warmWakeEnabled).toByte()))).await()
        }
        // Remaining profile slots up to 9 get an empty time setup
        for (i in schedules.size until 9) {
            // When nine or more schedules are given, this range is empty and no slot is blanked.
            writeCharacteristic(characteristics[BluetoothFeatures.SET_CURRENT_PROFILE], Data(byteArrayOf(i.toByte()))).await()
            writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_TIME_SETUP], Data(byteArrayOf(0, 0, 0, 0, 0, 0))).await()
        }
    }

    // endregion

    // region Read and Write Methods

    fun readDeviceLogs() {
        // Each read method in this region is a one-shot read that goes to the same adapter used
        // for notifications, so its result reaches the listener through the same method.
        subscribeCallback(characteristics[BluetoothFeatures.DEVICE_LOGS], deviceLogsCallback)
    }

    fun readLocalTime() {
        subscribeCallback(characteristics[BluetoothFeatures.LOCAL_TIME], localTimeCallback)
    }

    fun readCurrentTime() {
        subscribeCallback(characteristics[BluetoothFeatures.CURRENT_TIME], currentTimeCallback)
    }

    fun readWaterTemperature() {
        subscribeCallback(characteristics[BluetoothFeatures.WATER_TEMPERATURE], waterTemperatureCallback)
    }

    fun readDeepClean() {
        subscribeCallback(characteristics[BluetoothFeatures.DEEP_CLEAN], deepCleanCallback)
    }

    fun readTargetTemperature() {
        subscribeCallback(characteristics[BluetoothFeatures.TARGET_TEMPERATURE], targetTemperatureCallback)
    }

    fun readWaterLevel() {
        subscribeCallback(characteristics[BluetoothFeatures.WATER_LEVEL], waterLevelCallback)
    }

    fun readUvLampRuntime() {
        subscribeCallback(characteristics[BluetoothFeatures.UV_LAMP_RUNTIME], uvLampRuntimeCallback)
    }

    fun readAmbientTemperature() {
        subscribeCallback(characteristics[BluetoothFeatures.AMBIENT_TEMPERATURE], ambientTemperatureCallback)
    }

    fun readDisplayTemperatureUnit() {
        subscribeCallback(
            characteristics[BluetoothFeatures.DISPLAY_TEMPERATURE_UNIT],
            displayTemperatureUnitCallback
        )
    }

    fun readFirmwareRevision() {
        subscribeCallback(characteristics[BluetoothFeatures.FIRMWARE_REVISION], firmwareRevisionCallback)
    }

    fun readSetCurrentProfile() {
        subscribeCallback(characteristics[BluetoothFeatures.SET_CURRENT_PROFILE], setCurrentProfileCallback)
    }

    fun readRelativeHumidity() {
        subscribeCallback(characteristics[BluetoothFeatures.RELATIVE_HUMIDITY], relativeHumidityCallback)
    }

    fun readSerialNumber() {
        subscribeCallback(characteristics[BluetoothFeatures.SERIAL_NUMBER_READ], serialNumberCallback)
    }

    fun readDeviceLifetime() {
        subscribeCallback(characteristics[BluetoothFeatures.DEVICE_LIFETIME], deviceLifetimeCallback)
    }

    fun readDewPoint() {
        subscribeCallback(characteristics[BluetoothFeatures.DEW_POINT], dewPointCallback)
    }

    fun readLcdDisplayLight() {
        subscribeCallback(characteristics[BluetoothFeatures.LCD_DISPLAY_LIGHT], lcdDisplayLightCallback)
    }

    fun readFanSpeedLevel() {
        subscribeCallback(characteristics[BluetoothFeatures.FAN_SPEED_LEVEL], fanSpeedLevelCallback)
    }

    fun readPowerStatus() {
        subscribeCallback(characteristics[BluetoothFeatures.POWER_STATUS], powerStatusCallback)
    }

    fun readFlowRate() {
        subscribeCallback(characteristics[BluetoothFeatures.FLOW_RATE], flowRateCallback)
    }

    fun readModelNumber() {
        subscribeCallback(characteristics[BluetoothFeatures.MODEL_NUMBER], modelNumberCallback)
    }

    fun readPumpPowerWatts() {
        subscribeCallback(characteristics[BluetoothFeatures.PUMP_POWER_WATTS], pumpPowerWattsCallback)
    }

    fun readCyclicSchedule(index: Int, callback: OolerDataListener) {
        // The profile selection is queued first, so the five reads below follow it in the queue.
        setCurrentProfile(index)
        // A new component per call keeps the parts of different profile indexes apart.
        val component = ScheduleComponent()
        val timeCallback = ReadCyclicTimeCallback(component, callback, index)
        // The five reads share one component. Only the callback whose reply completes it reports
        // the Schedule to the listener.
        subscribeCallback(characteristics[BluetoothFeatures.READ_CYCLIC_TIME], timeCallback)

        val hoursCallback = ReadCyclicSetpointHoursCallback(component, callback, index)
        subscribeCallback(characteristics[BluetoothFeatures.READ_CYCLIC_SETPOINT_HOURS], hoursCallback)

        val minutesCallback = ReadCyclicSetpointMinutesCallback(component, callback, index)
        subscribeCallback(characteristics[BluetoothFeatures.READ_CYCLIC_SETPOINT_MINUTES], minutesCallback)

        val tempsCallback = ReadCyclicSetpointTempsCallback(component, callback, index)
        subscribeCallback(characteristics[BluetoothFeatures.READ_CYCLIC_SETPOINT_TEMPS], tempsCallback)

        val wwCallback = ReadWarmWakeCallback(component, callback, index)
        subscribeCallback(characteristics[BluetoothFeatures.WARM_WAKE_SWITCH], wwCallback)
    }

    /**
     * number is how many profile slots, starting at 0, are read. Each slot's result arrives at the
     * listener with its index.
     */
    fun readSchedules(number: Int) {
        val listener = object : OolerDataListener, OolerScheduleListener {
            // The same array instance is handed to onAllSchedulesRead, so slots left null there
            // mean unread or invalid profiles.
            private val schedules = arrayOfNulls<Schedule>(9)
            private var remaining = number

            override fun onDataReceived(device: BluetoothDevice?, schedule: Schedule?, index: Int) {
                // remaining counts deliveries, not valid schedules. An invalid schedule still uses
                // up its count but leaves its slot null. An index of 9 or more overflows the
                // 9-slot array, and with number = 0 readSchedules sends the final result itself.
                remaining--
                if (schedule?.isValid() == true) schedules[index] = schedule
                // All requested profiles answered
                if (remaining == 0) onAllSchedulesRead(device, BleDataParsers.success(schedules))
            }

            override fun onAllSchedulesRead(device: BluetoothDevice?, list: BleDataParsers<*>) {
                oolerCallbacks.onAllSchedulesRead(device, list)
            }
        }

        // Listeners first get a loading state with nine empty slots, before any read is queued.
        oolerCallbacks.onAllSchedulesRead(null, BleDataParsers.loading(arrayOfNulls<Schedule>(9)))

        // Every slot's reads are queued before any reply arrives, so the selections and reads of
        // different slots run in queue order, one slot after another.
        for (i in 0 until number) {
            readCyclicSchedule(i, listener)
        }
        if (number == 0) listener.onAllSchedulesRead(null, BleDataParsers.success(arrayOfNulls<Schedule>(9)))
    }

    fun setDeepClean(boolean: Boolean) {
        // Sent as one byte with no callback. A missing characteristic drops the write.
        sendWrite(characteristics[BluetoothFeatures.DEEP_CLEAN], Data(byteArrayOf(booleanToInt(boolean).toByte())))
    }

    fun setLcdDisplayLight(boolean: Boolean) {
        // Same one-byte encoding as setDeepClean.
        sendWrite(characteristics[BluetoothFeatures.LCD_DISPLAY_LIGHT], Data(byteArrayOf(booleanToInt(boolean).toByte())))
    }

    fun setFanSpeed(fanSpeed: FanSpeed, callback: ResultCallback? = null) {
        // The wire byte is fanSpeed.speed, not the enum ordinal.
        val value = fanSpeed.speed
        sendWrite(characteristics[BluetoothFeatures.FAN_SPEED_LEVEL], Data(byteArrayOf(value.toByte())), callback)
    }

    /**
     * currentTime chooses the target: true writes the full encoded time to CURRENT_TIME, and false
     * writes only the minutes since Sunday to the weekly clock.
     */
    fun setTime(time: Long, currentTime: Boolean = false, callback: ResultCallback? = null) {
        when (currentTime) {
            true -> {
                // This branch goes through sendWrite, so it is skipped when the characteristic is
                // missing and it reports to the callback.
                val data = DeviceTimeCodec.encodeTime(time)
                sendWrite(characteristics[BluetoothFeatures.CURRENT_TIME], Data(data), callback)
            }

            false -> {
                // This branch bypasses sendWrite: it has no null guard and no atomic queue, and
                // the callback is never invoked.
                val minutes = time.minutesSinceSunday.toBytes()
                writeCharacteristic(characteristics[BluetoothFeatures.CYCLIC_MINUTES_SINCE_SUNDAY], Data(minutes)).enqueue()
            }
        }
    }

    // endregion

}
