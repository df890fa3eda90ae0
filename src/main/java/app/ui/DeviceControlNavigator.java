/*
 * Hands a picked Bluetooth device to the calling Context when that Context implements Host; for
 * any other Context, showDevice does nothing.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class DeviceControlNavigator {

    /** The screen that takes a picked device: DeviceControlActivity. */
    public interface Host {
        void onDeviceSelected(BluetoothDevice device);
    }

    public void showDevice(Context context, BluetoothDevice deviceDetail) {
        if (context instanceof Host) {
            ((Host) context).onDeviceSelected(deviceDetail);
        }
    }

}
