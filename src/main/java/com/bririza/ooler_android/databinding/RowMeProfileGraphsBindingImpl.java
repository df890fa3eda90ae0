/*
 * Binds row_me_profile_graphs. mapBindings fills three slots: the LinearLayout root at 0, the text
 * view at 1 and the chart, found by its id, at 2. The constructor passes the chart and the root to
 * ChartBinding and keeps the text view private. The only variable is the label, whose setter marks
 * bit 1 and requests a rebind. executeBindings writes the label into the text view whenever bit 1
 * or the full-refresh bit 2 is set, and leaves the chart untouched.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.bririza.ooler_android.R;

public class RowMeProfileGraphsBindingImpl extends ChartBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chart is looked up by id; the root and the text view come from binding tags.
        sViewsWithIds.put(R.id.chart, 2);
    }

    @NonNull
    private final AppCompatTextView valueText;
    /**
     * Bit 1 marks the label and bit 2 a full refresh; -1 sets both for the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowMeProfileGraphsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RowMeProfileGraphsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, since nothing in this row is observed.
        super(bindingComponent, view, 0, (BarChart) bindings[2], (LinearLayout) bindings[0]);
        this.valueText = (AppCompatTextView) bindings[1];
        // Clears the tags that mapBindings used to locate these views.
        this.valueText.setTag(null);
        this.layout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 9 matches the id that setLabel passes to notifyPropertyChanged; a non-String value
        // throws ClassCastException.
        if (9 == variableId) {
            setLabel((String) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which mask 3 in executeBindings covers.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        // Schedules the pass that copies the label into the text view.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setLabel call made during the pass set bit 1 again
            // for a later pass.
            this.mDirtyFlags = 0L;
        }

        String title = this.label;
        // For example, flags of 1 after setLabel or 2 after invalidateAll both give a non-zero
        // result, so a null label clears the text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, title);
        }

    }
}
