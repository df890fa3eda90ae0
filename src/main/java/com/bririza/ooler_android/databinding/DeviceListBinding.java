/*
 * Abstract data-binding holder for a screen with a device list inside a refresh wrapper, a bottom
 * bar, a frame container, an icon, an add button and an included card layout held as its own
 * binding. Subclasses supply setViewModel and the actual binding work, and getViewModel reads back
 * the protected viewModel field they write. The static factories create instances through
 * androidx.databinding. Each non-deprecated overload calls getDefaultComponent and then hands off
 * to a deprecated overload with a null component. Every deprecated overload passes the same fixed
 * integer to inflateInternal or bind, so these factories stay in step only while that integer
 * matches across all of them.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririza.ooler_android.devices.DeviceViewModel;

public abstract class DeviceListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final MaterialCardBinding includedLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Written only by subclass setViewModel implementations and null until one is called;
     * getViewModel returns it as is.
     */
    protected DeviceViewModel viewModel;

    protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, FloatingActionButton addButton, ImageView iconView,
        MaterialCardBinding includedLayout, ConstraintLayout contentLayout,
        LinearLayout bottomBar, RecyclerView deviceList,
        SwipeRefreshLayout refreshLayout) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // watches; each subclass passes its own count.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.addButton = addButton;
        this.iconView = iconView;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.deviceList = deviceList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations are expected to store the argument in viewModel so getViewModel sees it;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

    @Nullable
    public DeviceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a two-argument call only the (LayoutInflater, Object) overload matches, so this
        // inflates with no parent and a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes the caller's parent and attach flag through unchanged; only the component is
        // fixed to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The integer here must equal the one in the other inflate and bind overloads of this
        // class, or they would build different layouts.
        return (DeviceListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492960, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492960, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static DeviceListBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component, the view and the same integer as inflate, and
        // the result is cast to this type.
        return (DeviceListBinding) bind(component, view, 2131492960);
    }
}
