/*
 * Wraps a layout whose root is a MaterialCardView holding back and confirm buttons, a NumberPicker
 * and two text views, exposing them as final fields. inflate inflates the layout unattached, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up the five children
 * in turn and either builds the instance or throws with the resource name of the first missing id.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class NumberPickerCardBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final NumberPicker picker;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private NumberPickerCardBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageButton backButton, @NonNull MaterialButton confirmButton,
            @NonNull NumberPicker picker, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        // cardRoot and rootView are the same object, so the card is reachable both as a field and
        // through getRoot().
        this.cardRoot = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.picker = picker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated card, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(2131492963, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberPickerCardBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in order and stop at the first absent view; with both buttons
        // present but no picker, id holds the picker's id when the exception is built.
        missingId: {
            id = 2131296425;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131296426;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131296910;
            NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = 2131297148;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297149;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // MaterialCardView throws ClassCastException here instead of the missing-view
            // NullPointerException.
            return new NumberPickerCardBinding((MaterialCardView) rootView, backButton,
                    confirmButton, picker, titleText, subtitleText);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
