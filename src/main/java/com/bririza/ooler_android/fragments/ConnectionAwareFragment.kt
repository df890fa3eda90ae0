/*
 * Base fragment for screens that connect to a Bluetooth device chosen in a shared selection view
 * model. On view creation it prompts for the runtime Bluetooth or location permissions and starts
 * observing the selected device, the cached selection and scan results. Selecting a device binds
 * an activity-scoped DeviceViewModel keyed by the device address, then connects either directly by
 * MAC address or by starting a scan and connecting when a matching device appears. Connection, OTA
 * status, firmware version and sync changes are passed to abstract or open hooks that subclasses
 * implement. Old observers are detached before new ones are attached, and onViewCreated must run
 * before any connection because it initialises preference.
 */
package com.bririza.ooler_android.fragments

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import result.BleDataParsers
import com.bririza.devices.core.Status
import com.bririza.devices.ooler.OolerControllerViewModel
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.firmware.FirmwareUpdateViewModel
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.permissions.PermissionExplanationFragment
import com.bririza.ooler_android.permissions.PermissionExplanationViewModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.scanner.BluetoothScanViewModel
import com.bririza.ooler_android.utils.DialogManager
import com.bririza.ooler_android.utils.isValidMacAddress
import com.bririza.ooler_android.utils.showWarningDialog
import app.schedules.dao.ScheduleDao
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import timber.log.Timber

/**
 * The lint missing-permission check is suppressed for the whole class, so no Bluetooth call in it
 * is flagged at build time; permissions are checked at runtime in isBluetoothReady.
 */
@SuppressLint("MissingPermission")
abstract class ConnectionAwareFragment : Fragment()  {
    companion object { }
    /**
     * Assigned in onViewCreated and read by connectToDevice, so any connection attempt made before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    protected lateinit var preference: AppSharePreference

    /**
     * Null until bindDeviceModel runs for the first non-null selection, so every call through it
     * is skipped until then; it is replaced each time a different device is bound.
     */
    protected var deviceViewModel: DeviceViewModel? = null

    /**
     * These four fields keep the currently attached streams and observers so bindDeviceModel and
     * the CONNECTED branch can detach them before attaching new ones. Without them, observers from
     * an earlier device or connection would keep firing. The derived distinctUntilChanged LiveData
     * is stored rather than its source, because the observers are attached to the derived one.
     */
    private var connectionStateSource: LiveData<*>? = null
    private var otaStatusSource: LiveData<*>? = null
    private var syncStatusObserver: Observer<DeviceViewModel.SyncStatus>? = null
    private var firmwareVersionObserver: Observer<BleDataParsers<*>>? = null

    /**
     * Shared view models are scoped to the host activity, so scan results and the selected device
     * are the same instances that other fragments in that activity use.
     */
    private val scannerViewModel: BluetoothScanViewModel by sharedViewModel()
    private val selectionViewModel: DeviceSelectionViewModel by sharedViewModel()
    private val firmwareApi: FirmwareApi by inject()

    /**
     * Created once on first use and then reused, which lets the isShowing check in
     * isBluetoothReady work across calls; the first access needs an attached fragment because of
     * requireContext.
     */
    private val bluetoothDialog by lazy {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.turn_on_bluetooth)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    private val permissionViewModel: PermissionExplanationViewModel by sharedViewModel()

    private val firmwareViewModel: FirmwareUpdateViewModel by viewModel()

    private val selectionStore: LegacyDeviceSelector by inject()
    private val deviceStore: ScheduleDao by inject()
    private val authService: OolerApi by inject()
    private val logger: AppDeviceLogger by inject()

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. It is used by openAppSettings to retry the
     * connection when the user returns.
     */
    var settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * The callback receives a map from each requested permission to whether it was granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionResults(result)
        }

    private fun handlePermissionResults(result: Map<String, Boolean>) {
        // A connection is retried only if every requested permission was granted; for example
        // {BLUETOOTH_CONNECT=true, BLUETOOTH_SCAN=false} only logs. An empty result map also
        // passes all(), but isBluetoothReady still checks again before connecting.
        if (result.values.all { it }) {
            val selectedDevice = selectionViewModel.selectedDevice.value
            if (selectedDevice != null && isBluetoothReady()) {
                connectDevice(selectedDevice)
            }
        } else {
            Timber.tag("DEBUG").d("permission denied")
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // The result code is ignored, and readiness is checked again instead, because the user may
        // have changed permissions on the settings screen.
        val selectedDevice = selectionViewModel.selectedDevice.value
        if (selectedDevice != null && isBluetoothReady()) {
            connectDevice(selectedDevice)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first, because the observers registered below can lead to connectToDevice, which
        // reads preference.
        preference = AppSharePreference.getOrCreate(view.context)

        showPermissionPrompt()
        observeSelectedDeviceChanges()
        observeCachedDevice()
        observeScannedDevices()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows a permission prompt when isBluetoothReady returns false. That call can itself show the
     * turn-on dialog and run the readiness hooks.
     */
    protected fun showPermissionPrompt() {
        if (isBluetoothReady().not()) {
            val customDialog = DialogManager(activity)
            // From Android 12 (API 31, S) the prompt is about the Bluetooth connect and scan
            // permissions; on older versions BLE scanning needs fine location, so the location
            // image and strings are used.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionViewModel.title = activity?.getString(R.string.permission_bluetooth_title_v1) ?: ""
                permissionViewModel.description = activity?.getString(R.string.permission_bluetooth_description_v1) ?: ""
                permissionViewModel.backgroundImage = activity?.getDrawable(R.drawable.img_required_permission_bluetooth)!!
            } else {
                permissionViewModel.title = activity?.getString(R.string.permission_bluetooth_title) ?: ""
                permissionViewModel.description = activity?.getString(R.string.permission_bluetooth_description) ?: ""
                permissionViewModel.backgroundImage = activity?.getDrawable(R.drawable.img_required_permission_location)!!

            }
            // shouldShowRequestPermissionRationale is true after the user has denied the
            // permission before, so that case gets a short Allow/Cancel dialog; other cases get
            // the full explanation fragment.
            if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) shouldShowRequestPermissionRationale(
                    android.Manifest.permission.BLUETOOTH_CONNECT
                ) else shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                val message = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    getString(R.string.permission_bluetooth_title_v1)
                } else getString(R.string.permission_location)

                customDialog.showDialog(
                    "",
                    message,
                    getString(R.string.allow),
                    getString(R.string.cancel),
                    {
                        customDialog.dismissIfShowing()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // API 31 and above request both BLUETOOTH_CONNECT and BLUETOOTH_SCAN,
                            // and the result goes to handlePermissionResults.
                            permissionLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.BLUETOOTH_CONNECT,
                                    android.Manifest.permission.BLUETOOTH_SCAN
                                )
                            )
                        } else {
                            permissionLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            )
                        }
                    },
                    {
                        customDialog.dismissIfShowing()
                    }
                )
            } else {
                // An explanation fragment already shown under the "permissionFragment" tag is
                // looked up first, so repeated prompts or a recreated view do not stack a second
                // dialog.
                val fragmentManager: FragmentManager? = parentFragmentManager
                val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
                var permissionExplanationFragment: PermissionExplanationFragment? =
                    fragmentManager?.findFragmentByTag("permissionFragment")
                        as PermissionExplanationFragment?
                if (permissionExplanationFragment == null) {
                    permissionExplanationFragment = PermissionExplanationFragment.newInstance()
                    fragmentTransaction?.let {
                        permissionExplanationFragment.show(fragmentTransaction, "permissionFragment")
                    }
                }

                val dialogSessionFragment = permissionExplanationFragment
                // The grant event is observed on the view lifecycle, so it stops when the view is
                // destroyed; only a true value dismisses the dialog and launches the request.
                permissionViewModel.grantEvent.observe(viewLifecycleOwner) {
                    if (it) {
                        // dismissAllowingStateLoss lets the dismissal go through even if the
                        // fragment state has already been saved.
                        dialogSessionFragment?.dismissAllowingStateLoss()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            permissionLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.BLUETOOTH_CONNECT,
                                    android.Manifest.permission.BLUETOOTH_SCAN
                                )
                            )
                        } else {
                            permissionLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The readiness hooks run in a fixed order: onBeforeBluetoothCheck first, then either
     * onBluetoothUnavailable with a false result, or onBluetoothReady.
     */
    private fun isBluetoothReady(): Boolean {
        val permissionHelper = PermissionHelper()
        onBeforeBluetoothCheck()

        // The permission gate has three outcomes. Below API 31, the result of
        // permissionHelper.isGranted decides. On API 31 and above without BLUETOOTH_CONNECT, the
        // check always fails. On API 31 and above with BLUETOOTH_CONNECT granted, the inner check
        // is skipped. For example, API 33 with CONNECT denied calls onBluetoothUnavailable and
        // returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionHelper.isGranted(requireContext()) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                onBluetoothUnavailable()
                return false
            }
        }
        var ready = false
        // Ready only when the scanner reports Bluetooth on (armed). Otherwise the turn-on dialog
        // is shown, and the isShowing check keeps repeated calls from stacking it.
        if (scannerViewModel.scanState.isArmed()) {
            ready = true
        } else if (bluetoothDialog.isShowing != true) {
            bluetoothDialog.show()
        }

        // This runs whenever the permission checks pass, even if ready is false because
        // Bluetooth is off.
        onBluetoothReady()

        return ready
    }

    /**
     * These open hooks do nothing by default. They run on every readiness check, including checks
     * from observers and permission callbacks, so they can fire many times.
     */
    open fun onBeforeBluetoothCheck() {}

    open fun onBluetoothUnavailable() {}

    open fun onBluetoothReady() {}

    /**
     * Called when the cached selection finishes loading, with null when no device was cached.
     */
    abstract fun onCachedDeviceSelected(cachedSelection: DeviceDetails?)

    /**
     * Called for every connection state except CONNECTED and CONNECTED_OTA, including a null
     * state.
     */
    abstract fun onDisconnected()

    abstract fun onOtaModeRequired(selectedDevice: DeviceDetails)

    /**
     * Called for each distinct OTA status emitted after a normal connection; note that the policy
     * comes before the device in the parameter list.
     */
    abstract fun onUpdatePolicyChanged(
        updatePolicy: DeviceViewModel.OtaState2?,
        selectedDevice: DeviceDetails
    )

    /**
     * Called at the end of bindDeviceModel, after the new deviceViewModel and its observers are in
     * place and before any connection attempt.
     */
    abstract fun onDeviceBound(selectedDevice: DeviceDetails)

    abstract fun onSyncStatusChanged(syncStatus: DeviceViewModel.SyncStatus)

    /**
     * Called after a normal connection, once the firmware revision read has been requested.
     */
    abstract fun onDeviceSelected(selectedDevice: DeviceDetails)

    private fun observeScannedDevices() {
        scannerViewModel.discoveredDevices.observe(viewLifecycleOwner) { devices ->
            devices?.forEach { scannedDevice ->
                val selectedDevice = selectionViewModel.selectedDevice.value
                // A scanned device matches when its name equals the selection's originalName or
                // its address equals the selection's address.
                if (selectedDevice != null && (scannedDevice.name == selectedDevice.originalName || scannedDevice.address == selectedDevice.address)) {

                    // A selection without a valid MAC address takes the scanned address. The view
                    // model is told about it and a new DeviceDetails with that address is
                    // selected, which goes through observeSelectedDeviceChanges again.
                    if (!selectedDevice.address.isValidMacAddress()) {
                        deviceViewModel?.updateMacAddress(scannedDevice)
                        selectionViewModel.selectDevice(
                            DeviceDetails(
                                selectedDevice.name,
                                scannedDevice.address,
                                selectedDevice.originalName,
                                selectedDevice.deviceId
                            )
                        )
                    }

                    // Scanning stops before connecting; a scan result without a BluetoothDevice is
                    // not connected.
                    scannerViewModel.stopScan()
                    scannedDevice.device?.let { connectToDevice(it) }
                }
            }
        }
    }

    /**
     * Loading shows the host overlay and Failure or Success hide it. The casts require the host
     * activity to be a DeviceControlActivity, or they throw ClassCastException.
     */
    private fun observeCachedDevice() {
        fun handleCacheState(
            cachedState: Result2<*>?
        ) = when (cachedState) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }

            is Result2.Success<*> -> {
                // Null data gives a null selection, which skips caching but still reaches
                // onCachedDeviceSelected; data of any other type makes the cast throw.
                val cachedSelection = cachedState.data as DeviceDetails?

                Timber.tag(
                    "OolerApp"
                ).d("Found cached device: ${cachedState.data}")
                (activity as DeviceControlActivity).setOverlayVisibility(false)

                cachedSelection?.let {
                    selectionViewModel.cacheDevice(it)
                }
                onCachedDeviceSelected(cachedSelection)
            }

            else -> Unit
        }
        selectionViewModel.cachedSelectedDevice.observe(viewLifecycleOwner, ::handleCacheState)
    }

    private fun observeSelectedDeviceChanges() {
        // distinctUntilChanged keeps a repeated equal selection from rebinding and reconnecting. A
        // null selection is ignored, so clearing it leaves the current binding in place.
        selectionViewModel.selectedDevice.distinctUntilChanged().observe(
            viewLifecycleOwner
        ) { selectedDevice ->
            Timber.tag("OolerApp").d("Selected device changed: $selectedDevice")
            if (selectedDevice == null) return@observe

            bindDeviceModel(selectedDevice)

            if (isBluetoothReady()) {
                Timber.tag("OolerApp").d("Starting bluetooth")
                connectDevice(selectedDevice)
            }
        }
    }

    /**
     * Binds the view model for a newly selected device and attaches its connection and sync
     * observers.
     */
    private fun bindDeviceModel(selectedDevice: DeviceDetails) {
        // Old observers are removed while deviceViewModel still points at the previous device's
        // model; after the reassignment below, those LiveData references would be lost.
        connectionStateSource?.removeObservers(viewLifecycleOwner)
        otaStatusSource?.removeObservers(viewLifecycleOwner)
        syncStatusObserver?.let { this.deviceViewModel?.syncStatus?.removeObserver(it) }
        firmwareVersionObserver?.let { this.deviceViewModel?.firmwareVersion?.removeObserver(it) }
        // The provider is scoped to the activity and keyed by address. Each address gets its own
        // DeviceViewModel, which is reused when the same address is selected again or the fragment
        // is recreated. The factory and its arguments are used only when no instance exists yet
        // for that key.
        this.deviceViewModel = ViewModelProvider(
            requireActivity(),
            DeviceViewModel.DeviceViewModelFactory(
                application = requireActivity().application,
                activity = activity as AppCompatActivity,
                authService = authService,
                deviceService = selectionStore,
                scheduleService = deviceStore,
                deviceDetails = selectedDevice,
                logger = logger,
                firmwareApi = firmwareApi,
                requiredOtaVersion = "15.4",
                selectedDevice = selectedDevice.originalName,
            )
        )[selectedDevice.address, DeviceViewModel::class.java]

        // distinctUntilChanged means repeated equal states do not rerun the CONNECTED handling,
        // which would read the firmware again.
        val connectionState = this.deviceViewModel?.connectionState2?.distinctUntilChanged()
        connectionStateSource = connectionState
        connectionState?.observe(viewLifecycleOwner) {
            handleConnectionState(selectedDevice, it)
        }

        val syncObserver = Observer<DeviceViewModel.SyncStatus> { syncStatus ->
            handleSyncStatus(syncStatus)
        }
        syncStatusObserver = syncObserver
        this.deviceViewModel?.syncStatus?.observe(viewLifecycleOwner, syncObserver)

        onDeviceBound(selectedDevice)
    }

    /**
     * Routes the controller's connection state to the OTA, normal-connection or disconnected path.
     */
    private fun handleConnectionState(
        selectedDevice: DeviceDetails,
        connState: OolerControllerViewModel.ConnectedState?
    ) {
        Timber.tag("OolerApp").d("Connection state changed: $connState")
        when (connState) {
            OolerControllerViewModel.ConnectedState.CONNECTED -> {
                // Update policy and firmware version are observed only after a normal connection.
                // onDeviceSelected is called last, after readFirmwareRevision.
                otaStatusSource?.removeObservers(viewLifecycleOwner)
                // Both observers are detached first so that each reconnect replaces them instead
                // of adding duplicates.
                firmwareVersionObserver?.let { this.deviceViewModel?.firmwareVersion?.removeObserver(it) }

                val otaStatus = this.deviceViewModel?.otaStatus?.distinctUntilChanged()
                otaStatusSource = otaStatus
                otaStatus?.observe(viewLifecycleOwner) { data ->
                        handleUpdatePolicy(selectedDevice, data)
                    }

                val versionObserver = Observer<BleDataParsers<*>> { result ->
                        handleFirmwareVersion(result)
                    }
                firmwareVersionObserver = versionObserver
                this.deviceViewModel?.firmwareVersion
                    ?.observe(viewLifecycleOwner, versionObserver)

                // The revision arrives through the firmwareVersion observer registered just above,
                // which is why that observer is attached before the read.
                this.deviceViewModel?.readFirmwareRevision()

                onDeviceSelected(selectedDevice)
            }

            OolerControllerViewModel.ConnectedState.CONNECTED_OTA -> {
                Timber.tag("OolerApp")
                    .d("Connected in OTA mode. Firmware update required.")
                onOtaModeRequired(selectedDevice)
            }

            else -> onDisconnected()

        }
    }

    private fun handleUpdatePolicy(
        selectedDevice: DeviceDetails,
        policy: DeviceViewModel.OtaState2?
    ) {
        Timber.tag("OolerApp")
            .d("Update policy changed: $policy")
        onUpdatePolicyChanged(policy, selectedDevice)
    }

    /**
     * Only a SUCCESS result with non-null data is passed to setOtaUpdateStatus; every other status
     * is only logged.
     */
    private fun handleFirmwareVersion(
        result: BleDataParsers<*>
    ) {
        when (result.status) {
        Status.SUCCESS -> {
            // The data must be a String or null, otherwise the cast throws ClassCastException.
            val version = result.data as String?

            if (version != null) {
                this.deviceViewModel?.setOtaUpdateStatus(version)
            }
        }

        else -> Timber.tag("OolerApp")
            .d("Unhandled firmware version result: $result")
        }
    }

    private fun handleSyncStatus(data: DeviceViewModel.SyncStatus) {
        onSyncStatusChanged(data)
    }

    /**
     * removeBond is not part of the public BluetoothDevice API, so it is looked up and invoked by
     * reflection. Any exception, such as a missing method or a failed invocation, is logged and
     * not rethrown.
     */
    private fun removeBond(device: BluetoothDevice) {
        try {
            val removeBondMethod = device.javaClass.getMethod("removeBond")
            val bonded = removeBondMethod.invoke(device) as Boolean
        } catch (e: Exception) {
            Timber.tag("OolerApp").e(e)
        }
    }

    /**
     * Opens this app's system details page, addressed with a package: URI. Returning from it goes
     * through settingsLauncher to handleActivityResult, which retries the connection.
     */
    protected fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    /**
     * A valid MAC address connects directly; anything else starts a scan, and
     * observeScannedDevices finishes the connection when a matching device is found.
     */
    protected fun connectDevice(selectedDevice: DeviceDetails) {
        if (selectedDevice.address.isValidMacAddress()) {
            val macAddress = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                selectedDevice.address
            )
            // Remove an existing bond before connecting
            try {
                // A SecurityException from reading the bond state or unbonding is swallowed, so
                // the connection is still attempted.
                if (macAddress.bondState == BluetoothDevice.BOND_BONDED) {
                    removeBond(macAddress)
                }
            } catch (e: SecurityException) {
            }
            connectToDevice(macAddress)
        } else {
            scannerViewModel.resetScanState()
            // Nothing else scans on this screen, so the scan that finds the device starts here.
            scannerViewModel.startScan()
        }
    }

    private fun connectToDevice(bluetoothDevice: BluetoothDevice) {
        // Connection happens only while the preference reports an attempt in progress, and only if
        // a deviceViewModel is bound; otherwise nothing happens and nothing is logged.
        if (preference.isAttemptingConnection()) {
            Timber.tag("OolerApp").d("Connecting to device: $bluetoothDevice")
            deviceViewModel?.connect(bluetoothDevice)
        }
    }

    /**
     * Pushes schedules through the bound view model and reflects progress in the host overlay;
     * showFailure controls whether a failure also shows a warning dialog.
     */
    protected fun pushSchedules(schedules: List<ScheduleModel>, showFailure: Boolean = true) {
        Timber.tag("OolerApp").d("Pushing schedules to device")

        fun handleSchedulePushState(
            cachedState: Result2<*>?
        ) {
            when (cachedState) {
            is Result2.Loading -> {
                Timber.tag("OolerApp").d("Schedule push in progress")
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }
            is Result2.Success<*> -> {
                Timber.tag("OolerApp").d("Schedule push succeeded")
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }
            is Result2.Failure -> {
                Timber.tag("OolerApp").d("Schedule push failed")
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // With showFailure false, a failed push only hides the overlay and logs.
                if (showFailure) {
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).showWarningDialog()
                }
            }
            else -> Unit
            }
        }

        // If no device is bound or the push returns no LiveData, nothing is observed and the
        // overlay is never shown. Each call adds a new observer for the view lifecycle.
        deviceViewModel?.let { vm ->
            vm.pushSchedulesToDevice(schedules)?.observe(viewLifecycleOwner, ::handleSchedulePushState)
        }
    }
}
