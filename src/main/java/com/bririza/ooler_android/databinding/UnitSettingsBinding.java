/*
 * Declares the views of a settings layout, sixteen plain views and one included binding, as public
 * final fields, plus the static entry points that create bindings of this type. A subclass finds
 * the views and passes them, in this constructor's parameter order, to the protected constructor,
 * which stores each one after ViewDataBinding is set up with the local field count. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the result is cast to this type.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class UnitSettingsBinding  extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView heightText;
    @NonNull
    public final AppCompatTextView weightText;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView notesText;
    /**
     * Binding of the included layout rather than a view; the subclass observes it as a local field
     * and passes lifecycle and invalidation on to it.
     */
    @NonNull
    public final ThreeTextBinding preferenceInclude;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerUpper;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerLower;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final AppCompatTextView summaryText;

    /**
     * Parameters are in a fixed order that the subclass must match; the views arrive already
     * located and are stored without checks.
     */
    protected UnitSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView nameText
        , AppCompatTextView ageText
        , AppCompatTextView heightText
        , AppCompatTextView weightText
        , AppCompatTextView genderText
        , AppCompatTextView emailText
        , AppCompatTextView phoneText
        , AppCompatTextView addressText
        , AppCompatTextView notesText
        , ThreeTextBinding preferenceInclude
        , View dividerTop
        , View dividerUpper
        , View dividerMiddle
        , View dividerLower
        , View dividerFirst
        , View dividerSecond
        , AppCompatTextView summaryText
    ) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, such
        // as the preference include.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.genderText = genderText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.notesText = notesText;
        this.preferenceInclude = preferenceInclude;
        this.dividerTop = dividerTop;
        this.dividerUpper = dividerUpper;
        this.dividerMiddle = dividerMiddle;
        this.dividerLower = dividerLower;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.summaryText = summaryText;
    }

    @NonNull
    public static UnitSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the other overloads here, this calls DataBindingUtil.getDefaultComponent() and then delegates with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static UnitSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; in both cases the binding,
        // not a view, is returned.
        return (UnitSettingsBinding)ViewDataBinding.inflateInternal(inflater, 2131492966, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent and leaves the
        // view detached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static UnitSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return (UnitSettingsBinding)ViewDataBinding.inflateInternal(inflater, 2131492966, null, false, bindingComponent);
    }
    @NonNull
    public static UnitSettingsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, like the other overloads.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static UnitSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast throws ClassCastException if
        // the binding made for that layout is not of this type.
        return (UnitSettingsBinding)ViewDataBinding.bind(bindingComponent, view, 2131492966);
    }

}
