/*
 * Binds a layout with a ConstraintLayout root and four mapped views that fill FrameListBinding's
 * frame, recycler, title and footer. No variables or observed fields exist, so executeBindings
 * only clears dirtyFlags.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSleepScheduleBindingImpl extends FrameListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids decide slots 1 to 4, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. executeBindings resets it
     * to 0.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    // view id -> index in the mapped bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296721, 1);
        sViewsWithIds.put(2131297088, 2);
        sViewsWithIds.put(2131296692, 3);
        sViewsWithIds.put(2131296544, 4);
    }

    public FragmentSleepScheduleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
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

    private FragmentSleepScheduleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The constructor order is frame, recycler, title, footer, so slots are read as 4, 3, 1,
        // 2. For example, frame is the view with id 2131296544 and footer is the one with id
        // 2131297088.
        super(bindingComponent, view, 0, (FrameLayout) objArr[4], (RecyclerView) objArr[3], (AppCompatTextView) objArr[1], (LinearLayout) objArr[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
