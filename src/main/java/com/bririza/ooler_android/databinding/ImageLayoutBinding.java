/*
 * Declares the binding type for fragment_firmware_update: two image views, two linear containers
 * and a relative layout, each stored once by the constructor. The static inflate and bind
 * overloads delegate to one another down to ViewDataBinding.inflateInternal or bind with this
 * layout id, and cast the result to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract data-binding base for R.layout.fragment_firmware_update. The subclass supplies the views, and they
 * stay fixed for the life of the binding.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * Supplied by the subclass like the other fields, and kept apart from the view that getRoot
     * returns.
     */
    public final RelativeLayout rootLayout;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout leftContainer, LinearLayout rightContainer, RelativeLayout rootLayout) {
        // The local field count lets the base class size its observer slots. The firmware subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;

        this.rootLayout = rootLayout;

    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast needs fragment_firmware_update to produce an ImageLayoutBinding, or it throws
        // ClassCastException.
        return (ImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_firmware_update, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and without attaching.
        return (ImageLayoutBinding) inflateInternal(inflater, R.layout.fragment_firmware_update, null, false, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from R.layout.fragment_firmware_update instead of creating one.
     */
    @NonNull
    public static ImageLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the overload below with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ImageLayoutBinding bind(@NonNull View view, Object dataBindingComponent) {
        // Casts the library's binding for this view under the fragment_firmware_update layout id.
        return (ImageLayoutBinding) bind(dataBindingComponent, view, R.layout.fragment_firmware_update);
    }
}
