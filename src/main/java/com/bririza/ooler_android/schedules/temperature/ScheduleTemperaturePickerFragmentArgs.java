/*
 * Carries one required, non-null Fahrenheit value under the key "temperature" to the temperature
 * picker screen. The two factories read it from a Bundle or a SavedStateHandle. They throw
 * IllegalArgumentException when the key is absent or holds null, and the getter and the two
 * writers then work from a private map. Before each read or write, reflection on the Fahrenheit
 * class checks whether it is Parcelable or Serializable, and the result picks the matching storage
 * call or an UnsupportedOperationException.
 */
package com.bririza.ooler_android.schedules.temperature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bririza.ooler_android.Fahrenheit;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleTemperaturePickerFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value; only the factories and the copying constructor fill it.
     */
    private final HashMap arguments = new HashMap();

    private ScheduleTemperaturePickerFragmentArgs() {
    }

    private ScheduleTemperaturePickerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ScheduleTemperaturePickerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ScheduleTemperaturePickerFragmentArgs __result = new ScheduleTemperaturePickerFragmentArgs();
        if (savedStateHandle.contains("temperature")) {
            Fahrenheit temperature;
            temperature = (Fahrenheit) savedStateHandle.get("temperature");
            // Having the key is not enough: a stored null is rejected here, which keeps the
            // non-null rule that getTemperature and equals rely on.
            if (temperature == null) {
                throw new IllegalArgumentException("Argument \"temperature\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("temperature", temperature);
        } else {
            throw new IllegalArgumentException("Required argument \"temperature\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ScheduleTemperaturePickerFragmentArgs fromBundle(Bundle bundle) {
        ScheduleTemperaturePickerFragmentArgs __result = new ScheduleTemperaturePickerFragmentArgs();
        bundle.setClassLoader(ScheduleTemperaturePickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("temperature")) {
            Fahrenheit temperature;
            // The test is on the declared class, not on the stored object, so the same branch runs
            // on every call. If Fahrenheit were neither type, every read would throw before the
            // value is looked at.
            if (Parcelable.class.isAssignableFrom(Fahrenheit.class)
                    || Serializable.class.isAssignableFrom(Fahrenheit.class)) {
                // bundle.get returns whatever object sits under the key, and the cast throws
                // ClassCastException if that object is of some other type.
                temperature = (Fahrenheit) bundle.get("temperature");
            } else {
                throw new UnsupportedOperationException(Fahrenheit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (temperature == null) {
                throw new IllegalArgumentException("Argument \"temperature\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("temperature", temperature);
        } else {
            throw new IllegalArgumentException("Required argument \"temperature\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Fahrenheit getTemperature() {
        return (Fahrenheit) arguments.get("temperature");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("temperature")) {
            Fahrenheit temperature = (Fahrenheit) arguments.get("temperature");
            // A null value also takes the Parcelable path, because Parcelable.class.cast(null)
            // succeeds whatever Fahrenheit implements. Serializable is tried only for a non-null
            // value of a class that is not Parcelable.
            if (Parcelable.class.isAssignableFrom(Fahrenheit.class) || temperature == null) {
                __result.putParcelable("temperature", Parcelable.class.cast(temperature));
            } else if (Serializable.class.isAssignableFrom(Fahrenheit.class)) {
                __result.putSerializable("temperature", Serializable.class.cast(temperature));
            } else {
                throw new UnsupportedOperationException(Fahrenheit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("temperature")) {
            Fahrenheit temperature = (Fahrenheit) arguments.get("temperature");
            if (Parcelable.class.isAssignableFrom(Fahrenheit.class) || temperature == null) {
                // Uses the same type choice as toBundle, so a handle written here reads back
                // through fromSavedStateHandle with an equal value.
                __result.set("temperature", Parcelable.class.cast(temperature));
            } else if (Serializable.class.isAssignableFrom(Fahrenheit.class)) {
                __result.set("temperature", Serializable.class.cast(temperature));
            } else {
                throw new UnsupportedOperationException(Fahrenheit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ScheduleTemperaturePickerFragmentArgs that = (ScheduleTemperaturePickerFragmentArgs) object;
        if (arguments.containsKey("temperature") != that.arguments.containsKey("temperature")) {
            return false;
        }
        // Compares with Fahrenheit.equals after the key check, so two instances match only when
        // both hold equal temperatures, or both hold null.
        if (getTemperature() != null ? !getTemperature().equals(that.getTemperature()) : that.getTemperature() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null temperature adds 0, giving 31; otherwise the result is 31 plus the temperature's
        // own hash code.
        result = 31 * result + (getTemperature() != null ? getTemperature().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleTemperaturePickerFragmentArgs{"
                + "temperature=" + getTemperature()
                + "}";
    }
}
