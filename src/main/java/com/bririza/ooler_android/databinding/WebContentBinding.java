/*
 * Holds a LinearLayout container, a text label and a WebView of one layout as public final fields,
 * with static factories that inflate or bind that layout and cast the library's result. Each
 * non-deprecated factory forwards to its deprecated overload with a null component. All factories
 * share one fixed id that must be changed together. The class declares no variables, so a subclass
 * only has to supply the three views through the protected constructor.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for a layout with a container, a label and a web view.
 */
public abstract class WebContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final WebView webView;

    // The non-deprecated factories look up the default component but pass none on.
    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and without parent layout
        // params.
        return (WebContentBinding) inflateInternal(inflater, 2131492950, null, false, component);
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view is added only when attachToRoot is true.
        return (WebContentBinding) inflateInternal(inflater, 2131492950, root, attachToRoot, component);
    }

    @NonNull
    public static WebContentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static WebContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument types select the library's three-argument bind, not this class's overloads.
        // The cast throws if another binding type is returned.
        return (WebContentBinding) bind(component, view, 2131492950);
    }

    protected WebContentBinding(Object component, View root, int num_included_binding, LinearLayout container, AppCompatTextView label, WebView webView) {

        super(component, root, num_included_binding);

        // The views are stored as passed with no check, so the @NonNull on these fields relies on
        // the subclass.
        this.container = container;
        this.label = label;
        this.webView = webView;
    }

}
