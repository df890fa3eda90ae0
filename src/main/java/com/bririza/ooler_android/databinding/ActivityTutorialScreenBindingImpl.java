/*
 * Concrete binding for the ActivityMainBinding layout: it maps the inflated views into eight
 * slots, wraps the included header binding and pushes the view model's device description list
 * into the pager. Changes are recorded as bits in dirtyFlags under the object's lock: 0x1 for a
 * header change, 0x2 for a new view model and 0x4 for a full invalidation. Each setter or change
 * callback sets a bit and requests a rebind. executeBindings later reads and clears the bits,
 * updates only what they select, then runs the header's own bindings.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTutorialScreenBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains one included layout, named header, which is placed in slot 3 with its
        // own layout resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"header"},
            new int[] {3},
            new int[] {2131492969});
        // Views that have ids but no binding expressions are placed in slots 4 to 7 by these
        // id-to-slot pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296385, 4);
        sViewsWithIds.put(2131296619, 5);
        sViewsWithIds.put(2131296308, 6);
        sViewsWithIds.put(2131296307, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-invalidation bit 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityTutorialScreenBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // localFieldCount is 1 because the header binding is the only observed field, handled in
        // onFieldChange as local field 0. The slot indexes read here must match those set up in
        // the static block.
        super(bindingComponent, root0, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager) bindings[2]
            , (com.bririza.ooler_android.databinding.IconTextBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.pager.setTag(null);
        // Links the header binding to this one, so header changes arrive in onFieldChange as local
        // field 0.
        this.setContainedBinding(header);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every update in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        // The included header is invalidated too, so a full refresh also reaches its views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this returns true even when only the
        // header still needs binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted, and any other id returns false. A value
        // that is not a DeviceDescriptionList makes the cast throw.
        if (5 == variableId) {
            setViewModel((app.data.DeviceDescriptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.data.DeviceDescriptionList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from 0 this gives 0x2, and 0x2 & 0x6 is nonzero, so the next
            // executeBindings reloads the pager.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.bririza.ooler_android.databinding.IconTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.bririza.ooler_android.databinding.IconTextBinding Header, int fieldId)
    {
            // Only field id 0 is recorded, as bit 0x1; any other field id returns false.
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
            // Copies and clears the flags under the lock, so a setter running during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.data.DeviceDescriptionList viewModel = this.mViewModel;
        java.util.List deviceDescriptionList = null;
        // Mask 0x6 covers a new view model and a full invalidation but not a header-only change.
        // With flags 0x1, 0x1 & 0x6 is 0, so the pager is left alone and only the header rebinds.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the list null, and that null is still handed to the
                // pager adapter binding below.
                if (viewModel != null) {
                    // read viewModel.deviceDesc
                    deviceDescriptionList = viewModel.getDeviceDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.BindingAdapters.bindPagerAdapter(this.pager, deviceDescriptionList);
        }
        // Runs unconditionally, so pending header bindings are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }
}
