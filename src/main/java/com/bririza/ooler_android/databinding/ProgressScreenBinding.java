/*
 * Data-binding base type for fragment_container_layout. It exposes five views and two
 * included-layout bindings as final fields, which FragmentContainerLayoutBindingImpl fills from
 * its slot array. Every public entry point ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_container_layout, and the result is cast to this type. The overloads without a
 * component call DataBindingUtil.getDefaultComponent, discard its result and pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract binding for fragment_container_layout. bottomTabLayout and networkOverlay are bindings of
 * included layouts, not views; their roots sit inside this layout.
 */
public abstract class ProgressScreenBinding extends ViewDataBinding {
  @NonNull
  public final SummaryBinding2 bottomTabLayout;

  /**
   * footerView is the footer_view element, taken from slot 8 and typed only as View.
   */
  @NonNull
  public final View footerView;

  /**
   * container is the progress_container FrameLayout from slot 4.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextRelativeBinding networkOverlay;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootLayout is the root_layout view in slot 5, not the tree's root; the subclass keeps the root
   * separately as rootLayout2.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * FragmentContainerLayoutBindingImpl passes 2 for _localFieldCount, one local field per included
   * binding.
   */
  protected ProgressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryBinding2 bottomTabLayout, View footerView, FrameLayout container,
      TextRelativeBinding networkOverlay, AppCompatTextView titleText, ProgressBar progressBar,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.footerView = footerView;
    this.container = container;
    this.networkOverlay = networkOverlay;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. A binding of any other type
    // for this layout id would fail the cast.
    return (ProgressScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must add the returned root to a view tree.
    return (ProgressScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container_layout, null, false, bindingComponent);
  }

  public static ProgressScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgressScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Takes an already-inflated fragment_container_layout view. The layout id tells ViewDataBinding which
    // concrete binding to create.
    return (ProgressScreenBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_container_layout);
  }
}
