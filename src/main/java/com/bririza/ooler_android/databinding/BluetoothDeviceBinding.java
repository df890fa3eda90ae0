/*
 * Abstract binding that holds two text views and two bound variables, a device and a navigator.
 * Its static factories either inflate one fixed layout or bind an existing view of it. Every
 * factory ends in a ViewDataBinding call with the same layout id and casts the result to this
 * type. Subclasses supply the setters, and the getters return the stored fields.
 */
package com.bririza.ooler_android.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.DeviceControlNavigator;

public abstract class BluetoothDeviceBinding extends ViewDataBinding
{
    public final AppCompatTextView addressView;

    public final AppCompatTextView nameView;

    protected DeviceControlNavigator mDay;

    protected BluetoothDevice mDevice;

    protected BluetoothDeviceBinding ( Object bindingComponent , View root , int localFieldCount
            , AppCompatTextView addressView
            , AppCompatTextView nameView
    )
    {
        // localFieldCount goes to the superclass, which sizes its per-field observer storage from
        // it; the two final views are stored afterwards.
        super( bindingComponent , root , localFieldCount );
        this.addressView = addressView;
        this.nameView = nameView;
    }

    public static BluetoothDeviceBinding inflate ( LayoutInflater inflater )
    {
        // The default component's return value is discarded, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , null );
    }

    @Deprecated
    public static BluetoothDeviceBinding inflate ( LayoutInflater inflater , Object bindingComponent )
    {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (BluetoothDeviceBinding) ViewDataBinding.inflateInternal( inflater , 2131493077 , null , false ,
                bindingComponent );
    }

    public static BluetoothDeviceBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                                   boolean attachToRoot )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , root , attachToRoot , null );
    }

    @Deprecated
    public static BluetoothDeviceBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                                   boolean attachToRoot ,
                                                   Object bindingComponent )
    {
        // The cast assumes the layout id yields a binding of this type; any other binding type
        // throws ClassCastException.
        return (BluetoothDeviceBinding) ViewDataBinding.inflateInternal( inflater , 2131493077 , root ,
                attachToRoot , bindingComponent );
    }

    public static BluetoothDeviceBinding bind ( View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view , null );
    }

    @Deprecated
    public static BluetoothDeviceBinding bind ( View view , Object bindingComponent )
    {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (BluetoothDeviceBinding) ViewDataBinding.bind( bindingComponent , view , 2131493077 );
    }

    public abstract void setDevice ( BluetoothDevice Device );

    /**
     * Returns whatever was last stored in mDevice, or null if nothing has stored it yet.
     */
    public BluetoothDevice getDevice ( )
    {
        return this.mDevice;
    }

    public abstract void setDay ( DeviceControlNavigator Day );

    public DeviceControlNavigator getDay ( )
    {
        return this.mDay;
    }
}
