/*
 * Builds navigation directions for two global actions: a temperature picker that carries a
 * Fahrenheit value, and a time picker that carries an Event plus an optional 24-hour flag. Callers
 * obtain an action only through the two static factories, may adjust it with chainable setters,
 * and hand it to navigation. Navigation then reads getActionId and getArguments. Each action keeps
 * its arguments in a private HashMap keyed by argument name. getArguments copies them into a
 * Bundle as Parcelable when the declared class is Parcelable, otherwise as Serializable, and
 * otherwise throws. equals, hashCode and toString all read values through the getters, so they
 * reflect the current map contents.
 */
package com.bririza.ooler_android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririza.ooler_android.schedules.event.Event;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleNavigationDirections {
    /**
     * Navigation action whose single argument, "temperature", is required.
     */
    public static class TemperaturePickerAction implements NavDirections {
        private final HashMap arguments;

        /**
         * Rejects null before the map exists. Because the setter also rejects null and the map is
         * private, "temperature" is always present and non-null.
         */
        private TemperaturePickerAction(Fahrenheit fahrenheit) {
            super();
            if(fahrenheit == null) {
                throw new IllegalArgumentException("Argument \"temperature\" is marked as non-null but was passed a null value.");
            }
            this.arguments = new HashMap();
            this.arguments.put("temperature", fahrenheit);
        }

        /**
         * Instances are equal only when they are the exact same class with equal temperatures and
         * the same action id.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(o != null && this.getClass() == o.getClass()) {
                TemperaturePickerAction that = (TemperaturePickerAction) o;
                if(this.arguments.containsKey("temperature") != that.arguments.containsKey("temperature")) {
                    return false;
                }
                if(this.getTemperature() == null ? that.getTemperature() != null : !this.getTemperature().equals(that.getTemperature())) {
                    return false;
                }
                return this.getActionId() == that.getActionId();
            }
            return false;
        }

        /**
         * Fixed id constant; equals and hashCode both include it.
         */
        @Override
        public int getActionId() {
            return 0x7F09005A;
        }

        public Fahrenheit getTemperature() {
            return (Fahrenheit)this.arguments.get("temperature");
        }

        /**
         * Adds 31 to the temperature's hash (0 when null), multiplies by 31, then adds the action
         * id. For example, a temperature hashing to 1 gives 31 * 32 + action id.
         */
        @Override
        public int hashCode() {
            return 31 * ((this.getTemperature() == null ? 0 : this.getTemperature().hashCode()) + 0x1F) + this.getActionId();
        }

        /**
         * The type test inspects the declared class Fahrenheit, not the runtime object. If
         * Fahrenheit is Parcelable, the value goes in with putParcelable. If it is not Parcelable
         * but is Serializable, the value goes in with putSerializable. If it is neither, an
         * UnsupportedOperationException is thrown when the Bundle is built, not when the action is
         * created.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if(this.arguments.containsKey("temperature")) {
                Fahrenheit fahrenheit = (Fahrenheit)this.arguments.get("temperature");
                if(!Parcelable.class.isAssignableFrom(Fahrenheit.class) && fahrenheit != null) {
                    if(Serializable.class.isAssignableFrom(Fahrenheit.class)) {
                        bundle.putSerializable("temperature", (Serializable)Serializable.class.cast(fahrenheit));
                        return bundle;
                    }
                    throw new UnsupportedOperationException(Fahrenheit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putParcelable("temperature", (Parcelable)Parcelable.class.cast(fahrenheit));
            }
            return bundle;
        }

        @Override
        public String toString() {
            return "ActionGlobalScheduleTemperaturePickerFragment(actionId=" + this.getActionId() + "){temperature=" + this.getTemperature() + "}";
        }

        /**
         * Replaces the stored temperature and returns this so calls can be chained; null is
         * rejected just as in the constructor.
         */
        public TemperaturePickerAction setTemperature(Fahrenheit fahrenheit) {
            if(fahrenheit == null) {
                throw new IllegalArgumentException("Argument \"temperature\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("temperature", fahrenheit);
            return this;
        }
    }

    /**
     * Navigation action with a required "event" argument and an optional "is24HourFormat" flag
     * that defaults to false.
     */
    public static class TimePickerAction implements NavDirections {
        private final HashMap arguments;

        private TimePickerAction(Event event) {
            super();
            if(event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            this.arguments = new HashMap();
            this.arguments.put("event", event);
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(o != null && this.getClass() == o.getClass()) {
                TimePickerAction that = (TimePickerAction) o;
                if(this.arguments.containsKey("event") != that.arguments.containsKey("event")) {
                    return false;
                }
                if(this.getEvent() == null ? that.getEvent() != null : !this.getEvent().equals(that.getEvent())) {
                    return false;
                }
                // Key presence is compared separately from the value. An action where
                // setIs24HourFormat(false) was called is therefore not equal to one where the flag
                // was never set, even though is24HourFormat() returns false for both.
                if(this.arguments.containsKey("is24HourFormat") != that.arguments.containsKey("is24HourFormat")) {
                    return false;
                }
                if(this.is24HourFormat() != that.is24HourFormat()) {
                    return false;
                }
                return this.getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return 0x7F09005B;
        }

        public Event getEvent() {
            return (Event)this.arguments.get("event");
        }

        /**
         * Folds the event hash (0 when null) plus 31, the flag as 0 or 1, and the action id,
         * multiplying by 31 between steps.
         */
        @Override
        public int hashCode() {
            return ((((this.getEvent() == null ? 0 : this.getEvent().hashCode()) + 0x1F) * 0x1F + (this.is24HourFormat() ? 1 : 0)) * 0x1F + (this.getActionId()));
        }

        /**
         * Unboxes the stored Boolean, and returns false if setIs24HourFormat was
         * never called. equals, hashCode and toString call this too.
         */
        public boolean is24HourFormat() {
            return this.arguments.containsKey("is24HourFormat") && ((Boolean)this.arguments.get("is24HourFormat")).booleanValue();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if(this.arguments.containsKey("event")) {
                Event event = (Event)this.arguments.get("event");
                if(!Parcelable.class.isAssignableFrom(Event.class) && event != null) {
                    if(Serializable.class.isAssignableFrom(Event.class)) {
                        bundle.putSerializable("event", (Serializable)Serializable.class.cast(event));
                    }
                    else {
                        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                else {
                    bundle.putParcelable("event", (Parcelable)Parcelable.class.cast(event));
                }
            }
            // The flag is always written, as false when unset, so the destination always receives
            // a value for it.
            if(this.arguments.containsKey("is24HourFormat")) {
                bundle.putBoolean("is24HourFormat", ((Boolean)this.arguments.get("is24HourFormat")).booleanValue());
            }
            else {
                bundle.putBoolean("is24HourFormat", false);
            }
            return bundle;
        }

        @Override
        public String toString() {
            return "ActionGlobalScheduleTimePickerFragment(actionId=" + this.getActionId() + "){event=" + this.getEvent() + ", is24HourFormat=" + this.is24HourFormat() + "}";
        }

        public TimePickerAction setEvent(Event event) {
            if(event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event", event);
            return this;
        }

        /**
         * Storing the flag, even as false, makes the key present, and equals takes that presence
         * into account.
         */
        public TimePickerAction setIs24HourFormat(boolean is24HourFormat) {
            this.arguments.put("is24HourFormat", Boolean.valueOf(is24HourFormat));
            return this;
        }
    }

    private ScheduleNavigationDirections() {
    }

    /**
     * The only ways to build these actions, since both constructors are private; a null argument
     * throws IllegalArgumentException.
     */
    public static TemperaturePickerAction actionGlobalScheduleTemperaturePicker(Fahrenheit fahrenheit) {
        return new TemperaturePickerAction(fahrenheit);
    }

    public static TimePickerAction actionGlobalScheduleTimePicker(Event event) {
        return new TimePickerAction(event);
    }
}
