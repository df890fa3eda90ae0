/*
 * Shows a bottom-sheet time picker for a schedule event and hands the picked time back to the
 * previous screen. The header label follows the event type, and the picker starts at the event's
 * time, or at 10 PM when the event has none. Saving reads the 24-hour hour and minute from the
 * picker and wraps them in a Time. It then stores that Time in the previous back stack entry's
 * saved state under BEDTIME_RESULT and pops.
 */
package com.bririza.ooler_android.schedules.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.databinding.TimePickerBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import com.bririza.ooler_android.schedules.event.Event

class ScheduleTimePickerFragment : FullHeightBottomSheetFragment() {
    private lateinit var binding: TimePickerBinding
    private val args: ScheduleTimePickerFragmentArgs by navArgs<ScheduleTimePickerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimePickerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.saveButton.setOnClickListener { onSaveClicked(it) }
        // The label is the binding's text variable; written to the view it would be overwritten.
        binding.setText(
            when (args.event) {
                is Event.Bedtime -> getString(R.string.bedtime)
                is Event.Waketime -> getString(R.string.waketime)
                else -> getString(R.string.event_time_hint)
            }
        )

        // This only changes how the picker shows hours; its hour property stays 0..23 either way.
        binding.timePicker.setIs24HourView(args.is24HourFormat)
        binding.timePicker.setOnTimeChangedListener { picker, hourOfDay, minute -> onTimeChanged(picker, hourOfDay, minute) }
        setPickerTime(args.event.time ?: Time(10, 0, "PM"))
    }

    private fun getSelectedTime(): Time {
        val hour = binding.timePicker.hour
        val minute = binding.timePicker.minute
        // The suffix comes from the 24-hour value: 0..11 gives AM and 12..23 gives PM, so 13:30
        // becomes Time(13, 30, "PM").
        return Time(hour, minute, if (hour < 12) "AM" else "PM")
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onSaveClicked(view: View) {
        // The same key is used for bedtime, waketime and any other event.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(BEDTIME_RESULT, getSelectedTime())
        findNavController().popBackStack()
    }

    private fun onTimeChanged(picker: TimePicker, hour: Int, minute: Int) {
        val am = if (hour < 12) "AM" else "PM"
        val time = Time(hour, minute, am)
        // Keeps the status text in step with the wheel as the user scrolls.
        binding.statusText.text = time.formatTime(requireContext())
    }

    private fun setPickerTime(time: Time) {
        // The picker takes a 24-hour hour, so the stored time goes through toHour24 first.
        binding.timePicker.hour = time.toHour24()
        binding.timePicker.minute = time.minuteValue
        binding.statusText.text = time.formatTime(requireContext())
    }

    companion object {
        const val BEDTIME_RESULT = "BEDTIME_RESULT"
    }
}
