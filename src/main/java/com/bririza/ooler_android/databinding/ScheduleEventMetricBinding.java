/*
 * View binding for a metric layout whose root is a LinearLayout holding one value text, with no
 * data-binding variables or dirty tracking. bind looks up the child view by id and either builds
 * the holder or throws. inflate creates the view and then hands it to bind.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ScheduleEventMetricBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView valueText;

  private ScheduleEventMetricBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView valueText) {
    this.rootLayout = rootView;
    this.layout = layout;
    this.valueText = valueText;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScheduleEventMetricBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump to the error path below while id still holds the
    // id that failed.
    missingId: {
      // bind requires a LinearLayout root; any other view type throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = 2131297146;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ScheduleEventMetricBinding((LinearLayout) rootView, layout, valueText);
    }
    // Turns the numeric id into its resource name, so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScheduleEventMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleEventMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the new root itself. When attachToParent is true
    // the view is added afterward, which requires a non-null parent.
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
