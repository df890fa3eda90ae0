/*
 * Abstract binding holder for a sleep schedule layout with a summary text, an included weekdays
 * binding and a relative container, plus a String label variable. The concrete subclass fills
 * these through the protected constructor and implements setLabel, and getLabel only returns the
 * stored value. The static factories pass one layout resource id to ViewDataBinding, which builds
 * that subclass.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SleepScheduleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Arguments arrive already resolved, and the weekdays argument is the included layout's own
     * binding rather than a view.
     */
    protected SleepScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView summaryText, com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding weekdaysLayout, android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.weekdaysLayout = weekdaysLayout;
        this.container = container;
    }

    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    /**
     * The weekday texts of the included layout are reached through this field, and the subclass
     * forwards invalidation and the lifecycle owner to it.
     */
    public final com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding weekdaysLayout;
    /**
     * Set by setLabel in the subclass; it is null until then.
     */
    protected String mLabel;
    public final android.widget.RelativeLayout container;

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static SleepScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null second argument resolves to the (LayoutInflater, Object) overload, so there is
        // no parent and the view is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SleepScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the library binds this layout id to a type that is not a
        // SleepScheduleBinding.
        return (SleepScheduleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492951, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SleepScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SleepScheduleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492951, null, false, component);
    }
    public static SleepScheduleBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view by the same layout id, with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static SleepScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (SleepScheduleBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131492951);
    }
}
