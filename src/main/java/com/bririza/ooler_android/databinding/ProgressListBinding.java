/*
 * Data-binding base type for fragment_device. It exposes four views and the binding of an included
 * layout as final fields, set through a subclass constructor. Each inflate or bind overload ends
 * in a form that hands R.layout.fragment_device to ViewDataBinding and casts what comes back. The
 * shorter overloads call DataBindingUtil.getDefaultComponent, ignore its result and pass null as
 * the component.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract binding for fragment_device. includedBinding is the binding of an included layout, typed
 * DeviceDetailsBinding, not a plain view.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final DeviceDetailsBinding includedBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. includedBinding
   * must be the included layout's own binding object, not its root view.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceDetailsBinding includedBinding, AppCompatTextView titleText, RelativeLayout rootLayout,
      ProgressBar progressBar, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. The cast fails if the binding
    // made for fragment_device is not a ProgressListBinding.
    return (ProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // container.
    return (ProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, null, false, bindingComponent);
  }

  /**
   * The cast happens in the two-argument bind, which this call reaches with a null component.
   */
  public static ProgressListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgressListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Takes an already-inflated fragment_device view. The layout id tells ViewDataBinding which
    // concrete binding to create.
    return (ProgressListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device);
  }
}
