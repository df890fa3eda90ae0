/*
 * Declares the typed fields of the device-list layout and the static entry points that inflate it
 * or bind a view to it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_device_list and casts the result.
 * FragmentDeviceListBindingImpl fills the eight final fields through the protected constructor,
 * choosing each by slot index.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.RadarScanView;

/**
 * Typed views for R.layout.fragment_device_list. The layout has no include, so every field is a plain view
 * and there is no child binding to keep in step.
 */
public abstract class RadarScanBinding extends ViewDataBinding {
  /**
   * FragmentDeviceListBindingImpl passes slot 5, the view with id progress_bar.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 8, id progress_detail_header_title.
   */
  @NonNull
  public final RadarScanView radarScanView;

  /**
   * Slot 4, id scan_radar_view.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Slot 7, id progress_detail_text.
   */
  @NonNull
  public final RelativeLayout radarLayout;

  /**
   * Slot 6, id button_restart.
   */
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Slot 1, id recycler_view_device.
   */
  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Slot 2, id progress_detail_layout.
   */
  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Slot 3, id progress_detail_divider.
   */
  @NonNull
  public final View divider;

  /**
   * Four parameters are AppCompatTextView, so swapping two still compiles; the subclass must pass
   * them in this order.
   */
  protected RadarScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RadarScanView radarScanView, AppCompatTextView titleText,
      RelativeLayout radarLayout, AppCompatTextView statusText, AppCompatTextView detailText,
      AppCompatTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.radarScanView = radarScanView;
    this.titleText = titleText;
    this.radarLayout = radarLayout;
    this.statusText = statusText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static RadarScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with null: no parent, not attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RadarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_device_list under root and casts the result to this type.
    return ViewDataBinding.<RadarScanBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static RadarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the default component read above is not kept.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RadarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RadarScanBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  @NonNull
  public static RadarScanBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static RadarScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind builds for view.
    return (RadarScanBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_list);
  }
}
