/*
 * Listener called once schedules have been read, getting the device and the parser object. The
 * nested helper applies Kotlin-style default arguments before it forwards to the listener.
 */
package com.bririza.devices.ooler;

import android.bluetooth.BluetoothDevice;

import result.BleDataParsers;

public interface OolerScheduleListener {
    void onAllSchedulesRead(BluetoothDevice bluetoothDevice, BleDataParsers bleDataParsers);

    abstract class DefaultImpls {
        // Applies the default argument: bit 0 of the mask replaces the device with null.
        public static void onAllSchedulesRead$default(OolerScheduleListener listener, BluetoothDevice device, BleDataParsers bleDataParsers, int mask, Object unused) {
            // A non-null final argument marks a super call with defaults, which is rejected with
            // an exception before the listener is reached.
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAllSchedulesRead");
            }
            listener.onAllSchedulesRead((mask & 1) != 0 ? null : device, bleDataParsers);
        }
    }
}
