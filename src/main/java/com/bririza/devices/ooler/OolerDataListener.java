/*
 * Receives a schedule and its index from a given Bluetooth device.
 */
package com.bririza.devices.ooler;

import android.bluetooth.BluetoothDevice;

public interface OolerDataListener {
    void onDataReceived(BluetoothDevice device, Schedule schedule, int index);
}
