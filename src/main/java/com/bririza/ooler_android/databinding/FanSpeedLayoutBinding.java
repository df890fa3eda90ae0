/*
 * Declares the typed view holder for the fan speed layout: six image views and three labels, held
 * in final public fields. Instances come from the static bind and inflate methods, which pass the
 * fan speed layout resource to ViewDataBinding and cast the result. A concrete subclass supplies
 * the views through the protected constructor. No variables or setters are declared, so the type
 * carries only view references.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Used both on its own and as a nested binding inside the device details binding, where the parent
 * forwards invalidation and lifecycle calls to it.
 */
public abstract class FanSpeedLayoutBinding extends ViewDataBinding {
    public final ImageView imageFifth;
    public final ImageView imageFirst;
    public final ImageView imageFourth;
    public final ImageView imageSecond;
    public final ImageView imageSixth;
    public final ImageView imageThird;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;

    /**
     * The nine view arguments are taken in the order of the field list, which is not ordinal order
     * (fifth comes before first); a subclass must pass its views in exactly this order or labels
     * and images land in the wrong fields.
     */
    protected FanSpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFifth, ImageView imageFirst, ImageView imageFourth, ImageView imageSecond, ImageView imageSixth, ImageView imageThird, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFifth = imageFifth;
        this.imageFirst = imageFirst;
        this.imageFourth = imageFourth;
        this.imageSecond = imageSecond;
        this.imageSixth = imageSixth;
        this.imageThird = imageThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    /**
     * Passes a null component to the deprecated overload.
     */
    public static FanSpeedLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FanSpeedLayoutBinding bind(View view, Object component) {
        // Binds an existing view hierarchy under the fan speed layout id; the cast fails if the
        // runtime returns another binding type.
        return (FanSpeedLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_fan_speed);
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching.
     */
    public static FanSpeedLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static FanSpeedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FanSpeedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fan speed layout and returns its binding; attachToRoot decides whether the
        // views are added to root.
        return (FanSpeedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fan_speed, root, attachToRoot, component);
    }

    @Deprecated
    public static FanSpeedLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned views are detached.
        return (FanSpeedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fan_speed, null, false, component);
    }
}
