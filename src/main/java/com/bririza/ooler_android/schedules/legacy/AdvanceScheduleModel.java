/*
 * Holds one advanced-schedule entry: a temperature, a dd-MM-yyyy date string, a clock Time, a
 * seconds value derived from that Time, and an id string. Setting the Time recomputes the seconds
 * value through DateConvertInSecond, and getDateTime and getCalendar rebuild a full date from the
 * date string plus the Time.
 */
package com.bririza.ooler_android.schedules.legacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.Time;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class AdvanceScheduleModel implements Cloneable, Serializable {
    @Expose
    @SerializedName("advancedScheduleTime")
    private Time advanceScheduleTime;
    private Integer temperature;
    private String prefixDate;
    /**
     * Written only by setAdvanceScheduleTime, so it stays null until that setter runs.
     */
    private DateConvertInSecond time;
    private String advanceScheduleAwsId;



    private void setTime(DateConvertInSecond time) {
        this.time = time;
    }

    public AdvanceScheduleModel() {
        // Each instance built this way gets a fresh random UUID string as its id.
        advanceScheduleAwsId = UUID.randomUUID().toString();
    }

    @Override
    public AdvanceScheduleModel clone() {
        try {
            // This is a shallow copy: the clone keeps the same id and shares the same Time and
            // DateConvertInSecond objects.
            return (AdvanceScheduleModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // This should never happen since we implement Cloneable
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public Date getDateTime(){
        // The date string and the clock text are joined by a space and parsed with the pattern
        // dd-MM-yyyy hh:mm a.
        return AppUtilsKt.parseDate(getPrefixDate() + " " + advanceScheduleTime.formatClock(), "dd-MM-yyyy hh:mm a");
    }


    public String getAdvanceScheduleAwsId() {
        return advanceScheduleAwsId;
    }

    public Time getAdvanceScheduleTime() {
        return advanceScheduleTime;
    }

    public Calendar getCalendar() {
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance();
            try {
                // For 05-03-2024 this gives year 2024, day 5 and month index 2.
                String date [] = prefixDate.split("-");
                calendar.set(Calendar.YEAR, Integer.parseInt(date[2]));
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date[0]));
                // prefixDate months are 1-based (dd-MM-yyyy), Calendar months are 0-based
                calendar.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
            }catch (Exception e){
                // keep the current date when prefixDate is missing or malformed
            }
            // HOUR runs 0 to 11 alongside AM_PM, so a display hour of 12 becomes 0, and 12:30 PM
            // is stored as hour 0 with PM.
            calendar.set(Calendar.HOUR, advanceScheduleTime.getDisplayHour() % 12);
            calendar.set(Calendar.MINUTE, advanceScheduleTime.getMinuteValue());
            calendar.set(Calendar.AM_PM, advanceScheduleTime.getUnitLabel().equalsIgnoreCase("AM") ? Calendar.AM : Calendar.PM);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null instead of throwing when the time steps fail, for example when no Time
            // has been set.
            return null;
        }
        return calendar;
    }

    public String getPrefixDate() {
        return prefixDate;
    }


    public Integer getTemperature() {
        return temperature;
    }

    public DateConvertInSecond getTime() {
        return time;
    }

    public void setAdvanceScheduleAwsId(String advanceScheduleAwsId) {
        this.advanceScheduleAwsId = advanceScheduleAwsId;
    }

    public void setAdvanceScheduleTime(Time advanceScheduleTime) {
        DateConvertInSecond date = new DateConvertInSecond();
        long seconds = date.toSecondsOffset(advanceScheduleTime);
        date.setDate(seconds);
        setTime(date);
        this.advanceScheduleTime = advanceScheduleTime;
    }

    public void setPrefixDate(String prefixDate) {
        this.prefixDate = prefixDate;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public AdvanceScheduleModel(String advanceScheduleAwsId) {
        this.advanceScheduleAwsId = advanceScheduleAwsId;
    }
}
