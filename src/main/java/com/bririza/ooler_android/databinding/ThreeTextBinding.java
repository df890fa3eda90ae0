/*
 * Stores three text views under the names textOne, textTwo and textThree, and offers static bind
 * and inflate overloads for layout id 2131492968 through ViewDataBinding. Overloads with no
 * component argument fetch the default component and then call the deprecated ones with null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract data-binding class for three text views. FragmentUnitPreferenceBindingImpl supplies them.
 */
public abstract class ThreeTextBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView textOne;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwo;

    /**
     * Stored in parameter order, so the subclass decides which mapped view becomes each name.
     */
    protected ThreeTextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.textOne = appCompatTextView;
        this.textTwo = appCompatTextView2;
        this.textThree = appCompatTextView3;
    }

    public static ThreeTextBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ThreeTextBinding bind(View view, Object obj) {
        // Binds an existing view as layout 2131492968 and casts the result to ThreeTextBinding.
        return (ThreeTextBinding) androidx.databinding.ViewDataBinding.bind(obj, view, 2131492968);
    }

    public static ThreeTextBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the root is not attached.
        return (ThreeTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492968, (ViewGroup) null, false, obj);
    }

    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated root is added to viewGroup.
        return (ThreeTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492968, viewGroup, z, obj);
    }
}
