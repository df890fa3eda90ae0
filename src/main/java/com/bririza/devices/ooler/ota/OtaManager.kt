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
import no.nordicsemi.android.ble.g_2

/**
 * The characteristics map is keyed by the keys from OtaCharacteristics; entries that were not
 * found stay absent, so later lookups return null.
 */
class OtaManager(context: Context) : g_2(context) {
    private var characteristics = mutableMapOf<Any?, BluetoothGattCharacteristic?>()
    private var allServicesFound = false
    private val gattCallback = OtaGattCallback()
    private inner class OtaGattCallback : g_2.e_2() {
        override fun g0(gatt: BluetoothGatt): Boolean {
            for ((key, value) in OtaCharacteristics().getCharacteristics()) {
                val service = gatt.getService(value.first)
                if (service == null) allServicesFound = false
                // If the service is null, the call throws and the catch yields null, so the loop
                // goes on to the remaining characteristics.
                val characteristic = try {
                    service.getCharacteristic(value.second)
                } catch (e: Exception) {
                    null
                }
                if (characteristic == null) allServicesFound = false
                else characteristics[key] = characteristic
            }
            return true
        }

        override fun w0() {
            // Clears every stored characteristic, so lookups return null until g0 fills the map
            // again.
            characteristics = mutableMapOf()
        }

        override fun c0() {}
    }

    override fun l1(): Boolean {
        return true
    }

    override fun v0(): e_2 {
        return this.gattCallback
    }

    override fun Z0(priority: Int, message: String) {
        Log.println(priority, "OOLER OTA MANAGER", message)
    }

    /**
     * The callbacks are set before o0 runs, so they receive this connection's events.
     */
    private fun connectAndStart(device: BluetoothDevice, callbacks: OtaBleCallbacks) {
        i1(callbacks)
        o0(device).f()
    }

    private fun sendFile(file: File, listener: OtaStepListener) {
        try {
            val inputStream = FileInputStream(file)
            val size = inputStream.available()
            val imageFilebuffer = ByteArray(size)
            // The whole image is read into one buffer and sent as a single write.
            inputStream.read(imageFilebuffer)
            inputStream.close()
            o1(characteristics[BluetoothFeatures.OTA_DATA], imageFilebuffer)
                .e(WriteDoneCallback(listener))
                .g(object : k3.d_2 {
                    override fun c(device: BluetoothDevice, reason: Int) {
                        // If the data write fails, 3 is written to the control characteristic with
                        // no follow-up callbacks.
                        requestOtaEnd(null, null)
                    }
                })
                .N(
                    ChunkProgressCallback(
                        listener,
                        // Number of packets, each carrying the MTU minus the 3-byte ATT header
                        ceil(size / (w0() - 3).toDouble()).toInt()
                    )
                )
                .f()
        } catch (e: Exception) {
            // Any exception here, such as an unreadable file, goes to onFinish, which the step
            // listeners report as an error.
            listener.onFinish()
        }
    }

    private fun sendFileWithMtu(file: File, listener: OtaStepListener, withMtu: Boolean) {
        // Raise the MTU to 247 first when asked to and not already set
        if (withMtu && w0() != 247) g1(247).e(object : k3.g_2 {
            override fun d(device: BluetoothDevice) {
                sendFile(file, listener)
            }
        }).f()
        else sendFile(file, listener)
    }

    fun updateFirmware(
        device: BluetoothDevice,
        stackFile: File,
        appFile: File,
        otaListener: OtaCallback,
        withMtu: Boolean
    ) {
        // The stack image is sent first; after it the device is reconnected for the app image
        val sessionEnd = object : k3.g_2 {
            override fun d(device: BluetoothDevice) {
                i1(object : OtaBleCallbacks() {
                    override fun f(device: BluetoothDevice) {
                        otaListener.onComplete()
                    }
                })
                p0().f()
            }
        }
        val appReady = AppReadyCallback(appFile, sessionEnd, otaListener, withMtu)
        val connectedForApp = object : OtaBleCallbacks() {
            override fun a(device: BluetoothDevice) {
                requestOtaStart(appReady, null)
            }

            override fun f(device: BluetoothDevice) {
                super.f(device)
                otaListener.onError(Exception("connectedForAppListener: device disconnected"))
            }

            override fun y(device: BluetoothDevice, message: String, error: Int) {
                otaListener.onError(Exception("connectedForAppListener - $message, errorCode: $error"))
            }
        }
        val connectApp = object : OtaBleCallbacks() {
            override fun f(device: BluetoothDevice) {
                connectAndStart(device, connectedForApp)
            }
        }
        val stackDone = object : k3.g_2 {
            override fun d(device: BluetoothDevice) {
                i1(connectApp)
                p0().f()
            }
        }
        val stackReady = StackReadyCallback(stackFile, stackDone, otaListener, withMtu)
        val connectedForStack = object : OtaBleCallbacks() {
            override fun a(device: BluetoothDevice) {
                requestOtaStart(stackReady, null)
            }

            override fun f(device: BluetoothDevice) {
                super.f(device)
                otaListener.onError(Exception("connectedForStackListener - disconnect"))
            }

            override fun y(device: BluetoothDevice, message: String, error: Int) {
                otaListener.onError(Exception("connectedForStackListener - $message, errorCode: $error"))
            }
        }
        val connectTransfer = object : OtaBleCallbacks() {
            override fun f(device: BluetoothDevice) {
                connectAndStart(
                    device,
                    if (withMtu) connectedForApp else connectedForStack
                )
            }
        }
        // If OTA_DATA was already found, the stack upload starts at once. Otherwise 0 is written
        // to the control characteristic and connectTransfer handles the next f.
        this@OtaManager.i1(object : OtaBleCallbacks() {
            override fun a(device: BluetoothDevice) {
                if (characteristics.containsKey(BluetoothFeatures.OTA_DATA))
                    requestOtaStart(stackReady, null)
                else
                    beginOtaSession(connectTransfer)
            }

            override fun f(device: BluetoothDevice) {
                otaListener.onError(Exception("startOtaModeCallback: device disconnected"))
            }

            override fun y(device: BluetoothDevice, message: String, error: Int) {
                "$message - $error"
                otaListener.onError(Exception("startOtaModeCallback - $message, errorCode: $error"))
            }
        })
        o0(device).J(3, 100).M(20000).N(false).f()
    }

    inner class AppReadyCallback(
        private val file: File,
        private val next: k3.g_2,
        private val listener: OtaCallback,
        private val withMtu: Boolean
    ) : k3.g_2 {
        override fun d(device: BluetoothDevice) {
            sendFileWithMtu(file, AppTransferListener(), withMtu)
        }

        inner class AppTransferListener : OtaStepListener {
            /**
             * onStart comes from WriteDoneCallback once the whole image is written, and writes 3
             * so that next runs afterwards.
             */
            override fun onStart() {
                requestOtaEnd(next, null)
            }

            override fun onProgress(current: Int, total: Int) {
                listener.onMessage(current, total, file.name)
            }

            /**
             * In this code, onFinish is reached only from the exception path in sendFile.
             */
            override fun onFinish() {
                listener.onError(Exception("dfuStartedForAppListener - error transferring"))
            }
        }
    }

    inner class StackReadyCallback(
        private val file: File,
        private val next: k3.g_2,
        private val listener: OtaCallback,
        private val withMtu: Boolean
    ) : k3.g_2 {
        override fun d(device: BluetoothDevice) {
            sendFileWithMtu(file, StackTransferListener(), withMtu)
        }

        inner class StackTransferListener : OtaStepListener {
            override fun onStart() {
                requestOtaEnd(next, null)
            }

            override fun onProgress(current: Int, total: Int) {
                listener.onMessage(current, total, file.name)
            }

            override fun onFinish() {
                listener.onError(Exception("dfuStartedForStackListener - error transferring"))
            }
        }
    }

    class ChunkProgressCallback(
        private val listener: OtaStepListener,
        private val total: Int
    ) : k3.h_2 {
        /**
         * chunk counts from zero, so progress runs from 1 to total. For example, a 1000-byte image
         * with w0() at 247 gives ceil(1000 / 244) = 5.
         */
        override fun a(device: BluetoothDevice, data: ByteArray?, chunk: Int) {
            listener.onProgress(chunk + 1, total)
        }
    }

    class WriteDoneCallback(
        private val listener: OtaStepListener
    ) : k3.g_2 {
        override fun d(device: BluetoothDevice) {
            listener.onStart()
        }
    }

    /**
     * Writes 0 to the control characteristic; failCallback is not passed on.
     */
    private fun requestOtaStart(doneCallback: k3.g_2? = null, failCallback: k3.d_2? = null) {
        writeControl(
            characteristics[BluetoothFeatures.SILICON_LABS_OTA_CONTROL],
            Data(byteArrayOf(0)),
            doneCallback
        )
    }

    fun requestOtaEnd(doneCallback: k3.g_2? = null, failCallback: k3.d_2? = null) {
        writeControl(
            characteristics[BluetoothFeatures.SILICON_LABS_OTA_CONTROL],
            Data(byteArrayOf(3)),
            doneCallback,
            failCallback
        )
    }


    private fun beginOtaSession(callbacks: OtaBleCallbacks) {
        i1(callbacks)
        requestOtaStart(null, null)
    }

    private fun writeControl(
        characteristic: BluetoothGattCharacteristic?,
        data: Data,
        doneCallback: k3.g_2? = null,
        failCallback: k3.d_2? = null
    ) {
        // With no characteristic, nothing is written and neither callback runs.
        if (characteristic == null) return
        val writeRequest = n1(characteristic, data)
        if (doneCallback != null) writeRequest.e(doneCallback)
        if (failCallback != null) writeRequest.g(failCallback)
        writeRequest.f()
    }

    companion object
}
