/*
 * Data-binding base type for the fragment_advance_sleep_schedule layout. It exposes six of the
 * layout's views as final fields, which a concrete subclass fills in through the protected
 * constructor. Every static inflate and bind overload ends in one of the two forms that take a
 * component, which pass the layout id to ViewDataBinding and cast the result. The shorter
 * overloads call DataBindingUtil.getDefaultComponent, discard its result and pass null as the
 * binding component.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.bririza.ooler_android.R;

/**
 * Abstract binding for fragment_advance_sleep_schedule. Instances come from inflateInternal or
 * ViewDataBinding.bind, which pick a concrete subclass for the layout id given.
 */
public abstract class ChartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments must already be resolved from the inflated layout, because the
   * fields are final and are set only here.
   */
  protected ChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText, LineChart chart, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chart = chart;
    this.divider = divider;
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout id is a ChartFragmentBinding.
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return (ChartFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advance_sleep_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ChartFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advance_sleep_schedule, null, false, bindingComponent);
  }

  public static ChartFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChartFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChartFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_advance_sleep_schedule);
  }
}
