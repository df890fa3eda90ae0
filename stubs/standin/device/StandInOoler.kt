// Stand-in for the Ooler bed-climate device itself (a Bluetooth LE peripheral; no device is
// rebuilt here). It keeps the device's state and answers the app's GATT traffic from it, as the
// protocol of notes/ble.md §5 encodes it: reads, writes (long ones included), notifications. It is
// written against the plain android.bluetooth API; a host puts it in front of the app's GATT client
// (under Robolectric: src/test/java/standin/device/StandInBluetoothHost.kt, through its Bluetooth
// shadows).
package standin.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.UUID

class StandInOoler(
    val name: String = "OOLER 4F2A",
    val address: String = "C0:FF:EE:00:4F:2A",
) {
    // ---- The device's state (what a real unit keeps in its memory) ----
    var poweredOn = false
    /** Always °F, 54..116 accepted. */
    var targetTemperatureF = 70
    /** 0 low, 1 medium, 2 high. */
    var fanSpeed = 0
    var uvLightOn = false
    var lcdLightOn = true
    /** 0 = °F, 1 = °C: the unit the device shows, and the unit of the water temperature it sends. */
    var displayUnit = 0
    var waterTemperatureF = 78
    var ambientTemperatureF = 72
    var humidity = 45
    var dewPointF = 50
    var waterLevel = 3
    var pumpWatts = 12
    var serialNumber = "OOL-00042"
    var modelNumber = "OOLER-2"
    var firmwareRevision = "15.4"
    var lifetimeSeconds = 3_600_000
    var runtimeSeconds = 7_200
    var uvLampSeconds = 36_000
    /** Minutes since Sunday 00:00, local. */
    var weekClockMinutes = 0
    /** The last 10-byte current-time value written (date, time, weekday, fraction, reason). */
    var currentTime: ByteArray = encodeCalendar(Calendar.getInstance())
    /** [UTC offset in quarter hours, DST code]. */
    var localTime = byteArrayOf(0, 0)
    /** The weekly event times: 70 × 2 bytes big-endian minutes since Sunday, zero padded. */
    val eventTimes = ByteArray(140)
    /** One byte per event: °F, 0 = off, 0xFE = warm-wake marker; 0xFF padded. */
    val eventSetpoints = ByteArray(70) { 0xFF.toByte() }
    /** Event log entries not yet read out: [code, sub, age in seconds]. */
    val pendingLogs = ArrayList<LogEntry>()
    /** In OTA (bootloader) mode the device also offers OTA_DATA and takes firmware images. */
    var otaMode = false
    /** Every image received in OTA mode, in order. */
    val receivedImages = ArrayList<ByteArray>()
    private var imageInProgress: java.io.ByteArrayOutputStream? = null
    /** The version of a complete application image: the device runs it once the link closes. */
    private var installedVersion: String? = null
    // Legacy per-profile schedules (nine slots).
    var currentProfile = 0
    private val profileHeaders = Array(9) { ByteArray(6) }
    private val profileSetpoints = Array(9) { sortedMapOf<Int, ByteArray>() }
    private val profileWarmWake = BooleanArray(9)

    /** Every write the device accepted, oldest first: characteristic UUID and bytes. */
    val writes = ArrayList<Pair<UUID, ByteArray>>()

    data class LogEntry(val code: Int, val sub: Int, val ageSeconds: Long)

    /** How many log entries one read of DEVICE_LOGS returns. */
    var logPageSize = 4

    // ---- Its GATT table (notes/ble.md §5) ----
    private val characteristics = LinkedHashMap<UUID, BluetoothGattCharacteristic>()
    private val notifying = HashSet<UUID>()
    private var link: Link? = null

    private class Link(val gatt: BluetoothGatt, val app: BluetoothGattCallback)

    /** Whether an app is connected to the device now. */
    val connected: Boolean get() = link != null

    /** The services as the device offers them now (OTA_DATA only in OTA mode). */
    fun services(): List<BluetoothGattService> {
        characteristics.clear()
        notifying.clear()
        val list = ArrayList<BluetoothGattService>()
        fun service(uuid: String, vararg chars: Pair<String, Int>) {
            val service = BluetoothGattService(uuidOf(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            for ((charUuid, props) in chars) {
                val c = BluetoothGattCharacteristic(uuidOf(charUuid), props, 0x11)
                if (props and PROPERTY_NOTIFY != 0) {
                    c.addDescriptor(BluetoothGattDescriptor(CCCD, 0x11))
                }
                service.addCharacteristic(c)
                characteristics[c.uuid] = c
            }
            list.add(service)
        }
        val rwn = PROPERTY_READ or PROPERTY_WRITE or PROPERTY_NOTIFY
        val rn = PROPERTY_READ or PROPERTY_NOTIFY
        val r = PROPERTY_READ
        val w = PROPERTY_WRITE
        service(MAIN, TARGET to rwn, UNIT to rwn, WATER to rn, FAN to rwn, LCD to rwn, POWER to rwn,
            DEEP_CLEAN to rwn, AMBIENT to rn, HUMIDITY to rn, DEW_POINT to r, WATER_LEVEL to r, PUMP_WATTS to r)
        service(SERIAL, SERIAL_READ to r, SERIAL_WRITE to w)
        service(LOG, LOGS to rn, LIFETIME to r, UV_RUNTIME to r, RUNTIME to r)
        service(PROFILE, CLEAR_PROFILES to w, CURRENT_PROFILE to rwn)
        service(SCHEDULE, TIME_SETUP to w, SETPOINT_SETUP to w, READ_TIME to r, READ_HOURS to r,
            READ_MINUTES to r, READ_TEMPS to r, WARM_WAKE to (r or w), WEEK_CLOCK to (r or w),
            EVENT_TIMES to w, EVENT_SETPOINTS to w)
        service("1800", "2A00" to r)
        service("1805", "2A2B" to rwn, "2A0F" to rwn)
        service("180A", "2A24" to r, "2A26" to r)
        if (otaMode) {
            service(OTA, OTA_CONTROL to w, OTA_DATA to (w or PROPERTY_WRITE_NO_RESPONSE))
        } else {
            service(OTA, OTA_CONTROL to w)
        }
        refresh()
        return list
    }

    /**
     * Puts the device in front of the app's GATT callback for one connection: the returned callback
     * is what the GATT client reports to. It applies each write to the state, answers with the
     * state, sends notifications, and hands everything on to [app] later on the main thread, as the
     * Bluetooth stack does.
     */
    fun attach(gatt: BluetoothGatt, app: BluetoothGattCallback): BluetoothGattCallback {
        val thisLink = Link(gatt, app)
        link = thisLink
        return object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED && link === thisLink) link = null
                if (newState == BluetoothProfile.STATE_DISCONNECTED) installedVersion?.let {
                    firmwareRevision = it; otaMode = false; installedVersion = null
                }
                post { app.onConnectionStateChange(g, status, newState) }
            }

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) =
                post { app.onServicesDiscovered(g, status) }

            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val value = c.value
                afterRead(c.uuid)
                post {
                    c.value = value
                    app.onCharacteristicRead(g, c, status)
                    refresh()
                }
            }

            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val written = c.value ?: ByteArray(0)
                val before = snapshot()
                val accepted = onWrite(c.uuid, written)
                post {
                    c.value = written
                    app.onCharacteristicWrite(g, c, if (accepted) BluetoothGatt.GATT_SUCCESS else GATT_ERROR)
                    refresh()
                    notifyChanges(before)
                }
            }

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                if (d.uuid == CCCD) {
                    val on = d.value?.firstOrNull()?.toInt()?.and(0x03) ?: 0
                    if (on != 0) notifying.add(d.characteristic.uuid) else notifying.remove(d.characteristic.uuid)
                }
                post { app.onDescriptorWrite(g, d, status) }
            }

            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) =
                post { app.onMtuChanged(g, mtu, status) }
        }
    }

    /** Changes the water temperature (°F), as the device's own sensor would, and notifies it. */
    fun sensedWaterTemperature(fahrenheit: Int) {
        val before = snapshot()
        waterTemperatureF = fahrenheit
        refresh()
        notifyChanges(before)
    }

    /** The radio link drops (out of range, power cut): the app sees a link loss. */
    fun dropLink() {
        val current = link ?: return
        link = null
        post { current.app.onConnectionStateChange(current.gatt, GATT_CONN_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED) }
    }

    /** The event log as the device sends it: 6 bytes per entry, [code, sub, age uint32 LE]. */
    fun logPage(): ByteArray {
        val page = pendingLogs.take(logPageSize)
        val buffer = ByteBuffer.allocate(page.size * 6).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        for (entry in page) {
            buffer.put(entry.code.toByte()).put(entry.sub.toByte()).putInt(entry.ageSeconds.toInt())
        }
        return buffer.array()
    }

    // ---- Protocol ----

    private fun valueOf(uuid: UUID): ByteArray? = when (uuid) {
        uuidOf(TARGET) -> byteArrayOf(targetTemperatureF.toByte())
        uuidOf(UNIT) -> byteArrayOf(displayUnit.toByte())
        uuidOf(WATER) -> byteArrayOf(
            (if (displayUnit == 1) Math.round((waterTemperatureF - 32) * 5 / 9.0).toInt() else waterTemperatureF).toByte())
        uuidOf(FAN) -> byteArrayOf(fanSpeed.toByte())
        uuidOf(LCD) -> flag(lcdLightOn)
        uuidOf(POWER) -> flag(poweredOn)
        uuidOf(DEEP_CLEAN) -> flag(uvLightOn)
        uuidOf(AMBIENT) -> byteArrayOf(ambientTemperatureF.toByte())
        uuidOf(HUMIDITY) -> byteArrayOf(humidity.toByte())
        uuidOf(DEW_POINT) -> byteArrayOf(dewPointF.toByte())
        uuidOf(WATER_LEVEL) -> byteArrayOf(waterLevel.toByte())
        uuidOf(PUMP_WATTS) -> byteArrayOf(pumpWatts.toByte())
        uuidOf(SERIAL_READ) -> serialNumber.toByteArray() + 0
        uuidOf(LOGS) -> logPage()
        uuidOf(LIFETIME) -> uint32(lifetimeSeconds)
        uuidOf(UV_RUNTIME) -> uint32(uvLampSeconds)
        uuidOf(RUNTIME) -> uint32(runtimeSeconds)
        uuidOf(CURRENT_PROFILE) -> byteArrayOf(currentProfile.toByte())
        uuidOf(READ_TIME) -> profileHeaders[currentProfile].copyOf()
        uuidOf(READ_HOURS) -> activeSetpoints().map { it[1] }.toByteArray()
        uuidOf(READ_MINUTES) -> activeSetpoints().map { it[2] }.toByteArray()
        uuidOf(READ_TEMPS) -> activeSetpoints().map { it[3] }.toByteArray()
        uuidOf(WARM_WAKE) -> flag(profileWarmWake[currentProfile])
        uuidOf(WEEK_CLOCK) -> ByteBuffer.allocate(2).putShort(weekClockMinutes.toShort()).array()
        uuidOf("2A00") -> name.toByteArray()
        uuidOf("2A2B") -> currentTime.copyOf()
        uuidOf("2A0F") -> localTime.copyOf()
        uuidOf("2A24") -> modelNumber.toByteArray()
        uuidOf("2A26") -> firmwareRevision.toByteArray()
        else -> null
    }

    /** Applies one write; false when the device refuses it (the app then sees a write error). */
    private fun onWrite(uuid: UUID, v: ByteArray): Boolean {
        writes.add(uuid to v.copyOf())
        val b0 = if (v.isNotEmpty()) v[0].toInt() and 0xFF else -1
        when (uuid) {
            uuidOf(TARGET) -> if (v.size == 1 && b0 in 54..116) targetTemperatureF = b0 else return false
            uuidOf(UNIT) -> if (v.size == 1 && b0 in 0..1) displayUnit = b0 else return false
            uuidOf(FAN) -> if (v.size == 1 && b0 in 0..2) fanSpeed = b0 else return false
            uuidOf(LCD) -> lcdLightOn = b0 == 1
            uuidOf(POWER) -> poweredOn = b0 == 1
            uuidOf(DEEP_CLEAN) -> uvLightOn = b0 == 1
            uuidOf(SERIAL_WRITE) -> serialNumber = String(v).trimEnd('\u0000')
            uuidOf(CLEAR_PROFILES) -> if (b0 == 1) {
                profileHeaders.forEach { it.fill(0) }
                profileSetpoints.forEach { it.clear() }
                profileWarmWake.fill(false)
            }
            uuidOf(CURRENT_PROFILE) -> if (b0 in 0..8) currentProfile = b0 else return false
            uuidOf(TIME_SETUP) -> if (v.size == 6) v.copyInto(profileHeaders[currentProfile]) else return false
            uuidOf(SETPOINT_SETUP) -> if (v.size == 4) profileSetpoints[currentProfile][b0] = v.copyOf() else return false
            uuidOf(WARM_WAKE) -> profileWarmWake[currentProfile] = b0 == 1
            uuidOf(WEEK_CLOCK) -> if (v.size == 2) weekClockMinutes = ByteBuffer.wrap(v).short.toInt() else return false
            uuidOf(EVENT_TIMES) -> if (v.size == 140) v.copyInto(eventTimes) else return false
            uuidOf(EVENT_SETPOINTS) -> if (v.size == 70) v.copyInto(eventSetpoints) else return false
            uuidOf("2A2B") -> if (v.size >= 7) currentTime = v.copyOf() else return false
            uuidOf("2A0F") -> if (v.size == 2) localTime = v.copyOf() else return false
            uuidOf(OTA_CONTROL) -> when {
                b0 == 0 && !otaMode -> { otaMode = true; dropLink() }
                b0 == 0 -> imageInProgress = java.io.ByteArrayOutputStream()
                b0 == 3 -> imageInProgress?.let {
                    receivedImages.add(it.toByteArray()); imageInProgress = null
                    imageHeader(it.toByteArray()).takeIf { h -> h.getOrNull(1) == "app" }?.let { h -> installedVersion = h[2] }
                }
                else -> return false
            }
            uuidOf(OTA_DATA) -> imageInProgress?.write(v) ?: return false
            else -> return false
        }
        return true
    }

    /** A read of the log page hands those entries over; the next read gets the next page. */
    private fun afterRead(uuid: UUID) {
        if (uuid == uuidOf(LOGS)) {
            repeat(minOf(logPageSize, pendingLogs.size)) { pendingLogs.removeAt(0) }
        }
    }

    private fun activeSetpoints(): List<ByteArray> =
        profileSetpoints[currentProfile].values.filter { it[3].toInt() != 0 }

    /** Puts the state into every characteristic's value, which is what a read returns. */
    private fun refresh() {
        for ((uuid, c) in characteristics) {
            valueOf(uuid)?.let { c.value = it }
        }
    }

    private fun snapshot(): Map<UUID, List<Byte>> =
        characteristics.keys.associateWith { (valueOf(it) ?: ByteArray(0)).toList() }

    private fun notifyChanges(before: Map<UUID, List<Byte>>) {
        val current = link ?: return
        for (uuid in notifying) {
            if (uuid == uuidOf(LOGS)) continue
            val now = valueOf(uuid) ?: continue
            if (before[uuid] != now.toList()) {
                val c = characteristics[uuid] ?: continue
                post {
                    c.value = now
                    current.app.onCharacteristicChanged(current.gatt, c)
                }
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun post(block: () -> Unit) {
        handler.post(block)
    }

    companion object {
        const val GATT_ERROR = 0x85
        const val GATT_CONN_TIMEOUT = 0x08
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        const val MAIN = "5c293993-d039-4225-92f6-31fa62101e96"
        const val SERIAL = "dc5e0473-d2ec-4f23-9b61-cd7bae046f76"
        const val LOG = "28dfbeff-61e0-4aa2-9eea-ede0b86f3f65"
        const val PROFILE = "44405438-0bfb-4729-8f31-3b39c29c96c0"
        const val SCHEDULE = "b430cd72-3a7f-4720-86fd-66ae8f6f3493"
        const val OTA = "1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0"

        const val TARGET = "6aa46711-a29d-4f8a-88e2-044ca1fd03ff"
        const val UNIT = "2c988613-fe15-4067-85bc-8e59d5e0b1e3"
        const val WATER = "e8ebded3-9dca-45c2-a2d8-ceffb901474d"
        const val FAN = "cafe2421-d04c-458f-b1c0-253c6c97e8e8"
        const val LCD = "f2af7a6c-096d-4296-827b-0bd32fdb78c1"
        const val POWER = "7a2623ff-bd92-4c13-be9f-7023aa4ecb85"
        const val DEEP_CLEAN = "e9bf509a-b1c5-4243-9514-352ad2d851f6"
        const val AMBIENT = "7c0ea228-2616-4765-a726-beb5f4a0fa71"
        const val HUMIDITY = "654b8162-7090-4084-8d94-4eb33e917e9c"
        const val DEW_POINT = "923445f2-9438-4d81-98c9-904b69b94eca"
        const val WATER_LEVEL = "8db5b9db-dbf6-47e6-a9dd-0612a1349a5b"
        const val PUMP_WATTS = "5a914d86-9b5e-4a35-ad3d-3e5936d485b2"
        const val SERIAL_READ = "136e24c6-c486-4a74-bb0a-d18b985970a6"
        const val SERIAL_WRITE = "87c9fb8d-f243-4412-98cf-cc0c97b3d106"
        const val LOGS = "e6a505a4-9f0b-4755-b234-13243240da23"
        const val LIFETIME = "5d30781f-1d06-4790-bbb8-5e1d7da96383"
        const val UV_RUNTIME = "0ab6ff00-8d1b-475e-bcfa-ed3467f1f890"
        const val RUNTIME = "1a5c6dae-34de-4265-9fa6-0a59f7f683ee"
        const val CLEAR_PROFILES = "7308f260-ef3f-4c64-9399-d70199baa356"
        const val CURRENT_PROFILE = "d03d8a59-c209-4c7c-9e0b-029d9870109e"
        const val TIME_SETUP = "8cb4ec90-cd94-4f69-b963-5473fbd94ea4"
        const val SETPOINT_SETUP = "fa242bc0-bf85-41f7-8dbb-53ba2e8b088a"
        const val READ_TIME = "8325c1b6-8a64-49f8-91e5-4838f3f622f9"
        const val READ_HOURS = "3890db09-2704-4ab4-89cc-76187d77a557"
        const val READ_MINUTES = "8924e8f5-9a95-40e0-a558-1f55d25e0123"
        const val READ_TEMPS = "e6cd67db-a8ba-438b-9c53-5a2e4cb0262b"
        const val WARM_WAKE = "7aa73db1-1c2d-4c8c-9195-36c0a4b6acb2"
        const val WEEK_CLOCK = "8cb4ec90-cd94-4f69-b963-5473fbd94ec8"
        const val EVENT_TIMES = "8cb4ec90-cd94-4f69-b963-5473fbd94ea9"
        const val EVENT_SETPOINTS = "fa242bc0-bf85-41f7-8dbb-53ba2e8b0895"
        const val OTA_CONTROL = "f7bf3564-fb6d-4e53-88a4-5e37e0326063"
        const val OTA_DATA = "984227f3-34fc-4045-a5d0-2c581f81a153"

        /** A full UUID, or a 16-bit SIG short code such as "2A2B". */
        fun uuidOf(id: String): UUID =
            if (id.length == 4) UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb") else UUID.fromString(id)

        private fun flag(on: Boolean) = byteArrayOf(if (on) 1 else 0)

        /**
         * A firmware image as this stand-in reads one: a first line "OOLER-FW <stack|app> <version>",
         * then [size] bytes. A complete app image is what the device runs after the transfer.
         */
        fun firmwareImage(kind: String, version: String, size: Int = 2000): ByteArray =
            "OOLER-FW $kind $version\n".toByteArray() + ByteArray(size) { (it * 7).toByte() }

        private fun imageHeader(image: ByteArray): List<String> =
            String(image.copyOf(minOf(image.size, 64))).substringBefore('\n').split(' ')
            .takeIf { it.size == 3 && it[0] == "OOLER-FW" } ?: emptyList()

        private fun uint32(v: Int) = ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(v).array()

        private fun encodeCalendar(c: Calendar): ByteArray {
            val year = c.get(Calendar.YEAR)
            return byteArrayOf(
                year.toByte(), (year shr 8).toByte(), (c.get(Calendar.MONTH) + 1).toByte(),
                c.get(Calendar.DAY_OF_MONTH).toByte(), c.get(Calendar.HOUR_OF_DAY).toByte(),
                c.get(Calendar.MINUTE).toByte(), c.get(Calendar.SECOND).toByte(), 0, 0, 0,
            )
        }
    }
}
