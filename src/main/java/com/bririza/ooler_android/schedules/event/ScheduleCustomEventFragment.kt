/*
 * Creates or edits one custom schedule event in a bottom sheet, where the user picks a time and a
 * temperature on separate picker screens that send their choices back as navigation results. The
 * getters temperatureResult and bedtimeResult read those results on each access and fall back to
 * the event from the arguments. Saving asks EventViewModel to validate the chosen time against the
 * bedtime, wake time and other custom events from the arguments. The sheet then either shows a
 * dialog or returns the updated event to the caller under a create or edit key. Deleting and
 * confirmed discards also end by navigating up.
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
import com.bririza.ooler_android.databinding.ButtonBarBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import com.bririza.ooler_android.getNavResult
import com.bririza.ooler_android.observeNavResult
import com.bririza.ooler_android.schedules.toTemperature
import com.bririza.ooler_android.schedules.temperature.ScheduleTemperaturePickerFragmentDirections
import com.bririza.ooler_android.schedules.time.ScheduleTimePickerFragmentDirections
import com.bririza.ooler_android.setNavResult
import com.bririza.ooler_android.schedules.event.EventViewModel.ValidationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ScheduleCustomEventFragment : FullHeightBottomSheetFragment() {
	private lateinit var binding: ButtonBarBinding
	private val temperatureUnit by inject<TemperatureUnit>()
	private val args: ScheduleCustomEventFragmentArgs by navArgs()
	private val viewModel: EventViewModel by viewModel()

	/**
	 * Latest temperature stored by the picker, or the event's original temperature when no picker
	 * result has been stored yet.
	 */
	private val temperatureResult: Fahrenheit
		get() = getNavResult(TEMPERATURE_RESULT)
			?: args.event.temperature
	private val bedtimeResult: Time
		get() = getNavResult(BEDTIME_RESULT)
			?: args.event.time
	/**
	 * True when either picked value differs from the argument event; onBackPressed uses it to
	 * decide whether to ask before discarding.
	 */
	private val hasChanges: Boolean
		get() = bedtimeResult != args.event.time
				|| temperatureResult != args.event.temperature

	private fun showInvalidDialog() {
		AlertDialog.Builder(requireContext(), R.style.OolerAlertDialog)
			.setTitle(R.string.invalid_selection)
			.setMessage(R.string.event_invalid_message)
			.setPositiveButton(R.string.ooler_ok) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}

	private fun showDeleteDialog() {
		AlertDialog.Builder(requireContext(), R.style.OolerAlertDialog)
			.setTitle(R.string.delete_event)
			.setMessage(R.string.delete_event_message)
			.setPositiveButton(R.string.ooler_proceed) { dialog, _ ->
				dialog.dismiss()
				deleteEvent()
			}
			.setNegativeButton(R.string.ooler_cancel) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}

	private fun showOverlapDialog() {
		AlertDialog.Builder(requireContext(), R.style.OolerAlertDialog)
			.setTitle(R.string.overlapping_events_title)
			.setMessage(R.string.event_overlapping_custom_events)
			.setPositiveButton(R.string.ooler_ok) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}

	private fun showDiscardDialog() {
		AlertDialog.Builder(requireContext(), R.style.OolerAlertDialog)
			.setTitle(R.string.discard_title)
			.setMessage(R.string.discard_message)
			.setPositiveButton(R.string.discard_proceed) { _, _ ->
				findNavController().navigateUp()
			}
			.setNegativeButton(R.string.discard_cancel) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}

	/**
	 * Only Valid closes the sheet. An overlap with another custom event gets its own dialog, while
	 * InvalidRange and OutsideSleepWindow share the invalid dialog. Any other result is only
	 * logged, and the sheet stays open.
	 */
	private fun handleValidationResult(result: ValidationResult) {
		Timber.d("Got validation result when saving custom event: $result")
		when (result) {
			is ValidationResult.CustomEventOverlap -> showOverlapDialog()
			is ValidationResult.InvalidRange -> showInvalidDialog()
			is ValidationResult.OutsideSleepWindow -> showInvalidDialog()
			is ValidationResult.Valid -> finishWithResult()
			else -> {
				Timber.d("Unhandled event state encountered: $result")
			}
		}
	}

	private fun onBackPressed() {
		if (hasChanges) {
			showDiscardDialog()
		} else {
			findNavController().navigateUp()
		}
	}

	/**
	 * Returns the original argument event, not a copy with the picked values, under the delete
	 * key.
	 */
	private fun deleteEvent() {
		Timber.d("Deleting event: ${args.event}")
		setNavResult(DELETE_EVENT_RESULT, args.event)
		findNavController().navigateUp()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_schedule_event_custom,
			container,
			false
		)
		return binding.root
	}

	/**
	 * The key depends on isCreate, so the caller can tell a new event from an edit. The event sent
	 * back is the argument event with both picked values applied.
	 */
	private fun finishWithResult() {
		val key = if (args.isCreate) {
			CREATE_EVENT_RESULT
		} else {
			EDIT_RESULT
		}
		setNavResult(
			key, args.event.copy(
				time = bedtimeResult,
				temperature = temperatureResult
			)
		)
		findNavController().navigateUp()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Local copy kept in step with picker results, so reopening a picker starts from the
		// latest choice. The click listeners below capture this var and read its current value.
		var event = args.event
		val temperatureValue = event.temperature
		binding.setTitle(event.time.formatTime(requireContext()))
		// The view model receives the sleep window, the other custom events and the current time
		// before any validation can run.
		viewModel.setBedtime(args.bedtime)
		viewModel.setWakeTime(args.waketime)
		viewModel.setCustomEvents(args.customEvents?.toList())
		viewModel.setCustomTime(event.time)
		// Marks the view model dirty only when creating a new event.
		viewModel.setDirty(args.isCreate)
		val temp = temperatureValue.toTemperature(temperatureUnit)
		binding.setSubtitle(temp.formatLabel(requireContext()))
		// A temperature result updates the local event and the subtitle only; the view model is
		// not told.
		observeNavResult(TEMPERATURE_RESULT) { temperatureResult: Fahrenheit ->
			event = event.copy(
				temperature = temperatureResult
			)
			val temperature = temperatureResult.toTemperature(temperatureUnit)
			binding.setSubtitle(temperature.formatLabel(requireContext()))
		}
		observeNavResult(BEDTIME_RESULT) { timeResult: Time ->
			event = event.copy(
				time = timeResult
			)
			// A time result is also passed to the view model, so the next validation checks the
			// newly picked time.
			viewModel.setCustomTime(timeResult)
			binding.setTitle(timeResult.formatTime(requireContext()))
		}
		binding.contentBinding!!.secondMetric.root.setOnClickListener {
			findNavController().navigate(
				ScheduleTimePickerFragmentDirections.actionSetEvent(event)
					.apply {
						// Opens the time picker in 24-hour mode when the device is set to 24-hour
						// time.
						setIs24HourFormat(DateFormat.is24HourFormat(requireContext()))
					}
			)
		}
		binding.contentBinding!!.firstMetric.root.setOnClickListener {
			findNavController().navigate(
				ScheduleTemperaturePickerFragmentDirections.actionSetTemperature(event.temperature)
			)
		}
		binding.leftButton.setOnClickListener {
			onBackPressed()
		}
		binding.rightButton.setOnClickListener {
			showDeleteDialog()
		}
		binding.primaryButton.setOnClickListener {
			// Each tap subscribes to the validation result through observeOnce, tied to the view
			// lifecycle, and hands the result to handleValidationResult.
			viewModel.validateCustomEventTime.observeOnce(viewLifecycleOwner) { handleValidationResult(it) }
		}
	}

	/**
	 * String keys for navigation results exchanged with the picker screens and the calling screen.
	 */
	companion object {
		private const val TEMPERATURE_RESULT = "TEMPERATURE_RESULT"
		private const val BEDTIME_RESULT = "BEDTIME_RESULT"
		private const val CREATE_EVENT_RESULT = "CREATE_EVENT_RESULT"
		private const val EDIT_RESULT = "CUSTOM_EVENT_EDIT_RESULT"
		private const val DELETE_EVENT_RESULT = "DELETE_EVENT_RESULT"
	}
}
