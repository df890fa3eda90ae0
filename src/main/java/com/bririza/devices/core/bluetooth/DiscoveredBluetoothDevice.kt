/*
 * Holds one scanned BLE device with its latest scan result, formatted name and signal history, and
 * can travel between components as a Parcelable. The public constructor and each later update take
 * a ScanResult, shift the current RSSI into previousRssi, and raise maxRssi when it is exceeded,
 * so hasSignalLevelChanged compares the bands of the last two readings. Two instances are equal
 * when both the device address and the name match. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them; changing one order without the other mixes up the fields.
 */
package com.bririza.devices.core.bluetooth

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import formatting.DeviceNameFormatter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import kotlin.math.abs

class DiscoveredBluetoothDevice : Parcelable {
    val device: BluetoothDevice?

    private var scanResult: ScanResult? = null
    var name: String? = null
        private set
    private var rssi = 0
    private var previousRssi = 0
    /**
     * Starts at -128, so the first reading above it becomes the maximum.
     */
    var maxRssi = -128
        private set

    constructor(scanResult: ScanResult) {
        device = scanResult.device
        update(scanResult)
    }

    private constructor(`in`: Parcel) {
        device = `in`.readParcelable(BluetoothDevice::class.java.classLoader)
        scanResult = `in`.readParcelable(ScanResult::class.java.classLoader)
        name = `in`.readString()
        rssi = `in`.readInt()
        previousRssi = `in`.readInt()
        maxRssi = `in`.readInt()
    }

    /**
     * Throws if device is null; matchesScanResult behaves the same way.
     */
    val address: String
        get() = device!!.address


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DiscoveredBluetoothDevice

        if (device?.address != that.device?.address) return false
        return name == that.name
    }

    /**
     * With a previous reading of -40 and a current one of -50, the bands are 2 and 3, so this
     * returns true. After the first update previousRssi is still 0, which is band 0, so any first
     * reading with a magnitude above 10 counts as a change.
     */
    fun hasSignalLevelChanged(): Boolean {
        val level = getSignalLevel(rssi)
        val prevLevel = getSignalLevel(previousRssi)
        return level != prevLevel
    }

    fun matchesScanResult(scanResult: ScanResult): Boolean {
        return device!!.address == scanResult.device
            .address
    }

    override fun hashCode(): Int {
        var result = device?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    fun update(scanResult: ScanResult) {
        this.scanResult = scanResult
        val scanRecord = scanResult.scanRecord
        val deviceName = scanRecord?.deviceName
        // The advertised name takes precedence over the name the system holds for the device, and
        // a non-null result is then passed through DeviceNameFormatter.
        if (deviceName != null) {
            this.name = deviceName
        } else {
            this.name = scanResult.device.name
        }
        this.name?.let {
            this@DiscoveredBluetoothDevice.name = DeviceNameFormatter.format(it)
        }
        // Order matters: previousRssi must take the old rssi before rssi is overwritten.
        previousRssi = rssi
        rssi = scanResult.rssi
        if (maxRssi < rssi) {
            maxRssi = rssi
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(device, flags)
        dest.writeParcelable(scanResult, flags)
        dest.writeString(name)
        dest.writeInt(rssi)
        dest.writeInt(previousRssi)
        dest.writeInt(maxRssi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveredBluetoothDevice> =
            object : Parcelable.Creator<DiscoveredBluetoothDevice> {
                override fun createFromParcel(`in`: Parcel): DiscoveredBluetoothDevice {
                    return DiscoveredBluetoothDevice(`in`)
                }

                override fun newArray(size: Int): Array<DiscoveredBluetoothDevice?> {
                    return arrayOfNulls(size)
                }
            }


        /**
         * Bands by magnitude: 0..10 gives 0, 11..28 gives 1, 29..45 gives 2, 46..65 gives 3, and
         * everything else gives 4; a negative value such as -70 is banded by its magnitude, 70.
         */
        private fun getSignalLevel(rssi: Int): Int {
            val magnitude = abs(rssi)
            return if (10 < magnitude) {
                if (magnitude in 11..28) {
                    1
                } else if (magnitude in 29..45) {
                    2
                } else if (magnitude in 46..65) {
                    3
                } else {
                    4
                }
            } else {
                0
            }
        }
    }
}
