/*
 * Binds a layout of two relative layouts, three included layouts (header, progress, network
 * overlay) and four views found by id, and passes them to LoginBinding. It binds no variables of
 * its own, so its work is keeping the included bindings in step: the lifecycle owner,
 * invalidation, pending checks and execution all go on to them. A change reported by an included
 * binding sets one bit of mDirtyFlags; executeBindings clears the bits and runs each included
 * binding.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class DialogChangePwdBindingImpl extends LoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine view slots in all. Slot 0, the root, includes the header at slot 2 and the progress
        // layout at slot 4; slot 1 includes the network overlay at slot 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"header", "layout_progress"}, new int[]{2, 4}, new int[]{R.layout.header, R.layout.layout_progress});
        sIncludes.setIncludes(1, new String[]{"layout_network_overlay"}, new int[]{3}, new int[]{R.layout.layout_network_overlay});
        // Views found by id fill slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept, 5);
        sViewsWithIds.put(R.id.ageInput, 6);
        sViewsWithIds.put(R.id.dateInput, 7);
        sViewsWithIds.put(R.id.agreeText, 8);
    }

    @NonNull
    private final RelativeLayout mainLayout;
    @NonNull
    private final RelativeLayout overlayLayout;
    /**
     * Bit 1 marks a header change, 2 a ProgressLayoutBinding change, 4 a TextRelativeBinding
     * change, and 8 a full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public DialogChangePwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the view tree, guided by the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the ids 0 to 2 that onFieldChange handles;
        // slots are not passed in order, e.g. slot 7 comes before slots 5 and 6.
        super(bindingComponent, root, 3, (IconTextBinding) bindings[2], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (TextRelativeBinding) bindings[3], (ProgressLayoutBinding) bindings[4], (AppCompatTextView) bindings[8]);
        // Each included binding is marked as contained, so a rebind it requests is requested on
        // this binding instead.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.inputSection);
        this.setContainedBinding(this.progressSection);
        this.mainLayout = (RelativeLayout) bindings[0];
        // The tag mapBindings used to find this view is no longer needed.
        this.mainLayout.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[1];
        this.overlayLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe LiveData under the same owner as this one.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.inputSection.setLifecycleOwner(lifecycleOwner);
        this.progressSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here still leave pending work if any included binding has some.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.inputSection.hasPendingBindings()) {
            return true;
        } else if (this.progressSection.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: earlier change bits are replaced, since a full pass covers them.
            this.mDirtyFlags = 8L;
        }
        this.header.invalidateAll();
        this.inputSection.invalidateAll();
        this.progressSection.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeHeader(IconTextBinding header, int fieldId) {
        // fieldId 0 is BR._all, a whole-object change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProgress(TextRelativeBinding progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeOverlay(ProgressLayoutBinding overlay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header (bit 1), 1 the ProgressLayoutBinding (bit 2), 2 the
        // TextRelativeBinding (bit 4).
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((IconTextBinding) object, fieldId);
            case 1:
                return this.onChangeOverlay((ProgressLayoutBinding) object, fieldId);
            case 2:
                return this.onChangeProgress((TextRelativeBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included bindings run, so a change
            // arriving during the pass sets a new bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.inputSection);
        ViewDataBinding.executeBindingsOn(this.progressSection);
    }

}
