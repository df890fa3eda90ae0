package devices.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import com.bririza.devices.core.bluetooth.LocalTimeInfo
import com.bririza.devices.core.callbacks.FanSpeed
import com.bririza.devices.core.callbacks.TemperatureUnit
import java.util.Calendar
import logs.DeviceLog
import result.BleDataParsers

/*
 * The parts of OolerBleCallbacks: what OolerManager reports to its listener, grouped by feature.
 * Each reading arrives as a BleDataParsers holding its decoded value.
 */

interface PowerStateCallback {
    fun onPoweredOn(device: BluetoothDevice?, poweredOn: BleDataParsers<Boolean>)
}

interface FanModeCallback {
    fun onFanSpeedChanged(device: BluetoothDevice?, fanSpeed: BleDataParsers<FanSpeed>)
}

/** Target temperature, always °F. */
interface TargetTemperatureCallback {
    fun onTargetTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>)
}

/** Water temperature is in the device's display unit. */
interface CurrentTemperatureCallback {
    fun onWaterTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>)
    fun onAmbientTemperature(device: BluetoothDevice?, temperature: BleDataParsers<Int>)
    fun onHumidity(device: BluetoothDevice?, humidity: BleDataParsers<Int>)
    fun onDewPoint(device: BluetoothDevice?, dewPoint: BleDataParsers<Int>)
}

interface WaterLevelCallback {
    fun onWaterLevel(device: BluetoothDevice?, waterLevel: BleDataParsers<Int>)
}

/** Deep clean, the UV light. */
interface CleaningCallback {
    fun onUvLightEnabled(device: BluetoothDevice?, uvLightEnabled: BleDataParsers<Boolean>)
}

interface UvLightCallback {
    fun onUvRuntime(device: BluetoothDevice?, seconds: BleDataParsers<Int>)
}

interface PumpCallback {
    fun onPumpPower(device: BluetoothDevice?, pumpPower: BleDataParsers<Int>)
    fun onFlowRate(device: BluetoothDevice?, flowRate: BleDataParsers<Int>)
}

interface FirmwareVersionCallback {
    fun onFirmwareVersion(device: BluetoothDevice?, firmwareVersion: BleDataParsers<String>)
}

interface HardwareVersionCallback {
    fun onModelNumber(device: BluetoothDevice?, modelNumber: BleDataParsers<String>)
}

interface SerialNumberCallback {
    fun onSerialNumber(device: BluetoothDevice?, serialNumber: BleDataParsers<String>)
}

interface LocalTimeCallback {
    fun onDateTime(device: BluetoothDevice?, dateTime: BleDataParsers<Calendar>)
    fun onLocalTimeInfo(device: BluetoothDevice?, localTimeInfo: BleDataParsers<LocalTimeInfo>)
}

/** The device's display: its light and the temperature unit it shows. */
interface DisplayCallback {
    fun onDisplayLightEnabled(device: BluetoothDevice?, displayLightEnabled: BleDataParsers<Boolean>)
    fun onTemperatureUnit(device: BluetoothDevice?, temperatureUnit: BleDataParsers<TemperatureUnit>)
}

/** The device's event log, one page of entries at a time. */
interface ErrorStatusCallback {
    fun onLogData(logData: BleDataParsers<List<DeviceLog>>)
}

/** The selected schedule profile slot. */
interface ScheduleHeaderCallback {
    fun onIndex(device: BluetoothDevice?, index: BleDataParsers<Int>)
}

/** Run times in seconds. */
interface ConnectionCallback {
    fun onDeviceLifetime(device: BluetoothDevice?, seconds: BleDataParsers<Int>)
    fun onDeviceRuntime(device: BluetoothDevice?, seconds: BleDataParsers<Int>)
}

interface HeaderBinding

interface DeviceNameCallback

interface ScheduleEventCallback

interface SleepStageCallback

interface AlarmCallback

interface OtaProgressCallback
