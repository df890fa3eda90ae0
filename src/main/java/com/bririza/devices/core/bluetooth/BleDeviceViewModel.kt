/*
 * Mirrors a Nordic BleManager connection into LiveData that a UI can observe. connect remembers
 * the target device and calls reconnect, which queues the manager's connect request. The manager's
 * callbacks then post each stage, CONNECTING, DISCOVERING_SERVICES and INITIALIZING, and
 * onDeviceReady clears the stage and marks the link connected and ready. Disconnect and link-loss
 * callbacks post DISCONNECTED, and clearing the ViewModel disconnects a manager that is still
 * connected.
 */
package com.bririza.devices.core.bluetooth

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.BleManagerCallbacks

abstract class BleDeviceViewModel(application: Application, manager: BleManager) :
    AndroidViewModel(application), BleManagerCallbacks {

    private val bleManager: BleManager = manager
    val connectionState = MutableLiveData<BleConnectionState?>()
    val isConnected = MutableLiveData<Boolean?>()
    val isReady = MutableLiveData<Boolean?>()
    val error = MutableLiveData<Any?>()


    private var device: BluetoothDevice? = null

    protected fun getDevice(): BluetoothDevice? {
        return device
    }

    protected fun setDevice(device: BluetoothDevice?) {
        this.device = device
    }

    override fun onCleared() {
        super.onCleared()
        if (bleManager.isConnected) disconnect()
    }

    fun connect(targetDevice: BluetoothDevice) {
        // Only the first device is kept; a later target is ignored while one is stored, unless
        // setDevice replaces it.
        if (device == null) {
            device = targetDevice
        }
        // A null value, as before any callback, counts as not connected; the old stage is cleared
        // before the new attempt.
        if (isConnected.value == null || !isConnected.value!!) {
            connectionState.value = null
            reconnect()
        }
    }

    fun disconnect() {
        bleManager.disconnect().enqueue()
    }


    fun reconnect() {
        // Does nothing when no device is stored; otherwise allows up to 3 retries 100 ms apart, a
        // 20 s timeout, and a direct rather than auto connection.
        device?.let { targetDevice ->
            bleManager.connect(targetDevice)
                .retry(3, 100)
                .timeout(20000L)
                .useAutoConnect(false)
                .enqueue()
        }
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
        connectionState.postValue(BleConnectionState.CONNECTING)
    }

    override fun onBondingRequired(device: BluetoothDevice) {}
    override fun onBonded(device: BluetoothDevice) {}
    override fun onDeviceConnected(device: BluetoothDevice) {
        connectionState.postValue(BleConnectionState.DISCOVERING_SERVICES)
    }

    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
        connectionState.postValue(BleConnectionState.INITIALIZING)

    }

    override fun onDeviceReady(device: BluetoothDevice) {
        // Set with value, not postValue, so this callback must arrive on the main thread, as
        // LiveData.setValue requires.
        isConnected.value = true
        isReady.postValue(true)
        connectionState.postValue(null)
        error.postValue(null)
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        isConnected.postValue(false)
        connectionState.postValue(BleConnectionState.DISCONNECTED)
    }

    /**
     * Unlike onDeviceDisconnected, link loss also clears isReady.
     */
    override fun onLinkLossOccurred(device: BluetoothDevice) {
        isConnected.postValue(false)
        isReady.postValue(false)
        connectionState.postValue(BleConnectionState.DISCONNECTED)
    }

    /**
     * isConnected is left unchanged here until onDeviceDisconnected posts false.
     */
    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        connectionState.postValue(null)
        isReady.postValue(false)
    }

    override fun onBondingFailed(device: BluetoothDevice) {
    }

    override fun onDeviceNotSupported(device: BluetoothDevice) {
        // Not connected.
        isConnected.postValue(false)
    }

}
