package app.api.model;

/**
 * Request body for a schedule. String and boolean fields are always written; each b0.c_2 field is
 * written only when its b flag is true, so an unset one leaves its key out.
 */
public final class ScheduleRequest implements b0.f_2 {
    private final String scheduleId;
    private final String scheduleName;
    private final b0.c_2 sleepTimeHour;
    private final b0.c_2 sleepTimeMin;
    private final b0.c_2 sleepTimeUnit;
    private final b0.c_2 upTimeHour;
    private final b0.c_2 upTimeMin;
    private final b0.c_2 upTimeUnit;
    private final b0.c_2 temperature;
    private final b0.c_2 temperatureUnit;
    private final String bleDays;
    private final boolean warmAwake;
    private final boolean bedTimeReminder;
    private final b0.c_2 isActive;
    private final b0.c_2 bedTimeInSec;
    private final b0.c_2 upTimeInSec;
    private final b0.c_2 type;
    private final b0.c_2 scheduleStorageId;
    private final String storageId;
    private final String daysInArray;
    private final b0.c_2 scheduleDsn;
    private final String deviceOriginalName;

    /**
     * Twenty-two positional parameters, many sharing a type; build() must pass them in exactly
     * this order, or values go out under the wrong keys with no compile error.
     */
    ScheduleRequest(String scheduleId, String scheduleName, b0.c_2 sleepTimeHour, b0.c_2 sleepTimeMin, b0.c_2 sleepTimeUnit, b0.c_2 upTimeHour, b0.c_2 upTimeMin, b0.c_2 upTimeUnit, b0.c_2 temperature, b0.c_2 temperatureUnit, String bleDays, boolean warmAwake, boolean bedTimeReminder, b0.c_2 isActive, b0.c_2 bedTimeInSec, b0.c_2 upTimeInSec, b0.c_2 type, b0.c_2 scheduleStorageId, String storageId, String daysInArray, b0.c_2 scheduleDsn, String deviceOriginalName) {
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
    public b0.d_2 marshaller() {
        return new b0.d_2() {
            @Override
            public void marshal(b0.e_2 writer) {
                // scheduleId and scheduleName are required in build(), so they are written
                // unconditionally.
                writer.d("scheduleId", ScheduleRequest.getScheduleId(ScheduleRequest.this));
                writer.d("scheduleName", ScheduleRequest.getScheduleName(ScheduleRequest.this));
                // Sleep hour, minute and unit are each gated on their own flag, so any subset of
                // them may be sent.
                if (ScheduleRequest.getSleepTimeHour(ScheduleRequest.this).b) {
                    writer.a("sleepTimeHour", (Integer) ScheduleRequest.getSleepTimeHour(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getSleepTimeMin(ScheduleRequest.this).b) {
                    // Each cast must match the parameter type of the matching setter; a mismatch
                    // only fails here, when the body is written.
                    writer.a("sleepTimeMin", (Integer) ScheduleRequest.getSleepTimeMin(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getSleepTimeUnit(ScheduleRequest.this).b) {
                    writer.d("sleepTimeUnit", (String) ScheduleRequest.getSleepTimeUnit(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getUpTimeHour(ScheduleRequest.this).b) {
                    writer.a("upTimeHour", (Integer) ScheduleRequest.getUpTimeHour(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getUpTimeMin(ScheduleRequest.this).b) {
                    writer.a("upTimeMin", (Integer) ScheduleRequest.getUpTimeMin(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getUpTimeUnit(ScheduleRequest.this).b) {
                    writer.d("upTimeUnit", (String) ScheduleRequest.getUpTimeUnit(ScheduleRequest.this).a);
                }
                // temperature and temperatureUnit are independent: either may be sent without the
                // other.
                if (ScheduleRequest.getTemperature(ScheduleRequest.this).b) {
                    writer.a("temperature", (Integer) ScheduleRequest.getTemperature(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getTemperatureUnit(ScheduleRequest.this).b) {
                    writer.d("temperatureUnit", (String) ScheduleRequest.getTemperatureUnit(ScheduleRequest.this).a);
                }
                // bleDays and daysInArray are both required Strings and always sent; the two keys
                // are separate.
                writer.d("bleDays", ScheduleRequest.getBleDays(ScheduleRequest.this));
                // Primitive booleans are always written and are false when their setters were
                // never called.
                writer.e("warmAwake", ScheduleRequest.isWarmAwake(ScheduleRequest.this));
                writer.e("bedTimeReminder", ScheduleRequest.getBedTimeReminder(ScheduleRequest.this));
                // isActive, unlike warmAwake and bedTimeReminder, is optional and may be left out.
                if (ScheduleRequest.getIsActive(ScheduleRequest.this).b) {
                    writer.e("isActive", (Boolean) ScheduleRequest.getIsActive(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getBedTimeInSec(ScheduleRequest.this).b) {
                    // The in-seconds times are sent as Strings, not numbers.
                    writer.d("bedTimeInSec", (String) ScheduleRequest.getBedTimeInSec(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getUpTimeInSec(ScheduleRequest.this).b) {
                    writer.d("upTimeInSec", (String) ScheduleRequest.getUpTimeInSec(ScheduleRequest.this).a);
                }
                if (ScheduleRequest.getType(ScheduleRequest.this).b) {
                    writer.d("type", (String) ScheduleRequest.getType(ScheduleRequest.this).a);
                }
                // scheduleStorageId is an optional Integer; storageId below is a separate,
                // required String.
                if (ScheduleRequest.getScheduleStorageId(ScheduleRequest.this).b) {
                    writer.a("scheduleStorageId", (Integer) ScheduleRequest.getScheduleStorageId(ScheduleRequest.this).a);
                }
                writer.d("storageId", ScheduleRequest.getStorageId(ScheduleRequest.this));
                writer.d("daysInArray", ScheduleRequest.getDaysInArray(ScheduleRequest.this));
                if (ScheduleRequest.getScheduleDsn(ScheduleRequest.this).b) {
                    writer.d("scheduleDsn", (String) ScheduleRequest.getScheduleDsn(ScheduleRequest.this).a);
                }
                // The key spelling "deviceOrigionalName" is what gets sent and matches the other
                // requests.
                writer.d("deviceOrigionalName", ScheduleRequest.getDeviceOriginalName(ScheduleRequest.this));
            }
        };
    }

    static String getScheduleId(ScheduleRequest request) {
        return request.scheduleId;
    }

    static String getScheduleName(ScheduleRequest request) {
        return request.scheduleName;
    }

    static b0.c_2 getSleepTimeHour(ScheduleRequest request) {
        return request.sleepTimeHour;
    }

    static b0.c_2 getSleepTimeMin(ScheduleRequest request) {
        return request.sleepTimeMin;
    }

    static b0.c_2 getSleepTimeUnit(ScheduleRequest request) {
        return request.sleepTimeUnit;
    }

    static b0.c_2 getUpTimeHour(ScheduleRequest request) {
        return request.upTimeHour;
    }

    static b0.c_2 getUpTimeMin(ScheduleRequest request) {
        return request.upTimeMin;
    }

    static b0.c_2 getUpTimeUnit(ScheduleRequest request) {
        return request.upTimeUnit;
    }

    static b0.c_2 getTemperature(ScheduleRequest request) {
        return request.temperature;
    }

    static b0.c_2 getTemperatureUnit(ScheduleRequest request) {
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

    static b0.c_2 getIsActive(ScheduleRequest request) {
        return request.isActive;
    }

    static b0.c_2 getBedTimeInSec(ScheduleRequest request) {
        return request.bedTimeInSec;
    }

    static b0.c_2 getUpTimeInSec(ScheduleRequest request) {
        return request.upTimeInSec;
    }

    static b0.c_2 getType(ScheduleRequest request) {
        return request.type;
    }

    static b0.c_2 getScheduleStorageId(ScheduleRequest request) {
        return request.scheduleStorageId;
    }

    static String getStorageId(ScheduleRequest request) {
        return request.storageId;
    }

    static String getDaysInArray(ScheduleRequest request) {
        return request.daysInArray;
    }

    static b0.c_2 getScheduleDsn(ScheduleRequest request) {
        return request.scheduleDsn;
    }

    static String getDeviceOriginalName(ScheduleRequest request) {
        return request.deviceOriginalName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String scheduleId;
        private String scheduleName;
        /**
         * Each wrapped field starts from b0.c_2.a(); its setter replaces it with b0.c_2.b of the
         * given value.
         */
        private b0.c_2 sleepTimeHour = b0.c_2.a();
        private b0.c_2 sleepTimeMin = b0.c_2.a();
        private b0.c_2 sleepTimeUnit = b0.c_2.a();
        private b0.c_2 upTimeHour = b0.c_2.a();
        private b0.c_2 upTimeMin = b0.c_2.a();
        private b0.c_2 upTimeUnit = b0.c_2.a();
        private b0.c_2 temperature = b0.c_2.a();
        private b0.c_2 temperatureUnit = b0.c_2.a();
        private b0.c_2 isActive = b0.c_2.a();
        private String bleDays;
        private boolean warmAwake;
        private boolean bedTimeReminder;
        private b0.c_2 bedTimeInSec = b0.c_2.a();
        private b0.c_2 upTimeInSec = b0.c_2.a();
        private b0.c_2 type = b0.c_2.a();
        private b0.c_2 scheduleStorageId = b0.c_2.a();
        private String storageId;
        private String daysInArray;
        private b0.c_2 scheduleDsn = b0.c_2.a();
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
         * A boxed Integer, matching the marshaller's cast to Integer.
         */
        public Builder setSleepTimeHour(Integer sleepTimeHour) {
            this.sleepTimeHour = b0.c_2.b(sleepTimeHour);
            return this;
        }

        public Builder setSleepTimeMin(Integer sleepTimeMin) {
            this.sleepTimeMin = b0.c_2.b(sleepTimeMin);
            return this;
        }

        /**
         * Units are Strings, matching the marshaller's cast.
         */
        public Builder setSleepTimeUnit(String sleepTimeUnit) {
            this.sleepTimeUnit = b0.c_2.b(sleepTimeUnit);
            return this;
        }

        public Builder setUpTimeHour(Integer upTimeHour) {
            this.upTimeHour = b0.c_2.b(upTimeHour);
            return this;
        }

        public Builder setUpTimeMin(Integer upTimeMin) {
            this.upTimeMin = b0.c_2.b(upTimeMin);
            return this;
        }

        public Builder setUpTimeUnit(String upTimeUnit) {
            this.upTimeUnit = b0.c_2.b(upTimeUnit);
            return this;
        }

        public Builder setTemperature(Integer temperature) {
            this.temperature = b0.c_2.b(temperature);
            return this;
        }

        public Builder setTemperatureUnit(String temperatureUnit) {
            this.temperatureUnit = b0.c_2.b(temperatureUnit);
            return this;
        }

        /**
         * Takes a boxed Boolean because the marshaller casts this value to Boolean.
         */
        public Builder setIsActive(Boolean isActive) {
            this.isActive = b0.c_2.b(isActive);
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

        /**
         * Takes a String because the marshaller casts both in-seconds values to String.
         */
        public Builder setBedTimeInSec(String bedTimeInSec) {
            this.bedTimeInSec = b0.c_2.b(bedTimeInSec);
            return this;
        }

        public Builder setUpTimeInSec(String upTimeInSec) {
            this.upTimeInSec = b0.c_2.b(upTimeInSec);
            return this;
        }

        public Builder setType(String type) {
            this.type = b0.c_2.b(type);
            return this;
        }

        /**
         * Takes an Integer because the marshaller casts this value to Integer; storageId is set
         * separately.
         */
        public Builder setScheduleStorageId(Integer scheduleStorageId) {
            this.scheduleStorageId = b0.c_2.b(scheduleStorageId);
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

        /**
         * scheduleDsn is optional and is sent as a String.
         */
        public Builder setScheduleDsn(String scheduleDsn) {
            this.scheduleDsn = b0.c_2.b(scheduleDsn);
            return this;
        }

        public Builder setDeviceOriginalName(String deviceOriginalName) {
            this.deviceOriginalName = deviceOriginalName;
            return this;
        }

        /**
         * Only these six fields are checked; every wrapped field may stay unset.
         */
        public ScheduleRequest build() {
            d0.d_2.c(this.scheduleId, "scheduleId == null");
            d0.d_2.c(this.scheduleName, "scheduleName == null");
            d0.d_2.c(this.bleDays, "bleDays == null");
            d0.d_2.c(this.storageId, "storageId == null");
            d0.d_2.c(this.daysInArray, "daysInArray == null");
            d0.d_2.c(this.deviceOriginalName, "deviceOrigionalName == null");
            // Argument order must match the constructor exactly; see the note there.
            return new ScheduleRequest(this.scheduleId, this.scheduleName, this.sleepTimeHour, this.sleepTimeMin, this.sleepTimeUnit, this.upTimeHour, this.upTimeMin, this.upTimeUnit, this.temperature, this.temperatureUnit, this.bleDays, this.warmAwake, this.bedTimeReminder, this.isActive, this.bedTimeInSec, this.upTimeInSec, this.type, this.scheduleStorageId, this.storageId, this.daysInArray, this.scheduleDsn, this.deviceOriginalName);
        }
    }
}
