/*
 * Declares the binding type for activity_sign_in: two edit texts, four text views and the nested
 * bindings for the header and progress includes, all set once in the constructor. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout id and
 * casts the result. The overloads without a component pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Abstract data-binding base for R.layout.activity_sign_in. It holds two included layouts as nested
 * bindings alongside the two inputs and four labels.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    /**
     * Binding for the included header layout. Its views are reached through it rather than
     * directly.
     */
    public final IconTextBinding header;

    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;

    /**
     * Binding for the included progress layout.
     */
    public final ProgressLayoutBinding progress;


    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, IconTextBinding header, ProgressLayoutBinding progress) {
        // The local field count tells the base class how many observed slots the subclass uses.
        // ActivitySignInBindingImpl passes 2, one per include.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.header = header;
        this.progress = progress;
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated overload with a null component, which inflates with no
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast assumes activity_sign_in produces a FormBinding2, and any other binding class throws
        // ClassCastException.
        return (FormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and without attaching.
        return (FormBinding2) inflateInternal(inflater, R.layout.activity_sign_in, null, false, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from R.layout.activity_sign_in.
     */
    @NonNull
    public static FormBinding2 bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FormBinding2 bind(@NonNull View view, Object dataBindingComponent) {
        // Asks the library for the binding of this view under the activity_sign_in layout id and
        // casts it to this type.
        return (FormBinding2) bind(dataBindingComponent, view, R.layout.activity_sign_in);
    }
}
