/*
 * Declares the typed view fields of the device-control layout and the static entry points that
 * inflate or bind it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_device_control, and the result is cast to this type.
 * A subclass such as ActivityDeviceControlBindingImpl fills the final fields through the protected
 * constructor.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bririza.ooler_android.R;

/**
 * Holds typed views of R.layout.activity_device_control; header, progressLayout and fragmentContainer are
 * bindings of included layouts, not plain views.
 */
public abstract class AppBarContentBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, taken from slot 2.
   */
  @NonNull
  public final IconTextBinding header;

  /**
   * Binding of the included layout_progress, taken from slot 4.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  /**
   * Binding of the included fragment_container_layout, taken from slot 3.
   */
  @NonNull
  public final ProgressScreenBinding fragmentContainer;

  /**
   * Found by the id app_bar_layout, slot 5.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Slot 1; the header include sits inside it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ActivityDeviceControlBindingImpl
   * passes 3, one per included binding.
   */
  protected AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding header, ProgressLayoutBinding progressLayout,
      ProgressScreenBinding fragmentContainer, AppBarLayout appBarLayout, Toolbar toolbar) {
    // ViewDataBinding sizes its per-field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressLayout = progressLayout;
    this.fragmentContainer = fragmentContainer;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, so the layout is
    // inflated with no parent and not attached. The default component is read but not kept.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device_control under root and returns its binding, cast to this
    // type.
    return ViewDataBinding.<AppBarContentBinding>inflateInternal(inflater, R.layout.activity_device_control, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppBarContentBinding>inflateInternal(inflater, R.layout.activity_device_control, null, false, component);
  }

  @NonNull
  public static AppBarContentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static AppBarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for view.
    return (AppBarContentBinding)ViewDataBinding.bind(component, view, R.layout.activity_device_control);
  }
}
