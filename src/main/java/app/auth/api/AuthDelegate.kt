package app.auth.api

import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.User

/**
 * Each call forwards its arguments unchanged, nulls included, to authService and returns its
 * result; call from a coroutine.
 */
class AuthDelegate(
    private val authService: OolerApi
) {

    suspend fun login(email: String?, password: String?) =
        authService.login(email, password)

    suspend fun createAccount(email: String?, password: String?) =
        authService.createSchedule(email, password)

    suspend fun resetPassword(email: String?, password: String?) =
        authService.updateSchedule(email, password)

    suspend fun logout(user: User?) =
        authService.saveSchedule(user)

    suspend fun fetchProfile(id: String?) =
        authService.fetchSchedule(id)

    suspend fun deleteAccount(id: String?) =
        authService.deleteSchedule(id)

}
