/*
 * Binds fragment_intro to PagerBinding and pushes the pageItems variable into the pager.
 * setPageItems, or setVariable with id 5, stores the list, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the device description list from pageItems, or uses null when
 * pageItems is null, and hands it to BindingAdapters.bindPagerAdapter.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.DeviceDescriptionList;
import app.ui.BindingAdapters;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.customviewpager.AutoScrollViewPager;

import java.util.List;

public class FragmentIntroBindingImpl extends PagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is absent here. mapBindings finds the pager through the tag that data binding
        // gives views with expressions, which is why the constructor clears the pager's tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.group, 2);
        viewsWithIds.put(R.id.subtitle, 3);
        viewsWithIds.put(R.id.title, 4);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentIntroBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private FragmentIntroBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (AppCompatTextView) bindings[4]
                , (AutoScrollViewPager) bindings[1]
                , (RadioGroup) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.pager.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. The assignment replaces any earlier bits, including
            // a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the same id setPageItems passes to notifyPropertyChanged. Any other id returns
        // false and is ignored.
        if (5 == variableId) {
            setPageItems((DeviceDescriptionList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageItems(@Nullable DeviceDescriptionList pageItems) {
        // The list is stored before the flag is set, so a rebind that sees 0x1 reads the new list.
        this.pageItems = pageItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setPageItems call made during
            // the bind sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        DeviceDescriptionList pageItems = this.pageItems;
        List pageItemsDeviceDesc = null;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {

            if (pageItems != null) {
                pageItemsDeviceDesc = pageItems.getDeviceDesc();
            }
        }
        // Example: after only setPageItems the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter is bound. With flags at 0 nothing is touched, and a null pageItems passes null
        // to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindPagerAdapter(this.pager, pageItemsDeviceDesc);
        }
    }

}
