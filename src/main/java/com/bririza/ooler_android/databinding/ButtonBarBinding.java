/*
 * Declares the binding base for fragment_schedule_event_custom, holding three buttons and two
 * included bindings as final fields that the constructor sets once, plus title and subtitle
 * strings that subclass setters fill. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. The overloads that take no component pass null as the component.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririza.ooler_android.R;

/**
 * Abstract data binding for fragment_schedule_event_custom. Subclasses supply the title and subtitle setters and
 * connect the buttons and both included bindings.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * Stored by subclass setTitle implementations and read back by getTitle; it stays null until a
     * setter runs.
     */
    protected String title;
    protected String subtitle;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    /**
     * Declared nullable, unlike the three buttons, so callers must check it before use.
     */
    @Nullable
    public final MultiPanelBinding leftBinding;
    @Nullable
    public final MetricPairBinding contentBinding;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size the observer slots a subclass
     * tracks. The views and bindings are stored as given, with no null checks.
     */
    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, ImageButton leftButton, ImageButton rightButton, MultiPanelBinding leftBinding, MetricPairBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftBinding = leftBinding;
        this.contentBinding = contentBinding;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    // The default component is looked up, but no component is passed on.
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component, so the view is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if fragment_schedule_event_custom produces another binding class.
        return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_event_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_event_custom, null, false, bindingComponent);
    }

    public static ButtonBarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ButtonBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to fragment_schedule_event_custom, and the cast fails if binding it
        // yields another binding class.
        return (ButtonBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_schedule_event_custom);
    }
}
