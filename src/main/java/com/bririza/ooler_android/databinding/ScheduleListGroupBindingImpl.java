/*
 * Binds a header row whose title string is written to its label and also stored as the icon's tag.
 * A navigator can be set but is only stored. setTitle records a dirty bit and requests a rebind,
 * and executeBindings copies the title into the views when either the title bit or the full-rebind
 * bit is set. There are no included layouts and no observed fields.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.DeviceControlNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScheduleListGroupBindingImpl extends ItemHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Both are null: there are no includes and no views found by id. mapBindings fills the
        // three slots from the views' binding tags, with 0 the container, 1 the label and 2 the
        // icon.
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final RelativeLayout container;
    private long dirtyFlags;

    public ScheduleListGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ScheduleListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used. executeBindings later sets the
        // icon's tag to the title.
        this.icon.setTag((Object) null);
        this.label.setTag((Object) null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        super.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets bit 4. The navigator has no bit because setting it requests no rebind.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setTitle during the pass schedules
        // a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // bit 1 marks a title change, bit 4 a full rebind
        if ((dirtyFlags & (1 | 5)) != 0) {
            this.icon.setTag(title);
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 19 is the title id and 3 is the navigator id. Any other id returns false.
        if (19 == variableId) {
            this.setTitle((java.lang.String) value);
            
        } else if (3 == variableId) {
            this.setNavigator((DeviceControlNavigator) value);
            
        } else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setNavigator(DeviceControlNavigator navigator) {
        // The value is only stored. No dirty bit, notification or rebind follows.
        this.navigator = navigator;
    }

    @Override
    public void setTitle(java.lang.String title) {
        // The label and icon are updated later, in executeBindings, not here. Id 19 is notified so
        // that observers of the title property hear of the change.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= (long) 1;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

}
