/*
 * Forwards each Timber log call to Firebase Crashlytics: every call stores its priority, tag and
 * message as custom keys, and warnings or errors are also recorded as non-fatal exceptions.
 */
package com.bririza.ooler_android.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The same three keys are overwritten on every call, so a report carries only the most
        // recent log's values.
        FirebaseCrashlytics.getInstance().setCustomKey("priority", priority)
        FirebaseCrashlytics.getInstance().setCustomKey("tag", tag ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("message", message)

        // Record exception only if it's a warning or error log
        if (priority == Log.WARN || priority == Log.ERROR) {
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t)
            } else {
                // With no throwable, an Exception built from the message is recorded so the
                // warning or error still shows up.
                FirebaseCrashlytics.getInstance().recordException(Exception(message))
            }
        }
    }

    companion object
}
