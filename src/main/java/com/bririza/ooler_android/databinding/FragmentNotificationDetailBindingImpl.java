/*
 * Concrete SleepScheduleBinding whose layout has a linear root with one included weekdays layout,
 * plus a summary text and a relative container found by id. The weekdays binding is the only
 * observed field, local field 0. Its changes set dirty bit 0x1, and invalidateAll sets 0x4 and
 * invalidates the weekdays binding as well. The label variable is only stored for getLabel, and
 * executeBindings just clears the flags and runs the weekdays binding's own pass.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationDetailBindingImpl extends SleepScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 holds the root, and the weekdays layout included directly under it
        // occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_sleep_schedule_weekdays"},
            new int[] {1},
            new int[] {2131492991});
        // The two id-only views take slots 2 and 3, which the constructor reads back as the
        // container and the summary text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296980, 2);
        sViewsWithIds.put(2131296690, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * Starts with every bit set and is replaced with 0x4 by invalidateAll at the end of the
     * constructor.
     */
    private long dirtyFlags = -1L;
    public FragmentNotificationDetailBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        super(bindingComponent, root0, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Links the included weekdays binding, so its changes come back through onFieldChange as
        // local field 0.
        this.setContainedBinding(weekdaysLayout);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches the weekday texts.
        weekdaysLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included weekdays layout count as pending here.
        if (weekdaysLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bind against one lifecycle.
        weekdaysLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, as the label, and other ids return false. A value that
        // is not a String makes the cast throw.
        if (8 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mLabel = Label;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWeekdaysChanged((com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWeekdaysChanged(com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBinding Weekdays, int fieldId)
    {
            // Only field id 0 sets bit 0x1; other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                    return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, since no bit selects a view update in this class.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // The weekdays binding's pending updates are applied on every pass, whatever the flags
        // were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.weekdaysLayout);
    }
}
