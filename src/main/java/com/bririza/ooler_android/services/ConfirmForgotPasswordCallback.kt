/*
 * Resumes the confirm-forgot-password coroutine with true once the client reports a result,
 * whatever that result holds. On error it resumes with the client's exception, which is thrown
 * where the caller suspended.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConfirmForgotPasswordCallback(private val continuation: Continuation<Boolean>) :
    Callback<ForgotPasswordResult?> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(signInResult: ForgotPasswordResult?) {
        continuation.resume(true)
    }
}
