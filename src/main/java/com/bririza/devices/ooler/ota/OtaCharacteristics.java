/*
 * Maps the OTA control and data features to pairs made of one shared service UUID and that
 * feature's own characteristic UUID.
 */
package com.bririza.devices.ooler.ota;

import com.bririza.devices.core.BluetoothFeatures;

import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OtaCharacteristics {
    private final UUID serviceUuid = UUID.fromString("1D14D6EE-FD63-4FA1-BFA4-8F47B42119F0");

    /**
     * Builds a new two-entry map on every call, and both pairs reuse serviceUuid as their first
     * element.
     */
    public final Map<BluetoothFeatures, Pair<UUID, UUID>> getCharacteristics() {
        return MapsKt.mapOf(TuplesKt.to(BluetoothFeatures.SILICON_LABS_OTA_CONTROL, new Pair<>(this.serviceUuid, UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063"))), TuplesKt.to(BluetoothFeatures.OTA_DATA, new Pair<>(this.serviceUuid, UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153"))));
    }
}
