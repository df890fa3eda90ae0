package com.bririza.ooler_android

/**
 * Base class for the states an operation's result may be in.
 */
open class Result2 {
    /**
     * The operation succeeded with [data].
     */
    data class Success(val data: Any?) : Result2()

    /**
     * The operation failed. [exception] holds the cause of the failure.
     */
    data class Failure(val exception: Exception) : Result2()

    /**
     * The operation is still in progress.
     */
    class Loading : Result2()
}
