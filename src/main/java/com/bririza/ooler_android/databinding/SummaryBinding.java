/*
 * Abstract data-binding holder for a summary layout: a nested header binding, a nested footer
 * binding, and title, value and caption text views. Subclasses pass these through the protected
 * constructor. The static factories follow the same pattern as the other holders: plain overloads
 * fetch the default component and forward a null component to deprecated overloads using one fixed
 * integer.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final IconTextBinding header;

    @NonNull
    public final ProgressLayoutBinding footer;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor takes header, footer, title, value, caption, in an order that differs from
     * field declaration order.
     */
    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextBinding header, ProgressLayoutBinding footer, AppCompatTextView titleText,
        AppCompatTextView valueText, AppCompatTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates with no
        // parent and a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This integer must match the one used by the other inflate overloads and by bind.
        return (SummaryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492929, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SummaryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492929, root, attachToRoot, component);
    }

    public static SummaryBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Wraps an existing view, forwarding a null component.
        return bind(view, null);
    }

    @Deprecated
    public static SummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind produces a SummaryBinding for this integer.
        return (SummaryBinding) bind(component, view, 2131492929);
    }
}
