/*
 * Carries one schedule's times, temperature settings, day selections, flags, storage identifiers
 * and device name, and writes them as GraphQL input fields. Callers fill a Builder, whose build()
 * requires six strings and then hands every value, wrapped or not, to the package-private
 * constructor. marshaller() returns a callback that reads the final fields through the static
 * accessors. It writes the fields in one fixed order, so the key order follows the code in
 * marshal, not the field declarations. Wrapped fields keep their Input so that an unset value and
 * an explicit null stay distinct.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Request body for a schedule. String and boolean fields are always written; each Input field is
 * written only when its b flag is true, so an unset one leaves its key out.
 */
public final class ScheduleRequest implements InputType {
    private final String scheduleId;
    private final String scheduleName;
    /**
     * Hour and minute values for both times and the temperature are held as Integer inside their
     * Input, while units, the InSec values, type and scheduleDsn are String. The marshaller casts
     * to exactly these types, so each setter's parameter type must match its cast.
     */
    private final Input sleepTimeHour;
    private final Input sleepTimeMin;
    private final Input sleepTimeUnit;
    private final Input upTimeHour;
    private final Input upTimeMin;
    private final Input upTimeUnit;
    private final Input temperature;
    private final Input temperatureUnit;
    private final String bleDays;
    /**
     * The two primitive booleans have no unset state: if their setters are never called, they are
     * written as false.
     */
    private final boolean warmAwake;
    private final boolean bedTimeReminder;
    /**
     * isActive is a Boolean inside an Input, so unlike warmAwake it can be left out of the output
     * entirely.
     */
    private final Input isActive;
    private final Input bedTimeInSec;
    private final Input upTimeInSec;
    private final Input type;
    /**
     * These are separate keys: scheduleStorageId is an optional Integer, while storageId is a
     * required String.
     */
    private final Input scheduleStorageId;
    private final String storageId;
    private final String daysInArray;
    /**
     * scheduleDsn is an optional String, written just before the device name when it is defined.
     */
    private final Input scheduleDsn;
    private final String deviceOriginalName;

    /**
     * Stores the references without checks or copies. Code outside the package reaches it only
     * through Builder.build(), which has already checked the required strings.
     */
    ScheduleRequest(String scheduleId, String scheduleName, Input sleepTimeHour, Input sleepTimeMin, Input sleepTimeUnit, Input upTimeHour, Input upTimeMin, Input upTimeUnit, Input temperature, Input temperatureUnit, String bleDays, boolean warmAwake, boolean bedTimeReminder, Input isActive, Input bedTimeInSec, Input upTimeInSec, Input type, Input scheduleStorageId, String storageId, String daysInArray, Input scheduleDsn, String deviceOriginalName) {
        this.scheduleId = scheduleId;
        this.scheduleName = scheduleName;
        this.sleepTimeHour = sleepTimeHour;
        this.sleepTimeMin = sleepTimeMin;
        this.sleepTimeUnit = sleepTimeUnit;
        this.upTimeHour = upTimeHour;
        this.upTimeMin = upTimeMin;
        this.upTimeUnit = upTimeUnit;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.bleDays = bleDays;
        this.warmAwake = warmAwake;
        this.bedTimeReminder = bedTimeReminder;
        this.isActive = isActive;
        this.bedTimeInSec = bedTimeInSec;
        this.upTimeInSec = upTimeInSec;
        this.type = type;
        this.scheduleStorageId = scheduleStorageId;
        this.storageId = storageId;
        this.daysInArray = daysInArray;
        this.scheduleDsn = scheduleDsn;
        this.deviceOriginalName = deviceOriginalName;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // Returns a new callback per call; the callback keeps a reference to this request and
        // reads its fields only when marshal runs.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Written first on every call; build() guarantees the value is non-null.
                writer.writeString("scheduleId", ScheduleRequest.getScheduleId(ScheduleRequest.this));
                writer.writeString("scheduleName", ScheduleRequest.getScheduleName(ScheduleRequest.this));
                // Both reads of defined go to the same final Input, so the check and the value
                // always agree. When defined is false, no key is written at all.
                if (ScheduleRequest.getSleepTimeHour(ScheduleRequest.this).defined) {
                    writer.writeInt("sleepTimeHour", (Integer) ScheduleRequest.getSleepTimeHour(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getSleepTimeMin(ScheduleRequest.this).defined) {
                    writer.writeInt("sleepTimeMin", (Integer) ScheduleRequest.getSleepTimeMin(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getSleepTimeUnit(ScheduleRequest.this).defined) {
                    writer.writeString("sleepTimeUnit", (String) ScheduleRequest.getSleepTimeUnit(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getUpTimeHour(ScheduleRequest.this).defined) {
                    writer.writeInt("upTimeHour", (Integer) ScheduleRequest.getUpTimeHour(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getUpTimeMin(ScheduleRequest.this).defined) {
                    writer.writeInt("upTimeMin", (Integer) ScheduleRequest.getUpTimeMin(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getUpTimeUnit(ScheduleRequest.this).defined) {
                    writer.writeString("upTimeUnit", (String) ScheduleRequest.getUpTimeUnit(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getTemperature(ScheduleRequest.this).defined) {
                    // The cast matches setTemperature's Integer parameter. After
                    // setTemperature(null), the value is null and writeInt receives null.
                    writer.writeInt("temperature", (Integer) ScheduleRequest.getTemperature(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getTemperatureUnit(ScheduleRequest.this).defined) {
                    writer.writeString("temperatureUnit", (String) ScheduleRequest.getTemperatureUnit(ScheduleRequest.this).value);
                }
                // bleDays and daysInArray are both required plain strings, written
                // unconditionally; this class neither reads nor checks their content.
                writer.writeString("bleDays", ScheduleRequest.getBleDays(ScheduleRequest.this));
                // Both flags go out as true or false on every call; there is no way to omit them.
                writer.writeBoolean("warmAwake", ScheduleRequest.isWarmAwake(ScheduleRequest.this));
                writer.writeBoolean("bedTimeReminder", ScheduleRequest.getBedTimeReminder(ScheduleRequest.this));
                if (ScheduleRequest.getIsActive(ScheduleRequest.this).defined) {
                    // The cast matches setIsActive's Boolean parameter. After setIsActive(null),
                    // the key is written with a null value.
                    writer.writeBoolean("isActive", (Boolean) ScheduleRequest.getIsActive(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getBedTimeInSec(ScheduleRequest.this).defined) {
                    writer.writeString("bedTimeInSec", (String) ScheduleRequest.getBedTimeInSec(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getUpTimeInSec(ScheduleRequest.this).defined) {
                    writer.writeString("upTimeInSec", (String) ScheduleRequest.getUpTimeInSec(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getType(ScheduleRequest.this).defined) {
                    writer.writeString("type", (String) ScheduleRequest.getType(ScheduleRequest.this).value);
                }
                if (ScheduleRequest.getScheduleStorageId(ScheduleRequest.this).defined) {
                    writer.writeInt("scheduleStorageId", (Integer) ScheduleRequest.getScheduleStorageId(ScheduleRequest.this).value);
                }
                // storageId and daysInArray are required strings, so these two writes never carry
                // null.
                writer.writeString("storageId", ScheduleRequest.getStorageId(ScheduleRequest.this));
                writer.writeString("daysInArray", ScheduleRequest.getDaysInArray(ScheduleRequest.this));
                if (ScheduleRequest.getScheduleDsn(ScheduleRequest.this).defined) {
                    writer.writeString("scheduleDsn", (String) ScheduleRequest.getScheduleDsn(ScheduleRequest.this).value);
                }
                // The device name goes last, under the key "deviceOrigionalName", the same key
                // string that DeviceRegistration and DeviceRenameRequest use.
                writer.writeString("deviceOrigionalName", ScheduleRequest.getDeviceOriginalName(ScheduleRequest.this));
            }
        };
    }

    /**
     * The anonymous marshaller calls these package-level static accessors. For wrapped fields they
     * return the stored Input objects themselves, not their values.
     */
    static String getScheduleId(ScheduleRequest request) {
        return request.scheduleId;
    }

    static String getScheduleName(ScheduleRequest request) {
        return request.scheduleName;
    }

    static Input getSleepTimeHour(ScheduleRequest request) {
        return request.sleepTimeHour;
    }

    static Input getSleepTimeMin(ScheduleRequest request) {
        return request.sleepTimeMin;
    }

    static Input getSleepTimeUnit(ScheduleRequest request) {
        return request.sleepTimeUnit;
    }

    static Input getUpTimeHour(ScheduleRequest request) {
        return request.upTimeHour;
    }

    static Input getUpTimeMin(ScheduleRequest request) {
        return request.upTimeMin;
    }

    static Input getUpTimeUnit(ScheduleRequest request) {
        return request.upTimeUnit;
    }

    static Input getTemperature(ScheduleRequest request) {
        return request.temperature;
    }

    static Input getTemperatureUnit(ScheduleRequest request) {
        return request.temperatureUnit;
    }

    static String getBleDays(ScheduleRequest request) {
        return request.bleDays;
    }

    static boolean isWarmAwake(ScheduleRequest request) {
        return request.warmAwake;
    }

    static boolean getBedTimeReminder(ScheduleRequest request) {
        return request.bedTimeReminder;
    }

    static Input getIsActive(ScheduleRequest request) {
        return request.isActive;
    }

    static Input getBedTimeInSec(ScheduleRequest request) {
        return request.bedTimeInSec;
    }

    static Input getUpTimeInSec(ScheduleRequest request) {
        return request.upTimeInSec;
    }

    static Input getType(ScheduleRequest request) {
        return request.type;
    }

    static Input getScheduleStorageId(ScheduleRequest request) {
        return request.scheduleStorageId;
    }

    static String getStorageId(ScheduleRequest request) {
        return request.storageId;
    }

    static String getDaysInArray(ScheduleRequest request) {
        return request.daysInArray;
    }

    static Input getScheduleDsn(ScheduleRequest request) {
        return request.scheduleDsn;
    }

    static String getDeviceOriginalName(ScheduleRequest request) {
        return request.deviceOriginalName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder can be filled in any order. Nothing is validated until build(), and a later call
     * to a setter overwrites an earlier one.
     */
    public static final class Builder {
        private String scheduleId;
        private String scheduleName;
        /**
         * Each wrapped field starts from Input.absent(); its setter replaces it with Input.b of the
         * given value.
         */
        private Input sleepTimeHour = Input.absent();
        private Input sleepTimeMin = Input.absent();
        private Input sleepTimeUnit = Input.absent();
        private Input upTimeHour = Input.absent();
        private Input upTimeMin = Input.absent();
        private Input upTimeUnit = Input.absent();
        private Input temperature = Input.absent();
        private Input temperatureUnit = Input.absent();
        private Input isActive = Input.absent();
        /**
         * bleDays, storageId, daysInArray and deviceOriginalName start as null and must be set
         * before build(), as must scheduleId and scheduleName.
         */
        private String bleDays;
        private boolean warmAwake;
        private boolean bedTimeReminder;
        private Input bedTimeInSec = Input.absent();
        private Input upTimeInSec = Input.absent();
        private Input type = Input.absent();
        private Input scheduleStorageId = Input.absent();
        private String storageId;
        private String daysInArray;
        private Input scheduleDsn = Input.absent();
        private String deviceOriginalName;

        Builder() {
        }

        public Builder setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
            return this;
        }

        /**
         * Input.fromNullable marks the field defined even when the argument is null, so
         * setSleepTimeHour(null) writes sleepTimeHour as an explicit null. To leave the key out,
         * do not call the setter at all. The same holds for every setter below that wraps its
         * value.
         */
        public Builder setSleepTimeHour(Integer sleepTimeHour) {
            this.sleepTimeHour = Input.fromNullable(sleepTimeHour);
            return this;
        }

        public Builder setSleepTimeMin(Integer sleepTimeMin) {
            this.sleepTimeMin = Input.fromNullable(sleepTimeMin);
            return this;
        }

        public Builder setSleepTimeUnit(String sleepTimeUnit) {
            this.sleepTimeUnit = Input.fromNullable(sleepTimeUnit);
            return this;
        }

        public Builder setUpTimeHour(Integer upTimeHour) {
            this.upTimeHour = Input.fromNullable(upTimeHour);
            return this;
        }

        public Builder setUpTimeMin(Integer upTimeMin) {
            this.upTimeMin = Input.fromNullable(upTimeMin);
            return this;
        }

        public Builder setUpTimeUnit(String upTimeUnit) {
            this.upTimeUnit = Input.fromNullable(upTimeUnit);
            return this;
        }

        public Builder setTemperature(Integer temperature) {
            this.temperature = Input.fromNullable(temperature);
            return this;
        }

        public Builder setTemperatureUnit(String temperatureUnit) {
            this.temperatureUnit = Input.fromNullable(temperatureUnit);
            return this;
        }

        /**
         * The boxed Boolean parameter lets a caller pass null and so send isActive as an explicit
         * null.
         */
        public Builder setIsActive(Boolean isActive) {
            this.isActive = Input.fromNullable(isActive);
            return this;
        }

        public Builder setBleDays(String bleDays) {
            this.bleDays = bleDays;
            return this;
        }

        public Builder setWarmAwake(boolean warmAwake) {
            this.warmAwake = warmAwake;
            return this;
        }

        public Builder setBedTimeReminder(boolean bedTimeReminder) {
            this.bedTimeReminder = bedTimeReminder;
            return this;
        }

        public Builder setBedTimeInSec(String bedTimeInSec) {
            this.bedTimeInSec = Input.fromNullable(bedTimeInSec);
            return this;
        }

        public Builder setUpTimeInSec(String upTimeInSec) {
            this.upTimeInSec = Input.fromNullable(upTimeInSec);
            return this;
        }

        /**
         * type is an optional String; this class passes it through without checking its content.
         */
        public Builder setType(String type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        /**
         * The value is kept as an Integer so that the marshaller's Integer cast for
         * scheduleStorageId holds.
         */
        public Builder setScheduleStorageId(Integer scheduleStorageId) {
            this.scheduleStorageId = Input.fromNullable(scheduleStorageId);
            return this;
        }

        public Builder setStorageId(String storageId) {
            this.storageId = storageId;
            return this;
        }

        public Builder setDaysInArray(String daysInArray) {
            this.daysInArray = daysInArray;
            return this;
        }

        public Builder setScheduleDsn(String scheduleDsn) {
            this.scheduleDsn = Input.fromNullable(scheduleDsn);
            return this;
        }

        public Builder setDeviceOriginalName(String deviceOriginalName) {
            this.deviceOriginalName = deviceOriginalName;
            return this;
        }

        /**
         * Six required strings are checked, and a missing one throws NullPointerException with a
         * message naming its key. Wrapped and boolean fields need no check, since they start as
         * absent Inputs and false.
         */
        public ScheduleRequest build() {
            Utils.checkNotNull(this.scheduleId, "scheduleId == null");
            Utils.checkNotNull(this.scheduleName, "scheduleName == null");
            Utils.checkNotNull(this.bleDays, "bleDays == null");
            Utils.checkNotNull(this.storageId, "storageId == null");
            Utils.checkNotNull(this.daysInArray, "daysInArray == null");
            // This message names the wire key deviceOrigionalName, not the Java field.
            Utils.checkNotNull(this.deviceOriginalName, "deviceOrigionalName == null");
            return new ScheduleRequest(this.scheduleId, this.scheduleName, this.sleepTimeHour, this.sleepTimeMin, this.sleepTimeUnit, this.upTimeHour, this.upTimeMin, this.upTimeUnit, this.temperature, this.temperatureUnit, this.bleDays, this.warmAwake, this.bedTimeReminder, this.isActive, this.bedTimeInSec, this.upTimeInSec, this.type, this.scheduleStorageId, this.storageId, this.daysInArray, this.scheduleDsn, this.deviceOriginalName);
        }
    }
}
