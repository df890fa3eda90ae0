/*
 * Concrete MetricPairSecondBinding for a layout that includes the same metric layout twice, as
 * firstMetric and secondMetric, next to a title text and a value text. Each of four String
 * variables (caption, title, value, unit) has a setter that stores it, sets its own dirty bit,
 * notifies the property id and requests a rebind. The bits are: 0x1 first metric changed, 0x2
 * second metric changed, 0x4 caption, 0x8 title, 0x10 value, 0x20 unit and 0x40 full invalidation.
 * executeBindings tests each target against its variable bit ORed with 0x40, so one setter updates
 * one view, while invalidation refreshes all of them, including the fixed first texts of both
 * metrics.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutScheduleEventWaketimeHeaderBindingImpl extends MetricPairSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 includes the same metric layout twice, placed in slots 3
        // and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_schedule_event_metric", "layout_schedule_event_metric"},
            new int[] {3, 4},
            new int[] {2131492987, 2131492987});
        // There are no id-only views, so every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    private long dirtyFlags = -1L;
    public LayoutScheduleEventWaketimeHeaderBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleEventWaketimeHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // localFieldCount is 2, one for each included metric binding; onFieldChange numbers
        // firstMetric 0 and secondMetric 1.
        super(bindingComponent, root0, 2
            , (com.bririza.ooler_android.databinding.TextPairBinding) bindings[4]
            , (com.bririza.ooler_android.databinding.TextPairBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.setContainedBinding(secondMetric);
        this.setContainedBinding(firstMetric);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every update in executeBindings, so it replaces the flags
                // instead of being ORed in.
                dirtyFlags = 0x40L;
        }
        // Both included metrics are invalidated too, so a full refresh reaches their inner views.
        firstMetric.invalidateAll();
        secondMetric.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // If either included metric still has pending work, this reports pending.
        if (firstMetric.hasPendingBindings()) {
            return true;
        }
        if (secondMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstMetric.setLifecycleOwner(lifecycleOwner);
        secondMetric.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17, 19, 4 and 18 map to caption, title, value and unit. An unknown id returns false,
        // and a value that is not a String makes the cast throw.
        if (17 == variableId) {
            setCaption((String) variable);
        }
        else if (19 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setValue((String) variable);
        }
        else if (18 == variableId) {
            setUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            // Example: from flags 0 this gives 0x4. Since 0x4 & 0x44 is nonzero, only the second
            // metric's second text is updated; 0x4 masked with 0x60, 0x50 and 0x48 is 0 each time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x8 matches only the 0x48 mask, which updates the title text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            // 0x10 matches only the 0x50 mask, which updates the value text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable String Unit) {
        this.unit = Unit;
        synchronized(this) {
            // 0x20 matches only the 0x60 mask, which sets the first metric's second text.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        // Routes by local field number: 1 is the second metric and 0 the first. Any other number
        // returns false.
        switch (localFieldId) {
            case 1 :
                return onSecondMetricChanged((com.bririza.ooler_android.databinding.TextPairBinding) object, fieldId);
            case 0 :
                return onFirstMetricChanged((com.bririza.ooler_android.databinding.TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSecondMetricChanged(com.bririza.ooler_android.databinding.TextPairBinding secondMetric, int fieldId)
    {
            if (fieldId == 0) {
                synchronized (this) {
                        // The bit makes hasPendingBindings report true until the next
                        // executeBindings. The metric bindings themselves are re-run at the end of
                        // every pass.
                        dirtyFlags |= 0x2L;
                }
                    return true;
            }
            return false;
    }
    private boolean onFirstMetricChanged(com.bririza.ooler_android.databinding.TextPairBinding firstMetric, int fieldId)
    {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so setters called during this pass
            // set new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so every update in this pass uses the same values.
        java.lang.String caption = this.caption;
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        java.lang.String unit = this.unit;
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on full invalidation, because each metric's first text is a fixed string
            // resource and needs no variable bit.
            this.secondMetric.setFirstText(this.getRoot().getResources().getString(2131951674));
            this.firstMetric.setFirstText(this.getRoot().getResources().getString(2131951675));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Caption feeds the second metric's second text rather than a view of this layout.
            this.secondMetric.setSecondText(caption);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Unit feeds the first metric's second text.
            this.firstMetric.setSecondText(unit);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs both metric bindings on every pass, so whatever they have pending is applied now.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondMetric);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstMetric);
    }
}
