/*
 * Binds a card layout to TimePickerBinding and carries its one variable, text, into labelText.
 * Setting text through setVariable or setText stores the value, sets dirty bit 0x1 and asks for a
 * rebind; executeBindings then takes and clears the flags under lock and writes the stored text to
 * the label. No layouts are included and no observable fields are tracked, so onFieldChange
 * returns false for every input.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class FragmentScheduleTimeBindingImpl extends TimePickerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final MaterialCardView rootCard;

    public FragmentScheduleTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the card root, 1 is labelText found through its tag, and
        // 2 to 5 come from sparseViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }

    private FragmentScheduleTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked; the view arguments follow
        // TimePickerBinding's constructor order, not slot order.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TimePicker) bindings[4]
        );
        this.rootCard =  (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // labelText has no entry in sparseViewIds, so it was found by its layout tag, which is
        // cleared here like the root's.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Narrowed to 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includedLayouts =  null;
        sparseViewIds =  new SparseIntArray();
        sparseViewIds.put(2131296427, 2);
        sparseViewIds.put(2131297151, 3);
        sparseViewIds.put(2131297155, 4);
        sparseViewIds.put(2131296428, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending text bit is replaced by 0x2, which
                // executeBindings treats the same way through its 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding accepts, the same one setText passes to notifyPropertyChanged;
        // other ids return false so the caller knows the variable was not taken, and a non-String
        // value fails the cast.
        if (10 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String Text) {
        // The value is stored before the dirty bit is set, so an executeBindings that sees the bit
        // also reads the new text.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of property 10 at once, but the label is only written later in
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setText during the write sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 covers the text bit and the initial bit; for example, flags of 0x2 right after invalidateAll()
        // still write the label.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own flags decide the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
