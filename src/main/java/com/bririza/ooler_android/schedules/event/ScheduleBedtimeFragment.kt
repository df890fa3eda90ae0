/*
 * Edits a bedtime event's time and temperature in a bottom sheet and hands the edited event back
 * to the previous screen. Nav args supply the starting bedtime, wake time and custom events, and
 * these seed the view model so it can validate. Tapping a metric row opens the time or temperature
 * picker, whose answers come back under "BEDTIME_RESULT" and "TEMPERATURE_RESULT" and refresh the
 * title and subtitle. Confirming asks the view model for a validation result, which leads to
 * returning the bedtime, offering to truncate colliding custom events, or rejecting a bedtime
 * equal to wake time. Closing shows a discard dialog only when a picker answer differs from the
 * starting bedtime.
 */
package com.bririza.ooler_android.schedules.event

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.ControlPanelBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import com.bririza.ooler_android.getNavResult
import com.bririza.ooler_android.observeNavResult
import com.bririza.ooler_android.schedules.temperature.ScheduleTemperaturePickerFragmentDirections
import com.bririza.ooler_android.schedules.time.ScheduleTimePickerFragmentDirections
import com.bririza.ooler_android.schedules.toTemperature
import com.bririza.ooler_android.setNavResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleBedtimeFragment : FullHeightBottomSheetFragment() {

    private val navArgs: ScheduleBedtimeFragmentArgs by navArgs()
    /**
     * Decides whether the subtitle shows the Fahrenheit value in the user's chosen unit.
     */
    private val temperatureUnit: TemperatureUnit by inject()
    private val eventViewModel: EventViewModel by viewModel()

    /**
     * Set in onCreateView and read from onViewCreated onward, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: ControlPanelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_bedtime, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured by the observers and click listeners so each picker opens with the latest
        // edits. The returned event is built from stored nav results in returnBedtimeResult, not
        // from this variable.
        var currentBedtime = navArgs.bedtime

        // Initialize shared state
        eventViewModel.setBedtime(navArgs.bedtime.time)
        eventViewModel.setWakeTime(navArgs.waketime)
        // When the nav args hold no custom events, the safe call passes null rather than an empty
        // list.
        eventViewModel.setCustomEvents(navArgs.customEvents?.toList())

        val initialTemperature = currentBedtime.temperature
        binding.title = currentBedtime.time.formatTime(requireContext())
        binding.subtitle = initialTemperature.toTemperature(temperatureUnit).formatLabel(requireContext())

        // A temperature answer only updates the local copy and subtitle. The view model is not
        // told, unlike the time answer below, so validation does not depend on temperature.
        observeNavResult<Fahrenheit>("TEMPERATURE_RESULT") { fahrenheit ->
            currentBedtime = currentBedtime.copy(temperature = fahrenheit)
            binding.subtitle = fahrenheit.toTemperature(temperatureUnit).formatLabel(requireContext())
        }

        observeNavResult<Time>("BEDTIME_RESULT") { time ->
            currentBedtime = currentBedtime.copy(time = time)
            // Keeps the view model's bedtime current so the check run on confirm uses the picked
            // time.
            eventViewModel.setBedtime(time)
            binding.title = time.formatTime(requireContext())
        }

        // The !! throws if the layout's content binding is absent. The second metric is the time
        // row and the first is the temperature row.
        binding.contentBinding!!.secondMetric.root.setOnClickListener {
            navigateToTimeSchedule(this, currentBedtime, it)
        }

        binding.contentBinding!!.firstMetric.root.setOnClickListener {
            navigateToTemperatureSchedule(this, currentBedtime, it)
        }

        binding.actionButton.setOnClickListener {
            onCloseClicked(this, it)
        }

        binding.primaryButton.setOnClickListener {
            onConfirmClicked(this, it)
        }
    }

    /**
     * Compares stored picker answers with the nav args, not with the display. For example, picking
     * 23:00 and then the original 22:30 again counts as no change, because the latest answer
     * equals the original.
     */
    private fun hasChanges(): Boolean {
        return getTemperatureResult() != navArgs.bedtime.temperature ||
            getTimeResult() != navArgs.bedtime.time
    }

    private fun getTimeResult(): Time {
        // Falls back to the original time when the picker has not answered.
        return getNavResult<Time>("BEDTIME_RESULT") ?: navArgs.bedtime.time
    }

    private fun getTemperatureResult(): Fahrenheit {
        return getNavResult<Fahrenheit>("TEMPERATURE_RESULT") ?: navArgs.bedtime.temperature
    }

    private fun handleBackPressed() {
        if (hasChanges()) {
            showDiscardDialog()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showDiscardDialog() {
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_MaterialComponents)
            .setTitle(R.string.discard_changes)
            .setMessage(R.string.discard_changes_message)
            .setPositiveButton(R.string.discard) { dialog, _ ->
                dialog.dismiss()
                // Leaves without returning any result, so the previous screen keeps its old
                // bedtime.
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showCollisionDialog(collisionRange: IntRange) {
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_MaterialComponents)
            .setTitle(R.string.invalid_schedule)
            .setMessage(getString(R.string.invalid_schedule_message))
            .setPositiveButton(R.string.accept) { dialog, _ ->
                returnCustomTruncationRange(collisionRange)
                // The truncation range is sent before returnBedtimeResult pops this screen, so
                // both results are set before leaving.
                returnBedtimeResult()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showInvalidDialog() {
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog_MaterialComponents)
            .setTitle(R.string.invalid_schedule)
            .setMessage(getString(R.string.invalid_same_time_error))
            .setPositiveButton(R.string.accept) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Keeps every other field of the original bedtime and replaces only time and temperature, each
     * falling back to its nav arg when no picker answer exists.
     */
    private fun returnBedtimeResult() {
        setNavResult(
            "BEDTIME_EVENT_RESULT",
            navArgs.bedtime.copy(
                time = getTimeResult(),
                temperature = getTemperatureResult()
            )
        )
        findNavController().popBackStack()
    }

    /**
     * The range is sent as a Pair of first then last; the receiver must read it in that order.
     */
    private fun returnCustomTruncationRange(collisionRange: IntRange) {
        // IntRange.last is inclusive, so a range of 3..5 is sent as Pair(3, 5).
        setNavResult(
            "BEDTIME_CUSTOM_EVENT_TRUNCATION_RANGE_RESULT",
            Pair(collisionRange.first, collisionRange.last)
        )
    }


    companion object {
        /**
         * Passes the whole current event, so the picker starts from the latest edited time. It
         * also passes whether the device uses 24-hour format.
         */
        private fun navigateToTimeSchedule(fragment: ScheduleBedtimeFragment, currentEvent: Event.Bedtime, v: View) {
            val scheduleAltarmFragmentDirections =
                ScheduleTimePickerFragmentDirections.actionSetEvent(currentEvent)
            scheduleAltarmFragmentDirections.setIs24HourFormat(DateFormat.is24HourFormat(fragment.requireContext()))
            fragment.findNavController().navigate(scheduleAltarmFragmentDirections)
        }

        private fun navigateToTemperatureSchedule(fragment: ScheduleBedtimeFragment, currentEvent: Event.Bedtime, v: View) {
            // Only the temperature travels to this picker. Its answer returns through the
            // "TEMPERATURE_RESULT" observer.
            val directions = ScheduleTemperaturePickerFragmentDirections.actionSetTemperature(currentEvent.temperature)
            fragment.findNavController().navigate(directions)
        }

        private fun onCloseClicked(fragment: ScheduleBedtimeFragment, v: View) {
            // Uses the same check-then-discard path as back handling, so closing never returns a
            // result.
            fragment.handleBackPressed()
        }

        /**
         * Any result other than the three listed does nothing, and the sheet stays open.
         */
        private fun onConfirmClicked(fragment: ScheduleBedtimeFragment, v: View) {
            // The answer is taken once per tap, so a later pick is checked on the next tap. Each
            // result leads to one of three outcomes: return the bedtime, ask to accept truncating
            // colliding events, or reject a bedtime equal to wake time.
            fragment.eventViewModel.validateBedtime.observeOnce(fragment.viewLifecycleOwner) { result ->
                when (result) {
                    is EventViewModel.ValidationResult.Valid -> fragment.returnBedtimeResult()
                    is EventViewModel.ValidationResult.CollisionRange -> fragment.showCollisionDialog(result.collisionRange)
                    is EventViewModel.ValidationResult.SameAsWakeTime -> fragment.showInvalidDialog()
                    else -> {}
                }
            }
        }
    }
}
