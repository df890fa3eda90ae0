/*
 * Binds the network-overlay layout: one RelativeLayout root holding a label. The constructor maps
 * two slots, passes them to TextRelativeBinding and clears the root's tag. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, with no variables or observed fields
 * involved.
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

import com.bririza.ooler_android.R;

public class LayoutNetworkOverlayBindingImpl extends TextRelativeBinding {
  /**
   * Null in the static block; no includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds only label_text, at slot 1; the root needs no entry.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L reads as pending until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutNetworkOverlayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and label_text at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutNetworkOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // labelLayout is slot 0, the root, so clearing its tag stands in for the private root field
    // the other bindings keep.
    this.labelLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with the single bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The own flag is the whole answer, as there are no children.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is all the run does, as nothing is bound.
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
    sViewsWithIds.put(R.id.label_text, 1);
  }
}
