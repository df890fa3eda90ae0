/*
 * Binds a row layout that has no variables and no included layouts. It maps the root container and
 * four views found by id into the StatusBinding base, and its binding cycle only tracks whether a
 * pass is pending. executeBindings writes nothing to the views, so the row shows what the layout
 * itself defines.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

public class RowRegisteredListBindingImpl extends StatusBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no includes. The four ids fill slots 1 to 4, and slot 0 is the root.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.subtitle, 2);
        viewsWithIds.put(R.id.icon, 3);
        viewsWithIds.put(R.id.content, 4);
    }

    private long dirtyFlags;

    public RowRegisteredListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private RowRegisteredListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
        );
        this.dirtyFlags = -1L;
        // container is a base field filled from slot 0, which is the root view.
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
            // A single bit is enough because there is only one reason to rebind.
            this.dirtyFlags = 1;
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
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

}
