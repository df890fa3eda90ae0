package com.bririza.ooler_android.schedules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririza.ooler_android.schedules.legacy.ScheduleModel;

/**
 * The list screen's action to the editor, by the name ScheduleListFragment calls. Its body stands in
 * ScheduleFragmentDirections.
 */
public class ScheduleListFragmentDirections {
    private ScheduleListFragmentDirections() {
    }

    @NonNull
    public static ScheduleFragmentDirections.ScheduleOverviewArgs actionScheduleListFragmentToScheduleOverview(
            @NonNull ScheduleModel[] existingSchedules, @NonNull String deviceName, @Nullable ScheduleModel schedule) {
        return ScheduleFragmentDirections.toScheduleOverview(existingSchedules, deviceName, schedule);
    }
}
