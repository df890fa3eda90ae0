/*
 * Abstract base that holds references to the views of one form layout: an included header, an
 * input, a label, an included progress layout and a status text. Its static factories inflate that
 * layout or bind an existing view, and a subclass supplies the mapping and binding logic.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding4 extends ViewDataBinding {

  public final IconTextBinding header;

  public final AppCompatEditText input;

  public final AppCompatTextView label;

  public final ProgressLayoutBinding progressLayout;

  public final TextView statusText;

  protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding header, AppCompatEditText input, AppCompatTextView label,
      ProgressLayoutBinding progressLayout, TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    // DialogDeleteAccountConfirmBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.input = input;
    this.label = label;
    this.progressLayout = progressLayout;
    this.statusText = statusText;
  }

  public static FormBinding4 inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FormBinding4 inflate(LayoutInflater inflater,
      Object component) {
    // Both inflate paths reach inflateInternal with the same fixed layout resource id. When no
    // root is given, the view is created unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131492925, null, false, component);
  }

  public static FormBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FormBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492925, root, attachToRoot, component);
  }

  public static FormBinding4 bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FormBinding4 bind(View view, Object component) {
    // The result is cast to FormBinding4, so the view is expected to come from that same layout.
    return (FormBinding4)ViewDataBinding.bind(component, view, 2131492925);
  }
}
