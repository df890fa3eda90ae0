/*
 * Gives the temperature picker screen its outgoing actions by calling the global actions in
 * ScheduleNavigationDirections. One opens the temperature picker with a Fahrenheit value and the
 * other opens the time picker with an Event. The private constructor leaves only the static
 * methods.
 */
package com.bririza.ooler_android.schedules.temperature;

import com.bririza.ooler_android.Fahrenheit;
import com.bririza.ooler_android.ScheduleNavigationDirections;
import com.bririza.ooler_android.schedules.event.Event;

@SuppressWarnings("unchecked")
public class ScheduleTemperaturePickerFragmentDirections {
    private ScheduleTemperaturePickerFragmentDirections() {
    }

    public static ScheduleNavigationDirections.TemperaturePickerAction actionSetTemperature(
        Fahrenheit temperature) {
        return ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(temperature);
    }

    public static ScheduleNavigationDirections.TimePickerAction actionSetEvent(Event event) {
        return ScheduleNavigationDirections.actionGlobalScheduleTimePicker(event);
    }
}
