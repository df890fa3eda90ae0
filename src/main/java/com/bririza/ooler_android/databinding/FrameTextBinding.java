/*
 * Wraps a layout with a FrameLayout root and one text view child, exposing the root as banner and
 * the child as text. Construction runs through inflate, which inflates unattached, adds the view
 * to the parent only on request, and passes the root to bind. bind finds the text view by id or
 * throws naming the missing id.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

public final class FrameTextBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Only bind calls this, and only once the child lookup has succeeded.
     */
    private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.banner = banner;
        this.text = text;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent;
        // attaching is done separately so bind always receives that root.
        View root = inflater.inflate(2131492932, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root also serves as banner; a non-FrameLayout root throws ClassCastException
            // here, before any lookup.
            FrameLayout banner = (FrameLayout) rootView;

            // Assigned before the search so a break leaves id naming the missing view for the
            // exception message.
            id = 2131296583;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The same root fills both rootView and banner.
            return new FrameTextBinding((FrameLayout) rootView, banner, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
