/*
 * A full-height bottom sheet for editing the waketime event: it shows the current time, opens a
 * time picker for a new one, and lets the user toggle warm-awake. The nav args seed EventViewModel
 * with bedtime, waketime and custom events, so its validation can compare the new waketime against
 * them. The picked time comes back under RESULT_WAKETIME, and both back and save read it again. On
 * save, the validation result either blocks the change, asks to truncate colliding custom events
 * or accepts it. An accepted waketime is returned to the previous destination as a nav result
 * before the sheet closes.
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
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.PreferenceRowBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import com.bririza.ooler_android.getNavResult
import com.bririza.ooler_android.observeNavResult
import com.bririza.ooler_android.schedules.time.ScheduleTimePickerFragmentDirections
import com.bririza.ooler_android.setNavResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleWaketimeFragment : FullHeightBottomSheetFragment() {

    private lateinit var binding: PreferenceRowBinding
    private val navArgs by navArgs<ScheduleWaketimeArgs>()
    private val viewModel : EventViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_waketime, container, false)
        return binding.root
    }

    // The nav result is observed once the view exists: it needs the view's lifecycle.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bedtime = navArgs.bedtime
        // This local copy takes on each picked time, so reopening the picker starts from the last
        // choice rather than the original.
        var waketime = navArgs.waketime
        viewModel.setBedtime(bedtime)
        viewModel.setWakeTime(navArgs.waketime.time)
        viewModel.setCustomEvents(navArgs.customEvents?.toList())

        binding.setSummary(waketime.time.formatTime(requireContext()))

        observeNavResult<Time>(RESULT_WAKETIME) { waketimeResult ->
            waketime = waketime.copy(time = waketimeResult)
            viewModel.setWakeTime(waketimeResult)
            binding.setSummary(waketimeResult.formatTime(requireContext()))
        }

        binding.metric.root.setOnClickListener { v ->
            val action =
                ScheduleTimePickerFragmentDirections
                    .actionSetEvent(waketime)
                    .also { it.setIs24HourFormat(DateFormat.is24HourFormat(requireContext())) }
            findNavController().navigate(action)
        }

        // The toggle starts from the passed-in warm flag. Back compares its current state against
        // that flag, and save writes it into the event.
        binding.toggle.isChecked = navArgs.waketime.isWarm

        binding.iconButton.setOnClickListener { v -> handleBack() }
        binding.button.setOnClickListener { v -> handleSave() }
    }

    private fun handleBack() {
        // For example, if 7:00 was picked over an original 6:30, or the toggle was flipped, the
        // discard dialog appears. Otherwise the sheet closes directly.
        if (hasUnsavedChanges()) {
            showDiscardDialog()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Falls back to the original time when nothing has been picked yet.
     */
    private fun getWaketimeResult(): Time =
        getNavResult<Time>(RESULT_WAKETIME) ?: navArgs.waketime.time

    /**
     * Both conditions compare against the nav args, not the local waketime, so picking a time and
     * then picking the original back counts as no change.
     */
    private fun hasUnsavedChanges(): Boolean =
        getWaketimeResult() != navArgs.waketime.time || binding.toggle.isChecked != navArgs.waketime.isWarm

    private fun handleSave() {
        // Only SameAsBedtime, CollisionRange and Valid lead to an action. Any other result does
        // nothing.
        viewModel.validateWaketime.observeOnce(viewLifecycleOwner) { event ->
            when (event) {
                is EventViewModel.ValidationResult.SameAsBedtime -> showInvalidDialog()
                is EventViewModel.ValidationResult.CollisionRange -> showTruncationDialog(event.collisionRange)
                is EventViewModel.ValidationResult.Valid -> saveWaketime()
                else -> {}
            }
        }
    }

    private fun showDiscardDialog() {
        AlertDialog.Builder(requireContext(), R.style.Theme_Oolerandroid_AlertDialog)
            .setTitle(R.string.discard_title)
            .setMessage(R.string.discard_message)
            .setPositiveButton(R.string.discard) { dialog, _ ->
                findNavController().navigateUp()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showInvalidDialog() {
        AlertDialog.Builder(requireContext(), R.style.Theme_Oolerandroid_AlertDialog)
            .setTitle(R.string.warning)
            .setMessage(getString(R.string.warning_event_same_time))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showTruncationDialog(collisionRange: IntRange) {
        AlertDialog.Builder(
            requireContext(),
            R.style.Theme_Oolerandroid_AlertDialog
        )
            .setTitle(R.string.warning)
            .setMessage(
                getString(R.string.warning_event_too_hot)
            )
            .setPositiveButton(R.string.ok) { dialog, _ ->
                publishTruncationResult(collisionRange)
                // The range is published before saving because saveWaketime navigates up right
                // away.
                saveWaketime()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun publishTruncationResult(collisionRange: IntRange) {
        // The range goes back as a Pair of first and last under its own key, separate from the
        // waketime event.
        setNavResult(
            RESULT_TRUNCATION_RANGE,
            Pair(collisionRange.first, collisionRange.last)
        )
    }

    private fun saveWaketime() {
        // copy keeps every other field of the passed-in event and replaces only the time and the
        // warm flag.
        val waketime = navArgs.waketime.copy(
            time = getWaketimeResult(),
            isWarm = binding.toggle.isChecked
        )
        setNavResult(RESULT_WAKETIME_EVENT, waketime)
        findNavController().navigateUp()
    }

    companion object {
        /**
         * The key read by both observeNavResult and getWaketimeResult for the picked time.
         */
        private const val RESULT_WAKETIME = "BEDTIME_RESULT"
        private const val RESULT_TRUNCATION_RANGE = "WAKETIME_CUSTOM_EVENT_TRUNCATION_RANGE_RESULT"
        private const val RESULT_WAKETIME_EVENT = "WAKETIME_EVENT_RESULT"

    }
}
