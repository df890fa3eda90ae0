/*
 * Shows one schedule's name as a single tappable row in a RecyclerView. The adapter holds at most
 * one ScheduleModel, which setSchedule stores before redrawing the whole list. getItemCount always
 * reports one row, so with no schedule the row is still inflated but onBindViewHolder leaves it
 * unbound. Tapping a bound row hands that schedule to the onClick callback.
 */
package com.bririza.ooler_android.schedules.name

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.ImageTextCompactBinding
import com.bririza.ooler_android.schedules.legacy.ScheduleModel

class ScheduleNameAdapter(
    private val onClick: (ScheduleModel) -> Unit
) : RecyclerView.Adapter<ScheduleNameAdapter.NameViewHolder>() {
    private var schedule: ScheduleModel? = null

    inner class NameViewHolder(
        private val binding: ImageTextCompactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(schedule: ScheduleModel) {
            val context = binding.root.context
            // A blank name (empty or whitespace only) falls back to string resources here and
            // below, so a header title and a hint appear instead of empty text.
            binding.titleText.text = schedule.name.ifBlank {
                context.getString(R.string.schedule_detail_header)
            }
            binding.valueText.text = schedule.name.ifBlank {
                context.getString(R.string.schedule_detail_name_hint)
            }
            binding.root.setOnClickListener {
                onClick(schedule)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NameViewHolder {
        val itemBinding = ImageTextCompactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NameViewHolder(itemBinding)
    }

    fun getSchedule(): ScheduleModel? = schedule

    fun setSchedule(schedule: ScheduleModel?) {
        this.schedule = schedule
        notifyDataSetChanged()
    }

    override fun getItemCount() = 1
    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        schedule?.let { holder.bind(it) }
    }
}
