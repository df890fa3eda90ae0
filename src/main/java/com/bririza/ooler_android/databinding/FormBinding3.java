/*
 * Declares the view handles of a form layout as public final fields, including two included
 * layouts reached through their own bindings. Static factories inflate or bind that layout and
 * cast the library's result to this type. All three factory pairs pass one fixed id into
 * inflateInternal or bind, so the object returned is whatever binding the library builds for that
 * id, such as ActivitySignUpBindingImpl. Subclasses set every field exactly once through the
 * protected constructor, and the final modifier keeps them from being reassigned.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a form layout with an included header, an included progress layout and several input fields.
 */
public abstract class FormBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * The included header's binding. Its inner views are reached through this object rather than
     * as fields of the form.
     */
    @NonNull
    public final IconTextBinding header;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextInputLayout inputLayoutOne;

    @NonNull
    public final TextInputLayout inputLayoutTwo;

    @NonNull
    public final AppCompatTextView helperLabel;

    @NonNull
    public final AppCompatCheckBox enabledCheckBox;

    @NonNull
    public final AppCompatEditText editOne;

    @NonNull
    public final AppCompatEditText editTwo;

    @NonNull
    public final AppCompatEditText editThree;

    @NonNull
    public final AppCompatEditText editFour;

    @NonNull
    public final AppCompatTextView subtitleLabel;

    @NonNull
    public final AppCompatEditText editFive;

    /**
     * The included progress layout's binding. Like header, it is assigned once and its own
     * bindings run from the subclass's executeBindings.
     */
    @NonNull
    public final ProgressLayoutBinding progress;

    @NonNull
    public final AppCompatTextView footerLabel;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static FormBinding3 inflateLayout(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateLayoutWithComponent(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FormBinding3 inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root comes back detached.
        // The same id appears in every factory here and must be changed in all of them together.
        return (FormBinding3) inflateInternal(inflater, 2131492899, null, false, component);
    }

    /**
     * Use this overload when root should supply layout params. With attachToRoot false, the view
     * still is not added to root.
     */
    @NonNull
    public static FormBinding3 inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateLayoutIntoWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FormBinding3 inflateLayoutIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this id.
        return (FormBinding3) inflateInternal(inflater, 2131492899, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one.
     */
    @NonNull
    public static FormBinding3 bindView(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindViewWithComponent(view, null);
    }

    @NonNull
    @Deprecated
    public static FormBinding3 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Resolves to the library's three-argument bind, not to this class's overloads.
        return (FormBinding3) bind(component, view, 2131492899);
    }

    /**
     * The count sizes the slots for watched child bindings. ActivitySignUpBindingImpl passes 2, one each
     * for header and progress. Each view argument is stored exactly as passed, so callers must
     * keep this parameter order.
     */
    protected FormBinding3(Object component, View view, int num_included_binding, IconTextBinding header
            , AppCompatTextView titleLabel, RelativeLayout contentLayout, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, AppCompatTextView helperLabel, AppCompatCheckBox enabledCheckBox, AppCompatEditText editOne, AppCompatEditText editTwo, AppCompatEditText editThree, AppCompatEditText editFour
            , AppCompatTextView subtitleLabel, AppCompatEditText editFive, ProgressLayoutBinding progress, AppCompatTextView footerLabel) {

        super(component, view, num_included_binding);

        // Each value is stored with no check. The @NonNull promise on every field rests on the
        // subclass passing a non-null view for each parameter.
        this.header = header;
        this.titleLabel = titleLabel;
        this.contentLayout = contentLayout;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.helperLabel = helperLabel;
        this.enabledCheckBox = enabledCheckBox;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.subtitleLabel = subtitleLabel;
        this.editFive = editFive;
        this.progress = progress;
        this.footerLabel = footerLabel;
    }

}
