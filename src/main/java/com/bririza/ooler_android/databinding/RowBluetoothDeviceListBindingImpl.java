/*
 * Keeps a device and a navigator callback that are set through setDevice, setDay or setVariable;
 * each setter marks a dirty bit and requests a rebind. executeBindings copies the device's address
 * and name into the two text views and, on a full refresh, attaches the click listener to the row
 * layout. The click path reads the current fields when the row is clicked, not values captured
 * during binding.
 */
package com.bririza.ooler_android.databinding;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.ClickCallback;
import app.ui.DeviceControlNavigator;

/**
 * Data binding for one device row. It binds a BluetoothDevice to two text views and sends row
 * clicks to the DeviceControlNavigator callback.
 */
public class RowBluetoothDeviceListBindingImpl extends BluetoothDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The row has no includes and no id map, so mapBindings fills its three slots from the
        // layout's binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout layout;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the device, bit 2 the callback and bit 4 a full refresh; -1 sets them all for
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowBluetoothDeviceListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RowBluetoothDeviceListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, because nothing here is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);

        // Built once with callback id 1 and reused, and set on the row only during a full-refresh
        // pass.
        this.clickListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 3 match the ids that setDevice and setDay pass to notifyPropertyChanged; a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setDevice((BluetoothDevice) variable);
            return true;
        } else if (3 == variableId) {
            setDay((DeviceControlNavigator) variable);
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4, which the masks 5 and 4 in executeBindings both
            // cover.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        BluetoothDevice device = this.mDevice;
        DeviceControlNavigator callback = this.mDay;
        // With no callback the click is ignored. The device is passed as it stands, even if null.
        if (callback != null) {
            Context context = this.getRoot().getContext();
            callback.showDevice(context, device);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(@Nullable BluetoothDevice device) {
        this.mDevice = device;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setDay(@Nullable DeviceControlNavigator callback) {
        this.mDay = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 drives no view update in executeBindings, because onClick reads mDay at click
        // time; a new callback still takes effect on the next click.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BluetoothDevice eventId = this.mDevice;
        String address = null;
        String title = null;

        // Mask 5 means the device changed or a full refresh is due. A null device leaves both
        // strings null, which clears the two texts below.
        if ((dirtyFlags & 5L) != 0 && eventId != null) {
            address = eventId.getAddress();
            title = eventId.getName();
        }

        if ((dirtyFlags & 4L) != 0) {
            // Runs on a full refresh only, so the listener is attached once per invalidation
            // rather than on every device change.
            this.layout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.nameView, title);
        }

    }
}
