/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its done button, icon
 * view and label text as final fields, so callers reach them without repeating lookups. inflate
 * inflates the layout unattached, adds it to the parent only when asked, and hands the root to
 * bind. bind finds each child by id and builds the instance through the private constructor, or
 * throws naming the first id it could not find.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class ButtonIconBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Private so instances come only from bind, after every child lookup has succeeded.
     */
    private ButtonIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton doneButton, @NonNull AppCompatImageView iconView,
            @NonNull TextView labelText, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;
    }

    @NonNull
    public View getRootView() {
        // Returns the same object as getRoot, typed as a plain View.
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand afterwards, so the call
        // returns the inflated root rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(2131492934, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonIconBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first missing child, and only that name goes into the exception.
        missingId: {
            id = 2131296585;
            MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = 2131296586;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131296587;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // container is the root cast again, so container and getRoot() are the same object.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ButtonIconBinding((ConstraintLayout) rootView, doneButton, iconView,
                    labelText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
