/*
 * Concrete binding for dialog_delete_account. mapBindings splits the root into five slots: slot 0
 * is the RelativeLayout root, slot 1 is the included header binding, and slots 2 to 4 are the
 * views with ids. The constructor hands these slots to HeaderCardBinding. The only observed field
 * is the header binding: its changes, lifecycle owner, invalidation and pending state are
 * forwarded to it or folded into mDirtyFlags, and executeBindings clears the flags and runs the
 * header's own bindings.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class DialogDeleteAccountBindingImpl extends HeaderCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes the header layout into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{1}, new int[]{R.layout.header});
        // Slots 2, 3 and 4 are the views with ids subtitleText, iconView and unit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.unit, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; bit 0 marks a header change and bit 1 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DialogDeleteAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header. Slot 3 is passed as titleView, slot 4 as valueView and slot
        // 2 as unitView.
        super(bindingComponent, root, 1, (IconTextBinding) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[2]);
        // Registering the header as contained makes its rebind requests go through this binding.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps any lifecycle-aware observers in the header tied to the same owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included header also counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-refresh bit, then invalidates the header as
            // well.
            this.mDirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeHeader(IconTextBinding header, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which makes the superclass request a rebind;
        // other ids return false and trigger none.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((IconTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, so a change arriving during the pass sets
            // fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }

}
