/*
 * Abstract binding holder for a row of seven weekday text views, Monday through Sunday, inside a
 * linear root. It declares no variables. The static inflate and bind factories pass one layout
 * resource id to ViewDataBinding so the library can build the concrete subclass. The concrete
 * SleepScheduleBinding shown includes this layout as weekdaysLayout and invalidates,
 * lifecycle-links and rebinds it along with itself.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutSleepScheduleWeekdaysBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass passes the root and the seven day texts in Monday-to-Sunday order, and each
     * argument is stored unchanged in the matching final field.
     */
    protected LayoutSleepScheduleWeekdaysBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout root, androidx.appcompat.widget.AppCompatTextView mondayText, androidx.appcompat.widget.AppCompatTextView tuesdayText, androidx.appcompat.widget.AppCompatTextView wednesdayText, androidx.appcompat.widget.AppCompatTextView thursdayText, androidx.appcompat.widget.AppCompatTextView fridayText, androidx.appcompat.widget.AppCompatTextView saturdayText, androidx.appcompat.widget.AppCompatTextView sundayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayText = thursdayText;
        this.fridayText = fridayText;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
    }

    public final android.widget.LinearLayout root;
    public final androidx.appcompat.widget.AppCompatTextView mondayText;
    public final androidx.appcompat.widget.AppCompatTextView tuesdayText;
    public final androidx.appcompat.widget.AppCompatTextView wednesdayText;
    public final androidx.appcompat.widget.AppCompatTextView thursdayText;
    public final androidx.appcompat.widget.AppCompatTextView fridayText;
    public final androidx.appcompat.widget.AppCompatTextView saturdayText;
    public final androidx.appcompat.widget.AppCompatTextView sundayText;

    @NonNull
    public static LayoutSleepScheduleWeekdaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LayoutSleepScheduleWeekdaysBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null second argument picks the (LayoutInflater, Object) overload, so there is no
        // parent and the view is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static LayoutSleepScheduleWeekdaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library's binding for this layout id is not a
        // LayoutSleepScheduleWeekdaysBinding.
        return (LayoutSleepScheduleWeekdaysBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492991, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutSleepScheduleWeekdaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSleepScheduleWeekdaysBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492991, null, false, component);
    }
    public static LayoutSleepScheduleWeekdaysBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated, using the same layout id as inflate.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutSleepScheduleWeekdaysBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSleepScheduleWeekdaysBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131492991);
    }
}
