/*
 * Abstract base holding an icon view and a label view plus two bindable values, a navigator and a
 * title. Static factories inflate a fixed layout or bind an existing view. Subclasses implement
 * the setters, which decide how each value reaches the views, while the getters return the stored
 * fields.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.DeviceControlNavigator;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  /**
   * The subclass setter writes this field. ScheduleListGroupBindingImpl only stores it.
   */
  protected DeviceControlNavigator navigator;

  protected String title;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * This is abstract so each layout variant decides whether setting a value also schedules a
   * rebind.
   */
  public abstract void setNavigator(DeviceControlNavigator navigator);

  public DeviceControlNavigator getNavigator() {
    return navigator;
  }

  /**
   * In ScheduleListGroupBindingImpl this also sets a dirty bit and requests a rebind, so the label
   * and the icon tag follow.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Every inflate path passes the same fixed layout resource id, so the result is a binding of
    // that one layout.
    return ViewDataBinding.inflateInternal(inflater, 2131493080, null, false, component);
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493080, root, attachToRoot, component);
  }

  public static ItemHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemHeaderBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from that layout.
    return (ItemHeaderBinding)ViewDataBinding.bind(component, view, 2131493080);
  }
}
