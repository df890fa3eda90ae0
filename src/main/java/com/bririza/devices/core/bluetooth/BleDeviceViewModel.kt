package com.bririza.devices.core.bluetooth

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.x_2
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.BleManagerCallbacks

/**
 * Base view model that drives one BleManager and exposes connection progress, readiness and
 * errors. Subclasses choose the device through setDevice.
 */
abstract class BleDeviceViewModel(application: Application, manager: BleManager) :
    AndroidViewModel(application), BleManagerCallbacks {

    private val bleManager: BleManager = manager
    private val connectionState = x_2<BleConnectionState?>()
    private val isConnected = x_2<Boolean?>()
    private val isReady = x_2<Boolean?>()
    private val error = x_2<Any?>()


    private var device: BluetoothDevice? = null

    fun getIsConnected(): x_2<Boolean?> {
        return isConnected
    }

    fun getConnectionState(): x_2<BleConnectionState?> {
        return connectionState
    }

    protected fun getDevice(): BluetoothDevice? {
        return device
    }

    fun getError(): x_2<Any?> {
        return error
    }

    fun getIsReady(): x_2<Boolean?> {
        return isReady
    }

    protected fun setDevice(device: BluetoothDevice?) {
        this.device = device
    }

    override fun onCleared() {
        super.onCleared()
        if (bleManager.U0()) disconnect()
    }

    /**
     * Keeps the first device set; later calls with another device reuse it.
     */
    fun connect(targetDevice: BluetoothDevice) {
        if (device == null) {
            device = targetDevice
        }
        // A null value counts as not connected.
        if (isConnected.e() == null || !isConnected.e()!!) {
            connectionState.q(null)
            reconnect()
        }
    }

    fun disconnect() {
        bleManager.p0().f()
    }


    /**
     * Up to 3 retries 100 ms apart, a 20 s timeout and a direct connection. Does nothing when no
     * device is set.
     */
    fun reconnect() {
        device?.let { targetDevice ->
            bleManager.connect(targetDevice)
                .retry(3, 100)
                .timeout(20000L)
                .useAutoConnect(false)
                .f()
        }
    }

    override fun k(device: BluetoothDevice) {
        connectionState.n(BleConnectionState.CONNECTING)
    }

    override fun q(device: BluetoothDevice) {}
    override fun n(device: BluetoothDevice) {}
    override fun p(device: BluetoothDevice) {
        connectionState.n(BleConnectionState.DISCOVERING_SERVICES)
    }

    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
        connectionState.n(BleConnectionState.INITIALIZING)

    }

    /**
     * Sets ready, and clears the phase and any earlier error.
     */
    override fun a(device: BluetoothDevice) {
        isConnected.q(true)
        isReady.n(true)
        connectionState.n(null)
        error.n(null)
    }

    override fun f(device: BluetoothDevice) {
        isConnected.n(false)
        connectionState.q(BleConnectionState.DISCONNECTED)
    }

    override fun s(device: BluetoothDevice) {
        isConnected.n(false)
    }

    override fun g(device: BluetoothDevice) {
        connectionState.n(null)
        isReady.n(false)
    }

    override fun m(device: BluetoothDevice) {
    }

    override fun l(device: BluetoothDevice) {
        // Not connected.
        isConnected.n(false)
    }

}
