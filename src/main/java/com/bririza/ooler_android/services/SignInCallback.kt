/*
 * Completes the sign-in coroutine. A successful result, even null, yields a newly constructed User
 * rather than data from the SignInResult, and errors are thrown at the suspended caller.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.bririza.ooler_android.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SignInCallback(private val continuation: Continuation<User>) :
    Callback<SignInResult?> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(signInResult: SignInResult?) {
        continuation.resume(User())
    }
}
