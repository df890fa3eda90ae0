package com.bririza.ooler_android

import android.content.Context

/**
 * This class is responsible for persisting all the key value pairs related to controlling the device.
 */
class ControlAppPreference private constructor(private val context: Context) {
    /**
     * Same file as AppSharePreference, so "isCelsius" must not collide with its keys.
     */
    private val preferences = context.getSharedPreferences(
        context.packageName + ".preferences",
        Context.MODE_PRIVATE
    )
    private val editor = preferences.edit()

    init {
        editor.apply()
    }

    fun isCelsius(): Boolean = preferences.getBoolean("isCelsius", false)

    fun setCelsius(isCelsius: Boolean) {
        editor.putBoolean("isCelsius", isCelsius).apply()
    }

    companion object {
        private var instance: ControlAppPreference? = null

        /**
         * Synchronized lazy singleton on the application context; a call from another Application
         * makes a new one.
         */
        @JvmStatic
        @Synchronized
        fun from(context: Context): ControlAppPreference {
            // A new Application (each Robolectric test has one) gets its own instance.
            if (instance == null || instance!!.context !== context.applicationContext) {
                instance = ControlAppPreference(context.applicationContext)
            }
            return instance as ControlAppPreference
        }

        @JvmStatic
        fun getOrCreate(context: Context): ControlAppPreference = from(context)
    }
}
