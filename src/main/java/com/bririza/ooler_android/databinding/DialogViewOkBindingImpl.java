/*
 * Binds a dialog layout with a RelativeLayout root and a second RelativeLayout in slot 1 that
 * holds an included progress layout, passing the located views up to LinearContentBinding. There
 * are no variables; the class forwards lifecycle owner, invalidation and binding execution to the
 * progress include. A long bitmask under synchronized(this) tracks state: 0x1 when the include
 * reports a change and 0x2 after invalidateAll, and executeBindings clears it before running the
 * include.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class DialogViewOkBindingImpl extends LinearContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final RelativeLayout topLayout;
    @NonNull
    private final RelativeLayout bottomLayout;

    public DialogViewOkBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 and 1 are the two RelativeLayouts, slot 2 the
        // progress include, slots 3 to 9 the ids listed in sparseViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }

    private DialogViewOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows LinearContentBinding's constructor, not slot order; for
        // example contentLayout gets slot 6 and the include slot 2. The 1 is the single observed
        // field, the include.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (View) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (ProgressLayoutBinding) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (View) bindings[8]
        );
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.progressInclude);
        this.topLayout =  (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        // Both RelativeLayouts were found through layout tags rather than sparseViewIds, so both
        // tags are cleared before the root is tagged with this binding.
        this.bottomLayout =  (RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 0x2 by invalidateAll at the end of the constructor, because field
     * initializers run before the constructor body.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The include sits inside slot 1, the inner RelativeLayout, and its binding lands in slot
        // 2.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[] {"layout_progress"},
                new int[] {2},
                new int[] {R.layout.layout_progress});
        sparseViewIds =  new SparseIntArray();
        sparseViewIds.put(2131296372, 3);
        sparseViewIds.put(2131296373, 4);
        sparseViewIds.put(2131296371, 5);
        sparseViewIds.put(2131296362, 6);
        sparseViewIds.put(2131296432, 7);
        sparseViewIds.put(2131297189, 8);
        sparseViewIds.put(2131296966, 9);
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down because the include does not receive the owner on its own.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 bit is replaced by 0x2; the non-zero value
                // keeps hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the include, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onProgressChanged(ProgressLayoutBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the include dirty; other field ids return false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Flags are cleared without being read, since the only work is the include's own
                // pending bindings.
                this.dirtyFlags = 0;
        }
        executeBindingsOn(progressInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the include has work waiting.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
