/*
 * Base for a layout with no public view fields. Its constructor only passes the component, root
 * view and observable count to ViewDataBinding. The static bind and inflate overloads bind or
 * inflate layout id 2131492937 and cast the result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {
    protected PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Loads the default component without using it and binds with a null component.
     */
    public static PlainBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static PlainBinding bind(View view, Object obj) {
        return (PlainBinding) androidx.databinding.ViewDataBinding.bind(obj, view, 2131492937);
    }

    public static PlainBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static PlainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PlainBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492937, (ViewGroup) null, false, obj);
    }

    /**
     * z is passed on as whether to attach the inflated root to viewGroup.
     */
    public static PlainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static PlainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PlainBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492937, viewGroup, z, obj);
    }
}
