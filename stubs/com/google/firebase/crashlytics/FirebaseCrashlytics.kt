// Stand-in for com.google.firebase:firebase-crashlytics (not served): FirebaseCrashlytics with only
// the members the app calls. Nothing is sent anywhere; keys and exceptions are kept in memory where
// a run or a test can read them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** The custom keys set so far, last value per key. */
    val customKeys: MutableMap<String, Any> = LinkedHashMap()

    /** Every exception recorded, oldest first. */
    val recordedExceptions: MutableList<Throwable> = ArrayList()

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    /** The last user id set (null until one is). */
    var userId: String? = null
        private set

    fun setUserId(id: String) {
        userId = id
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
