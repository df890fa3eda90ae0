/*
 * Builds the device-setting fragment binding. The constructor maps eleven slots by view id and
 * passes ten of them to StatusTextBinding in a fixed order. The root is kept in a private field.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears that
 * bit, since nothing is bound or observed.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Binds R.layout.fragment_device_setting with no variables, includes or observed fields. The dirty flag is its
 * only state.
 */
public class FragmentDeviceSettingBindingImpl extends StatusTextBinding {
  /**
   * Null in the static block; the layout declares no includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot index, used by mapBindings and read back by the constructor's casts.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout, slot 0, kept so its tag can be cleared.
   */
  private final LinearLayout mboundView0;

  /**
   * -1L makes the binding read as pending until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeviceSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Slot order sets each field. For example, titleText gets slot 8 (text_header), labelText slot 4
   * (text_label) and divider slot 2 (text_title).
   */
  private FragmentDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (View) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any earlier value with the lone bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no children, the own flag is the whole answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; the flag reset is all the run does.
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
    // Slot numbers must match the casts in the constructor; changing one moves a view into another
    // field.
    sViewsWithIds.put(R.id.header_button_action, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.divider_detail_header, 3);
    sViewsWithIds.put(R.id.text_label, 4);
    sViewsWithIds.put(R.id.text_action, 5);
    sViewsWithIds.put(R.id.text_value, 6);
    sViewsWithIds.put(R.id.text_unit, 7);
    sViewsWithIds.put(R.id.text_header, 8);
    sViewsWithIds.put(R.id.text_subtitle, 9);
    sViewsWithIds.put(R.id.text_detail, 10);
  }
}
