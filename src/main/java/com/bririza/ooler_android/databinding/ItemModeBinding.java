/*
 * Declares the typed view holder for a list item layout with an icon, a container and two labels,
 * plus a DeviceDescription model. Instances come from the static bind and inflate methods, which
 * pass a fixed layout resource id to ViewDataBinding and cast the result. A concrete subclass
 * supplies the views and implements setModel, and getModel returns what that setter stored.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.DeviceDescription;

/**
 * Abstract; the concrete class chosen for the layout must pass its four views in the constructor's
 * order.
 */
public abstract class ItemModeBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView labelPrimary;
    public final AppCompatTextView labelSecondary;
    /**
     * Holds the last model given to setModel; null until one is set.
     */
    protected DeviceDescription model;

    /**
     * localFieldCount sizes ViewDataBinding's observed-field table; the four views are stored once
     * in the final fields.
     */
    protected ItemModeBinding(Object component, View root, int localFieldCount, AppCompatImageView icon, LinearLayout container,
                              AppCompatTextView labelPrimary, AppCompatTextView labelSecondary) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }

    /**
     * Forwards with a null component to the deprecated overload.
     */
    public static ItemModeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemModeBinding bind(View view, Object component) {
        // Binds an existing hierarchy under this class's layout id; the cast fails if the runtime
        // returns another type.
        return (ItemModeBinding) ViewDataBinding.bind(component, view, 2131492982);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static ItemModeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Forwards with a null component.
     */
    public static ItemModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the views join
        // root.
        return (ItemModeBinding) ViewDataBinding.inflateInternal(inflater, 2131492982, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemModeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is detached.
        return (ItemModeBinding) ViewDataBinding.inflateInternal(inflater, 2131492982, null, false, component);
    }

    /**
     * Implemented by the subclass, which decides whether the new model triggers a rebind.
     */
    public abstract void setModel(DeviceDescription model);

    public DeviceDescription getModel() {
        return model;
    }
}
