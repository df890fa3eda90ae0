/*
 * Gives every BleManagerCallbacks method an empty body, so subclasses override only the
 * connection, bonding or error events they care about. Each override here returns Unit and does
 * nothing, so any event a subclass leaves alone is silently dropped.
 */
package com.bririza.devices.ooler.ota

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.BleManagerCallbacks

abstract class OtaBleCallbacks : BleManagerCallbacks {


   override fun onDeviceReady(device: BluetoothDevice)  = Unit

   /**
    * Errors are dropped too unless a subclass overrides this.
    */
   override fun onError(device: BluetoothDevice, message: String, errorCode: Int)  = Unit

   override fun onDeviceDisconnected(device: BluetoothDevice)  = Unit

   override fun onDeviceDisconnecting(device: BluetoothDevice)  = Unit

   override fun onDeviceConnecting(device: BluetoothDevice)  = Unit

   override fun onDeviceNotSupported(device: BluetoothDevice)  = Unit

   override fun onBondingFailed(device: BluetoothDevice)  = Unit

   override fun onBonded(device: BluetoothDevice)  = Unit

   override fun onDeviceConnected(device: BluetoothDevice)  = Unit

   override fun onBondingRequired(device: BluetoothDevice)  = Unit

   override fun onLinkLossOccurred(device: BluetoothDevice)  = Unit

   override fun onServicesDiscovered(device: BluetoothDevice, optional: Boolean) = Unit
}
