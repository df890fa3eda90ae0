/*
 * Shows the selected device's schedules in a swipeable list and lets the user add, open, delete
 * and switch them on or off. Every user action first goes through checkOtaStatus, which runs the
 * action at once when the device is disconnected or its firmware state allows it, and otherwise
 * shows a firmware or version dialog instead. Work goes to deviceViewModel, which returns LiveData
 * observed with viewLifecycleOwner. Each result handler shows the activity's overlay while
 * loading, and on success refreshes the adapter through updateList and then calls pushSchedules.
 * The adapter's items are the working list that conflict checks, editor navigation and swipe
 * lookups all read; loading and pull-to-refresh are wired up only once onDeviceBound runs.
 */
package com.bririza.ooler_android.schedules

import adapters.ScheduleAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.DeviceListBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.devices.DeviceViewModel.OtaState2
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.ui.SwipeDeleteCallback
import com.bririza.ooler_android.firmware.FirmwareUpdateActivity
import com.bririza.ooler_android.fragments.ConnectionAwareFragment
import com.bririza.ooler_android.getNavResult
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.schedules.validation.hasConflicts
import com.bririza.ooler_android.schedules.validation.isWithinSchedulingLimit
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppLogger
import com.bririza.ooler_android.utils.ScheduleUtils
import com.bririza.ooler_android.utils.openPlayStore
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Of the connection hooks overridden at the end, only onDeviceBound starts loading and sets up the
 * refresh and reload listeners; onOtaModeRequired and onUpdatePolicyChanged only show dialogs, and
 * the rest only log or toggle the sync bar.
 */
class ScheduleListFragment : ConnectionAwareFragment() {
    /**
     * Assigned in onCreateView; the result handlers touch binding, so they must only run while the
     * view exists, which observing with viewLifecycleOwner keeps true.
     */
    private lateinit var binding: DeviceListBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selected device is the same
     * one other fragments of that activity see.
     */
    private val selectionViewModel: DeviceSelectionViewModel by sharedViewModel()
    /**
     * Looked up in the activity's toolbar, not in this fragment's binding.
     */
    private lateinit var settingsIcon: ImageView

    /**
     * Created with the fragment, not the view, so it survives view recreation; its items are the
     * list that conflict checks, the editor arguments and swipe deletes read.
     */
    private val scheduleAdapter = ScheduleAdapter()
    /**
     * Holds only the firmware update dialog, so showFirmwareUpdateDialog can refuse to stack a
     * second one.
     */
    private var confirmDialog: AlertDialog? = null

    /**
     * Turns off the active schedules that clash with the given one: for example, if A (on) and B
     * (off) overlap it, only a copy of A with isScheduleActivated false is sent. The adapter's own
     * items stay unchanged until the save result replaces the list.
     */
    private fun pushActiveSchedules(schedule: ScheduleModel) {
        val activeSchedules = ScheduleUtils.findConflictingSchedules(schedule, scheduleAdapter.items)
            .filter { it.isScheduleActivated }
            .map { it.copy(isScheduleActivated = false) }

        // Does nothing when deviceViewModel is null; each call adds a fresh observer for its own
        // request.
        deviceViewModel
            ?.saveSchedulesToCloud(activeSchedules)
            ?.observe(viewLifecycleOwner) { result -> handlePushResult(result) }
    }

    /**
     * A Success with null data only hides the overlay and leaves the list as it is.
     */
    private fun handlePushResult(result: Result2<List<ScheduleModel>?>) {
        when (result) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true) // upload schedule
            }

            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                val schedules = result.data
                if (schedules!=null) {
                    updateList(schedules)
                    pushSchedules(schedules)
                }
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }
        }
    }

    /**
     * LiveData delivers its current value to a new active observer, so this navigates right away
     * when a device is already cached, and again on later emissions.
     */
    private fun openScheduleEditor(schedule: ScheduleModel?) {
        selectionViewModel.cachedSelectedDevice.observe(viewLifecycleOwner) { result ->
            navigateToEditor(schedule, result)
        }
    }

    /**
     * Loading and Failure results are ignored without any message; only a Success with a non-empty
     * originalName navigates.
     */
    private fun navigateToEditor(model: ScheduleModel?, result: Result2<DeviceDetails?>) {
        if (result is Result2.Success) {
            val deviceName = result.data?.originalName
            if (!deviceName.isNullOrEmpty()) {
                // Passes the whole current list so the editor can check against the other
                // schedules; a null model means a new schedule.
                val action = ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleOverview(
                    scheduleAdapter.items.toTypedArray(),
                    deviceName,
                    model
                )

                findNavController().navigate(action)
            } else {
                Timber.tag("OolerApp").e("Device name not set for device: $result")
            }
        }
    }

    /**
     * showPushError is forwarded to pushSchedules: false for the first load in onDeviceBound, true
     * for refresh, the reload icon and the retry dialog.
     */
    private fun loadSchedules(showPushError: Boolean) {
        deviceViewModel
            ?.loadSchedules()
            ?.observe(viewLifecycleOwner) { result -> handleSchedulesLoaded(showPushError, result) }
    }

    private fun handleSchedulesLoaded(
        showPushError: Boolean,
        result: Result2<List<ScheduleModel>>
    ) {
        // Stops the pull-to-refresh spinner for every state, including Loading; the overlay shows
        // progress instead.
        binding.refreshLayout.isRefreshing = false
        when (result) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // Reads the schedule and commit flag stored under SCHEDULE_SAVE_RESULT in the
                // navigation back stack, or null when none was stored.
                val saveResult = getNavResult<Pair<ScheduleModel, Boolean>>(
                    "SCHEDULE_SAVE_RESULT"
                )
                // Taken once: a later reload must not turn the saved schedule's rivals off again.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<ScheduleModel, Boolean>>("SCHEDULE_SAVE_RESULT")

                if (saveResult != null) {
                    val (model, commit) = saveResult
                    if (commit) {
                        // When checkOtaStatus runs this at once, pushActiveSchedules computes
                        // conflicts against the adapter's previous items, since updateList runs
                        // only below.
                        checkOtaStatus(onUpToDate = { pushActiveSchedules(model) })
                    }
                }
                val schedules = result.data
                updateList(schedules)
                // Only logged; the selection plays no part in what follows.
                val currentSelection = deviceViewModel?.deviceDetails?.name
                Timber.tag("OolerApp").d("Current device: $currentSelection")
                // Pushes only when the view model reports the loaded list differs; == true treats
                // a missing view model as no changes.
                if (deviceViewModel?.hasScheduleChanges(schedules) == true) {
                    pushSchedules(schedules, showPushError)
                }
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
                // Failure keeps the old list on screen and offers a retry.
                showLoadErrorDialog()
            }
        }
    }

    /**
     * Pull-to-refresh reloads and lets pushSchedules report errors.
     */
    private fun onRefresh() {
        loadSchedules(true)
    }

    /**
     * The reload icon behaves exactly like pull-to-refresh.
     */
    private fun onReloadClick(view: View) {
        loadSchedules(true)
    }

    /**
     * A null schedule opens the editor for a new schedule.
     */
    private fun onAddScheduleClick(view: View) = checkOtaStatus(onUpToDate = { openScheduleEditor(null) })

    /**
     * Same path as the toolbar add button, for the empty-state button.
     */
    private fun onEmptyStateAddClick(view: View) = checkOtaStatus(onUpToDate = { openScheduleEditor(null) })

    /**
     * Opens the editor on the tapped schedule, after the firmware check.
     */
    private fun onScheduleClicked(schedule: ScheduleModel) =
        checkOtaStatus(onUpToDate = { openScheduleEditor(schedule) })

    /**
     * onDismiss reverts the toggle in the adapter when a firmware or version dialog is declined.
     * Inside onUpToDate, the first failing check picks the dialog; switching a schedule off skips
     * all three and is saved directly.
     */
    private fun onActiveScheduleChanged(activeScheduleUpdate: Pair<ScheduleModel, Boolean>) =
        checkOtaStatus(
            onDismiss = { scheduleAdapter.discardChanges() },
            onUpToDate = {
                val (scheduleToUpdate, isActivated) = activeScheduleUpdate
                val canActivateWithoutConflict =
                    canActivateWithoutConflict(scheduleToUpdate, isActivated)
                val allSchedules = scheduleAdapter.items
                // The schedule alone must fit the device's set points, then with the others that are on.
                val hasUnsavedChanges = listOf(scheduleToUpdate).isWithinSchedulingLimit(scheduleToUpdate)
                val hasConflict = allSchedules.isWithinSchedulingLimit(scheduleToUpdate)

                Timber.tag("OolerApp").d(
                    "Attempting to set active state on schedule %s: %b",
                    scheduleToUpdate.scheduleId,
                    isActivated
                )

                when {
                    // Fires when the schedule alone fails isWithinSchedulingLimit; the only way
                    // out is discarding the change.
                    isActivated && !hasUnsavedChanges -> showUnsavedChangesDialog()
                    // The schedule fits alone but not alongside the full list, so the user is
                    // offered to make it the only active one.
                    isActivated && !hasConflict -> showReplaceActiveDialog(
                        scheduleToUpdate,
                        allSchedules
                    )

                    // Reached only with at least one overlapping schedule, which
                    // showConflictDialog's first() needs. For example, a schedule that fits the
                    // limit but overlaps an active one lands here.
                    isActivated && !canActivateWithoutConflict -> showConflictDialog(
                        scheduleToUpdate,
                        isActivated
                    )

                    else -> setScheduleActive(scheduleToUpdate, isActivated)
                }
            }
        )

    /**
     * The Cancel button calls dialog.cancel(), which fires the cancel listener, so Cancel, back
     * press and an outside tap all reach the cancel lambda by the same path.
     */
    private fun showConfirmDialog(confirm: () -> Unit, cancel: () -> Unit) {
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.confirm_delete_title)
            .setMessage(R.string.confirm_delete_message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                confirm()

                // confirm runs before the dismiss, so the delete request starts first.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener { dialog ->
                cancel()

                dialog.dismiss()
            }
            .show()
    }

    /**
     * Lists the clashes by name: with three conflicts the message shows the first name and the
     * count 2 for the others.
     */
    private fun showConflictDialog(
        schedule: ScheduleModel,
        isActive: Boolean
    ) {
        val conflicts: List<ScheduleModel> =
            ScheduleUtils.findConflictingSchedules(schedule, scheduleAdapter.items)
        val message = when (conflicts.size) {
            1 -> getString(R.string.schedule_conflict_message_single, conflicts.first().name)
            else -> getString(
                R.string.schedule_conflict_message,
                conflicts.first().name,
                conflicts.size - 1
            )
        }

        // Save activates despite the overlap and switches the rivals off; Cancel reverts the
        // toggle.
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.schedule_conflict_title)
            .setMessage(message)
            .setPositiveButton(R.string.save) { dialog, _ ->
                onActivateConfirmed(schedule, isActive, dialog)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onConflictCancel(dialog)
            }
            .show()
    }

    /**
     * Starts two saves back to back, each with its own observer: the schedule's new active state,
     * then the rivals turned off by pushActiveSchedules.
     */
    private fun onActivateConfirmed(
        schedule: ScheduleModel,
        isActive: Boolean,
        dialog: DialogInterface
    ) {
        Timber.tag("OolerApp").d("Activating schedule: $schedule")
        setScheduleActive(schedule, isActive)
        pushActiveSchedules(schedule)

        dialog.dismiss()
    }

    /**
     * Reverts the toggle in the adapter to its last saved state.
     */
    private fun onConflictCancel(dialog: DialogInterface) {
        scheduleAdapter.discardChanges()
        dialog.dismiss()
    }

    /**
     * Offers only a discard button; the pending activation is never saved from here.
     */
    private fun showUnsavedChangesDialog() {
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(getString(R.string.unsaved_changes_dialog_title))
            .setMessage(getString(R.string.unsaved_changes_dialog_message))
            .setPositiveButton(R.string.discard_button_label) { dialog, _ ->
                onDiscardConfirmed(dialog)
            }.show()
    }

    private fun onDiscardConfirmed(dialog: DialogInterface) {
        scheduleAdapter.discardChanges()
        dialog.dismiss()
    }

    /**
     * schedules is the adapter's own list, so confirming changes those very objects.
     */
    private fun showReplaceActiveDialog(
        targetSchedule: ScheduleModel,
        schedules: List<ScheduleModel>
    ) {
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.replace_active_schedule_prompt)
            .setMessage(getString(R.string.replace_active_schedule_prompt_warning))
            .setPositiveButton(R.string.save) { dialog, _ ->
                onReplaceConfirmed(schedules, targetSchedule, dialog)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onReplaceCancelled(dialog)
            }
            .show()
    }

    /**
     * Turns every other schedule off in place and moves the target to the end with the flag on.
     * For example, [A on, B on, C off] with target C becomes [A off, B off, C on], all saved in
     * one request.
     */
    private fun onReplaceConfirmed(
        schedules: List<ScheduleModel>,
        targetSchedule: ScheduleModel,
        dialog: DialogInterface
    ) {
        // handle replacing the current active schedule with a new one
        val schedulesToSave: List<ScheduleModel> = schedules
            .filter { schedule -> schedule.scheduleId != targetSchedule.scheduleId }
            .onEach { schedule -> schedule.isScheduleActivated = false }
            .also { targetSchedule.isScheduleActivated = true }
            .plus(targetSchedule)
        Timber.tag("OolerApp").d("Activating schedule: $targetSchedule")
        saveSchedules(schedulesToSave)
        dialog.dismiss()
    }

    private fun onReplaceCancelled(dialog: DialogInterface) {
        scheduleAdapter.discardChanges()
        dialog.dismiss()
    }

    /**
     * Logs the event and analytics before the request, so they are recorded even if the delete
     * fails.
     */
    private fun deleteSchedule(schedule: ScheduleModel) {
        AppLogger.logEvent(
            "SCHEDULE_STATUS",
            "User initiated a delete schedule for '" + schedule.name + "'"
        )

        AnalyticsHelper.logSelectContent(
            "SchedulesScreen",
            "DeleteScheduleEvent"
        )

        deviceViewModel
            ?.deleteSchedule(schedule)
            ?.observe(viewLifecycleOwner) { result -> onDeleteResult(result) }
    }

    /**
     * Success replaces the whole list with the server's answer and pushes it.
     */
    private fun onDeleteResult(result: Result2<List<ScheduleModel>>) {
        when (result) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)

                val schedules = result.data
                updateList(schedules)
                pushSchedules(schedules)
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)

                // A failed delete shows a short error toast; the list is not reloaded.
                Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Saves the whole given list in one request; deviceViewModel being null makes this do nothing.
     */
    private fun saveSchedules(schedules: List<ScheduleModel>) {
        deviceViewModel?.saveSchedulesToCloud(schedules)?.observe(viewLifecycleOwner) { result ->
            onSaveResult(result)
        }
    }

    /**
     * A Success with null data only hides the overlay and leaves the list unchanged.
     */
    private fun onSaveResult(result: Result2<List<ScheduleModel>?>) {
        when (result) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)

                val schedules = result.data
                if (schedules != null) {
                    updateList(schedules)
                    pushSchedules(schedules)
                }
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }
        }
    }

    /**
     * The flag is set on the given object before the request, so the adapter's item shows the new
     * state before the server answers.
     */
    private fun setScheduleActive(schedule: ScheduleModel, isActive: Boolean) {
        AnalyticsHelper.logSelectContent(
            "SchedulesScreen",
            "ActiveInactiveScheduleEvent"
        )
        schedule.isScheduleActivated = isActive
        // saveSchedule sends this one schedule; the reply carries a list, which replaces the
        // adapter's items.
        deviceViewModel?.saveSchedule(schedule)
            ?.observe(viewLifecycleOwner) { result -> onSetActiveResult(result) }
    }

    /**
     * Handled like the other save results: a non-null list is shown and pushed.
     */
    private fun onSetActiveResult(result: Result2<List<ScheduleModel>?>) {
        when (result) {
            is Result2.Loading -> {
                (activity as DeviceControlActivity).setOverlayVisibility(true)
            }

            is Result2.Success -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)

                val schedules = result.data

                if (schedules != null) {
                    updateList(schedules)
                    pushSchedules(schedules)
                }
            }

            is Result2.Failure -> {
                (activity as DeviceControlActivity).setOverlayVisibility(false)
            }
        }
    }

    /**
     * Every successful result ends here, so the empty state follows the latest list the server
     * returned.
     */
    private fun updateList(deviceScheduleList: List<ScheduleModel>) {
        // frameContainer is visible only for an empty list; INVISIBLE still keeps its space in the
        // layout.
        binding.frameContainer.visibility =
            if (deviceScheduleList.isEmpty()) View.VISIBLE else View.INVISIBLE
        scheduleAdapter.setItems(deviceScheduleList)
    }

    /**
     * onDismiss runs when the user presses Dismiss or cancels with back or an outside tap, but not
     * when they choose to update.
     */
    private fun showFirmwareUpdateDialog(selectedDevice: DeviceDetails, onDismiss: (() -> Unit)? = null) {
        // Return if any confirmation dialog is already shown
        if (confirmDialog?.isShowing == true) return
        confirmDialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message)
            .setPositiveButton(R.string.update_button_label) { dialog, _ ->
                onFirmwareUpdateConfirmed(selectedDevice, dialog)
            }
            .setNegativeButton(R.string.dismiss_button_label) { dialog, _ ->
                onFirmwareUpdateCancel(onDismiss, dialog)
            }
            .setOnCancelListener { dialog ->
                onFirmwareDismiss(onDismiss, dialog)
            }
            .show()
    }


    /**
     * Closes the dialog first, then opens the firmware update screen for the device's address.
     */
    private fun onFirmwareUpdateConfirmed(
        selectedDevice: DeviceDetails,
        dialog: DialogInterface
    ) {
        dialog.dismiss()
        FirmwareUpdateActivity.start(requireActivity(), selectedDevice.address)
    }

    /**
     * Dismiss then runs onDismiss, so a swipe or toggle waiting on the check can be put back.
     */
    private fun onFirmwareUpdateCancel(onDismiss: (() -> Unit)?, dialog: DialogInterface) {
        dialog.dismiss()
        onDismiss?.invoke()
    }

    /**
     * Called from the cancel listener, where the dialog is already closing, so only onDismiss is
     * left to run.
     */
    private fun onFirmwareDismiss(onDismiss: (() -> Unit)?, dialog: DialogInterface) {
        onDismiss?.invoke()
    }

    /**
     * Always false when isActive is false, whatever the overlaps.
     */
    private fun canActivateWithoutConflict(schedule: ScheduleModel, isActive: Boolean): Boolean {
        return isActive && ScheduleUtils.findConflictingSchedules(schedule, scheduleAdapter.items).isEmpty()
    }

    /**
     * Try again reloads with errors shown; Cancel only closes and keeps the old list.
     */
    private fun showLoadErrorDialog() {
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.error)
            .setMessage(R.string.retry_load)
            .setPositiveButton(R.string.try_again) { dialog, _ ->
                onRetryLoad(dialog)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onRetryDismiss(dialog)
            }
            .show()
    }

    /**
     * The reload starts before the dialog closes; its result is handled by handleSchedulesLoaded
     * as usual.
     */
    private fun onRetryLoad(dialog: DialogInterface) {
        loadSchedules(true)
        dialog.dismiss()
    }

    private fun onRetryDismiss(dialog: DialogInterface) {
        // Dismiss the dialog
        dialog.dismiss()
    }

    // Checks the firmware update policy before running onUpToDate
    private fun checkOtaStatus(
        updatePolicy: OtaState2? = deviceViewModel?.otaStatus?.value,
        selectedDevice: DeviceDetails? = selectionViewModel.selectedDevice.value,
        onDismiss: (() -> Unit)? = null,
        onUpToDate: (() -> Unit)? = null
    ) {
        // The default arguments are read at call time, so each check uses the latest firmware
        // policy and selected device.
        Timber.tag("OolerApp").d("Checking OTA status")

        // Only an explicit false counts as disconnected; a null value or missing view model falls
        // through to the policy checks.
        val isDisconnected = deviceViewModel?.isConnected?.value == false
        if (isDisconnected) {
            Timber.tag("OolerApp").d("Device not connected. Proceeding...")
            onUpToDate?.invoke()
            return
        }

        Timber.tag("OolerApp").d("Device connected. Proceeding...")

        // ErrorState, Loading, UpToDate and UpdateAvailable let the action run. DeviceNewer and
        // UpdateRequired show a dialog and never run onUpToDate. A null or other policy runs
        // neither callback.
        when (updatePolicy) {
            is OtaState2.ErrorState, is OtaState2.Loading, is OtaState2.UpToDate, is OtaState2.UpdateAvailable -> onUpToDate?.invoke()
            is OtaState2.DeviceNewer -> {
                // The device's firmware is newer than the app expects, so updating here means
                // updating the app, not the device.
                AlertDialog.Builder(requireContext(), R.style.DialogStyle)
                    .setTitle(R.string.version_mismatch_title)
                    .setMessage(R.string.version_mismatch_message)
                    .setPositiveButton(R.string.update_button_label, { dialog, _ ->
                        onUpdateAccepted(dialog)
                    })
                    .setNegativeButton(R.string.dismiss_button_label, { dialog, _ ->
                        dialog.dismiss()
                        // Dismissing lets the waiting action be undone, such as putting a swiped
                        // row back.
                        onDismiss?.invoke()
                    })
                    .show()
            }

            is OtaState2.UpdateRequired -> selectedDevice?.let {
                // Without a selected device this throws IllegalStateException instead of showing
                // the dialog.
                showFirmwareUpdateDialog(
                    it,
                    onDismiss
                )
            }
                ?: throw IllegalStateException("Device has not been selected")
            else -> {}
        }
    }

    /**
     * Sends the user to the Play Store listing after closing the dialog.
     */
    private fun onUpdateAccepted(dialog: DialogInterface) {
        dialog.dismiss()
        requireActivity().openPlayStore()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged each time the view is created, including when returning from the back stack.
        AnalyticsHelper.logScreen(activity, "SchedulesScreen")

        // Not attached to container here; the fragment framework adds the returned root itself.
        binding = DeviceListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settingsIcon = requireActivity().findViewById(R.id.toolbar_img_settings)
        binding.deviceList.adapter = scheduleAdapter
        binding.deviceList.layoutManager = LinearLayoutManager(requireContext())
        // Deleting waits for both the firmware check and the confirmation dialog; the row leaves
        // the list for good only when the delete result replaces the items.
        val itemTouchHelper = ItemTouchHelper(object : SwipeDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped schedule is taken at swipe time; its row is looked up again when the
                // callback runs.
                // Declining the firmware prompt or the delete confirmation puts the swiped row back
                // (removeItem) without deleting the schedule itself.
                val schedule = scheduleAdapter.items.getOrNull(viewHolder.bindingAdapterPosition) ?: return
                // Finds the row by scheduleId, not by the swiped position, so it still matches if
                // the list changed in between.
                val restoreRow: () -> Unit = {
                    scheduleAdapter.removeItem(scheduleAdapter.items.indexOfFirst { it.scheduleId == schedule.scheduleId })
                }
                checkOtaStatus(onDismiss = restoreRow, onUpToDate = {
                    showConfirmDialog(
                        confirm = { deleteSchedule(schedule) },
                        cancel = restoreRow)
                })
            }
        })
        // Swipe handling only starts once attached to this RecyclerView.
        itemTouchHelper.attachToRecyclerView(binding.deviceList)
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.primary_red
            )
        )

        // The included layout acts as the add button in the list view; addButton is the
        // empty-state one.
        binding.includedLayout.root.setOnClickListener { onAddScheduleClick(it) }
        binding.addButton.setOnClickListener { onEmptyStateAddClick(it) }

        // Both adapter events are observed with viewLifecycleOwner, so they stop when the view is
        // destroyed and are wired again for a new view.
        scheduleAdapter.scheduleClicked.observe(viewLifecycleOwner) { onScheduleClicked(it) }
        scheduleAdapter.activeScheduleChanged.observe(viewLifecycleOwner) { onActiveScheduleChanged(it) }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCachedDeviceSelected(cachedSelection: DeviceDetails?) {
        Timber.tag("OolerApp").d("Found previously selected device: $cachedSelection")
    }

    override fun onDeviceSelected(selectedDevice: DeviceDetails) {
        Timber.tag("OolerApp").d("Device connected: $selectedDevice")
    }

    override fun onDisconnected() {
        Timber.tag("OolerApp").d("Device disconnected")
    }

    /**
     * Shows the firmware dialog with no onDismiss, so declining it has nothing to put back.
     */
    override fun onOtaModeRequired(selectedDevice: DeviceDetails) {
        Timber.tag("OolerApp").d("Firmware update required")

        showFirmwareUpdateDialog(selectedDevice)
    }

    override fun onUpdatePolicyChanged(
        updatePolicy: OtaState2?,
        selectedDevice: DeviceDetails
    ) {
        // No callbacks are passed, so only the dialog cases have any effect; policies that allow
        // proceeding do nothing.
        checkOtaStatus(updatePolicy, selectedDevice)
    }

    override fun onDeviceBound(selectedDevice: DeviceDetails) {
        // Gives the layout's data binding the view model; it is not set before a device is bound.
        binding.viewModel = deviceViewModel

        // The first load keeps pushSchedules errors quiet.
        loadSchedules(false)

        // Refresh and reload are only wired here, so they do nothing before a device is bound.
        binding.refreshLayout.setOnRefreshListener { this.onRefresh() }
        binding.iconView.setOnClickListener { onReloadClick(it) }
    }

    /**
     * The bottom bar is shown only for SYNC_NEEDED and hidden for UP_TO_DATE; any other status
     * leaves it as it was.
     */
    override fun onSyncStatusChanged(status: DeviceViewModel.SyncStatus) {
        when (status) {
            DeviceViewModel.SyncStatus.UP_TO_DATE -> {
                Timber.tag("OolerApp").d("Sync status changed: UP_TO_DATE")
                binding.bottomBar.visibility = View.GONE
            }

            DeviceViewModel.SyncStatus.SYNC_NEEDED -> {
                Timber.tag("OolerApp").d("Sync status changed: SYNC_NEEDED")
                binding.bottomBar.visibility = View.VISIBLE
            }

            else -> {}
        }
    }
}
