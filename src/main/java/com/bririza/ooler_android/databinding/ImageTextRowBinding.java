/*
 * View binding for img_txt_row_layout: a ConstraintLayout root with seven required children,
 * namely an icon, a spacer, four text views and a divider. Two of the texts keep field names taken
 * straight from their ids, textviewEventTemperature and textviewEventWarmawakeStatus, while the
 * others use shorter names, such as titleText for row_title_text. inflate inflates detached and
 * attaches the root itself when asked. bind resolves the children by id in order and throws,
 * naming the first one missing.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bririza.ooler_android.R;

public final class ImageTextRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textviewEventTemperature;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView textviewEventWarmawakeStatus;

  @NonNull
  public final View divider;

  /**
   * Arguments arrive in bind's lookup order: title, textviewEventTemperature, value, then
   * textviewEventWarmawakeStatus. Swapping two TextView arguments would still compile but would
   * put views in the wrong fields.
   */
  private ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView textviewEventTemperature,
      @NonNull TextView valueText, @NonNull TextView textviewEventWarmawakeStatus, @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.textviewEventTemperature = textviewEventTemperature;
    this.valueText = valueText;
    this.textviewEventWarmawakeStatus = textviewEventWarmawakeStatus;
    this.divider = divider;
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
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only uses parent's layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.img_txt_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.row_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textview_event_temperature;
      TextView textviewEventTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventTemperature == null) {
        break missingId;
      }

      id = R.id.row_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.textview_event_warmawake_status;
      TextView textviewEventWarmawakeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventWarmawakeStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even if all seven children were found.
      return new ImageTextRowBinding((ConstraintLayout) rootView, iconImage, spacer, titleText,
          textviewEventTemperature, valueText, textviewEventWarmawakeStatus, divider);
    }
    // Example: a row layout that has row_value_text but lacks textview_event_warmawake_status
    // breaks on the sixth lookup, so that id is named in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
