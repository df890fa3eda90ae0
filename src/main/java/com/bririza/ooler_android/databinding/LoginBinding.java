/*
 * Abstract binding for a form layout that exposes a header include, three edit fields, an input
 * include, a progress include and a text view. Its static factories either inflate the layout or
 * bind an existing view of it. Each factory calls ViewDataBinding with one fixed layout id and
 * casts the result. The forms without a component fetch the default component, ignore it and pass
 * null. The constructor only stores the views a subclass hands in, after the superclass setup.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding
{
    /**
     * header, inputSection and progressSection are bindings of their own, each wrapping its own
     * view tree, rather than plain views.
     */
    public final IconTextBinding header;

    public final AppCompatEditText emailField;

    public final AppCompatEditText passwordField;

    public final AppCompatEditText confirmField;

    public final TextRelativeBinding inputSection;

    public final ProgressLayoutBinding progressSection;

    public final AppCompatTextView submitText;

    protected LoginBinding ( Object bindingComponent , View root , int localFieldCount
            , IconTextBinding header
            , AppCompatEditText emailField
            , AppCompatEditText passwordField
            , AppCompatEditText confirmField
            , TextRelativeBinding inputSection
            , ProgressLayoutBinding progressSection
            , AppCompatTextView submitText
    )
    {
        // The superclass must run first; only then are the final fields assigned from what the
        // subclass passes in.
        super( bindingComponent , root , localFieldCount );
        this.header = header;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.inputSection = inputSection;
        this.progressSection = progressSection;
        this.submitText = submitText;
    }

    public static LoginBinding inflate ( LayoutInflater inflater )
    {
        // The component fetched here is discarded, and null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , null );
    }

    @Deprecated
    public static LoginBinding inflate ( LayoutInflater inflater , Object bindingComponent )
    {
        // No parent and not attached, so the caller adds the returned root to a hierarchy.
        return (LoginBinding) ViewDataBinding.inflateInternal( inflater , 2131492923 , null , false ,
                bindingComponent );
    }

    public static LoginBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                         boolean attachToRoot )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater , root , attachToRoot , null );
    }

    @Deprecated
    public static LoginBinding inflate ( LayoutInflater inflater , ViewGroup root ,
                                         boolean attachToRoot ,
                                         Object bindingComponent )
    {
        // The parent supplies layout parameters and, when attachToRoot is true, also becomes the
        // view's parent.
        return (LoginBinding) ViewDataBinding.inflateInternal( inflater , 2131492923 , root ,
                attachToRoot , bindingComponent );
    }

    public static LoginBinding bind ( View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view , null );
    }

    @Deprecated
    public static LoginBinding bind ( View view , Object bindingComponent )
    {
        // Binds a view already inflated from this layout; a view from another layout gives another
        // binding type, and the cast fails.
        return (LoginBinding) ViewDataBinding.bind( bindingComponent , view , 2131492923 );
    }
}
