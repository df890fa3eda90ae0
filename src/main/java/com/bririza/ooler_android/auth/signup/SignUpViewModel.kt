/*
 * Runs sign-up from one form object: registerUser sends formState to the auth delegate, and
 * resendValidation asks the delegate to resend a confirmation code to formState's email. Each
 * action publishes Loading, then Success or Failure, to its own LiveData.
 */
package com.bririza.ooler_android.auth.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.api.AuthDelegate
import com.bririza.ooler_android.Result2 as Result
import com.bririza.ooler_android.User
import kotlinx.coroutines.launch
import timber.log.Timber

class SignUpViewModel(
    private val authRepository: AuthDelegate
) : ViewModel() {
    /**
     * Both actions read this at call time, so they use whatever values it holds when they are
     * invoked.
     */
    val formState = User()

    val resendState = MutableLiveData<Result<User>>()
    val registerState = MutableLiveData<Result<User>>()

    fun registerUser() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            registerState.value = Result.Loading()
            try {
                val userDetails = authRepository.signUp(formState)
                registerState.value = Result.Success(userDetails)
            } catch (e: Exception) {
                Timber.e(e)
                registerState.value = Result.Failure(e)
            }
        }
    }

    fun resendValidation() {
        viewModelScope.launch {
            resendState.value = Result.Loading()
            try {
                val email = formState.email
                // A null email skips the delegate call and fails with formState's text in the
                // message.
                if (email == null) {
                    resendState.setValue(
                        Result.Failure(
                            Exception("No email found on record for user: $formState")
                        )
                    )
                } else {
                    authRepository.resendConfirmationCode(email)
                    // Success carries the form object; any value the delegate returns is ignored.
                    resendState.value = Result.Success(formState)
                }


            } catch (e: Exception) {
                Timber.e(e)
                resendState.value = Result.Failure(e)
            }
        }
    }

}
