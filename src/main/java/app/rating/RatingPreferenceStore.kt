/*
 * Keeps the rating prompt's timestamps and version label in a private SharedPreferences file named
 * after the package. Times are written as strings and parsed back when read. Each write uses
 * apply().
 */
package app.rating

import android.content.Context
import android.content.SharedPreferences
import org.threeten.bp.LocalDateTime

class RatingPreferenceStore(
    context: Context,
) : ScheduleWindow {

    private val preferences = context.getSharedPreferences(context.packageName + ".preferences",
        Context.MODE_PRIVATE)

    override fun getStartTime(): LocalDateTime? =
        try {
            // A missing key passes null to parse, which throws; that and any unparsable value are
            // caught, so the getter returns null.
            LocalDateTime.parse(preferences.getString(TIME_INSTALLED, null))
        } catch (e: Exception) {
            null
        }

    override fun setStartTime(time: LocalDateTime?) {
        with(preferences.edit()) {
            // Writes the key that getBaseTime reads; a null time is stored as the text "null",
            // which later fails to parse and reads back as null.
            putString(LAST_USER_PROMPT, time.toString())
            apply()
        }
    }

    override fun setEndTime(time: LocalDateTime?) {
        with(preferences.edit()) {
            putString(TIME_APP_OPENED, time.toString())
            apply()
        }
    }

    override fun getEndTime(): LocalDateTime? =
        try {
            LocalDateTime.parse(preferences.getString(TIME_APP_OPENED, null))
        } catch (e: Exception) {
            null
        }

    override fun getBaseTime(): LocalDateTime? =
        try {
            LocalDateTime.parse(preferences.getString(LAST_USER_PROMPT, null))
        } catch (e: Exception) {
            null
        }

    override fun setBaseTime(time: LocalDateTime?) {
        with(preferences.edit()) {
            // Writes the key that getStartTime reads, so those two methods form one pair.
            putString(TIME_INSTALLED, time.toString())
            apply()
        }
    }

    override fun getLabel(): String? {
        return preferences.getString(LAST_VERSION, null)
    }

    override fun setLabel(label: String?) {
        with(preferences.edit()) {
            // A null label is stored as the text "null", and getLabel returns that text as is.
            putString(LAST_VERSION, label.toString())
            apply()
        }
    }

    companion object {
        private const val LAST_USER_PROMPT = "lastUserPrompt"
        private const val TIME_INSTALLED = "timeInstalled"
        private const val LAST_VERSION = "lastVersion"
        private const val TIME_APP_OPENED = "timeAppOpened"
    }
}
