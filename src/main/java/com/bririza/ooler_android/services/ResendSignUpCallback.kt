/*
 * Completes the resend-sign-up coroutine. On success the SignUpResult is not read and the caller
 * gets a newly constructed User, while an error resumes the coroutine with the client's exception.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignUpResult
import com.bririza.ooler_android.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResendSignUpCallback(private val continuation: Continuation<User>) :
    Callback<SignUpResult> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(signInResult: SignUpResult) {
        continuation.resume(User())
    }
}
