/*
 * Completes the forgot-password coroutine. Any result, including null, counts as success and
 * resumes it with true, while an error resumes it with that exception.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ForgotPasswordCallback(private val continuation: Continuation<Boolean>) :
    Callback<ForgotPasswordResult?> {
    override fun onError(e: Exception) {
        continuation.resumeWithException(e)
    }

    override fun onResult(signInResult: ForgotPasswordResult?) {
       continuation.resume(true)
    }
}
