/*
 * Drives OolerControllerViewModel against the device field, wired in through
 * StandInBluetoothHost.install, and checks both the device's own fields and the view model's
 * LiveData after each job. Each test starts connected because connect() connects and settles
 * first; that connect also reads the status and every queued log page, which the log test checks
 * without any further call. Writes are checked for range refusal and for the unit carrying
 * through, and schedules and clocks for their byte layout.
 */
package com.bririza.devices.ooler

import androidx.lifecycle.LiveData
import com.bririza.devices.core.Status
import com.bririza.devices.core.bluetooth.LocalTimeInfo
import com.bririza.devices.core.callbacks.FanSpeed
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.core.devicelogs.DeviceLogger
import com.bririza.devices.ooler.OolerControllerViewModel.ConnectedState
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.BleDataParsers
import standin.device.StandInBluetoothHost
import standin.device.StandInBluetoothHost.settle
import standin.device.StandInBluetoothHost.settleUntil
import standin.device.StandInOoler

/** The device jobs through the controller view model, against the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class OolerControllerViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Five log entries wait on the device before connecting, so the connect in connect() has pages
     * to read.
     */
    private val device = StandInOoler().apply {
        pendingLogs += listOf(
            StandInOoler.LogEntry(1, 1, 60), StandInOoler.LogEntry(-1, 0, 120),
            StandInOoler.LogEntry(5, 2, 180), StandInOoler.LogEntry(9, 9, 240),
            StandInOoler.LogEntry(4, 0, 300),
        )
    }
    private val logLines = ArrayList<String>()
    private lateinit var bt: android.bluetooth.BluetoothDevice
    private lateinit var vm: OolerControllerViewModel

    @Before
    fun connect() {
        bt = StandInBluetoothHost.install(device)
        // Captures each line the view model logs, which readsEveryLogPageDecodedWithTheKeys then
        // filters for device-log entries.
        val logger = object : DeviceLogger() {
            override fun write(line: String) { logLines.add(line) }
        }
        vm = object : OolerControllerViewModel(app, OolerManager(app), device.name, logger) {}
        vm.connect(bt)
        // Lets the connection and its first reads finish, so each test starts from the device's
        // initial state.
        settle()
    }

    private fun <T> LiveData<BleDataParsers<T>>.await(): BleDataParsers<T>? {
        // An active observer keeps running a LiveData that only computes while it is observed, for
        // as long as the wait lasts.
        observeForever { }
        // Waits past LOADING so that a finished result is returned if it arrives within
        // settleUntil's limit; otherwise the value is returned as it stands.
        settleUntil(50) { value != null && value!!.status != Status.LOADING }
        return value
    }

    @Test
    fun connectsAndReadsTheStatus() {
        assertEquals(ConnectedState.CONNECTED, vm.connectionState2.value)
        assertEquals(70, vm.targetTemperature.value?.data)
        assertEquals(TemperatureUnit.FAHRENHEIT, vm.temperatureUnit.value?.data)
        assertEquals(78, vm.waterTemperature.value?.data)
        assertEquals(false, vm.poweredOn.value?.data)
        assertEquals(FanSpeed.LOW, vm.fanSpeed.value?.data)
        assertEquals(false, vm.uvLightEnabled.value?.data)
    }

    @Test
    fun powersOnAndOff() {
        vm.setPowerStatus(true)
        settle()
        assertTrue(device.poweredOn)
        assertEquals(true, vm.poweredOn.value?.data)
        vm.setPowerStatus(false)
        settle()
        assertEquals(false, vm.poweredOn.value?.data)
    }

    @Test
    fun setsTheTargetTemperature() {
        vm.setTargetTemperature(65)
        settle()
        assertEquals(65, device.targetTemperatureF)
        assertEquals(65, vm.targetTemperature.value?.data)
    }

    @Test
    fun aTargetOutsideTheDevicesRangeIsRefusedAndTheOldOneStays() {
        vm.setTargetTemperature(130)
        settle()
        assertEquals(70, device.targetTemperatureF)
        assertEquals(70, vm.targetTemperature.value?.data)
    }

    @Test
    fun setsTheFanSpeed() {
        vm.setFanSpeed(FanSpeed.HIGH)
        settle()
        assertEquals(2, device.fanSpeed)
        assertEquals(FanSpeed.HIGH, vm.fanSpeed.value?.data)
    }

    @Test
    fun turnsTheUvLightOn() {
        vm.setDeepClean(true)
        settle()
        assertTrue(device.uvLightOn)
        assertEquals(true, vm.uvLightEnabled.value?.data)
    }

    @Test
    fun switchesTheDisplayUnitAndTheWaterTemperatureFollows() {
        vm.setTemperatureUnit(TemperatureUnit.CELSIUS)
        settle()
        assertEquals(1, device.displayUnit)
        assertEquals(TemperatureUnit.CELSIUS, vm.temperatureUnit.value?.data)
        // 78 °F is (78 − 32) × 5 / 9 ≈ 25.6 °C, which reads as 26 once the unit switches.
        assertEquals(26, vm.waterTemperature.value?.data)
    }

    @Test
    fun syncsTheWeekClockBigEndianAndReadsItBack() {
        // January 6, 2026 is a Tuesday, day 2 from Sunday, and 10:30 adds 630 minutes, giving
        // 3510.
        val tuesday = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 6, 10, 30, 0) }
        vm.setDateTimeMillis(tuesday.timeInMillis, false)
        settle()
        assertEquals(2 * 1440 + 630, device.weekClockMinutes)
        assertEquals("3510", vm.getTimeSinceSunday().await()?.data)
    }

    @Test
    fun setsTheZoneAndReadsBackItsDaylightSavingOffset() {
        val zone = TimeZone.getDefault()
        // New York in July is five hours behind UTC by its raw offset, plus one hour of daylight
        // saving; LocalTimeInfo holds these two values.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val july = Calendar.getInstance().apply { set(2026, Calendar.JULY, 1, 12, 0, 0) }
            vm.setLocalTime(july.timeInMillis)
            settle()
            assertArrayEquals(byteArrayOf(-20, 4), device.localTime)
            assertEquals(LocalTimeInfo(-5 * 3_600_000, 3_600_000), vm.localTimeInfo.value?.data)
        } finally {
            // Restores the default zone so later tests in the same process keep their own.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun pushesSchedulesAsTheWeeksEventBytes() {
        val night = Schedule().apply {
            setDays(Days.MONDAY)
            setSleepTime(22, 0)
            setWakeTime(6, 0)
            addSetpoint(68, 22, 30)
            addSetpoint(60, 3, 0)
            addSetpoint(80, 6, 0)
        }
        assertEquals(Status.SUCCESS, vm.saveSchedules(listOf(night)).await()?.status)
        // Monday 22:30, Tuesday 3:00, Tuesday 6:00 (wake: off), minutes since Sunday big-endian.
        assertEquals(listOf(0x0A, 0xE6, 0x0B, 0xF4, 0x0C, 0xA8, 0, 0), device.eventTimes.take(8).map { it.toInt() and 0xFF })
        // The 80 set for the wake time is sent as 0, as in the planner's set points.
        assertEquals(listOf(68, 60, 0, 0xFF), device.eventSetpoints.take(4).map { it.toInt() and 0xFF })
        // Only three events were planned, so every byte after the first three two-byte times stays
        // zero.
        assertTrue(device.eventTimes.drop(6).all { it.toInt() == 0 })
    }

    @Test
    fun readsEveryLogPageDecodedWithTheKeys() {
        val messages = logLines.filter { "DEVICE_LOG" in it }.map { it.substringAfter("Message: ") }
        // The five queued entries decode in order, and the entry the decoder does not recognise
        // prints as Unknown Device Log.
        assertEquals(listOf("Power: 1", "Device restarted", "Water level low: 2", "Unknown Device Log", "UV light: 0"), messages)
        // An empty queue shows the connect read every page, not only the first.
        assertTrue(device.pendingLogs.isEmpty())
    }

    @Test
    fun readsTheDeviceInfo() {
        vm.readFirmwareRevision()
        vm.readModelNumber()
        vm.readSerialNumber()
        settle()
        assertEquals("15.4", vm.firmwareVersion.value?.data)
        assertEquals("OOLER-2", vm.modelNumber.value?.data)
        assertEquals("OOL-00042", vm.serialNumber.value?.data)
    }

    @Test
    fun disconnects() {
        vm.disconnect()
        settle()
        assertEquals(ConnectedState.DISCONNECTED, vm.connectionState2.value)
        assertEquals(false, vm.isConnected.value)
    }

    @Test
    fun reconnectsAfterALinkLoss() {
        // A link dropped from the device side must show as DISCONNECTED without any disconnect
        // call.
        device.dropLink()
        settle()
        assertEquals(ConnectedState.DISCONNECTED, vm.connectionState2.value)
        // The water temperature changes while the link is down, so reading 75 after reconnecting
        // shows the status is read again on connect.
        device.sensedWaterTemperature(75)
        vm.connect(bt)
        settle()
        assertEquals(ConnectedState.CONNECTED, vm.connectionState2.value)
        assertEquals(75, vm.waterTemperature.value?.data)
    }
}
