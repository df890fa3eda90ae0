/*
 * Abstract binding holder for a settings row with a label text and a check box, plus one
 * view-model variable of type BedtimeSettings. getViewModel returns whatever the concrete subclass
 * stored through setViewModel. The static inflate and bind factories pass one layout resource id
 * to ViewDataBinding, which constructs that subclass.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Invoked by the concrete subclass with views already resolved from the inflated layout.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView labelText, androidx.appcompat.widget.AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.checkBox = checkBox;
    }

    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    /**
     * Written by subclass setViewModel implementations; it is null until one is set.
     */
    protected com.bririza.ooler_android.BedtimeSettings mViewModel;

    public abstract void setViewModel(@Nullable com.bririza.ooler_android.BedtimeSettings viewModel);

    @Nullable
    public com.bririza.ooler_android.BedtimeSettings getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a null second argument the (LayoutInflater, Object) overload is chosen, inflating
        // with no parent and no attachment.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout id is bound to a different binding
        // type.
        return (SettingsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492952, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492952, null, false, component);
    }
    public static SettingsItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing view against the same layout id, with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131492952);
    }
}
