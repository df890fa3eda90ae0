/*
 * Keeps app settings, auth tokens, per-device schedule hashes and the selected device in one
 * private SharedPreferences file, and serves as the DeviceStateStore backed by that same file.
 * Callers get an instance from the companion's from, which builds it on the application context
 * and replaces it when the application context changes. Every write goes through one shared
 * editor; most writes use apply, which is asynchronous, while reset, setState, toggle and
 * setScheduleConversionComplete use commit, which is synchronous. Bedtime settings, the selected
 * device and the schedule hash map are stored as Gson JSON strings.
 */
package com.bririza.ooler_android

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bririza.devices.ooler.Schedule
import timber.log.Timber
import java.util.HashMap

/**
 * This class is responsible for persisting all the key value pairs related to the application. It also stores
 * device state so that it can be kept in sync.
 */
class AppSharePreference private constructor(private val context: Context) : DeviceStateStore {
    /**
     * The file is named after the package, and ControlAppPreference opens the same name, so both
     * classes read and write one store.
     */
    private val preferences = context.getSharedPreferences(
        context.packageName + ".preferences",
        Context.MODE_PRIVATE
    )
    /**
     * Every setter reuses this one editor, so any put not yet applied is written by whichever
     * apply or commit runs next.
     */
    private val editor = preferences.edit()

    /**
     * Returns null when the key is absent or when parsing throws, so a corrupt entry reads the
     * same as no hashes.
     */
    private fun getScheduleHashes(): HashMap<String?, String?>? {
        return try {
            val json = preferences.getString("scheduleHashes", null)
            val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    init {
        editor.apply()
    }

    var isSchedulingChangesFlowSeen: Boolean
        get() = preferences.getBoolean("schedulingChangesFlowSeen", false)
        set(enabled) {
            editor.putBoolean("schedulingChangesFlowSeen", enabled).apply()
        }

    fun markOnboardingSeen() {
        editor.putBoolean(context.getString(R.string.onboarding_seen), true).apply()
    }

    /**
     * The screen name is appended to a shared prefix, giving each screen its own flag;
     * isScreenTipShown reads it with a default of true.
     */
    fun setScreenTipShown(screenName: String, shown: Boolean) {
        editor.putBoolean(
            context.getString(R.string.screen_tip_key) + screenName,
            shown
        ).apply()
    }


    /**
     * Reads null when nothing is stored; setting null writes Gson's "null" JSON, which also reads
     * back as null.
     */
    var bedtimeSettings: BedtimeSettings?
        get() = Gson().fromJson(
            preferences.getString(context.getString(R.string.bedtime_settings), null),
            BedtimeSettings::class.java
        )
        set(settings) {
            editor.putString(
                context.getString(R.string.bedtime_settings),
                Gson().toJson(settings)
            ).apply()
        }

    /**
     * Uses commit, so the flag is on disk before this returns; it reads as true until it is first
     * written.
     */
    fun setScheduleConversionComplete(isComplete: Boolean) {
        editor.putBoolean("scheduleConversionComplete", isComplete)
        editor.commit()
    }

    fun setAccessToken(accessToken: String?) {
        editor.putString(context.getString(R.string.access_token), accessToken).apply()
    }

    fun setRefreshToken(refreshToken: String?) {
        editor.putString(
            context.getString(R.string.refresh_token),
            refreshToken
        ).apply()
    }

    /**
     * Deserializes the JSON written by setState, and returns null when no device was ever stored
     * or it was removed by reset.
     */
    override fun getState(): DeviceDetails? {
        return if (preferences.contains("selectedDevice")) {
            Gson().fromJson(
                preferences.getString("selectedDevice", null),
                DeviceDetails::class.java
            )
        } else {
            null
        }
    }

    /**
     * Removes only the selected device; paired and firmwareVersion are cleared by resetDefaults.
     */
    override fun reset() {
        editor.remove("selectedDevice")
        editor.commit()
    }

    /**
     * Returns the success result of commit; isAttemptingConnection reads true until this is first
     * called.
     */
    override fun toggle(attemptConnection: Boolean): Boolean {
        return editor.putBoolean(
            "attemptConnection",
            attemptConnection
        ).commit()
    }

    override fun setState(details: DeviceDetails) {
        val gson = Gson()
        val json = gson.toJson(details)
        editor.putString("selectedDevice", json)
        editor.commit()
    }

    /**
     * Writes paired as false and a fixed firmware string, then clears the selected device with a
     * synchronous commit.
     */
    fun resetDefaults() {
        paired = false
        firmwareVersion = "7.03"
        reset()
    }


    /**
     * Stores an empty refresh token rather than removing it, so getRefreshToken returns ""
     * afterwards, the same as when it is unset.
     */
    fun clearSession() {
        setRefreshToken("")
        bedtimeSettings = null
    }


    fun isAttemptingConnection() = preferences.getBoolean("attemptConnection", true)

    fun getEmail(): String? {
        return preferences.getString(context.getString(R.string.email), "")
    }

    fun getPassword(): String? {
        return preferences.getString(context.getString(R.string.password), "")
    }


    /**
     * Returns "" when unset, and logs the value and the calling thread on every read and write.
     */
    var firmwareVersion: String?
        get() = preferences.getString(context.getString(R.string.firmware_version), "").also {
            Timber.d("Getting FirmwareVersion: %s - Thread: %s", it, Thread.currentThread().name)
        }
        set(version) {
            Timber.d("Setting FirmwareVersion: %s - Thread: %s", version, Thread.currentThread().name)
            editor.putString(context.getString(R.string.firmware_version), version).apply()
        }

    var paired: Boolean
        /**
         * Keeps the Java getter name as isPaired().
         */
        @JvmName("isPaired")
        get() = preferences.getBoolean(context.getString(R.string.paired), false)
        set(paired) {
            editor.putBoolean(context.getString(R.string.paired), paired).apply()
        }



    /**
     * Parses the stored decimal string back to the Int that updateScheduleHash saved (for example
     * "-42" gives -42), and returns 0 when there is no map or no entry for the device.
     */
    fun getScheduleHash(deviceId: String?): Int {
        return getScheduleHashes()?.get(deviceId)?.toInt() ?: 0
    }

    val accessToken get() = preferences.getString(context.getString(R.string.access_token), "")
    fun getRefreshToken(): String? {
        return preferences.getString(context.getString(R.string.refresh_token), "")
    }


    fun isScreenTipShown(screenName: String) =
        preferences.getBoolean(context.getString(R.string.screen_tip_key) + screenName, true)

    fun isOnboardingSeen(): Boolean {
        return preferences.getBoolean(context.getString(R.string.onboarding_seen), false)
    }

    fun isScheduleConversionComplete() =
        preferences.getBoolean("scheduleConversionComplete", true)

    /**
     * Reads the whole map, replaces this device's entry, and writes the map back; the value is the
     * list's hashCode as a decimal string.
     */
    fun updateScheduleHash(deviceId: String?, schedules: List<Schedule>) {
        val scheduleMap = getScheduleHashes() ?: hashMapOf()

        scheduleMap[deviceId] = schedules.hashCode().toString()
        editor.putString("scheduleHashes", Gson().toJson(scheduleMap)).apply()
    }

    /**
     * Created lazily under a lock, on the application context; a call from another Application
     * makes a new one.
     */
    companion object provider {
        /**
         * The cached instance; it is only read and replaced inside the synchronized from.
         */
        private var instance: AppSharePreference? = null

        @JvmStatic
        @Synchronized
        fun from(context: Context): AppSharePreference {
            // A new Application (each Robolectric test has one) gets its own instance.
            if (instance == null || instance!!.context !== context.applicationContext) {
                // Only the application context is kept, so an Activity passed in is not held by
                // the singleton.
                instance = AppSharePreference(context.applicationContext)
            }
            return instance as AppSharePreference
        }

        /**
         * Aliases that delegate to from, exposed as static methods to Java callers.
         */
        @JvmStatic
        fun getOrCreate(context: Context): AppSharePreference = from(context)

        @JvmStatic
        fun getInstance(context: Context): AppSharePreference = from(context)
    }
}
