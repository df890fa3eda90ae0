/*
 * Fixes the field set for dialog_delete_account as final references assigned once in the
 * constructor, so a subclass such as DialogDeleteAccountBindingImpl only chooses which mapped slot
 * goes into which field. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. The overloads without a component pass null as the component.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract data binding for dialog_delete_account. It exposes an included header binding and three text
 * views, and has no variables of its own.
 */
public abstract class HeaderCardBinding extends ViewDataBinding {

    /**
     * DialogDeleteAccountBindingImpl registers this as a contained binding and forwards lifecycle
     * owner, invalidation and pending checks to it.
     */
    @Nullable
    public final IconTextBinding headerBinding;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final TextView unitView;

    /**
     * Stores each view as given. localFieldCount sizes the superclass observer slots, which is one
     * in DialogDeleteAccountBindingImpl, for the header.
     */
    protected HeaderCardBinding(Object bindingComponent, View root, int localFieldCount, IconTextBinding headerBinding, TextView titleView, AppCompatTextView valueView, TextView unitView) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    // The default component is looked up, but no component is passed on.
    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component, so there is no parent and
        // no attach.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if dialog_delete_account maps to another binding class.
        return (HeaderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (HeaderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account, null, false, bindingComponent);
    }

    public static HeaderCardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static HeaderCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_delete_account; the cast fails if binding it yields
        // another binding class.
        return (HeaderCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_delete_account);
    }
}
