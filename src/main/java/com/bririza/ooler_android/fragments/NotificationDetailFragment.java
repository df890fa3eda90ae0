/*
 * Lets the user view and edit a bedtime setting. initView loads BedtimeSettings from
 * AppSharePreference, fills in defaults where values are null, shows the time and marks each
 * weekday chip whose tag occurs in the saved days text. Tapping the container opens a
 * TimePickerFragment with this fragment as listener; onTimeSet then changes the bed time in memory
 * and updates the summary. Only saveSchedule writes the settings back. onCreateView must create
 * both bindings before initView reads them.
 */
package com.bririza.ooler_android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bririza.ooler_android.AppSharePreference;
import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.BedtimeSettings;
import com.bririza.ooler_android.Time;
import com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding;
import com.bririza.ooler_android.databinding.SleepScheduleBinding;
import com.bririza.ooler_android.utils.DialogManager;
import com.bririza.ooler_android.utils.ScheduleUtils;
import com.bririza.ooler_android.utils.TimePickerFragment;

public class NotificationDetailFragment extends Fragment implements TimePickerFragment.TimeSetListener {
    /**
     * Formatted bed time handed to the picker as its starting value; refreshTime and onTimeSet
     * keep it current.
     */
    String currentTimeText = "";
    private SleepScheduleBinding binding;
    private LayoutSleepScheduleWeekdaysBinding timePickerBinding;
    private AppSharePreference deviceManager;
    private Context context;
    private BedtimeSettings schedule;

    private void initView() {
        context = getActivity();
        deviceManager = AppSharePreference.from(context);
        schedule = deviceManager.getBedtimeSettings();
        // A missing setting becomes a new default instance, and a missing bed time is copied from
        // a fresh default, so refreshTime can call formatClock without a null check.
        if (schedule == null) schedule = new BedtimeSettings();
        if (schedule.getBedTime() == null) {
            schedule.setBedTime(new BedtimeSettings().getBedTime());
        }
        refreshTime();
        showDays(schedule.getBedTimeDays());
        binding.container.setOnClickListener(NotificationDetailFragment.this::onTimeFieldClicked);
    }

    private void onTimeFieldClicked(View v) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        showTimePicker(this.requireActivity().getSupportFragmentManager(), currentTimeText);
    }

    private void showTimePicker(FragmentManager fragmentManager, String pickerTime) {
        // Passing this as the listener routes the picked time to onTimeSet.
        new TimePickerFragment(context, false, pickerTime, null, null, this).show(fragmentManager, "");
    }

    private void highlightChip(TextView chip, String schedule) {
        // Uses substring matching: a chip tagged "X" is selected for the text "X,Y". Null or blank
        // text clears every chip.
        if (schedule != null && !schedule.trim().isEmpty() && schedule.contains(chip.getTag().toString())) {
            chip.setSelected(true);
        } else {
            chip.setSelected(false);
        }
    }

    private Time parseTime(String dateString) {
        // Each part reparses the same trimmed text from the pattern h:mm a. The hour uses the
        // 12-hour field hh, so the marker from "a" is kept separately. parseInt throws
        // NumberFormatException if the output is not numeric.
        int hour = Integer.parseInt(AppUtilsKt.formatDate(dateString.trim(), "h:mm a", "hh"));
        int minute = Integer.parseInt(AppUtilsKt.formatDate(dateString.trim(), "h:mm a", "mm"));
        String meridian = AppUtilsKt.formatDate(dateString.trim(), "h:mm a", "a");
        return new Time(hour, minute, meridian);
    }

    public String getSelectedValue() {
        // Reads the chosen days from the separately bound weekdays layout.
        return ScheduleUtils.buildSelectedDays(timePickerBinding);
    }

    public void showDays(String schedule) {
        // highlight week days
        highlightChip(binding.weekdaysLayout.thursdayText, schedule);
        highlightChip(binding.weekdaysLayout.tuesdayText, schedule);
        highlightChip(binding.weekdaysLayout.saturdayText, schedule);
        highlightChip(binding.weekdaysLayout.sundayText, schedule);
        highlightChip(binding.weekdaysLayout.fridayText, schedule);
        highlightChip(binding.weekdaysLayout.mondayText, schedule);
        highlightChip(binding.weekdaysLayout.wednesdayText, schedule);
    }

    public void refreshTime() {
        currentTimeText = schedule.getBedTime().formatClock();
        // Only a blank summary is filled, so text already shown, such as a time set by onTimeSet,
        // is not overwritten.
        if (binding.summaryText.getText().toString().trim().length() == 0)
            binding.summaryText.setText(currentTimeText);
    }

    public void saveSchedule(String selectedDays) {
        // An empty selection shows a message dialog and saves nothing.
        if (selectedDays.isEmpty()) {
            DialogManager dialogManager = new DialogManager(context);
            dialogManager.showMessageWithAction(getString(2131951966), getString(2131952303), null);
        } else {
            // onTimeSet updated this same schedule object, so a picked time is saved here together
            // with the days.
            schedule.setBedTimeDays(selectedDays);
            deviceManager.setBedtimeSettings(schedule);
            // The reminder alarm is scheduled after the settings are written.
            ScheduleUtils.setAlarmForBedTimeReminder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131492951, container, false);
        // A second binding over the weekdays layout root gives getSelectedValue its own handle on
        // the day chips.
        timePickerBinding = DataBindingUtil.bind(binding.weekdaysLayout.getRoot());
        initView();
        return binding.getRoot();
    }

    @Override
    public void onTimeSet(boolean isTimePicked, String selectedTime) {
        Time time = parseTime(selectedTime);
        // Only memory changes here; the new time reaches storage when saveSchedule runs.
        schedule.setBedTime(time);
        currentTimeText = schedule.getBedTime().formatClock();
        // Shows the picked time as HH:mm when the device uses 24-hour format, otherwise as h:mm a.
        binding.summaryText.setText(AppUtilsKt.formatDate(selectedTime, "h:mm a", (DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a")));
    }

}
