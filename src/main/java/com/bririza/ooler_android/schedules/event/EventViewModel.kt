/*
 * Checks times picked for a sleep schedule against each other and against the current custom
 * events. Callers push the bedtime, the wake time, the custom events and a candidate custom time
 * through the setters. Each validate property maps one of those inputs to a ValidationResult while
 * reading the current values of the others. A bedtime check needs the wake time set, a wake time
 * check needs the bedtime set, and a custom time check needs both; otherwise error() throws inside
 * the mapping. observeOnce lets a caller take a single result.
 */
package com.bririza.ooler_android.schedules.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.isAtBoundary
import com.bririza.ooler_android.isBetween
import com.bririza.ooler_android.isWithinRange
import timber.log.Timber

class EventViewModel : ViewModel() {

    /**
     * CollisionRange holds inclusive indices into the custom event list that a new bedtime or wake
     * time would overlap; the other cases carry no data.
     */
    sealed class ValidationResult {
        object Valid : ValidationResult()
        object InvalidRange : ValidationResult()
        object CustomEventOverlap : ValidationResult()
        object SameAsWakeTime : ValidationResult()
        object SameAsBedtime : ValidationResult()
        object OutsideSleepWindow : ValidationResult()
        class CollisionRange(val collisionRange: IntRange) : ValidationResult()
    }

    /**
     * Only gates the duplicate-time check in validateCustomEventTime; nothing else reads it.
     */
    private var isDirty = false

    private val customEvents = MutableLiveData<List<Event.Custom>>()
    fun setCustomEvents(events: List<Event.Custom>?) = customEvents.setValue(events)

    private val bedtime = MutableLiveData<Time>()
    private val wakeTime = MutableLiveData<Time>()
    private val customTime = MutableLiveData<Time>()

    fun setBedtime(time: Time) = bedtime.setValue(time)
    fun setCustomTime(time: Time) = customTime.setValue(time)
    fun setWakeTime(time: Time) = wakeTime.setValue(time)
    fun setDirty(dirty: Boolean) { isDirty = dirty }

    /**
     * Each read of this property builds a new mapped LiveData. An equal wake time is checked
     * first, so SameAsWakeTime is reported even when custom events also collide.
     */
    val validateBedtime: LiveData<ValidationResult>
        get() = bedtime.map { newBedTime ->
            val wakeTime = wakeTime.value ?: error("Wake time has not been set")

            val newCustomEventCollisionRange = findCustomCollisionRange(newBedTime)
            Timber.d("Bedtime custom event collision range: $newCustomEventCollisionRange")

            when {
                newBedTime == wakeTime -> ValidationResult.SameAsWakeTime
                newCustomEventCollisionRange != null -> ValidationResult.CollisionRange(newCustomEventCollisionRange)
                else -> ValidationResult.Valid
            }
        }

    /**
     * Mirrors validateBedtime: a wake time equal to the bedtime is reported before any custom
     * event collision.
     */
    val validateWaketime: LiveData<ValidationResult>
        get() = wakeTime.map { newWaketime ->
            val bedTime = bedtime.value ?: error("Bedtime has not been set")

            val newCustomEventCollisionRange = findWakeCollisionRange(newWaketime)
            Timber.d("Wake time custom event collision range: $newCustomEventCollisionRange")

            when {
                bedTime == newWaketime -> ValidationResult.SameAsBedtime
                newCustomEventCollisionRange != null -> ValidationResult.CollisionRange(newCustomEventCollisionRange)
                else -> ValidationResult.Valid
            }
        }

    val validateCustomEventTime: LiveData<ValidationResult>
        get() = customTime.map {
            val bedTime = bedtime.value ?: error("Bed time has not been set")
            val wakeTime = wakeTime.value ?: error("Wake time has not been set")

            // Order matters: an existing event at the same time is reported first, and only while
            // isDirty is true. A time on the bedtime or wake time boundary comes next, then a time
            // outside the bedtime-to-wake span.
            when {
                isDirty && hasCustomEventAt(it) -> ValidationResult.CustomEventOverlap
                it.isAtBoundary(bedTime, wakeTime) -> ValidationResult.OutsideSleepWindow
                !it.isBetween(bedTime, wakeTime) -> ValidationResult.InvalidRange
                else -> ValidationResult.Valid
            }
        }

    /**
     * Treats the list as ordered by time and uses its first and last entries as the span. It
     * returns null when no list is set, the list is empty, or the bedtime lies outside that span.
     * Otherwise the range runs from the first to the last index whose span from that event to the
     * last event contains the bedtime.
     */
    private fun findCustomCollisionRange(newBedtime: Time): IntRange? =
            customEvents.value
                    ?.let { sortedEvents ->
                        when {
                            sortedEvents.isEmpty() -> null
                            !newBedtime.isWithinRange(sortedEvents.first().time, sortedEvents.last().time, true) -> null
                            else -> IntRange(
                                    sortedEvents.indexOfFirst { newBedtime.isWithinRange(it.time, sortedEvents.last().time, true) },
                                    sortedEvents.indexOfLast { newBedtime.isWithinRange(it.time, sortedEvents.last().time, true) })
                        }
                    }

    private fun findWakeCollisionRange(newWaketime: Time): IntRange? {
        val existingBedtime = bedtime.value
                ?: error("Bedtime has not been set")

        // Works on a copy of the list; an unset or empty list gives null.
        return customEvents.value?.toList()
                ?.takeIf { it.isNotEmpty() }
                ?.let { sortedEvents ->
                    val isInRangeOfCustomEvents = newWaketime.isWithinRange(sortedEvents.first().time, sortedEvents.last().time, true)

                    Timber.tag("OolerApp")
                            .d("New wake time is in range of custom events: $isInRangeOfCustomEvents")

                    // A wake time outside the events' span but between the bedtime and the first
                    // event collides with every event, so three events give 0..2. Inside the span,
                    // the range starts at the first index whose span from the first event to that
                    // event contains the wake time, and it ends at the last event. Any other wake
                    // time gives null.
                    when {
                        !isInRangeOfCustomEvents && newWaketime.isWithinRange(existingBedtime, sortedEvents.first().time, true) ->
                            IntRange(0, sortedEvents.lastIndex)
                        isInRangeOfCustomEvents ->
                            IntRange(
                                    start = sortedEvents
                                            .indexOfFirst {
                                                newWaketime.isWithinRange(sortedEvents.first().time, it.time, true)
                                            },
                                    endInclusive = sortedEvents.lastIndex)
                        else -> null
                    }
                }
    }

    /**
     * Matches only on exact Time equality; an unset or empty list gives false.
     */
    private fun hasCustomEventAt(time: Time): Boolean =
            customEvents.value
                    ?.let { sortedEvents ->
                        when {
                            sortedEvents.isEmpty() -> false
                            else -> sortedEvents.any { it.time == time }
                        }
                    } ?: false
}

/**
 * The sheets' confirm buttons take one validation answer per tap: without this, a rejected time
 * would be saved by itself on the user's next pick.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onResult: (T) -> Unit) {
    // The observer removes itself before it calls onResult, so a value set from inside onResult
    // does not reach the callback again.
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onResult(value)
        }
    })
}
