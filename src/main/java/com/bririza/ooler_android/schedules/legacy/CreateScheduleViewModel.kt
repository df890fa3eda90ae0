/*
 * Holds the schedule being edited and its list of temperature setpoints as two LiveData values,
 * and keeps them in step. Schedule edits such as name, days, temperature and warm wake go through
 * publishSchedule, which republishes the schedule and rebuilds the setpoints from it, creating a
 * start and end point from bedtime and wake time when the schedule has none. Setpoint edits find
 * points by id, time or equality, re-sort by time text and publish the result.
 * saveSetPointsToSchedule copies that list back into the schedule and republishes it. Most calls
 * return early or throw until a schedule has been published.
 */
package com.bririza.ooler_android.schedules.legacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.formatDate
import com.bririza.ooler_android.schedules.ScheduleConflicts
import com.bririza.ooler_android.schedules.event.Event

import java.util.Locale
import java.util.UUID

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

class CreateScheduleViewModel : ViewModel() {

    /**
     * Checks run in a fixed order, so the first failure wins: an empty name is reported before
     * missing days, and conflicts are checked only once both name and days are present. UNKNOWN
     * means no schedule has been published yet.
     */
    fun getValidationState(): ScheduleValidationState {
        val localSchedule = scheduleLiveData.value ?: return ScheduleValidationState.UNKNOWN

        val existingDaysCodes = localSchedule.dayIndexes
        val name = localSchedule.name
        return when {
            name.isEmpty() -> ScheduleValidationState.MISSING_NAME
            existingDaysCodes == null || existingDaysCodes.isEmpty() -> ScheduleValidationState.MISSING_DAY
            !ScheduleConflicts.noConflicts(localSchedule, otherSchedules) -> ScheduleValidationState.CONFLICT
            else -> ScheduleValidationState.VALID
        }
    }

    enum class ScheduleValidationState {
        CONFLICT,
        MISSING_DAY,
        MISSING_NAME,
        VALID,
        UNKNOWN
    }

    /**
     * Only read here, as the set of schedules passed to the conflict check in getValidationState.
     */
    private var otherSchedules = ArrayList<ScheduleModel>()

    /**
     * The schedule under edit; the setters below do nothing while it is null.
     */
    var scheduleLiveData = MutableLiveData<ScheduleModel?>()
    /**
     * publishSchedule seeds this with a bedtime point followed by a wake point; the code below
     * treats the first and last entries as those bounds.
     */
    var setPointsLiveData = MutableLiveData<List<AdvanceScheduleModel>>()

    enum class SetPointValidation {
        ADDED,
        NOT_IN_RANGE,
        ALREADY_EXISTS,
        UNKNOWN
    }


    private fun compareSetPointTimes(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
        // Orders by the text of dateTime.time, ignoring case, so the order is lexical rather than
        // numeric; the other compareSetPointTimes functions below use the same rule.
        return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }

    private fun compareSetPointTimesOnInsert(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
            return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }
    private fun compareSetPointTimesOnFilter(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
            return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }
    private fun compareSetPointTimesOnRemove(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
            return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }
    private fun compareSetPointTimesOnSchedule(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
            return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }

    private fun compareSetPointTimesOnUpdate(
        a: AdvanceScheduleModel,
        b: AdvanceScheduleModel
    ): Int {
            return a.dateTime.time.toString().compareTo(b.dateTime.time.toString(), ignoreCase = true)
    }

    /**
     * The prefix date of [point]: the next day when its hour is before the [first] point's.
     * Two-digit hour strings compare correctly as text. For example, a first point at "22" and a
     * point at "02" gives "22" > "02", so the point gets the later prefix date.
     */
    private fun prefixDateAfter(first: AdvanceScheduleModel, point: AdvanceScheduleModel): String {
        // Both clocks are reduced from "h:mm a" to the two-digit hour "HH", so minutes play no
        // part: a point in the same hour as the first point keeps the earlier date.
        val firstHour = formatDate(first.advanceScheduleTime.formatClock(), "h:mm a", "HH")
        val hour = formatDate(point.advanceScheduleTime.formatClock(), "h:mm a", "HH")
        return if (firstHour > hour) "03-01-2000" else "02-01-2000"
    }

    fun addSetPoint(advanceScheduleModel: AdvanceScheduleModel): SetPointValidation {
        // The list is a new copy, but its elements are the published objects, so the existing-id
        // branch below changes them in place. At least one setpoint must exist, since setPoints[0]
        // is read next.
        val setPoints = this.setPointsLiveData.value?.toMutableList() ?: mutableListOf()
        //adding prefix date value according to bed time and wake time selected in schedular

        advanceScheduleModel.prefixDate = prefixDateAfter(setPoints[0], advanceScheduleModel)

        // The range check is skipped for the first and last points, so bedtime and wake time can
        // move freely.
        if (advanceScheduleModel.advanceScheduleAwsId != setPoints[0].advanceScheduleAwsId &&
            advanceScheduleModel.advanceScheduleAwsId != setPoints.last().advanceScheduleAwsId) {

            // Inner setpoints must lie between the first and the last setpoint
            val minCalendar = setPoints[0].calendar
            val maxCalendar = setPoints.last().calendar
            Timber.d("Comparing times: target: ${advanceScheduleModel.calendar.time}, min: ${minCalendar.time}, max: ${maxCalendar.time}")

            // Bounds are strict: a point at exactly the first or last point's calendar time is
            // NOT_IN_RANGE.
            if (advanceScheduleModel.calendar.before(maxCalendar) == false || advanceScheduleModel.calendar.after(minCalendar) == false) {
                return SetPointValidation.NOT_IN_RANGE
            }

        }

        // Points match by advanceScheduleAwsId alone, not by time.
        var alreadyExists = false
        for (itr in setPoints) {
            if (itr.advanceScheduleAwsId == advanceScheduleModel.advanceScheduleAwsId) {
                alreadyExists = true
                break
            }
        }

        // For an existing id the time and prefix date are copied, and the argument's temperature
        // is dropped.
        if (alreadyExists) {
            for (itr in setPoints) {
                if (itr.advanceScheduleAwsId == advanceScheduleModel.advanceScheduleAwsId) {
                    itr.advanceScheduleTime = advanceScheduleModel.advanceScheduleTime
                    itr.prefixDate = advanceScheduleModel.prefixDate
                    break
                }
            }
            setPoints.sortWith(Comparator { a, b -> compareSetPointTimes(a, b) })
            setPointsLiveData.value = setPoints
            return SetPointValidation.ADDED
        }

        // A new id is appended and the list re-sorted, so it takes its place by time text.
        setPoints.add(advanceScheduleModel)
        setPoints.sortWith(Comparator { a, b -> compareSetPointTimesOnInsert(a, b) })
        Timber.tag("OolerApp").d("\n Set points after adding new point: ${advanceScheduleModel.advanceScheduleTime}")
        for(item in setPoints){
            Timber.tag("OolerApp").d(" ${item.advanceScheduleTime}")
        }
        setPointsLiveData.value = setPoints
        return SetPointValidation.ADDED
    }

    fun createCustomEvent(): Event.Custom {
        val id = UUID.randomUUID().toString()

        // LocalDateTime.MIN is only a base for clock arithmetic; its date is discarded because
        // only hour, minute and AM/PM are read back.
        val anchorTime = LocalDateTime.MIN
        val targetSchedule = this.scheduleLiveData.value
            ?: throw Exception("Cannot create event for non-existent schedule")

        // With more than two setpoints the base is the point before last, the latest inner point.
        // With two or fewer, or no list, it is null and bedtime is used instead.
        var lastSetPointTime = targetSchedule.advanceScheduleList?.let {
            if (it.size <= 2) null else it
        }?.let {
            it[it.lastIndex - 1].advanceScheduleTime
        }

        // The new event lands 30 minutes after the second-to-last setpoint, or after bedtime
        val newSetPointTime: Time = lastSetPointTime?.let {
            // For example, a point at 11:45 PM gives 23:45 plus 30 minutes, which wraps to 00:15,
            // so copy receives hour 0, minute 15 and "AM".
            val newEventTime = anchorTime.withHour(it.toHour24())
                .withMinute(it.minuteValue)
                .plusMinutes(30)
            it.copy(
                newEventTime.hour,
                newEventTime.minute,
                newEventTime.format(DateTimeFormatter.ofPattern("a", Locale.US))
            )
        } ?: run {
            val newEventTime = anchorTime.withHour(targetSchedule.bedTimeSetting.toHour24())
                .withMinute(targetSchedule.bedTimeSetting.minuteValue)
                .plusMinutes(30)
            targetSchedule.bedTimeSetting.copy(
                newEventTime.hour,
                newEventTime.minute,
                newEventTime.format(DateTimeFormatter.ofPattern("a", Locale.US))
            )
        }

        // Takes the temperature from the same point before last. 68 is used when there are two or
        // fewer points or that point's temperature is null.
        val newTemp = targetSchedule.advanceScheduleList?.let {
            if (it.size <= 2) null else it
        }?.let {
            it[it.lastIndex - 1].temperature
        } ?: 68
        return Event.Custom(id, newSetPointTime, Fahrenheit(newTemp))
    }

    fun saveSetPointsToSchedule() {
        val lastSchedule = scheduleLiveData.value ?: return
        // When no setpoints are published, the schedule keeps its own list. publishSchedule then
        // rebuilds the setpoints from the schedule.
        setPointsLiveData.value?.let { lastSchedule.advanceSchedule = ArrayList(it) }
        publishSchedule(lastSchedule)
    }

    fun removeEventSetPoints(event: Event.Custom) {
        val setPoints = this.setPointsLiveData.value
        // Removes every setpoint whose time equals the event's time; matching is by time, not id,
        // so all points at that time go.
        setPoints?.filter { it.advanceScheduleTime != event.time }
            ?.let { ArrayList<AdvanceScheduleModel>(it) }
            ?.apply { sortWith(Comparator { a, b -> compareSetPointTimesOnFilter(a, b) }) }
            ?.apply {
            setPointsLiveData.setValue(this)
        }
    }

    fun removeSetPointsInRange(range: IntRange) {
        var setPoints = this.setPointsLiveData.value
        // Lists of two or fewer points, or none, return without change, because only inner points
        // may be removed.
        if ((setPoints?.size ?: 0) <= 2) setPoints = null
        // Range indexes count from the first inner point. For [bed, p1, p2, p3, wake], range 0..1
        // removes p1 and p2. The view stays on the list read here while each removeSetPoint
        // publishes a new copy, so the indexes stay valid.
        val innerPoints = setPoints?.subList(1, setPoints.lastIndex) ?: return
        range.iterator().forEach {
            Timber.tag("OolerApp").d("Removing setpoint: ${innerPoints[it].advanceScheduleTime}")
            removeSetPoint(innerPoints[it])
        }
    }

    fun removeSetPoint(advanceScheduleModel: AdvanceScheduleModel) {
        val setPoints = this.setPointsLiveData.value?.toMutableList() ?: return
        // Removes only the first element equal to the argument.
        setPoints.remove(advanceScheduleModel)
        setPoints.sortWith(Comparator { a, b -> compareSetPointTimesOnRemove(a, b) })
        setPointsLiveData.setValue(setPoints)
    }


    fun setBedtime(bedtime: Event.Bedtime) {
        val lastSchedule = scheduleLiveData.value ?: return

        lastSchedule.bedTime = bedtime.time

        // The setpoint is updated before saving, so the saved list carries the new bedtime.
        updateSetPoint(bedtime)
        saveSetPointsToSchedule()
    }

    fun setAdvanced(on: Boolean) {
        val lastSchedule = scheduleLiveData.value ?: return
        // setWakeTimeTemperature saves and republishes on its own, and the schedule is then
        // published once more.
        lastSchedule.isWarmAwake = on
        setWakeTimeTemperature(on)
        publishSchedule(lastSchedule)
    }

    fun setName(name: String) {
        val lastSchedule = scheduleLiveData.value ?: return

        lastSchedule.name = name
        publishSchedule(lastSchedule)
    }

    fun setDays(days: List<Int>) {
        val lastSchedule = scheduleLiveData.value ?: return

        lastSchedule.setDaysFromList(days)
        publishSchedule(lastSchedule)
    }

    fun publishSchedule(schedule: ScheduleModel) {
        // The schedule is published before the setpoints are rebuilt, so its observers fire first.
        scheduleLiveData.value = schedule
        val setPoints = schedule.advanceScheduleList
        // Sorts the schedule's own list in place; in the non-empty case the same list object
        // becomes the published setpoints.
        setPoints?.sortWith(Comparator { a, b -> compareSetPointTimesOnSchedule(a, b) })
        // For bedtime 10 PM and wake 6 AM, "22" > "06", so the end point gets "03-01-2000". Both
        // points take targetTemperature.
        if (setPoints == null || setPoints.isEmpty()) {
            val start = AdvanceScheduleModel().apply {
                advanceScheduleTime = schedule.bedTimeSetting
                prefixDate = "02-01-2000"
                temperature = schedule.targetTemperature
            }
            val end = AdvanceScheduleModel().apply {
                temperature = schedule.targetTemperature
                advanceScheduleTime = schedule.wakeTimeSetting
            }

            Timber.tag("OolerApp")
                .d("Setting non-advanced schedule with set points \n Start: %s, Temp = %d \n End: %s, Temp = %d \n",
                    start.advanceScheduleTime, start.temperature, end.advanceScheduleTime, end.temperature)

            end.prefixDate = prefixDateAfter(start, end)

            Timber.tag("OolerApp")
                .d("Creating schedule with set points \n Start: %s, Prefix = %s \n End: %s, Prefix = %s \n",
                    start.advanceScheduleTime, start.prefixDate, end.advanceScheduleTime, end.prefixDate)

            this.setPointsLiveData.setValue(listOf( start, end ))
        } else {
            // A single setpoint throws IllegalArgumentException; two or more are published as they
            // are.
            if (setPoints.size == 1) {
                throw IllegalArgumentException("Malformed schedule. Non-empty advanced schedule should contain at least two setpoints.")
            }
            Timber.tag("OolerApp")
                .d("Setting advanced schedule with set points \n Start: %s, Temp = %d \n End: %s, Temp = %d \n",
                    setPoints.first().advanceScheduleTime, setPoints.first().temperature,
                    setPoints.last().advanceScheduleTime, setPoints.last().temperature)
            this.setPointsLiveData.setValue(setPoints)
        }
    }

    fun setTemperature(targetTemperatureInt: Int) {
        val lastSchedule = scheduleLiveData.value ?: return

        lastSchedule.temperature = targetTemperatureInt

        publishSchedule(lastSchedule)
    }

    fun setWakeTime(wakeTime: Event.Waketime) {
        val lastSchedule = scheduleLiveData.value ?: return

        lastSchedule.wakeTime = wakeTime.time

        updateSetPoint(wakeTime)

        saveSetPointsToSchedule()
    }

    fun updateSetPoint(event: Event) {
        // Throws when no setpoints have ever been published.
        val setPoints = this.setPointsLiveData.value ?: throw Exception("Advanced schedule does not exist")

        var targetIndex = -1

        for (i in setPoints.indices) {
            // The event is matched by id. A missing id is only logged, and nothing changes.
            if (setPoints[i].advanceScheduleAwsId == event.eventId) {
                targetIndex = i
                break
            }
        }
        if (targetIndex == -1) {
            Timber.tag("OolerApp").d("Could not find setpoint for event: $event")
            return
        }
        setPoints[targetIndex].advanceScheduleTime = event.time
        // The date is relative to the current first point. If the updated point is the first, it
        // compares with itself and gets "02-01-2000".
        setPoints[targetIndex].prefixDate = prefixDateAfter(setPoints[0], setPoints[targetIndex])
        // The temperature is replaced even when the event has none, which leaves it null.
        setPoints[targetIndex].temperature = event.temperature?.degrees
        // The points were changed in place above, but the sorted result goes out as a new list.
        val sortedSetPoints = ArrayList(setPoints)
        sortedSetPoints.sortWith(Comparator { a, b -> compareSetPointTimesOnUpdate(a, b) })

        this.setPointsLiveData.setValue(sortedSetPoints)
    }

    private fun setWakeTimeTemperature(warmWake: Boolean) {
        val setPoints = setPointsLiveData.value
        if (setPoints == null) {
            val message = "No setpoints found for schedule"
            throw IllegalStateException(message)
        }

        // Warm wake sets the last point to 104. Otherwise it copies the point before last, so [bed
        // 68, p 65, wake 70] makes the wake point 65.
        val targetTemperature = if (warmWake) {
            104
        } else {
            setPoints[setPoints.lastIndex - 1].temperature
        }

        Timber.tag("OolerApp").d("Setting wake time temperature to $targetTemperature")
        setPoints.last().temperature = targetTemperature
        // The same list, changed in place, is set again so observers are notified, then saved into
        // the schedule.
        this.setPointsLiveData.setValue(setPoints)
        saveSetPointsToSchedule()
    }
}
