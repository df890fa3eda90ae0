/*
 * Turns a clock Time into a signed count of seconds measured from local midnight on 1 January
 * 2001, then shifted by a fixed amount; AdvanceScheduleModel stores the result through setDate.
 */
package com.bririza.ooler_android.schedules.legacy;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.Time;

import java.io.Serializable;
import java.util.Calendar;

public class DateConvertInSecond implements Serializable {
    private long date;

    public long toSecondsOffset(Time time) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.YEAR, 2001);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 01);

        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(AppUtilsKt.formatDate(time.formatClock(), "h:mm a", "HH")));
        c2.set(Calendar.MINUTE, time.getMinuteValue());
        c2.set(Calendar.SECOND, 00);
        c2.set(Calendar.MILLISECOND, 0);
        c2.set(Calendar.YEAR, 2000);
        c2.set(Calendar.MONTH, Calendar.JANUARY);
        c2.set(Calendar.DATE, 01);
        // c2 is the clock time on 1 January 2000, 366 days before c, so 7:15 PM (hour 19) gives
        // 19*3600+15*60-31,622,400 = -31,553,100, and then -31,572,900 after the shift below.
        long diff = (c2.getTimeInMillis() - c.getTimeInMillis()) / 1000;
        // shift by a fixed offset of 5h30m
        long minus5hr = diff - 5 * 60 * 60 - 30 * 60 - 00;
        return minus5hr;
    }

    public long getDate() {
        return date;
    }


    public void setDate(long date) {
        this.date = date;
    }
}
