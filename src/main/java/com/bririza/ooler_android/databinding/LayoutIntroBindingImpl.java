/*
 * Binds a list item view from a DeviceDescription: an image resource on the icon and HTML text on
 * both labels. setModel stores the model, sets dirty bit 1 and asks for a rebind. invalidateAll
 * sets bit 2. executeBindings reads the model only when either bit is set and passes its values to
 * BindingAdapters. A null model or header is replaced with defaults before the adapters run.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.DeviceDescription;
import app.ui.BindingAdapters;

public class LayoutIntroBindingImpl extends ItemModeBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped; all four views are found through their slot tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Fields
    private long dirtyFlags = -1L;

    public LayoutIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: container 0, icon 1, primary label 2 and secondary label 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Clears each mapping tag, then tags the root so the binding can be found from it.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.labelPrimary.setTag(null);
        this.labelSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; together with bit 1 it forms the mask 3 used in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the model, is handled; other ids return false.
        if (1 == variableId) {
            setModel((DeviceDescription) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under one lock, so a setModel after the copy leaves bit 1 for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults used when the model is null: image 0 and null texts.
        int image = 0;
        String description = null;
        String title = null;
        DeviceDescription model = this.model;
        boolean titleIsNull = false;
        // True after setModel (bit 1) or invalidateAll (bit 2); for flags 2 the test gives 2 & 3 =
        // 2, so the views are rebound even without a new model.
        boolean hasMode = (3L & dirtyFlags) != 0L;

        if (hasMode) {
            DeviceDescription mode = model;
            // A null model keeps the defaults, so the icon gets resource 0 and the secondary label
            // gets null.
            if (mode != null) {
                image = mode.getImage();
                title = mode.getHeader();
                description = mode.getDesc();
            }

            if (title == null) {
                titleIsNull = true;
            }

            if ((3L & dirtyFlags) != 0L) {
                if (titleIsNull) {
                    // Bits 8 and 4 only record which branch ran in this local copy; nothing below
                    // reads them.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            titleIsNull = false;
        }

        // Same mask as hasMode, so the views are written only when a model change or full
        // invalidation is pending.
        if ((3L & dirtyFlags) != 0L) {
            // A null header becomes the literal "", while a null description goes to bindHtml as
            // null.
            String resolvedTitle = titleIsNull ? "" : title;
            BindingAdapters.bindImageResource(icon, image);
            BindingAdapters.bindHtml(labelPrimary, resolvedTitle);
            BindingAdapters.bindHtml(labelSecondary, description);
        }
    }

    @Override
    public void setModel(DeviceDescription model) {
        // Stores first, then sets bit 1 under the lock, so the pass that follows sees the new
        // model.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 1 matches the id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
