package permission

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * What Bluetooth LE scanning and connecting need from the system: the adapter on, the runtime
 * permission granted, and below Android 12 location services on.
 */
class PermissionHelper {

    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** On Android 12 and later scanning needs no location, so location counts as on there. */
    fun isLocationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** True until [markLocationNotRequired] records that scanning went ahead without location. */
    fun isLocationRequired(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S && preferences(context).getBoolean(LOCATION_REQUIRED, true)

    fun markLocationNotRequired(context: Context) {
        preferences(context).edit().putBoolean(LOCATION_REQUIRED, false).apply()
    }

    /** The location mode matters to scanning on Android 6 to 11 only. */
    fun shouldWatchLocationMode(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    fun hasLocationPermission(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /** The permission scanning needs on this Android version. */
    fun isGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            granted(context, Manifest.permission.BLUETOOTH_SCAN) && granted(context, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            hasLocationPermission(context)
        }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun preferences(context: Context) =
        context.getSharedPreferences("permission_helper", Context.MODE_PRIVATE)

    private companion object {
        const val LOCATION_REQUIRED = "location_required"
    }
}
