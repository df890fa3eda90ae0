/*
 * Scans for Bluetooth devices, lists them, and takes the one the user taps through connection,
 * registration and naming before handing it to the hosting activity. The activity-scoped scan view
 * model feeds the device list, and its scan state restarts scanning on every emission until a
 * device is picked. A tap stops scanning and connects through a DeviceViewModel keyed by the
 * device address. On the first CONNECTED state the device is registered, then renamed through
 * DeviceListViewModel, and the result is published to the shared DeviceSelectionViewModel. Each
 * step toggles the overlay on the host activity, which is cast to DeviceControlActivity.
 */
package com.bririza.ooler_android.registerdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bluetooth.ui.DeviceAdapter
import app.schedules.dao.ScheduleDao
import com.bririza.devices.core.bluetooth.BleConnectionState
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.devices.ooler.OolerControllerViewModel
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.RadarScanBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.firmware.FirmwareUpdateActivity
import com.bririza.ooler_android.firmware.FirmwareUpdateViewModel
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.scanner.BluetoothScanViewModel
import com.bririza.ooler_android.scanner.ScanState
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppLogger
import com.bririza.ooler_android.utils.DialogManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DeviceListFragment : Fragment() {
    private val connectionTracker: AppSharePreference by inject()
    private val authService: OolerApi by inject()
    private val selectionStore: LegacyDeviceSelector by inject()
    private val firmwareApi: FirmwareApi by inject()
    private val bluetoothRepository: ScheduleDao by inject()
    private val logRepository: AppDeviceLogger by inject()

    /**
     * Assigned in onViewCreated, so every method that touches it must run after the view exists.
     */
    private lateinit var scannerViewModel: BluetoothScanViewModel
    private val deviceListViewModel: DeviceListViewModel by viewModel()
    private val deviceSelectionViewModel: DeviceSelectionViewModel by sharedViewModel()
    private val firmwareViewModel: FirmwareUpdateViewModel by viewModel()

    /**
     * Both are created in onCreateView and stay null before it, so calls made through them do
     * nothing until then.
     */
    private var nameDialog: DialogManager? = null
    private var binding: RadarScanBinding? = null
    /**
     * The overlay stays visible until a disconnect, a failed selection or a registration result
     * hides it.
     */
    private fun onDeviceSelected(device: DiscoveredBluetoothDevice) {
        AnalyticsHelper.logSelectContent("ScanDeviceScreen", "SelectOolerDeviceToPairEvent")
        (activity as DeviceControlActivity?)?.setOverlayVisibility(true)
        // Scanning is stopped before connecting to the chosen device. The scan state is no longer
        // watched, so that stop does not start a new scan.
        scannerViewModel.scanState.removeObservers(viewLifecycleOwner)
        scannerViewModel.stopScan()
        // The catch covers any exception thrown while building the view model, connecting or
        // attaching observers, not only a missing device.
        try {
            connectToDevice(device)
        } catch (e: Exception) {
            Timber.e("Error while selecting device: $device")
            (activity as DeviceControlActivity?)?.setOverlayVisibility(false)
            nameDialog?.showMessage(getString(R.string.app_name), getString(R.string.oolerConnectionTimeout))
        }
    }


    private fun connectToDevice(bleDevice: DiscoveredBluetoothDevice) {
        val deviceDetails = DeviceDetails("temp", bleDevice.address, "temp", "1")
        // The view model is scoped to the activity and keyed by device address, so selecting the
        // same address again reuses the existing instance and its factory arguments are ignored.
        // The details passed here are replaced through deviceDetails once registration
        // succeeds.
        val deviceViewModel = ViewModelProvider(
            requireActivity(), DeviceViewModel.DeviceViewModelFactory(
                requireActivity().application,
                activity as AppCompatActivity,
                authService,
                selectionStore,
                bluetoothRepository,
                deviceDetails,
                "15.4",
                firmwareApi,
                deviceDetails.originalName,
                logRepository
            )
        ).get(
            deviceDetails.address,
            DeviceViewModel::class.java
        )

        // This exception reaches the catch in onDeviceSelected, which hides the overlay and shows
        // the timeout message.
        val device = bleDevice.device ?: throw Exception("No device found")
        // Connecting before the observers below are attached loses no state: LiveData hands its
        // current value to a new observer once the view lifecycle is active.
        deviceViewModel.connect(device)

        // Registration starts only after the link reports CONNECTED, and only for the first
        // CONNECTED emission of this selection.
        deviceViewModel.connectionState2.removeObservers(viewLifecycleOwner)
        deviceViewModel.connectionState2.observe(viewLifecycleOwner) { state ->
            when (state) {
                OolerControllerViewModel.ConnectedState.CONNECTED -> {
                    deviceViewModel.connectionState2.removeObservers(viewLifecycleOwner)
                    connectionTracker.resetDefaults()
                    observeDeviceResult(bleDevice, deviceViewModel)
                }
                // This observer is not removed here, so every CONNECTED_OTA emission starts the
                // firmware update activity for this address.
                OolerControllerViewModel.ConnectedState.CONNECTED_OTA -> {
                    FirmwareUpdateActivity.start(requireActivity(), bleDevice.address)
                }

                else -> Timber.d("Connection state change: $state")
            }
        }
        // This observer stays attached after registration, so a later DISCONNECTED still hides the
        // overlay and shows the timeout message.
        deviceViewModel.connectionState.removeObservers(viewLifecycleOwner)
        deviceViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                BleConnectionState.DISCONNECTED -> {
                    (activity as DeviceControlActivity?)?.setOverlayVisibility(false)
                    nameDialog?.showMessage(getString(R.string.app_name), getString(R.string.oolerConnectionTimeout))
                }

                else -> Timber.d("Unhandled BleConnectionState: $state")
            }
        }
    }

    private fun observeDeviceResult(bleDevice: DiscoveredBluetoothDevice, deviceViewModel: DeviceViewModel) {
        // Every Loading, Success and Failure value emitted by the registration LiveData goes to
        // handleDeviceStatus. Each call adds a new observer.
        deviceListViewModel.registerDevice(bleDevice).observe(viewLifecycleOwner) { result ->
            handleDeviceStatus(bleDevice, deviceViewModel, result)
        }
    }

    /**
     * The pair comes from the registration result: the scanned device and the id that registration
     * returned.
     */
    private fun promptDeviceName(deviceInfo: Pair<DiscoveredBluetoothDevice, String>) {
        val (bleDevice, deviceId) = deviceInfo
        nameDialog?.showRenameDialog(
            bleDevice.name, bleDevice.address, context
        ) { updatedName, originalName ->
            onNameEntered(bleDevice, deviceId, updatedName, originalName)
        }
    }

    private fun onNameEntered(
        bleDevice: DiscoveredBluetoothDevice,
        deviceId: String,
        updatedName: String,
        originalName: String
    ) {
        val dlvm: DeviceListViewModel = deviceListViewModel
        // Every emission of the rename request goes to handleRenameResult, which gets the id from
        // the registration result.
        dlvm.updateDeviceName(updatedName, originalName).observe(
            viewLifecycleOwner
        ) { result ->
            handleRenameResult(bleDevice, updatedName, deviceId, result)
        }
    }

    private fun handleRenameResult(
        bleDevice: DiscoveredBluetoothDevice, updatedName: String, deviceId: String, result: Result2<*>
    ) {
        when (result) {
            is Result2.Loading -> (activity as DeviceControlActivity).setOverlayVisibility(true)
            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // The selection is published only when the scanned name is non-null. With the
                // scanned name "OOLER-1" and the entered name "Bedroom", the details are built as
                // ("Bedroom", address, "OOLER-1", deviceId).
                bleDevice.name?.run {
                    deviceSelectionViewModel.selectDevice(DeviceDetails(updatedName, bleDevice.address, this, deviceId))
                    (activity as DeviceControlActivity?)?.showDeviceFragment()
                }
            }

            is Result2.Failure -> (activity as DeviceControlActivity).setOverlayVisibility(false)
        }
    }

    private fun handleDeviceStatus(
        bleDevice: DiscoveredBluetoothDevice, deviceViewModel: DeviceViewModel, result: Result2<*>
    ) {
        when (result) {
            is Result2.Loading -> (activity as DeviceControlActivity?)?.setOverlayVisibility(true)
            is Result2.Success -> {
                (activity as DeviceControlActivity?)?.setOverlayVisibility(false)
                // The cast is unchecked, so data of another type fails only at the destructuring
                // below.
                @Suppress("UNCHECKED_CAST") val deviceInfo = result.data as Pair<DiscoveredBluetoothDevice, String>
                val (device, deviceId) = deviceInfo
                // A null name skips both the details update and the rename prompt, and only logs.
                // The overlay has already been hidden above.
                device.name?.let { name ->
                    deviceViewModel.deviceDetails =
                        DeviceDetails(
                            name, bleDevice.address, name, deviceId
                        )
                    promptDeviceName(deviceInfo)
                } ?: Timber.e("Device name is null for device: $device")
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity?)?.setOverlayVisibility(false)
                // A failed registration only hides the overlay and logs the message. No dialog is
                // shown.
                AppLogger.logEvent("DEVICE_STATUS", result.exception.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false)
        nameDialog = DialogManager(context)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.logScreen(activity, "ScanDeviceScreen")
        // Scoped to the activity, so scan state and discovered devices outlive this fragment's
        // view and are shared with the activity.
        scannerViewModel = ViewModelProvider(requireActivity()).get(BluetoothScanViewModel::class.java)

        // Observe scan state
        scannerViewModel.scanState.observe(viewLifecycleOwner) { event ->
            handleScanEvent(event)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // A tapped row goes to onDeviceSelected, which begins the connect flow.
        val adapter = DeviceAdapter {
            onDeviceSelected(it)
        }
        binding?.recyclerView?.adapter = adapter
        // Tapping the list itself restarts the scan.
        binding?.recyclerView?.setOnClickListener {
            onScanClicked(it)
        }
        scannerViewModel.discoveredDevices.observe(viewLifecycleOwner) { devices ->
            adapter.submitDevices(devices.orEmpty())
            // The list is visible only while it holds devices. The radar is hidden once devices
            // appear and is not shown again when the list empties.
            binding?.recyclerView?.visibility = if (!devices.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!devices.isNullOrEmpty()) {
                binding?.radarLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Until a device is picked, every scan state emission restarts the scan, whatever its value.
     */
    private fun handleScanEvent(state: ScanState?) {
        scannerViewModel.startScan()
    }

    private fun onScanClicked(view: View) {
        scannerViewModel.startScan()
    }
}
