/*
 * Binds a scrolling settings layout to UnitSettingsBinding: mapBindings locates sixteen views and
 * one included preference layout in a 19-slot array, which the constructor hands to the superclass
 * while keeping the ScrollView root and its LinearLayout child privately. There are no variables;
 * the class passes the lifecycle owner, invalidation and binding execution down to the preference
 * include. A long bitmask under synchronized(this) records 0x1 when the include reports a change
 * and 0x2 after invalidateAll, and executeBindings clears it before running the include.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

public class FragmentSettingsBindingImpl extends UnitSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentRoot;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Slot 0 is the ScrollView, slot 1 its LinearLayout, slot 2 the preference include, and
        // slots 3 to 18 the views in sparseViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sparseViewIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow UnitSettingsBinding's constructor order, not slot order; for
        // example nameText receives slot 18, the last id in sparseViewIds. The 1 is the single
        // observed field, the include.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (ThreeTextBinding) bindings[2]
                , (View) bindings[9]
                , (View) bindings[15]
                , (View) bindings[5]
                , (View) bindings[17]
                , (View) bindings[7]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[13]
        );
        // Marking the include as contained sends its rebind requests through this binding.
        setContainedBinding(this.preferenceInclude);
        this.scrollView =  (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Both layouts were found through their tags, not sparseViewIds, so both tags are cleared
        // before setRootTag stores this binding on the root.
        this.contentRoot =  (LinearLayout) bindings[1];
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 0x2 when invalidateAll runs at the end of the constructor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The include is declared inside slot 1, the LinearLayout, not the ScrollView, and its
        // binding goes to slot 2.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[] {"fragment_unit_preference"},
                new int[] {2},
                new int[] {R.layout.fragment_unit_preference});
        // Sixteen ids fill slots 3 to 18; with the two layouts and the include that gives the 19
        // slots passed to mapBindings.
        sparseViewIds =  new SparseIntArray();
        sparseViewIds.put(2131296707, 3);
        sparseViewIds.put(2131296697, 4);
        sparseViewIds.put(2131296704, 5);
        sparseViewIds.put(2131296700, 6);
        sparseViewIds.put(2131296706, 7);
        sparseViewIds.put(2131296694, 8);
        sparseViewIds.put(2131296702, 9);
        sparseViewIds.put(2131296695, 10);
        sparseViewIds.put(2131296698, 11);
        sparseViewIds.put(2131296693, 12);
        sparseViewIds.put(2131297178, 13);
        sparseViewIds.put(2131296696, 14);
        sparseViewIds.put(2131296703, 15);
        sparseViewIds.put(2131296699, 16);
        sparseViewIds.put(2131296705, 17);
        sparseViewIds.put(2131296410, 18);
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include does not receive the owner by itself, so it is passed down here.
        preferenceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: a pending 0x1 bit is replaced by 0x2, and the non-zero
                // value keeps hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        preferenceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the preference include, the only observed field; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onPreferenceChanged((ThreeTextBinding) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onPreferenceChanged(ThreeTextBinding Preference, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the include dirty; other field ids return false
                        // and leave the flags alone.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flags are cleared without being read because this binding writes no views
                // itself.
                this.dirtyFlags = 0;
        }
        executeBindingsOn(preferenceInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (preferenceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): preference
        flag 1 (0x2L): null
    flag mapping end*/
}
