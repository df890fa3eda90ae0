/*
 * Abstract data-binding holder exposing four views of an input row: a clear button, a text field,
 * a hint text and a submit button. Subclasses pass these views to the protected constructor. The
 * static inflate and bind overloads create instances through androidx.databinding: the plain
 * overloads fetch the default component and forward a null component to deprecated overloads, and
 * these pass one fixed integer to inflateInternal or bind.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public abstract class InputRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Parameter order differs from field declaration order; callers must pass clear, submit,
     * input, then hint.
     */
    protected InputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton clearButton, MaterialButton submitButton, EditText inputText,
        TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.hintText = hintText;
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates with no
        // parent and a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This integer must match the one in the other inflate overloads and in bind.
        return (InputRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492961, null, false, component);
    }

    @NonNull
    @Deprecated
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InputRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492961, root, attachToRoot, component);
    }

    public static InputRowBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Wraps an existing view; a null component is forwarded to the deprecated overload.
        return bind(view, null);
    }

    @Deprecated
    public static InputRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns an instance of this type for that integer.
        return (InputRowBinding)bind(component, view, 2131492961);
    }
}
