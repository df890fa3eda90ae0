/*
 * Carries the time picker screen's arguments: a required, non-null Event under "event" and an
 * optional boolean under "is24HourFormat" that defaults to false. Each factory reads both from a
 * Bundle or a SavedStateHandle and fills in false when the flag is absent, so the map always holds
 * the flag afterwards. toBundle and toSavedStateHandle always write the flag but write the event
 * only when the map holds it. Equality and hashing cover both values.
 */
package com.bririza.ooler_android.schedules.time;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bririza.ooler_android.schedules.event.Event;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleTimePickerFragmentArgs implements NavArgs {
    /**
     * Holds the Event and the flag as a boxed Boolean; getIs24HourFormat unboxes the flag on every
     * call.
     */
    private final HashMap arguments = new HashMap();

    private ScheduleTimePickerFragmentArgs() {
    }

    private ScheduleTimePickerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ScheduleTimePickerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ScheduleTimePickerFragmentArgs __result = new ScheduleTimePickerFragmentArgs();
        if (savedStateHandle.contains("event")) {
            Event event;
            event = (Event) savedStateHandle.get("event");
            // A key holding null is rejected here, so getEvent never returns null on an instance
            // built by this factory.
            if (event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("event", event);
        } else {
            throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("is24HourFormat")) {
            boolean is24HourFormat;
            // Casts the stored value to Boolean before unboxing it; a value of another type under
            // this key throws ClassCastException.
            is24HourFormat = (Boolean) savedStateHandle.get("is24HourFormat");
            __result.arguments.put("is24HourFormat", is24HourFormat);
        } else {
            // Storing the default here means getIs24HourFormat always finds a value to unbox after
            // either factory has run.
            __result.arguments.put("is24HourFormat", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ScheduleTimePickerFragmentArgs fromBundle(Bundle bundle) {
        ScheduleTimePickerFragmentArgs __result = new ScheduleTimePickerFragmentArgs();
        bundle.setClassLoader(ScheduleTimePickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("event")) {
            Event event;
            // Checks the declared Event class, not the stored object, so the same branch runs on
            // every call for a given Event type.
            if (Parcelable.class.isAssignableFrom(Event.class)
                    || Serializable.class.isAssignableFrom(Event.class)) {
                event = (Event) bundle.get("event");
            } else {
                throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("event", event);
        } else {
            throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("is24HourFormat")) {
            boolean is24HourFormat;
            // Reads the flag only when the key is present, so the default of false comes from the
            // else branch, not from getBoolean.
            is24HourFormat = bundle.getBoolean("is24HourFormat");
            __result.arguments.put("is24HourFormat", is24HourFormat);
        } else {
            __result.arguments.put("is24HourFormat", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Event getEvent() {
        return (Event) arguments.get("event");
    }

    @SuppressWarnings("unchecked")
    public boolean getIs24HourFormat() {
        // This unboxing relies on the factories always putting the flag in the map; the class can
        // only be built through them.
        return (boolean) arguments.get("is24HourFormat");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("event")) {
            Event event = (Event) arguments.get("event");
            // A null event takes the Parcelable path, since casting null to Parcelable always
            // succeeds. Serializable is used only for a non-null event of a class that is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
                __result.putParcelable("event", Parcelable.class.cast(event));
            } else if (Serializable.class.isAssignableFrom(Event.class)) {
                __result.putSerializable("event", Serializable.class.cast(event));
            } else {
                throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("is24HourFormat")) {
            boolean is24HourFormat = (boolean) arguments.get("is24HourFormat");
            __result.putBoolean("is24HourFormat", is24HourFormat);
        } else {
            // Writes false when the flag is absent, so the Bundle always carries it even though
            // the event is written only when present.
            __result.putBoolean("is24HourFormat", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("event")) {
            Event event = (Event) arguments.get("event");
            if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
                __result.set("event", Parcelable.class.cast(event));
            } else if (Serializable.class.isAssignableFrom(Event.class)) {
                __result.set("event", Serializable.class.cast(event));
            } else {
                throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("is24HourFormat")) {
            boolean is24HourFormat = (boolean) arguments.get("is24HourFormat");
            __result.set("is24HourFormat", is24HourFormat);
        } else {
            // Mirrors toBundle, so a handle written here always carries the flag and reads back
            // through fromSavedStateHandle unchanged.
            __result.set("is24HourFormat", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScheduleTimePickerFragmentArgs that = (ScheduleTimePickerFragmentArgs) object;
        if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
            return false;
        }
        if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
            return false;
        }
        // Compares key presence before values, as for the event. After either factory both
        // instances hold the key, so only the values decide.
        if (arguments.containsKey("is24HourFormat") != that.arguments.containsKey("is24HourFormat")) {
            return false;
        }
        if (getIs24HourFormat() != that.getIs24HourFormat()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
        // With a null event and a true flag: the first step gives 31 * 1 + 0 = 31, and this step
        // gives 31 * 31 + 1 = 962.
        result = 31 * result + (getIs24HourFormat() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleTimePickerFragmentArgs{"
                + "event=" + getEvent()
                + ", is24HourFormat=" + getIs24HourFormat()
                + "}";
    }
}
