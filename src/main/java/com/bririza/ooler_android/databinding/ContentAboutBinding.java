/*
 * Abstract binding holder for a layout with a linear container, an included progress layout
 * binding as header, an included icon-text binding as footer, a title text and a web view. It
 * declares no binding variables, so it only exposes views. The static inflate and bind factories
 * pass the same layout resource id to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContentAboutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Used only by a subclass, which passes views and included bindings already resolved from the
     * inflated layout.
     */
    protected ContentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, com.bririza.ooler_android.databinding.ProgressLayoutBinding headerLayout, com.bririza.ooler_android.databinding.IconTextBinding footerLayout, androidx.appcompat.widget.AppCompatTextView titleText, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    public final android.widget.LinearLayout container;
    /**
     * Included layouts are held as their own binding objects rather than as views, so their inner
     * views are reached through these fields.
     */
    public final com.bririza.ooler_android.databinding.ProgressLayoutBinding headerLayout;
    public final com.bririza.ooler_android.databinding.IconTextBinding footerLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.webkit.WebView webView;

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null second argument selects the (LayoutInflater, Object) overload, inflating
        // without a parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library binds this layout id to a class that
        // does not extend ContentAboutBinding.
        return (ContentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492903, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContentAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492903, null, false, component);
    }
    public static ContentAboutBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view by the same layout id, with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ContentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentAboutBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131492903);
    }
}
