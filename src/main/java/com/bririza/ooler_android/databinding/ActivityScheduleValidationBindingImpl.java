/*
 * Binds the activity_schedule_validation layout to a ProgressButtonBinding that has no variables
 * to push. The public constructor has mapBindings resolve the ten view slots, and the private one
 * casts them into the base fields, clears the root tag and calls invalidateAll. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

/**
 * Concrete binding for activity_schedule_validation with no layout variables. It resolves views and tracks a
 * single dirty bit.
 */
public class ActivityScheduleValidationBindingImpl extends ProgressButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the
        // root, so the array size passed below is 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_label, 1);
        viewsWithIds.put(R.id.second_label, 2);
        viewsWithIds.put(R.id.third_label, 3);
        viewsWithIds.put(R.id.fourth_label, 4);
        viewsWithIds.put(R.id.fifth_label, 5);
        viewsWithIds.put(R.id.action_button, 6);
        viewsWithIds.put(R.id.indicator, 7);
        viewsWithIds.put(R.id.status_label, 8);
        viewsWithIds.put(R.id.background_tint_overlay, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScheduleValidationBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    private ActivityScheduleValidationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (MaterialButton) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[8]
        );
        // Slot 0 holds the root view. Its tag is cleared here, and setRootTag then tags the root
        // view with this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, ignores the value and returns true.
        return true;
    }

}
