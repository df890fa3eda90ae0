/*
 * Declares the views of one content layout as final fields and the static entry points that
 * produce bindings of this type. A subclass locates the views and passes them to the protected
 * constructor, which stores them after ViewDataBinding is set up with the local field count. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, and the cast to LinearContentBinding throws ClassCastException unless the
 * binding created for that layout is a subclass of this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LinearContentBinding  extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View spacer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final ProgressLayoutBinding progressInclude;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View footerDivider;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * views are already found and are stored as given.
     */
    protected LinearContentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , View spacer
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView valueText
        , ProgressLayoutBinding progressInclude
        , AppCompatTextView footerText
        , View footerDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.progressInclude = progressInclude;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component call DataBindingUtil.getDefaultComponent() first and then delegate with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; in either case the return
        // value is the binding, not a view.
        return (LinearContentBinding)ViewDataBinding.inflateInternal(inflater, 2131492930, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent and no attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view gets no layout parameters from a parent and
        // stays detached.
        return (LinearContentBinding)ViewDataBinding.inflateInternal(inflater, 2131492930, null, false, bindingComponent);
    }
    @NonNull
    public static LinearContentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static LinearContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LinearContentBinding)ViewDataBinding.bind(bindingComponent, view, 2131492930);
    }

}
