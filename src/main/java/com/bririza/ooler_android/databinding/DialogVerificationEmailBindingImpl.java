/*
 * Binds a dialog layout whose root is a RelativeLayout and which includes two child layouts,
 * handing its views and both included bindings to SummaryBinding. It has no variables of its own;
 * its work is to pass the lifecycle owner, invalidation and binding execution down to the header
 * and footer includes. Dirty state is a long bitmask guarded by synchronized(this): change
 * callbacks from the includes set 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings clears
 * it before running the includes.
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
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class DialogVerificationEmailBindingImpl extends SummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogVerificationEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array: slot 0 is the root, slots 1
        // and 2 are the includes registered in the static block, and slots 3 to 5 are the views
        // keyed in sparseViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }

    private DialogVerificationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, one per include, matching the localFieldId
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (IconTextBinding) bindings[1]
                , (ProgressLayoutBinding) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        // Marking the includes as contained makes their rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.rootLayout =  (RelativeLayout) bindings[0];
        // The layout tag used to find the root is cleared, and setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings also covers both includes.
        invalidateAll();
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll there replaces all-ones
     * with 0x4 straight away.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The includes sit inside slot 0, the root, and their bindings land in slots 1 and 2.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"header", "layout_progress"},
                new int[] {1, 2},
                new int[] {R.layout.header, R.layout.layout_progress});
        sparseViewIds =  new SparseIntArray();
        sparseViewIds.put(2131296536, 3);
        sparseViewIds.put(2131296535, 4);
        sparseViewIds.put(2131296537, 5);
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes do not get the owner by themselves, so it is handed to each one.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: pending 0x1 or 0x2 bits are replaced by 0x4, and
                // hasPendingBindings still returns true because the value is non-zero.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        footer.invalidateAll();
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
        // localFieldId 0 is the header include and 1 the footer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((IconTextBinding) object, fieldId);
            case 1 :
                return onProgressChanged((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onHeaderChanged(IconTextBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the header dirty; other field ids return false and
                        // leave the flags unchanged.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onProgressChanged(ProgressLayoutBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flags are cleared but never read, since this binding writes nothing itself;
                // executeBindingsOn lets each include run its own pending work.
                this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include, so pending work anywhere below this
            // binding reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
}
