/*
 * Base binding for fragment_schedule_event_bedtime, holding two buttons, a header binding and a
 * content binding, with title and subtitle strings whose setters subclasses implement. In
 * FragmentScheduleEventBedtimeBindingImpl these two strings are pushed into contentBinding during
 * its binding pass. The inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. The overloads without a component
 * forward null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

/**
 * Abstract data binding for fragment_schedule_event_bedtime. Subclasses supply the title and subtitle setters and
 * the view wiring.
 */
public abstract class ControlPanelBinding extends ViewDataBinding {

    /**
     * FragmentScheduleEventBedtimeBindingImpl writes this in setTitle and reads it in
     * executeBindings, where it becomes the content binding's unit.
     */
    protected String title;
    /**
     * Written by setSubtitle in FragmentScheduleEventBedtimeBindingImpl and passed to the content
     * binding as its caption.
     */
    protected String subtitle;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton actionButton;
    /**
     * Nullable because FragmentScheduleEventBedtimeBindingImpl builds it with
     * SingleTextBinding.bind only when its view slot is non-null, and otherwise passes null.
     */
    @Nullable
    public final SingleTextBinding headerBinding;
    @Nullable
    public final MetricPairBinding contentBinding;

    /**
     * Stores the views and bindings without checks; localFieldCount sizes the superclass observer
     * slots.
     */
    protected ControlPanelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, ImageButton actionButton, SingleTextBinding headerBinding, MetricPairBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.actionButton = actionButton;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    // The default component is looked up, but no component is passed on.
    @NonNull
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses the two-argument overload with null, so there is no parent and no attach.
        return inflate(inflater, null);
    }

    @NonNull
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if this layout maps to another binding class.
        return (ControlPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_event_bedtime, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ControlPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_event_bedtime, null, false, bindingComponent);
    }

    public static ControlPanelBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ControlPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ControlPanelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_schedule_event_bedtime);
    }
}
