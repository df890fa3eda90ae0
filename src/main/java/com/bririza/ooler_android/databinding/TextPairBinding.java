/*
 * Declares the binding type for layout_schedule_event_metric, with two text views and two string
 * variables. A subclass implements the two setters, and the getters return the stored firstText
 * and secondText fields. The inflate and bind overloads chain down to
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract data-binding base for R.layout.layout_schedule_event_metric. It declares two string variables, one
 * for each label.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstLabel;

    public final TextView secondLabel;


    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Null is accepted, as the annotation allows. getFirstText and getSecondText return the
     * matching protected fields.
     */
    public abstract void setFirstText(@Nullable String firstText);
    public abstract void setSecondText(@Nullable String secondText);

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // Throws ClassCastException if this layout's binding is not a TextPairBinding.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_schedule_event_metric, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        return (TextPairBinding) inflateInternal(inflater, R.layout.layout_schedule_event_metric, null, false, dataBindingComponent);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static TextPairBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (TextPairBinding) bind(dataBindingComponent, view, R.layout.layout_schedule_event_metric);
    }

    /**
     * Both stay null until a subclass assigns them, and the getters return them unchanged.
     */
    protected String firstText;
    protected String secondText;

    public String getFirstText() {
        return firstText;
    }
    public String getSecondText() {
        return secondText;
    }

}
