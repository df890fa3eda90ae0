/*
 * Concrete InputRowBinding for a FrameLayout root holding a clear button, a text field, a hint
 * text and a submit button in slots 1 to 4, with slot 0 the root. It declares no variables and no
 * observable fields. The constructor hands the slots to the superclass, clears the root tag, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings only resets that bit.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

public class FragmentScheduleNameBindingImpl extends InputRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; these four ids fill slots 1 to 4, and 5 in the constructor
        // is the total slot count.
        viewsWithIds.put(R.id.clearButton, 1);
        viewsWithIds.put(R.id.input_text, 2);
        viewsWithIds.put(R.id.hintText, 3);
        viewsWithIds.put(R.id.submitButton, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentScheduleNameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private FragmentScheduleNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes clear, submit, input and hint in that order, which is not slot
        // order; the indices here must follow the constructor signature.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
