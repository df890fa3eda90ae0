/*
 * Binds activity_device_list3 by hand. inflate inflates the layout, and bind then looks up the
 * save button and the recycler view under the root and wraps them, together with the root cast to
 * ConstraintLayout, in a new instance. bind throws NullPointerException naming the resource of the
 * first child it cannot find, so a layout that lacks either view fails when it is bound.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bririza.ooler_android.R;

public final class DeviceListBinding3 {
  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  /**
   * The root of the inflated layout; getRoot and getRootView both return it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  private DeviceListBinding3(@NonNull ConstraintLayout rootLayout,
      @NonNull ExtendedFloatingActionButton saveButton, @NonNull RecyclerView devicesRecyclerView) {
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.devicesRecyclerView = devicesRecyclerView;
  }

  @NonNull
  public View getRootView() {
    // Returns the same object as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeviceListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater applies no parent layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is always the
    // inflated layout. LayoutInflater would return the parent instead when attaching.
    View root = inflater.inflate(R.layout.activity_device_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DeviceListBinding3.bind(root);
  }

  @NonNull
  public static DeviceListBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.save_button;
      ExtendedFloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DeviceListBinding3((ConstraintLayout) rootView, saveButton, devicesRecyclerView);
    }
    // id holds the lookup that failed; for example, it is R.id.devices_recycler_view when the save
    // button was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
