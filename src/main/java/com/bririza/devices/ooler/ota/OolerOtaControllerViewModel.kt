/*
 * Fetches firmware listings, downloads a release's stack and app images into the app's external
 * files directory, then hands both files to the OTA manager to send over Bluetooth. Listing calls
 * return LiveData that emits a loading value first, then either the result or an error carrying
 * the exception message. startOta downloads both images before the transfer starts, because the
 * manager reads the same stack.ebl and app.ebl files that the download writes. Progress, errors
 * and completion from both phases go to the shared updates LiveData as OtaStatus values.
 */
package com.bririza.devices.ooler.ota

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.bririza.devices.core.bluetooth.BleDeviceViewModel
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.firmware.FirmwareApi.FirmwareApiChannel
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import result.BleDataParsers as DataParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

abstract class OolerOtaControllerViewModel(
    application: Application,
    private val manager: OtaManager,
    private val firmwareApi: FirmwareApi
) : BleDeviceViewModel(application, manager) {

    /**
     * Shared status stream: download steps post to it from the IO dispatcher, while transfer
     * callbacks and startOta's catch set it directly.
     */
    val updates = MutableLiveData<OtaStatus>()

    /**
     * Requests every listing (latest = false), not a single target release; any thrown exception
     * becomes an error value with a null payload.
     */
    fun getAllFirmware(): LiveData<DataParser<List<FirmwareUpdate>>> = liveData {
        emit(DataParser.loading<List<FirmwareUpdate>>(null))

        try {
            val myDatasets = firmwareApi.getFirmware(
                latest = false
            )
            emit(DataParser.success(myDatasets))
        } catch (exception: Exception) {
            emit(DataParser.error<List<FirmwareUpdate>>(exception.message, null))
        }
    }

    fun getNeededFirmware(
        major: String,
        firmwareApiChannel: FirmwareApiChannel = FirmwareApiChannel.STABLE
    ): LiveData<DataParser<FirmwareUpdate>> = liveData {
        emit(DataParser.loading<FirmwareUpdate>(null))

        try {
            val myDatasets = firmwareApi.getFirmware(
                major = major,
                channel = firmwareApiChannel
            )
            // Only the first entry of the returned list is used; indexing an empty list throws
            // inside the try, so it arrives as an error value.
            emit(DataParser.success(myDatasets[0]))
        } catch (exception: Exception) {
            emit(DataParser.error<FirmwareUpdate>(exception.message, null))
        }
    }

    fun startOta(
        device: BluetoothDevice,
        firmwareUpdate: FirmwareUpdate,
        appOnly: Boolean = false
    ) {
        // appOnly is passed straight to the manager; both images are still downloaded whatever its
        // value.
        viewModelScope.launch {
            try {
                applyFirmwareUpdate(firmwareUpdate)
                val stackFile =
                    File(getApplication<Application>().getExternalFilesDir(null), "stack.ebl")
                val appFile =
                    File(getApplication<Application>().getExternalFilesDir(null), "app.ebl")
                // Maps the manager's progress by file name: stack.ebl reports SENDING_STACK and
                // any other name SENDING_APP, e.g. onMessage(3, 40, "app.ebl") gives
                // Update(SENDING_APP, 3, 40); completion sets the stream back to Idle.
                val callback = object : OtaCallback {
                    override fun onMessage(current: Int, total: Int, filename: String) {

                        val state = if (filename == "stack.ebl") {
                            OtaState.SENDING_STACK
                        } else {
                            OtaState.SENDING_APP
                        }
                        updates.value = OtaStatus.Update(state, current.toLong(), total.toLong())
                    }

                    override fun onError(exception: Exception) {
                        updates.value = OtaStatus.Error(exception)
                    }

                    override fun onComplete() {
                        updates.value = OtaStatus.Idle
                    }
                }
                manager.updateFirmware(device, stackFile, appFile, callback, withMtu = true, appOnly = appOnly)
            } catch (e: Exception) {
                // Catches download failures, including a null or non-Release update, and any
                // exception thrown synchronously by updateFirmware.
                updates.value = OtaStatus.Error(e)
            }
        }

    }

    // Downloads the release's two images to the files the transfer sends; a failed download
    // throws, and startOta reports it as an error.
    private suspend fun applyFirmwareUpdate(firmwareUpdate: FirmwareUpdate?) {
        // The as? cast makes null or any other FirmwareUpdate kind fail with a message naming the
        // value, not with a ClassCastException.
        val release = firmwareUpdate as? FirmwareUpdate.Release
            ?: throw IllegalArgumentException("No firmware release to apply: $firmwareUpdate")
        // The stack image is fully downloaded and written before the app image is requested.
        writeResponseBodyToDisks(firmwareApi.download(release.stackUrl), "stack.ebl")
        writeResponseBodyToDisks(firmwareApi.download(release.appUrl), "app.ebl")
    }

    /**
     * Writes the response body to disk.
     *
     * @param body The response body to write.
     * @param fileName The name of the file to write to.
     * @return The number of bytes written.
     */
    suspend fun writeResponseBodyToDisks(body: ResponseBody, fileName: String): Long {
        // The Long result is the byte count from copyTo, passed back through both use blocks and
        // withContext; callers here ignore it.
        return withContext(Dispatchers.IO) {

            // Same name rule as the transfer callback: stack.ebl maps to DOWNLOADING_STACK,
            // anything else to DOWNLOADING_APP.
            val state = if (fileName == "stack.ebl") {
                OtaState.DOWNLOADING_STACK
            } else {
                OtaState.DOWNLOADING_APP
            }
            val file = File(
                getApplication<Application>().getExternalFilesDir(null),
                fileName
            )
            // Creates the parent directory if needed; FileOutputStream then overwrites any
            // existing file of that name.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
            }
            // Posts a single progress value before copying, computed as contentLength minus the
            // bytes available without blocking, e.g. 1000 and 200 give Update(state, 800, 1000);
            // nothing more is posted during the copy.
            body.byteStream().use { inputStream ->
                updates.postValue(
                    OtaStatus.Update(state, body.contentLength() - inputStream.available(), body.contentLength()))

                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    /**
     * Turns manager errors into an Error status; postValue lets this be called from any thread.
     */
    override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
        updates.postValue(OtaStatus.Error(Exception("$message, errorCode: $errorCode")))
    }

    companion object
}
