/*
 * Declares the binding type for fragment_intro: a radio group, an auto-scrolling pager, two text
 * views and the pageItems variable. Subclasses implement setPageItems, and getPageItems reads the
 * field back. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with this layout id and cast the result.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.DeviceDescriptionList;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager;

/**
 * Abstract data-binding base for R.layout.fragment_intro. Its one variable, pageItems, is what the subclass
 * feeds into the pager.
 */
public abstract class PagerBinding extends ViewDataBinding {

    public final RadioGroup group;
    public final AutoScrollViewPager pager;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    /**
     * Null until a subclass setter assigns it. FragmentIntroBindingImpl reads it while rebinding.
     */
    protected DeviceDescriptionList pageItems;

    /**
     * The parameters come in the order title, pager, group, subtitle. FragmentIntroBindingImpl
     * passes slots 4, 1, 2 and 3 in that order.
     */
    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, AutoScrollViewPager pager, RadioGroup group, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.pager = pager;
        this.group = group;
        this.subtitle = subtitle;
    }

    /**
     * FragmentIntroBindingImpl implements this by storing the list, marking its dirty bit,
     * notifying property id 5 and requesting a rebind.
     */
    public abstract void setPageItems(@Nullable DeviceDescriptionList pageItems);

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast assumes R.layout.fragment_intro yields a PagerBinding, and any other binding class
        // throws ClassCastException.
        return (PagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and without attaching.
        return (PagerBinding) inflateInternal(inflater, R.layout.fragment_intro, null, false, dataBindingComponent);
    }

    public DeviceDescriptionList getPageItems() {
        // Returns null when no list has been set.
        return pageItems;
    }

    @NonNull
    public static PagerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static PagerBinding bind(@NonNull View view, Object dataBindingComponent) {
        // Casts the library's binding for this view under the fragment_intro layout id.
        return (PagerBinding) bind(dataBindingComponent, view, R.layout.fragment_intro);
    }
}
