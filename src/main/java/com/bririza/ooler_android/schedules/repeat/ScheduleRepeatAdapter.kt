/*
 * Shows one schedule's repeat summary as a single tappable row and works like the name adapter.
 * setSchedule stores the one ScheduleModel and redraws, getItemCount always returns one, and a
 * null schedule leaves the row unbound. The subtitle text comes from
 * ScheduleConflicts.repeatDescription, and tapping passes the bound schedule to onClick.
 */
package com.bririza.ooler_android.schedules.repeat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.databinding.ImageTextBadgeBinding
import com.bririza.ooler_android.schedules.ScheduleConflicts
import com.bririza.ooler_android.schedules.legacy.ScheduleModel

class ScheduleRepeatAdapter(
    private val onClick: (ScheduleModel) -> Unit
) : RecyclerView.Adapter<ScheduleRepeatAdapter.RepeatViewHolder>() {
    private var schedule: ScheduleModel? = null

    inner class RepeatViewHolder(
        private val binding: ImageTextBadgeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(schedule: ScheduleModel) {
            val context = itemView.context
            binding.subtitleText.text =
                ScheduleConflicts.repeatDescription(context, schedule)
            // Each bind replaces the listener, so a recycled row reports the schedule it was last
            // bound to.
            itemView.setOnClickListener {
                onClick(schedule)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RepeatViewHolder {
        val itemBinding = ImageTextBadgeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RepeatViewHolder(itemBinding)
    }

    fun getSchedule(): ScheduleModel? = schedule

    fun setSchedule(schedule: ScheduleModel?) {
        this.schedule = schedule
        notifyDataSetChanged()
    }

    override fun getItemCount() = 1
    override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
        schedule?.let { holder.bind(it) }
    }
}
