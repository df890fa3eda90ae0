/*
 * Wires an inflated form screen to the FormBinding3 fields. The static tables tell mapBindings
 * which slot of a 16-entry array each view or included layout fills, and the private constructor
 * casts those slots into the order the base constructor expects. The binding has no variables of
 * its own, so a rebind only clears its dirty bits and then runs the header and progress child
 * bindings. Bit 1 records a change reported by progress, bit 2 one reported by header, and bit 4
 * is set by invalidateAll. hasPendingBindings, invalidateAll and setLifecycleOwner all pass on to
 * both children as well.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public class ActivitySignUpBindingImpl extends FormBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both includes sit under the root at index 0. The first name fills slot 1 and the second
        // fills slot 2, which the constructor reads back as header and progress.
        INCLUDED_LAYOUTS.setIncludes(0
                , new String[] {"header", "layout_progress"}
                , new int[] {1, 2}
                , new int[] {2131492969, 2131492984});

        // Each key maps to the array slot given as its value, filling slots 3 to 15. Slots 0 to 2
        // are already taken by the root and the two includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296326, 3);
        VIEW_IDS.put(2131296597, 4);
        VIEW_IDS.put(2131296327, 5);
        VIEW_IDS.put(2131296775, 6);
        VIEW_IDS.put(2131296564, 7);
        VIEW_IDS.put(2131296951, 8);
        VIEW_IDS.put(2131296466, 9);
        VIEW_IDS.put(2131296446, 10);
        VIEW_IDS.put(2131296306, 11);
        VIEW_IDS.put(2131296325, 12);
        VIEW_IDS.put(2131296328, 13);
        VIEW_IDS.put(2131296809, 14);
        VIEW_IDS.put(2131297042, 15);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll in the
     * constructor replaces the value with 4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout root;

    public ActivitySignUpBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 16 is the highest slot used, 15, plus one. A new entry in VIEW_IDS or INCLUDED_LAYOUTS
        // beyond slot 15 needs this count and the IncludedLayouts size raised together.
        this(component, view, mapBindings(component, view, 16
                , INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        // 2 reserves one watched slot per included binding. The casts follow the base
        // constructor's parameter order, not slot order: slot 11 becomes titleLabel and slot 3
        // becomes inputLayoutOne. Swapping two casts of the same type still compiles but wires the
        // wrong view to a field.
        super(component, view, 2
                , (IconTextBinding) binding[1]
                , (AppCompatTextView) binding[11]
                , (RelativeLayout) binding[12]
                , (TextInputLayout) binding[3]
                , (TextInputLayout) binding[5]
                , (AppCompatTextView) binding[13]
                , (AppCompatCheckBox) binding[10]
                , (AppCompatEditText) binding[9]
                , (AppCompatEditText) binding[7]
                , (AppCompatEditText) binding[4]
                , (AppCompatEditText) binding[6]
                , (AppCompatTextView) binding[14]
                , (AppCompatEditText) binding[8]
                , (ProgressLayoutBinding) binding[2]
                , (AppCompatTextView) binding[15]
        );
        // Marks header as contained in this binding. progress gets the same treatment just below,
        // once the root has been handled.
        setContainedBinding(this.header);
        this.root = (RelativeLayout) binding[0];
        this.root.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(view);
        // Must come after all fields are assigned, because invalidateAll calls into header and
        // progress.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the clear is locked. The two child passes below run outside the lock and keep
            // their own dirty state.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.progress);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the two included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a bit apart from the child bits 1 and 2, so it asks for a full pass without
            // posing as a child change.
            this.dirtyFlags = 4L;
        }

        // The children are invalidated too, so the next pass also refreshes everything inside
        // header and progress.
        this.header.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first. The children are asked only when this
            // binding has nothing pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local id 1 is treated as header and 0 as progress. Any other id reports no change.
        switch (localFieldId) {
            case 1 :
                return onHeaderChanged((IconTextBinding) object, fieldId);
            case 0 :
                return onProgressChanged((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(IconTextBinding binding, int fieldId) {
        // Only field id 0 sets bit 2. Any other field returns false and leaves the flags
        // untouched.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onProgressChanged(ProgressLayoutBinding binding, int fieldId) {
        // Mirrors onHeaderChanged but sets bit 1. Other field ids report no change.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
