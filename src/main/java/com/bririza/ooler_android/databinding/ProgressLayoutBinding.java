/*
 * Declares the binding type for layout_progress and its static inflate and bind entry points. Each
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_progress and casts the result to this type. LayoutProgressBindingImpl supplies
 * the one field. ActivityDeviceControlBindingImpl holds such a binding for its included progress
 * layout.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Binding for R.layout.layout_progress; its only field is the root RelativeLayout.
 * ActivityDeviceControlBindingImpl holds one as progressLayout through an include.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view; LayoutProgressBindingImpl passes slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    // The field count lets ViewDataBinding size its observer storage; the only subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with null, giving an unattached layout with
    // no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_progress under root and casts the result to this type.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the default component is read but not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view.
    return (ProgressLayoutBinding)ViewDataBinding.bind(component, view, R.layout.layout_progress);
  }
}
