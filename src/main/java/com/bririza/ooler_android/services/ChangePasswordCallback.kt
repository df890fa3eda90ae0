/*
 * Bridges the client's change-password callback to a coroutine. Success resumes it with true, and
 * any error is thrown at the suspended caller.
 */
package com.bririza.ooler_android.services

import com.amazonaws.mobile.client.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ChangePasswordCallback(private val continuation: Continuation<Boolean>) :
    Callback<Void?> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(signInResult: Void?) {
        continuation.resume(true)
    }
}
