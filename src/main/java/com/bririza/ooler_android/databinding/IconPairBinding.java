/*
 * Holds two image views of one layout as public final fields and offers static factories that
 * inflate or bind that layout and cast the library's result to this type. Each non-deprecated
 * factory forwards to its deprecated counterpart with a null component. All of them use the same
 * fixed id, so changing the layout means changing that id everywhere in the class.
 * ActivitySplashBindingImpl supplies both views through the protected constructor.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with two image views.
 */
public abstract class IconPairBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static IconPairBinding inflateLayout(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateLayoutWithComponent(inflater, null);
    }

    @NonNull
    @Deprecated
    public static IconPairBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and without parent layout
        // params.
        return (IconPairBinding) inflateInternal(inflater, 2131492901, null, false, component);
    }

    @NonNull
    public static IconPairBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateLayoutIntoWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static IconPairBinding inflateLayoutIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view is added to root only when attachToRoot is true.
        return (IconPairBinding) inflateInternal(inflater, 2131492901, root, attachToRoot, component);
    }

    @NonNull
    public static IconPairBinding bindView(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindViewWithComponent(view, null);
    }

    @NonNull
    @Deprecated
    public static IconPairBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one. The cast throws if the library
        // returns another binding type for this id.
        return (IconPairBinding) bind(component, view, 2131492901);
    }

    /**
     * ActivitySplashBindingImpl passes 0 here because it watches no child bindings.
     */
    protected IconPairBinding(Object component, View root, int num_included_binding, ImageView leftIcon, ImageView rightIcon) {

        super(component, root, num_included_binding);

        // Both views are stored as passed, with no null check, so the @NonNull on these fields
        // relies on the subclass.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
