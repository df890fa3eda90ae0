/*
 * Holds direct references to a layout's back and update buttons, title, icon and ConstraintLayout
 * root. bind finds each child by id and builds the holder only when all four are present;
 * otherwise it throws with the id of the first one missing. Both inflate overloads inflate the
 * layout and go through bind.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class TwoButtonBinding {
    public final MaterialButton backButton;

    public final MaterialButton updateButton;

    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final ConstraintLayout firmwareUpdateInstructions;

    public final TextView title;

    private TwoButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.backButton = materialButton;
        this.title = textView;
        this.icon = appCompatImageView;
        this.firmwareUpdateInstructions = constraintLayout2;
        this.updateButton = materialButton2;
    }

    /**
     * Lookup order is back button, title, icon, then update button, and the first null stops the
     * search.
     */
    public static TwoButtonBinding bind(View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = 2131296435;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296435);
        if (materialButton != null) {
            i = 2131296584;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296584);
            if (textView != null) {
                i = 2131296592;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296592);
                if (appCompatImageView != null) {
                    // The cast runs only after the first three lookups succeed, so a root of
                    // another type fails only then. The root is also passed as
                    // firmwareUpdateInstructions, so that field and rootView are the same view.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    int i2 = 2131297183;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297183);
                    if (materialButton2 != null) {
                        return new TwoButtonBinding(constraintLayout, materialButton, textView, appCompatImageView, constraintLayout, materialButton2);
                    }
                    // Copies the update button's id into i so the message names it when only that
                    // lookup fails.
                    i = i2;
                }
            }
        }
        // For example, if only the title is missing, i was last set to 2131296584 and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TwoButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach false so bind sees the layout's own root, then adds it to viewGroup
     * only when z is true; in that case viewGroup must be non-null.
     */
    public static TwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131492936, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view as the public firmwareUpdateInstructions field.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public View getRootLayout() {
        return getRoot();
    }
}
