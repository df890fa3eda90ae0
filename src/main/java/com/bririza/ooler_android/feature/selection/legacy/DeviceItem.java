package com.bririza.ooler_android.feature.selection.legacy;

/**
 * A device registered to the account, as the selection screens list it.
 */
public interface DeviceItem {
    /** The device's cloud id. */
    String getId();

    /** The name the user gave the device, or its advertised name when it has none. */
    String getName();

    String getMacAddress();

    /** The advertised (original) Bluetooth name, the key schedules and nicknames are kept under. */
    String getModel();

    default String getTitle() {
        return getName();
    }

    default String getSubtitle() {
        return getMacAddress();
    }
}
