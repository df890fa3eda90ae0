/*
 * Holds direct references to the views of one row layout: an icon, a label, a subtitle, a retry
 * button and the ConstraintLayout root. bind looks up each child by id and builds the holder only
 * when all four are found. Both inflate overloads inflate the layout and end in bind.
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

public final class ButtonRowBinding {
    public final MaterialButton retryButton;

    public final ConstraintLayout content;

    public final AppCompatImageView icon;

    private final ConstraintLayout rootView;

    public final TextView label;

    public final TextView subtitle;

    private ButtonRowBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView, MaterialButton materialButton, TextView textView2) {
        this.rootView = constraintLayout;
        this.content = constraintLayout2;
        this.icon = appCompatImageView;
        this.label = textView;
        this.retryButton = materialButton;
        this.subtitle = textView2;
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any id is checked. That same root fills both rootView and content.
     */
    public static ButtonRowBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the id of the view being looked up, for the error message
        int i = 2131296589;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296589);
        if (appCompatImageView != null) {
            i = 2131296590;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296590);
            if (textView != null) {
                i = 2131296594;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296594);
                if (materialButton != null) {
                    i = 2131296595;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296595);
                    if (textView2 != null) {
                        return new ButtonRowBinding(constraintLayout, constraintLayout, appCompatImageView, textView, materialButton, textView2);
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, a missing label leaves i at 2131296590,
        // so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ButtonRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach false so bind sees the layout's own root, then adds it to viewGroup
     * only when z is true, which then needs a non-null viewGroup.
     */
    public static ButtonRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131492935, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public View getRootLayout() {
        return getRoot();
    }
}
