/*
 * Carries the arguments for the schedule-name screen in a key-to-value map: currentName, a string
 * that may be null, and existingScheduleNames, a string array that must not be null. Instances are
 * built by the two static readers, which reject a missing key or a null array with
 * IllegalArgumentException. toBundle and toSavedStateHandle write the same keys back, so values
 * written by one side read back unchanged on the matching reader.
 */
package com.bririza.ooler_android.schedules.name;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ScheduleNameFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; the getters cast on read, so a value of the wrong type
   * surfaces there as a ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleNameFragmentArgs() {
  }

  private ScheduleNameFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleNameFragmentArgs __args = new ScheduleNameFragmentArgs();
    // currentName must be present, but its value may be null, unlike existingScheduleNames below.
    if (savedStateHandle.contains("currentName")) {
      String currentName;
      currentName = savedStateHandle.get("currentName");
      __args.arguments.put("currentName", currentName);
    } else {
      throw new IllegalArgumentException("Required argument \"currentName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("existingScheduleNames")) {
      String[] existingScheduleNames;
      existingScheduleNames = savedStateHandle.get("existingScheduleNames");
      // A key that is present but holds a null array is rejected; the bundle reader repeats this
      // check after getStringArray.
      if (existingScheduleNames == null) {
        throw new IllegalArgumentException("Argument \"existingScheduleNames\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("existingScheduleNames", existingScheduleNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingScheduleNames\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleNameFragmentArgs __args = new ScheduleNameFragmentArgs();
    // Set before reading, so any values unparcelled from the bundle resolve their classes through
    // this class's loader.
    bundle.setClassLoader(ScheduleNameFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("currentName")) {
      String currentName;
      currentName = bundle.getString("currentName");
      __args.arguments.put("currentName", currentName);
    } else {
      throw new IllegalArgumentException("Required argument \"currentName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("existingScheduleNames")) {
      String[] existingScheduleNames;
      existingScheduleNames = bundle.getStringArray("existingScheduleNames");
      if (existingScheduleNames == null) {
        throw new IllegalArgumentException("Argument \"existingScheduleNames\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("existingScheduleNames", existingScheduleNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingScheduleNames\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCurrentName() {
    return (String) arguments.get("currentName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getExistingScheduleNames() {
    // Returns the stored array itself, not a copy, so edits to it change these arguments.
    return (String[]) arguments.get("existingScheduleNames");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only keys present in the map are written; after either reader both keys are always present.
    if (arguments.containsKey("currentName")) {
      String currentName = (String) arguments.get("currentName");
      __outBundle.putString("currentName", currentName);
    }
    if (arguments.containsKey("existingScheduleNames")) {
      String[] existingScheduleNames = (String[]) arguments.get("existingScheduleNames");
      __outBundle.putStringArray("existingScheduleNames", existingScheduleNames);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle, so fromSavedStateHandle accepts its
    // output.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("currentName")) {
      String currentName = (String) arguments.get("currentName");
      __outSavedStateHandle.set("currentName", currentName);
    }
    if (arguments.containsKey("existingScheduleNames")) {
      String[] existingScheduleNames = (String[]) arguments.get("existingScheduleNames");
      __outSavedStateHandle.set("existingScheduleNames", existingScheduleNames);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleNameFragmentArgs that = (ScheduleNameFragmentArgs) object;
    // Key presence is compared before the values, so a key holding null still differs from an
    // absent key.
    if (arguments.containsKey("currentName") != that.arguments.containsKey("currentName")) {
      return false;
    }
    if (getCurrentName() != null ? !getCurrentName().equals(that.getCurrentName()) : that.getCurrentName() != null) {
      return false;
    }
    if (arguments.containsKey("existingScheduleNames") != that.arguments.containsKey("existingScheduleNames")) {
      return false;
    }
    if (getExistingScheduleNames() != null ? !getExistingScheduleNames().equals(that.getExistingScheduleNames()) : that.getExistingScheduleNames() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With currentName null and an empty array: 31*1+0 = 31, then 31*31 plus Arrays.hashCode of
    // the empty array (1) = 962.
    result = 31 * result + (getCurrentName() != null ? getCurrentName().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getExistingScheduleNames());
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleNameFragmentArgs{"
        + "currentName=" + getCurrentName()
        + ", existingScheduleNames=" + getExistingScheduleNames()
        + "}";
  }
}
