/*
 * Carries the three arguments of the waketime screen: a waketime event, a bedtime Time and an
 * array of custom events. An instance comes only from fromBundle or fromSavedState. Both require
 * all three keys and reject a null waketime or bedtime, then store the values in a map keyed by
 * argument name. The getters read that map, and toBundle and toSavedState write it back under the
 * same names, so a round trip through either keeps the keys and values.
 */
package com.bririza.ooler_android.schedules.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bririza.ooler_android.Time;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ScheduleWaketimeArgs implements NavArgs {
    /**
     * Raw map from argument name to value; after either factory it holds all three keys, though
     * customEvents may map to null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private constructors leave the two static factories as the only way to build an instance.
     */
    private ScheduleWaketimeArgs() {
    }

    private ScheduleWaketimeArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ScheduleWaketimeArgs fromBundle(@NonNull Bundle bundle) {
        ScheduleWaketimeArgs __result = new ScheduleWaketimeArgs();
        // Unparceling app classes such as Event.Waketime and Time needs the app's class loader;
        // without it, bundle.get can fail to find those classes.
        bundle.setClassLoader(ScheduleWaketimeArgs.class.getClassLoader());
        if (bundle.containsKey("waketime")) {
            // Checks the declared class, not the stored value: a type that is neither Parcelable
            // nor Serializable throws UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(Event.Waketime.class) || Serializable.class.isAssignableFrom(Event.Waketime.class)) {
                Event.Waketime waketime = (Event.Waketime) bundle.get("waketime");
                // A present key holding null is rejected with IllegalArgumentException, just like
                // a missing key.
                if (waketime == null) {
                    throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("waketime", waketime);
            } else {
                throw new UnsupportedOperationException(Event.Waketime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"waketime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bedtime")) {
            // bedtime goes through the same class check and null check as waketime.
            if (Parcelable.class.isAssignableFrom(Time.class) || Serializable.class.isAssignableFrom(Time.class)) {
                Time bedtime = (Time) bundle.get("bedtime");
                if (bedtime == null) {
                    throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("bedtime", bedtime);
            } else {
                throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bedtime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("customEvents")) {
            // getParcelableArray returns a Parcelable[] that cannot be cast to Event.Custom[], so
            // the elements are copied into a new typed array. System.arraycopy throws
            // ArrayStoreException if any element is not an Event.Custom. With three parcelables,
            // the result is an Event.Custom[3] holding the same objects.
            Parcelable[] __array = bundle.getParcelableArray("customEvents");
            Event.Custom[] customEvents;
            if (__array != null) {
                customEvents = new Event.Custom[__array.length];
                System.arraycopy(__array, 0, customEvents, 0, __array.length);
            } else {
                // A null array stays null; unlike waketime and bedtime, no null check applies
                // here.
                customEvents = null;
            }
            __result.arguments.put("customEvents", customEvents);
        } else {
            throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ScheduleWaketimeArgs fromSavedState(@NonNull SavedStateHandle savedStateHandle) {
        // SavedStateHandle holds the objects themselves, so there is no class loader step or check
        // on the class, and each value is cast directly.
        ScheduleWaketimeArgs __result = new ScheduleWaketimeArgs();
        if (savedStateHandle.contains("waketime")) {
            Event.Waketime waketime = (Event.Waketime) savedStateHandle.get("waketime");
            if (waketime == null) {
                throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("waketime", waketime);
        } else {
            throw new IllegalArgumentException("Required argument \"waketime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("bedtime")) {
            Time bedtime = (Time) savedStateHandle.get("bedtime");
            if (bedtime == null) {
                throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bedtime", bedtime);
        } else {
            throw new IllegalArgumentException("Required argument \"bedtime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("customEvents")) {
            // The stored value is cast straight to Event.Custom[]; a value of another array type
            // throws ClassCastException.
            Event.Custom[] customEvents = (Event.Custom[]) savedStateHandle.get("customEvents");
            __result.arguments.put("customEvents", customEvents);
        } else {
            throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Time getBedtime() {
        // Not null after either factory, because both reject a null bedtime.
        return (Time) this.arguments.get("bedtime");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Event.Custom[] getCustomEvents() {
        // May be null, since both factories accept a null customEvents value.
        return (Event.Custom[]) this.arguments.get("customEvents");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Event.Waketime getWaketime() {
        return (Event.Waketime) this.arguments.get("waketime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Keys absent from the map are skipped; after either factory, all three are present.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("waketime")) {
            Event.Waketime waketime = (Event.Waketime) this.arguments.get("waketime");
            // A Parcelable class, or a null value, is written with putParcelable, and a
            // Serializable class with putSerializable; any other type throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Event.Waketime.class) || waketime == null) {
                __result.putParcelable("waketime", (Parcelable) Parcelable.class.cast(waketime));
            } else if (Serializable.class.isAssignableFrom(Event.Waketime.class)) {
                __result.putSerializable("waketime", (Serializable) Serializable.class.cast(waketime));
            } else {
                throw new UnsupportedOperationException(Event.Waketime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("bedtime")) {
            Time bedtime = (Time) this.arguments.get("bedtime");
            if (Parcelable.class.isAssignableFrom(Time.class) || bedtime == null) {
                __result.putParcelable("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
            } else if (Serializable.class.isAssignableFrom(Time.class)) {
                __result.putSerializable("bedtime", (Serializable) Serializable.class.cast(bedtime));
            } else {
                throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("customEvents")) {
            Event.Custom[] customEvents = (Event.Custom[]) this.arguments.get("customEvents");
            // putParcelableArray takes the Event.Custom[] directly, which requires Event.Custom to
            // be Parcelable; fromBundle reads it back with getParcelableArray.
            __result.putParcelableArray("customEvents", customEvents);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedState() {
        // Mirrors toBundle but stores the values in a new SavedStateHandle, which fromSavedState
        // reads back under the same keys.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("waketime")) {
            Event.Waketime waketime = (Event.Waketime) this.arguments.get("waketime");
            if (Parcelable.class.isAssignableFrom(Event.Waketime.class) || waketime == null) {
                __result.set("waketime", (Parcelable) Parcelable.class.cast(waketime));
            } else if (Serializable.class.isAssignableFrom(Event.Waketime.class)) {
                __result.set("waketime", (Serializable) Serializable.class.cast(waketime));
            } else {
                throw new UnsupportedOperationException(Event.Waketime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("bedtime")) {
            Time bedtime = (Time) this.arguments.get("bedtime");
            if (Parcelable.class.isAssignableFrom(Time.class) || bedtime == null) {
                __result.set("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
            } else if (Serializable.class.isAssignableFrom(Time.class)) {
                __result.set("bedtime", (Serializable) Serializable.class.cast(bedtime));
            } else {
                throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("customEvents")) {
            Event.Custom[] customEvents = (Event.Custom[]) this.arguments.get("customEvents");
            // The array is stored as is, so fromSavedState gets back an Event.Custom[] it can cast
            // directly.
            __result.set("customEvents", customEvents);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScheduleWaketimeArgs that = (ScheduleWaketimeArgs) object;
        // Compares key presence and then value for waketime, bedtime and customEvents in turn,
        // treating null as equal to null; no action id takes part.
        if (this.arguments.containsKey("waketime") != that.arguments.containsKey("waketime")) {
            return false;
        }
        if (getWaketime() != null ? !getWaketime().equals(that.getWaketime()) : that.getWaketime() != null) {
            return false;
        }
        if (this.arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
            return false;
        }
        if (getBedtime() != null ? !getBedtime().equals(that.getBedtime()) : that.getBedtime() != null) {
            return false;
        }
        if (this.arguments.containsKey("customEvents") != that.arguments.containsKey("customEvents")) {
            return false;
        }
        if (getCustomEvents() != null ? !getCustomEvents().equals(that.getCustomEvents()) : that.getCustomEvents() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getWaketime() != null ? getWaketime().hashCode() : 0);
        result = 31 * result + (getBedtime() != null ? getBedtime().hashCode() : 0);
        // Arrays.hashCode gives 0 for a null array and 1 for an empty one. For a waketime hash w,
        // a bedtime hash b and an empty array, the result is 31 * (31 * (31 + w) + b) + 1.
        result = 31 * result + (Arrays.hashCode(getCustomEvents()));
        return result;
    }

    @Override
    public String toString() {
        // The label reads ScheduleWaketimeFragmentArgs, and customEvents prints as the array's
        // default Object text rather than its elements.
        return "ScheduleWaketimeFragmentArgs{"
                + "waketime=" + getWaketime()
                + ", bedtime=" + getBedtime()
                + ", customEvents=" + getCustomEvents()
                + "}";
    }
}
