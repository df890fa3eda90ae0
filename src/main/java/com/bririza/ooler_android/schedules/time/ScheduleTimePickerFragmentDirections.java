/*
 * Gives the time picker screen the same two pass-through actions: actionSetTemperature opens the
 * temperature picker with a Fahrenheit value, and actionSetEvent opens the time picker with an
 * Event. Both are built by ScheduleNavigationDirections.
 */
package com.bririza.ooler_android.schedules.time;

import com.bririza.ooler_android.Fahrenheit;
import com.bririza.ooler_android.ScheduleNavigationDirections;
import com.bririza.ooler_android.schedules.event.Event;

@SuppressWarnings("unchecked")
public class ScheduleTimePickerFragmentDirections {
    private ScheduleTimePickerFragmentDirections() {
    }

    public static ScheduleNavigationDirections.TemperaturePickerAction actionSetTemperature(
        Fahrenheit temperature) {
        return ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(temperature);
    }

    public static ScheduleNavigationDirections.TimePickerAction actionSetEvent(Event event) {
        return ScheduleNavigationDirections.actionGlobalScheduleTimePicker(event);
    }
}
