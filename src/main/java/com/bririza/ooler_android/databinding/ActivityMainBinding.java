/*
 * Abstract data-binding holder for a screen with a toolbar, title and subtitle texts, an
 * auto-scrolling pager, an included header binding, an app bar and a radio group, plus one
 * view-model variable of type DeviceDescriptionList. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id. The
 * library then returns a concrete subclass, which fills these fields and implements setViewModel.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.DeviceDescriptionList;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Called only by a concrete subclass, which resolves each view from the mapped layout and
     * passes localFieldCount so the base class can track that many observed fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager pager, com.bririza.ooler_android.databinding.IconTextBinding header, com.google.android.material.appbar.AppBarLayout appBar, android.widget.RadioGroup toggleGroup, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.header = header;
        this.appBar = appBar;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
    }

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager pager;
    /**
     * Holds the last value given to setViewModel. Subclasses write it and getViewModel only reads
     * it, so it stays null until a view model is set.
     */
    protected DeviceDescriptionList mViewModel;
    public final com.bririza.ooler_android.databinding.IconTextBinding header;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.RadioGroup toggleGroup;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * In the subclass shown, a null model leaves the device list null, and that null list is what
     * reaches the pager adapter binding.
     */
    public abstract void setViewModel(@Nullable app.data.DeviceDescriptionList viewModel);

    @Nullable
    public app.data.DeviceDescriptionList getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null second argument resolves to the (LayoutInflater, Object) overload, so the layout
        // is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with this resource id and returns the binding the library creates
        // for it. The cast throws ClassCastException if that layout is mapped to a type that does
        // not extend ActivityMainBinding.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492902, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492902, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument bind with a null component, binding an already inflated
        // view against the same layout id used by inflate.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131492902);
    }
}
