/*
 * Concrete SearchBarBinding that maps a view tree into 9 binding slots, three of which hold nested
 * bindings: header, toolbar and overlay. Two static tables say which included layouts sit under
 * slots 0 and 1 and which view ids go to slots 5 through 8. The constructor passes the slot array
 * from mapBindings to the superclass, registers the nested bindings, clears the tags on both
 * RelativeLayouts and schedules a first rebind. dirtyFlags gives one bit to each child (0x1
 * header, 0x2 overlay, 0x4 toolbar) and 0x8 to a full invalidation. executeBindings clears all of
 * them and forwards execution to the three children.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bririza.ooler_android.BR;
import com.bririza.ooler_android.R;

public class DialogUpdateDeviceNameBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 9 must match the slot count passed to mapBindings in the public constructor.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0 contains two includes placed in slots 2 and 4, and slot 1 contains one include in
        // slot 3; in each call the name, slot and layout arrays must line up position by position
        // and have equal length.
        includedLayouts.setIncludes(0, new String[]{"header", "layout_network_overlay"}, new int[]{2, 4}, new int[]{R.layout.header, R.layout.layout_network_overlay});
        includedLayouts.setIncludes(1, new String[]{"layout_network_overlay"}, new int[]{3}, new int[]{R.layout.layout_network_overlay});
        // Maps plain view ids to the slot numbers that mapBindings fills for views that have no
        // binding expressions.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.input_field, 5);
        viewsWithIds.put(R.id.search_title_text, 6);
        viewsWithIds.put(R.id.search_subtitle_text, 7);
        viewsWithIds.put(R.id.clear_icon, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;

    public DialogUpdateDeviceNameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 9-element array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private DialogUpdateDeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three nested bindings handled by cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (IconTextBinding) bindings[2]
            , (TextRelativeBinding) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (ImageView) bindings[7]
            , (TextRelativeBinding) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            );
        // Links each child binding to this one, so that executeBindingsOn and invalidation reach
        // the children through this object.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.overlay);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of dirtyFlags and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any child bits already set with
                // the full-invalidation bit 0x8.
                dirtyFlags = 0x8L;
        }
        // The children are invalidated after the monitor is released, so this lock is not held
        // while calling into them.
        header.invalidateAll();
        overlay.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are read under the lock and the children are then asked one by one,
            // returning true at the first that has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (overlay.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so that any LiveData they observe follows
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.overlay.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 2 each set a different bit; any other localFieldId reports that no change
        // was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IconTextBinding) object, fieldId);
            case 1 :
                return onChangeOverlay((TextRelativeBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((TextRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(IconTextBinding HeaderAndroid, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; a specific field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlay(TextRelativeBinding OverlayAdvanced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(TextRelativeBinding ToolbarBasic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets its bit again and is handled on the next pass.
            this.dirtyFlags = 0;
        }
        // Runs pending bindings of each child in the fixed order header, overlay, toolbar.
        executeBindingsOn(header);
        executeBindingsOn(overlay);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
