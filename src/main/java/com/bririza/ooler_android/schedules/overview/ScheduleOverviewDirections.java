/*
 * Builds the navigation actions that lead away from the schedule overview screen, with one
 * NavDirections class for each destination that carries that destination's arguments. Static
 * factory methods create the actions. Each action class keeps its arguments in a HashMap keyed by
 * argument name, enforces its non-null arguments in both the constructor and the setters, and
 * copies the map into a Bundle in getArguments under the same key names. The temperature and time
 * picker actions are not built here but are obtained from ScheduleNavigationDirections. Setters
 * return the same instance, so several can be chained before getActionId and getArguments are
 * read.
 */
package com.bririza.ooler_android.schedules.overview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririza.ooler_android.Fahrenheit;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.ScheduleNavigationDirections;
import com.bririza.ooler_android.Time;
import com.bririza.ooler_android.schedules.event.Event;
import com.bririza.ooler_android.schedules.event.Event.Bedtime;
import com.bririza.ooler_android.schedules.event.Event.Custom;
import com.bririza.ooler_android.schedules.event.Event.Waketime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions leading away from the schedule overview screen.
 */
public class ScheduleOverviewDirections {
  /**
   * Private, so the class is used only through its static factory methods and is never
   * instantiated.
   */
  private ScheduleOverviewDirections() {
  }

  /**
   * The action's constructor throws IllegalArgumentException if bedtime, waketime or event is
   * null. customEvents may be null, and it is then stored as a null entry.
   */
  public static ToCustomEventAction toCustomEvent(Time bedtime, Time waketime,
      Custom[] customEvents, Custom event, boolean isCreate) {
    return new ToCustomEventAction(bedtime, waketime, customEvents, event, isCreate);
  }

  /**
   * currentName may be null. A null existingScheduleNames array makes the constructor throw
   * IllegalArgumentException.
   */
  public static ToScheduleNameAction toScheduleName(String currentName,
      String[] existingScheduleNames) {
    return new ToScheduleNameAction(currentName, existingScheduleNames);
  }

  /**
   * Accepts a null array, which getArguments then writes into the Bundle as a null int array
   * entry.
   */
  public static ToScheduleRepeatAction toScheduleRepeat(int[] existingRepeatSetting) {
    return new ToScheduleRepeatAction(existingRepeatSetting);
  }

  /**
   * Delegates to the global temperature picker action in ScheduleNavigationDirections, so the
   * destination id and argument keys come from that class rather than this one.
   */
  public static ScheduleNavigationDirections.TemperaturePickerAction actionFromFahrenheit(
      Fahrenheit defaultTemp) {
    return ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(defaultTemp);
  }

  /**
   * Uses the same delegation as actionFromFahrenheit, passing the event to the global time picker
   * action.
   */
  public static ScheduleNavigationDirections.TimePickerAction actionFromEvent(Event event) {
    return ScheduleNavigationDirections.actionGlobalScheduleTimePicker(event);
  }

  /**
   * waketime and bedtime must be non-null, and customEvents is optional. The first argument is a
   * Waketime event, while bedtime is only a Time.
   */
  public static ToWaketimeAction toWaketime(Waketime waketime, Time bedtime,
      Custom[] customEvents) {
    return new ToWaketimeAction(waketime, bedtime, customEvents);
  }

  /**
   * Mirrors toWaketime with the roles swapped: the first argument is a Bedtime event, and waketime
   * is a plain Time.
   */
  public static ToBedtimeAction toBedtime(Bedtime bedtime, Time waketime,
      Custom[] customEvents) {
    return new ToBedtimeAction(bedtime, waketime, customEvents);
  }

  /**
   * Navigation action to the custom event screen. It carries five arguments: bedtime, waketime,
   * the custom events array, the event being edited and the isCreate flag.
   */
  public static class ToCustomEventAction implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts all five keys and the setters only
     * overwrite them, so every key is present for the whole life of an instance and the getters
     * can cast without a containsKey check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCustomEventAction(Time bedtime, Time waketime,
        Custom[] customEvents, Custom event, boolean isCreate) {
      // Each null check runs before its put, so a null argument throws before its key is stored.
      // The half-filled instance is never returned to the caller.
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bedtime", bedtime);
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("waketime", waketime);
      // No null check here, because customEvents is the one nullable argument of this action.
      this.arguments.put("customEvents", customEvents);
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      // The flag is autoboxed to Boolean. isCreate unboxes it again, which cannot throw because
      // the key always holds a value.
      this.arguments.put("isCreate", isCreate);
    }

    public Time getBedtime() {
      return (Time) this.arguments.get("bedtime");
    }

    public Time getWaketime() {
      return (Time) this.arguments.get("waketime");
    }

    public Custom[] getCustomEvents() {
      return (Custom[]) this.arguments.get("customEvents");
    }

    public Custom getEvent() {
      return (Custom) this.arguments.get("event");
    }

    public boolean isCreate() {
      return (boolean) this.arguments.get("isCreate");
    }

    @Override
    public Bundle getArguments() {
      // Copies each stored argument into a fresh Bundle under the same key name. The put method is
      // chosen from the declared type of each argument.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("bedtime")) {
        Time bedtime = (Time) this.arguments.get("bedtime");
        // The branch depends on the class Time, not on the value. If Time implements Parcelable,
        // the value always goes through putParcelable. Otherwise a null value still goes through
        // putParcelable as a null entry, and a non-null value needs Time to be Serializable, or an
        // UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(Time.class) || bedtime == null) {
          __result.putParcelable("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
        } else if (Serializable.class.isAssignableFrom(Time.class)) {
          __result.putSerializable("bedtime", (Serializable) Serializable.class.cast(bedtime));
        } else {
          throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (this.arguments.containsKey("waketime")) {
        Time waketime = (Time) this.arguments.get("waketime");
        // Uses the same type-based choice as bedtime, keyed as waketime.
        if (Parcelable.class.isAssignableFrom(Time.class) || waketime == null) {
          __result.putParcelable("waketime", (Parcelable) Parcelable.class.cast(waketime));
        } else if (Serializable.class.isAssignableFrom(Time.class)) {
          __result.putSerializable("waketime", (Serializable) Serializable.class.cast(waketime));
        } else {
          throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (this.arguments.containsKey("customEvents")) {
        // putParcelableArray takes a Parcelable array, so Custom must implement Parcelable for
        // this call to compile. A null array is stored as a null entry.
        __result.putParcelableArray("customEvents", (Custom[]) this.arguments.get("customEvents"));
      }

      if (this.arguments.containsKey("event")) {
        Custom event = (Custom) this.arguments.get("event");
        // Custom is Parcelable, as the array call above requires, so this first branch is the one
        // taken. The Serializable and exception branches are never reached for event.
        if (Parcelable.class.isAssignableFrom(Custom.class) || event == null) {
          __result.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(Custom.class)) {
          __result.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(Custom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (this.arguments.containsKey("isCreate")) {
        // The cast to Boolean is unboxed for putBoolean. The key is always present with a non-null
        // value, so unboxing cannot fail here.
        __result.putBoolean("isCreate", (Boolean) this.arguments.get("isCreate"));
      }

      return __result;
    }

    /**
     * Keeps the constructor's null rule and returns this for chaining, for example
     * toCustomEvent(b, w, null, e, true).setCreate(false).
     */
    public ToCustomEventAction setBedtime(Time bedtime) {
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("bedtime", bedtime);
        return (ToCustomEventAction) this;
      }
    }

    public ToCustomEventAction setWaketime(Time waketime) {
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("waketime", waketime);
        return (ToCustomEventAction) this;
      }
    }

    /**
     * Accepts null, matching the constructor's handling of customEvents.
     */
    public ToCustomEventAction setCustomEvents(Custom[] customEvents) {
      this.arguments.put("customEvents", customEvents);
      return (ToCustomEventAction) this;
    }

    public ToCustomEventAction setEvent(Custom event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("event", event);
        return (ToCustomEventAction) this;
      }
    }

    /**
     * Overwrites the flag and returns this. There is no null check because the parameter is a
     * primitive boolean.
     */
    public ToCustomEventAction setCreate(boolean isCreate) {
      this.arguments.put("isCreate", isCreate);
      return (ToCustomEventAction) this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the overview screen to the custom event screen.
      // equals and hashCode both include it.
      return R.id.action_scheduleOverviewFragment_to_scheduleCustomEventFragment;
    }

    /**
     * Two actions are equal when each key's presence and value match and their action ids match.
     * The presence checks come first so that a missing key is not confused with a stored null,
     * since the getter returns null in both cases.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        ToCustomEventAction that = (ToCustomEventAction) object;
        if (this.arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
          return false;
        } else if (this.getBedtime() != null ? !this.getBedtime().equals(that.getBedtime()) : that.getBedtime() != null) {
          return false;
        } else if (this.arguments.containsKey("waketime") != that.arguments.containsKey("waketime")) {
          return false;
        } else if (this.getWaketime() != null ? !this.getWaketime().equals(that.getWaketime()) : that.getWaketime() != null) {
          return false;
        } else if (this.arguments.containsKey("customEvents") != that.arguments.containsKey("customEvents")) {
          return false;
        } else if (this.getCustomEvents() != null ? !this.getCustomEvents().equals(that.getCustomEvents()) : that.getCustomEvents() != null) {
          return false;
        } else if (this.arguments.containsKey("event") != that.arguments.containsKey("event")) {
          return false;
        } else if (this.getEvent() != null ? !this.getEvent().equals(that.getEvent()) : that.getEvent() != null) {
          return false;
        } else if (this.arguments.containsKey("isCreate") != that.arguments.containsKey("isCreate")) {
          return false;
        } else if (this.isCreate() != that.isCreate()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * Folds each argument into a hash that starts at 1 and multiplies by 31 at each step. A null
     * value contributes 0, and the array uses Arrays.hashCode, which is based on its elements.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getBedtime() != null ? this.getBedtime().hashCode() : 0);
      result = 31 * result + (this.getWaketime() != null ? this.getWaketime().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(this.getCustomEvents());
      result = 31 * result + (this.getEvent() != null ? this.getEvent().hashCode() : 0);
      // The boolean contributes 1 for true and 0 for false.
      result = 31 * result + (this.isCreate() ? 1 : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    /**
     * The array is concatenated directly, so it prints as its type and identity hash rather than
     * its elements.
     */
    public String toString() {
      return "ActionScheduleOverviewFragmentToScheduleCustomEventFragment(actionId=" + this.getActionId() + "){bedtime=" + this.getBedtime() + ", " + "waketime=" + this.getWaketime() + ", " + "customEvents=" + this.getCustomEvents() + ", " + "event=" + this.getEvent() + ", " + "isCreate=" + this.isCreate() + "}";
    }
  }

  /**
   * Navigation action to the waketime screen. It carries the Waketime event, the bedtime and the
   * optional custom events.
   */
  public static class ToWaketimeAction implements NavDirections {
    /**
     * Uses the same keyed-map scheme as ToCustomEventAction. The constructor puts all three keys,
     * so each one is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWaketimeAction(Waketime waketime, Time bedtime,
        Custom[] customEvents) {
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("waketime", waketime);
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bedtime", bedtime);
      // customEvents is not checked and may be null.
      this.arguments.put("customEvents", customEvents);
    }

    public Waketime getWaketime() {
      return (Waketime) this.arguments.get("waketime");
    }

    public Time getBedtime() {
      return (Time) this.arguments.get("bedtime");
    }

    public Custom[] getCustomEvents() {
      return (Custom[]) this.arguments.get("customEvents");
    }

    @Override
    public Bundle getArguments() {
      // Builds the Bundle from the three keys. waketime goes through the check on the Waketime
      // class, and bedtime through the check on the Time class.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("waketime")) {
        Waketime waketime = (Waketime) this.arguments.get("waketime");
        // Chooses putParcelable or putSerializable based on whether Waketime implements
        // Parcelable. A null value always takes the putParcelable path.
        if (Parcelable.class.isAssignableFrom(Waketime.class) || waketime == null) {
          __result.putParcelable("waketime", (Parcelable) Parcelable.class.cast(waketime));
        } else if (Serializable.class.isAssignableFrom(Waketime.class)) {
          __result.putSerializable("waketime", (Serializable) Serializable.class.cast(waketime));
        } else {
          throw new UnsupportedOperationException(Waketime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        // As in ToCustomEventAction, this call requires Custom to be Parcelable, and a null array
        // becomes a null entry.
        __result.putParcelableArray("customEvents", (Custom[]) this.arguments.get("customEvents"));
      }

      return __result;
    }

    /**
     * Rejects null like the constructor does and returns this for chaining.
     */
    public ToWaketimeAction setWaketime(Waketime waketime) {
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("waketime", waketime);
        return (ToWaketimeAction) this;
      }
    }

    public ToWaketimeAction setBedtime(Time bedtime) {
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("bedtime", bedtime);
        return (ToWaketimeAction) this;
      }
    }

    /**
     * Accepts null, matching the constructor.
     */
    public ToWaketimeAction setCustomEvents(Custom[] customEvents) {
      this.arguments.put("customEvents", customEvents);
      return (ToWaketimeAction) this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the overview screen to the waketime screen.
      return R.id.action_scheduleOverviewFragment_to_scheduleWaketimeFragment;
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        ToWaketimeAction that = (ToWaketimeAction) object;
        if (this.arguments.containsKey("waketime") != that.arguments.containsKey("waketime")) {
          return false;
        } else if (this.getWaketime() != null ? !this.getWaketime().equals(that.getWaketime()) : that.getWaketime() != null) {
          return false;
        } else if (this.arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
          return false;
        } else if (this.getBedtime() != null ? !this.getBedtime().equals(that.getBedtime()) : that.getBedtime() != null) {
          return false;
        } else if (this.arguments.containsKey("customEvents") != that.arguments.containsKey("customEvents")) {
          return false;
        } else if (this.getCustomEvents() != null ? !this.getCustomEvents().equals(that.getCustomEvents()) : that.getCustomEvents() != null) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * Uses the same hash built on 31 as the other actions, with no boolean term.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getWaketime() != null ? this.getWaketime().hashCode() : 0);
      result = 31 * result + (this.getBedtime() != null ? this.getBedtime().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(this.getCustomEvents());
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      // As in the other actions, customEvents prints as an array reference, not as its elements.
      return "ActionScheduleOverviewFragmentToScheduleWaketimeFragment(actionId=" + this.getActionId() + "){waketime=" + this.getWaketime() + ", " + "bedtime=" + this.getBedtime() + ", " + "customEvents=" + this.getCustomEvents() + "}";
    }
  }

  /**
   * Navigation action to the bedtime screen. The event argument is a Bedtime, and waketime is a
   * plain Time.
   */
  public static class ToBedtimeAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToBedtimeAction(Bedtime bedtime, Time waketime,
        Custom[] customEvents) {
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bedtime", bedtime);
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("waketime", waketime);
      // customEvents is stored without a null check, so the key is always present even when its
      // value is null.
      this.arguments.put("customEvents", customEvents);
    }

    public Bedtime getBedtime() {
      return (Bedtime) this.arguments.get("bedtime");
    }

    public Time getWaketime() {
      return (Time) this.arguments.get("waketime");
    }

    public Custom[] getCustomEvents() {
      return (Custom[]) this.arguments.get("customEvents");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("bedtime")) {
        Bedtime bedtime = (Bedtime) this.arguments.get("bedtime");
        // The type check is made on the Bedtime class. A null bedtime can only get here through
        // the map, because the constructor and setter both reject null.
        if (Parcelable.class.isAssignableFrom(Bedtime.class) || bedtime == null) {
          __result.putParcelable("bedtime", (Parcelable) Parcelable.class.cast(bedtime));
        } else if (Serializable.class.isAssignableFrom(Bedtime.class)) {
          __result.putSerializable("bedtime", (Serializable) Serializable.class.cast(bedtime));
        } else {
          throw new UnsupportedOperationException(Bedtime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (this.arguments.containsKey("waketime")) {
        Time waketime = (Time) this.arguments.get("waketime");
        if (Parcelable.class.isAssignableFrom(Time.class) || waketime == null) {
          __result.putParcelable("waketime", (Parcelable) Parcelable.class.cast(waketime));
        } else if (Serializable.class.isAssignableFrom(Time.class)) {
          __result.putSerializable("waketime", (Serializable) Serializable.class.cast(waketime));
        } else {
          throw new UnsupportedOperationException(Time.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      if (this.arguments.containsKey("customEvents")) {
        // Custom must be Parcelable for this array call, and a null array is stored as a null
        // entry.
        __result.putParcelableArray("customEvents", (Custom[]) this.arguments.get("customEvents"));
      }

      return __result;
    }

    /**
     * Keeps the non-null rule and returns this so calls can be chained.
     */
    public ToBedtimeAction setBedtime(Bedtime bedtime) {
      if (bedtime == null) {
        throw new IllegalArgumentException("Argument \"bedtime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("bedtime", bedtime);
        return (ToBedtimeAction) this;
      }
    }

    public ToBedtimeAction setWaketime(Time waketime) {
      if (waketime == null) {
        throw new IllegalArgumentException("Argument \"waketime\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("waketime", waketime);
        return (ToBedtimeAction) this;
      }
    }

    public ToBedtimeAction setCustomEvents(Custom[] customEvents) {
      this.arguments.put("customEvents", customEvents);
      return (ToBedtimeAction) this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the overview screen to the bedtime screen.
      return R.id.action_scheduleOverviewFragment_to_scheduleBedtimeFragment;
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        ToBedtimeAction that = (ToBedtimeAction) object;
        if (this.arguments.containsKey("bedtime") != that.arguments.containsKey("bedtime")) {
          return false;
        } else if (this.getBedtime() != null ? !this.getBedtime().equals(that.getBedtime()) : that.getBedtime() != null) {
          return false;
        } else if (this.arguments.containsKey("waketime") != that.arguments.containsKey("waketime")) {
          return false;
        } else if (this.getWaketime() != null ? !this.getWaketime().equals(that.getWaketime()) : that.getWaketime() != null) {
          return false;
        } else if (this.arguments.containsKey("customEvents") != that.arguments.containsKey("customEvents")) {
          return false;
        } else if (this.getCustomEvents() != null ? !this.getCustomEvents().equals(that.getCustomEvents()) : that.getCustomEvents() != null) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * The terms are added in the order bedtime, waketime, custom events and action id. Changing
     * the order changes the resulting hash values.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getBedtime() != null ? this.getBedtime().hashCode() : 0);
      result = 31 * result + (this.getWaketime() != null ? this.getWaketime().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(this.getCustomEvents());
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      // Arguments appear in declaration order. The array shows as a reference, not as its
      // contents.
      return "ActionScheduleOverviewFragmentToScheduleBedtimeFragment(actionId=" + this.getActionId() + "){" +
          "bedtime=" + this.getBedtime() + ", " +
          "waketime=" + this.getWaketime() + ", " +
          "customEvents=" + this.getCustomEvents() + "}";
    }
  }

  /**
   * Navigation action to the schedule name screen. It passes the current name, which may be null,
   * and the names already in use.
   */
  public static class ToScheduleNameAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToScheduleNameAction(String currentName,
        String[] existingScheduleNames) {
      // currentName is stored before existingScheduleNames is checked, and currentName itself may
      // be null.
      this.arguments.put("currentName", currentName);
      if (existingScheduleNames == null) {
        throw new IllegalArgumentException("Argument \"existingScheduleNames\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("existingScheduleNames", existingScheduleNames);
    }

    public String getCurrentName() {
      return (String) this.arguments.get("currentName");
    }

    public String[] getExistingScheduleNames() {
      return (String[]) this.arguments.get("existingScheduleNames");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("currentName")) {
        // Strings and String arrays have their own Bundle methods, so no Parcelable or
        // Serializable dispatch is needed. A null currentName is stored as a null entry.
        __result.putString("currentName", (String) this.arguments.get("currentName"));
      }

      if (this.arguments.containsKey("existingScheduleNames")) {
        __result.putStringArray("existingScheduleNames", (String[]) this.arguments.get("existingScheduleNames"));
      }

      return __result;
    }

    /**
     * Accepts null, like the constructor.
     */
    public ToScheduleNameAction setCurrentName(String currentName) {
      this.arguments.put("currentName", currentName);
      return (ToScheduleNameAction) this;
    }

    /**
     * Rejects a null array and returns this for chaining.
     */
    public ToScheduleNameAction setExistingScheduleNames(String[] existingScheduleNames) {
      if (existingScheduleNames == null) {
        throw new IllegalArgumentException("Argument \"existingScheduleNames\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("existingScheduleNames", existingScheduleNames);
        return (ToScheduleNameAction) this;
      }
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the overview screen to the schedule name screen.
      return R.id.action_scheduleOverviewFragment_to_scheduleNameFragment;
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        ToScheduleNameAction that = (ToScheduleNameAction) object;
        if (this.arguments.containsKey("currentName") != that.arguments.containsKey("currentName")) {
          return false;
        } else if (this.getCurrentName() != null ? !this.getCurrentName().equals(that.getCurrentName()) : that.getCurrentName() != null) {
          return false;
        } else if (this.arguments.containsKey("existingScheduleNames") != that.arguments.containsKey("existingScheduleNames")) {
          return false;
        } else if (this.getExistingScheduleNames() != null ? !this.getExistingScheduleNames().equals(that.getExistingScheduleNames()) : that.getExistingScheduleNames() != null) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getCurrentName() != null ? this.getCurrentName().hashCode() : 0);
      // Arrays.hashCode returns 0 for a null array and otherwise combines the hashes of the
      // elements in order.
      result = 31 * result + Arrays.hashCode(this.getExistingScheduleNames());
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      return "ActionScheduleOverviewFragmentToScheduleNameFragment(actionId=" + this.getActionId() + "){currentName=" + this.getCurrentName() + ", existingScheduleNames=" + this.getExistingScheduleNames() + "}";
    }
  }

  /**
   * Navigation action to the repeat screen, carrying a single optional int array argument.
   */
  public static class ToScheduleRepeatAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToScheduleRepeatAction(int[] existingRepeatSetting) {
      // No null check. The key is always put, so getArguments always writes it, possibly as null.
      this.arguments.put("existingRepeatSetting", existingRepeatSetting);
    }

    public int[] getExistingRepeatSetting() {
      return (int[]) this.arguments.get("existingRepeatSetting");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("existingRepeatSetting")) {
        // putIntArray stores the same array object reference in the Bundle. A null value becomes a
        // null entry.
        __result.putIntArray("existingRepeatSetting", (int[]) this.arguments.get("existingRepeatSetting"));
      }

      return __result;
    }

    /**
     * Accepts null and returns this for chaining.
     */
    public ToScheduleRepeatAction setExistingRepeatSetting(int[] existingRepeatSetting) {
      this.arguments.put("existingRepeatSetting", existingRepeatSetting);
      return (ToScheduleRepeatAction) this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the overview screen to the repeat screen.
      return R.id.action_scheduleOverviewFragment_to_scheduleRepeatFragment;
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        ToScheduleRepeatAction that = (ToScheduleRepeatAction) object;
        if (this.arguments.containsKey("existingRepeatSetting") != that.arguments.containsKey("existingRepeatSetting")) {
          return false;
        } else if (this.getExistingRepeatSetting() != null ? !this.getExistingRepeatSetting().equals(that.getExistingRepeatSetting()) : that.getExistingRepeatSetting() != null) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    public int hashCode() {
      int result = 1;
      // With a null array, Arrays.hashCode gives 0, so result becomes 31 * 1 + 0 = 31. The next
      // line then gives 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + Arrays.hashCode(this.getExistingRepeatSetting());
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      // The int array prints as its type and identity hash, not as its values.
      return "ActionScheduleOverviewFragmentToScheduleRepeatFragment(actionId=" + this.getActionId() + "){existingRepeatSetting=" + this.getExistingRepeatSetting() + "}";
    }
  }
}
