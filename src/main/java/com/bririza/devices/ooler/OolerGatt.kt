/*
 * Holds the device's GATT layout: a map from each BluetoothFeatures entry to the pair of service
 * UUID and characteristic UUID under which that feature lives, plus the allowed setpoint
 * temperature range. Service UUIDs come either from private fields here or from the shared
 * BleServices constants. Two characteristics are built with BluetoothUuids.fromShortCode instead
 * of a full UUID string. A caller looks up a feature, then uses the first UUID to find the service
 * and the second to find the characteristic inside it. Schedule reads the temperature limits
 * through the companion to clamp setpoints.
 */
package com.bririza.devices.ooler

import ble.BleServices
import com.bririza.devices.core.BluetoothFeatures
import com.bririza.devices.core.BluetoothFeatures.*
import com.bririza.devices.core.bluetooth.BluetoothUuids
import java.util.UUID

class OolerGatt {
    /**
     * Service UUIDs for the device's own characteristic groups; the map uses each of them as the
     * first element of its pairs.
     */
    private val mainService = UUID.fromString("5c293993-d039-4225-92f6-31fa62101e96")
    private val serialService = UUID.fromString("dc5e0473-d2ec-4f23-9b61-cd7bae046f76")
    private val logService = UUID.fromString("28dfbeff-61e0-4aa2-9eea-ede0b86f3f65")
    private val profileService = UUID.fromString("44405438-0bfb-4729-8f31-3b39c29c96c0")
    private val scheduleService = UUID.fromString("b430cd72-3a7f-4720-86fd-66ae8f6f3493")
    /**
     * Written in upper case, unlike the others; UUID.fromString parses hex without regard to case,
     * so it equals its lower-case form.
     */
    private val otaService = UUID.fromString("1D14D6EE-FD63-4FA1-BFA4-8F47B42119F0")
    /**
     * Holds the same UUID as scheduleService, so the three map entries that use it resolve to the
     * same service as the schedule entries.
     */
    private val eventService: UUID = UUID.fromString("b430cd72-3a7f-4720-86fd-66ae8f6f3493")

    /**
     * Builds a new read-only map and parses every UUID string again on each call, so a caller that
     * looks up often can keep the result; a feature absent from the map gives null on lookup.
     */
    fun getCharacteristicMap(): Map<BluetoothFeatures, Pair<UUID, UUID>> {
        return mapOf(
            TARGET_TEMPERATURE to Pair(mainService, UUID.fromString("6aa46711-a29d-4f8a-88e2-044ca1fd03ff")),
            DISPLAY_TEMPERATURE_UNIT to Pair(mainService, UUID.fromString("2c988613-fe15-4067-85bc-8e59d5e0b1e3")),
            WATER_TEMPERATURE to Pair(mainService, UUID.fromString("e8ebded3-9dca-45c2-a2d8-ceffb901474d")),
            FAN_SPEED_LEVEL to Pair(mainService, UUID.fromString("cafe2421-d04c-458f-b1c0-253c6c97e8e8")),
            LCD_DISPLAY_LIGHT to Pair(mainService, UUID.fromString("f2af7a6c-096d-4296-827b-0bd32fdb78c1")),
            POWER_STATUS to Pair(mainService, UUID.fromString("7a2623ff-bd92-4c13-be9f-7023aa4ecb85")),
            DEEP_CLEAN to Pair(mainService, UUID.fromString("e9bf509a-b1c5-4243-9514-352ad2d851f6")),
            SERIAL_NUMBER_READ to Pair(serialService, UUID.fromString("136e24c6-c486-4a74-bb0a-d18b985970a6")),
            SERIAL_NUMBER_WRITE to Pair(serialService, UUID.fromString("87c9fb8d-f243-4412-98cf-cc0c97b3d106")),
            DEVICE_NAME to Pair(BleServices.genericAccess, UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")),
            CURRENT_TIME to Pair(BleServices.currentTime, BluetoothUuids.fromShortCode("2A2B")),
            LOCAL_TIME to Pair(BleServices.currentTime, BluetoothUuids.fromShortCode("2A0F")),
            CLEAR_PROFILES to Pair(profileService, UUID.fromString("7308f260-ef3f-4c64-9399-d70199baa356")),
            SET_CURRENT_PROFILE to Pair(profileService, UUID.fromString("d03d8a59-c209-4c7c-9e0b-029d9870109e")),
            CYCLIC_TIME_SETUP to Pair(scheduleService, UUID.fromString("8cb4ec90-cd94-4f69-b963-5473fbd94ea4")),
            CYCLIC_SETPOINT_SETUP to Pair(scheduleService, UUID.fromString("fa242bc0-bf85-41f7-8dbb-53ba2e8b088a")),
            READ_CYCLIC_TIME to Pair(scheduleService, UUID.fromString("8325c1b6-8a64-49f8-91e5-4838f3f622f9")),
            READ_CYCLIC_SETPOINT_HOURS to Pair(scheduleService, UUID.fromString("3890db09-2704-4ab4-89cc-76187d77a557")),
            READ_CYCLIC_SETPOINT_MINUTES to Pair(scheduleService, UUID.fromString("8924e8f5-9a95-40e0-a558-1f55d25e0123")),
            READ_CYCLIC_SETPOINT_TEMPS to Pair(scheduleService, UUID.fromString("e6cd67db-a8ba-438b-9c53-5a2e4cb0262b")),
            WARM_WAKE_SWITCH to Pair(scheduleService, UUID.fromString("7aa73db1-1c2d-4c8c-9195-36c0a4b6acb2")),
            SILICON_LABS_OTA_CONTROL to Pair(otaService, UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")),
            OTA_DATA to Pair(otaService, UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")),
            DEVICE_LOGS to Pair(logService, UUID.fromString("e6a505a4-9f0b-4755-b234-13243240da23")),
            PUMP_POWER_WATTS to Pair(mainService, UUID.fromString("5a914d86-9b5e-4a35-ad3d-3e5936d485b2")),
            DEVICE_TEST_HIGHEST_TEMP to Pair(logService, UUID.fromString("adffd248-9588-427e-a226-aeb96c340be7")),
            DEVICE_TEST_LOWEST_TEMP to Pair(logService, UUID.fromString("cfcea17c-f46d-491f-94a3-aae40daac395")),
            TEC_POWER to Pair(logService, UUID.fromString("fdff37ff-901d-40c6-b7e0-dd5797bd2989")),
            POWER_RAIL to Pair(mainService, UUID.fromString("acab07ec-fc95-451d-88e5-4565a364a806")),
            RELATIVE_HUMIDITY to Pair(mainService, UUID.fromString("654b8162-7090-4084-8d94-4eb33e917e9c")),
            FIRMWARE_REVISION to Pair(BleServices.deviceInformation, UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")),
            DEVICE_TEST_HEAT_TEST_DELTA to Pair(logService, UUID.fromString("3a59cb22-9332-435d-b3b4-74e63477958c")),
            DEVICE_TEST_COOL_TEST_DELTA to Pair(logService, UUID.fromString("be83c9a6-462d-43b7-9528-28a87865e565")),
            AMBIENT_TEMPERATURE to Pair(mainService, UUID.fromString("7c0ea228-2616-4765-a726-beb5f4a0fa71")),
            DEW_POINT to Pair(mainService, UUID.fromString("923445f2-9438-4d81-98c9-904b69b94eca")),
            WATER_LEVEL to Pair(mainService, UUID.fromString("8db5b9db-dbf6-47e6-a9dd-0612a1349a5b")),
            PUMP_POWER_VOLTS to Pair(mainService, UUID.fromString("f30d875a-7297-43ac-9f5b-1d7eed4446eb")),
            DEVICE_LIFETIME to Pair(logService, UUID.fromString("5d30781f-1d06-4790-bbb8-5e1d7da96383")),
            DEVICE_RUNTIME to Pair(logService, UUID.fromString("1a5c6dae-34de-4265-9fa6-0a59f7f683ee")),
            UV_LAMP_RUNTIME to Pair(logService, UUID.fromString("0ab6ff00-8d1b-475e-bcfa-ed3467f1f890")),
            MODEL_NUMBER to Pair(BleServices.deviceInformation, UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")),
            CYCLIC_MINUTES_SINCE_SUNDAY to Pair(eventService, UUID.fromString("8cb4ec90-cd94-4f69-b963-5473fbd94ec8")),
            CYCLIC_EVENT_TIMES to Pair(eventService, UUID.fromString("8cb4ec90-cd94-4f69-b963-5473fbd94ea9")),
            CYCLIC_EVENT_SETPOINTS to Pair(eventService, UUID.fromString("fa242bc0-bf85-41f7-8dbb-53ba2e8b0895")),
        )
    }

    /**
     * Limits shared by all instances; Schedule.addSetpoint clamps each setpoint temperature into
     * this range, so a request of 120 is stored as 116 and a request of 40 as 54.
     */
    companion object {
        private val minTemp = 54
        private val maxTemp = 116
        fun getMaxTemp(): Int {
            return maxTemp
        }

        fun getMinTemp(): Int {
            return minTemp
        }
    }
}
