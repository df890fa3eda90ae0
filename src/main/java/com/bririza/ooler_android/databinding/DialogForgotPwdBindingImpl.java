/*
 * Binds a layout whose root includes a header and a progress layout and holds edit fields, input
 * layouts and text views, and passes all these views to the EditFormBinding superclass. The public
 * constructor maps the inflated tree into a 16-slot array using INCLUDES and VIEW_IDS. The private
 * constructor then casts each slot to the superclass field it fills. dirtyFlags, guarded by the
 * instance lock, records pending work: invalidateAll and child change events set bits, and
 * executeBindings clears them and then runs the two child bindings. No variables of its own are
 * bound.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.bririza.ooler_android.BR;
import com.bririza.ooler_android.R;

public class DialogForgotPwdBindingImpl extends EditFormBinding {

    /**
     * Slot 0 (the root) includes the header and progress layouts, which land in slots 1 and 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 16 is the slot count and must equal the count passed to mapBindings in the public
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"header", "layout_progress"},
                new int[]{1, 2},
                new int[]{R.layout.header, R.layout.layout_progress});
        // Maps view ids to slots 3 through 15. The private constructor casts each slot by its
        // number, so moving an id to another slot hands the wrong view to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296524, 3);
        VIEW_IDS.put(2131296521, 4);
        VIEW_IDS.put(2131296516, 5);
        VIEW_IDS.put(2131296520, 6);
        VIEW_IDS.put(2131296515, 7);
        VIEW_IDS.put(2131296523, 8);
        VIEW_IDS.put(2131296518, 9);
        VIEW_IDS.put(2131296522, 10);
        VIEW_IDS.put(2131296517, 11);
        VIEW_IDS.put(2131296519, 12);
        VIEW_IDS.put(2131296525, 13);
        VIEW_IDS.put(2131296526, 14);
        VIEW_IDS.put(2131296527, 15);
    }

    private final RelativeLayout rootLayout;
    /**
     * All bits start set, but the constructor's call to invalidateAll() replaces this with 4. Bit 0 tracks the
     * progress binding and bit 1 the header.
     */
    private long dirtyFlags = -1L;

    public DialogForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private DialogForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2,
                (IconTextBinding) bindings[1],
                (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[11],
                (AppCompatEditText) bindings[9],
                (RelativeLayout) bindings[12],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[8],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (ProgressLayoutBinding) bindings[2]);
        // Registering each child sends its change events to onFieldChange and lets invalidateAll
        // and executeBindings reach it.
        setContainedBinding(header);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(progressLayout);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) belongs to neither child, so it only marks this binding as pending
            // until executeBindings clears it.
            dirtyFlags = 4L;
        }
        header.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the children are asked only after the lock is
            // released.
            if (dirtyFlags != 0) return true;
        }
        if (header.hasPendingBindings()) return true;
        if (progressLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is cast to ProgressLayoutBinding and id 1 to IconTextBinding; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0:
                return handlePrimaryChange((ProgressLayoutBinding) object, fieldId);
            case 1:
                return handleSecondaryChange((IconTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean handlePrimaryChange(ProgressLayoutBinding child, int fieldId) {
        // Only a change to every field of the child (BR._all) marks the bit. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean handleSecondaryChange(IconTextBinding child, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // sets a fresh bit and is not lost.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}
