package errors

import com.amazonaws.AmazonServiceException
import com.apollographql.apollo.exception.ApolloException

/**
 * Turns a failure into text: [toMessage] for logs, [map] for what the user reads.
 */
object ErrorMapper {
    private const val GENERIC = "Something went wrong. Please try again."
    private const val NETWORK = "A network problem occurred. Please check your connection and try again."

    fun toMessage(e: Exception): String = "${e.javaClass.simpleName}: ${e.message}"

    fun map(e: Exception): String = when (e) {
        is AmazonServiceException -> e.errorMessage ?: GENERIC
        is ApolloException -> NETWORK
        else -> e.message ?: GENERIC
    }
}
