package ble

import com.bririza.devices.core.bluetooth.BluetoothUuids
import java.util.UUID

/** The standard Bluetooth SIG services whose characteristics OolerGatt maps. */
object BleServices {
    val genericAccess: UUID = BluetoothUuids.fromShortCode("1800")
    val currentTime: UUID = BluetoothUuids.fromShortCode("1805")
    val deviceInformation: UUID = BluetoothUuids.fromShortCode("180A")
}
