/*
 * Declares the views of a time-picker layout and one nullable String variable, text, as the shared
 * type for its bindings. A subclass locates the views, passes them to the protected constructor,
 * and implements setText so that storing the value also schedules a rebind. The static inflate and
 * bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id and cast the result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

public abstract class TimePickerBinding  extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TimePicker timePicker;
    // variables
    @Nullable
    protected String text;

    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , MaterialButton saveButton
        , TextView labelText
        , TextView statusText
        , TimePicker timePicker
    ) {
        // localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.labelText = labelText;
        this.statusText = statusText;
        this.timePicker = timePicker;
    }



    /**
     * Abstract because setting the value must also mark it dirty and request a rebind, which only
     * the concrete binding knows how to do.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        // Returns the stored value directly; it may be null, and a value passed to setText is
        // visible here before any rebind runs.
        return text;
    }
    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the other overloads here, this calls DataBindingUtil.getDefaultComponent() before delegating with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; the return value is the binding
        // either way.
        return (TimePickerBinding)ViewDataBinding.inflateInternal(inflater, 2131492964, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TimePickerBinding)ViewDataBinding.inflateInternal(inflater, 2131492964, null, false, bindingComponent);
    }
    @NonNull
    public static TimePickerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, as the other overloads do.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static TimePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout and casts the result; nothing is inflated
        // here.
        return (TimePickerBinding)ViewDataBinding.bind(bindingComponent, view, 2131492964);
    }

}
