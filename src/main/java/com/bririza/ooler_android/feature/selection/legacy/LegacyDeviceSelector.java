package com.bririza.ooler_android.feature.selection.legacy;

import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice;
import com.bririza.ooler_android.DeviceDetails;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation and returns Object, following the suspend calling form:
 * the result is returned directly or delivered through the callback.
 */
public interface LegacyDeviceSelector {
    Object loadSelectionByKey(String deviceKey, Continuation callback);

    Object storeSelection(String deviceKey, String serviceUuid, Continuation callback);

    Object applyOption(DeviceDetails device, Continuation callback);

    Object selectDevice(String deviceKey, DiscoveredBluetoothDevice device, Continuation callback);
}
