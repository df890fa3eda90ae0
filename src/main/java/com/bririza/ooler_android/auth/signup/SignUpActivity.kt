/*
 * Runs the sign-up screen. Four text watchers copy the first name, last name, email and password
 * into the view model's formState as the user types. On submit, the form is checked locally and
 * then registration is requested from the view model. Two LiveData streams come back:
 * registerState drives the progress overlay, error dialogs and the email-verification dialog, and
 * resendState reports resend attempts. The confirm-password field (editOne) never reaches
 * formState; it is only compared with editFive here. binding and dialog are assigned in onCreate,
 * and every handler depends on both.
 */
package com.bririza.ooler_android.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.SignInActivity
import com.bririza.ooler_android.activities.WebViewActivity
import com.bririza.ooler_android.databinding.FormBinding3
import com.bririza.ooler_android.databinding.SummaryBinding
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import errors.ErrorMapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : AppCompatActivity() {
    private val viewModel by viewModel<SignUpViewModel>()
    private lateinit var binding: FormBinding3
    /**
     * lateinit and assigned in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: DialogManager

    /**
     * Fills the two phrases into the acknowledgement format string, then makes each phrase open
     * its own document when tapped.
     */
    private fun bindAcknowledgement() {
        val privacyPolicyPhrase = getString(R.string.privacy_policy)
        val termsPhrase = getString(R.string.terms_and_conditions)

        val message = getString(
            R.string.privacy_policy_acknowledgement,
            privacyPolicyPhrase,
            termsPhrase
        )

        val styled = SpannableString(message)

        styled.addClickableSpan(privacyPolicyPhrase) {
            showPrivacyPolicy()
        }

        styled.addClickableSpan(termsPhrase) {
            showTermsAndConditions()
        }

        binding.titleLabel.text = styled
        // Without LinkMovementMethod the spans are still drawn, but taps never reach their
        // ClickableSpan.onClick.
        binding.titleLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Marks only the first occurrence of clickablePortion and expects it to appear in the text.
     * For example, with "Read Privacy Policy" and the phrase "Privacy Policy", start is 5 and end
     * is 5 + 14 = 19.
     */
    private fun SpannableString.addClickableSpan(
        clickablePortion: String,
        action: () -> Unit
    ) {
        val start = toString().indexOf(clickablePortion)
        val end = start + clickablePortion.length

        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * Starts SignInActivity with FLAG_ACTIVITY_CLEAR_TOP, then calls finishAffinity so that this
     * activity and those below it in the task with the same affinity are closed. The slide-down
     * transition is applied to that exit.
     */
    private fun goToSignIn() {
        AppUtils.hideKeyboard(this)
        AnalyticsHelper.logSelectContent("SignupScreen", "LoginFromSignupEvent")
        val i = Intent(this, SignInActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finishAffinity()
        overridePendingTransition(R.anim.slide_stay, R.anim.slide_down)

    }

    /**
     * Checks run in a fixed order, and only the first failure is shown. All emptiness checks come
     * before any format check. For example, an email of "a@" with an empty password shows the
     * password-empty message, not the invalid-email one. The confirm field uses isNullOrBlank, so
     * a value of only spaces is rejected there, while the other fields only reject empty text.
     */
    private fun validateForm(): Boolean {
        if (binding.editThree.text.isNullOrEmpty()) {
            dialog.showMessage(getString(R.string.error_msg_fname), getString(R.string.error_title))
            return false
        } else if (binding.editFour.text.isNullOrEmpty()) {
            dialog.showMessage(getString(R.string.error_msg_lname), getString(R.string.error_title))
            return false
        } else if (binding.editTwo.text.isNullOrEmpty()) {
            dialog.showMessage(getString(R.string.error_msg_email), getString(R.string.error_title))
            return false
        } else if (binding.editFive.text.isNullOrEmpty()) {
            dialog.showMessage(getString(R.string.error_msg_password), getString(R.string.error_title))
            return false
        } else if (binding.editOne.text.isNullOrBlank()) {
            dialog.showMessage(getString(R.string.error_msg_confirm_password), getString(R.string.error_title))
            return false
        } else if (AppUtils.isInvalidPassword(binding.editFive.text?.toString())) {
            dialog.showMessage(getString(R.string.error_msg_password_format), getString(R.string.error_title))
            return false
        } else if (binding.editFive.text.toString() != binding.editOne.text.toString()) {
            dialog.showMessage(getString(R.string.error_msg_confirm_password_invalid), getString(R.string.error_title))
            return false
        } else if (AppUtils.isInvalidEmail(binding.editTwo.text?.toString())) {
            dialog.showMessage(getString(R.string.error_msg_email_invalid), getString(R.string.error_title))
            return false
        } else if (!binding.enabledCheckBox.isChecked) {
            dialog.showMessage(getString(R.string.error_msg_agree_terms), getString(R.string.error_title))
            return false
        }
        return true
    }

    /**
     * Handles resend results. Loading is ignored here, so no progress overlay appears while an
     * email is being resent.
     */
    private fun showSignUpMessage(result: Result2<*>) {
        when (result) {
            is Result2.Loading -> {
            }

            is Result2.Success -> {
                dialog.showMessage(getString(R.string.message_verify), getString(R.string.error_title))
            }

            is Result2.Failure -> {
                val message = ErrorMapper.map(result.exception)
                dialog.showMessage(message, getString(R.string.error_title))
            }
        }
    }

    /**
     * Wired to the confirm-password field. It submits on the Enter key or the IME Done action.
     * Returning false lets the default editor action still run.
     */
    private fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            submitSignUp()
        }
        return false
    }

    /**
     * The progress overlay is shown on Loading and hidden on both Success and Failure. Only
     * Success logs the sign-up event and opens the verification dialog.
     */
    private fun handleSignUpState(result: Result2<*>) {
        when (result) {
            is Result2.Loading -> {
                binding.progress.rootLayout.visibility = View.VISIBLE
            }

            is Result2.Success -> {
                binding.progress.rootLayout.visibility = View.GONE
                AnalyticsHelper.logEventWithMethod("SignupScreen", "sign_up")
                showVerificationDialog()
            }

            is Result2.Failure -> {
                binding.progress.rootLayout.visibility = View.GONE
                val message = ErrorMapper.map(result.exception)
                dialog.showMessage(message, getString(R.string.error_title))
            }
        }
    }


    private fun onSubmitClicked(view: View) {
        submitSignUp()
    }

    /**
     * registerUser gets no arguments from here. The field values reach the view model only through
     * the formState writes in the text watchers.
     */
    private fun submitSignUp() {
        if (!validateForm()) return
        viewModel.registerUser()
    }

    /**
     * Hides the keyboard, opens the fixed privacy-policy URL in WebViewActivity, and slides that
     * screen up.
     */
    private fun showPrivacyPolicy() {
        AppUtils.hideKeyboard(this)
        val url = "https://company.example/privacy-policy"
        WebViewActivity.start(this, url, getString(R.string.privacy_policy_title))
        overridePendingTransition(R.anim.slide_up, R.anim.open_anim)
    }

    private fun showTermsAndConditions() {
        AppUtils.hideKeyboard(this)
        val url = "https://company.example/terms-and-conditions"
        WebViewActivity.start(this, url, getString(R.string.terms_and_conditions))
        overridePendingTransition(R.anim.slide_up, R.anim.open_anim)
    }

    /**
     * Inflates the verification layout and puts the entered email into the message. The header
     * icon closes the dialog and leaves this screen. The caption resends the email, and the title
     * closes the dialog and goes to sign-in. The isShowing guard prevents a second show, and any
     * exception from show() is only printed.
     */
    private fun showVerificationDialog() {
        AppUtils.hideKeyboard(this)

        val inflater = LayoutInflater.from(this)
        val dialogBinding = DataBindingUtil.inflate<SummaryBinding>(inflater, R.layout.dialog_verification_email, null, false)

        val verificationDialog: Dialog = dialog.createDialog(this, dialogBinding)

        dialogBinding.header.label.text = getString(R.string.verify_title)
        dialogBinding.header.badge.visibility = View.INVISIBLE
        // setPadding takes raw pixels, not dp.
        dialogBinding.header.icon.setPadding(25, 0, 0, 0)
        dialogBinding.header.icon.setOnClickListener { v ->
            verificationDialog.dismiss()
            onBackClicked(v)
        }

        dialogBinding.valueText.text = getString(R.string.verify_content, binding.editTwo.text)
        dialogBinding.captionText.setOnClickListener(::resendVerificationEmail)
        dialogBinding.titleText.setOnClickListener { v -> onVerificationConfirmed(verificationDialog, v) }
        AnalyticsHelper.logScreen(this, "VerificationScreen")
        try {
            if (!verificationDialog.isShowing) {
                verificationDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With no network, this does nothing and shows no message. Otherwise the outcome arrives
     * through resendState in showSignUpMessage.
     */
    private fun resendVerificationEmail(view: View) {
        AnalyticsHelper.logSelectContent("VerificationScreen", "ResendEmailEvent")
        if (AppUtils.isNetworkAvailable(this)) {
            viewModel.resendValidation()
        }
    }

    private fun onVerificationConfirmed(verificationDialog: Dialog, view: View) {
        verificationDialog.dismiss()
        goToSignIn()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }


    /**
     * The toolbar back icon goes to sign-in through goToSignIn, which clears the stack, rather
     * than through onBackPressed.
     */
    private fun setupToolbar() {
        binding.header.icon.visibility = View.VISIBLE
        binding.header.icon.setImageResource(R.drawable.ic_back)
        binding.header.icon.setPadding(20, 0, 20, 0)
        binding.header.icon.setOnClickListener(::onBackToSignInClicked)
        binding.header.badge.visibility = View.INVISIBLE
        binding.header.label.text = getString(R.string.create_title)
    }


    private fun onBackToSignInClicked(view: View) {
        goToSignIn()
    }

    /**
     * Sets the slide-down exit animation for this screen before the superclass handling runs.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_stay, R.anim.slide_down)
        super.onBackPressed()
    }

    /**
     * binding must exist before any listener or observer is set, and dialog must exist before the
     * observers, because their callbacks show messages through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog = DialogManager(this)
        AnalyticsHelper.logScreen(this, "SignupScreen")

        binding.footerLabel.setOnClickListener(::onSubmitClicked)
        binding.editOne.setOnEditorActionListener(::onEditorAction)

        // Both observers are tied to this activity's lifecycle, so callbacks arrive only while it
        // is started. A value the LiveData already holds is delivered again to the new observer,
        // for example after the activity is recreated.
        viewModel.resendState.observe(this, ::showSignUpMessage)

        viewModel.registerState.observe(this, ::handleSignUpState)


        binding.editThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies the whole current text on every edit, so formState always holds the latest
            // value rather than a diff.
            override fun afterTextChanged(s: Editable?) {
                val fname = s.toString()
                viewModel.formState.firstName = fname

            }
        })

        binding.editFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val lname = s.toString()
                viewModel.formState.lastName = lname

            }
        })

        binding.editTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val email = s.toString()
                viewModel.formState.email = email

            }
        })

        // Only the password field is mirrored. The confirm field is read straight from the view in
        // validateForm.
        binding.editFive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                viewModel.formState.password = password

            }
        })

        // Both calls write into views of the inflated layout, so they must come after
        // setContentView.
        setupToolbar()
        bindAcknowledgement()
    }
}
