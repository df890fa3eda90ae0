/*
 * Gathers the Nordic BLE manager callbacks and every per-value device listener into one interface,
 * so a single implementer receives connection events, parsed device readings, schedule results and
 * OTA progress through one reference. The parent interfaces hold the methods, and this type adds
 * no members of its own.
 */
package com.bririza.devices.ooler;

import devices.bluetooth.callbacks.AlarmCallback;
import devices.bluetooth.callbacks.CleaningCallback;
import devices.bluetooth.callbacks.ConnectionCallback;
import devices.bluetooth.callbacks.CurrentTemperatureCallback;
import devices.bluetooth.callbacks.DeviceNameCallback;
import devices.bluetooth.callbacks.DisplayCallback;
import devices.bluetooth.callbacks.ErrorStatusCallback;
import devices.bluetooth.callbacks.FanModeCallback;
import devices.bluetooth.callbacks.FirmwareVersionCallback;
import devices.bluetooth.callbacks.HardwareVersionCallback;
import devices.bluetooth.callbacks.HeaderBinding;
import devices.bluetooth.callbacks.LocalTimeCallback;
import devices.bluetooth.callbacks.OtaProgressCallback;
import devices.bluetooth.callbacks.PowerStateCallback;
import devices.bluetooth.callbacks.PumpCallback;
import devices.bluetooth.callbacks.ScheduleEventCallback;
import devices.bluetooth.callbacks.ScheduleHeaderCallback;
import devices.bluetooth.callbacks.SerialNumberCallback;
import devices.bluetooth.callbacks.SleepStageCallback;
import devices.bluetooth.callbacks.TargetTemperatureCallback;
import devices.bluetooth.callbacks.UvLightCallback;
import devices.bluetooth.callbacks.WaterLevelCallback;

/**
 * An implementer must supply every abstract method of all listed parents, including
 * onAllSchedulesRead from OolerScheduleListener. A method with the same signature in two parents
 * needs only one implementation. Adding a parent here obliges every implementing class to handle
 * its new callbacks.
 */
public interface OolerBleCallbacks extends no.nordicsemi.android.ble.BleManagerCallbacks, PowerStateCallback, HeaderBinding, FanModeCallback, TargetTemperatureCallback, CurrentTemperatureCallback, WaterLevelCallback, CleaningCallback, PumpCallback, DeviceNameCallback, FirmwareVersionCallback, HardwareVersionCallback, SerialNumberCallback, LocalTimeCallback, ScheduleHeaderCallback, ScheduleEventCallback, SleepStageCallback, AlarmCallback, UvLightCallback, ErrorStatusCallback, DisplayCallback, ConnectionCallback, OolerScheduleListener, OtaProgressCallback {
}
