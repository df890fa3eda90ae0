/*
 * Drives the main control screen for one selected device, switching a shared included layout
 * between status, notice, update-banner and control states as the base class reports Bluetooth,
 * selection, connection and firmware-policy events. Once a device is bound, it observes the view
 * model's connection, water temperature, target temperature, power and fan LiveData, and sends
 * changes from the arc, picker, checkbox and fan icons back through the same view model. Target
 * temperatures are always sent and read as Fahrenheit, and the injected display unit decides
 * whether they are shown as Celsius. Schedules load only when the firmware is up to date, and may
 * pass through a validation activity whose OK result forces a push.
 */
package com.bririza.ooler_android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bririza.devices.core.Status
import com.bririza.devices.core.bluetooth.BleConnectionState
import com.bririza.devices.core.callbacks.FanSpeed
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Celsius
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.customviews.ShaderSeekArc
import com.bririza.ooler_android.databinding.ProgressListBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.ui.PickerChangeListener
import com.bririza.ooler_android.firmware.FirmwareUpdateActivity
import com.bririza.ooler_android.schedules.validation.ScheduleValidationActivity
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.openPlayStore
import java.util.Calendar
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Provides simple controls for the selected Ooler device and displays its
 * current status
 */
class DeviceFragment : ConnectionAwareFragment() {

    /**
     * The app's display unit, injected through Koin; it is separate from the unit the device
     * reports and drives every Celsius/Fahrenheit conversion below.
     */
    private val temperatureUnitProvider: TemperatureUnit by inject()
    private fun getTemperatureUnit(): TemperatureUnit = temperatureUnitProvider
    /**
     * A spinning rotation started on the status image while connecting; it is cancelled on
     * selection or on a connection error.
     */
    private var connectingAnimation: Animation? = null
    /**
     * The view model whose observers are currently attached, kept so onDeviceBound can detach them
     * when a different device is bound.
     */
    private var boundViewModel: DeviceViewModel? = null

    private lateinit var binding: ProgressListBinding

    /**
     * Works inversely: allowing controls hides the frame, and blocking them shows it, and a
     * visible clickable view takes the touches that land on it.
     */
    private fun setControlsEnabled(allow: Boolean) {
        val container: View = binding.includedBinding.controlsFrame
        container.visibility = if (allow) View.GONE else View.VISIBLE
        // Clickable is set on every call, whichever way the frame is switched.
        binding.includedBinding.controlsFrame.setClickable(true)
    }

    /**
     * Each speed shows exactly one indicator image (LOW → imageSecond, MEDIUM → imageThird, HIGH →
     * imageFirst); any other FanSpeed value leaves the images unchanged.
     */
    private fun showFanSpeed(fanSpeed: FanSpeed) {
        val controls = binding.includedBinding.fanSpeedLayout
        when (fanSpeed) {
            FanSpeed.LOW -> {
                controls.imageSecond.visibility = View.VISIBLE
                controls.imageThird.visibility = View.GONE
                controls.imageFirst.visibility = View.GONE
            }
            FanSpeed.MEDIUM -> {
                controls.imageSecond.visibility = View.GONE
                controls.imageThird.visibility = View.VISIBLE
                controls.imageFirst.visibility = View.GONE
            }
            FanSpeed.HIGH -> {
                controls.imageSecond.visibility = View.GONE
                controls.imageThird.visibility = View.GONE
                controls.imageFirst.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Used when the device firmware is newer than the app: controls stay blocked and only the
     * second banner is shown, and tapping it sends the user to the store.
     */
    private fun showAppNotice() {
        val controls = binding.includedBinding
        controls.enableCheckBox.isEnabled = false
        setControlsEnabled(false)

        controls.unitsText.visibility = View.GONE
        controls.statusImage.visibility = View.GONE
        controls.titleRow.visibility = View.GONE

        controls.textRow.banner.visibility = View.GONE
        controls.frameLabel.banner.visibility = View.VISIBLE
        controls.frameLabel.banner.setOnClickListener {
            activity?.openPlayStore()
        }
    }

    /**
     * Does not unblock the controls frame itself; that happens only when the poweredOn observer
     * reports true.
     */
    private fun showControls() {
        Timber.tag("OolerApp").i("Showing controls")
        val controls = binding.includedBinding
        controls.enableCheckBox.isEnabled = true

        // Set the device time to now without the user doing anything
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // Syncs the device clock to the phone's current time each time controls are shown.
        deviceViewModel?.setDateTimeMillis(currentTimeMillis, false)
        controls.unitsText.visibility = View.GONE
        controls.statusImage.visibility = View.GONE
        controls.titleRow.visibility = View.GONE
        // The unit is requested before the water temperature because the water-temperature
        // observer drops readings until temperatureUnit holds a value.
        deviceViewModel?.readDisplayTemperatureUnit()
        deviceViewModel?.readTargetTemperature()
        deviceViewModel?.readWaterTemperature()
    }

    /**
     * Stops the connecting spinner, blocks input and brings back the tappable status row with the
     * connect label.
     */
    private fun showConnectionError() {
        connectingAnimation?.cancel()
        setControlsEnabled(false)
        val controls = binding.includedBinding
        controls.enableCheckBox.isEnabled = false

        controls.unitsText.visibility = View.VISIBLE
        controls.unitsText.text = getString(R.string.connect_label)
        controls.titleRow.visibility = View.VISIBLE
        controls.statusImage.visibility = View.VISIBLE
    }

    private fun showUpdateAvailable(selectedDevice: DeviceDetails) {
        // Controls stay available while an optional update is offered
        showControls()
        // Unlike showUpdateRequired, this leaves the checkbox enabled and the controls as
        // showControls set them; only the banner is added.
        val controls = binding.includedBinding
        controls.textRow.banner.visibility = View.VISIBLE
        controls.textRow.text.setText(getString(R.string.update_available))
        controls.textRow.banner.setOnClickListener {
            activity?.let {
                FirmwareUpdateActivity.start(it, selectedDevice.address)
            }
        }
    }

    /**
     * Blocks every control and leaves the banner as the only way forward, into
     * FirmwareUpdateActivity for this device's address.
     */
    private fun showUpdateRequired(selectedDevice: DeviceDetails) {
        val controls = binding.includedBinding
        controls.enableCheckBox.isEnabled = false
        setControlsEnabled(false)
        controls.unitsText.visibility = View.GONE
        controls.statusImage.visibility = View.GONE
        controls.titleRow.visibility = View.GONE
        controls.textRow.banner.visibility = View.VISIBLE
        controls.textRow.text.setText(getString(R.string.update_required))
        controls.textRow.banner.setOnClickListener {
            activity?.let {
                FirmwareUpdateActivity.start(it, selectedDevice.address)
            }
        }
    }

    /**
     * Each call adds another observer to whatever LiveData loadSchedules returns; with force set,
     * schedules are pushed even when hasScheduleChanges reports none.
     */
    private fun observeSchedules(force: Boolean = false) {
        deviceViewModel?.loadSchedules()
            ?.observe(viewLifecycleOwner) { result ->
                if (result is Result2.Success) {
                    val schedules = result.data
                    // A logged-out user is sent to validation first, with request code 111,
                    // instead of pushing; the result comes back through onActivityResult.
                    if (deviceViewModel?.isLoggedOut() == true) {
                        // Validate schedules
                        ScheduleValidationActivity.start(
                            this,
                            schedules, 111
                        )
                    } else if (deviceViewModel?.hasScheduleChanges(schedules) == true || force
                    ) {
                        // Push data to device
                        pushSchedules(schedules)
                    }
                }
            }
    }

    /**
     * Request code 111 matches the one passed to ScheduleValidationActivity; only an OK result
     * re-runs the load, this time forcing a push.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            observeSchedules(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with an inflater built from context rather than the one passed in; it is not
        // attached to the container.
        binding = ProgressListBinding.inflate(LayoutInflater.from(context), container, false)

        (activity as DeviceControlActivity).refreshToolbarForFragment()

        // The cast throws if the fragment is hosted by any activity other than
        // DeviceControlActivity.
        AnalyticsHelper.logScreen(activity, "DeviceScreen")

        connectingAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        // A repeat count of -1 is Animation.INFINITE, so the spinner runs until it is cancelled.
        connectingAnimation?.repeatCount = -1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize as disabled. After BLE connects, we'll listen for the real
        // power state
        setControlsEnabled(false)

        val controls = binding.includedBinding
        controls.enableCheckBox.isEnabled = false

        // Only Celsius needs setup here: the picker and arc get a 12–47 range with 25 as the
        // start, while Fahrenheit keeps the layout's own range.
        if (getTemperatureUnit() == TemperatureUnit.CELSIUS) {
            controls.numberPicker.minValue = 12
            controls.numberPicker.maxValue = 47
            controls.seekArc.startValue = 12F
            controls.seekArc.endValue = 47F
            controls.seekArc.progress = 25
            controls.seekArc.invalidate()
        }

        // The base class setup runs only after the controls are blocked and the range is set.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Clears any earlier settings click handler so a stale one does not stay on the title row
     * while the check runs.
     */
    override fun onBeforeBluetoothCheck() {
        val adapterStatus = binding.includedBinding

        adapterStatus.unitsText.visibility = View.VISIBLE
        adapterStatus.titleRow.visibility = View.VISIBLE

        adapterStatus.titleRow.setOnClickListener(null)
    }

    /**
     * Android 12 (API S) and later use a different title string; tapping the row opens the app
     * settings.
     */
    override fun onBluetoothUnavailable() {
        val adapterStatus = binding.includedBinding
        adapterStatus.unitsText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) getString(R.string.bluetooth_off_title_new) else getString(
                R.string.bluetooth_off_title_old
            )

        adapterStatus.statusImage.visibility = View.GONE
        adapterStatus.footerText.visibility = View.VISIBLE
        adapterStatus.titleRow.setOnClickListener {
            openAppSettings()
        }
    }

    /**
     * Shows the status image that onDeviceBound makes tappable to connect, and hides the footer
     * shown while Bluetooth was unavailable.
     */
    override fun onBluetoothReady() {
        val adaptorStatus = binding.includedBinding
        adaptorStatus.unitsText.text = getString(R.string.connect_label)
        adaptorStatus.statusImage.visibility = View.VISIBLE
        adaptorStatus.footerText.visibility = View.GONE
    }

    /**
     * With a cached device, the subtitle is hidden and the slider row shown; without one, the
     * reverse. The picker listener reads this subtitle visibility to decide whether to send
     * temperatures.
     */
    override fun onCachedDeviceSelected(cachedSelection: DeviceDetails?) {
        if (cachedSelection != null) {
            binding.subtitleText.visibility = View.GONE
            binding.includedBinding.sliderRow.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.includedBinding.sliderRow.visibility = View.GONE
        }
    }

    override fun onDeviceSelected(selectedDevice: DeviceDetails) {
        connectingAnimation?.cancel()
    }

    override fun onDisconnected() {
        showConnectionError()
    }

    override fun onOtaModeRequired(selectedDevice: DeviceDetails) {
        showUpdateRequired(selectedDevice)
    }

    /**
     * A null policy, or any state not listed, is only logged and leaves the screen as it was.
     */
    override fun onUpdatePolicyChanged(updatePolicy: DeviceViewModel.OtaState2?, selectedDevice: DeviceDetails) {
        when (updatePolicy) {
            is DeviceViewModel.OtaState2.UpdateRequired -> showUpdateRequired(selectedDevice)
            is DeviceViewModel.OtaState2.UpdateAvailable -> showUpdateAvailable(selectedDevice)
            is DeviceViewModel.OtaState2.DeviceNewer -> showAppNotice()
            is DeviceViewModel.OtaState2.UpToDate -> {
                showControls()
                observeSchedules()
            }
            else -> Timber.tag("OolerApp").i("Unhandled update policy: $updatePolicy")
        }
    }

    /**
     * Every observer below is tied to viewLifecycleOwner, so without this removal a rebound device
     * would leave the earlier view model's observers writing to the same views.
     */
    override fun onDeviceBound(selectedDevice: DeviceDetails) {
        // The previous device's observers go, so only the bound device updates the controls.
        boundViewModel?.let { old ->
            listOf(old.connectionState, old.waterTemperature, old.targetTemperature, old.poweredOn, old.fanSpeed)
                .forEach { it.removeObservers(viewLifecycleOwner) }
        }
        boundViewModel = deviceViewModel
        val controls = binding.includedBinding

        controls.headerText.text = selectedDevice.name

        controls.statusImage.setOnClickListener {
            connectDevice(selectedDevice)
        }

        deviceViewModel?.connectionState?.observe(
            viewLifecycleOwner
        ) {
            // Only CONNECTING is acted on here; the spinner is stopped by onDeviceSelected or
            // showConnectionError.
            if (it == BleConnectionState.CONNECTING) {
                Timber.tag("OolerApp").i("Is connecting")
                controls.statusImage.startAnimation(connectingAnimation)
            }
        }

        // Set view model sensitive listeners for UI
        deviceViewModel?.readDeviceLogs()
        deviceViewModel?.waterTemperature?.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                Status.SUCCESS -> {
                    val temperature = state.data ?: return@observe

                    var normalizedTemperature = temperature

                    // The reading is shown in the app's unit: with the device in Celsius and the
                    // app in Fahrenheit it is converted up, in the reverse case down, and when the
                    // two agree it is shown unchanged.
                    val unitState = deviceViewModel?.temperatureUnit?.value
                    val unit = unitState?.data
                    if (unit == null) {
                        Timber.tag("OolerApp")
                            .d("Could not read temperature unit state from device")
                        return@observe
                    }

                    Timber.tag("OolerApp").i("Current device temperature unit: $unit")
                    Timber.tag("OolerApp").i("Current device temperature: $normalizedTemperature")

                    if (unit == TemperatureUnit.CELSIUS && getTemperatureUnit() == TemperatureUnit.FAHRENHEIT) {
                        normalizedTemperature =
                            Celsius(normalizedTemperature).toFahrenheit().degrees
                    } else if (unit == TemperatureUnit.FAHRENHEIT && getTemperatureUnit() == TemperatureUnit.CELSIUS) {
                        normalizedTemperature =
                            Fahrenheit(normalizedTemperature).toCelsius().degrees
                    }
                    controls.fillText.text = normalizedTemperature.toDouble().toString()
                }
                Status.ERROR -> {
                    Timber.tag("OolerApp")
                        .d("Error while fetching water temperature state")
                }
                else -> {
                }
            }
        }

        // Null data returns before the status is checked, so a non-success state with no data is
        // logged as missing data, not as unhandled.
        deviceViewModel?.targetTemperature?.observe(viewLifecycleOwner) { state ->
            var normalizedTemperature = state.data ?: run {
                Timber.tag("OolerApp").d("No temperature state data found")
                return@observe
            }
            when (state.status) {
                Status.SUCCESS -> {
                    // The device value is treated as Fahrenheit and converted only for a Celsius
                    // display. The when has no else, so CELSIUS and FAHRENHEIT are the only
                    // TemperatureUnit values.
                    controls.seekArc.progress =
                        when (getTemperatureUnit()) {
                            TemperatureUnit.CELSIUS ->
                                Fahrenheit(normalizedTemperature).toCelsius().degrees
                            TemperatureUnit.FAHRENHEIT -> normalizedTemperature
                        }
                }
                else -> {
                    Timber.tag("OolerApp")
                        .i("Unhandled temperature state change: ${state.status}")
                }
            }
        }

        deviceViewModel?.poweredOn?.observe(viewLifecycleOwner, { state ->

            Timber.tag("OolerApp").i("Power status changed: ${state.status}")
            when (state.status) {
                Status.SUCCESS -> {
                    state.data?.let {
                        // View updates
                        controls.enableCheckBox.isChecked = it
                        // True hides the blocking frame; false shows it again.
                        setControlsEnabled(it)
                    }
                }
                else -> {
                }
            }
        })

        deviceViewModel?.fanSpeed?.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                Status.SUCCESS -> {
                    state.data?.let {
                        showFanSpeed(it)
                    }
                }
                else -> {
                }
            }
        }

        // View bindings
        controls.seekArc.setOnSeekArcChangeListener(object :
            ShaderSeekArc.OnSeekArcChangeListener {
            override fun onStartTrackingTouch(wheel: ShaderSeekArc) {
            }

            // Only the final position is sent, as Fahrenheit; for example, in Celsius mode a
            // release at 20 sends Celsius(20) converted to Fahrenheit, and in Fahrenheit mode the
            // arc value is sent as it is.
            override fun onStopTrackingTouch(wheel: ShaderSeekArc) {
                val temperature =
                    if (getTemperatureUnit() == TemperatureUnit.CELSIUS) {
                        Celsius(wheel.progress).toFahrenheit().degrees
                    } else {
                        wheel.progress
                    }
                Timber.tag("OolerApp").i("Setting temperature: $temperature")
                deviceViewModel?.setTargetTemperature(temperature)
            }

            override fun onProgressChanged(wheel: ShaderSeekArc, progress: Float) {
                // Keeps the picker in step with the arc while it is dragged, cutting the float
                // progress down to an Int.
                binding.includedBinding.numberPicker.setValue(progress.toInt(), false)
            }
        })

        controls.numberPicker.setListener(object : PickerChangeListener {
            // The analytics event is logged for every change, including ones the checks below then
            // ignore.
            override fun onSelectionChanged(oldValue: Int, newValue: Int, fromUser: Boolean) {
                AnalyticsHelper.logSelectContent("DeviceScreen", "ChangeTemperatureEvent")
                // A temperature is sent only when power is checked, the change came from the user,
                // and a cached device is selected (subtitle hidden); arc-driven updates are
                // dropped by the fromUser check.
                if (!binding.includedBinding.enableCheckBox.isChecked) {
                    return
                }
                if (fromUser) {
                    if (binding.subtitleText.visibility == View.GONE) {
                        deviceViewModel?.setTargetTemperature(
                            if (getTemperatureUnit() == TemperatureUnit.CELSIUS) Celsius(newValue).toFahrenheit().degrees else newValue
                        )
                    }
                }
            }
        })

        controls.enableCheckBox.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsHelper.logSelectContent("DeviceScreen", "PowerOnOffEvent")
            // Despite the variable name, checking shows the device_max text and unchecking shows
            // device_min.
            val minTemp = if (isChecked) R.string.device_max else R.string.device_min
            controls.idleText.text = getString(minTemp)
            deviceViewModel?.setDeviceConnected(isChecked)
        }

        // The UI is updated before the command is sent; the fanSpeed observer later redraws it
        // from what the device reports. The icons map as imageFourth → LOW, imageSixth → MEDIUM,
        // imageFifth → HIGH.
        controls.fanSpeedLayout.imageFourth.setOnClickListener {
            AnalyticsHelper.logSelectContent("DeviceScreen", "FanSpeedChangeEvent")
            showFanSpeed(FanSpeed.LOW)
            deviceViewModel?.setFanSpeed(
                FanSpeed.LOW
            )
        }
        controls.fanSpeedLayout.imageSixth.setOnClickListener {
            AnalyticsHelper.logSelectContent("DeviceScreen", "FanSpeedChangeEvent")
            showFanSpeed(FanSpeed.MEDIUM)
            deviceViewModel?.setFanSpeed(
                FanSpeed.MEDIUM
            )
        }
        controls.fanSpeedLayout.imageFifth.setOnClickListener {
            AnalyticsHelper.logSelectContent("DeviceScreen", "FanSpeedChangeEvent")
            showFanSpeed(FanSpeed.HIGH)
            deviceViewModel?.setFanSpeed(
                FanSpeed.HIGH
            )
        }
    }

    /**
     * Sync status is only logged; the screen does not change.
     */
    override fun onSyncStatusChanged(status: DeviceViewModel.SyncStatus) {
        Timber.tag("OolerApp").i("Sync status changed: $status")
    }
}
