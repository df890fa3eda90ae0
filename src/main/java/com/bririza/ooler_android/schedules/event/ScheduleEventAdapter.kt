/*
 * Turns a ScheduleModel into an ordered list of Event rows and shows them in a RecyclerView, with
 * one view holder class per kind of event. updateSchedule stores the model, rebuilds the list
 * through buildEvents and redraws every row. getItemViewType maps each Event subclass to a
 * ViewType ordinal, and onCreateViewHolder maps that ordinal back to the matching holder, so the
 * two mappings must stay in step. Each holder gets the adapter's temperature unit when it binds,
 * and a click on any row passes that row's Event to onClick. updateEvents only swaps the backing
 * list and calls no notify method.
 */
package com.bririza.ooler_android.schedules.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.ImageTextRowBinding
import com.bririza.ooler_android.databinding.ImageTextSimpleBinding
import com.bririza.ooler_android.schedules.ScheduleConflicts
import com.bririza.ooler_android.schedules.legacy.ScheduleModel

class ScheduleEventAdapter(
    private val temperaturePreference: TemperatureUnit, private val onClick: (Event) -> Unit
) : RecyclerView.Adapter<ScheduleEventAdapter.EventViewHolder>() {

    private var schedule: ScheduleModel? = null
    /**
     * The one list that getItemCount, getItemViewType and bindEvent read. buildEvents clears and
     * refills it in place, so after updateEvents it refills the caller's own list.
     */
    private var events: ArrayList<Event> = arrayListOf()

    /**
     * Returns the live list, not a copy, so changes made through it reach the adapter.
     */
    val currentEvents: ArrayList<Event>
        get() = events

    val currentSchedule: ScheduleModel?
        get() = schedule

    fun updateEvents(newEvents: ArrayList<Event>) {
        events = newEvents
    }

    fun updateSchedule(newSchedule: ScheduleModel?) {
        schedule = newSchedule
        // A null schedule is stored but keeps the old events, and the full refresh still runs.
        newSchedule?.let(::buildEvents)
        notifyDataSetChanged()
    }

    // Bedtime first, then the custom events, a row for adding one, and waketime last.
    private fun buildEvents(schedule: ScheduleModel) {
        events.clear()

        // A null setpoint list throws here. An empty list passes this check, but first() then
        // throws NoSuchElementException.
        val advanceSchedules = schedule.advanceScheduleList
            ?: throw IllegalArgumentException("Schedule should have a list of setpoints")

        // With a single setpoint, bedtime and waketime come from the same entry.
        val bedtime = advanceSchedules.first()
        val waketime = advanceSchedules.last()

        events.add(
            Event.Bedtime(
                bedtime.advanceScheduleAwsId,
                bedtime.advanceScheduleTime,
                Fahrenheit(bedtime.temperature.toInt())
            )
        )
        events.addAll(Event.fromAdvanceSchedules(advanceSchedules))
        // The add row goes in before waketime, so it always sits just above the last row.
        events.add(Event.Create())
        events.add(
            Event.Waketime(
                waketime.advanceScheduleAwsId,
                waketime.advanceScheduleTime,
                Fahrenheit(waketime.temperature.toInt()),
                schedule.warmAwakeEnabled
            )
        )

    }

    /**
     * The ordinals serve as RecyclerView view type ints, for example CREATE is 2. Both
     * getItemViewType and onCreateViewHolder use .ordinal, so reordering the constants keeps them
     * consistent.
     */
    enum class ViewType {
        BEDTIME, CUSTOM, CREATE, WAKEUP
    }

    /**
     * Each bind casts the generic Event to its own subclass, so a holder given the wrong kind
     * would throw ClassCastException. The view type mapping keeps the kinds matched.
     */
    sealed class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(event: Event, temperaturePreference: TemperatureUnit)

        class BedtimeViewHolder(private val itemBinding: ImageTextRowBinding) : EventViewHolder(itemBinding.root) {

            override fun bind(event: Event, temperaturePreference: TemperatureUnit) =
                bindBedtime(event as Event.Bedtime, temperaturePreference)

            fun bindBedtime(event: Event.Bedtime, temperaturePreference: TemperatureUnit) =
                itemBinding.run {
                    val context = itemView.context

                    valueText.text = ScheduleConflicts.formatTime(event.time, context)

                    titleText.text = itemView.resources.getString(R.string.schedule_event_bedtime)

                    // The shared row layout has a warm-awake label that only the waketime row
                    // shows.
                    textviewEventWarmawakeStatus.isVisible = false

                    // Any unit other than FAHRENHEIT shows Celsius, converted from the stored
                    // Fahrenheit value.
                    textviewEventTemperature.text = when (temperaturePreference) {
                        TemperatureUnit.FAHRENHEIT -> event.temperature.formatLabel(context)
                        else -> event.temperature.toCelsius().formatLabel(context)
                    }
                }
        }

        class CustomViewHolder(private val itemBinding: ImageTextRowBinding) : EventViewHolder(itemBinding.root) {

            override fun bind(event: Event, temperaturePreference: TemperatureUnit) =
                bindCustom(event as Event.Custom, temperaturePreference)

            fun bindCustom(event: Event.Custom, temperaturePreference: TemperatureUnit) {
                itemBinding.run {
                    val context = itemView.context

                    valueText.text = ScheduleConflicts.formatTime(event.time, context)

                    titleText.text = itemView.resources.getString(R.string.schedule_event_custom)

                    textviewEventWarmawakeStatus.isVisible = false

                    textviewEventTemperature.text = when (temperaturePreference) {
                        TemperatureUnit.FAHRENHEIT -> event.temperature.formatLabel(context)
                        else -> event.temperature.toCelsius().formatLabel(context)
                    }
                }
            }

        }

        class CreateViewHolder(itemBinding: ImageTextSimpleBinding) : EventViewHolder(itemBinding.root) {

            override fun bind(event: Event, temperaturePreference: TemperatureUnit) = bindCreate(event as Event.Create, temperaturePreference)

            /**
             * The add row shows fixed content, so there is nothing to bind.
             */
            fun bindCreate(event: Event.Create, temperaturePreference: TemperatureUnit) = Unit
        }

        class WaketimeViewHolder(private val itemBinding: ImageTextRowBinding) : EventViewHolder(itemBinding.root) {

            override fun bind(event: Event, temperaturePreference: TemperatureUnit) = bindWaketime(event as Event.Waketime, temperaturePreference)

            fun bindWaketime(event: Event.Waketime, temperaturePreference: TemperatureUnit) =
                itemBinding.run {
                    val context = itemView.context

                    valueText.text = ScheduleConflicts.formatTime(event.time, context)

                    titleText.text = itemView.resources.getString(R.string.schedule_event_wakeup)

                    textviewEventWarmawakeStatus.isVisible = true
                    textviewEventWarmawakeStatus.text = ScheduleConflicts.formatWarmAwake(context, event.isWarm)

                    // The waketime row shows its warm-awake status in place of a temperature.
                    textviewEventTemperature.isVisible = false
                }

        }
    }

    override fun getItemCount() = events.size

    /**
     * For the list Bedtime, Custom, Create, Waketime this gives types 0, 1, 2, 3. The when has no
     * else, so it must cover every Event subclass.
     */
    override fun getItemViewType(position: Int) =
        when (events[position]) {
            is Event.Bedtime -> ViewType.BEDTIME
            is Event.Custom -> ViewType.CUSTOM
            is Event.Create -> ViewType.CREATE
            is Event.Waketime -> ViewType.WAKEUP
        }.ordinal

    private fun bindEvent(holder: EventViewHolder, position: Int) {
        val data = events[position]
        holder.bind(data, temperaturePreference)
        // The listener is replaced on every bind, so a recycled view reports the event it was last
        // bound to, captured at bind time.
        holder.itemView.setOnClickListener {
            onClick(data)
        }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) = bindEvent(holder, position)

    /**
     * The CREATE type gets the simple layout. Every type other than CREATE, BEDTIME and CUSTOM
     * falls through to the waketime holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { rowBinding ->
            when (viewType) {
                ViewType.CREATE.ordinal -> {
                    val simpleBinding = ImageTextSimpleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    EventViewHolder.CreateViewHolder(simpleBinding)
                }

                ViewType.BEDTIME.ordinal -> EventViewHolder.BedtimeViewHolder(rowBinding)
                ViewType.CUSTOM.ordinal -> EventViewHolder.CustomViewHolder(rowBinding)
                else -> EventViewHolder.WaketimeViewHolder(rowBinding)
            }
        }
}
