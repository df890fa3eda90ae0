/*
 * Declares the typed view holder for the device details layout, giving callers direct references
 * to twenty views and nested bindings plus a title and a subtitle value. Callers get an instance
 * only through the static bind or inflate methods, which hand the layout resource to
 * ViewDataBinding and cast the result back to this type. A concrete subclass fills the fields
 * through the protected constructor and implements the two setters. The getters return whatever
 * the setters last stored in the protected fields.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.ShaderSeekArc;
import com.bririza.ooler_android.feature.ui.ScrollableNumberPicker;

/**
 * Abstract, so every instance is a subclass picked by the data binding runtime for this layout
 * resource; the field set here must match what that subclass passes to the constructor.
 */
public abstract class DeviceDetailsBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setSubtitleText and returned unchanged by getSubtitleText; null until
     * a value is set.
     */
    protected String subtitleText;
    /**
     * Set by the subclass's setTitleText and returned by getTitleText; null until a value is set.
     */
    protected String title;
    /**
     * A nested binding around an included label frame; the concrete subclass passes null here when
     * it maps no view to that slot.
     */
    public final FrameLabelBinding frameLabel;
    public final FrameLayout controlsFrame;
    public final FanSpeedLayoutBinding fanSpeedLayout;
    public final RelativeLayout fanSpeedContainer;
    public final ImageView statusImage;
    public final AppCompatCheckBox enableCheckBox;
    public final AppCompatTextView headerText;
    public final AppCompatTextView fillText;
    public final AppCompatTextView idleText;
    public final AppCompatTextView unitsText;
    public final LinearLayout titleRow;
    public final AppCompatTextView onTimeText;
    public final AppCompatTextView subtitleLabel;
    public final LinearLayout sliderRow;
    public final ScrollableNumberPicker numberPicker;
    public final ShaderSeekArc seekArc;
    public final FrameLayout topFrame;
    /**
     * Built in the same way as frameLabel, so it can also be null.
     */
    public final FrameTextBinding textRow;
    public final TextView footerText;
    public final FrameLayout pickerContainer;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * table of observed fields; each remaining argument is stored once in its matching final
     * field, so the argument order must match the field list.
     */
    protected DeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLabelBinding frameLabel,
            FrameLayout controlsFrame, FanSpeedLayoutBinding fanSpeedLayout, RelativeLayout fanSpeedContainer,
            ImageView statusImage, AppCompatCheckBox enableCheckBox, AppCompatTextView headerText,
            AppCompatTextView fillText, AppCompatTextView idleText, AppCompatTextView unitsText, LinearLayout titleRow,
            AppCompatTextView onTimeText, AppCompatTextView subtitleLabel, LinearLayout sliderRow,
            ScrollableNumberPicker numberPicker, ShaderSeekArc seekArc, FrameLayout topFrame, FrameTextBinding textRow,
            TextView footerText, FrameLayout pickerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLabel = frameLabel;
        this.controlsFrame = controlsFrame;
        this.fanSpeedLayout = fanSpeedLayout;
        this.fanSpeedContainer = fanSpeedContainer;
        this.statusImage = statusImage;
        this.enableCheckBox = enableCheckBox;
        this.headerText = headerText;
        this.fillText = fillText;
        this.idleText = idleText;
        this.unitsText = unitsText;
        this.titleRow = titleRow;
        this.onTimeText = onTimeText;
        this.subtitleLabel = subtitleLabel;
        this.sliderRow = sliderRow;
        this.numberPicker = numberPicker;
        this.seekArc = seekArc;
        this.topFrame = topFrame;
        this.textRow = textRow;
        this.footerText = footerText;
        this.pickerContainer = pickerContainer;
    }

    /**
     * Forwards with a null component to the deprecated overload, which does the actual binding.
     */
    public static DeviceDetailsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeviceDetailsBinding bind(View view, Object component) {
        // Asks ViewDataBinding for the binding of an existing view hierarchy under the device
        // details layout id; the cast fails if the runtime returns a binding of another type.
        return (DeviceDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_details);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static DeviceDetailsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static DeviceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DeviceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and builds its binding in one step; when attachToRoot is true the
        // new views are added to root.
        return (DeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
    }

    @Deprecated
    public static DeviceDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated views are returned unattached and the layout
        // parameters of a parent are not applied.
        return (DeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_details, null, false, component);
    }

    /**
     * Abstract, so the subclass decides whether the value only gets stored or also reaches a view.
     */
    public abstract void setTitleText(String title);

    public String getTitleText() {
        return title;
    }

    public abstract void setSubtitleText(String subtitle);

    public String getSubtitleText() {
        return subtitleText;
    }
}
