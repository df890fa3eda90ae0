/*
 * Holds three text views of one layout as public final fields and offers static factories that
 * inflate or bind that layout and cast the library's result to this type. Each non-deprecated
 * factory forwards to its deprecated overload with a null component. All of them share one fixed
 * id, so changing the layout means changing that id in every method. FragmentLegalBindingImpl
 * fills the three fields through the protected constructor.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with three text views.
 */
public abstract class TripleTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and without parent layout
        // params.
        return (TripleTextBinding) inflateInternal(inflater, 2131492949, null, false, component);
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view joins root only when attachToRoot is true.
        return (TripleTextBinding) inflateInternal(inflater, 2131492949, root, attachToRoot, component);
    }

    @NonNull
    public static TripleTextBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static TripleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument types select the library's three-argument bind rather than this class's
        // overloads. The cast throws if a binding of another type comes back.
        return (TripleTextBinding) bind(component, view, 2131492949);
    }

    /**
     * FragmentLegalBindingImpl passes 0 here because it watches no child bindings.
     */
    protected TripleTextBinding(Object component, View root, int num_included_binding, TextView firstText, TextView secondText, TextView thirdText) {

        super(component, root, num_included_binding);

        // Stored as passed with no check. The three views share a type, so the constructor's
        // argument order alone decides which view each field gets.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
