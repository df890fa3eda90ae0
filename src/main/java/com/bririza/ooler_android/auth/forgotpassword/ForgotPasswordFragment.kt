/*
 * First step of password reset: the shared form collects an email address that is sent to
 * ForgotPasswordViewModel.requestPasswordReset. Both the send label and the third label run
 * sendResetEmail, which logs an analytics event, hides the keyboard, validates, then observes the
 * request's result. Loading shows the progress overlay, success navigates to the code-entry
 * fragment, and failure shows the mapped error in a dialog. The view model is shared through the
 * activity, so the next step gets the same instance.
 */
package com.bririza.ooler_android.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2 as Result
import com.bririza.ooler_android.databinding.EditFormBinding
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import errors.ErrorMapper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordFragment : Fragment() {

    private val viewModel: ForgotPasswordViewModel by sharedViewModel()

    private lateinit var binding: EditFormBinding
    lateinit var dialog: DialogManager

    /**
     * An empty field is reported before the format is checked, so empty text never reaches
     * isInvalidEmail.
     */
    private fun validateEmail(): Boolean {
        if (binding.thirdInput.text.isNullOrEmpty()) {
            dialog.showMessage(getString(R.string.empty_email), getString(R.string.ok))
            return false
        }

        if (AppUtils.isInvalidEmail(binding.thirdInput.text.toString())) {
            dialog.showMessage(getString(R.string.invalid_email), getString(R.string.ok))
            return false
        }
        return true
    }

    private fun onSendClicked(v: View) {
        sendResetEmail()
    }

    private fun onCancelClicked(v: View) {
        // The resend link sends the email again: the same path as the send button, with the same
        // analytics and validation.
        sendResetEmail()
    }

    private fun sendResetEmail() {
        // Logged before validation, so a tap that fails the email check is still counted.
        AnalyticsHelper.logSelectContent(
            "ForgotPasswordScreen",
            "SendMailForgotPasswordEvent"
        )
        // The keyboard is hidden even when validation then fails.
        AppUtils.hideKeyboard(activity)
        if (!validateEmail()) return
        viewModel.requestPasswordReset(binding.thirdInput.text.toString())
            .observe(viewLifecycleOwner) { handleResult(it) }
    }

    private fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                binding.progressLayout.rootLayout.visibility = View.VISIBLE
            }
            is Result.Success -> {
                binding.progressLayout.rootLayout.visibility = View.GONE
                // The email is not passed in the navigation action; the next step inflates its own
                // form.
                findNavController().navigate(R.id.action_pwdEmailFragment_to_pwdCodeFragment)
            }
            is Result.Failure -> {
                binding.progressLayout.rootLayout.visibility = View.GONE
                dialog.showMessage(
                    ErrorMapper.map(result.exception),
                    getString(R.string.ok)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditFormBinding.inflate(
            LayoutInflater.from(context),
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = DialogManager(activity)
        binding.header.label.text = getString(R.string.email_title)
        binding.header.icon.visibility = View.INVISIBLE
        // setPadding takes pixels, so this left inset varies in physical size across screen
        // densities.
        binding.header.root.setPadding(25, 0, 0, 0)
        binding.fourthLabel.setOnClickListener(this::onSendClicked)
        binding.thirdLabel.setOnClickListener(this::onCancelClicked)
    }
}
