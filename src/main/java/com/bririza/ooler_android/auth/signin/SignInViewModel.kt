/*
 * Exposes sign-in and resending of the confirmation code as LiveData streams built on an
 * AuthDelegate. Each call returns a fresh liveData that emits Loading, then Success with the
 * delegate's response or Failure with the caught exception.
 */
package com.bririza.ooler_android.auth.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.auth.api.AuthDelegate
import com.bririza.ooler_android.Result2

class SignInViewModel(private val authRepository: AuthDelegate) : ViewModel() {

    fun resendConfirmationCode(email: String) = liveData {

        // Loading sits outside the try, so only errors from the delegate call become Failure.
        emit(Result2.Loading())

        try {
            val response = authRepository.resendConfirmationCode(email)
            emit(Result2.Success(response))
        } catch (exception: Exception) {
            emit(Result2.Failure(exception))
        }
    }

    fun signIn(username:String, password:String) = liveData{

        emit(Result2.Loading())

        try {
            val response = authRepository.signIn(username, password)
            emit(Result2.Success(response))
        } catch (exception: Exception) {
            emit(Result2.Failure(exception))
        }
    }
}
