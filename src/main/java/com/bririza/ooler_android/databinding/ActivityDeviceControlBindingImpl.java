/*
 * Connects the device-control screen's view tree to typed fields and keeps its three included
 * layouts in step with it. The constructor maps the inflated views into a slot array and passes
 * them to AppBarContentBinding by index. It then registers header, progressLayout and
 * fragmentContainer as contained bindings. mDirtyFlags is the only state, read and written under
 * the lock on this. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then forward to the three children.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.bririza.ooler_android.BR;
import com.bririza.ooler_android.R;

public class ActivityDeviceControlBindingImpl extends AppBarContentBinding {
  /**
   * Tells mapBindings which included layouts sit under which parent slot. It is filled in the
   * static block.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of untagged views to their slot in the bindings array; here only app_bar_layout, at
   * slot 5.
   */
  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout mboundView0;

  /**
   * Bits 0x1, 0x2 and 0x4 mark a change in header, progressLayout or fragmentContainer, and 0x8
   * marks a full invalidation. -1L keeps every bit set until the constructor's invalidateAll
   * replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeviceControlBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 the toolbar, 2 to 4 the included header, fragmentContainer and
    // progressLayout, and 5 the app bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count, one slot per included binding, matching the ids handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (IconTextBinding) bindings[2]
        , (ProgressLayoutBinding) bindings[4]
        , (ProgressScreenBinding) bindings[3]
        , (AppBarLayout) bindings[5]
        , (Toolbar) bindings[1]
        );
    // Marks each child as contained by this binding, so the child's rebind requests are routed
    // through this one.
    setContainedBinding(this.header);
    setContainedBinding(this.progressLayout);
    setContainedBinding(this.fragmentContainer);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the root and the toolbar.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    // Links the root view to this binding so the binding can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: pending child bits are dropped because a full rebind covers
        // them.
        mDirtyFlags = 8L;
    }
    // The children are invalidated too, so the next executeBindings rebinds all of them.
    header.invalidateAll();
    fragmentContainer.invalidateAll();
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then each child in turn, stopping at the first child with
    // pending work.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (fragmentContainer.hasPendingBindings()) {
        return true;
    }
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    fragmentContainer.setLifecycleOwner(lifecycleOwner);
    progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the flag mapping: 0 header, 1 progressLayout, 2 fragmentContainer. Any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((IconTextBinding) object, fieldId);
      case 1 :
        return onChangeProgressLayout((ProgressLayoutBinding) object, fieldId);
      case 2 :
        return onChangeFragmentContainer((ProgressScreenBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeader(IconTextBinding Header, int fieldId) {
    // Only a change reported under BR._all counts; any other field id of the child leaves the
    // flags alone and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressLayout(ProgressLayoutBinding ProgressLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFragmentContainer(ProgressScreenBinding FragmentContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change flagged while they execute sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(fragmentContainer);
    ViewDataBinding.executeBindingsOn(progressLayout);
  }
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): progressLayout
      flag 2 (0x4L): fragmentContainer
  flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, holds two includes: fragment_container_layout goes to slot 3 and
    // layout_progress to slot 4.
    sIncludes.setIncludes(0, new String[] {"fragment_container_layout", "layout_progress"}, new int[] {3, 4}, new int[] {R.layout.fragment_container_layout, R.layout.layout_progress});
    // The header include sits inside slot 1, the toolbar, and fills slot 2.
    sIncludes.setIncludes(1, new String[] {"header"}, new int[] {2}, new int[] {R.layout.header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 5);
  }
}
