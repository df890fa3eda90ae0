/*
 * Fills a header layout with a title text, a value text and two included metric cards, each a
 * TextPairBinding. Four string setters store their value, set their own dirty bit and request a
 * rebind. executeBindings then snapshots the bits and pushes only the changed strings, writing
 * into the two child bindings through their setters before running those children's passes. Bits 1
 * and 2 record changes reported by the children, bits 4, 8, 16 and 32 belong to caption, title,
 * value and unit, and bit 64 is the full refresh set by invalidateAll.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutScheduleEventTemperatureHeaderBindingImpl extends MetricPairBinding {

    /**
     * Sized 5 to match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
        // Both includes use the same layout under the root. The first fills slot 3 and the second
        // fills slot 4.
        INCLUDED_LAYOUTS.setIncludes(0
                , new String[] {"layout_schedule_event_metric", "layout_schedule_event_metric"}
                , new int[] {3, 4}
                , new int[] {2131492987, 2131492987});
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout root;

    public LayoutScheduleEventTemperatureHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root, two text views and the two includes.
        this(component, view, mapBindings(component, view, 5
                , INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private LayoutScheduleEventTemperatureHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        // Slot 4 becomes firstMetric and slot 3 becomes secondMetric, so the first include listed
        // in INCLUDED_LAYOUTS ends up as secondMetric. Slot 2 is valueText and slot 1 is
        // titleText.
        super(component, view, 2
                , (TextPairBinding) binding[4]
                , (TextPairBinding) binding[3]
                , (TextView) binding[2]
                , (TextView) binding[1]
        );
        // Both children must be contained before invalidateAll below calls into them.
        setContainedBinding(this.firstMetric);
        setContainedBinding(this.secondMetric);
        this.root = (LinearLayout) binding[0];
        this.root.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear lets a setter that runs mid-pass set its bit again for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so every branch of this pass uses the same strings.
        java.lang.String captionValue = this.caption;
        java.lang.String titleValue = this.title;
        java.lang.String valueValue = this.value;
        java.lang.String unitValue = this.unit;
        // Only a full refresh reloads the two fixed resource strings, because no setter changes
        // them. They become each metric card's first text.
        if ((dirtyFlags & 64) != 0) {
            this.firstMetric.setFirstText(getRoot().getResources().getString(2131951674));
            this.secondMetric.setFirstText(getRoot().getResources().getString(2131951675));
        }
        // Each mask is 64 plus one setter bit: 0x44 for caption, 0x60 for unit, 0x50 for value and
        // 0x48 for title. After setCaption alone the flags are 4, so 4 & 0x44 is nonzero and the
        // caption is pushed, while 4 & 64 is 0 and the resource strings are not reread.
        if ((dirtyFlags & 0x44L) != 0) {
            // The child's setter marks the child dirty, so the executeBindingsOn calls at the end
            // apply this string in the same pass.
            this.firstMetric.setSecondText(captionValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.secondMetric.setSecondText(unitValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The children run last so they see every string just set on them.
        executeBindingsOn(this.secondMetric);
        executeBindingsOn(this.firstMetric);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets both metric cards observe with the same lifecycle as this
        // header.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondMetric.setLifecycleOwner(lifecycleOwner);
        this.firstMetric.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 sits above every setter bit and child bit, so it fires every branch without being
            // mistaken for any single change.
            this.dirtyFlags = 64;
        }

        // Both children are invalidated too, so their labels are fully rewritten on the next pass.
        this.secondMetric.invalidateAll();
        this.firstMetric.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's own bits are found clear.
        if (this.secondMetric.hasPendingBindings()) {
            return true;
        }
        if (this.firstMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids must match the ones passed to notifyPropertyChanged in the four setters. An
        // unknown id returns false, and a non-String value throws ClassCastException.
        switch (variableId) {
            case 17: {
                setCaption((java.lang.String) variable);
                return true;
            }
            case 19: {
                setTitle((java.lang.String) variable);
                return true;
            }
            case 4: {
                setValue((java.lang.String) variable);
                return true;
            }
            case 18: {
                setUnit((java.lang.String) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local id 1 is handled as the secondary metric and 0 as the primary. Any other id reports
        // no change.
        switch (localFieldId) {
            case 1 :
                return onSecondaryMetricChanged((TextPairBinding) object, fieldId);
            case 0 :
                return onPrimaryMetricChanged((TextPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSecondaryMetricChanged(TextPairBinding binding, int fieldId) {
        // Only field id 0 counts. Bit 2 is tested by no mask in executeBindings, so it only makes
        // hasPendingBindings report true.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onPrimaryMetricChanged(TextPairBinding binding, int fieldId) {
        // Same as the secondary case but with bit 1, which no mask in executeBindings tests
        // either.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setValue(@Nullable String value) {

        // Stored before the bit is set. Bit 16 reaches valueText through mask 0x50.
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {

        // Bit 4 reaches firstMetric's second text through mask 0x44.
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable String unit) {

        // Bit 32 reaches secondMetric's second text through mask 0x60.
        this.unit = unit;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {

        // Bit 8 reaches titleText through mask 0x48.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
