/*
 * Lets selection code read a cloud Device as a DeviceItem: the id and MAC pass through, the name
 * prefers the updated name, and the model is the original name.
 */
package records;

import app.user.Device;

import com.bririza.ooler_android.feature.selection.legacy.DeviceItem;

/**
 * A device record of the cloud (the Device fragment) seen as a {@link DeviceItem}.
 */
public final class DeviceRecord implements DeviceItem {
    private final Device device;

    public DeviceRecord(Device device) {
        this.device = device;
    }

    @Override
    public String getId() {
        return device.getDeviceId();
    }

    @Override
    public String getName() {
        // Takes the first non-null item's updated name even when that name is null; the original
        // name is used only when the list, its items or every item is null.
        Device.DeviceDataList names = device.getDeviceDataList();
        if (names != null && names.getItems() != null) {
            for (Device.DeviceDataItem item : names.getItems()) {
                if (item != null) {
                    return item.getFragments().getDeviceData().getDeviceUpdatedName();
                }
            }
        }
        return device.getDeviceOrigionalName();
    }

    @Override
    public String getMacAddress() {
        return device.getMacId();
    }

    @Override
    public String getModel() {
        return device.getDeviceOrigionalName();
    }
}
