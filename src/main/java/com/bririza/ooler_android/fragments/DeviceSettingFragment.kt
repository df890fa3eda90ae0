/*
 * Shows and changes the settings of the selected device: temperature unit, deep clean (UV light),
 * rename, remove, disconnect and a device info screen. When the shared selection view model emits
 * a device, bindDeviceViewModel gets that device's DeviceViewModel and observes its settings,
 * power and UV light streams. These streams update the unit toggles, the titleText label and the
 * activity's overlay. User actions go through DialogManager or AlertDialog confirmations before
 * calling the device view model, and the Loading, Failure and Success states of the Result2
 * streams returned by rename and remove drive the overlay and navigation. The host must be
 * DeviceControlActivity, since both context and activity are cast to it.
 */
package com.bririza.ooler_android.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import result.BleDataParsers
import com.bririza.devices.core.Status
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.DeviceSettings
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.StatusTextBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.schedules.dao.ScheduleDao
import timber.log.Timber

class DeviceSettingFragment : Fragment() {
    private lateinit var binding: StatusTextBinding
    /**
     * Null until selectedDevice first emits a device; every use goes through ?., so actions taken
     * before then do nothing or fall through to an error dialog.
     */
    private var viewModel: DeviceViewModel? = null
    private val selectionViewModel by sharedViewModel<DeviceSelectionViewModel>()
    private val selectionRepository: LegacyDeviceSelector by inject()
    private val bleManager: ScheduleDao by inject()
    private val authService: OolerApi by inject()
    private val firmwareApi: FirmwareApi by inject()
    private val logRepository: AppDeviceLogger by inject()
    /**
     * Created in setupDialogs during onViewCreated; calls made before then through ?. are skipped.
     */
    private var dialogHelper: DialogManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's context and attachToRoot false, so the fragment manager
        // adds the returned root itself.
        binding = StatusTextBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(activity, "DeviceSettingsScreen")
        setupDialogs()
        // Null emissions are ignored, so a cleared selection keeps the previous view model bound;
        // each non-null emission runs bindDeviceViewModel again.
        selectionViewModel.selectedDevice.observe(viewLifecycleOwner) { selectedDevice ->
            selectedDevice?.let { bindDeviceViewModel(it) }
        }

        // hintText acts as the Fahrenheit toggle and actionText as the Celsius toggle;
        // handleDeviceSettingsState selects the same pair from the device's reported unit.
        binding.hintText.setOnClickListener { onFahrenheitClicked(it) }
        binding.actionText.setOnClickListener { onCelsiusClicked(it) }
    }

    private fun setupDialogs() {
        dialogHelper = DialogManager(context)
        (context as DeviceControlActivity).refreshToolbarForFragment()
    }

    /**
     * Dispatches by view id; any id not listed is ignored.
     */
    fun onDevSettingClick(view: View) {
        when (view.id) {
            R.id.deep_clean -> onDeepCleanClicked()
            R.id.remove_device -> onRemoveClicked()
            R.id.disconnect -> onDisconnectClicked()
            R.id.device_info -> onDeviceInfoClicked()
            R.id.rename -> onRenameClicked()
        }
    }

    private fun onDeviceInfoClicked() {
        AnalyticsHelper.logSelectContent("DeviceSettingsScreen", "DeviceInfoDeviceSettingEvent")
        // Into the container DeviceControlActivity hosts every screen in (fragment_container_layout).
        AppUtils.commitFragment(fragmentManager, R.id.progress_container, DeviceCogFragment.Factory.newInstance(), true, true)
    }

    private fun onDisconnectConfirmed(view: View) {
        // Proceeds only when toggle(false) returns true, otherwise the dialog stays open and
        // nothing is disconnected; the order is close dialog, drop the connection, then leave the
        // screen.
        if (AppSharePreference.getOrCreate(requireContext()).toggle(false)) {
            dialogHelper?.dismissIfShowing()
            viewModel?.disconnect()
            fragmentManager?.popBackStack()
        }
    }

    private fun onDisconnectClicked() {
        AnalyticsHelper.logSelectContent("DeviceSettingsScreen", "DisconnectDeviceSettingEvent")
        // The confirm callback receives the clicked view; the cancel action is passed as null.
        dialogHelper?.showMessageWithActions(
            getString(R.string.disconnect_connected),
            getString(R.string.ok),
            getString(R.string.cancel),
            { view -> onDisconnectConfirmed(view) },
            null,
        )
    }

    private fun showEnableDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.enable_sensor_warning)
            .setPositiveButton(R.string.turn_on) { dialog, which -> onEnableConfirmed(dialog, which) }
            .setNegativeButton(R.string.cancel) { dialog, which -> onEnableCancelled(dialog, which) }
            .show()
    }

    /**
     * Power is switched on before deep clean is enabled, so the power command is issued first.
     */
    private fun onEnableConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel?.setPowerStatus(true)
        viewModel?.setDeepClean(true)
    }

    private fun onEnableCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showDisableDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.disable_sensor_warning)
            .setPositiveButton(R.string.yes) { dialog, which -> onDisableConfirmed(dialog, which) }
            .setNegativeButton(R.string.no) { dialog, which -> onDisableCancelled(dialog, which) }
            .show()
    }

    private fun onDisableConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only deep clean is switched off; the power state is left as it is.
        viewModel?.setDeepClean(false)
    }

    private fun onDisableCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onDeepCleanClicked() {
        AnalyticsHelper.logSelectContent("DeviceSettingsScreen", "DeepCleanChangeDeviceSettingEvent")
        // Reads the current LiveData snapshot; null means no connection state has been posted yet.
        val connected = viewModel?.isConnected?.value

        if (connected != null) {
            if (connected) {
                // Only an explicit false opens the enable dialog; true, null data or no posted
                // value opens the disable dialog. For example, while connected with uvLightEnabled
                // data still null, the disable prompt is shown.
                if (viewModel?.uvLightEnabled?.value?.data == false) {
                    showEnableDialog()
                } else {
                    showDisableDialog()
                }
            } else {
                // Known to be disconnected: OK on this dialog also pops the screen via
                // onErrorDismissed.
                showErrorDialog()
            }
            return
        }
        // Connection state unknown: show the error without closing the screen
        dialogHelper?.showMessageWithAction(
            getString(R.string.error_general),
            getString(R.string.ok),
            null,
        )
    }

    private fun onRemoveClicked() {
        AnalyticsHelper.logSelectContent("DeviceSettingsScreen", "RemoveDeviceSettingEvent")
        dialogHelper?.showMessageWithActions(
            getString(R.string.removeDevice),
            getString(R.string.yes),
            getString(R.string.no),
            { view -> onRemoveConfirmed(view) },
            null,
        )
    }

    private fun onRemoveConfirmed(view: View) {
        dialogHelper?.dismissIfShowing()
        // With no selected device the dialog just closes. The removal stream is observed with the
        // fragment as owner, so its updates stop when the fragment is destroyed.
        selectionViewModel.selectedDevice.value?.let { selectedDevice ->
            selectionViewModel.removeSelectedDevice(selectedDevice).observe(this) { result ->
                onRemoveResult(result)
            }
        }
    }

    private fun onRemoveResult(result: Result2<*>) {
        // Loading shows the activity overlay, and both Failure and Success hide it, so every final
        // state clears it.
        when (result) {
            is Result2.Loading -> (activity as DeviceControlActivity).setOverlayVisibility(true)
            is Result2.Failure -> {
                // The toast shows the exception's message, which may be null, and the screen stays
                // open.
                Toast
                    .makeText(context, result.exception.message, Toast.LENGTH_SHORT)
                    .show()
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }

            is Result2.Success<*> -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // The order is disconnect first, then refresh the cached selection, then leave the
                // screen. The result of cachedSelectedDevice is not used here.
                viewModel?.disconnect()
                selectionViewModel.cachedSelectedDevice
                fragmentManager?.popBackStack()
            }
        }
    }

    private fun onRenameClicked() {
        AnalyticsHelper.logSelectContent("DeviceSettingsScreen", "RenameDeviceSettingEvent")
        // Without a selected device the rename dialog is not shown.
        val deviceDetails = selectionViewModel.selectedDevice.value ?: return
        dialogHelper?.showRenameDialog(
            deviceDetails.name,
            deviceDetails.address,
            context,
        ) { updatedName, _ ->
            onRenameConfirmed(
                deviceDetails,
                updatedName,
            )
        }
    }

    private fun onRenameConfirmed(
        deviceDetails: DeviceDetails,
        updatedName: String,
    ) {
        // The new name is sent together with the device's originalName; nothing happens if no view
        // model is bound yet.
        viewModel?.updateDeviceName(updatedName, deviceDetails.originalName)?.observe(this) { result ->
            onRenameResult(updatedName, deviceDetails, result)
        }
    }

    private fun onRenameResult(
        newName: String,
        deviceDetails: DeviceDetails,
        result: Result2<*>,
    ) {
        // Failure only hides the overlay; no message is shown and the old name stays selected.
        when (result) {
            is Result2.Loading -> (activity as DeviceControlActivity).setOverlayVisibility(true)
            is Result2.Failure -> (activity as DeviceControlActivity).setOverlayVisibility(false)
            is Result2.Success<*> -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // Re-selecting with the same address makes the selection observer call
                // bindDeviceViewModel again; ViewModelProvider returns the instance already stored
                // under that key, so the factory is not invoked again.
                selectionViewModel.selectDevice(
                    DeviceDetails(
                        newName,
                        deviceDetails.address,
                        deviceDetails.originalName,
                        deviceDetails.deviceId,
                    ),
                )
                // Leaves the screen through the activity's back handling instead of popping the
                // fragment manager directly.
                activity?.onBackPressed()
            }
        }
    }

    private fun showErrorDialog() {
        // Unlike the unknown-state message in onDeepCleanClicked, OK here dismisses the dialog and
        // leaves the screen.
        dialogHelper?.showMessageWithAction(
            getString(R.string.error_general),
            getString(R.string.ok),
            { view -> onErrorDismissed(view) },
        )
    }

    private fun onErrorDismissed(view: View) {
        dialogHelper?.dismissIfShowing()
        fragmentManager?.popBackStack()
    }

    private fun handleDeviceSettingsState(settings: BleDataParsers<DeviceSettings>) {
        // LOADING shows the overlay, while SUCCESS and ERROR hide it.
        when (settings.status) {
            Status.LOADING -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            Status.SUCCESS -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // SUCCESS with null data only hides the overlay and leaves the toggles unchanged.
                settings.data?.let { deviceSettings ->
                    Timber.tag("OolerApp").d("Device settings loaded")
                    binding.actionText.isSelected = deviceSettings.isCelsius
                    binding.hintText.isSelected = !deviceSettings.isCelsius
                }
            }

            Status.ERROR -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // OK dismisses and pops back in the same way as onErrorDismissed; the settings are
                // not requested again.
                dialogHelper?.showMessageWithAction(
                    getString(R.string.error_general),
                    getString(R.string.ok),
                    { view -> onErrorRetryClicked(view) },
                )
            }
        }
    }

    private fun onErrorRetryClicked(view: View) {
        dialogHelper?.dismissIfShowing()
        fragmentManager?.popBackStack()
    }

    private fun onCelsiusClicked(view: View) {
        setTemperatureUnit(TemperatureUnit.CELSIUS)
    }

    private fun onFahrenheitClicked(view: View) {
        setTemperatureUnit(TemperatureUnit.FAHRENHEIT)
    }

    private fun setTemperatureUnit(temperature: TemperatureUnit) {
        // unitSet is null only when no connection value has been posted. With value null, let is
        // skipped, unitSet is null and the error dialog opens; with value false, showErrorDialog
        // returns Unit, so unitSet is non-null and the dialog is shown once.
        val unitSet =
            viewModel?.isConnected?.value?.let { connected ->
                if (connected) {
                    // The toggles are set before the device answers; a later settings SUCCESS
                    // overwrites them from isCelsius.
                    binding.actionText.isSelected = temperature == TemperatureUnit.CELSIUS
                    binding.hintText.isSelected = temperature == TemperatureUnit.FAHRENHEIT
                    viewModel?.setTemperatureUnit(temperature)
                } else {
                    showErrorDialog()
                }
            }
        if (unitSet == null) {
            showErrorDialog()
        }
    }

    private fun bindDeviceViewModel(selectedDevice: DeviceDetails) {
        // One view model per device, keyed by its address and scoped to the activity
        viewModel =
            ViewModelProvider(
                requireActivity(),
                DeviceViewModel.DeviceViewModelFactory(
                    requireActivity().application,
                    activity as AppCompatActivity,
                    authService,
                    selectionRepository,
                    bleManager,
                    selectedDevice,
                    "15.4",
                    firmwareApi,
                    selectedDevice.originalName,
                    logRepository,
                ),
            ).get(
                selectedDevice.address,
                DeviceViewModel::class.java,
            )

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // while the view model, stored in the activity, survives.
        viewModel?.settings?.observe(viewLifecycleOwner) { deviceSettings: BleDataParsers<DeviceSettings> ->
            handleDeviceSettingsState(deviceSettings)
        }
        // Each power update only triggers a deep-clean read; the powered value itself is not
        // displayed.
        viewModel?.poweredOn?.observe(viewLifecycleOwner) { poweredOn: BleDataParsers<Boolean> ->
            refreshDeviceStatus(poweredOn)
        }
        viewModel?.uvLightEnabled?.observe(viewLifecycleOwner) { uvLightState: BleDataParsers<Boolean> ->
            updateUvLightStatus(uvLightState)
        }
    }

    private fun updateUvLightStatus(uvLightState: BleDataParsers<Boolean>) {
        // Only a successful true state shows turn_off; loading, error or false all show turn_on.
        binding.titleText.setText(
            if (uvLightState.status == Status.SUCCESS && uvLightState.data == true) {
                getString(R.string.turn_off)
            } else {
                getString(R.string.turn_on)
            },
        )
    }

    private fun refreshDeviceStatus(poweredOn: BleDataParsers<Boolean>) {
        // The poweredOn argument is not read; every emission, whatever its status, requests the
        // deep-clean state again.
        viewModel?.readDeepClean()
    }
}
