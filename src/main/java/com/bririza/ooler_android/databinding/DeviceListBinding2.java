/*
 * Abstract binding exposing a RecyclerView and a text view for one layout. Its static factories
 * either inflate that layout or bind an existing view of it. Every factory funnels into
 * ViewDataBinding with the same layout id and casts the result. The overloads without a component
 * fetch the default component, ignore it and pass null on.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBinding2 extends ViewDataBinding
{
    public final RecyclerView deviceList;

    public final AppCompatTextView emptyText;

    protected DeviceListBinding2 ( Object bindingComponent , View root , int localFieldCount
            , RecyclerView deviceList
            , AppCompatTextView emptyText
    )
    {
        // The superclass sets up the root first, then the two views are stored; they are final, so
        // they stay fixed for the life of the binding.
        super( bindingComponent , root , localFieldCount );
        this.deviceList = deviceList;
        this.emptyText = emptyText;
    }

    public static DeviceListBinding2 inflate ( LayoutInflater inflater )
    {
        // The default component's return value is not used; null is what gets passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , null );
    }

    @Deprecated
    public static DeviceListBinding2 inflate ( LayoutInflater inflater , Object bindingComponent )
    {
        // Passes no parent and attachToRoot false, so the returned root is detached.
        return (DeviceListBinding2) ViewDataBinding.inflateInternal( inflater , 2131492955 , null , false ,
                bindingComponent );
    }

    public static DeviceListBinding2 inflate ( LayoutInflater inflater , ViewGroup root ,
                                               boolean attachToRoot )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , root , attachToRoot , null );
    }

    @Deprecated
    public static DeviceListBinding2 inflate ( LayoutInflater inflater , ViewGroup root ,
                                               boolean attachToRoot ,
                                               Object bindingComponent )
    {
        // With a parent and attachToRoot true, the inflated root is added to that parent; with
        // false, the parent only supplies layout parameters.
        return (DeviceListBinding2) ViewDataBinding.inflateInternal( inflater , 2131492955 , root ,
                attachToRoot , bindingComponent );
    }

    public static DeviceListBinding2 bind ( View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view , null );
    }

    @Deprecated
    public static DeviceListBinding2 bind ( View view , Object bindingComponent )
    {
        // Wraps a view already inflated from this layout; the cast assumes the binding found for
        // it is of this type.
        return (DeviceListBinding2) ViewDataBinding.bind( bindingComponent , view , 2131492955 );
    }
}
