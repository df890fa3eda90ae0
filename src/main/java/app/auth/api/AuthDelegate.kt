/*
 * Forwards each authentication call unchanged to the injected OolerApi and returns whatever that
 * call returns. Nullable arguments pass straight through, so any checking of empty or null input
 * is left to the service.
 */
package app.auth.api

import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.User

class AuthDelegate(
    private val authService: OolerApi
) {

    suspend fun changePassword(currentPassword: String?, newPassword: String?) =
        authService.changePassword(currentPassword, newPassword)

    suspend fun confirmForgotPassword(code: String?, password: String?) =
        authService.confirmForgotPassword(code, password)

    suspend fun signIn(email: String?, password: String?) =
        authService.signIn(email, password)

    suspend fun signUp(user: User?) =
        authService.signUp(user)

    suspend fun forgotPassword(email: String?) =
        authService.forgotPassword(email)

    /**
     * The name differs from the service call: this delegates to resendSignUp with the given
     * username.
     */
    suspend fun resendConfirmationCode(username: String?) =
        authService.resendSignUp(username)

}
