/*
 * Shows one sleep schedule as a single scrolling list, lets the user edit it through child
 * screens, then validates it, saves it and pushes the result to the selected device. The shared
 * CreateScheduleViewModel holds the schedule being edited. onViewCreated publishes the target
 * schedule into it, the four section adapters redraw from its scheduleLiveData, and row taps open
 * child screens whose results come back through observeNavResult and are written into the view
 * model again. Saving runs onSaveClicked's checks, then saveSchedule stores the schedule through
 * the device view model, and checkScheduleConflicts pushes the returned schedules to the device;
 * each step is observed as Loading, Success or Failure. deviceViewModel is set only once the
 * selected-device LiveData delivers a device, so before that, saves that pass validation and
 * deletes do nothing.
 */
package com.bririza.ooler_android.schedules.overview

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.schedule.chart.ScheduleChartAdapter
import app.schedules.dao.ScheduleDao
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.DeviceListBinding3
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.feature.ui.SwipeDeleteCallback
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.schedules.event.Event
import com.bririza.ooler_android.schedules.event.ScheduleEventAdapter
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel.ScheduleValidationState
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel.SetPointValidation
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.schedules.name.ScheduleNameAdapter
import com.bririza.ooler_android.schedules.repeat.ScheduleRepeatAdapter
import com.bririza.ooler_android.schedules.validation.isWithinSchedulingLimit
import com.bririza.ooler_android.setNavResult
import com.bririza.ooler_android.observeNavResult
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.DialogManager
import com.bririza.ooler_android.utils.ScheduleUtils
import com.bririza.ooler_android.utils.showInfoDialog
import com.bririza.ooler_android.utils.showWarningDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Everything edited here comes from the navigation args and two activity-scoped view models; the
 * fragment keeps no edit state of its own beyond targetSchedule.
 */
class ScheduleOverviewFragment : Fragment() {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeviceListBinding3
    /**
     * Stacks the four section adapters into one RecyclerView; the order in which createAdapters
     * adds them is the order on screen.
     */
    private val concatAdapter = ConcatAdapter()

    // Device we are working with
    private var deviceViewModel: DeviceViewModel? = null

    /**
     * Supplies deviceName, an optional schedule to edit and existingSchedules, which the name,
     * limit and conflict checks all compare against.
     */
    private val args: ScheduleOverviewFragmentArgs by navArgs()

    /**
     * Read only when targetSchedule has to build a default schedule because no schedule was
     * passed.
     */
    private val deviceName by lazy { args.deviceName }
    /**
     * A copy of the existing schedule from the arguments (the list's own item stays as it is until
     * a save), or a new default one for this device when none is passed.
     */
    private val targetSchedule by lazy {
        // mapTo(ArrayList()) with point.clone() gives the copy its own list and its own point
        // objects, so removing or changing set points in the editor leaves args.schedule
        // untouched; a null advanceSchedule stays null.
        args.schedule?.let { it.copy(advanceSchedule = it.advanceSchedule?.mapTo(ArrayList()) { point -> point.clone() }) }
            ?: ScheduleModel.createDefault(deviceName)
    }

    /**
     * All four are built in createAdapters, which onViewCreated calls before anything else touches
     * them.
     */
    private lateinit var scheduleChartAdapter: ScheduleChartAdapter
    private lateinit var scheduleDetailNameAdapter: ScheduleNameAdapter
    private lateinit var scheduleDetailRepeatAdapter: ScheduleRepeatAdapter
    private lateinit var scheduleEventAdapter: ScheduleEventAdapter

    // Injectors
    private val temperatureUnit: TemperatureUnit by inject()
    /**
     * These five services are used only as arguments to DeviceViewModelFactory in
     * onDeviceSelected.
     */
    private val deviceSelectionRepository: LegacyDeviceSelector by inject()
    private val deviceRepository: ScheduleDao by inject()
    private val authService: OolerApi by inject()
    private val firmwareApi: FirmwareApi by inject()
    private val eventLogger: AppDeviceLogger by inject()
    /**
     * Activity-scoped, so a device chosen on another screen is seen here through selectedDevice.
     */
    private val deviceSelectionViewModel: DeviceSelectionViewModel by sharedViewModel()

    /**
     * Activity-scoped, so its state outlives this fragment's view, and every method here reads the
     * schedule from it rather than from targetSchedule.
     */
    private val createScheduleViewModel: CreateScheduleViewModel by sharedViewModel()

    /**
     * Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not called.
     */
    init {
        // Toolbar stuff
        setHasOptionsMenu(true)
    }

    /**
     * Shows a confirmation dialog. [confirm] runs when the user confirms, [cancel] when the dialog is cancelled.
     */
    private fun showConfirmDialog(cancel: (() -> Unit)? = null, confirm: () -> Unit) {
        // The Cancel button calls dialog.cancel(), which fires the OnCancelListener, so [cancel]
        // runs for that button and for back or outside taps alike; the positive button uses
        // dismiss(), which does not fire that listener.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.this_action_cannot_be_undone)
            .setPositiveButton(R.string.I_am_sure) { dialog, _ ->
                confirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener { dialog ->
                cancel?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shows an error dialog for when no repeat days are selected.
     */
    private fun showNoRepeatDaysError() {
        // Shown by onSaveClicked when dayIndexes is null or empty.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.ut_oh)
            .setMessage(R.string.no_repeat_days_selected_desc)
            .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shows an error dialog when schedule name validation fails.
     */
    private fun showValidationError() {
        // Shown by onSaveClicked when another stored schedule with a different scheduleId has the
        // same name.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.schedule_naming_conflict)
            .setMessage(R.string.schedule_naming_conflict_desc)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shows an error dialog when a custom event is outside the bedtime/waketime range.
     */
    private fun showOutOfRangeDialog() {
        // Shown by the CREATE_EVENT_RESULT handler when addSetPoint returns NOT_IN_RANGE.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.invalid_setpoint_range)
            .setMessage(R.string.custom_events_out_of_range_desc)
            .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shows an error dialog when a custom event with identical characteristics has already been inserted.
     */
    private fun showAlreadyExistsDialog() {
        // Shown by the CREATE_EVENT_RESULT handler when addSetPoint returns ALREADY_EXISTS.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.invalid_setpoint_range)
            .setMessage(R.string.custom_events_out_of_range_desc)
            .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Shows a dialog to confirm setpoint overwrite
     */
    private fun showOverwriteDialog(schedule: ScheduleModel) {
        // Reached when the schedule fails isWithinSchedulingLimit; both save buttons set
        // SCHEDULE_SAVE_RESULT before saveSchedule runs its validation, and picking one skips the
        // conflict check that onSaveClicked would otherwise run next.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.schedule_too_granular)
            .setMessage(R.string.schedule_too_granular_desc)
            .setPositiveButton(R.string.save_and_activate) { dialog, _ ->
                Timber.tag("OolerApp").i("Saving and activating schedule: $schedule")
                // The second value of the pair tells the receiver whether the schedule was saved
                // as activated.
                setNavResult("SCHEDULE_SAVE_RESULT", Pair(schedule, true))
                // saveSchedule still checks the view model's validation state, so a non-valid
                // state shows its message here instead of saving.
                saveSchedule(schedule)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.save_without_activating) { dialog, _ ->
                schedule.isActivated = false
                // isActivated was set false on this same object just above, so both the result and
                // the saved schedule carry the inactive state.
                setNavResult("SCHEDULE_SAVE_RESULT", Pair(schedule, false))
                saveSchedule(schedule)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Deletes the target schedule.
     */
    private fun deleteSchedule(schedule: ScheduleModel) {
        // Sends the schedule from the arguments, not the edited copy, so unsaved edits play no
        // part in the delete.
        Timber.tag("OolerApp").i("Attempting to delete schedule: ${schedule.name}")
        AnalyticsHelper.logSelectContent(
            "SchedulesScreen",
            "DeleteScheduleEvent"
        )

        // Null while no device has been selected, in which case the safe calls make the whole
        // delete a no-op.
        val petResult = deviceViewModel?.deleteSchedule(schedule)
        // Tied to viewLifecycleOwner, so updates stop once this view is destroyed.
        petResult?.observe(viewLifecycleOwner) {
            // The overlay is shown on Loading and hidden on both outcomes.
            when (it) {
                is Result2.Success -> {
                    (activity as DeviceControlActivity).setOverlayVisibility(false)
                    // The screen is left only on success.
                    findNavController().popBackStack()
                }
                is Result2.Failure -> {
                    (activity as DeviceControlActivity).setOverlayVisibility(false)
                    // On failure the user stays on this screen with the schedule still shown.
                    Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
                }
                is Result2.Loading -> {
                    (activity as DeviceControlActivity).setOverlayVisibility(true)
                }
            }
        }
    }

    /**
     * Validates the schedule and saves it, then pushes the resulting schedules to the device.
     */
    private fun saveSchedule(schedule: ScheduleModel) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as DeviceControlActivity
        // The state is computed by the view model over its own data, not over the schedule
        // argument.
        when(createScheduleViewModel.getValidationState()) {
            ScheduleValidationState.VALID -> {
                // Save the modified schedule into the device.
                val petResult = deviceViewModel?.saveSchedule(schedule)
                // Tied to viewLifecycleOwner, so a result arriving after the view is gone is not
                // handled.
                petResult?.observe(viewLifecycleOwner) {
                    when (it) {
                        is Result2.Success -> {
                            // The stored list of schedules returned by the save is what gets
                            // pushed to the device; a null list ends the flow here.
                            it.data?.let { schedules -> checkScheduleConflicts(schedules) }
                        }
                        is Result2.Failure -> {
                            // A failed save hides the overlay and shows the info dialog, but stays
                            // on this screen.
                            activity.setOverlayVisibility(false)
                            AlertDialog.Builder(requireContext()).showInfoDialog()
                        }
                        is Result2.Loading -> {
                            // The overlay blocks input while the save is in flight.
                            activity.setOverlayVisibility(true)
                        }
                    }
                }
            }
            // Each non-valid state shows a one-button message and saves nothing; any state not
            // listed falls into the empty else.
            ScheduleValidationState.CONFLICT -> {
                DialogManager(context).showMessage(getString(R.string.error_occurred), getString(R.string.ok))
            }
            ScheduleValidationState.MISSING_DAY -> {
                DialogManager(context).showMessage(getString(R.string.missing_day), getString(R.string.ok))
            }
            ScheduleValidationState.MISSING_NAME -> {
                DialogManager(context).showMessage(getString(R.string.missing_name), getString(R.string.ok))
            }
            ScheduleValidationState.UNKNOWN -> {
                DialogManager(context).showMessage(getString(R.string.datetime_invalid_title), getString(R.string.ok))
            }
            else -> {}
        }
    }

    /**
     * Attempts to push the schedule.
     *
     * @param schedules The target schedules that will be saved onto the device.
     */
    private fun checkScheduleConflicts(schedules: List<ScheduleModel>) {
        // Despite the name, this pushes the saved schedules to the device and guards that push
        // with a timeout.
        val activity = requireActivity() as DeviceControlActivity
        val context = requireContext()
        // 5000 ms total with 500 ms ticks; onTick is empty, so only onFinish matters: if neither
        // Success nor Failure arrives within 5 s of Loading, the push is treated as timed out.
        val customCountdownTimer = object : CountDownTimer(5000, 500) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Clears the device view model's push flag, because on timeout no result has
                // arrived to end the push.
                deviceViewModel?.setPushInProgress(inProgress = false)
                activity.setOverlayVisibility(false)

                AnalyticsHelper.logSelectContent(
                    "SchedulesScreen",
                    "OolerWriteTimeout"
                )
                AlertDialog.Builder(context, R.style.MaterialAlertDialog_Bedtime).showWarningDialog()
                // A timeout shows the warning dialog and leaves the screen, as a failure does.
                findNavController().popBackStack()
            }
        }

        // Null when no device has been selected, in which case nothing is pushed and no timer
        // starts.
        val petResult = deviceViewModel?.pushSchedulesToDevice(schedules)
        petResult?.observe(viewLifecycleOwner) {
            when (it) {
                is Result2.Loading -> {
                    // The timeout counts from Loading, not from the call above.
                    customCountdownTimer.start()
                    activity.setOverlayVisibility(true)
                }
                is Result2.Failure -> {
                    // Cancelling stops onFinish from firing after a real outcome has arrived.
                    customCountdownTimer.cancel()
                    activity.setOverlayVisibility(false)
                    AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime).showWarningDialog()
                    findNavController().popBackStack()
                }
                is Result2.Success -> {
                    customCountdownTimer.cancel()
                    activity.setOverlayVisibility(false)
                    // Success and failure both leave the screen; only the warning dialog tells
                    // them apart.
                    findNavController().popBackStack()
                }
            }

        }
    }

    /**
     * Saves all the modifications done to this schedule.
     */
    private fun onSaveClicked() {
        // Throws instead of saving when the view model holds no schedule.
        val schedule = createScheduleViewModel.scheduleLiveData.value
            ?: throw IllegalStateException("No schedule present")
        Timber.tag("OolerApp").i("Saving schedule: $schedule")

        // Make sure the user selected repeat days
        if (schedule.dayIndexes?.isNotEmpty() != true) {
            // The != true test treats a null dayIndexes like an empty one.
            showNoRepeatDaysError()
            return
        }

        // This schedule's name is checked against the other stored schedules.
        val uniqueScheduleName = args.existingSchedules.none { it.scheduleId != schedule.scheduleId && it.name == schedule.name }
        // Only the emptiness of this list is used here; showConflictingSchedulesDialog computes
        // the list again for its message.
        val conflictingSchedules = ScheduleUtils.findConflictingSchedules(schedule, args.existingSchedules.toList())
        val schedulingConflictPresent = conflictingSchedules.isNotEmpty()

        // Make sure the schedule name is valid
        if (!uniqueScheduleName) {
            // A name clash stops the save; the schedule's own stored entry is excluded by its
            // scheduleId, so keeping an unchanged name passes.
            showValidationError()
            return
        }

        // The checks run in a fixed order (days, name, limit, conflicts) and the first one that
        // fails wins; a schedule with both a duplicate name and a conflict only shows the name
        // error.
        if (!args.existingSchedules.toList().isWithinSchedulingLimit(schedule)) {
            // This dialog lets the user save anyway, with or without activating.
            showOverwriteDialog(schedule)
            return
        }

        // Make sure the scheduling conflict has been notified
        if (schedulingConflictPresent) {
            // The user must choose in the conflict dialog; the save happens from its buttons.
            showConflictingSchedulesDialog(schedule)
            return
        }

        // Reached only when every check above has passed.
        saveSchedule(schedule)
    }

    /**
     * Initializes the adapters for showing the schedule information.
     */
    private fun createAdapters() {

        /**
         * Schedule chart adapter.
         */
        scheduleChartAdapter = ScheduleChartAdapter(this.temperatureUnit)

        /**
         * Schedule name adapter.
         */
        scheduleDetailNameAdapter = ScheduleNameAdapter { schedule ->
            val action = ScheduleOverviewDirections.toScheduleName(
                schedule.name,
                args.existingSchedules.map { it.name }.toTypedArray()
            )
            // Passes the current name and the names of all existing schedules, this schedule's
            // stored name included.
            findNavController().navigate(action)
        }

        /**
         * Schedule repeat adapter.
         */
        scheduleDetailRepeatAdapter = ScheduleRepeatAdapter { schedule ->
            val action = ScheduleOverviewDirections.toScheduleRepeat(schedule.dayIndexes)
            // The repeat screen starts from the current dayIndexes; its answer returns as
            // REPEAT_RESULT.
            findNavController().navigate(action)
        }

        /**
         * Bedtime/Waketimes adapter.
         */
        scheduleEventAdapter = ScheduleEventAdapter(temperatureUnit) { event ->
            val schedule = createScheduleViewModel.scheduleLiveData.value
                ?: throw IllegalStateException("No schedule has been set")
            // Every child screen gets the current set points as events; a null set-point list
            // becomes an empty array.
            val setPoints = Event.fromAdvanceSchedules(
                createScheduleViewModel.setPointsLiveData.value ?: emptyList()
            ).toTypedArray()

            // The event type picks the destination; the bedtime screen gets the waketime setting
            // and the waketime screen gets the bedtime setting.
            when (event) {
                is Event.Bedtime -> {
                    findNavController().navigate(
                        ScheduleOverviewDirections.toBedtime(
                            event,
                            schedule.wakeTimeSetting,
                            setPoints
                        )
                    )
                }
                is Event.Waketime -> {
                    findNavController().navigate(
                        ScheduleOverviewDirections.toWaketime(
                            event,
                            schedule.bedTimeSetting,
                            setPoints
                        )
                    )
                }
                is Event.Custom -> {
                    // Setting the minimum/maximum possible values
                    val directions = ScheduleOverviewDirections.toCustomEvent(
                        schedule.bedTimeSetting,
                        schedule.wakeTimeSetting,
                        setPoints,
                        event,
                        false
                    )
                    // Custom event times are bounded by the schedule's bedtime and waketime
                    // settings, which the custom-event sheet gets as its bedtime and waketime.
                    findNavController().navigate(directions)
                }
                is Event.Create -> {
                    // Setting the minimum/maximum possible values
                    val directions = ScheduleOverviewDirections.toCustomEvent(
                        schedule.bedTimeSetting,
                        schedule.wakeTimeSetting,
                        setPoints,
                        createScheduleViewModel.createCustomEvent(),
                        true
                    )
                    // Uses a fresh event from createCustomEvent with true as the last argument,
                    // where an existing Custom event passes false.
                    findNavController().navigate(directions)
                }
            }
        }

        // Add the adapters to the concat adapter in the order we want to show them
        concatAdapter.addAdapter(scheduleChartAdapter)
        // The name, repeat and event sections follow the chart in this order.
        concatAdapter.addAdapter(scheduleDetailNameAdapter)
        concatAdapter.addAdapter(scheduleDetailRepeatAdapter)
        concatAdapter.addAdapter(scheduleEventAdapter)

        // requireContext is safe here only because createAdapters runs from onViewCreated, while
        // the fragment is attached.
        val context = requireContext()

        // Setup the recycler view
        binding.devicesRecyclerView.layoutManager = LinearLayoutManager(context)
        // A single adapter hides the section boundaries from the RecyclerView, so positions seen
        // by callbacks must be taken per adapter.
        binding.devicesRecyclerView.adapter = concatAdapter

        // Setup swipe to delete callback; confirm with the user before deleting a swiped event
        val swipeToDeleteCallback = object : SwipeDeleteCallback(
            context,
            canSwipe = { it is ScheduleEventAdapter.EventViewHolder.CustomViewHolder }) {
            // Rows are drawn square-cornered while swiping.
            override fun getCornerRadius() = 0f

            // canSwipe limits swiping to custom-event rows, so bedtime, waketime and the other
            // sections cannot be swiped away.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Cancelling redraws the row, which puts back the item that ItemTouchHelper had
                // left swiped out of view.
                showConfirmDialog(
                    cancel = { scheduleEventAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition) }
                ) {
                    // bindingAdapterPosition is the row's position inside scheduleEventAdapter,
                    // not the ConcatAdapter, and is used directly as the index into the set-point
                    // list.
                    val advanceModel = createScheduleViewModel.setPointsLiveData.value?.get(viewHolder.bindingAdapterPosition)

                    // A null set-point list leaves the schedule unchanged.
                    if (advanceModel != null) {
                        createScheduleViewModel.removeSetPoint(advanceModel)
                        // As after every set-point change in this file, saveSetPointsToSchedule
                        // follows the change.
                        createScheduleViewModel.saveSetPointsToSchedule()
                    }
                }
            }
        }
        // Without attaching, the callback above never receives swipes.
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.devicesRecyclerView)

        // Now subscribe the adapter's to the live data to start receiving updates
        createScheduleViewModel.scheduleLiveData.observe(viewLifecycleOwner) { schedule ->
            Timber.tag("OolerApp").i("Schedule updated. Refreshing adapters")
            // Every schedule emission refreshes all four sections together, so they never show
            // different versions of the schedule.
            scheduleChartAdapter.schedule = schedule
            scheduleDetailNameAdapter.setSchedule(schedule)
            scheduleDetailRepeatAdapter.setSchedule(schedule)
            scheduleEventAdapter.updateSchedule(schedule)
        }
    }

    /**
     * Observes the results returned by child fragments and activities.
     */
    private fun observeEventResults() {
        // Each key must match the key the child screen uses with setNavResult; a result under any
        // other key is never received.
        observeNavResult<String>("NAME_RESULT") { nameResult ->
            Timber.tag("OolerApp").i("Received name result: $nameResult")
            createScheduleViewModel.setName(nameResult)
        }

        // The new day list replaces the old one in the view model.
        observeNavResult<List<Int>>("REPEAT_RESULT") { repeatResult ->
            Timber.tag("OolerApp").i("Received repeat result: $repeatResult")
            createScheduleViewModel.setDays(repeatResult)
        }

        // A bedtime result updates both the bedtime and the schedule temperature.
        observeNavResult<Event.Bedtime>("BEDTIME_EVENT_RESULT") { bedtimeResult ->
            Timber.tag("OolerApp").i("Received bedtime result: $bedtimeResult")
            createScheduleViewModel.setBedtime(bedtimeResult)
            // The temperature is stored as whole degrees Fahrenheit through toTemperatureMode.
            createScheduleViewModel.setTemperature(bedtimeResult.temperature.toTemperatureMode())
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        observeNavResult<Event.Waketime>("WAKETIME_EVENT_RESULT") { waketimeResult ->
            Timber.tag("OolerApp").i("Received wake time result: $waketimeResult")
            // A waketime result updates the wake time, and its isWarm flag goes to setAdvanced.
            createScheduleViewModel.setWakeTime(waketimeResult)
            createScheduleViewModel.setAdvanced(waketimeResult.isWarm)
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        observeNavResult<Event.Custom>("CREATE_EVENT_RESULT") { customEventResult ->
            Timber.tag("OolerApp").i("Received custom event result: $customEventResult")

            // The custom event becomes a set point keeping its eventId, its time and its
            // temperature in whole degrees Fahrenheit.
            val advanceScheduleModel =
                AdvanceScheduleModel(
                    customEventResult.eventId
                ).apply {
                    temperature = customEventResult.temperature.toTemperatureMode()
                    advanceScheduleTime = customEventResult.time
                }

            // Only NOT_IN_RANGE and ALREADY_EXISTS show a dialog; every other result just logs.
            when (createScheduleViewModel.addSetPoint(advanceScheduleModel)) {
                SetPointValidation.NOT_IN_RANGE -> {
                    Timber.tag("OolerApp").i("Custom event is out of range")
                    showOutOfRangeDialog()
                }
                SetPointValidation.ALREADY_EXISTS -> {
                    Timber.tag("OolerApp").i("Custom event with matching characteristics already exists")
                    showAlreadyExistsDialog()
                }
                else -> Timber.i("Failed to insert setpoint for unknown reason: $advanceScheduleModel")
            }
            // Runs whatever addSetPoint returned.
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        // Removes the set points for the deleted custom event, then writes the set points back.
        observeNavResult<Event.Custom>("DELETE_EVENT_RESULT") { customEventToDelete ->
            createScheduleViewModel.removeEventSetPoints(customEventToDelete)
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        observeNavResult<Event.Custom>("CUSTOM_EVENT_EDIT_RESULT") { customEventResult ->
            Timber.tag("OolerApp").i("Received custom event edit result: $customEventResult")
            // The edited event updates its existing set point.
            createScheduleViewModel.updateSetPoint(customEventResult)
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        observeNavResult<Pair<Int, Int>>("BEDTIME_CUSTOM_EVENT_TRUNCATION_RANGE_RESULT") { range ->
            Timber.tag("OolerApp").i("Received bedtime-based custom event range deletion result: $range")

            // The pair becomes a closed range with both ends included, for example Pair(60, 120)
            // gives 60..120; if first is greater than second the range is empty.
            createScheduleViewModel.removeSetPointsInRange(range.first..range.second)
            createScheduleViewModel.saveSetPointsToSchedule()
        }

        observeNavResult<Pair<Int, Int>>("WAKETIME_CUSTOM_EVENT_TRUNCATION_RANGE_RESULT") { range ->
            Timber.tag("OolerApp").i("Received waketime-based custom event range deletion result: $range")

            // Same handling as the bedtime truncation range above.
            createScheduleViewModel.removeSetPointsInRange(range.first..range.second)
            createScheduleViewModel.saveSetPointsToSchedule()
        }
    }

    /**
     * Binds the ViewModel to the currently selected device.
     */
    private fun onDeviceSelected(selectedDevice: DeviceDetails) {
        // The provider is scoped to the activity and keyed by device address, so each device gets
        // one DeviceViewModel, and the factory runs only when no model exists yet for that key.
        deviceViewModel = ViewModelProvider(requireActivity(), DeviceViewModel.DeviceViewModelFactory(
            requireActivity().application,
            activity as AppCompatActivity, authService,
            deviceSelectionRepository, deviceRepository, selectedDevice,
            requiredOtaVersion = "15.4",
            firmwareApi, selectedDevice.originalName, eventLogger)
        )[selectedDevice.address, DeviceViewModel::class.java]
    }

    /**
     * Called only when onSaveClicked has found at least one conflict; with an empty list, first()
     * would throw NoSuchElementException.
     */
    private fun showConflictingSchedulesDialog(schedule: ScheduleModel) {
        val conflictingSchedules = ScheduleUtils.findConflictingSchedules(schedule, args.existingSchedules.toList())
        // Create the information text that shows the error message
        val errorString = with(conflictingSchedules) {
            // One conflict names that schedule; more name the first and count the rest, so three
            // conflicts give the first name and 2.
            if (size == 1)
                getString(R.string.conflicting_schedule_desc, first().name)
            else
                getString(R.string.conflicting_schedules_desc, first().name, size - 1)
        }

        // The buttons behave as in showOverwriteDialog: save and activate, save inactive, or
        // cancel without saving.
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_Bedtime)
            .setTitle(R.string.scheduling_conflict)
            .setMessage(errorString)
            .setPositiveButton(R.string.save_and_activate) { dialog, _ ->
                Timber.tag("OolerApp").i("Saving and activating schedule: $schedule")
                setNavResult("SCHEDULE_SAVE_RESULT", Pair(schedule, true))
                saveSchedule(schedule)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.save_without_activating) { dialog, _ ->
                schedule.isActivated = false
                setNavResult("SCHEDULE_SAVE_RESULT", Pair(schedule, false))
                saveSchedule(schedule)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu that holds the delete item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.schedule_overview, menu)
        // Tint the delete icon white
        val icon = menu.findItem(R.id.delete_schedule).icon
        // icon is nullable, so a menu item without an icon is left as it is.
        icon?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DeviceListBinding3.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Delete works only when a stored schedule was passed in; for a new schedule the click falls
     * through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_schedule) {
            args.schedule?.let { schedule ->
                showConfirmDialog {
                    // deleteSchedule leaves the screen once the delete has succeeded.
                    deleteSchedule(schedule)
                }
                // Returns true as soon as the dialog is shown, before the user answers.
                return true
            }
        }
        // Any other menu item is handled by the default implementation.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The setup order matters: sections and observers come first, then the schedule is published
     * for them to draw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null selection is ignored and leaves deviceViewModel as it was.
        deviceSelectionViewModel.selectedDevice.observe(viewLifecycleOwner) { selectedDevice ->
            selectedDevice?.let { onDeviceSelected(it) }
        }
        // Needs binding, so it must run after onCreateView.
        createAdapters()
        // Registers the child-screen result handlers for this view's lifetime.
        observeEventResults()
        binding.saveButton.setOnClickListener { onSaveClicked() }
        // Publishes the copied or default schedule into the shared view model, which then drives
        // every section through scheduleLiveData.
        createScheduleViewModel.publishSchedule(targetSchedule)
        // As after every set-point change in this file, saveSetPointsToSchedule follows publishing
        // the schedule.
        createScheduleViewModel.saveSetPointsToSchedule()
    }

    companion object
}

// The cloud and the device keep schedule temperatures as whole degrees Fahrenheit.
private fun Fahrenheit.toTemperatureMode(): Int = degrees
