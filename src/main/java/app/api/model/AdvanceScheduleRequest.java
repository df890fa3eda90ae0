package app.api.model;

/**
 * Request body for one advance-schedule entry. Every field is always written except timeInSec,
 * which is written only when its b flag is true.
 */
public final class AdvanceScheduleRequest implements b0.f_2 {
    private final String advanceScheduleId;
    private final String scheduleId;
    private final int hour;
    private final int minute;
    private final int temp;
    private final String tempUnit;
    private final String timeUnit;
    private final String prefixDate;
    private final b0.c_2 timeInSec;

    /**
     * Package-private; instances come from Builder.build(), which null-checks the string fields
     * first.
     */
    AdvanceScheduleRequest(String advanceScheduleId, String scheduleId, int hour, int minute, int temp, String tempUnit, String timeUnit, String prefixDate, b0.c_2 timeInSec) {
        this.advanceScheduleId = advanceScheduleId;
        this.scheduleId = scheduleId;
        this.hour = hour;
        this.minute = minute;
        this.temp = temp;
        this.tempUnit = tempUnit;
        this.timeUnit = timeUnit;
        this.prefixDate = prefixDate;
        this.timeInSec = timeInSec;
    }

    @Override
    public b0.d_2 marshaller() {
        return new b0.d_2() {
            @Override
            public void marshal(b0.e_2 writer) {
                writer.d("advanceScheduleId", AdvanceScheduleRequest.getAdvanceScheduleId(AdvanceScheduleRequest.this));
                writer.d("scheduleId", AdvanceScheduleRequest.getScheduleId(AdvanceScheduleRequest.this));
                writer.a("hour", AdvanceScheduleRequest.getHour(AdvanceScheduleRequest.this));
                // The minute goes out under the key "min", not "minute".
                writer.a("min", AdvanceScheduleRequest.getMinute(AdvanceScheduleRequest.this));
                writer.a("temp", AdvanceScheduleRequest.getTemp(AdvanceScheduleRequest.this));
                writer.d("tempUnit", AdvanceScheduleRequest.getTempUnit(AdvanceScheduleRequest.this));
                writer.d("timeUnit", AdvanceScheduleRequest.getTimeUnit(AdvanceScheduleRequest.this));
                writer.d("prefixDate", AdvanceScheduleRequest.getPrefixDate(AdvanceScheduleRequest.this));
                // When the flag is false the key is left out entirely rather than sent empty.
                if (AdvanceScheduleRequest.getTimeInSecOption(AdvanceScheduleRequest.this).b) {
                    // The cast matches setTimeInSec's String parameter; giving the setter another
                    // type would fail here, at marshal time.
                    writer.d("timeInSec", (String) AdvanceScheduleRequest.getTimeInSecOption(AdvanceScheduleRequest.this).a);
                }
            }
        };
    }

    static String getAdvanceScheduleId(AdvanceScheduleRequest request) {
        return request.advanceScheduleId;
    }

    static String getScheduleId(AdvanceScheduleRequest request) {
        return request.scheduleId;
    }

    static int getHour(AdvanceScheduleRequest request) {
        return request.hour;
    }

    static int getMinute(AdvanceScheduleRequest request) {
        return request.minute;
    }

    static int getTemp(AdvanceScheduleRequest request) {
        return request.temp;
    }

    static String getTempUnit(AdvanceScheduleRequest request) {
        return request.tempUnit;
    }

    static String getTimeUnit(AdvanceScheduleRequest request) {
        return request.timeUnit;
    }

    static b0.c_2 getTimeInSecOption(AdvanceScheduleRequest request) {
        return request.timeInSec;
    }

    static String getPrefixDate(AdvanceScheduleRequest request) {
        return request.prefixDate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String advanceScheduleId;
        private String scheduleId;
        /**
         * hour, minute and temp are primitives with no check in build(), so an unset one is sent
         * as 0.
         */
        private int hour;
        private int minute;
        private String prefixDate;
        private int temp;
        private String tempUnit;
        private String timeUnit;
        /**
         * Starts from b0.c_2.a(); only setTimeInSec replaces it.
         */
        private b0.c_2 timeInSec = b0.c_2.a();

        Builder() {
        }

        public Builder setAdvanceScheduleId(String advanceScheduleId) {
            this.advanceScheduleId = advanceScheduleId;
            return this;
        }

        public Builder setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setTemp(int temp) {
            this.temp = temp;
            return this;
        }

        public Builder setTempUnit(String tempUnit) {
            this.tempUnit = tempUnit;
            return this;
        }

        public Builder setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public Builder setPrefixDate(String prefixDate) {
            this.prefixDate = prefixDate;
            return this;
        }

        public Builder setTimeInSec(String timeInSec) {
            this.timeInSec = b0.c_2.b(timeInSec);
            return this;
        }

        public AdvanceScheduleRequest build() {
            // Only the five strings are checked; timeInSec may stay unset.
            d0.d_2.c(this.advanceScheduleId, "advanceScheduleId == null");
            d0.d_2.c(this.scheduleId, "scheduleId == null");
            d0.d_2.c(this.tempUnit, "tempUnit == null");
            d0.d_2.c(this.timeUnit, "timeUnit == null");
            d0.d_2.c(this.prefixDate, "prefixDate == null");
            // Arguments must follow the constructor order; tempUnit, timeUnit and prefixDate are
            // all Strings, so a swap compiles and sends wrong values.
            return new AdvanceScheduleRequest(this.advanceScheduleId, this.scheduleId, this.hour, this.minute, this.temp, this.tempUnit, this.timeUnit, this.prefixDate, this.timeInSec);
        }
    }
}
