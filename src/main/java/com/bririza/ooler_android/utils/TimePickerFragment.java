/*
 * Shows a time picker at a given start time and reports the picked time to a listener in h:mm a
 * form. When both an end time and a last-cycle start time are given, the constructor turns them
 * into a window spanning two fixed consecutive days. handleTimeSet places the picked hour on one
 * of those days and rejects times outside the window with a message dialog instead of calling the
 * listener.
 */
package com.bririza.ooler_android.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.bririza.ooler_android.AppUtilsKt;
import com.bririza.ooler_android.R;

import java.util.Date;

public class TimePickerFragment extends DialogFragment {

    public interface TimeSetListener {

        void onTimeSet(boolean mIsStart,String timeStr);
    }

    /**
     * Initial hour (0 to 23) of the picker, taken from startTime.
     */
    private final int startHour;
    private final int startMinute;
    /**
     * Hour of endTime; picks with a smaller hour count as the next day. It is zero when endTime is
     * null.
     */
    private final int endHour;
    private TimeSetListener listener;
    private boolean isStart;
    /**
     * endTime placed on 02-01-2000; a pick must fall strictly after it.
     */
    private Date minTime;
    private Context context;
    /**
     * lastCycleStartTime placed on the following day, 03-01-2000; a pick must fall strictly before
     * it.
     */
    private Date maxTime;

    public TimePickerFragment( Context context,  boolean isStart,String startTime,String endTime,String lastCycleStartTime, TimeSetListener listener) {
        this.context = context;
        this.listener = listener;
        this.isStart = isStart;
        // startTime must be in h:mm a form; for example, "9:30 PM" gives hour 21 and minute 30.
        startHour = Integer.parseInt(AppUtilsKt.formatDate(startTime,"h:mm a","HH"));
        startMinute = Integer.parseInt(AppUtilsKt.formatDate(startTime,"h:mm a","mm"));
        if (endTime != null) {
            endHour = Integer.parseInt(AppUtilsKt.formatDate(endTime, "h:mm a", "HH"));
            minTime = AppUtilsKt.parseDate ("02-01-2000" + " " + AppUtilsKt.formatDate(endTime,"h:mm a","HH:mm"),"dd-MM-yyyy HH:mm");
        }
        else{
            endHour = 0;
            minTime = null;
        }

        if (lastCycleStartTime == null) {
            maxTime = null;
        }
        else{
            maxTime = AppUtilsKt.parseDate ("03-01-2000" + " " + AppUtilsKt.formatDate(lastCycleStartTime,"h:mm a","HH:mm"),"dd-MM-yyyy HH:mm");
        }
    }

    /**
     * The framework restores the dialog through this constructor, for example after a rotation.
     * The restored picker has no listener to report to, so it closes in onCreate.
     */
    public TimePickerFragment() {
        startHour = 0;
        startMinute = 0;
        endHour = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Turning off showsDialog first keeps the fragment from building a dialog with no
            // context or listener before dismiss removes it.
            setShowsDialog(false);
            dismiss();
        }
    }

    private void handleTimeSet(TimePicker timePicker,int hour,int minute) {

        if (listener == null)
            return;
        // Unless both bounds are set, any picked time is accepted.
        if (minTime != null && maxTime != null) {
            Date date;
            // Hours before the end hour belong to the following day
            if (hour < endHour) {
                date = AppUtilsKt.parseDate ("03-01-2000" + " " + hour + ":" + minute, "dd-MM-yyyy HH:mm");
            }
            else{
                date = AppUtilsKt.parseDate ("02-01-2000" + " " + hour + ":" + minute, "dd-MM-yyyy HH:mm");
            }
            // Example: end 10:00 PM and last start 7:00 AM give a window from 02-01 22:00 to 03-01
            // 07:00. A pick of 23:30 stays on 02-01 and passes. A pick of 08:00 has an hour below
            // 22, moves to 03-01 and fails. Exactly 22:00 fails because both bounds are exclusive.
            if (!date.before(maxTime) || !date.after(minTime)) {
                DialogManager dialogManager = new DialogManager(context);
                dialogManager.showMessage(getString(R.string.msg_dont_set_cycle_time), getString(R.string.btn_ok_title));
                return;
            }
        }
        // The 24-hour pick is turned back into h:mm a, the same form the constructor reads.
        this.listener.onTimeSet(isStart,AppUtilsKt.formatDate(hour +":"+ minute,"HH:mm","h:mm a"));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built on the activity, but the 12- or 24-hour setting comes from the
        // stored context.
        return new TimePickerDialog(getActivity(), R.style.MyTimePickerDialogTheme,(timePicker, hour, minute) -> handleTimeSet(timePicker,hour,minute), startHour, startMinute, DateFormat.is24HourFormat(this.context));

    }
}
