/*
 * Abstract base that holds references to a row's views: a button, an image button, two child
 * bindings, a spacer, a switch, four text views and one plain view. It also holds one bindable
 * string, summary. Static factories inflate the fixed layout or bind an existing view, and the
 * subclass implements setSummary and decides how summary reaches the views.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PreferenceRowBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final ImageButton iconButton;

  /**
   * This is an included binding. The subclass registers it as contained and pushes texts into it.
   */
  public final TextPairBinding metric;

  /**
   * It is bound from a view found by id rather than as an include.
   * FragmentScheduleEventWaketimeBindingImpl passes null when that view is absent.
   */
  public final ScheduleEventMetricBinding eventMetric;

  public final Space spacer;

  public final Switch toggle;

  public final TextView titleText;

  public final TextView summaryText;

  public final TextView valueText;

  public final TextView unitText;

  public final View divider;

  /**
   * setSummary in the subclass writes this field and getSummary reads it back. It holds the last
   * value set, which appears on screen only after the next binding pass.
   */
  protected String summary;

  protected PreferenceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageButton iconButton, TextPairBinding metric,
      ScheduleEventMetricBinding eventMetric, Space spacer, Switch toggle, TextView titleText,
      TextView summaryText, TextView valueText, TextView unitText, View divider) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // FragmentScheduleEventWaketimeBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconButton = iconButton;
    this.metric = metric;
    this.eventMetric = eventMetric;
    this.spacer = spacer;
    this.toggle = toggle;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.divider = divider;
  }

  public abstract void setSummary(String summary);

  public String getSummary() {
    return summary;
  }

  public static PreferenceRowBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PreferenceRowBinding inflate(LayoutInflater inflater,
      Object component) {
    // All four inflate paths use this same fixed layout resource id.
    return ViewDataBinding.inflateInternal(inflater, 2131492959, null, false, component);
  }

  public static PreferenceRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PreferenceRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492959, root, attachToRoot, component);
  }

  public static PreferenceRowBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PreferenceRowBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from that layout.
    return (PreferenceRowBinding)ViewDataBinding.bind(component, view, 2131492959);
  }
}
