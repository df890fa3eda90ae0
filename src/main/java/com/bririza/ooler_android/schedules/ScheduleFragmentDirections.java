/*
 * Builds the navigation actions that leave the schedule screen. Two factories hand a temperature
 * or an event to the global picker actions in ScheduleNavigationDirections. The third wraps the
 * existing schedules, a device name and an optional schedule in ScheduleOverviewArgs. That class
 * keeps its arguments in a map keyed by argument name and lets callers replace them through
 * chaining setters. Its getArguments turns them into a Bundle for the action id it reports.
 */
package com.bririza.ooler_android.schedules;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bririza.ooler_android.Fahrenheit;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.ScheduleNavigationDirections;
import com.bririza.ooler_android.schedules.event.Event;
import com.bririza.ooler_android.schedules.legacy.ScheduleModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ScheduleFragmentDirections {
    /**
     * Private, so the class serves only as a holder of static factories.
     */
    private ScheduleFragmentDirections() {
    }

    @NonNull
    public static ScheduleNavigationDirections.TemperaturePickerAction toFahrenheitAction(@NonNull Fahrenheit fahrenheit) {
        return ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(fahrenheit);
    }

    @NonNull
    public static ScheduleNavigationDirections.TimePickerAction toEventAction(@NonNull Event time) {
        return ScheduleNavigationDirections.actionGlobalScheduleTimePicker(time);
    }

    @NonNull
    public static ScheduleOverviewArgs toScheduleOverview(@NonNull ScheduleModel[] existingSchedules, @NonNull String deviceName, @Nullable ScheduleModel schedule) {
        return new ScheduleOverviewArgs(existingSchedules, deviceName, schedule);
    }

    public static class ScheduleOverviewArgs implements NavDirections {
        /**
         * Raw map from argument name to value; the constructor fills all three keys, so
         * getArguments writes each of them.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ScheduleOverviewArgs(@NonNull ScheduleModel[] existingSchedules, @NonNull String deviceName, @Nullable ScheduleModel schedule) {
            // @NonNull is not enforced at run time, so this check throws IllegalArgumentException
            // here rather than leaving a null to fail later in the Bundle.
            if (existingSchedules == null) {
                throw new IllegalArgumentException("Argument \"existingSchedules\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("existingSchedules", existingSchedules);
            if (deviceName == null) {
                throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceName", deviceName);
            // schedule is stored even when null, so its key is always present.
            this.arguments.put("schedule", schedule);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ScheduleOverviewArgs setExistingSchedules(@NonNull ScheduleModel[] existingSchedules) {
            if (existingSchedules == null) {
                throw new IllegalArgumentException("Argument \"existingSchedules\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("existingSchedules", existingSchedules);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ScheduleOverviewArgs setDeviceName(@NonNull String deviceName) {
            if (deviceName == null) {
                throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceName", deviceName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ScheduleOverviewArgs setSchedule(@Nullable ScheduleModel schedule) {
            // Accepts null, which getArguments then writes as a null Parcelable.
            this.arguments.put("schedule", schedule);
            return this;
        }


        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Only keys present in the map are written, each under the same name it has in the
            // map.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("existingSchedules")) {
                ScheduleModel[] existingSchedules = (ScheduleModel[]) this.arguments.get("existingSchedules");
                // Passing ScheduleModel[] here requires ScheduleModel to be Parcelable, since the
                // method takes Parcelable[].
                __result.putParcelableArray("existingSchedules", existingSchedules);
            }
            if (this.arguments.containsKey("deviceName")) {
                String deviceName = (String) this.arguments.get("deviceName");
                __result.putString("deviceName", deviceName);
            }
            if (this.arguments.containsKey("schedule")) {
                ScheduleModel schedule = (ScheduleModel) this.arguments.get("schedule");
                // The branch is chosen by the declared class. A Parcelable class, or a null value,
                // goes through putParcelable, where casting null succeeds. A Serializable class
                // goes through putSerializable, and any other type throws
                // UnsupportedOperationException at run time.
                if (Parcelable.class.isAssignableFrom(ScheduleModel.class) || schedule == null) {
                    __result.putParcelable("schedule", (Parcelable) Parcelable.class.cast(schedule));
                } else if (Serializable.class.isAssignableFrom(ScheduleModel.class)) {
                    __result.putSerializable("schedule", (Serializable) Serializable.class.cast(schedule));
                } else {
                    throw new UnsupportedOperationException(ScheduleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This is the destination id NavController follows when this object is passed to
            // navigate.
            return R.id.actionScheduleListFragmentToScheduleOverviewFragment;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ScheduleModel[] getExistingSchedules() {
            // Returns the stored array itself, not a copy, so changes to it show in later
            // getArguments calls.
            return (ScheduleModel[]) this.arguments.get("existingSchedules");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getDeviceName() {
            return (String) this.arguments.get("deviceName");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public ScheduleModel getSchedule() {
            return (ScheduleModel) this.arguments.get("schedule");
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ScheduleOverviewArgs that = (ScheduleOverviewArgs) object;
            // Each argument is compared first by whether its key is present, then by value, with
            // null counting as equal to null; the action id is checked last.
            if (this.arguments.containsKey("existingSchedules") != that.arguments.containsKey("existingSchedules")) {
                return false;
            }
            if (getExistingSchedules() != null ? !getExistingSchedules().equals(that.getExistingSchedules()) : that.getExistingSchedules() != null) {
                return false;
            }
            if (this.arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
                return false;
            }
            if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
                return false;
            }
            if (this.arguments.containsKey("schedule") != that.arguments.containsKey("schedule")) {
                return false;
            }
            if (getSchedule() != null ? !getSchedule().equals(that.getSchedule()) : that.getSchedule() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes with the usual multiply-by-31 scheme. An empty existingSchedules array hashes
            // to 1, so this first step gives 31 * 1 + 1 = 32.
            result = 31 * result + (Arrays.hashCode(getExistingSchedules()));
            result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
            result = 31 * result + (getSchedule() != null ? getSchedule().hashCode() : 0);
            // Folds in the action id, matching its check in equals.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Labels the output with the action name and id. The array is printed with
            // Object.toString, showing its type and hash rather than its elements.
            return "ActionScheduleListFragmentToScheduleOverviewFragment(actionId=" + getActionId() + "){"
                    + "existingSchedules=" + getExistingSchedules()
                    + ", deviceName=" + getDeviceName()
                    + ", schedule=" + getSchedule()
                    + "}";
        }
    }
}
