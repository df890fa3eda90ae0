/*
 * Holds the four public views of a list screen layout: a frame, a RecyclerView, a title and a
 * footer row. The static bind and inflate overloads route through ViewDataBinding with the layout
 * id 2131492967 and cast the result to this type. Those without a component argument load the
 * default component, ignore it, and pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding class for this layout. FragmentSleepScheduleBindingImpl supplies the views and the
 * binding logic.
 */
public abstract class FrameListBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frame;

    public final LinearLayout footer;

    public final RecyclerView recycler;

    public final AppCompatTextView title;

    /**
     * Fields are stored as given, and the subclass decides which mapped view lands in each.
     */
    protected FrameListBinding(Object obj, View view, int i, FrameLayout frameLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.recycler = recyclerView;
        this.title = appCompatTextView;
        this.footer = linearLayout;
    }

    public static FrameListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Binds an already inflated view rather than inflating a new one.
     */
    @Deprecated
    public static FrameListBinding bind(View view, Object obj) {
        return (FrameListBinding) ViewDataBinding.bind(obj, view, 2131492967);
    }

    public static FrameListBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static FrameListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach.
        return (FrameListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492967, (ViewGroup) null, false, obj);
    }

    /**
     * z is forwarded as the attach flag. When it is false, the inflated root is returned without
     * being added to viewGroup.
     */
    public static FrameListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static FrameListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FrameListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492967, viewGroup, z, obj);
    }
}
