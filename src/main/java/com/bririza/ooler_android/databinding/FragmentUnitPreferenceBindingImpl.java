/*
 * Binds a layout with a RelativeLayout root and three text views passed to ThreeTextBinding, with
 * no variables and no bindings to execute.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUnitPreferenceBindingImpl extends ThreeTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from these ids. The array has 4 slots, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    // view id -> index in the mapped bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296718, 1);
        sViewsWithIds.put(2131296717, 2);
        sViewsWithIds.put(2131296716, 3);
    }

    public FragmentUnitPreferenceBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while dirtyFlags is nonzero: from construction until the first executeBindings, and
        // again after each invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private FragmentUnitPreferenceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in reverse. textOne gets slot 3, the view with id 2131296716, and
        // textThree gets slot 1, id 2131296718.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag after mapping. setRootTag then tags the root with this binding,
        // and invalidateAll marks it for one rebind.
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
