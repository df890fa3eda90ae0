/*
 * Concrete binding for fragment_schedule_event_bedtime that feeds its title and subtitle into the
 * included temperature header. mapBindings fills six slots, and the constructor passes them to
 * ControlPanelBinding. Each setter records the new string, sets its dirty bit, notifies observers
 * and requests a rebind. executeBindings then reads the bits, pushes only the changed strings into
 * contentBinding, and runs that binding's own pass. The dirty bits are 1 for a change inside
 * contentBinding, 2 for subtitle, 4 for title and 8 for a full refresh, all guarded by
 * synchronizing on this.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

public class FragmentScheduleEventBedtimeBindingImpl extends ControlPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The LinearLayout at slot 1 includes the temperature header layout into slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_schedule_event_temperature_header"}, new int[]{3}, new int[]{R.layout.layout_schedule_event_temperature_header});
        // Slots 2, 4 and 5 hold the views with ids temperatureLayout, hour and ampm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temperatureLayout, 2);
        sViewsWithIds.put(R.id.hour, 4);
        sViewsWithIds.put(R.id.ampm, 5);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts at -1, so every bit is set and the first pass runs every branch.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleEventBedtimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleEventBedtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes primaryButton and slot 4 becomes actionButton. headerBinding is built
        // from slot 2 only when that view exists, and slot 3 is the included content binding.
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (ImageButton) bindings[4], bindings[2] != null ? SingleTextBinding.bind((View) bindings[2]) : null, (MetricPairBinding) bindings[3]);
        // Makes contentBinding's rebind requests go through this binding.
        setContainedBinding(this.contentBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that its lifecycle-aware observers follow
        // the same owner.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 17 and 19 (BR.title) match the ids passed to notifyPropertyChanged in setSubtitle and
        // setTitle.
        if (17 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (19 == variableId) {
            setTitle((String) value);
            return true;
        }
        // Any other id is not a variable of this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside contentBinding counts as pending here.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, because the masks 10 and 12 in executeBindings both
            // include it, so subtitle and title are still rewritten.
            this.mDirtyFlags = 8L;
        }
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeTemperatureHeader(MetricPairBinding temperatureHeader, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, so the superclass requests a rebind; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTemperatureHeader((MetricPairBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // The field is written before the bit is set, so the next executeBindings pass reads the
        // new value.
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding itself; requestRebind then schedules the views to
        // update.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a setter called during the
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        // Bit 2 or bit 8. For example, after setTitle alone the flags are 4, so 4 & 10 is 0 and 4
        // & 12 is 4, and only setUnit runs.
        long dirtyFlag10 = dirtyFlags & 10L;
        long dirtyFlag12 = dirtyFlags & 12L;
        if ((dirtyFlags & 8L) != 0) {
            // Runs on a full refresh only, filling the static value and title from string
            // resources.
            this.contentBinding.setValue(this.getRoot().getResources().getString(R.string.text_measure_temperature));
            this.contentBinding.setTitle(this.getRoot().getResources().getString(R.string.text_temperature_current));
        }
        if (dirtyFlag10 != 0) {
            this.contentBinding.setCaption(subtitle);
        }
        if (dirtyFlag12 != 0) {
            this.contentBinding.setUnit(title);
        }
        // Runs last so that the included binding applies the values set just above.
        executeBindingsOn(this.contentBinding);
    }

}
