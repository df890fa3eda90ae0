/*
 * Declares the same handles and @Bindable strings as MetricPairBinding, but for its own layout id,
 * and declares and receives the two included metrics with secondMetric first, then firstMetric.
 * Getters return the protected fields as stored. The setters are abstract, leaving storing, dirty
 * marking and notification to a subclass. The static factories inflate or bind the fixed layout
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
public abstract class MetricPairSecondBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextPairBinding secondMetric;

    @NonNull
    public final TextPairBinding firstMetric;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so a subclass setter can store into it. The value stays null until a setter runs.
     */
    @Bindable
    protected java.lang.String title;

    @Bindable
    protected java.lang.String value;

    @Bindable
    protected java.lang.String unit;

    @Bindable
    protected java.lang.String caption;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static MetricPairSecondBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses an id different from MetricPairBinding's, and every factory in this class must keep
        // that same id.
        return (MetricPairSecondBinding) inflateInternal(inflater, 2131492989, null, false, component);
    }

    @NonNull
    public static MetricPairSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view is attached only when attachToRoot is true.
        return (MetricPairSecondBinding) inflateInternal(inflater, 2131492989, root, attachToRoot, component);
    }

    @NonNull
    public static MetricPairSecondBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static MetricPairSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument types select the library's three-argument bind, not this class's overloads.
        return (MetricPairSecondBinding) bind(component, view, 2131492989);
    }

    /**
     * Parameters come in the order secondMetric, firstMetric, valueText, titleText. A subclass
     * that copies MetricPairBinding's order would swap the two metrics without a compile error,
     * because both have the same type.
     */
    protected MetricPairSecondBinding(Object component, View root, int num_included_binding, TextPairBinding secondMetric, TextPairBinding firstMetric, TextView valueText, TextView titleText) {

        super(component, root, num_included_binding);

        this.secondMetric = secondMetric;
        this.firstMetric = firstMetric;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    /**
     * Returns the stored field with no side effect.
     */
    @Nullable
    public java.lang.String getValue() {
        return value;
    }

    /**
     * No setter is implemented here. A subclass must store the value and request a rebind before
     * the value can reach any view.
     */
    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getCaption() {
        return caption;
    }

    public abstract void setCaption(@Nullable java.lang.String caption);

    @Nullable
    public java.lang.String getUnit() {
        return unit;
    }

    public abstract void setUnit(@Nullable java.lang.String unit);

    @Nullable
    public java.lang.String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
