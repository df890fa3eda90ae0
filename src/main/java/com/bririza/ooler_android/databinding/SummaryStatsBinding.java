/*
 * Declares the typed view holder for a layout of five text labels, held in final public fields.
 * Instances come from the static bind and inflate methods, which pass a fixed layout resource id
 * to ViewDataBinding and cast the result. A concrete subclass supplies the labels through the
 * protected constructor. No variables or setters are declared, so the type only exposes the views.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the concrete class for the layout must pass its labels in the constructor's order.
 */
public abstract class SummaryStatsBinding extends ViewDataBinding {
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;

    /**
     * The labels are taken in field order, fifth first, not in ordinal order; passing them in
     * another order puts text views in the wrong fields.
     */
    protected SummaryStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelFifth, AppCompatTextView labelFirst, AppCompatTextView labelFourth, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFifth = labelFifth;
        this.labelFirst = labelFirst;
        this.labelFourth = labelFourth;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    /**
     * Forwards with a null component to the deprecated overload.
     */
    public static SummaryStatsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SummaryStatsBinding bind(View view, Object component) {
        // Binds an existing hierarchy under this class's layout id; the cast fails if the runtime
        // returns another type.
        return (SummaryStatsBinding) ViewDataBinding.bind(component, view, 2131492943);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static SummaryStatsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Forwards with a null component.
     */
    public static SummaryStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SummaryStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates and returns the binding; attachToRoot decides whether the views are added to
        // root.
        return (SummaryStatsBinding) ViewDataBinding.inflateInternal(inflater, 2131492943, root, attachToRoot, component);
    }

    @Deprecated
    public static SummaryStatsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is detached.
        return (SummaryStatsBinding) ViewDataBinding.inflateInternal(inflater, 2131492943, null, false, component);
    }
}
