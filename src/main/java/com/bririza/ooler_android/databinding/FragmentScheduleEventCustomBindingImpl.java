/*
 * Binds a layout with a root frame and an inner content row that holds one included layout, along
 * with a primary button, two image buttons and one view bound on its own. Two string variables,
 * title and subtitle, are set through setVariable or their setters. Each setter records a dirty
 * bit and requests a rebind. executeBindings then pushes fixed resource strings into
 * contentBinding on a full rebind, pushes the current title and subtitle when they change, and
 * finally runs that binding's pending work. Changes reported by the contained binding also mark
 * this binding dirty.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

public class FragmentScheduleEventCustomBindingImpl extends ButtonBarBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots. Index 0 is the root frame, 1 is the content row that hosts the include at
        // slot 3, and 2, 4, 5 and 6 are the views listed by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"layout_schedule_event_temperature_header"}, new int[] {3}, new int[] {R.layout.layout_schedule_event_temperature_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button_primary, 2);
        viewsWithIds.put(R.id.button_left, 4);
        viewsWithIds.put(R.id.button_right, 5);
        viewsWithIds.put(R.id.layout_progress, 6);
    }

    private final FrameLayout frame;
    private final LinearLayout content;
    private long dirtyFlags;

    public FragmentScheduleEventCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private FragmentScheduleEventCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with MultiPanelBinding.bind instead of being cast, and is null when no
        // view was found for it. The 1 is the single observed field handled in onFieldChange.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[6]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , bindings[2] != null ? MultiPanelBinding.bind((View) bindings[2]) : null
                , (MetricPairBinding) bindings[3]
        );
        // Every bit stays set until invalidateAll replaces it below.
        this.dirtyFlags = -1L;
        super.setContainedBinding(this.contentBinding);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag((Object) null);
        this.content = (LinearLayout) bindings[1];
        this.content.setTag((Object) null);
        super.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeMetric((MetricPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMetric(MetricPairBinding metric, int fieldId) {
        // Only fieldId 0, a change to the whole contained binding, sets bit 1. Other property ids
        // return false and request no rebind.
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
            // Bit 8 alone is enough, because every mask tested in executeBindings includes it. A
            // full rebind therefore reapplies the fixed strings, the caption and the unit.
            this.dirtyFlags = 8;
        }
        this.contentBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so every use in this pass sees the same value.
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        // bit 8 marks a full rebind, bit 2 a subtitle change, bit 4 a title change
        if ((dirtyFlags & 8) != 0) {
            this.contentBinding.setValue(getRoot().getResources().getString(2131952184));
            this.contentBinding.setTitle(getRoot().getResources().getString(2131952185));
        }
        // 10 is 8 or 2. For example, after only setSubtitle the flags are 2: 2 & 8 and 2 & 12 are
        // 0 while 2 & 10 is 2, so only the caption is updated.
        if ((dirtyFlags & 10) != 0) {
            this.contentBinding.setCaption(subtitle);
        }
        // 12 is 8 or 4, so the unit follows the title on a title change or a full rebind.
        if ((dirtyFlags & 12) != 0) {
            this.contentBinding.setUnit(title);
        }
        // The contained binding runs its own pending bindings now, after it has received the new
        // values.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 17 is the subtitle and id 19 the title (BR.title); any other id returns false.
        if (17 == variableId) {
            this.setSubtitle((java.lang.String) value);
            
        } else if (19 == variableId) {
            this.setTitle((java.lang.String) value);
            
        } else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // The value is stored, bit 2 is set, observers of property id 17 are notified and a rebind
        // is scheduled. The views change only later, in executeBindings.
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= (long) 2;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        // Same pattern as setSubtitle, using bit 4 and property id 19.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= (long) 4;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

}
