/*
 * Fills ChartFragmentBinding from an inflated fragment_advance_sleep_schedule tree. mapBindings
 * walks the tree into a seven-slot array, with the root in slot 0 and each mapped id at the slot
 * viewsIdMap gives it, and the private constructor casts those slots into the parent's fields. The
 * dirty flag uses one bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.bririza.ooler_android.R;

/**
 * Concrete binding for fragment_advance_sleep_schedule. The layout declares no variables, so running the bindings
 * only clears the dirty flag.
 */
public class FragmentAdvanceSleepScheduleBindingImpl extends ChartFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its array slot. For example, line_chart goes to slot 2, which the
     * constructor passes as the chart field, and recycler_view goes to slot 3, passed as
     * recyclerView.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.chart_divider, 1);
        viewsIdMap.put(R.id.line_chart, 2);
        viewsIdMap.put(R.id.recycler_view, 3);
        viewsIdMap.put(R.id.chart_container, 4);
        viewsIdMap.put(R.id.chart_title_text, 5);
        viewsIdMap.put(R.id.chart_subtitle_text, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public FragmentAdvanceSleepScheduleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsIdMap));
    }
    private FragmentAdvanceSleepScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so there is no field whose change
        // onFieldChange could report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LineChart) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses; this also
            // replaces the initial all-ones value of -1L.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
