/*
 * Runs the sign-in screen: the username and password fields go to SignInViewModel.signIn, and the
 * returned LiveData is observed so each Result2 state switches the progress overlay, shows a
 * dialog or toast, or moves on to DeviceControlActivity. An unconfirmed-account failure opens a
 * custom dialog whose resend action calls resendConfirmationCode with the same username, and
 * handleResendState handles that result. onCreate must run before any handler, because it creates
 * the binding and dialogHelper that every handler reads. Launcher.start is the entry point that
 * clears the back stack.
 */
package com.bririza.ooler_android.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.bririza.ooler_android.R
import com.bririza.ooler_android.auth.forgotpassword.ForgotPasswordActivity
import com.bririza.ooler_android.auth.signin.SignInViewModel
import com.bririza.ooler_android.auth.signup.SignUpActivity
import com.bririza.ooler_android.databinding.FormBinding2
import com.bririza.ooler_android.databinding.LinearContentBinding
import com.bririza.ooler_android.databinding.ProgressLayoutBinding
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import errors.ErrorMapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin on first access, so it is only touched once a click handler
     * runs.
     */
    private val viewModel: SignInViewModel by viewModel()

    private lateinit var binding: FormBinding2
    /**
     * Stays null until onCreate assigns it, and every call goes through ?., so a call made before
     * then shows nothing.
     */
    private var dialogHelper: DialogManager? = null

    private fun onForgotPasswordClicked() {
        AnalyticsHelper.logSelectContent("LoginScreen", "ForgotPasswordFromLoginEvent")
        openForgotPassword()
    }

    private fun submitLogin() {
        AppUtils.hideKeyboard(this)
        AnalyticsHelper.logSelectContent("LoginScreen", "SubmitLoginEvent")
        // Each call returns a LiveData, and observing it with this activity as owner ties its
        // updates to the activity's lifecycle.
        viewModel.signIn(
            binding.firstInput.text.toString(),
            binding.secondInput.text.toString()
        ).observe(this) {
            handleLoginState(it)
        }
    }


    /**
     * Loading shows the full-screen progress overlay, and Failure and Success hide it before
     * reacting, so the overlay never stays up after a final state.
     */
    private fun handleLoginState(state: Result2<*>) {
        when (state) {
            is Result2.Loading -> {
                binding.progress.rootLayout.visibility = View.VISIBLE
            }

            is Result2.Failure -> {
                binding.progress.rootLayout.visibility = View.GONE
                // UserNotFoundException and NotAuthorizedException get the same combined message,
                // so the dialog does not say whether the username or the password was wrong.
                when (state.exception) {
                    is UserNotConfirmedException -> {
                        showResendDialog()
                    }

                    is UserNotFoundException, is NotAuthorizedException -> {
                        val message = getString(R.string.username_password_incorrect)
                        val label = getString(R.string.ok)
                        // The action only dismisses the message, leaving the form as it was for
                        // another attempt.
                        dialogHelper?.showMessageWithAction(message, label) {
                            dialogHelper?.dismissIfShowing()
                        }
                    }

                    else -> Toast.makeText(
                        this,
                        ErrorMapper.map(state.exception),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            is Result2.Success -> {
                binding.progress.rootLayout.visibility = View.GONE
                navigateToDeviceControl()
            }
        }
    }

    /**
     * Keeps the sign-in screen on the stack, so backing out of sign-up returns here.
     */
    private fun openSignUp() {
        AnalyticsHelper.logSelectContent("LoginScreen", "SignupFromLoginEvent")
        val intent = Intent(this, SignUpActivity::class.java)
        AppUtils.hideKeyboard(this)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * Hides the keyboard first and finishes with the slide transition.
     */
    override fun onBackPressed() {
        AppUtils.hideKeyboard(this)
        finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        super.onBackPressed()
    }

    /**
     * Takes a View only to match View.OnClickListener, so it can be passed as ::onSubmitClicked.
     */
    private fun onSubmitClicked(view: View) {
        submitLogin()
    }

    private fun onSignUpClicked(view: View) {
        openSignUp()
    }

    private fun onForgotClicked(view: View) {
        onForgotPasswordClicked()
    }

    /**
     * The second parameter receives the IME action id. Pressing Done on the soft keyboard passes
     * IME_ACTION_DONE, and a hardware Enter passes a key event with KEYCODE_ENTER; either one
     * submits. Returning false leaves the event unconsumed.
     */
    private fun onEditorAction(view: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
        if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == EditorInfo.IME_ACTION_DONE) {
            submitLogin()
        }
        return false
    }

    /**
     * Finishing after startActivity removes sign-in from the stack, so Back from device control
     * does not return here.
     */
    private fun navigateToDeviceControl() {
        AnalyticsHelper.logEventWithMethod("LoginScreen", "login")
        binding.progress.rootLayout.visibility = View.GONE
        val intent = Intent(this, DeviceControlActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun openForgotPassword() {
        ForgotPasswordActivity.start(this)
    }

    /**
     * Reuses the dialog_view_ok layout. The title is hidden, the subtitle holds the
     * confirm-account text, the footer becomes the resend action and the value text becomes Skip.
     */
    private fun showResendDialog() {
        val resendBinding = DataBindingUtil
            .inflate<LinearContentBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_view_ok, null, false
            )

        //progress bar
        val progressBinding = DataBindingUtil.getBinding<ProgressLayoutBinding>(resendBinding.progressInclude.root)

        val dialogResend = Dialog(this)
        dialogResend.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogResend.setContentView(resendBinding.root)
        // Transparent background plus full-screen flags let the layout's own shape fill the window
        // with no default dialog frame.
        dialogResend.window?.run {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Back and outside taps cannot close it, so it only closes through Skip or Resend.
        dialogResend.setCancelable(false)
        dialogResend.setCanceledOnTouchOutside(false)

        resendBinding.titleText.visibility = View.GONE
        resendBinding.subtitleText.text = getString(R.string.confirm_account)
        resendBinding.footerText.text = getString(R.string.re_send_code)
        resendBinding.valueText.text = getString(R.string.skip)

        // Skip only dismisses the dialog and hides the keyboard.
        resendBinding.valueText.setOnClickListener {
            onCloseResendDialog(dialogResend, it)
        }

        // progressBinding can be null, because getBinding returns null when no binding is attached
        // to that view.
        resendBinding.footerText.setOnClickListener {
            onResendClicked(dialogResend, progressBinding, it)
        }

        dialogResend.show()
    }

    private fun onCloseResendDialog(dialogResend: Dialog, view: View) {
        dialogResend.dismiss()
        AppUtils.hideKeyboard(this)
    }

    /**
     * Dismisses the dialog before the request, so the result feedback appears on the main screen.
     */
    private fun onResendClicked(
        dialogResend: Dialog,
        progressBinding: ProgressLayoutBinding?,
        view: View?
    ) {
        dialogResend.dismiss()
        AnalyticsHelper.logSelectContent("ResendScreen", "SendMailForgotPasswordEvent")
        progressBinding?.rootLayout?.visibility = View.VISIBLE
        // Uses the current text of the first input as the username whose confirmation code is
        // resent.
        viewModel.resendConfirmationCode(binding.firstInput.text.toString()).observe(this) {
            handleResendState(it)
        }
    }

    /**
     * Mirrors handleLoginState with the main screen's overlay. Success shows the resend
     * confirmation through dialogHelper, and Failure shows the ErrorMapper text as a toast.
     */
    private fun handleResendState(state: Result2<*>) {
        when (state) {
            is Result2.Loading -> {
                binding.progress.rootLayout.visibility = View.VISIBLE
            }
            is Result2.Success -> {
                binding.progress.rootLayout.visibility = View.GONE
                dialogHelper?.showMessage(
                    getString(R.string.success_resend_message),
                    getString(R.string.congrats)
                )
            }
            is Result2.Failure -> {
                binding.progress.rootLayout.visibility = View.GONE
                Toast.makeText(
                    this,
                    ErrorMapper.map(state.exception),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before setContentView and the listeners below, because every handler
        // reads binding.
        binding = FormBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        dialogHelper = DialogManager(this)
        AnalyticsHelper.logScreen(this, "LoginScreen")
        binding.header.apply {
            icon.visibility = View.GONE
            icon.setImageResource(R.mipmap.ic_oler_isolated_logo)
            icon.setPadding(10, 0, 0, 0)

            // INVISIBLE keeps the badge's space in the header layout, unlike GONE on the icon.
            badge.visibility = View.INVISIBLE
            label.text = getString(R.string.sign_in_main_header_title)
        }
        // The first label submits, the second opens sign-up and the third opens forgot-password.
        // Only the password field's editor action submits from the keyboard.
        binding.firstLabel.setOnClickListener(::onSubmitClicked)
        binding.secondLabel.setOnClickListener(::onSignUpClicked)
        binding.thirdLabel.setOnClickListener(::onForgotClicked)
        binding.secondInput.setOnEditorActionListener(::onEditorAction)
    }

    /**
     * Lets other screens return to sign-in with a fresh task history.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, SignInActivity::class.java)
            // Reset the activity stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            // Finishes the caller and the activities below it with the same affinity, so sign-in
            // is left as the only screen.
            activity.finishAffinity()
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
}
