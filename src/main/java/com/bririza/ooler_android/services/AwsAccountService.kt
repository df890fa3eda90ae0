/*
 * Deletes a user account through an AppSync GraphQL mutation and reports progress as LiveData.
 * resolveViewModel emits Loading, then calls the suspending delete, which enqueues the mutation
 * and waits until the callback resumes it. A normal return becomes Success(true), and any thrown
 * exception becomes Failure. The callback logs the outcome and resumes the coroutine either with
 * true or with an exception.
 */
package com.bririza.ooler_android.services

import androidx.lifecycle.liveData
import app.api.model.UsernameRequest
import com.amazonaws.amplify.generated.graphql.DeleteUserMutation
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.ViewModelResolver
import com.bririza.ooler_android.utils.AppLogger
import errors.ErrorMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AwsAccountService(
    private val awsAppSyncClient: AWSAppSyncClient,
) : ViewModelResolver {
    override fun resolveViewModel(username: String) =
        liveData {
            // Loading is emitted before the request is sent, so observers can show progress while
            // the mutation runs.
            emit(Result2.Loading())
            try {
                val deleteSuccess = deleteUserSuspend(username)
                emit(Result2.Success(deleteSuccess))
            } catch (e: Exception) {
                emit(Result2.Failure(e))
            }
        }

    /**
     * The callback must resume the continuation once and only once. suspendCoroutine throws if it
     * is resumed a second time, and the coroutine stays suspended if it is never resumed.
     */
    private suspend fun deleteUserSuspend(username: String): Boolean =
        suspendCoroutine { continuation ->
            val input =
                UsernameRequest
                    .builder()
                    .setUsername(username)
                    .build()
            val deleteMutation =
                DeleteUserMutation
                    .builder()
                    .input(input)
                    .build()

            awsAppSyncClient
                .mutate(deleteMutation)
                .enqueue(DeleteUserCallback(continuation, username))
        }

    private class DeleteUserCallback(
        private val continuation: Continuation<Boolean>,
        private val username: String,
    ) : GraphQLCall.Callback<DeleteUserMutation.Data>() {
        override fun onResponse(response: Response<DeleteUserMutation.Data>) {
            // Any GraphQL error in the response counts as a failure. Only the first is reported.
            if (response.hasErrors()) {
                val error = response.errors()[0]
                continuation.resumeWithException(Exception(error.message()))
            } else {
                AppLogger.logEvent(
                    "SCHEDULE_STATUS",
                    "User '$username' successfully deleted",
                )

                // The value here is always true, because a failed deletion arrives as an exception
                // instead.
                continuation.resume(true)
            }
        }

        /**
         * This runs when the call itself fails, as opposed to a response that carries GraphQL
         * errors, which goes to onResponse.
         */
        override fun onFailure(e: ApolloException) {
            AppLogger.logEvent(
                "SCHEDULE_STATUS",
                "Failure deleting user '$username - ${ErrorMapper.toMessage(e)}",
            )
            continuation.resumeWithException(e)
        }
    }
}
