/*
 * Holds a list of DeviceDescription entries; it starts as an empty ArrayList, and the setter swaps
 * in the caller's own list reference.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

public class DeviceDescriptionList {

    private List<DeviceDescription> deviceDesc = new ArrayList<>();

    public List<DeviceDescription> getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(List<DeviceDescription> deviceDesc) {
        this.deviceDesc = deviceDesc;
    }
}
