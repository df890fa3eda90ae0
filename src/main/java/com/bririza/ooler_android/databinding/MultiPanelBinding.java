/*
 * Holds direct references to the views of the multi_panel layout, as a view binding with no data
 * binding. inflate inflates without attaching, adds the root to the parent itself when asked, then
 * calls bind. bind looks up each required child in order and records the id it is about to look
 * for. At the first child not found, it leaves the labeled block and throws NullPointerException
 * naming that id's resource. The root view serves as both the root and fifthContainer.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririza.ooler_android.R;

import androidx.viewbinding.ViewBindings;

public final class MultiPanelBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LinearLayout fifthContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View divider;

  private MultiPanelBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull LinearLayout thirdContainer, @NonNull LinearLayout fourthContainer,
      @NonNull LinearLayout fifthContainer, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.divider = divider;
  }

  @NonNull
  public View getRootView() {
    // Returns the same view as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params, and
    // adding it to the parent is left to the step below.
    View root = inflater.inflate(R.layout.multi_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPanelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the view
    // that was missing.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.first_container);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.second_container);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.third_container);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourth_container;
      LinearLayout fourthContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fourth_container);
      if (fourthContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException. It needs no
      // lookup, so id is not updated.
      LinearLayout fifthContainer = (LinearLayout) rootView;

      // This lookup uses a fixed numeric id rather than an R constant. If it fails, the error
      // names that id's resource.
      id = 2131297145;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297145);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // fifthContainer is passed twice, once as the root and once as the fifth container.
      return new MultiPanelBinding(fifthContainer, firstContainer, secondContainer,
          thirdContainer, fourthContainer, fifthContainer, firstLabel, secondLabel, divider);
    }
    // Example: if second_container is absent, id still holds R.id.second_container, so the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
