/*
 * Declares the handles and string variables of a header layout: two included metric bindings, two
 * text views, and four @Bindable strings kept in protected fields. The getters read those fields
 * directly. Each setter is abstract, so the subclass can store the value, set the matching dirty
 * bit and notify listeners in one step. The static factories inflate or bind one fixed layout id
 * and cast the library's result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for a layout with two included metric layouts and two text views.
 */
public abstract class MetricPairBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextPairBinding firstMetric;

    @NonNull
    public final TextPairBinding secondMetric;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so the subclass setters can store into it. The value is null until a setter runs.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String value;

    @Bindable
    protected String unit;

    @Bindable
    protected String caption;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static MetricPairBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached.
        return (MetricPairBinding) inflateInternal(inflater, 2131492988, null, false, component);
    }

    @NonNull
    public static MetricPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. Attaching happens only when attachToRoot is true.
        return (MetricPairBinding) inflateInternal(inflater, 2131492988, root, attachToRoot, component);
    }

    @NonNull
    public static MetricPairBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument types select the library's three-argument bind rather than this class's own
        // bind overloads.
        return (MetricPairBinding) bind(component, view, 2131492988);
    }

    /**
     * LayoutScheduleEventTemperatureHeaderBindingImpl passes 2 here, one for each included metric it watches.
     */
    protected MetricPairBinding(Object component, View root, int num_included_binding, TextPairBinding firstMetric, TextPairBinding secondMetric, TextView valueText, TextView titleText) {

        super(component, root, num_included_binding);

        this.firstMetric = firstMetric;
        this.secondMetric = secondMetric;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    /**
     * Returns the stored field. Reading it never triggers a rebind.
     */
    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * LayoutScheduleEventTemperatureHeaderBindingImpl's override also sets bit 16 and requests a
     * rebind. Storing alone would not make the value reach valueText.
     */
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getCaption() {
        return caption;
    }

    public abstract void setCaption(@Nullable String caption);

    @Nullable
    public String getUnit() {
        return unit;
    }

    public abstract void setUnit(@Nullable String unit);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);
}
