/*
 * Checks whether a Bluetooth device, given by MAC address, needs a firmware release, then runs an
 * over-the-air update when asked and shows its progress. onCreate resolves the device from the
 * intent extra and observes the view model's firmware lookup. The lookup's Resource states toggle
 * the spinner and, on success, arm the update button, which hands the release to startOta.
 * Progress then arrives through viewModel.updates and is rendered by handleUpdateState and
 * showProgress. The back, retry and done buttons each open DeviceControlActivity and finish this
 * screen.
 */
package com.bririza.ooler_android.firmware

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bririza.devices.core.Status
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.devices.ooler.firmware.FirmwareUpdate
import com.bririza.devices.ooler.ota.OtaState
import com.bririza.devices.ooler.ota.OtaStatus
import com.bririza.ooler_android.BuildConfig
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.ProgressDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.BleDataParsers as Resource
import timber.log.Timber
import version.Version
import kotlin.math.round

class FirmwareUpdateActivity : AppCompatActivity() {

    companion object {
        private const val DEVICE_KEY = "deviceKey"
        /**
         * Finishes the calling activity, so it leaves the back stack once this screen opens.
         */
        fun start(activity: Activity, macAddress: String) {
            val intent = Intent(activity, FirmwareUpdateActivity::class.java)
            intent.putExtra(DEVICE_KEY, macAddress)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private val viewModel: FirmwareUpdateViewModel by viewModel()
    private lateinit var binding: ProgressDetailBinding

    private fun observeDevice(device: BluetoothDevice) {
        val currentVersion = Version.parse("15.4").toVersionString()
        // The update channel is fixed per build through BuildConfig.
        val firmwareChannel: FirmwareApi.FirmwareApiChannel = BuildConfig.FIRMWARE_CHANNEL
        // The LiveData is bound to this activity's lifecycle, and every emission goes to
        // handleDeviceStatus.
        viewModel.getNeededFirmware(currentVersion, firmwareChannel).observe(this) {
            handleDeviceStatus(device, it)
        }
    }

    /**
     * On SUCCESS, the click listener captures this resource, so a later SUCCESS replaces it. On
     * ERROR, the device is disconnected and the retry container is shown.
     */
    private fun handleDeviceStatus(device: BluetoothDevice, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                binding.progressLayout.updateButton.setOnClickListener {
                    onUpdateClicked(resource, device, it)
                }
            }
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                viewModel.disconnect()
                binding.fragmentContainer.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The data is cast to FirmwareUpdate without a check, so it must be the release that a SUCCESS
     * lookup produced.
     */
    private fun onUpdateClicked(
        resource: Resource<*>,
        device: BluetoothDevice,
        it: View
    ) {
        binding.progressLayout.firmwareUpdateInstructions.visibility = View.GONE
        // Downloads the release's two images, then sends them; updates reports each step.
        viewModel.startOta(device, resource.data as FirmwareUpdate)
    }

    private fun onBackToDeviceClicked(it: View) {
        startActivity(Intent(this, DeviceControlActivity::class.java))
        finish()
    }

    /**
     * Because super is not called, the back key never finishes this screen; the buttons wired in
     * onCreate are the only exits.
     */
    override fun onBackPressed() {
        // disabled
    }

    private fun onRetryDeviceControlClicked(it: View) {
        startActivity(Intent(this, DeviceControlActivity::class.java))
        finish()
    }

    private fun onDoneClicked(it: View) {
        startActivity(Intent(this, DeviceControlActivity::class.java))
        finish()
    }

    /**
     * Idle resets the stored schedule-conversion flag and shows the header with its done button.
     * Error logs, disconnects and shows the retry container. Update goes to showProgress.
     */
    private fun handleUpdateState(it: OtaStatus) {
        when (it) {
            is OtaStatus.Idle -> {
                viewModel.clearUpdateFlag()
                binding.header.root.visibility = View.VISIBLE
            }
            is OtaStatus.Error -> {
                Timber.e(it.exception)
                viewModel.disconnect()
                binding.fragmentContainer.root.visibility = View.VISIBLE
            }
            is OtaStatus.Update -> showProgress(it)
        }
    }

    private fun showProgress(firmwareUpdateState: OtaStatus.Update) {
        // Both download phases share one message, while each send phase has its own.
        binding.hintText.text = when (firmwareUpdateState.state) {
            OtaState.DOWNLOADING_APP -> getString(R.string.downloading)
            OtaState.DOWNLOADING_STACK -> getString(R.string.downloading)
            OtaState.SENDING_APP -> getString(R.string.fw_update_instruct_progress_1)
            OtaState.SENDING_STACK -> getString(R.string.fw_update_instruct_progress_2)
        }
        // For 512 of 2048 finished: 512 / 2048.0 * 100 = 25.0, which rounds to 25 and shows "25%".
        val progress =
            round(firmwareUpdateState.finishedAmount / firmwareUpdateState.totalAmount.toDouble() * 100.0).toInt()
        binding.titleText.text = "$progress%"
        // The small bar uses the raw amounts as max and progress, truncated to Int.
        binding.progressBarSmall.max = firmwareUpdateState.totalAmount.toInt()
        binding.progressBarSmall.progress = firmwareUpdateState.finishedAmount.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ProgressDetailBinding>(this, R.layout.activity_firmware_update)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The address passed through start() becomes a BluetoothDevice, and the firmware lookup
        // starts only once it exists.
        val device = adapter.getRemoteDevice(intent.getStringExtra(DEVICE_KEY))
        device?.let {
            observeDevice(it)
        }
        binding.progressLayout.backButton.setOnClickListener(this::onBackToDeviceClicked)
        binding.fragmentContainer.retryButton.setOnClickListener(this::onRetryDeviceControlClicked)
        binding.header.doneButton.setOnClickListener(this::onDoneClicked)
        // Update states are observed on their own, apart from the lookup started above.
        viewModel.updates.observe(this) {
            handleUpdateState(it)
        }
    }


}
