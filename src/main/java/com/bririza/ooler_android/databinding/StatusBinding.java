/*
 * Base binding for row_registered_list that holds the root container, two text views, an icon and
 * an inner layout as final fields, which the constructor sets once for a subclass to supply. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the row_registered_list id and cast the result to this type. The ones
 * that take no component pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract data binding for row_registered_list. It only exposes its five views and declares no variables.
 */
public abstract class StatusBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Each view is stored as given, with no null check; localFieldCount sizes the superclass
     * observer slots.
     */
    protected StatusBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView iconView, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    // The default component is looked up, but no component is passed on.
    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component, so the row is inflated with
        // no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if row_registered_list maps to another binding class.
        return (StatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_registered_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (StatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_registered_list, null, false, bindingComponent);
    }

    public static StatusBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to bind(view, null), which binds an already inflated row_registered_list view.
        return bind(view, null);
    }

    @Deprecated
    public static StatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from row_registered_list; the cast fails if binding it produces
        // another binding class.
        return (StatusBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_registered_list);
    }
}
