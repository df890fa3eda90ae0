/*
 * Runs an over-the-air firmware update over Bluetooth LE as a chain of connect, write and
 * disconnect steps on one Nordic BleManager. The GATT callback records the OTA characteristics
 * found on each connection and drops them on disconnect. updateFirmware swaps the active
 * connection callbacks at each stage, so the next ready or disconnect event starts the following
 * step. Each image goes through the same cycle: byte 0 to the control characteristic, the whole
 * file to the data characteristic in MTU-sized packets, then byte 3 to the control characteristic.
 * The stack image goes first and the app image after a reconnect, unless appOnly skips the stack.
 */
package com.bririza.devices.ooler.ota

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.bririza.devices.core.BluetoothFeatures
import java.io.File
import java.io.FileInputStream
import kotlin.math.ceil
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import no.nordicsemi.android.ble.callback.WriteProgressCallback

class OtaManager(context: Context) : BleManager(context) {
    /**
     * Filled on each connection with the characteristics found, keyed by the keys from
     * OtaCharacteristics. A key is absent when its service or characteristic was not found, and
     * updateFirmware checks for OTA_DATA this way.
     */
    private var characteristics = mutableMapOf<Any?, BluetoothGattCharacteristic?>()
    private var allServicesFound = false
    private inner class OtaGattCallback : BleManagerGattCallback() {
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            // Each entry pairs a service UUID (first) with a characteristic UUID (second).
            for ((key, value) in OtaCharacteristics().getCharacteristics()) {
                val service = gatt.getService(value.first)
                if (service == null) allServicesFound = false
                // When the service is missing, the call on null throws and the catch turns that
                // into a null characteristic, so the key is simply left out of the map.
                val characteristic = try {
                    service.getCharacteristic(value.second)
                } catch (e: Exception) {
                    null
                }
                if (characteristic == null) allServicesFound = false
                else characteristics[key] = characteristic
            }
            // Returning true keeps the connection even with characteristics missing. A device
            // without OTA_DATA is handled later, in onDeviceReady, by sending the start command
            // and waiting for a reconnect.
            return true
        }

        override fun onDeviceDisconnected() {
            // Cleared so that lookups after a reconnect see only what the new connection
            // discovered.
            characteristics = mutableMapOf()
        }

        override fun initialize() {}
    }

    /**
     * Makes the library refresh the device's GATT cache on disconnect, so services are discovered
     * afresh on the next connection.
     */
    override fun shouldClearCacheWhenDisconnected(): Boolean {
        return true
    }

    // Called from BleManager's constructor, before this class's own fields are set.
    override fun getGattCallback(): BleManagerGattCallback {
        return OtaGattCallback()
    }

    override fun log(priority: Int, message: String) {
        Log.println(priority, "OOLER OTA MANAGER", message)
    }

    /**
     * The callbacks are installed before connecting so that their onDeviceReady starts the next
     * OTA step. Unlike the first connect in updateFirmware, this one sets no retry or timeout.
     */
    private fun connectAndStart(device: BluetoothDevice, callbacks: OtaBleCallbacks) {
        setGattCallbacks(callbacks)
        connect(device).enqueue()
    }

    private fun sendFile(file: File, listener: OtaStepListener) {
        try {
            val inputStream = FileInputStream(file)
            // The image is read whole into memory, in a buffer sized by available().
            val size = inputStream.available()
            val imageFilebuffer = ByteArray(size)
            inputStream.read(imageFilebuffer)
            inputStream.close()
            // split() breaks the buffer into packets of mtu minus 3 bytes. Once every packet is
            // written, WriteDoneCallback calls listener.onStart, which sends the end command. With
            // the default mtu of 23, a 1000-byte image goes as ceil(1000 / 20) = 50 packets.
            writeCharacteristic(characteristics[BluetoothFeatures.OTA_DATA], imageFilebuffer)
                .done(WriteDoneCallback(listener))
                .fail(object : FailCallback {
                    override fun onRequestFailed(device: BluetoothDevice, reason: Int) {
                        // On a failed write the end command is still written, with no callbacks,
                        // before onFinish reports the failure.
                        requestOtaEnd(null, null)
                        listener.onFinish()
                    }
                })
                .split(
                    ChunkProgressCallback(
                        listener,
                        // Number of packets, each carrying the MTU minus the 3-byte ATT header
                        ceil(size / (mtu - 3).toDouble()).toInt()
                    )
                )
                .enqueue()
        } catch (e: Exception) {
            // Any exception, such as a missing file, goes to onFinish, which the transfer
            // listeners turn into an error.
            listener.onFinish()
        }
    }

    /**
     * The file is sent only after the MTU request completes, so sendFile computes its packet count
     * with the new MTU.
     */
    private fun sendFileWithMtu(file: File, listener: OtaStepListener, withMtu: Boolean) {
        // Raise the MTU to 247 first when asked to and not already set
        if (withMtu && mtu != 247) requestMtu(247).done(object : SuccessCallback {
            override fun onRequestCompleted(device: BluetoothDevice) {
                sendFile(file, listener)
            }
        }).enqueue()
        else sendFile(file, listener)
    }

    /**
     * The callbacks for every stage are built up front, from last to first, and then the device is
     * connected. Each stage hands on control by calling setGattCallbacks before it disconnects or
     * connects.
     */
    fun updateFirmware(
        device: BluetoothDevice,
        stackFile: File,
        appFile: File,
        otaListener: OtaCallback,
        withMtu: Boolean,
        appOnly: Boolean = false
    ) {
        // The stack image is sent first; after it the device is reconnected for the app image
        val sessionEnd = object : SuccessCallback {
            override fun onRequestCompleted(device: BluetoothDevice) {
                // The callbacks are swapped before the disconnect is queued, so the disconnect
                // reaches onComplete rather than the error handler of connectedForApp.
                setGattCallbacks(object : OtaBleCallbacks() {
                    override fun onDeviceDisconnected(device: BluetoothDevice) {
                        otaListener.onComplete()
                    }
                })
                disconnect().enqueue()
            }
        }
        // Writes the app image once the start command completes, then ends the session through
        // sessionEnd.
        val appReady = AppReadyCallback(appFile, sessionEnd, otaListener, withMtu)
        val connectedForApp = object : OtaBleCallbacks() {
            override fun onDeviceReady(device: BluetoothDevice) {
                requestOtaStart(appReady, null)
            }

            // Any disconnect during the app stage, before sessionEnd swaps the callbacks, is
            // reported as an error.
            override fun onDeviceDisconnected(device: BluetoothDevice) {
                super.onDeviceDisconnected(device)
                otaListener.onError(Exception("connectedForAppListener: device disconnected"))
            }

            override fun onError(device: BluetoothDevice, message: String, error: Int) {
                otaListener.onError(Exception("connectedForAppListener - $message, errorCode: $error"))
            }
        }
        // Active only between the stack's end command and the reconnect. The disconnect that
        // stackDone requests triggers the reconnect for the app image.
        val connectApp = object : OtaBleCallbacks() {
            override fun onDeviceDisconnected(device: BluetoothDevice) {
                connectAndStart(device, connectedForApp)
            }
        }
        val stackDone = object : SuccessCallback {
            override fun onRequestCompleted(device: BluetoothDevice) {
                setGattCallbacks(connectApp)
                disconnect().enqueue()
            }
        }
        val stackReady = StackReadyCallback(stackFile, stackDone, otaListener, withMtu)
        val connectedForStack = object : OtaBleCallbacks() {
            override fun onDeviceReady(device: BluetoothDevice) {
                requestOtaStart(stackReady, null)
            }

            override fun onDeviceDisconnected(device: BluetoothDevice) {
                super.onDeviceDisconnected(device)
                otaListener.onError(Exception("connectedForStackListener - disconnect"))
            }

            override fun onError(device: BluetoothDevice, message: String, error: Int) {
                otaListener.onError(Exception("connectedForStackListener - $message, errorCode: $error"))
            }
        }
        // Installed by beginOtaSession when the device lacks OTA_DATA. After the start command,
        // the next disconnect reconnects straight to the stack stage, or to the app stage when
        // appOnly is set.
        val connectTransfer = object : OtaBleCallbacks() {
            override fun onDeviceDisconnected(device: BluetoothDevice) {
                connectAndStart(
                    device,
                    if (appOnly) connectedForApp else connectedForStack
                )
            }
        }
        this@OtaManager.setGattCallbacks(object : OtaBleCallbacks() {
            override fun onDeviceReady(device: BluetoothDevice) {
                // If OTA_DATA is present, the transfer starts on this connection. Otherwise the
                // start command is sent and the transfer waits for a reconnect.
                if (characteristics.containsKey(BluetoothFeatures.OTA_DATA))
                    requestOtaStart(if (appOnly) appReady else stackReady, null)
                else
                    beginOtaSession(connectTransfer)
            }

            override fun onDeviceDisconnected(device: BluetoothDevice) {
                otaListener.onError(Exception("startOtaModeCallback: device disconnected"))
            }

            override fun onError(device: BluetoothDevice, message: String, error: Int) {
                "$message - $error"
                otaListener.onError(Exception("startOtaModeCallback - $message, errorCode: $error"))
            }
        })
        // Up to 3 retries 100 ms apart, with a 20000 ms timeout.
        connect(device).retry(3, 100).timeout(20000).useAutoConnect(false).enqueue()
    }

    inner class AppReadyCallback(
        private val file: File,
        private val next: SuccessCallback,
        private val listener: OtaCallback,
        private val withMtu: Boolean
    ) : SuccessCallback {
        override fun onRequestCompleted(device: BluetoothDevice) {
            sendFileWithMtu(file, AppTransferListener(), withMtu)
        }

        inner class AppTransferListener : OtaStepListener {
            /**
             * Runs only after the whole app image has been written. The end command it sends leads
             * to sessionEnd.
             */
            override fun onStart() {
                requestOtaEnd(next, null)
            }

            override fun onProgress(current: Int, total: Int) {
                listener.onMessage(current, total, file.name)
            }

            /**
             * In this code, onFinish is reached only from sendFile, on an exception or a failed
             * data write.
             */
            override fun onFinish() {
                listener.onError(Exception("dfuStartedForAppListener - error transferring"))
            }
        }
    }

    inner class StackReadyCallback(
        private val file: File,
        private val next: SuccessCallback,
        private val listener: OtaCallback,
        private val withMtu: Boolean
    ) : SuccessCallback {
        override fun onRequestCompleted(device: BluetoothDevice) {
            sendFileWithMtu(file, StackTransferListener(), withMtu)
        }

        inner class StackTransferListener : OtaStepListener {
            /**
             * Runs after the last stack packet is written. Completion of the end command runs
             * stackDone, which disconnects and reconnects for the app image.
             */
            override fun onStart() {
                requestOtaEnd(next, null)
            }

            override fun onProgress(current: Int, total: Int) {
                listener.onMessage(current, total, file.name)
            }

            /**
             * Reached only from sendFile, on an exception or a failed write. No later stage is
             * started after it.
             */
            override fun onFinish() {
                listener.onError(Exception("dfuStartedForStackListener - error transferring"))
            }
        }
    }

    private class ChunkProgressCallback(
        private val listener: OtaStepListener,
        private val total: Int
    ) : WriteProgressCallback {
        /**
         * The library counts the packets sent from one, so progress runs from 1 to total. For
         * example, a 1000-byte image with mtu at 247 gives ceil(1000 / 244) = 5.
         */
        override fun onPacketSent(device: BluetoothDevice, data: ByteArray?, chunk: Int) {
            listener.onProgress(chunk, total)
        }
    }

    /**
     * Turns the write's done event into the step listener's onStart.
     */
    private class WriteDoneCallback(
        private val listener: OtaStepListener
    ) : SuccessCallback {
        override fun onRequestCompleted(device: BluetoothDevice) {
            listener.onStart()
        }
    }

    /**
     * Writes the single byte 0 to the OTA control characteristic. Only doneCallback is passed on
     * to writeControl.
     */
    private fun requestOtaStart(doneCallback: SuccessCallback? = null, failCallback: FailCallback? = null) {
        writeControl(
            characteristics[BluetoothFeatures.SILICON_LABS_OTA_CONTROL],
            Data(byteArrayOf(0)),
            doneCallback
        )
    }

    /**
     * Writes the single byte 3 to the OTA control characteristic.
     */
    fun requestOtaEnd(doneCallback: SuccessCallback? = null, failCallback: FailCallback? = null) {
        writeControl(
            characteristics[BluetoothFeatures.SILICON_LABS_OTA_CONTROL],
            Data(byteArrayOf(3)),
            doneCallback,
            failCallback
        )
    }


    private fun beginOtaSession(callbacks: OtaBleCallbacks) {
        // The callbacks are swapped in before the start command, so the following disconnect
        // reaches them. The write itself has no callbacks.
        setGattCallbacks(callbacks)
        requestOtaStart(null, null)
    }

    private fun writeControl(
        characteristic: BluetoothGattCharacteristic?,
        data: Data,
        doneCallback: SuccessCallback? = null,
        failCallback: FailCallback? = null
    ) {
        // With no characteristic, nothing is queued and neither callback runs, so a chain waiting
        // on doneCallback goes no further.
        if (characteristic == null) return
        val writeRequest = writeCharacteristic(characteristic, data)
        if (doneCallback != null) writeRequest.done(doneCallback)
        if (failCallback != null) writeRequest.fail(failCallback)
        // Requests run in the BleManager queue in the order they are enqueued.
        writeRequest.enqueue()
    }

    companion object
}
