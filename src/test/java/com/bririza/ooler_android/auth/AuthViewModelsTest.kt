/*
 * Tests the sign-in, sign-up and forgot-password view models directly, over one AuthDelegate on
 * AWSMobileClient, with no screen involved. Each view model call returns or fills a LiveData.
 * last() observes it, idles the main looper and returns the latest value, a Result2 Success or
 * Failure. signUp() fills the form and registers, and can confirm the account through the mailed
 * link. Tests then check the confirmed flag, the Cognito exception types on failure, and the
 * username and attributes the client stores.
 */
package com.bririza.ooler_android.auth

import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth.api.AuthDelegate
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.User
import com.bririza.ooler_android.auth.forgotpassword.ForgotPasswordViewModel
import com.bririza.ooler_android.auth.signin.SignInViewModel
import com.bririza.ooler_android.auth.signup.SignUpViewModel
import com.bririza.ooler_android.services.AwsAuthService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthViewModelsTest {
    private val client = AWSMobileClient.getInstance()
    private val auth = AuthDelegate(AwsAuthService(client))
    private val email = "ann@example.com"
    private val password = "Secret123!"

    @Before
    fun initialize() {
        client.initialize(RuntimeEnvironment.getApplication(), object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {}
            override fun onError(e: Exception) {}
        })
    }

    /**
     * Observing keeps the LiveData active, and idling runs the work it queued. The !! fails the
     * test if no value was posted.
     */
    private fun <T> LiveData<T>.last(): T {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    /**
     * The cast fails the test with a ClassCastException when the state is a Success rather than a
     * Failure.
     */
    private fun failure(state: Any?) = (state as Result2.Failure).exception

    private fun signUp(confirmed: Boolean): SignUpViewModel {
        val viewModel = SignUpViewModel(auth)
        val form = viewModel.formState
        // The email is entered in mixed case, while the confirmation below uses the lowercase
        // form.
        form.firstName = "Ann"; form.lastName = "Lee"; form.email = "Ann@Example.com"; form.password = password
        viewModel.registerUser()
        if (confirmed) client.confirmSignUpByMailedLink(email)
        return viewModel
    }

    @Test
    fun signUpKeepsAnUnconfirmedAccount() {
        val state = signUp(confirmed = false).registerState.last()
        assertFalse(((state as Result2.Success<*>).data as User).isConfirmed)
        // Signing in before confirmation must fail with UserNotConfirmedException.
        assertTrue(failure(SignInViewModel(auth).signIn(email, password).last()) is UserNotConfirmedException)
    }

    @Test
    fun signInAfterTheMailedLink() {
        signUp(confirmed = true)
        // Signing in with a different letter case must succeed, and the stored username comes back
        // in lowercase.
        assertTrue(SignInViewModel(auth).signIn("ANN@example.com", password).last() is Result2.Success<*>)
        assertEquals(email, client.username)
        // given_name holds the first and last names joined by a space.
        assertEquals("Ann Lee", client.userAttributes["given_name"])
    }

    @Test
    fun signInRefusesAWrongPasswordOrUnknownUser() {
        signUp(confirmed = true)
        val viewModel = SignInViewModel(auth)
        assertTrue(failure(viewModel.signIn(email, "Wrong1234!").last()) is NotAuthorizedException)
        // An unknown user fails with its own exception type, and neither attempt leaves the client
        // signed in.
        assertTrue(failure(viewModel.signIn("bob@example.com", password).last()) is UserNotFoundException)
        assertFalse(client.isSignedIn)
    }

    @Test
    fun signUpNeedsAFirstName() {
        val viewModel = SignUpViewModel(auth)
        viewModel.registerUser()
        // With an empty form, the first error reported is the missing first name.
        assertEquals("No first name set", failure(viewModel.registerState.last()).message)
    }

    @Test
    fun resendConfirmationFromSignInTakesTheEmailAsTyped() {
        signUp(confirmed = false)
        // The confirmation is resent for the email in mixed case, as a user would type it.
        assertTrue(SignInViewModel(auth).resendConfirmationCode("Ann@Example.com").last() is Result2.Success<*>)
    }

    @Test
    fun resendVerificationFromSignUp() {
        val viewModel = signUp(confirmed = false)
        viewModel.resendValidation()
        assertTrue(viewModel.resendState.last() is Result2.Success<*>)
    }

    @Test
    fun resetPasswordWithTheMailedCode() {
        signUp(confirmed = true)
        val viewModel = ForgotPasswordViewModel(auth)
        assertEquals(Result2.Success(true), viewModel.requestPasswordReset("Ann@Example.com").last())
        // A wrong code must fail with CodeMismatchException, and the real code must still work
        // afterwards.
        assertTrue(failure(viewModel.confirmPasswordReset("not-the-code", "NewSecret456!").last()) is CodeMismatchException)
        val code = client.mailedResetCode(email)!!
        assertTrue(viewModel.confirmPasswordReset(code, "NewSecret456!").last() is Result2.Success<*>)
        // Only the new password is checked at sign-in after the reset.
        assertTrue(SignInViewModel(auth).signIn(email, "NewSecret456!").last() is Result2.Success<*>)
    }
}
