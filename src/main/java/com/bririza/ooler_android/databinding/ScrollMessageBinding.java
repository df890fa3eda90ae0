/*
 * View-binding holder for a layout with an icon, a title, a scroll view, an action button and a
 * message text under a ConstraintLayout root. inflate inflates a fixed layout unattached, adds it
 * to the parent if asked and passes it to bind. bind finds each child by id in order and throws
 * NullPointerException naming the first missing one, and getRoot returns the root that bind was
 * given.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

public final class ScrollMessageBinding implements ViewBinding {

    /**
     * Private field returned through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after confirming every view is present.
     */
    private ScrollMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
        @NonNull TextView title, @NonNull ScrollView scrollView,
        @NonNull MaterialButton actionButton, @NonNull TextView message) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new view, not the parent, is returned; the parent only
        // supplies layout params here.
        View view = inflater.inflate(2131492927, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollMessageBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break.
        int id;
        // Lookups run in the order icon, title, scrollView, actionButton, message, and a break
        // skips to the error path at the first one missing.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a ConstraintLayout.
            return new ScrollMessageBinding((ConstraintLayout) rootView, icon, title, scrollView,
                    actionButton, message);
        }
        // The numeric id is converted to its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
