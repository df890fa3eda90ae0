/*
 * Binds the fan speed layout, which has no variables and no observed fields. The constructor maps
 * the root into ten slots, slot 0 the root LinearLayout and slots 1 to 9 the images and labels
 * found by id, and passes them to FanSpeedLayoutBinding in that class's parameter order. Its dirty
 * flag only records that a rebind is pending, and binding execution clears it without touching any
 * view. A parent binding drives it by forwarding invalidation and execution.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutFanSpeedBindingImpl extends FanSpeedLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View ids map to slots 1 to 9; the private constructor's casts use these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296658, 1);
        sViewsWithIds.put(2131296659, 2);
        sViewsWithIds.put(2131296663, 3);
        sViewsWithIds.put(2131296656, 4);
        sViewsWithIds.put(2131296657, 5);
        sViewsWithIds.put(2131296662, 6);
        sViewsWithIds.put(2131296660, 7);
        sViewsWithIds.put(2131296661, 8);
        sViewsWithIds.put(2131296664, 9);
    }

    // Fields
    private final LinearLayout rootLayout1;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;

    public LayoutFanSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutFanSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: imageFifth is slot 4, imageFirst 5,
        // imageFourth 1, imageSecond 2, imageSixth 7, imageThird 8, labelFirst 6, labelSecond 3
        // and labelThird 9. Changing the id table means updating this line to match.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9]);
        this.rootLayout1 = (LinearLayout) bindings[0];
        // Clears the mapping tag before the root tag is set.
        this.rootLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 so hasPendingBindings reports true until the next pass.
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
        // Returns true for any id without storing anything, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written here.
            this.dirtyFlags = 0L;
        }
    }
}
