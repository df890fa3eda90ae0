/*
 * View binding for chart_layout that holds the ConstraintLayout root and its single LineChart
 * child. inflate always inflates detached, adds the root to the parent itself when asked, and then
 * hands the root to bind. bind resolves the chart by id or throws naming the missing id.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.bririza.ooler_android.R;

public final class ChartLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  private ChartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent.
    // If attachToParent is true and parent is null, the addView call below fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ChartLayoutBinding((ConstraintLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
