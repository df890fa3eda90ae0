/*
 * Binds the device-list fragment layout. The constructor maps nine view slots by id and hands them
 * by index to RadarScanBinding. The dirty flag starts fully set, is narrowed to 0x1 by
 * invalidateAll and is cleared by executeBindings. With nothing observed, onFieldChange never
 * marks anything.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.RadarScanView;

/**
 * Binds R.layout.fragment_device_list with no variables and no includes, so executeBindings only clears the
 * dirty flag.
 */
public class FragmentDeviceListBindingImpl extends RadarScanBinding {
  /**
   * Null in the static block, since this layout has no includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot index in the array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * -1L reports pending work until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeviceListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the root and slots 1 to 8 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Each field gets the view whose id maps to the slot passed. For example, recyclerView gets slot
   * 5, the view with id progress_bar, and detailText gets slot 1, recycler_view_device.
   */
  private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (RadarScanView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (RelativeLayout) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used for the root; setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any earlier value with the lone bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flag matters here, as there are no child bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so any change notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The second argument is the slot index; the constructor's casts depend on these numbers
    // staying as they are.
    sViewsWithIds.put(R.id.recycler_view_device, 1);
    sViewsWithIds.put(R.id.progress_detail_layout, 2);
    sViewsWithIds.put(R.id.progress_detail_divider, 3);
    sViewsWithIds.put(R.id.scan_radar_view, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.button_restart, 6);
    sViewsWithIds.put(R.id.progress_detail_text, 7);
    sViewsWithIds.put(R.id.progress_detail_header_title, 8);
  }
}
