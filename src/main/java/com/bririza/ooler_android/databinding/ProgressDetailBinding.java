/*
 * Declares the typed fields of the firmware-update layout and static entry points that inflate it
 * or bind a view to it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_firmware_update and casts the result to this type.
 * ActivityFirmwareUpdateBindingImpl fills the final fields through the protected constructor,
 * matching each parameter to a slot index.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;

/**
 * Typed views for R.layout.activity_firmware_update. header, fragmentContainer and progressLayout hold
 * included-layout bindings of type ButtonIconBinding, ButtonRowBinding and TwoButtonBinding.
 */
public abstract class ProgressDetailBinding extends ViewDataBinding {
  /**
   * Wraps slot 3, id header_button_action, in ActivityFirmwareUpdateBindingImpl; it is null there
   * when that view is absent.
   */
  @NonNull
  public final ButtonIconBinding header;

  /**
   * Wraps slot 2, id button_layout, and is null when that view is absent.
   */
  @NonNull
  public final ButtonRowBinding fragmentContainer;

  /**
   * Wraps slot 1, id card_view, and is null when that view is absent.
   */
  @NonNull
  public final TwoButtonBinding progressLayout;

  /**
   * Receives slot 10, the view with id text_detail_footer.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives slot 4, id divider_detail_header.
   */
  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Receives slot 8, id button_detail.
   */
  @NonNull
  public final ProgressBar progressBarSmall;

  /**
   * Receives slot 7, id text_subtitle_detail.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives slot 6, id text_label.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Receives slot 5, id text_title.
   */
  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Receives slot 9, id divider_detail_footer.
   */
  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Six parameters share the AppCompatTextView or ProgressBar types, so a swapped argument still
   * compiles; the subclass must keep this order.
   */
  protected ProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonIconBinding header, ButtonRowBinding fragmentContainer,
      TwoButtonBinding progressLayout, ProgressBar progressBar, AppCompatTextView progressText,
      ProgressBar progressBarSmall, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressBarSmall = progressBarSmall;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @NonNull
  public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with null, so the layout is inflated with no
    // parent and not attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_firmware_update under root and casts the result to this type.
    return ViewDataBinding.<ProgressDetailBinding>inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the default component read above is not kept.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<ProgressDetailBinding>inflateInternal(inflater, R.layout.activity_firmware_update, null, false, component);
  }

  @NonNull
  public static ProgressDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static ProgressDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_firmware_update decides which binding class is built for view.
    return (ProgressDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_firmware_update);
  }
}
