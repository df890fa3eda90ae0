/*
 * Holds the five navigation arguments of a destination as an androidx NavArgs object: non-null
 * Time values under "bedtime" and "waketime", an Event.Custom array under "customEvents" that may
 * be null, a non-null Event.Custom under "event", and a boolean under "isCreate". fromBundle and
 * fromSavedStateHandle read every key in that order. They throw IllegalArgumentException at the
 * first key that is absent or, for a non-null argument, holds null, and otherwise fill one private
 * map. The getters, toBundle, toSavedStateHandle, equals, hashCode and toString all read that map.
 * As a result, the keys written by toBundle are exactly the ones fromBundle expects.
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

public class ScheduleCustomEventFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Whether a key is present is tracked apart from its value,
   * which the containsKey checks in the writers and in equals depend on.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleCustomEventFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScheduleCustomEventFragmentArgs(HashMap argumentsMap) {
    // Copies the entries of the given map; the values are shared with it, not duplicated.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleCustomEventFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleCustomEventFragmentArgs __result = new ScheduleCustomEventFragmentArgs();
    // Both bedtime and waketime are typed as Time here, so the two keys accept the same kind of
    // value and only the key name tells them apart.
    if (savedStateHandle.contains("bedtime")) {
      Time bedtime;
      bedtime = (Time) savedStateHandle.get("bedtime");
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
      // A null array passes: only an absent key is rejected, so getCustomEvents can return null.
      customEvents = (Event.Custom[]) savedStateHandle.get("customEvents");
      __result.arguments.put("customEvents", customEvents);
    } else {
      throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("event")) {
      Event.Custom event;
      // The cast throws ClassCastException if the handle holds another type under this key; that
      // happens before the null check runs.
      event = (Event.Custom) savedStateHandle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isCreate")) {
      boolean isCreate;
      // The handle keeps the flag boxed; this cast unboxes it to a primitive before it is stored
      // back in the map as a Boolean.
      isCreate = (boolean) savedStateHandle.get("isCreate");
      __result.arguments.put("isCreate", isCreate);
    } else {
      throw new IllegalArgumentException("Required argument \"isCreate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleCustomEventFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleCustomEventFragmentArgs __result = new ScheduleCustomEventFragmentArgs();
    // Must run before any get so the Bundle can unmarshal Time and Event.Custom values using this
    // class's class loader.
    bundle.setClassLoader(ScheduleCustomEventFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bedtime")) {
      Time bedtime;
      if (!Parcelable.class.isAssignableFrom(Time.class) && !Serializable.class.isAssignableFrom(Time.class)) {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      bedtime = (Time) bundle.get("bedtime");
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
      // The Bundle returns a Parcelable[], so the elements are copied into a new Event.Custom[] of
      // the same length. System.arraycopy throws ArrayStoreException if any element is not an
      // Event.Custom, and a null array is kept as null.
      Parcelable[] __array = bundle.getParcelableArray("customEvents");
      if (__array != null) {
        customEvents = new Event.Custom[__array.length];
        System.arraycopy(__array, 0, customEvents, 0, __array.length);
      } else {
        customEvents = null;
      }
      __result.arguments.put("customEvents", customEvents);
    } else {
      throw new IllegalArgumentException("Required argument \"customEvents\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("event")) {
      Event.Custom event;
      // Checks the declared class, not the stored value, so it passes whenever Event.Custom is
      // Parcelable or Serializable, whatever the Bundle holds.
      if (!Parcelable.class.isAssignableFrom(Event.Custom.class) && !Serializable.class.isAssignableFrom(Event.Custom.class)) {
        throw new UnsupportedOperationException(Event.Custom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      event = (Event.Custom) bundle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCreate")) {
      boolean isCreate;
      // Bundle.getBoolean yields false when the stored value is not a Boolean, so a wrongly typed
      // flag reads as false instead of throwing.
      isCreate = bundle.getBoolean("isCreate");
      __result.arguments.put("isCreate", isCreate);
    } else {
      throw new IllegalArgumentException("Required argument \"isCreate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Time getBedtime() {
    // Returns null only when the key is absent, which neither factory allows; the @NonNull mark
    // relies on that.
    return (Time) arguments.get("bedtime");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Event.Custom[] getCustomEvents() {
    // Returns the stored array itself rather than a copy, so changes to its elements are seen by
    // this object; it may be null.
    return (Event.Custom[]) arguments.get("customEvents");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Event.Custom getEvent() {
    return (Event.Custom) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCreate() {
    // Unboxes the stored Boolean. Both factories always store one; a missing key would throw
    // NullPointerException here.
    return (boolean) arguments.get("isCreate");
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
      Time bedtime = (Time) arguments.get("bedtime");
      // Uses putParcelable when Time is Parcelable or the value is null, because
      // Parcelable.class.cast(null) succeeds. Otherwise it uses putSerializable, and it throws
      // only if Time is neither.
      if (Parcelable.class.isAssignableFrom(Time.class) || bedtime == null) {
        __result.putParcelable("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
      } else if (Serializable.class.isAssignableFrom(Time.class)) {
        __result.putSerializable("bedtime", (Serializable) Serializable.class.cast(bedtime));
      } else {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
      // Event.Custom[] passes as Parcelable[], so Event.Custom is a Parcelable subtype. The array,
      // or null, is stored as it is.
      __result.putParcelableArray("customEvents", customEvents);
    }
    if (arguments.containsKey("event")) {
      Event.Custom event = (Event.Custom) arguments.get("event");
      // Event.Custom is a Parcelable, as the array write above requires, so this first branch is
      // the one taken for any value, including null.
      if (Parcelable.class.isAssignableFrom(Event.Custom.class) || event == null) {
        __result.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.Custom.class)) {
        __result.putSerializable("event", (Serializable) Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.Custom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isCreate")) {
      boolean isCreate = (boolean) arguments.get("isCreate");
      // Written as a primitive boolean, which is what fromBundle reads back through getBoolean.
      __result.putBoolean("isCreate", isCreate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bedtime")) {
      Time bedtime = (Time) arguments.get("bedtime");
      // Mirrors the type dispatch in toBundle, but both branches call the same set method, so the
      // cast only fixes the static type of the value passed.
      if (Parcelable.class.isAssignableFrom(Time.class) || bedtime == null) {
        __result.set("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
      } else if (Serializable.class.isAssignableFrom(Time.class)) {
        __result.set("bedtime", (Serializable) Serializable.class.cast(bedtime));
      } else {
        throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (arguments.containsKey("event")) {
      Event.Custom event = (Event.Custom) arguments.get("event");
      if (Parcelable.class.isAssignableFrom(Event.Custom.class) || event == null) {
        __result.set("event", (Parcelable) Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.Custom.class)) {
        __result.set("event", (Serializable) Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.Custom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isCreate")) {
      boolean isCreate = (boolean) arguments.get("isCreate");
      // The primitive is autoboxed to a Boolean here, which matches the unboxing cast in
      // fromSavedStateHandle.
      __result.set("isCreate", isCreate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int __result = 1;
    // 31-based fold from 1 over the five fields. With hashes b, w, c and e and a flag value i of 1
    // or 0, the result is 28629151 + 923521*b + 29791*w + 961*c + 31*e + i, wrapping on int
    // overflow; a null field or a null array adds 0.
    __result = 31 * __result + (getBedtime() != null ? getBedtime().hashCode() : 0);
    __result = 31 * __result + (getWaketime() != null ? getWaketime().hashCode() : 0);
    __result = 31 * __result + Arrays.hashCode(getCustomEvents());
    __result = 31 * __result + (getEvent() != null ? getEvent().hashCode() : 0);
    // For example, two otherwise equal instances that differ only in isCreate have hashes exactly
    // 1 apart, the true one being higher.
    __result = 31 * __result + (getIsCreate() ? 1 : 0);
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
    ScheduleCustomEventFragmentArgs that = (ScheduleCustomEventFragmentArgs) object;
    // For each key, presence must match before the values are compared, so a missing key differs
    // from a key that holds null.
    if (arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
      return false;
    }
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
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal; otherwise Event.Custom.equals decides.
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    if (arguments.containsKey("isCreate") != that.arguments.containsKey("isCreate")) {
      return false;
    }
    // Plain primitive comparison, reached only after both sides agree on whether they have the
    // key.
    if (getIsCreate() != that.getIsCreate()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // customEvents prints through string concatenation, showing the array's type and identity
    // hash, or "null", rather than its elements. getIsCreate unboxes here, so the key must be
    // present.
    return "ScheduleCustomEventFragmentArgs{"
        + "bedtime=" + getBedtime()
        + ", waketime=" + getWaketime()
        + ", customEvents=" + getCustomEvents()
        + ", event=" + getEvent()
        + ", isCreate=" + getIsCreate()
        + "}";
  }
}
