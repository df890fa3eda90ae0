/*
 * Binds a layout of a LinearLayout root and three text views to TripleTextBinding, with no
 * variables and nothing observed. mapBindings fills a 4-slot array from VIEW_IDS, and the
 * constructor hands those slots to the base in reverse order. The only state is one dirty bit, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLegalBindingImpl extends TripleTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Keys fill slots 1 to 3. Slot 0 is the root LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297178, 1);
        VIEW_IDS.put(2131297177, 2);
        VIEW_IDS.put(2131297176, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout root;

    public FragmentLegalBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 4 slots: the root plus three mapped text views.
        this(component, view, mapBindings(component, view, 4
                , INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        // Slot 3 becomes firstText, slot 2 secondText and slot 1 thirdText. The three share a
        // type, so a swap here compiles but mislabels the views.
        super(component, view, 0
                , (TextView) binding[3]
                , (TextView) binding[2]
                , (TextView) binding[1]
        );
        this.root = (LinearLayout) binding[0];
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
            // Bit 1 is the only bit used. hasPendingBindings reports true until the next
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
        // Always false, because nothing in this class registers an observable.
        return false;
    }
}
