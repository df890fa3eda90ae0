/*
 * Builds and shows app dialogs from data-binding layouts: message dialogs with up to two buttons,
 * and a rename dialog that collects a new device name. Every message dialog goes through
 * showDialog. showDialog keeps the single current one in the dialog field, so a new message
 * replaces the old one and dismissIfShowing and isDialogShowing can act on it. Dialogs from
 * createDialog and showRenameDialog are local and never stored in that field. The rename flow ends
 * in submitRename, which either shows an error message or closes the rename dialog and calls back
 * the listener.
 */
package com.bririza.ooler_android.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.R;
import com.bririza.ooler_android.databinding.LinearContentBinding;
import com.bririza.ooler_android.databinding.SearchBarBinding;

import java.util.Objects;

public class DialogManager {

    /**
     * The current message dialog. It is null until showDialog first shows one and is replaced on
     * every showDialog call with a non-blank subtitle.
     */
    private Dialog dialog;
    private final Context context;
    @SuppressLint("StaticFieldLeak")

    public DialogManager(Context context) {
        this.context = context;
    }

    /**
     * Default handler for the value button when the caller gives none; it closes whichever dialog
     * the field holds at click time.
     */
    private void dismissOnSecondaryClick(View view) {
        this.dialog.dismiss();
    }

    /**
     * Default handler for the footer button; like the value default, it closes the dialog held in
     * the field at click time.
     */
    private void dismissOnPrimaryClick(View view) {
        this.dialog.dismiss();
    }

    /**
     * Closes one specific dialog; used for rename dialogs, which are not kept in the field.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Runs for every editor action, whatever the actionId. It returns false, so the action is not
     * reported as consumed.
     */
    private boolean onRenameEditorAction(String name, SearchBarBinding searchBarBinding, Dialog dialog, RenameListener mListener, TextView textView, int actionId, KeyEvent keyEvent) {
        submitRename(name,searchBarBinding,dialog,mListener);
        return false;
    }

    private void onRenameButtonClick(String name, SearchBarBinding searchBarBinding, Dialog dialog, RenameListener mListener, View view) {
        submitRename(name,searchBarBinding,dialog,mListener);
    }

    /**
     * The analytics event is logged on every attempt, including rejected ones. A field that is
     * blank after trimming shows an error message and leaves the rename dialog open. Otherwise the
     * rename dialog closes first, and the listener gets the trimmed text as title and the original
     * prefill as name; for example, input '  Bedroom ' arrives as 'Bedroom'.
     */
    private void submitRename(String name, SearchBarBinding searchBarBinding,Dialog dialog, RenameListener mListener){
        AnalyticsHelper.logSelectContent("RenameDeviceScreen", "UpdateNameEvent");

        if (Objects.requireNonNull(searchBarBinding.inputField.getText()).toString().trim().length() == 0) {
            showMessage(context.getString(R.string.text_error), context.getString(R.string.btn_ok_title));
        } else {
            String title = searchBarBinding.inputField.getText().toString().trim();
            dialog.dismiss();
            mListener.onRenamed(title,name);
        }
    }


    /**
     * Exceptions from dismissing are printed and swallowed, so this can be called with or without
     * a dialog and does not throw.
     */
    public void dismissIfShowing() {
        if (this.dialog != null) {
            try {
                if (isDialogShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Feature 1 is Window.FEATURE_NO_TITLE and color 0 is fully transparent, so only the layout's
     * own background shows. The dialog closes on back but not on an outside touch. It is returned
     * without being stored, so dismissIfShowing never sees it.
     */
    public Dialog createDialog(Context context, ViewDataBinding binding) {
        Dialog dialog = new Dialog(context, R.style.DialogThemeNoFloating);
        dialog.requestWindowFeature(1);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Reports false when no message dialog was ever shown, or when isShowing throws.
     */
    public boolean isDialogShowing() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            return false;
        }
        try {
            return dialog.isShowing();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * The value argument becomes the footer button text with the default closing handler, and the
     * second button stays hidden because its text is empty. For example, showMessage("Saved",
     * "OK") shows Saved with one OK button that closes the dialog.
     */
    public void showMessage(String subTitle, String value) {
        showDialog("", subTitle, value, "",null,null);
    }

    /**
     * Same one-button layout, but the footer runs clickListener instead of closing. That listener
     * must dismiss the dialog itself, since neither back nor an outside touch cancels it.
     */
    public void showMessageWithAction(String subTitle, String value,View.OnClickListener clickListener) {
        showDialog("", subTitle, value, "", clickListener,null);
    }

    /**
     * value labels the footer button, which runs clickListener; primaryAction labels the value
     * button, which runs primaryClickListener. A null listener falls back to the closing default.
     */
    public void showMessageWithActions(String subTitle, String value, String primaryAction, View.OnClickListener clickListener, View.OnClickListener primaryClickListener ) {
        showDialog("", subTitle, value, primaryAction, clickListener,primaryClickListener);
    }

    /**
     * A null or blank subtitle shows nothing and keeps any current dialog; in the null case the
     * exception is thrown inside the try and only printed. Any open message dialog is dismissed
     * before the new one replaces it in the field, so at most one is tracked.
     */
    public void showDialog(String title, String subTitle, String primaryText, String value, View.OnClickListener primaryClickListener, View.OnClickListener valueClickListener) {
        try {
            if (subTitle.trim().length() > 0) {
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                LinearContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),R.layout.dialog_view_ok,null,false);
                this.dialog = new Dialog(this.context);
                this.dialog.requestWindowFeature(1);
                this.dialog.setContentView(binding.getRoot());
                if (this.dialog.getWindow() != null) {
                    this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both the flag
                    // and the mask.
                    this.dialog.getWindow().setFlags(1024, 1024);
                }
                // Neither back nor an outside touch closes it, so a visible button is the only way
                // out. With both primaryText and value empty, the dialog has no button at all.
                this.dialog.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                binding.subtitleText.setText(subTitle);
                if (title.length() > 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(title);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }

                if (value.length() > 0) {
                    binding.valueText.setVisibility(View.VISIBLE);
                    // The divider is shown and hidden together with the value button.
                    binding.footerDivider.setVisibility(View.VISIBLE);
                    binding.valueText.setText(value);
                    if (valueClickListener == null) {
                        binding.valueText.setOnClickListener(this::dismissOnSecondaryClick);
                    } else {
                        binding.valueText.setOnClickListener(valueClickListener);
                    }
                } else {
                    binding.valueText.setVisibility(View.GONE);
                    binding.footerDivider.setVisibility(View.GONE);
                }
                if (primaryText.length() > 0) {
                    binding.footerText.setVisibility(View.VISIBLE);
                    binding.footerText.setText(primaryText);
                    if (primaryClickListener == null) {
                        binding.footerText.setOnClickListener(this::dismissOnPrimaryClick);
                    } else {
                        binding.footerText.setOnClickListener(primaryClickListener);
                    }
                } else {
                    binding.footerText.setVisibility(View.GONE);
                }
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the trimmed new text as title, and the text the field was prefilled with as name.
     */
    public interface RenameListener {

        void onRenamed(String title,String name);

    }

    /**
     * context must be an Activity, because logScreen casts it; with any other Context the cast
     * fails before the dialog is shown. The dialog is created here and never stored in the field.
     */
    public void showRenameDialog(String name,String text,Context context,RenameListener mListener) {
        SearchBarBinding searchBarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_device_name, null,false);
        Dialog dialog = createDialog(context, searchBarBinding);
        searchBarBinding.header.label.setText(R.string.rename);
        searchBarBinding.header.badge.setVisibility(View.INVISIBLE);
        searchBarBinding.header.icon.setVisibility(View.GONE);
        searchBarBinding.header.icon.setPadding(25, 0, 0, 0);
        searchBarBinding.header.icon.setOnClickListener(view -> dismissDialog(dialog,view));
        searchBarBinding.inputField.setText(name);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Toggles the soft keyboard so that it comes up for the prefilled field.
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
            );
        }
        // Puts the cursor after the prefilled name.
        searchBarBinding.inputField.setSelection(Objects.requireNonNull(searchBarBinding.inputField.getText()).length());

        // Both the keyboard action and a tap on subtitleText lead to submitRename.
        searchBarBinding.inputField.setOnEditorActionListener((textView, actionId, keyEvent) -> onRenameEditorAction(name,searchBarBinding,dialog,mListener,textView,actionId,keyEvent));
        searchBarBinding.subtitleText.setOnClickListener(view -> onRenameButtonClick(name,searchBarBinding,dialog,mListener,view));

        AnalyticsHelper.logScreen(context, "RenameDeviceScreen");
        dialog.show();
    }
}
