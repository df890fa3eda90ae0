package standin.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.util.ReflectionHelpers

/**
 * Runs a [StandInOoler] on Robolectric's Bluetooth shadows: the adapter is on with the app's
 * Bluetooth permissions granted, the device advertises its name and main service to LE scans, and
 * every GATT connection to its address gets its services and goes through it.
 */
object StandInBluetoothHost {

    fun install(device: StandInOoler): BluetoothDevice {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val remote = adapter.getRemoteDevice(device.address)
        shadowOf(remote).setName(device.name)
        shadowOf(remote).setGattConnectionInterceptor { gatt ->
            val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(gatt)
            for (service in device.services()) {
                shadowGatt.addDiscoverableService(service)
                service.characteristics
                    .filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
                    .forEach { shadowGatt.allowCharacteristicNotification(it) }
            }
            shadowGatt.setGattCallback(device.attach(gatt, shadowGatt.gattCallback))
            shadowGatt.notifyConnection(device.address)
        }
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(remote, advertisement(device), -48, SystemClock.elapsedRealtimeNanos())
        )
        return remote
    }

    /** Runs the main thread's queue, with time passing, until the traffic has settled. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    /** Settles a round at a time, pausing [pauseMillis] after each, until [done] holds; at most [rounds] rounds. */
    fun settleUntil(rounds: Int, pauseMillis: Long = 0, done: () -> Boolean) {
        repeat(rounds) {
            if (done()) return
            settle(1)
            if (pauseMillis > 0) Thread.sleep(pauseMillis)
        }
    }

    /** Flags, the complete local name and the main service UUID, as the device advertises. */
    private fun advertisement(device: StandInOoler): ScanRecord {
        val name = device.name.toByteArray()
        val uuid = java.util.UUID.fromString(StandInOoler.MAIN)
        val bytes = ByteBuffer.allocate(3 + 2 + name.size + 18).order(ByteOrder.LITTLE_ENDIAN)
            .put(byteArrayOf(2, 0x01, 0x06))
            .put((name.size + 1).toByte()).put(0x09).put(name)
            .put(17).put(0x07).putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits)
            .array()
        return ReflectionHelpers.callStaticMethod(
            ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes),
        )
    }
}
