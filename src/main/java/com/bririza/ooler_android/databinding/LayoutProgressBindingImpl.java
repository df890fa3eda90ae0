/*
 * Binds layout_progress, whose only view is its root RelativeLayout. The constructor maps one
 * slot, passes it to ProgressLayoutBinding and links the root. A single dirty bit drives
 * hasPendingBindings. ActivityDeviceControlBindingImpl invalidates and executes this binding
 * through its progressLayout field.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutProgressBindingImpl extends ProgressLayoutBinding {
  /**
   * Both lookups are null in the static block, since the layout has no includes and no id-only
   * views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public LayoutProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    // rootLayout is the root view, so this clears the tag mapBindings used to find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Also called from the parent's invalidateAll, which makes this binding pending again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The parent's hasPendingBindings reaches this when its own flags are clear.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The parent runs this through ViewDataBinding.executeBindingsOn.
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
    sViewsWithIds = null;
  }
}
