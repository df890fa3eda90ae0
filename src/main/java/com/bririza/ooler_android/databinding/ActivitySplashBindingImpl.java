/*
 * Binds a layout of a ConstraintLayout root and two image views to IconPairBinding. mapBindings
 * fills a 3-slot array from VIEW_IDS, and the constructor passes slot 2 as leftIcon and slot 1 as
 * rightIcon. With no variables and no includes, the only state is one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivitySplashBindingImpl extends IconPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Keys map to slots 1 and 2. Slot 0 is the root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296758, 1);
        VIEW_IDS.put(2131296757, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;

    public ActivitySplashBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root plus the two mapped image views.
        this(component, view, mapBindings(component, view, 3
                , INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        // 0 watched slots, because nothing here observes another object.
        super(component, view, 0
                , (ImageView) binding[2]
                , (ImageView) binding[1]
        );
        this.root = (ConstraintLayout) binding[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit in use. hasPendingBindings stays true until the next
            // executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false. Nothing in this class registers an observable, so no field change can mark
        // it dirty.
        return false;
    }
}
