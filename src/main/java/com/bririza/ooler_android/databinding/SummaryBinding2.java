/*
 * Abstract binding exposing three text views for one layout. Its static factories inflate that
 * layout or bind an already inflated view of it. All factories end in ViewDataBinding with one
 * fixed layout id and cast the result. The overloads without a component call
 * DataBindingUtil.getDefaultComponent, discard its result and pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding
{
    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    protected SummaryBinding2 ( Object bindingComponent , View root , int localFieldCount
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
    )
    {
        // The superclass takes the root and field count first; then the three final text views are
        // stored in the order the subclass passes them.
        super( bindingComponent , root , localFieldCount );
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static SummaryBinding2 inflate ( LayoutInflater inflater )
    {
        // The default component's result is discarded, and null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , null );
    }

    @Deprecated
    public static SummaryBinding2 inflate ( LayoutInflater inflater , Object bindingComponent )
    {
        // Inflates detached, with no parent, so the caller must attach the root.
        return (SummaryBinding2) ViewDataBinding.inflateInternal( inflater , 2131492904 , null , false ,
                bindingComponent );
    }

    public static SummaryBinding2 inflate ( LayoutInflater inflater , ViewGroup root ,
                                            boolean attachToRoot )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , root , attachToRoot , null );
    }

    @Deprecated
    public static SummaryBinding2 inflate ( LayoutInflater inflater , ViewGroup root ,
                                            boolean attachToRoot ,
                                            Object bindingComponent )
    {
        // With a null root, attachToRoot has no effect and the view is inflated detached, as
        // LayoutInflater does.
        return (SummaryBinding2) ViewDataBinding.inflateInternal( inflater , 2131492904 , root ,
                attachToRoot , bindingComponent );
    }

    public static SummaryBinding2 bind ( View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view , null );
    }

    @Deprecated
    public static SummaryBinding2 bind ( View view , Object bindingComponent )
    {
        // Wraps an existing view from this layout; the cast fails if the binding made for the view
        // is of another type.
        return (SummaryBinding2) ViewDataBinding.bind( bindingComponent , view , 2131492904 );
    }
}
