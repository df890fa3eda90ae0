package com.bririza.ooler_android

/**
 * Base class for the states an operation's result may be in.
 */
open class Result2<out T> {
    /**
     * The operation succeeded with [data].
     */
    data class Success<out T>(val data: T) : Result2<T>()

    /**
     * The operation failed. [exception] holds the cause of the failure.
     */
    data class Failure(val exception: Exception) : Result2<Nothing>()

    /**
     * The operation is still in progress.
     */
    class Loading : Result2<Nothing>()
}
