/*
 * Holds references to the views of single_text_label without data binding. inflate inflates
 * without attaching, adds the root to the parent if asked and calls bind. bind takes the root as a
 * LinearLayout and looks up the one required label child. If the label is absent, bind throws
 * NullPointerException with its resource name.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririza.ooler_android.R;

import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    private SingleTextBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
            @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params
        // without adding it yet.
        View root = inflater.inflate(R.layout.single_text_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the container. The cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            // The root view fills both rootLayout and container.
            return new SingleTextBinding((LinearLayout) rootView, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
