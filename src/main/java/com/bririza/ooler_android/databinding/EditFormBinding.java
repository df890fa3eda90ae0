/*
 * Declares the binding base for a form with a header binding, four labelled input fields each
 * wrapped in a TextInputLayout, a container and an included progress binding. The constructor
 * stores all of them once as final fields. The layout is named only by its numeric resource id,
 * which every inflate and bind overload shares. The overloads without a component look up the
 * default one and then pass null.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding extends ViewDataBinding {

  /**
   * No field here carries a nullability annotation, so null handling rests on the subclass that
   * passes them in.
   */
  public final IconTextBinding header;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatEditText thirdInput;

  public final AppCompatEditText fourthInput;

  public final RelativeLayout container;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public final TextInputLayout fourthLayout;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public final ProgressLayoutBinding progressLayout;

  /**
   * Each input, layout and label arrives in first-to-fourth order and is stored unchanged;
   * localFieldCount goes to ViewDataBinding.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding header, AppCompatEditText firstInput, AppCompatEditText secondInput,
      AppCompatEditText thirdInput, AppCompatEditText fourthInput, RelativeLayout container,
      TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout,
      TextInputLayout fourthLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
      ProgressLayoutBinding progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.container = container;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.progressLayout = progressLayout;
  }

  public static EditFormBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, so the form is inflated with no parent and no attach.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EditFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // No cast is written because inflateInternal's return type is inferred from this method's
    // type. A different binding class still fails with ClassCastException at the return.
    return ViewDataBinding.inflateInternal(inflater, 2131492926, null, false, component);
  }

  public static EditFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EditFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the same numeric layout id as the other overloads.
    return ViewDataBinding.inflateInternal(inflater, 2131492926, root, attachToRoot, component);
  }

  public static EditFormBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EditFormBinding bind(View view, Object component) {
    // Binds an existing view against the same layout id that inflate uses.
    return (EditFormBinding)ViewDataBinding.bind(component, view, 2131492926);
  }
}
