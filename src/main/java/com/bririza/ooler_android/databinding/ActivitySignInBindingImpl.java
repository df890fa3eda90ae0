/*
 * Binds activity_sign_in, which includes the header and layout_progress layouts, to FormBinding2.
 * mapBindings fills nine slots: the root at 0, the two included bindings at 1 and 2, and six plain
 * views at 3 to 8. mDirtyFlags uses bit 0x1 for header, 0x2 for progress and 0x4 for a full
 * invalidate. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass
 * the same call on to both included bindings. onFieldChange routes local field 0 to header and 1
 * to progress, and each handler marks its bit only when the whole included binding changed.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.BR;
import com.bririza.ooler_android.R;

/**
 * Concrete binding for activity_sign_in with no variables of its own. It forwards execution,
 * invalidation, pending checks and the lifecycle owner to its two included bindings.
 */
public class ActivitySignInBindingImpl extends FormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Nine slots in all. The root at index 0 holds the includes named header and
        // layout_progress, which go into slots 1 and 2 from the two given layouts.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"header", "layout_progress"}, new int[] {1, 2},
                new int[] {R.layout.header, R.layout.layout_progress});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editTextTextEmailAddress, 3);
        viewsWithIds.put(R.id.editTextTextPassword, 4);
        viewsWithIds.put(R.id.textView3, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.firstLabel, 7);
        viewsWithIds.put(R.id.secondLabel, 8);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives header and progress the ids 0 and 1, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (IconTextBinding) bindings[1]
                , (ProgressLayoutBinding) bindings[2]
        );
        // The super constructor has already assigned header, so it can be linked here as a
        // contained binding of this one.
        setContainedBinding(header);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(progress);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and invalidates both included bindings, so all three start out
        // pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own. It clears its flags and then runs the
        // included bindings, so they are executed along with it.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(progress);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so that the included layouts observe the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either include still has some. With both
        // includes clean and flags at 0, it returns false.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((IconTextBinding) object, fieldId);
            case 1 :
                return onProgressChanged((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(IconTextBinding header, int fieldId) {
        // Only BR._all counts as a change. For any other field id the flags stay as they are and
        // false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: with flags at 0, a whole change in header makes them 0x1, so
                // hasPendingBindings turns true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ProgressLayoutBinding progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Works like onHeaderChanged but marks bit 0x2 for progress.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
