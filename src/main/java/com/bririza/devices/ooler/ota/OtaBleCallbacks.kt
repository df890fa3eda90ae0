package com.bririza.devices.ooler.ota

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.BleManagerCallbacks

/**
 * Every callback returns Unit and does nothing, so a subclass overrides only the ones it needs.
 */
abstract class OtaBleCallbacks : BleManagerCallbacks {


   override fun a(device: BluetoothDevice)  = Unit

   override fun onError(device: BluetoothDevice, message: String, errorCode: Int)  = Unit

   override fun f(device: BluetoothDevice)  = Unit

   override fun g(device: BluetoothDevice)  = Unit

   override fun k(device: BluetoothDevice)  = Unit

   override fun l(device: BluetoothDevice)  = Unit

   override fun m(device: BluetoothDevice)  = Unit

   override fun n(device: BluetoothDevice)  = Unit

   override fun p(device: BluetoothDevice)  = Unit

   override fun q(device: BluetoothDevice)  = Unit

   override fun s(device: BluetoothDevice)  = Unit

   override fun onServicesDiscovered(device: BluetoothDevice, optional: Boolean) = Unit
}
