/*
 * Binds a row that shows a schedule entry's temperature and its time label, driven by four
 * variables of which only title and schedule mark work. setVariable dispatches ids 13, 15, 14 and
 * 3 to the four setters. setTitle sets bit 0x2 and setSchedule sets bit 0x4, and each notifies
 * listeners and requests a rebind; invalidateAll sets the full-rebind bit 0x10. executeBindings
 * reads and clears the mask under the lock, then tests combined masks to choose which of the two
 * views to refresh. Because of this, a title-only change never re-reads the temperature.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.ui.DeviceControlNavigator;

import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel;

public class RowAdvanceSleepScheduleBindingImpl extends ScheduleDetailBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No includes or id lookups are needed; mapBindings places the three views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x2 is title, 0x4 is schedule and 0x10 is the full rebind. -1 keeps work pending until
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public RowAdvanceSleepScheduleBindingImpl ( DataBindingComponent bindingComponent , View root1 )
    {
        this( bindingComponent , root1 , ViewDataBinding.mapBindings( bindingComponent , root1 , 3 ,
                sIncludes , sViewsWithIds ) );
    }

    private RowAdvanceSleepScheduleBindingImpl ( DataBindingComponent bindingComponent , View root1 , Object[] bindings )
    {
        super( bindingComponent , root1 , 0
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.root.setTag( null );
        this.nameView.setTag( null );
        this.valueView.setTag( null );
        setRootTag( root1 );
        invalidateAll();
    }

    @Override
    public void invalidateAll ( )
    {
        synchronized ( this )
        {
            // 0x10 is part of both masks tested in executeBindings, so a full rebind refreshes
            // both views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings ( )
    {
        synchronized ( this )
        {
            if ( dirtyFlags != 0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable ( int variableId , Object variable )
    {
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if ( 13 == variableId )
        {
            setDuration( (Integer) variable );
        }
        else if ( 15 == variableId )
        {
            setTitle( (String) variable );
        }
        else if ( 14 == variableId )
        {
            setSchedule( (AdvanceScheduleModel) variable );
        }
        else if ( 3 == variableId )
        {
            setDay( (DeviceControlNavigator) variable );
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDay ( DeviceControlNavigator Day )
    {
        // Stores the value only: no bit is set and no rebind is requested, so this call changes no
        // view.
        this.mDay = Day;
    }

    @Override
    public void setDuration ( Integer Duration )
    {
        // Also stored without marking any bit, and executeBindings never reads the duration.
        this.mDuration = Duration;
    }

    @Override
    public void setTitle ( String Title )
    {
        this.mTitle = Title;
        synchronized ( this )
        {
            dirtyFlags |= 0x2L;
        }
        // Notifies with id 15, the id setVariable uses for the title.
        notifyPropertyChanged( 15 );
        super.requestRebind();
    }

    @Override
    public void setSchedule ( AdvanceScheduleModel Schedule )
    {
        this.mSchedule = Schedule;
        synchronized ( this )
        {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 14 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings ( )
    {
        long dirtyFlags = 0;
        synchronized ( this )
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Title = this.mTitle;
        java.lang.String advanceScheduleModelAdvanceScheduleTimeTimeFormatClock = null;
        java.lang.String formatClockString = null;
        java.lang.Integer advanceScheduleModelTemperatureInt = null;
        com.bririza.ooler_android.Time advanceScheduleModelAdvanceScheduleTime = null;
        com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel Schedule = this.mSchedule;

        // 0x16 is 0x10 | 0x4 | 0x2, because the label needs both the clock from the schedule and
        // the title. For example, after setTitle alone the mask is 0x2, so this block runs and
        // re-reads the clock. The inner 0x14 test fails, though, and the temperature is left
        // alone.
        if ( ( dirtyFlags & 0x16L ) != 0 )
        {
            if ( Schedule != null )
            {
                // read schedule.AdvanceScheduleTime
                advanceScheduleModelAdvanceScheduleTime = Schedule.getAdvanceScheduleTime();
            }

            // A null schedule or a null time leaves the clock string null, and that null is passed
            // on to the adapter.
            if ( advanceScheduleModelAdvanceScheduleTime != null )
            {
                // read schedule.AdvanceScheduleTime.formatClock()
                advanceScheduleModelAdvanceScheduleTimeTimeFormatClock =
                        advanceScheduleModelAdvanceScheduleTime.formatClock();
            }
            formatClockString = advanceScheduleModelAdvanceScheduleTimeTimeFormatClock;
            // 0x14 is 0x10 | 0x4, since the temperature depends only on the schedule, so a
            // title-only change skips it.
            if ( ( dirtyFlags & 0x14L ) != 0 )
            {
                if ( Schedule != null )
                {
                    // read schedule.Temperature
                    advanceScheduleModelTemperatureInt = Schedule.getTemperature();
                }
            }
        }

        if ( ( dirtyFlags & 0x14L ) != 0 )
        {
            // This is the same 0x14 test as the read above, so the value passed here is always
            // freshly read; a null schedule passes null.
            BindingAdapters.bindTemperature(
                    this.nameView,
                    advanceScheduleModelTemperatureInt
            );
        }
        if ( ( dirtyFlags & 0x16L ) != 0 )
        {
            // Receives the formatted clock and the title together, so a change to either one
            // refreshes the label.
            BindingAdapters.bindLabelTime(
                    this.valueView,
                    formatClockString ,
                    Title
            );
        }
    }

    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId )
    {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    //flag mapping
    //flag 1 (0x2L)title
    //flag 2 (0x4L)schedule
}
