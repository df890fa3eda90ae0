/*
 * Binds fragment_firmware_update to ImageLayoutBinding without any variables. mapBindings resolves
 * six slots, the private constructor casts five of them into the base fields and keeps slot 0 as
 * the root, and invalidateAll then marks the binding pending. mDirtyFlags is the only state:
 * invalidateAll sets 0x1, executeBindings resets it to 0, and hasPendingBindings reads it under
 * the same lock.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Concrete binding for fragment_firmware_update with no variables. It only resolves views and keeps a single
 * dirty bit.
 */
public class FragmentFirmwareUpdateBindingImpl extends ImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The ids map to slots 1 to 5. Slot 0 is the root, so mapBindings is asked for 6 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.right_image, 1);
        viewsWithIds.put(R.id.left_image, 2);
        viewsWithIds.put(R.id.right_container, 3);
        viewsWithIds.put(R.id.left_container, 4);
        viewsWithIds.put(R.id.center_view, 5);
    }

    private final RelativeLayout rootLayout4;
    /**
     * All bits are set at the start. The constructor's invalidateAll then stores 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFirmwareUpdateBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }

    private FragmentFirmwareUpdateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
        );
        // The root view comes from slot 0. Its tag is cleared before setRootTag tags the view with
        // this binding.
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
