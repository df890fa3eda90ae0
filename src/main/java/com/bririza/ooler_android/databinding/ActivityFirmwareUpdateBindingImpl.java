/*
 * Builds the firmware-update screen binding. It maps eleven view slots and passes them by index to
 * ProgressDetailBinding's constructor. Slots 1 to 3 are roots of included layouts and are wrapped
 * in their own bindings; the rest are cast to views. There are no variables or observed fields, so
 * the single dirty bit set by invalidateAll is the only state, and executeBindings just clears it.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Binds R.layout.activity_firmware_update. Its included bindings are not registered as contained, so
 * hasPendingBindings and executeBindings cover only this binding's own flag.
 */
public class ActivityFirmwareUpdateBindingImpl extends ProgressDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L so the binding reads as pending until the constructor's invalidateAll sets the
   * single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityFirmwareUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, and 1 to 10 are the ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Slot order decides which view each field gets. For example: header gets header_button_action
   * (3), fragmentContainer gets button_layout (2), progressLayout gets card_view (1), progressBar
   * gets text_detail_footer (10) and progressText gets divider_detail_header (4).
   */
  private ActivityFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // included layouts are bound from their root views when present
    super(bindingComponent, root, 0
        , (bindings[3] != null) ? ButtonIconBinding.bind((View) bindings[3]) : null
        , (bindings[2] != null) ? ButtonRowBinding.bind((View) bindings[2]) : null
        , (bindings[1] != null) ? TwoButtonBinding.bind((View) bindings[1]) : null
        , (ProgressBar) bindings[10]
        , (AppCompatTextView) bindings[4]
        , (ProgressBar) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag used by mapBindings; setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variable or observed field needs tracking on its own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notice is ignored and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flag is the whole run. hasPendingBindings then stays
      // false until invalidateAll sets the bit again.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  static {
    // No include is declared for mapBindings; the included roots are found by id and wrapped in
    // the constructor instead.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.button_layout, 2);
    sViewsWithIds.put(R.id.header_button_action, 3);
    sViewsWithIds.put(R.id.divider_detail_header, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.text_label, 6);
    sViewsWithIds.put(R.id.text_subtitle_detail, 7);
    sViewsWithIds.put(R.id.button_detail, 8);
    sViewsWithIds.put(R.id.divider_detail_footer, 9);
    sViewsWithIds.put(R.id.text_detail_footer, 10);
  }
}
