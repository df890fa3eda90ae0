/*
 * Wraps a layout whose root is a MaterialCardView, without data binding: the class holds that card
 * and nothing else. bind checks for null and casts, inflate builds the view and calls bind, and
 * getRoot and getCard both return the stored card.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

/**
 * Final with a private constructor, so instances come only from bind or inflate.
 */
public final class MaterialCardBinding {
    private final MaterialCardView rootView;

    private MaterialCardBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public static MaterialCardBinding bind(View view) {
        // A null view raises NullPointerException with the message "rootView" instead of failing
        // on a later call.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a MaterialCardView.
        return new MaterialCardBinding((MaterialCardView) view);
    }

    public static MaterialCardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the card is returned detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MaterialCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the card itself is returned; parent is still used
        // for its layout parameters.
        View root = inflater.inflate(2131492980, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        // Returns the same card as getCard.
        return getCard();
    }

    public MaterialCardView getCard() {
        return rootView;
    }
}
