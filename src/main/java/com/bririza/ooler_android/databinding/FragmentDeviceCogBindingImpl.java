/*
 * Binds a layout of five text labels that has no variables and no observed fields. The constructor
 * maps the root into six slots, slot 0 the root LinearLayout and slots 1 to 5 the labels found by
 * id, and then hands the labels to SummaryStatsBinding in that class's field order. The dirty flag
 * only tracks whether a rebind is pending. Binding execution clears the flag and writes nothing to
 * the views.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceCogBindingImpl extends SummaryStatsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View ids map to slots 1 to 5; the private constructor's casts depend on these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296665, 1);
        sViewsWithIds.put(2131296668, 2);
        sViewsWithIds.put(2131296669, 3);
        sViewsWithIds.put(2131296666, 4);
        sViewsWithIds.put(2131296667, 5);
    }

    // Fields
    private final LinearLayout rootLayout0;
    /**
     * Starts with all bits set and is reset to 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentDeviceCogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceCogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the parent's parameters: slot 1 becomes
        // labelFifth, 4 labelFirst, 5 labelFourth, 2 labelSecond and 3 labelThird.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout0 = (LinearLayout) bindings[0];
        // Clears the tag used for mapping before the root tag is set.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flag with 1 and schedules a pass that clears it again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the labels keep whatever text the layout or other code gave
            // them.
            this.dirtyFlags = 0L;
        }
    }
}
