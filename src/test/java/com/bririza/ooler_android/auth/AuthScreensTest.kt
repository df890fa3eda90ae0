/*
 * Drives the sign-in, sign-up and forgot-password activities directly with Robolectric against
 * AWSMobileClient. Koin is restarted for each test so it holds only the auth view models over one
 * AuthDelegate. Helpers type into views by id, click, and then idle the main looper so that posted
 * work and dialogs are in place; they read the visible texts of the latest ShadowDialog. account()
 * creates the user, optionally confirmed through the mailed link, before a screen is opened. Tests
 * then assert on dialog texts, the next started activity or the client's sign-in state.
 */
package com.bririza.ooler_android.auth

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.auth.api.AuthDelegate
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignUpResult
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.activities.SignInActivity
import com.bririza.ooler_android.auth.forgotpassword.ForgotPasswordActivity
import com.bririza.ooler_android.auth.forgotpassword.ForgotPasswordViewModel
import com.bririza.ooler_android.auth.signin.SignInViewModel
import com.bririza.ooler_android.auth.signup.SignUpActivity
import com.bririza.ooler_android.auth.signup.SignUpViewModel
import com.bririza.ooler_android.services.AwsAuthService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.views

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = AWSMobileClient.getInstance()
    private val email = "ann@example.com"
    private val password = "Secret123!"

    private fun <T> ignore() = object : Callback<T> {
        override fun onResult(result: T) {}
        override fun onError(e: Exception) {}
    }

    @Before
    fun start() {
        // The client is initialised before each test and the outcome is ignored; later calls
        // report their own results.
        client.initialize(app, ignore<UserStateDetails>())
        stopKoin() // the one OolerApplication started
        // AuthDelegate is a single shared by the three view models, so all screens reach the same
        // client.
        startKoin {
            modules(module {
                single { AuthDelegate(AwsAuthService(client)) }
                viewModel { SignInViewModel(authRepository = get()) }
                viewModel { SignUpViewModel(authRepository = get()) }
                viewModel { ForgotPasswordViewModel(authRepository = get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun account(confirmed: Boolean) {
        // The email serves as the username and is also sent as the email attribute.
        client.signUp(email, password, mapOf("email" to email), null, ignore<SignUpResult>())
        if (confirmed) client.confirmSignUpByMailedLink(email)
    }

    /**
     * This runs every pending main-looper task, so whatever a click posted, dialogs included, is
     * done before the test reads the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only visible TextViews count, so hidden texts in the dialog's layout never match an expected
     * message.
     */
    private fun dialogTexts(dialog: Dialog = ShadowDialog.getLatestDialog()) = views(dialog.window!!.decorView)
        .filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    private fun clickInDialog(text: String, dialog: Dialog = ShadowDialog.getLatestDialog()) {
        // first throws when no visible view has exactly this text, which fails the test at the
        // click.
        views(dialog.window!!.decorView).first { it is TextView && it.visibility == View.VISIBLE && it.text.toString() == text }.performClick()
        idle()
    }

    /**
     * Typing does not idle the looper; only click() and clickInDialog() do.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun signIn(typedPassword: String): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The email is typed in mixed case while the account was made in lowercase, so sign-in
        // must accept it in either case.
        activity.type(R.id.editTextTextEmailAddress, "Ann@Example.com")
        activity.type(R.id.editTextTextPassword, typedPassword)
        // textView3 is the view clicked to submit sign-in here.
        activity.click(R.id.textView3)
        return activity
    }

    @Test
    fun signInOpensDeviceControl() {
        account(confirmed = true)
        val activity = signIn(password)
        // A successful sign-in must start device control and finish the sign-in screen.
        assertEquals(DeviceControlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signInWithAWrongPasswordSaysSo() {
        account(confirmed = true)
        signIn("Wrong1234!")
        assertTrue(app.getString(R.string.username_password_incorrect) in dialogTexts())
    }

    @Test
    fun signInUnconfirmedOffersToResendTheLink() {
        account(confirmed = false)
        signIn(password)
        assertTrue(app.getString(R.string.confirm_account) in dialogTexts())
        // The resend option is in the confirmation dialog, and its success message is read from
        // whatever dialog is latest after the click.
        clickInDialog(app.getString(R.string.re_send_code))
        assertTrue(app.getString(R.string.success_resend_message) in dialogTexts())
    }

    private fun fillSignUp(confirm: String): SignUpActivity {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.type(R.id.sign_up_first_name, "Ann")
        activity.type(R.id.sign_up_last_name, "Lee")
        activity.type(R.id.sign_up_email, "Ann@Example.com")
        activity.type(R.id.sign_up_password, password)
        activity.type(R.id.sign_up_confirm_password, confirm)
        // The terms box is checked directly rather than clicked.
        activity.findViewById<CheckBox>(R.id.sign_up_terms_check).isChecked = true
        activity.click(R.id.sign_up_submit)
        return activity
    }

    @Test
    fun signUpShowsTheVerificationDialogThenSignIn() {
        val activity = fillSignUp(password)
        // The verification dialog is kept and passed explicitly, because the resend message
        // becomes the latest dialog and would otherwise be targeted.
        val verification = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(R.string.verify_content, "Ann@Example.com") in dialogTexts(verification))
        clickInDialog(app.getString(R.string.resend_email), verification)
        assertTrue(app.getString(R.string.message_verify) in dialogTexts())
        // OK in the verification dialog must lead to sign-in.
        clickInDialog(app.getString(android.R.string.ok), verification)
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpRefusesMismatchedPasswords() {
        fillSignUp("Other123!")
        assertTrue(app.getString(R.string.error_msg_confirm_password_invalid) in dialogTexts())
    }

    @Test
    fun forgotPasswordChecksTheEmail() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.click(R.id.dialog_forgot_pwd_tv_submit)
        assertTrue(app.getString(R.string.empty_email) in dialogTexts())
        activity.type(R.id.dialog_forgot_pwd_et_mail, "ann@")
        activity.click(R.id.dialog_forgot_pwd_tv_submit)
        // A bare "ann@" must be refused as an invalid email, and empty input as a missing one.
        assertTrue(app.getString(R.string.invalid_email) in dialogTexts())
        // The link under Send sends the email again, and says so.
        assertEquals(app.getString(R.string.resend_email), activity.findViewById<TextView>(R.id.dialog_forgot_pwd_tv_resend).text.toString())
    }

    @Test
    fun forgotPasswordSetsANewPasswordWithTheMailedCode() {
        account(confirmed = true)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.type(R.id.dialog_forgot_pwd_et_mail, "Ann@Example.com")
        activity.click(R.id.dialog_forgot_pwd_tv_submit)
        // The code is read from the client's mail after the submit above requested it.
        activity.type(R.id.dialog_forgot_pwd_et_code, client.mailedResetCode(email)!!)
        activity.type(R.id.dialog_forgot_pwd_et_new_password, "NewSecret456!")
        // The confirmation differs from the new password by its last digit, which must produce the
        // mismatch message.
        activity.type(R.id.dialog_forgot_pwd_et_confirm_password, "NewSecret457!")
        activity.click(R.id.dialog_forgot_pwd_tv_submit)
        assertTrue(app.getString(R.string.password_mismatch) in dialogTexts())
        activity.type(R.id.dialog_forgot_pwd_et_confirm_password, "NewSecret456!")
        activity.click(R.id.dialog_forgot_pwd_tv_submit)
        clickInDialog(app.getString(R.string.ok))
        assertTrue(activity.isFinishing)
        // signIn() opens a new SignInActivity, and the new password must sign the user in.
        signIn("NewSecret456!")
        assertTrue(client.isSignedIn)
    }
}
