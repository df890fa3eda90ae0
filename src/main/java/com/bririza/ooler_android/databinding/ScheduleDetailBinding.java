/*
 * Abstract binding for a schedule row layout. It holds a relative root, two text views, four bound
 * variables with getters, and static factories that inflate the layout or bind an existing view.
 * Each factory calls ViewDataBinding with one fixed layout id and casts the result to this type.
 * Subclasses implement the four setters and decide which of them mark the views for rebinding; the
 * getters only return the stored fields.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.DeviceControlNavigator;

import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel;

public abstract class ScheduleDetailBinding extends ViewDataBinding
{
    /**
     * A typed field, separate from the root1 view given to the superclass;
     * RowAdvanceSleepScheduleBindingImpl passes mapped slot 0 here.
     */
    public final RelativeLayout root;

    public final AppCompatTextView nameView;

    public final AppCompatTextView valueView;

    protected DeviceControlNavigator mDay;

    /**
     * The fields hold the last values given to the setters; they are protected so a subclass's
     * setters and executeBindings use them directly.
     */
    protected Integer mDuration;

    protected String mTitle;

    protected AdvanceScheduleModel mSchedule;

    protected ScheduleDetailBinding ( Object bindingComponent , View root1 , int localFieldCount
            , RelativeLayout root
            , AppCompatTextView nameView
            , AppCompatTextView valueView
    )
    {
        // Superclass setup comes first; the view fields are final and are assigned once, here.
        super( bindingComponent , root1 , localFieldCount );
        this.root = root;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    public static ScheduleDetailBinding inflate ( LayoutInflater inflater )
    {
        // The return value is not used, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , null );
    }

    @Deprecated
    public static ScheduleDetailBinding inflate ( LayoutInflater inflater , Object bindingComponent )
    {
        // Inflates detached, with no parent and without attaching.
        return (ScheduleDetailBinding) ViewDataBinding.inflateInternal( inflater , 2131493076 , null , false ,
                bindingComponent );
    }

    public static ScheduleDetailBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                                  boolean attachToRoot )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , root , attachToRoot , null );
    }

    @Deprecated
    public static ScheduleDetailBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                                  boolean attachToRoot ,
                                                  Object bindingComponent )
    {
        // The parent supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated root.
        return (ScheduleDetailBinding) ViewDataBinding.inflateInternal( inflater , 2131493076 , root ,
                attachToRoot , bindingComponent );
    }

    public static ScheduleDetailBinding bind ( View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view , null );
    }

    @Deprecated
    public static ScheduleDetailBinding bind ( View view , Object bindingComponent )
    {
        // Binds a view inflated from this layout; the cast assumes the resulting binding is of
        // this type.
        return (ScheduleDetailBinding) ViewDataBinding.bind( bindingComponent , view , 2131493076 );
    }

    public abstract void setDay ( DeviceControlNavigator Day );

    public DeviceControlNavigator getDay ( )
    {
        return this.mDay;
    }

    public abstract void setDuration ( Integer Duration );

    public Integer getDuration ( )
    {
        return this.mDuration;
    }

    /**
     * Returns the last title a setter stored, or null if none has been stored yet.
     */
    public String getTitle ( )
    {
        return this.mTitle;
    }

    public abstract void setTitle ( String Title );

    public AdvanceScheduleModel getSchedule ( )
    {
        return this.mSchedule;
    }

    public abstract void setSchedule ( AdvanceScheduleModel Schedule );
}
