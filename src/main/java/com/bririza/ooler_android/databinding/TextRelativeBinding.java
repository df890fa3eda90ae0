/*
 * Declares the typed fields of the network-overlay layout and static entry points to inflate it or
 * bind a view to it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_network_overlay and casts the result to this type.
 * LayoutNetworkOverlayBindingImpl fills both fields from its two mapped slots.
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

import com.bririza.ooler_android.R;

/**
 * Typed views for R.layout.layout_network_overlay: a RelativeLayout that holds one label.
 */
public abstract class TextRelativeBinding extends ViewDataBinding {
  /**
   * Slot 1, the view with id label_text.
   */
  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Slot 0, the root view, so no separate root field is kept.
   */
  @NonNull
  public final RelativeLayout labelLayout;

  /**
   * In LayoutNetworkOverlayBindingImpl, labelLayout is the root view itself, so it is the view that
   * carries the binding's root tag.
   */
  protected TextRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, RelativeLayout labelLayout) {
    // The field count sizes the base class's observer storage; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.labelLayout = labelLayout;
  }

  @NonNull
  public static TextRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with null: no parent, not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TextRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_network_overlay under root and casts the result to this type.
    return ViewDataBinding.<TextRelativeBinding>inflateInternal(inflater, R.layout.layout_network_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static TextRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the default component read above is not kept.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TextRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<TextRelativeBinding>inflateInternal(inflater, R.layout.layout_network_overlay, null, false, component);
  }

  @NonNull
  public static TextRelativeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static TextRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view.
    return (TextRelativeBinding)ViewDataBinding.bind(component, view, R.layout.layout_network_overlay);
  }
}
