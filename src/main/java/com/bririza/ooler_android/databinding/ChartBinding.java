/*
 * Holds the bar chart and the row's linear layout for row_me_profile_graphs, plus a label string
 * that a subclass setLabel stores and getLabel reads back. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. Overloads that take no component pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.bririza.ooler_android.R;

/**
 * Abstract data binding for row_me_profile_graphs. A subclass sets the label. The chart and layout are
 * exposed as they are.
 */
public abstract class ChartBinding extends ViewDataBinding {

    /**
     * Null until setLabel runs; getLabel returns it unchanged.
     */
    protected String label;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final LinearLayout layout;

    /**
     * Both views are stored as given, and localFieldCount goes straight to ViewDataBinding.
     */
    protected ChartBinding(Object bindingComponent, View root, int localFieldCount, BarChart chart, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.layout = layout;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return this.label;
    }

    // The default component is looked up, but no component is passed on.
    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Picks the two-argument overload, so the row is inflated without a parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if row_me_profile_graphs yields another binding class.
        return (ChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_me_profile_graphs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_me_profile_graphs, null, false, bindingComponent);
    }

    public static ChartBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from row_me_profile_graphs; the cast fails if binding it produces
        // another binding class.
        return (ChartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_me_profile_graphs);
    }
}
