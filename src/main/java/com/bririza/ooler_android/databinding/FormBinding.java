/*
 * Declares the ten view fields of a form layout, plus static entry points that bind an existing
 * view or inflate the layout with id 2131492939 through ViewDataBinding. The constructor only
 * stores the views it is given, and a concrete subclass decides which mapped view fills each slot.
 * The overloads without a component argument fetch DataBindingUtil's default component, discard
 * it, and pass null to the deprecated overload that does the work.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView actionLabel;

    public final AppCompatTextView caption;

    public final AppCompatCheckBox checkBox;

    public final LinearLayout container;

    public final AppCompatEditText input;

    public final AppCompatTextView extraLabel;

    public final AppCompatTextView footerLabel;

    public final AppCompatTextView hint;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * Parameters come in the order container, title, subtitle, input, hint, caption, checkBox,
     * footerLabel, extraLabel, actionLabel. FragmentAddSleepScheduleBindingImpl's casts depend on this order.
     */
    protected FormBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(obj, view, i);
        this.container = linearLayout;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.input = appCompatEditText;
        this.hint = appCompatTextView3;
        this.caption = appCompatTextView4;
        this.checkBox = appCompatCheckBox;
        this.footerLabel = appCompatTextView5;
        this.extraLabel = appCompatTextView6;
        this.actionLabel = appCompatTextView7;
    }

    /**
     * Example of the chain: bind(view) calls bind(view, null), which asks ViewDataBinding to bind
     * the view as layout 2131492939 and casts the result to FormBinding.
     */
    public static FormBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static FormBinding bind(View view, Object obj) {
        return (FormBinding) androidx.databinding.ViewDataBinding.bind(obj, view, 2131492939);
    }

    public static FormBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static FormBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FormBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492939, (ViewGroup) null, false, obj);
    }

    /**
     * z is passed on as the attach-to-parent flag, so the inflated root is added to viewGroup only
     * when z is true.
     */
    public static FormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static FormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FormBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131492939, viewGroup, z, obj);
    }
}
