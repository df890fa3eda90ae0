/*
 * Holds an icon, a badge image and a label for one layout, and offers static bind and inflate
 * entry points that go through ViewDataBinding with layout id 2131492969. The no-component
 * overloads fetch and drop the default component, then call the deprecated overloads with null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView badge;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    /**
     * Parameters come in the order icon, badge, label, which differs from field order.
     * HeaderBindingImpl passes them that way.
     */
    protected IconTextBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.badge = appCompatImageView2;
        this.label = appCompatTextView;
    }

    /**
     * Example: bind(view) becomes bind(view, null), which binds the view as layout 2131492969 and
     * casts the result to IconTextBinding.
     */
    public static IconTextBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static IconTextBinding bind(View view, Object obj) {
        return (IconTextBinding) androidx.databinding.ViewDataBinding.bind(obj, view, 2131492969);
    }

    public static IconTextBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static IconTextBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // parameters.
        return (IconTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492969, (ViewGroup) null, false, obj);
    }

    public static IconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static IconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is added to viewGroup.
        return (IconTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492969, viewGroup, z, obj);
    }
}
