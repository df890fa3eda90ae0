/*
 * Carries the arguments for the schedule overview screen: a required, non-null ScheduleModel
 * array, a required, non-null device name, and a schedule that must be present but may be null.
 * The static readers fill a key-to-value map from a Bundle or a SavedStateHandle and throw
 * IllegalArgumentException for a missing key or a forbidden null. The writers put the same keys
 * back, choosing Parcelable or Serializable storage for the single schedule by checking
 * ScheduleModel's type at run time. Equality and hashing cover all three values, and the array is
 * compared element by element.
 */
package com.bririza.ooler_android.schedules.overview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bririza.ooler_android.schedules.legacy.ScheduleModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ScheduleOverviewFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; the getters cast on read and return the stored objects
   * themselves.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleOverviewFragmentArgs() {
  }

  private ScheduleOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleOverviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleOverviewFragmentArgs __args = new ScheduleOverviewFragmentArgs();
    // Each of the three keys must be present, and only schedule may hold null.
    if (savedStateHandle.contains("existingSchedules")) {
      ScheduleModel[] existingSchedules;
      existingSchedules = savedStateHandle.get("existingSchedules");
      if (existingSchedules == null) {
        throw new IllegalArgumentException("Argument \"existingSchedules\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("existingSchedules", existingSchedules);
    } else {
      throw new IllegalArgumentException("Required argument \"existingSchedules\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deviceName")) {
      String deviceName;
      deviceName = savedStateHandle.get("deviceName");
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("schedule")) {
      ScheduleModel schedule;
      // Unlike the other two values, schedule is stored without a null check.
      schedule = savedStateHandle.get("schedule");
      __args.arguments.put("schedule", schedule);
    } else {
      throw new IllegalArgumentException("Required argument \"schedule\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleOverviewFragmentArgs __args = new ScheduleOverviewFragmentArgs();
    // Set first, so the ScheduleModel values inside the bundle are unparcelled with this class's
    // loader.
    bundle.setClassLoader(ScheduleOverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("existingSchedules")) {
      ScheduleModel[] existingSchedules;
      // The bundle returns a Parcelable[], which cannot be cast to ScheduleModel[], so the
      // elements are copied into an array of the right type; System.arraycopy throws
      // ArrayStoreException if any element is not a ScheduleModel.
      Parcelable[] __array = bundle.getParcelableArray("existingSchedules");
      if (__array != null) {
        existingSchedules = new ScheduleModel[__array.length];
        System.arraycopy(__array, 0, existingSchedules, 0, __array.length);
      } else {
        existingSchedules = null;
      }
      // Reached with null when getParcelableArray returned null, so a key that is present but
      // holds a null array is rejected.
      if (existingSchedules == null) {
        throw new IllegalArgumentException("Argument \"existingSchedules\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("existingSchedules", existingSchedules);
    } else {
      throw new IllegalArgumentException("Required argument \"existingSchedules\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deviceName")) {
      String deviceName;
      deviceName = bundle.getString("deviceName");
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("schedule")) {
      ScheduleModel schedule;
      // The check tests the class, not the value, so a present key that holds null passes and is
      // stored as null.
      if (Parcelable.class.isAssignableFrom(ScheduleModel.class) || Serializable.class.isAssignableFrom(ScheduleModel.class)) {
        // Reads the value untyped and casts it, which works whichever way toBundle stored it.
        schedule = (ScheduleModel) bundle.get("schedule");
      } else {
        throw new UnsupportedOperationException(ScheduleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __args.arguments.put("schedule", schedule);
    } else {
      throw new IllegalArgumentException("Required argument \"schedule\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceName() {
    // Never null after either reader, because both reject a null device name.
    return (String) arguments.get("deviceName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScheduleModel[] getExistingSchedules() {
    return (ScheduleModel[]) arguments.get("existingSchedules");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ScheduleModel getSchedule() {
    // Null when the caller passed a null schedule; the key itself is always present after either
    // reader.
    return (ScheduleModel) arguments.get("schedule");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only keys present in the map are written; after either reader all three keys are present.
    if (arguments.containsKey("existingSchedules")) {
      ScheduleModel[] existingSchedules = (ScheduleModel[]) arguments.get("existingSchedules");
      __outBundle.putParcelableArray("existingSchedules", existingSchedules);
    }
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __outBundle.putString("deviceName", deviceName);
    }
    if (arguments.containsKey("schedule")) {
      ScheduleModel schedule = (ScheduleModel) arguments.get("schedule");
      // Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable; a null schedule also takes this branch, since casting null succeeds for either
      // interface.
      if (Parcelable.class.isAssignableFrom(ScheduleModel.class) || schedule == null) {
        __outBundle.putParcelable("schedule", (Parcelable) Parcelable.class.cast(schedule));
      } else if (Serializable.class.isAssignableFrom(ScheduleModel.class)) {
        __outBundle.putSerializable("schedule", (Serializable) Serializable.class.cast(schedule));
      } else {
        throw new UnsupportedOperationException(ScheduleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleOverviewFragmentArgs that = (ScheduleOverviewFragmentArgs) object;
    // Key presence is compared before each value, so an absent key never matches a key that holds
    // null.
    if (arguments.containsKey("existingSchedules") != that.arguments.containsKey("existingSchedules")) {
      return false;
    }
    // Arrays.equals compares the length and then each element with equals, which matches the
    // Arrays.hashCode used in hashCode.
    if (!Arrays.equals(getExistingSchedules(), that.getExistingSchedules())) {
      return false;
    }
    if (arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
      return false;
    }
    if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
      return false;
    }
    if (arguments.containsKey("schedule") != that.arguments.containsKey("schedule")) {
      return false;
    }
    // Relies on ScheduleModel.equals to compare the nullable schedule.
    if (getSchedule() != null ? !getSchedule().equals(that.getSchedule()) : that.getSchedule() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("existingSchedules")) {
      ScheduleModel[] existingSchedules = (ScheduleModel[]) arguments.get("existingSchedules");
      __outSavedStateHandle.set("existingSchedules", existingSchedules);
    }
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __outSavedStateHandle.set("deviceName", deviceName);
    }
    if (arguments.containsKey("schedule")) {
      ScheduleModel schedule = (ScheduleModel) arguments.get("schedule");
      // Uses the same Parcelable-first choice as toBundle, so fromSavedStateHandle reads back the
      // same object types.
      if (Parcelable.class.isAssignableFrom(ScheduleModel.class) || schedule == null) {
        __outSavedStateHandle.set("schedule", (Parcelable) Parcelable.class.cast(schedule));
      } else if (Serializable.class.isAssignableFrom(ScheduleModel.class)) {
        __outSavedStateHandle.set("schedule", (Serializable) Serializable.class.cast(schedule));
      } else {
        throw new UnsupportedOperationException(ScheduleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an empty array, a deviceName of "" (hash 0) and a null schedule: 31+1 = 32, then
    // 32*31+0 = 992, then 992*31+0 = 30752.
    result = 31 * result + Arrays.hashCode(getExistingSchedules());
    result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
    result = 31 * result + (getSchedule() != null ? getSchedule().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleOverviewFragmentArgs{"
        + "existingSchedules=" + getExistingSchedules()
        + ", deviceName=" + getDeviceName()
        + ", schedule=" + getSchedule()
        + "}";
  }
}
