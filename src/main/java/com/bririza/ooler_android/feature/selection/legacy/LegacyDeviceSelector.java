/*
 * Declares four suspending operations as seen from Java. Each one takes a Continuation that
 * receives the typed result and returns Object, which is either that result or the coroutine
 * suspension marker. selectDevice delivers the device paired with a String.
 */
package com.bririza.ooler_android.feature.selection.legacy;

import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice;
import com.bririza.ooler_android.DeviceDetails;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface LegacyDeviceSelector {
    Object loadSelectionByKey(String deviceKey, Continuation<? super List<DeviceItem>> callback);

    Object storeSelection(String newName, String oldName, Continuation<? super String> callback);

    Object applyOption(DeviceDetails device, Continuation<? super DeviceDetails> callback);

    Object selectDevice(String deviceKey, DiscoveredBluetoothDevice device, Continuation<? super Pair<DiscoveredBluetoothDevice, String>> callback);
}
