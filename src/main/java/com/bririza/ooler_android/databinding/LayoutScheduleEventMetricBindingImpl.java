/*
 * Pushes two string variables into the two labels of a card layout. A setter stores its string,
 * sets its dirty bit, notifies property listeners and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the labels whose own bit, or the full-refresh bit
 * 4, is set. LayoutScheduleEventTemperatureHeaderBindingImpl drives two instances of this binding
 * through setFirstText and setSecondText.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class LayoutScheduleEventMetricBindingImpl extends TextPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final MaterialCardView card;

    private long dirtyFlags = -1L;

    public LayoutScheduleEventMetricBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 3 slots: the card root and the two labels.
        this(component, view, mapBindings(component, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private LayoutScheduleEventMetricBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] binding) {
        // Slot 1 becomes firstLabel and slot 2 becomes secondLabel.
        super(component, view, 0
                , (TextView) binding[1]
                , (TextView) binding[2]
        );
        this.card = (MaterialCardView) binding[0];
        this.card.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying then clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the snapshot, outside the lock, so a later setter call is
        // picked up by the pass it triggers.
        java.lang.String text0 = this.firstText;
        java.lang.String text1 = this.secondText;
        // 5 is bit 1 (first text) plus bit 4 (full refresh). After only setSecondText the flags
        // are 2: 2 & 5 is 0, so the first label is skipped, while 2 & 6 is 2, so the second label
        // updates.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, text0);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, text1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies above both setter bits, so each label's mask includes it and a full refresh
            // rewrites both labels.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids must match the ones passed to notifyPropertyChanged in the setters below. An
        // unknown id returns false, and a non-String value throws ClassCastException.
        switch (variableId) {
            case 11: {
                setFirstText((java.lang.String) variable);
                return true;
            }
            case 20: {
                setSecondText((java.lang.String) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstText(@Nullable String firstText) {

        // The field is set before its dirty bit, so any pass that sees the bit also reads the new
        // string.
        this.firstText = firstText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {

        this.secondText = secondText;
        synchronized (this) {
            // Bit 2 is the second label's bit, matched by mask 6 in executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
