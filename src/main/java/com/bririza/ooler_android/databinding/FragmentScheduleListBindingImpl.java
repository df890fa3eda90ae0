/*
 * Concrete DeviceListBinding that maps 9 slots from the view tree onto the superclass fields and,
 * when slot 2 holds a view, wraps it with MaterialCardBinding.bind. Its only variable is
 * viewModel, which setVariable accepts by its numeric id. setViewModel just stores it: nothing
 * observes it and no rebind is requested. executeBindings only clears the dirty flag, so no view
 * is ever updated from the model here, and the class watches no local observable fields.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririza.ooler_android.R;
import com.bririza.ooler_android.devices.DeviceViewModel;

public class FragmentScheduleListBindingImpl extends DeviceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No includes are declared in this table; slot 2 is instead turned into a binding
        // explicitly in the constructor.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.deviceList, 3);
        viewsWithIds.put(R.id.bottomBar, 4);
        viewsWithIds.put(R.id.refreshLayout, 5);
        viewsWithIds.put(R.id.iconView, 6);
        viewsWithIds.put(R.id.frameContainer, 7);
        viewsWithIds.put(R.id.addButton, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentScheduleListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 is one more than the highest index, 8, used in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private FragmentScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FloatingActionButton) bindings[8]
            , (ImageView) bindings[4]
            , bindings[2] != null ? MaterialCardBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        // frameContainer is the only superclass view whose tag is cleared here besides the root.
        this.frameContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it stands for a full rebind.
                dirtyFlags = 0x2L;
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
        // 7 is the binding variable id of viewModel
        if (7 == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            // Any id other than 7 returns false so the caller knows this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceViewModel ViewModel) {
        // Only assigns the field; with no requestRebind or notification, the views stay as they
        // are when the model changes.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
