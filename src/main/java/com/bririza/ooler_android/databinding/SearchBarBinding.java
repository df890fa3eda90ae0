/*
 * Abstract data-binding holder for a layout with two nested bindings of one type (toolbar and
 * overlay), a header binding, an edit field, a clear icon and two text views. Subclasses fill
 * these through the protected constructor. The static inflate and bind overloads forward to
 * deprecated versions with a null component, and these pass one fixed integer to inflateInternal
 * or bind.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final IconTextBinding header;

    @NonNull
    public final TextRelativeBinding toolbar;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextRelativeBinding overlay;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * The parameter order is header, toolbar, input, clear icon, overlay, title, subtitle, which
     * differs from field declaration order, so subclasses must pass arguments in this sequence.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextBinding header, TextRelativeBinding toolbar, AppCompatEditText inputField,
        ImageView clearIcon, TextRelativeBinding overlay, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates with no
        // parent and a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes the caller's parent and attach flag through, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same integer appears in every inflate and bind overload of this class and must stay
        // identical.
        return (SearchBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492928, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492928, root, attachToRoot, component);
    }

    public static SearchBarBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated, forwarding a null component.
        return bind(view, null);
    }

    @Deprecated
    public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type.
        return (SearchBarBinding) bind(component, view, 2131492928);
    }
}
