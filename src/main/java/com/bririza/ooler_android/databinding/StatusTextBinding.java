/*
 * Declares the typed fields of the device-setting layout and the static entry points that inflate
 * it or bind a view to it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_device_setting and casts the result to this type.
 * FragmentDeviceSettingBindingImpl fills every field through the protected constructor, taking
 * each view from a numbered slot.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Typed views for R.layout.fragment_device_setting: nine text views and one divider view. All are plain views
 * with no included bindings.
 */
public abstract class StatusTextBinding extends ViewDataBinding {
  /**
   * FragmentDeviceSettingBindingImpl passes slot 8, the view with id text_header.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Slot 1, id header_button_action.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Slot 9, id text_subtitle.
   */
  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Slot 3, id divider_detail_header.
   */
  @NonNull
  public final AppCompatTextView unitText;

  /**
   * Slot 4, id text_label.
   */
  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Slot 10, id text_detail.
   */
  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Slot 2, id text_title.
   */
  @NonNull
  public final View divider;

  /**
   * Slot 7, id text_unit.
   */
  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Slot 6, id text_value.
   */
  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Slot 5, id text_action.
   */
  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Nine parameters share the AppCompatTextView type, so the compiler cannot catch a reordering.
   * FragmentDeviceSettingBindingImpl must pass them in exactly this order.
   */
  protected StatusTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView unitText, AppCompatTextView labelText, AppCompatTextView detailText,
      View divider, AppCompatTextView actionText, AppCompatTextView footerText,
      AppCompatTextView hintText) {
    // The subclass passes 0, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.divider = divider;
    this.actionText = actionText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with null, so nothing is attached and there
    // is no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_device_setting under root and casts the result to this type.
    return ViewDataBinding.<StatusTextBinding>inflateInternal(inflater, R.layout.fragment_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the default component is read but not kept.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StatusTextBinding>inflateInternal(inflater, R.layout.fragment_device_setting, null, false, component);
  }

  @NonNull
  public static StatusTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static StatusTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for view.
    return (StatusTextBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_setting);
  }
}
