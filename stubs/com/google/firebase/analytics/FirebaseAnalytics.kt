// Stand-in for com.google.firebase:firebase-analytics (not served): FirebaseAnalytics with only the
// members the app calls. Nothing is sent anywhere; the events and the user id are kept in memory
// where a run or a test can read them.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** One logged event: its name and parameters. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    /** Every event logged so far, oldest first. */
    val events: MutableList<LoggedEvent> = ArrayList()

    /** The last user id set (null until one is). */
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        events.add(LoggedEvent(name, params))
    }

    fun setUserId(id: String?) {
        userId = id
    }

    /** Logs a screen_view event with the screen's name and class. */
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        val params = Bundle()
        params.putString(Param.SCREEN_NAME, screenName)
        params.putString(Param.SCREEN_CLASS, screenClassOverride ?: activity.javaClass.simpleName)
        logEvent(Event.SCREEN_VIEW, params)
    }

    object Event {
        const val APP_OPEN = "app_open"
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
