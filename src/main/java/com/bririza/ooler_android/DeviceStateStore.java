/*
 * Contract for reading, replacing, resetting and toggling stored device state.
 */
package com.bririza.ooler_android;

public interface DeviceStateStore {
    DeviceDetails getState();

    void reset();

    boolean toggle(boolean enabled);

    void setState(DeviceDetails state);
}
