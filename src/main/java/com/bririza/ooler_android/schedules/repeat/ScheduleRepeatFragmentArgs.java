/*
 * Carries one required int array, under the key "existingRepeatSetting", to the repeat screen.
 * Each factory reads it from a Bundle or a SavedStateHandle into a private map and throws
 * IllegalArgumentException when the key is absent. The getter and the two writers then read that
 * map. Equality and hashing go by array contents, so two instances holding separate but equal
 * arrays match.
 */
package com.bririza.ooler_android.schedules.repeat;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ScheduleRepeatFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ScheduleRepeatFragmentArgs() {
    }

    private ScheduleRepeatFragmentArgs(HashMap argumentsMap) {
        // Copies the map's entries into this instance's own map; the arrays they refer to are
        // shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ScheduleRepeatFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ScheduleRepeatFragmentArgs __result = new ScheduleRepeatFragmentArgs();
        // Only the key's presence is checked; a key holding null is stored as is, and the getter
        // then returns null.
        if (savedStateHandle.contains("existingRepeatSetting")) {
            int[] existingRepeatSetting;
            existingRepeatSetting = (int[]) savedStateHandle.get("existingRepeatSetting");
            __result.arguments.put("existingRepeatSetting", existingRepeatSetting);
        } else {
            throw new IllegalArgumentException("Required argument \"existingRepeatSetting\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ScheduleRepeatFragmentArgs fromBundle(Bundle bundle) {
        ScheduleRepeatFragmentArgs __result = new ScheduleRepeatFragmentArgs();
        // Sets the class loader before any read so that values in the bundle can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(ScheduleRepeatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("existingRepeatSetting")) {
            int[] existingRepeatSetting;
            existingRepeatSetting = bundle.getIntArray("existingRepeatSetting");
            __result.arguments.put("existingRepeatSetting", existingRepeatSetting);
        } else {
            throw new IllegalArgumentException("Required argument \"existingRepeatSetting\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int[] getExistingRepeatSetting() {
        // Returns the stored array itself, so a caller's edits to it also show up in later
        // toBundle and toSavedStateHandle output.
        return (int[]) arguments.get("existingRepeatSetting");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when the map holds it, and either factory always puts it there,
        // so the output reads back through fromBundle.
        if (arguments.containsKey("existingRepeatSetting")) {
            int[] existingRepeatSetting = (int[]) arguments.get("existingRepeatSetting");
            __result.putIntArray("existingRepeatSetting", existingRepeatSetting);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("existingRepeatSetting")) {
            int[] existingRepeatSetting = (int[]) arguments.get("existingRepeatSetting");
            __result.set("existingRepeatSetting", existingRepeatSetting);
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
        ScheduleRepeatFragmentArgs that = (ScheduleRepeatFragmentArgs) object;
        if (arguments.containsKey("existingRepeatSetting") != that.arguments.containsKey("existingRepeatSetting")) {
            return false;
        }
        // Arrays.equals compares element by element and counts two null arrays as equal.
        if (!Arrays.equals(getExistingRepeatSetting(), that.getExistingRepeatSetting())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For {1, 2}, Arrays.hashCode gives 31 * (31 * 1 + 1) + 2 = 994, so the result is 31 + 994
        // = 1025. A null array gives 0, so the result is 31.
        result = 31 * result + Arrays.hashCode(getExistingRepeatSetting());
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleRepeatFragmentArgs{"
                + "existingRepeatSetting=" + getExistingRepeatSetting()
                + "}";
    }
}
