/*
 * Binds a layout with a root frame and two rows, one of which hosts an included metric layout. It
 * also holds a button, an image button, a switch, a spacer, text views and one plain view. A
 * single string variable, summary, is set through setVariable or setSummary, which marks it dirty
 * and requests a rebind. executeBindings writes a fixed resource string into the included metric
 * binding on a full rebind and the current summary whenever it changes, then runs that binding's
 * pending work. Changes reported by the included binding also mark this binding dirty.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

public class FragmentScheduleEventWaketimeBindingImpl extends PreferenceRowBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Fourteen slots. Index 0 is the root frame and 1 and 2 are the two rows. The include
        // under row 2 lands at slot 4, and slots 3 and 5 to 13 hold the views listed by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(2, new String[] {"layout_schedule_event_metric"}, new int[] {4}, new int[] {R.layout.layout_schedule_event_metric});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.value_pair, 3);
        viewsWithIds.put(R.id.button, 5);
        viewsWithIds.put(R.id.row, 6);
        viewsWithIds.put(R.id.title_text, 7);
        viewsWithIds.put(R.id.summary_text, 8);
        viewsWithIds.put(R.id.toggle, 9);
        viewsWithIds.put(R.id.edit_row, 10);
        viewsWithIds.put(R.id.value_text, 11);
        viewsWithIds.put(R.id.unit_text, 12);
        viewsWithIds.put(R.id.icon_button, 13);
    }

    private final FrameLayout container;
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private long dirtyFlags;

    public FragmentScheduleEventWaketimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private FragmentScheduleEventWaketimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with ScheduleEventMetricBinding.bind and is null when absent. Slot 4
        // is the included binding made by mapBindings and is cast to TextPairBinding. The
        // arguments reach the base constructor by position, not in slot order, and the 1 is the
        // single observed field.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[13]
                , (ImageButton) bindings[5]
                , (TextPairBinding) bindings[4]
                , bindings[3] != null ? ScheduleEventMetricBinding.bind((View) bindings[3]) : null
                , (Space) bindings[10]
                , (Switch) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (View) bindings[11]
        );
        this.dirtyFlags = -1L;
        // Only the included metric binding is registered as contained. The binding built from slot
        // 3 is not, so it is not run from this class's executeBindings.
        super.setContainedBinding(this.metric);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.firstRow = (LinearLayout) bindings[1];
        this.firstRow.setTag((Object) null);
        this.secondRow = (LinearLayout) bindings[2];
        this.secondRow.setTag((Object) null);
        super.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included metric binding. Any other id returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeMetric((TextPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMetric(TextPairBinding metric, int fieldId) {
        // fieldId 0, a change to the whole included binding, sets bit 1. Other property ids return
        // false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= (long) 1;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers both branches in executeBindings, since 4 & 4 and 4 & 6 are
            // both nonzero.
            this.dirtyFlags = 4;
        }
        this.metric.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.metric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.metric.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setSummary during the pass sets
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String summary = this.summary;
        // bit 4 marks a full rebind, bit 2 a summary change
        if ((dirtyFlags & 4) != 0) {
            this.metric.setFirstText(getRoot().getResources().getString(2131951675));
        }
        // 6 is 4 or 2. After only setSummary the flags are 2: 2 & 4 is 0 and 2 & 6 is 2, so only
        // the second text is rewritten and the fixed first text is left as it is.
        if ((dirtyFlags & 6) != 0) {
            this.metric.setSecondText(summary);
        }
        // The included binding runs its pending work after the new texts have been set on it.
        ViewDataBinding.executeBindingsOn(this.metric);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 18 is the summary id, the same id that setSummary notifies. Any other id returns false.
        if (18 == variableId) {
            this.setSummary((java.lang.String) value);
            
        } else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setSummary(java.lang.String summary) {
        // The view is not touched here. The new value reaches the included binding only in the
        // next executeBindings pass.
        this.summary = summary;
        synchronized(this) {
            this.dirtyFlags |= (long) 2;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

}
