/*
 * Holds the values of one advance-schedule entry as an Apollo InputType and writes them out as
 * named GraphQL input fields. Callers fill a Builder, whose build() checks that every String is
 * present and then passes all values to the package-private constructor. marshaller() returns a
 * callback that reads the final fields through the static accessors and writes them in a fixed
 * order. timeInSec is added only when it was set.
 */
package app.api.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Instances come only from Builder.build(), since the constructor has package access. Every field
 * is final, so marshalling the same object twice writes the same values.
 */
public final class AdvanceScheduleRequest implements InputType {
    private final String advanceScheduleId;
    private final String scheduleId;
    private final int hour;
    private final int minute;
    private final int temp;
    private final String tempUnit;
    private final String timeUnit;
    private final String prefixDate;
    /**
     * Kept inside an Input so that an unset value can be told apart from a set one; the marshaller
     * tests its defined flag before writing.
     */
    private final Input timeInSec;

    /**
     * Stores the values as the builder holds them, with no checks of its own; the null checks live
     * in Builder.build().
     */
    AdvanceScheduleRequest(String advanceScheduleId, String scheduleId, int hour, int minute, int temp, String tempUnit, String timeUnit, String prefixDate, Input timeInSec) {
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
    public InputFieldMarshaller marshaller() {
        // Returns a fresh callback on each call. It reads the outer object's fields only when
        // marshal runs, writes eight keys every time and adds timeInSec when it is defined.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("advanceScheduleId", AdvanceScheduleRequest.getAdvanceScheduleId(AdvanceScheduleRequest.this));
                writer.writeString("scheduleId", AdvanceScheduleRequest.getScheduleId(AdvanceScheduleRequest.this));
                writer.writeInt("hour", AdvanceScheduleRequest.getHour(AdvanceScheduleRequest.this));
                // The minute goes out under the key "min", not "minute", so a rename on either
                // side has to keep this mapping.
                writer.writeInt("min", AdvanceScheduleRequest.getMinute(AdvanceScheduleRequest.this));
                writer.writeInt("temp", AdvanceScheduleRequest.getTemp(AdvanceScheduleRequest.this));
                writer.writeString("tempUnit", AdvanceScheduleRequest.getTempUnit(AdvanceScheduleRequest.this));
                writer.writeString("timeUnit", AdvanceScheduleRequest.getTimeUnit(AdvanceScheduleRequest.this));
                writer.writeString("prefixDate", AdvanceScheduleRequest.getPrefixDate(AdvanceScheduleRequest.this));
                // The cast to String holds because setTimeInSec, the only code that replaces the
                // absent default, takes a String.
                if (AdvanceScheduleRequest.getTimeInSecOption(AdvanceScheduleRequest.this).defined) {
                    writer.writeString("timeInSec", (String) AdvanceScheduleRequest.getTimeInSecOption(AdvanceScheduleRequest.this).value);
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

    static Input getTimeInSecOption(AdvanceScheduleRequest request) {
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
         * The three int fields are not checked in build(); left unset, they are written as 0, for
         * example hour 0 and min 0.
         */
        private int hour;
        private int minute;
        private String prefixDate;
        private int temp;
        private String tempUnit;
        private String timeUnit;
        /**
         * Starts from Input.absent(); only setTimeInSec replaces it.
         */
        private Input timeInSec = Input.absent();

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

        /**
         * Input.fromNullable marks the field defined even for a null argument. So
         * setTimeInSec(null) makes the marshaller write timeInSec as an explicit null instead of
         * leaving the key out.
         */
        public Builder setTimeInSec(String timeInSec) {
            this.timeInSec = Input.fromNullable(timeInSec);
            return this;
        }

        public AdvanceScheduleRequest build() {
            // A missing string throws NullPointerException with the given message, so an
            // incomplete builder never yields an instance.
            Utils.checkNotNull(this.advanceScheduleId, "advanceScheduleId == null");
            Utils.checkNotNull(this.scheduleId, "scheduleId == null");
            Utils.checkNotNull(this.tempUnit, "tempUnit == null");
            Utils.checkNotNull(this.timeUnit, "timeUnit == null");
            Utils.checkNotNull(this.prefixDate, "prefixDate == null");
            return new AdvanceScheduleRequest(this.advanceScheduleId, this.scheduleId, this.hour, this.minute, this.temp, this.tempUnit, this.timeUnit, this.prefixDate, this.timeInSec);
        }
    }
}
