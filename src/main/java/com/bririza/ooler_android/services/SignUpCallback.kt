/*
 * Completes the sign-up coroutine by returning the same User object that was passed to signUp,
 * updated with the client's confirmation state. On error it resumes with the client's exception.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignUpResult
import com.bririza.ooler_android.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SignUpCallback(private val user: User, private val continuation: Continuation<User>) :
    Callback<SignUpResult> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(signInResult: SignUpResult) {
        user.isConfirmed = signInResult.confirmationState
        continuation.resume(user)
    }
}
