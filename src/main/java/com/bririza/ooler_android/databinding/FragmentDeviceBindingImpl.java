/*
 * Binds a progress list screen whose root includes the device details layout as a child binding.
 * The constructor maps the root into six slots: slot 1 is the included details binding and slots 2
 * to 5 are views found by id. The class adds no variables of its own. Invalidation, pending
 * checks, lifecycle owner and binding execution are each passed on to the included binding, and a
 * change on the included binding sets this binding's dirty bit. The dirty word is a small bit set:
 * bit 0x2 marks a full invalidation and bit 0x1 marks a change reported by the child.
 */
package com.bririza.ooler_android.databinding;

import android.view.View;

public class FragmentDeviceBindingImpl extends ProgressListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the include below puts the fragment_device_details layout found
        // under slot 0 into slot 1 of the result array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"fragment_device_details"},
            new int[]{1}, new int[]{com.bririza.ooler_android.R.layout.fragment_device_details});
        // Maps view resource ids to slots 2 to 5; slot indices here must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296721, 2);
        sViewsWithIds.put(2131296637, 3);
        sViewsWithIds.put(2131296646, 4);
        sViewsWithIds.put(2131296630, 5);
    }
    /**
     * Slot 0, the root RelativeLayout, kept only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout rootLayout3;

    public FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array indexed by slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the included details
        // binding (local field 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (com.bririza.ooler_android.databinding.DeviceDetailsBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the included binding to this one so it is treated as a child; this must follow
        // super, which sets includedBinding.
        setContainedBinding(this.includedBinding);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, then sets the root tag so this binding can later
        // be found from the root view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because it touches includedBinding and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full invalidation bit rather than OR-ing them
                // in.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this screen also rebinds the details
        // views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the child is asked outside it, so either source
            // alone makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so observers in both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included details binding, is handled; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((com.bririza.ooler_android.databinding.DeviceDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(com.bririza.ooler_android.databinding.DeviceDetailsBinding Details, int fieldId) {
        // Field id 0 on the child sets bit 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since the class declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
