/*
 * Binds the add-sleep-schedule form: the ten FormBinding views plus a RelativeLayout root, a
 * LinearLayout content view and an included weekdays binding. mapBindings fills a 13-slot array
 * from the include table and the id table below, and the private constructor picks the form views
 * out of it by index. The lifecycle owner, invalidation, pending check and execution are each
 * passed on to the included binding, so the two rebind together.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAddSleepScheduleBindingImpl extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array from mapBindings. Slots 0 to 2 hold the root, the
     * content layout and the include, so ids start at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout contentLayout;
    private final LayoutSleepScheduleWeekdaysBinding scheduleWeekdays;
    private final RelativeLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        // the weekdays layout is included inside binding 1 and mapped to binding index 2
        includedLayouts.setIncludes(1, new String[]{"layout_sleep_schedule_weekdays"}, new int[]{2}, new int[]{2131492991});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296624, 3);
        sViewsWithIds.put(2131296626, 4);
        sViewsWithIds.put(2131296623, 5);
        sViewsWithIds.put(2131296628, 6);
        sViewsWithIds.put(2131296629, 7);
        sViewsWithIds.put(2131296631, 8);
        sViewsWithIds.put(2131296627, 9);
        sViewsWithIds.put(2131296621, 10);
        sViewsWithIds.put(2131296622, 11);
        sViewsWithIds.put(2131296625, 12);
    }

    public FragmentAddSleepScheduleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.scheduleWeekdays.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only when this binding's own flags are clear, so pending
        // work on either side makes this true.
        if (this.scheduleWeekdays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidates the included binding before requesting this binding's rebind, so both are
        // dirty when the rebind runs.
        this.scheduleWeekdays.invalidateAll();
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
        // This binding has no bindings of its own to apply, so execution only clears its flags and
        // then runs the included binding's pending work.
        ViewDataBinding.executeBindingsOn(this.scheduleWeekdays);
    }

    private FragmentAddSleepScheduleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot indices follow sViewsWithIds. For example, input takes slot 3, the view with id
        // 2131296624, and container takes slot 10, id 2131296621. Changing either table without
        // the other would cast the wrong view.
        super(bindingComponent, view, 0, (LinearLayout) objArr[10], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[5], (AppCompatEditText) objArr[3], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[4], (AppCompatCheckBox) objArr[9], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
        LayoutSleepScheduleWeekdaysBinding layoutSleepScheduleWeekdaysBinding = (LayoutSleepScheduleWeekdaysBinding) objArr[2];
        this.scheduleWeekdays = layoutSleepScheduleWeekdaysBinding;
        // Makes this binding the container of the included one.
        setContainedBinding(layoutSleepScheduleWeekdaysBinding);
        setRootTag(view);
        invalidateAll();
    }
}
