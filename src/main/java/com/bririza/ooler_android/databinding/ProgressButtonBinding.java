/*
 * Declares the binding type for activity_schedule_validation: an action button, five text labels,
 * a linear container, a progress bar and a status label. ActivityScheduleValidationBindingImpl
 * resolves the views and passes them in, and the constructor stores them. The static inflate
 * overloads chain down to ViewDataBinding.inflateInternal with this layout id, and bind does the
 * same for an existing view. Each casts the result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

/**
 * Abstract data-binding base for R.layout.activity_schedule_validation. The subclass hands in every view once
 * through the constructor, and the final fields never change afterwards.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView firstLabel;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final TextView statusLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;

    /**
     * Argument order matters because subclasses pass views by position. Swapping two TextView
     * parameters would still compile but bind the wrong views.
     */
    protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton actionButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, LinearLayout container, ProgressBar progressBar, TextView statusLabel) {
        // The field count goes to the base class. The schedule validation subclass passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;

        this.container = container;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // Throws ClassCastException if this layout's binding is not a ProgressButtonBinding.
        return (ProgressButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_validation, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and without attaching.
        return (ProgressButtonBinding) inflateInternal(inflater, R.layout.activity_schedule_validation, null, false, dataBindingComponent);
    }

    /**
     * Binds to a view already inflated from R.layout.activity_schedule_validation instead of inflating a new
     * one.
     */
    @NonNull
    public static ProgressButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ProgressButtonBinding bind(@NonNull View view, Object dataBindingComponent) {
        // Casts the library's binding for this view under the activity_schedule_validation layout
        // id.
        return (ProgressButtonBinding) bind(dataBindingComponent, view, R.layout.activity_schedule_validation);
    }

}
