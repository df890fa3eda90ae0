/*
 * Holds the three navigation arguments of a destination as an androidx NavArgs object: a non-null
 * Event.Bedtime under "bedtime", a non-null Time under "waketime", and an Event.Custom array under
 * "customEvents" that may be null. fromBundle and fromSavedStateHandle read these keys and throw
 * IllegalArgumentException when a key is absent or when a non-null argument holds null. They store
 * the values in one private map. The getters, toBundle, toSavedStateHandle, equals, hashCode and
 * toString all read that same map. As a result, toBundle writes exactly the keys that fromBundle
 * expects to read back.
 */
package com.bririza.ooler_android.schedules.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bririza.ooler_android.Time;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ScheduleBedtimeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Whether a key is present is tracked separately from its
   * value, and the containsKey checks in the writers and in equals depend on that.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleBedtimeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScheduleBedtimeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries of the given map; the values are shared with that map, not duplicated.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleBedtimeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleBedtimeFragmentArgs __result = new ScheduleBedtimeFragmentArgs();
    // Keys are read in the order bedtime, waketime, customEvents, so the first missing or null one
    // decides which exception is thrown, and later keys are not read.
    if (savedStateHandle.contains("bedtime")) {
      Event.Bedtime bedtime;
      // The cast throws ClassCastException if the handle holds a value of another type under this
      // key; that happens before the null check runs.
      bedtime = (Event.Bedtime) savedStateHandle.get("bedtime");
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bedtime", bedtime);
    } else {
      throw new IllegalArgumentException("Required argument \"bedtime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("waketime")) {
      Time waketime;
      waketime = (Time) savedStateHandle.get("waketime");
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("waketime", waketime);
    } else {
      throw new IllegalArgumentException("Required argument \"waketime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("customEvents")) {
      Event.Custom[] customEvents;
      // Unlike the other two arguments, a null array is accepted and stored as null; only an
      // absent key is rejected.
      customEvents = (Event.Custom[]) savedStateHandle.get("customEvents");
      __result.arguments.put("customEvents", customEvents);
    } else {
      throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleBedtimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleBedtimeFragmentArgs __result = new ScheduleBedtimeFragmentArgs();
    // Must run before any get so the Bundle can unmarshal Event.Bedtime, Time and Event.Custom
    // values using this class's class loader.
    bundle.setClassLoader(ScheduleBedtimeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bedtime")) {
      Event.Bedtime bedtime;
      // Checks the declared class, not the stored value, so it throws only when Event.Bedtime is
      // neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(Event.Bedtime.class) && !Serializable.class.isAssignableFrom(Event.Bedtime.class)) {
        throw new UnsupportedOperationException(Event.Bedtime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      bedtime = (Event.Bedtime) bundle.get("bedtime");
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bedtime", bedtime);
    } else {
      throw new IllegalArgumentException("Required argument \"bedtime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("waketime")) {
      Time waketime;
      if (!Parcelable.class.isAssignableFrom(Time.class) && !Serializable.class.isAssignableFrom(Time.class)) {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      waketime = (Time) bundle.get("waketime");
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("waketime", waketime);
    } else {
      throw new IllegalArgumentException("Required argument \"waketime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("customEvents")) {
      Event.Custom[] customEvents;
      // The Bundle hands back a Parcelable[], so the elements are copied into a new Event.Custom[]
      // of the same length. System.arraycopy throws ArrayStoreException if any element is not an
      // Event.Custom.
      Parcelable[] __array = bundle.getParcelableArray("customEvents");
      if (__array != null) {
        customEvents = new Event.Custom[__array.length];
        System.arraycopy(__array, 0, customEvents, 0, __array.length);
      } else {
        // A key that is present but holds a null array is kept as null, matching
        // fromSavedStateHandle.
        customEvents = null;
      }
      __result.arguments.put("customEvents", customEvents);
    } else {
      throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Event.Bedtime getBedtime() {
    // Returns null only when the key is absent, which neither factory allows; the @NonNull mark
    // relies on that.
    return (Event.Bedtime) arguments.get("bedtime");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Event.Custom[] getCustomEvents() {
    // May return null, since both factories accept a null array. Returns the stored array itself,
    // so changes to its elements are seen by this object.
    return (Event.Custom[]) arguments.get("customEvents");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Time getWaketime() {
    return (Time) arguments.get("waketime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bedtime")) {
      Event.Bedtime bedtime = (Event.Bedtime) arguments.get("bedtime");
      // Uses putParcelable when the class is Parcelable or the value is null, because
      // Parcelable.class.cast(null) succeeds and stores a null. Otherwise it falls back to
      // putSerializable, and it throws only if the class is neither.
      if (Parcelable.class.isAssignableFrom(Event.Bedtime.class) || bedtime == null) {
        __result.putParcelable("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
      } else if (Serializable.class.isAssignableFrom(Event.Bedtime.class)) {
        __result.putSerializable("bedtime", (Serializable) Serializable.class.cast(bedtime));
      } else {
        throw new UnsupportedOperationException(Event.Bedtime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("waketime")) {
      Time waketime = (Time) arguments.get("waketime");
      if (Parcelable.class.isAssignableFrom(Time.class) || waketime == null) {
        __result.putParcelable("waketime", (Parcelable) Parcelable.class.cast(waketime));
      } else if (Serializable.class.isAssignableFrom(Time.class)) {
        __result.putSerializable("waketime", (Serializable) Serializable.class.cast(waketime));
      } else {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("customEvents")) {
      Event.Custom[] customEvents = (Event.Custom[]) arguments.get("customEvents");
      // This compiles only because Event.Custom is a Parcelable subtype, which lets the array pass
      // as Parcelable[]. A null array is stored as null.
      __result.putParcelableArray("customEvents", customEvents);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bedtime")) {
      Event.Bedtime bedtime = (Event.Bedtime) arguments.get("bedtime");
      // Same type dispatch as toBundle, but both branches call the same set method, so the cast
      // only fixes the static type of the value passed.
      if (Parcelable.class.isAssignableFrom(Event.Bedtime.class) || bedtime == null) {
        __result.set("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
      } else if (Serializable.class.isAssignableFrom(Event.Bedtime.class)) {
        __result.set("bedtime", (Serializable) Serializable.class.cast(bedtime));
      } else {
        throw new UnsupportedOperationException(Event.Bedtime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("waketime")) {
      Time waketime = (Time) arguments.get("waketime");
      if (Parcelable.class.isAssignableFrom(Time.class) || waketime == null) {
        __result.set("waketime", (Parcelable) Parcelable.class.cast(waketime));
      } else if (Serializable.class.isAssignableFrom(Time.class)) {
        __result.set("waketime", (Serializable) Serializable.class.cast(waketime));
      } else {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("customEvents")) {
      Event.Custom[] customEvents = (Event.Custom[]) arguments.get("customEvents");
      // Set by reference, so the handle and this object hold the same array.
      __result.set("customEvents", customEvents);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int __result = 1;
    // 31-based fold starting from 1. With hashes b, w and c for the three fields, the result is
    // 29791 + 961*b + 31*w + c, wrapping on int overflow. A null field adds 0, and so does a null
    // array through Arrays.hashCode.
    __result = 31 * __result + (getBedtime() != null ? getBedtime().hashCode() : 0);
    __result = 31 * __result + (getWaketime() != null ? getWaketime().hashCode() : 0);
    __result = 31 * __result + Arrays.hashCode(getCustomEvents());
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleBedtimeFragmentArgs that = (ScheduleBedtimeFragmentArgs) object;
    // For each key, presence must match before the values are compared, so an instance missing a
    // key differs from one that holds null under it.
    if (arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal; otherwise Event.Bedtime.equals decides.
    if (getBedtime() != null ? !getBedtime().equals(that.getBedtime()) : that.getBedtime() != null) {
      return false;
    }
    if (arguments.containsKey("waketime") != that.arguments.containsKey("waketime")) {
      return false;
    }
    if (getWaketime() != null ? !getWaketime().equals(that.getWaketime()) : that.getWaketime() != null) {
      return false;
    }
    if (arguments.containsKey("customEvents") != that.arguments.containsKey("customEvents")) {
      return false;
    }
    if (getCustomEvents() != null ? !getCustomEvents().equals(that.getCustomEvents()) : that.getCustomEvents() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // customEvents prints through string concatenation, which shows the array's type and identity
    // hash, or "null", rather than its elements.
    return "ScheduleBedtimeFragmentArgs{"
        + "bedtime=" + getBedtime()
        + ", waketime=" + getWaketime()
        + ", customEvents=" + getCustomEvents()
        + "}";
  }
}
