/*
 * Adapts the callback-based AWSMobileClient to the suspend functions of OolerApi. Each account
 * action wraps one client call in suspendCoroutine and hands the continuation to a matching
 * callback class, which resumes it once with a result or with the client's exception. The two
 * status lookups run on Dispatchers.IO instead. Email-based usernames are lowercased with the
 * default locale before sign-up, sign-in, resend and forgot-password.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.AWSMobileClient
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.User
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AwsAuthService(private val mobileClient: AWSMobileClient) : OolerApi {
    /**
     * Reads the client's signed-in flag on the IO dispatcher, so the read stays off the caller's
     * thread.
     */
    override suspend fun isSignedIn(): Boolean = withContext(Dispatchers.IO) {
        return@withContext mobileClient.isSignedIn
    }

    override suspend fun getUserId(): String? = withContext(Dispatchers.IO) {
        return@withContext try {
            // Yields the "sub" attribute. It yields null when the attribute is absent or when
            // fetching the attributes throws.
            mobileClient.userAttributes["sub"]
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun changePassword(currentPassword: String, newPassword: String): Boolean =  suspendCoroutine { continuation ->
        mobileClient.changePassword(currentPassword, newPassword, ChangePasswordCallback(continuation))
    }

    override suspend fun signUp(user: User): User =  suspendCoroutine { continuation ->

        if (user.firstName == null) {
            continuation.resumeWithException(Exception("No first name set"))
            return@suspendCoroutine
        }

        if (user.lastName == null) {
            continuation.resumeWithException(Exception("No last name set"))
            return@suspendCoroutine
        }

        val email = user.email
        if (email == null) {
            continuation.resumeWithException(Exception("No username set"))
            return@suspendCoroutine
        }

        val username = email.lowercase(Locale.getDefault())
        if (user.password == null) {
            continuation.resumeWithException(Exception("No password set"))
            return@suspendCoroutine
        }

        val attributes = HashMap<String, String>()
        attributes["email"] = username
        // given_name holds the full name, so Ann and Lee give "Ann Lee".
        attributes["given_name"] = "${user.firstName} ${user.lastName}"

        mobileClient.signUp(username, user.password, attributes, null, SignUpCallback(user, continuation))
    }

    override fun getUsername(): String? {
        return mobileClient.username
    }

    override suspend fun resendSignUp(username: String): User = suspendCoroutine { continuation ->
        mobileClient.resendSignUp(username.lowercase(Locale.getDefault()), ResendSignUpCallback(continuation))
    }

    override suspend fun forgotPassword(email: String): Boolean = suspendCoroutine { continuation ->
        mobileClient.forgotPassword(email.lowercase(Locale.getDefault()), ForgotPasswordCallback(continuation))
    }

    override suspend fun signIn(email: String, password: String): User = suspendCoroutine { continuation ->
        val username = email.lowercase(Locale.getDefault())
        mobileClient.signIn(username, password, null, SignInCallback(continuation))
    }

    override suspend fun confirmForgotPassword(code: String, password: String): Boolean = suspendCoroutine { continuation ->
        mobileClient.confirmForgotPassword(password, code, ConfirmForgotPasswordCallback(continuation))
    }
}
