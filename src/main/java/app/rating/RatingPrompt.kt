package app.rating

import dialog.DialogCallback
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class RatingPrompt(
    private val preference: ScheduleWindow,
    private val appVersion: String,
    private val now: LocalDateTime
) {

    private fun getInstalledTime(): LocalDateTime? = preference.getStartTime()

    /**
     * The installed and last-prompt accessors cross the start and base names. The store pairs
     * getStartTime with setBaseTime, and getBaseTime with setStartTime, so any swap must change
     * both.
     */
    private fun setInstalledTime(time: LocalDateTime?) = preference.setBaseTime(time)

    private fun getLastPromptTime(): LocalDateTime? = preference.getBaseTime()

    private fun setLastPromptTime(time: LocalDateTime?) = preference.setStartTime(time)

    private fun getLastVersion(): String? = preference.getLabel()

    private fun setLastVersion(version: String?) = preference.setLabel(version)

    fun initialize() {
        // A first run or a new version restarts the seven-day wait and clears the last prompt;
        // the version is stored so that later starts of it keep the wait.
        if (getInstalledTime() == null || appVersion != getLastVersion()) {
            setInstalledTime(now)
            setLastPromptTime(null)
            setLastVersion(appVersion)
        }
    }

    fun getAppOpenedTime(): LocalDateTime? = preference.getEndTime()

    fun setAppOpenedTime(time: LocalDateTime?) = preference.setEndTime(time)

    private fun shouldPrompt(time: LocalDateTime): Boolean {
        val installed = getInstalledTime()
        // DAYS.between counts whole days only, so 6 days 23 hours gives 6.
        val daysInstalled = if (installed == null) 0L else ChronoUnit.DAYS.between(installed, time)
        val daysSinceLastPrompt =
            getLastPromptTime()?.let { ChronoUnit.DAYS.between(it, time) } ?: 0L
        // With no recorded open time this is 0, so nothing prompts. With no prompt yet,
        // daysSinceLastPrompt is 0, so only the seven-day branch can fire. Example: installed day
        // 0, prompted day 7, next prompt day 187.
        val secondsSinceAppOpened =
            getAppOpenedTime()?.let { ChronoUnit.SECONDS.between(it, time) } ?: 0L

        // Wait until the app has been open for at least five seconds
        return secondsSinceAppOpened >= 5 &&
                // Prompt once a week after installation if never prompted
                (daysInstalled >= 7 && getLastPromptTime() == null ||
                        // Every six months, prompt up to one time
                        daysSinceLastPrompt >= 180)
    }

    fun maybePrompt(now: LocalDateTime, showDialog: DialogCallback): Boolean {
        return when (shouldPrompt(now)) {
            true -> {
                showDialog.show()
                setLastPromptTime(now)
                // Storing the version stops initialize from resetting the schedule on the next
                // launch of this version.
                setLastVersion(appVersion)
                true
            }
            false -> {
                false
            }
        }
    }

    companion object
}
