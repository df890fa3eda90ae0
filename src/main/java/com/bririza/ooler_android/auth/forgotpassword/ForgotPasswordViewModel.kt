/*
 * Wraps the two password-reset calls of an AuthDelegate as LiveData streams for the screen to
 * observe. Each call returns a new liveData block, so each request runs on its own once observed.
 * It emits Loading, then Success or Failure with the caught exception.
 */
package com.bririza.ooler_android.auth.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.auth.api.AuthDelegate
import com.bririza.ooler_android.Result2

class ForgotPasswordViewModel(private val authRepository: AuthDelegate) : ViewModel() {

    fun confirmPasswordReset(confirmationCode: String, newPassword: String): LiveData<Result2<Boolean>> {

        return liveData {

            try {
                emit(Result2.Loading())
                // The delegate's result is emitted unchanged, so it must fit the declared
                // Result2<Boolean>.
                val user = authRepository.confirmForgotPassword(confirmationCode, newPassword)
                emit(Result2.Success(user))

            } catch (exception: Exception) {
                // Errors are not rethrown, so they reach observers only as this Failure value.
                emit(Result2.Failure(exception))
            }
        }
    }

    fun requestPasswordReset(email: String): LiveData<Result2<Boolean>> {

        return liveData {

            try {
                emit(Result2.Loading())
                authRepository.forgotPassword(email)
                // The value from forgotPassword is dropped; observers only get true on success.
                emit(Result2.Success(true))

            } catch (exception: Exception) {
                emit(Result2.Failure(exception))
            }
        }
    }
}
