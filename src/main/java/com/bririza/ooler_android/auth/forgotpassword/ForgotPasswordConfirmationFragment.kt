/*
 * Second step of password reset: the shared form is reconfigured for a verification code, a new
 * password and its confirmation. Tapping the submit label runs validateInputs, which stops at the
 * first problem and shows it in a dialog; only a valid form reaches
 * ForgotPasswordViewModel.confirmPasswordReset. handleResult follows the returned stream, toggling
 * the progress overlay and showing either the mapped error or a success dialog that closes the
 * activity.
 */
package com.bririza.ooler_android.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2 as Result
import com.bririza.ooler_android.databinding.EditFormBinding
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import errors.ErrorMapper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordConfirmationFragment : Fragment() {
    private val viewModel: ForgotPasswordViewModel by sharedViewModel()

    private lateinit var binding: EditFormBinding
    /**
     * Created in onViewCreated; validateInputs and handleResult call it, so they must not run
     * before the view exists.
     */
    lateinit var dialog: DialogManager

    /**
     * Checks run in a fixed order: code, new password, confirmation, password rules, then
     * equality; e.g. an empty code together with a mismatched password reports only the missing
     * code.
     */
    private fun validateInputs(): Boolean {
        if (binding.firstInput.text.toString().isBlank()) {
            dialog.showMessage(context?.getString(R.string.verification_code), context?.getString(R.string.ok))
            return false
        }

        if (binding.fourthInput.text.toString().isBlank()) {
            dialog.showMessage(context?.getString(R.string.new_password), context?.getString(R.string.ok))
            return false
        }

        if (binding.secondInput.text.toString().isBlank()) {
            dialog.showMessage(context?.getString(R.string.confirm_password), context?.getString(R.string.ok))
            return false
        }

        // Only the new-password field is checked against the rules; the confirmation is covered by
        // the exact-match test that follows.
        if (AppUtils.isInvalidPassword(binding.fourthInput.text.toString())) {
            dialog.showMessage(context?.getString(R.string.invalid_password), context?.getString(R.string.ok))
            return false
        }

        if (binding.fourthInput.text.toString() != binding.secondInput.text.toString()) {
            dialog.showMessage(context?.getString(R.string.password_mismatch), context?.getString(R.string.ok))
            return false
        }
        return true
    }

    private fun onSubmitClicked(v: View) {
        submit()
    }

    private fun submit() {
        if (!validateInputs()) return
        val code = binding.firstInput.text.toString()
        // Reads the confirmation field; after validation it equals the new-password field, so
        // either holds the value to send.
        val password = binding.secondInput.text.toString()
        viewModel.confirmPasswordReset(code, password)
            .observe(viewLifecycleOwner) { handleResult(it) }
    }

    private fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Loading -> binding.progressLayout.rootLayout.visibility = View.VISIBLE
            is Result.Success -> {
                binding.progressLayout.rootLayout.visibility = View.GONE
                // The activity is finished only when the user taps OK in the success dialog, not
                // as soon as Success arrives.
                dialog.showMessageWithAction(getString(R.string.password_updated), getString(R.string.ok)) {
                    onDoneClicked(it)
                }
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

    private fun onDoneClicked(v: View?) {
        activity?.finish()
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
        // The email slot is hidden and the code, new-password and confirmation slots shown; the
        // fourth label acts as the submit button.
        binding.thirdLayout.visibility = View.GONE
        binding.firstLayout.visibility = View.VISIBLE
        binding.fourthLayout.visibility = View.VISIBLE
        binding.secondLayout.visibility = View.VISIBLE
        binding.thirdLabel.visibility = View.VISIBLE
        binding.fourthLabel.text = getString(R.string.submit)
        binding.secondLabel.visibility = View.VISIBLE
        binding.header.label.text = getString(R.string.code_title)
        // When the hidden third input is blank, the generic email contact text fills the
        // instruction message; otherwise that input's text is used.
        val contact = if (binding.thirdInput.text.isNullOrBlank()) getString(R.string.email_contact_info) else binding.thirdInput.text.toString()
        binding.firstLabel.text = getString(R.string.confirm_code_info, contact)
        binding.fourthLabel.setOnClickListener(this::onSubmitClicked)
    }
}
