package app.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.bririza.ooler_android.activities.DeviceControlActivity;

public class DeviceControlNavigator {

    public void showDevice(Context context, BluetoothDevice deviceDetail) {
        // Any other context, such as an application context, makes this a silent no-op.
        if (context instanceof DeviceControlActivity) {
            ((DeviceControlActivity) context).onDeviceSelected(deviceDetail);
        }
    }

}
