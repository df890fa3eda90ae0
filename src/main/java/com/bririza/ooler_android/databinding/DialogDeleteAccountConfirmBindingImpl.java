/*
 * Binds a layout whose root holds two included layouts, a header and a progress view, plus a
 * status text and two input views found by id. The constructor maps the inflated views into an
 * array, hands them to the FormBinding4 base, and registers both included bindings as contained
 * children. This binding writes no values of its own. dirtyFlags only records that a pass is
 * pending, and executeBindings clears it and runs the pending work of the two children. A change
 * reported by either child through onFieldChange sets a dirty bit and so leads to a rebind of this
 * parent.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class DialogDeleteAccountConfirmBindingImpl extends FormBinding4 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Six binding slots. Index 0 is the root container, indices 1 and 2 receive the header and
        // layout_progress includes placed under it, and indices 3 to 5 receive the views listed in
        // viewsWithIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"header", "layout_progress"}, new int[] {1, 2}, new int[] {R.layout.header, R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status, 3);
        viewsWithIds.put(R.id.first_edit, 4);
        viewsWithIds.put(R.id.second_edit, 5);
    }

    private final RelativeLayout container;
    private long dirtyFlags;

    public DialogDeleteAccountConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private DialogDeleteAccountConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes, which matches the two cases
        // in onFieldChange. Each view argument is taken from the mapped array by index, so the
        // casts depend on the slot numbers set up in the static block.
        super(bindingComponent, root, 2
                , (IconTextBinding) bindings[1]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ProgressLayoutBinding) bindings[2]
                , (TextView) bindings[3]
        );
        // Setting -1L marks every bit pending until invalidateAll, at the end of the constructor,
        // replaces it with the full-rebind value.
        this.dirtyFlags = -1L;
        // Registering the includes as contained bindings links them to this parent, so their
        // rebinds are run from executeBindings through executeBindingsOn.
        super.setContainedBinding(this.header);
        super.setContainedBinding(this.progressLayout);
        this.container = (RelativeLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find the root view.
        this.container.setTag((Object) null);
        super.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the progress layout. Any other id returns false,
        // so no rebind is requested.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((IconTextBinding) object, fieldId);
            case 1:
                return this.onChangeProgress((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(IconTextBinding header, int fieldId) {
        // Only fieldId 0, a change to the whole child binding, marks this parent dirty, with bit
        // 1. A change to a single property returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= (long) 1;
            }
            return true;
        }
    }

    private boolean onChangeProgress(ProgressLayoutBinding progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 records a progress change. Like bit 1, it is only cleared by
                // executeBindings.
                this.dirtyFlags |= (long) 2;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so bits 1 and 2 from child changes are dropped and
            // only bit 4 remains. That is enough because executeBindings runs the children
            // whatever bit is set.
            this.dirtyFlags = 4;
        }
        // The children are invalidated as well, so their own bindings are redone in the next pass.
        this.header.invalidateAll();
        this.progressLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. Work pending only in a
            // child still reports true through the checks below.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included bindings observe lifecycle-aware data with the
        // same owner as this parent.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no value here depends on them. Only
            // the children's pending work runs.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

}
