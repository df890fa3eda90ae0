/*
 * Fills ProgressScreenBinding from an inflated fragment_container_layout tree whose two included
 * layouts get their own bindings, stored in networkOverlay and bottomTabLayout. mapBindings builds
 * a nine-slot array from includedLayouts and viewsIdMap. The constructor then casts the slots into
 * fields, registers itself as the containing binding of both included bindings, and marks
 * everything dirty. Three dirty bits are kept: 0x1 for a whole-binding change of networkOverlay,
 * 0x2 for one of bottomTabLayout, and 0x4 set by invalidateAll. executeBindings clears all three
 * and then runs both included bindings.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;

/**
 * Concrete binding for fragment_container_layout. It has no variables of its own and passes invalidation,
 * pending checks, the lifecycle owner and execution on to its two included bindings.
 */
public class FragmentContainerLayoutBindingImpl extends ProgressScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIdMap;
    static {
        // Slot 0, the root, includes bottom_tab_layout, whose binding lands in slot 3. Slot 1, the
        // overlay RelativeLayout, includes layout_network_overlay, whose binding lands in slot 2.
        // Slots 4 to 8 come from viewsIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"bottom_tab_layout"}, new int[] {3}, new int[] {R.layout.bottom_tab_layout});
        includedLayouts.setIncludes(1, new String[] {"layout_network_overlay"}, new int[] {2}, new int[] {R.layout.layout_network_overlay});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.progress_container, 4);
        viewsIdMap.put(R.id.root_layout, 5);
        viewsIdMap.put(R.id.progress_title_text, 6);
        viewsIdMap.put(R.id.progress_bar, 7);
        viewsIdMap.put(R.id.footer_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout2;
    @NonNull
    private final RelativeLayout overlayLayout;
    // variables
    private long dirtyFlags = -1L;

    public FragmentContainerLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsIdMap));
    }
    private FragmentContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 and 1 stand for networkOverlay and bottomTabLayout and must match the
        // cases in onFieldChange. The parent's rootLayout field is the root_layout view in slot 5,
        // while rootLayout2 below holds the tree's root from slot 0.
        super(bindingComponent, root, 2
            , (SummaryBinding2) bindings[3]
            , (View) bindings[8]
            , (FrameLayout) bindings[4]
            , (TextRelativeBinding) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[5]
            );
        setContainedBinding(this.bottomTabLayout);
        setContainedBinding(this.networkOverlay);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[1];
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 or 0x2 bit with 0x4. Each included binding is then
            // invalidated as well, so a full rebind also covers them.
            dirtyFlags = 0x4L;
        }
        networkOverlay.invalidateAll();
        bottomTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // is what runs them.
        if (networkOverlay.hasPendingBindings()) {
            return true;
        }
        if (bottomTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkOverlay.setLifecycleOwner(lifecycleOwner);
        bottomTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: if bottomTabLayout reports fieldId 0 while only 0x4 is set, 0x2 is ORed in to
        // give 0x6 and the method returns true. Unknown local field ids, or other field ids,
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkOverlay((TextRelativeBinding) object, fieldId);
            case 1 :
                return onChangeBottomTabLayout((SummaryBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkOverlay(TextRelativeBinding NetworkOverlay, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTabLayout(SummaryBinding2 BottomTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included bindings run. A change reported
            // while they execute therefore sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
            executeBindingsOn(this.networkOverlay);
            executeBindingsOn(this.bottomTabLayout);
    }
}
