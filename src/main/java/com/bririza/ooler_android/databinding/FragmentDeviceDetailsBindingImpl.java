/*
 * Binds the device details layout: it maps twenty slots, including a nested fan speed binding and
 * two optional wrapped frames, and writes only the subtitle to a view. Setters and child changes
 * set bits in the dirty word, invalidateAll sets the full-invalidation bit, and executeBindings
 * reads and clears that word. Then it writes the subtitle label when the subtitle or invalidation
 * bit is set and runs the fan speed child. Lifecycle, invalidation and pending checks are each
 * passed to the fan speed child as well. Bit 1 marks a child change, bit 4 a new subtitle and bit
 * 8 a full invalidation.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.customviews.ShaderSeekArc;
import com.bririza.ooler_android.feature.ui.ScrollableNumberPicker;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete details binding: only the subtitle reaches a view, as the label's text, and the
 * fan speed layout is rebound as a child.
 */
public class FragmentDeviceDetailsBindingImpl extends DeviceDetailsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots; the include puts the layout_fan_speed binding found under slot 3 (the fan
        // speed container) into slot 6.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(3, new String[]{"layout_fan_speed"}, new int[]{6}, new int[]{R.layout.layout_fan_speed});
        // View ids map to slots 4, 5 and 7 to 19; the constructor's casts rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296934, 4);
        sViewsWithIds.put(2131296384, 5);
        sViewsWithIds.put(2131296674, 7);
        sViewsWithIds.put(2131296677, 8);
        sViewsWithIds.put(2131296672, 9);
        sViewsWithIds.put(2131296671, 10);
        sViewsWithIds.put(2131296676, 11);
        sViewsWithIds.put(2131296675, 12);
        sViewsWithIds.put(2131296670, 13);
        sViewsWithIds.put(2131296957, 14);
        sViewsWithIds.put(2131297030, 15);
        sViewsWithIds.put(2131296681, 16);
        sViewsWithIds.put(2131296680, 17);
        sViewsWithIds.put(2131296673, 18);
        sViewsWithIds.put(2131296544, 19);
    }

    // Fields
    private long dirtyFlags = -1L;

    public FragmentDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the array indexed by slot that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are plain views, wrapped in their own bindings only when present, so
        // frameLabel or textRow stay null if the view is missing. The rest are cast in the order
        // of the parent's parameter list; for example slot 0 is the slider row and slot 1 the top
        // frame.
        super(bindingComponent, root, 1,
                bindings[5] != null ? FrameLabelBinding.bind((View) bindings[5]) : null,
                (FrameLayout) bindings[19],
                (FanSpeedLayoutBinding) bindings[6],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[13],
                (AppCompatCheckBox) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[12],
                (LinearLayout) bindings[11],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2],
                (LinearLayout) bindings[0],
                (ScrollableNumberPicker) bindings[17],
                (ShaderSeekArc) bindings[16],
                (FrameLayout) bindings[1],
                bindings[4] != null ? FrameTextBinding.bind((View) bindings[4]) : null,
                (TextView) bindings[14],
                (FrameLayout) bindings[15]);
        // Links the fan speed binding as a child of this one; it must follow super, which sets
        // fanSpeedLayout.
        setContainedBinding(this.fanSpeedLayout);
        // Clears the mapping tags on the views this class mapped without an id entry, then tags
        // the root.
        this.fanSpeedContainer.setTag(null);
        this.subtitleLabel.setTag(null);
        this.sliderRow.setTag(null);
        this.topFrame.setTag(null);
        setRootTag(root);
        // Called last, since it touches fanSpeedLayout and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8; the 0xc mask in executeBindings then writes the
            // subtitle on the next pass.
            this.dirtyFlags = 8L;
        }
        // Invalidates the child too, so a full rebind also redraws the fan speed views.
        this.fanSpeedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked outside the lock; pending work in either binding makes this true.
        if (this.fanSpeedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so both bindings follow one lifecycle.
        this.fanSpeedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 sets the title and id 16 the subtitle; any other id returns false so the caller
        // knows it was not handled.
        if (6 == variableId) {
            setTitleText((String) variable);
        } else if (16 == variableId) {
            setSubtitleText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitleText(String title) {
        // Only stores the value: no dirty bit and no rebind request, and executeBindings never
        // reads the title.
        this.title = title;
    }

    @Override
    public void setSubtitleText(String subtitle) {
        // Stores first, then sets bit 4 under the lock so the next pass copies the new value.
        this.subtitleText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Property id 16 matches the id setVariable accepts for the subtitle.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the fan speed child, is observed; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFanSpeedLayout((FanSpeedLayoutBinding) variable, fieldId);
    }

    private boolean onChangeFanSpeedLayout(FanSpeedLayoutBinding fanSpeedLayout, int fieldId) {
        // Field id 0 on the child sets bit 1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs after the
            // copy leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitleText = this.subtitleText;
        // 0xc is bits 4 and 8: the label is written after setSubtitleText or invalidateAll, not
        // after a child change alone. For example flags 1 give 1 & 0xc = 0, so the label is
        // skipped, while flags 4 give 4 and it is written.
        if ((dirtyFlags & 0xcL) != 0L) {
            // Writes the value in the local copy, so a null subtitle goes to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
        }
        // The child's pending bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.fanSpeedLayout);
    }
}
