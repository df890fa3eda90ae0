/*
 * Concrete binding that extends WebContentBinding and fills two text views once from string
 * resources. It maps six slots: the root relative layout and the two text views come from tags in
 * slots 0 to 2, and three id-only views in slots 3 to 5 go to the parent constructor. It has no
 * variables and no observed fields. Its only dirty bit is 0x1, set by invalidateAll, and
 * executeBindings writes both texts whenever that bit is present.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyWebViewBindingImpl extends WebContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297200, 3);
        sViewsWithIds.put(2131296270, 4);
        sViewsWithIds.put(2131296480, 5);
    }
    // views
    @NonNull
    private final RelativeLayout container2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView versionText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView buildText;

    private long dirtyFlags = -1L;
    public FragmentMyWebViewBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyWebViewBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which matches onFieldChange returning
        // false for every input.
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // The root and these two texts have no public field in the parent, so they are kept
        // privately for executeBindings.
        this.container2 = (android.widget.RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.versionText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.versionText.setTag(null);
        this.buildText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.buildText.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full refresh.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving while
            // binding runs is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The texts depend only on resources, so they are written only after invalidateAll. After
        // the first pass the flags stay 0 until invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each getString call fills the format resource's placeholder with a fixed argument: a
            // string for the first text and an integer for the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, this.versionText.getResources().getString(2131952269, "1.6.26"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildText, this.buildText.getResources().getString(2131952271, 848));
        }
    }
}
