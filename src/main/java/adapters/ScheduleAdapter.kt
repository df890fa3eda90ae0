package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.SingleLiveEvent
import com.bririza.ooler_android.schedules.formatDays
import com.bririza.ooler_android.schedules.formatStatus
import com.bririza.ooler_android.schedules.formatTemperature
import com.bririza.ooler_android.schedules.formatTimeWithPeriod
import com.bririza.ooler_android.schedules.legacy.ScheduleModel

/**
 * The schedule list's rows: name, bedtime to waketime, temperature (the cloud keeps °F), repeat
 * days, status and an on/off switch. A row tap and a switch toggle are each delivered once.
 */
class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    private val schedules = ArrayList<ScheduleModel>()
    val items: List<ScheduleModel> get() = schedules

    private val clicked = SingleLiveEvent<ScheduleModel>()
    val scheduleClicked: LiveData<ScheduleModel> = clicked

    private val activeChanged = SingleLiveEvent<Pair<ScheduleModel, Boolean>>()
    val activeScheduleChanged: LiveData<Pair<ScheduleModel, Boolean>> = activeChanged

    fun setItems(list: List<ScheduleModel>) {
        schedules.clear()
        schedules.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Called when a swipe to delete is not carried out: the swiped row comes back.
     */
    fun removeItem(position: Int) {
        if (position in schedules.indices) notifyItemChanged(position)
    }

    /**
     * Shows each row's stored on/off state again, after a toggle was declined.
     */
    fun discardChanges() = notifyDataSetChanged()

    override fun getItemCount() = schedules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_schedule_list, parent, false)
    )

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) = holder.bind(schedules[position])

    inner class ScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.schedule_name)
        private val times: TextView = view.findViewById(R.id.schedule_times)
        private val temperature: TextView = view.findViewById(R.id.schedule_temperature)
        private val days: TextView = view.findViewById(R.id.schedule_days)
        private val status: TextView = view.findViewById(R.id.schedule_status)
        private val active: CompoundButton = view.findViewById(R.id.schedule_active)

        fun bind(schedule: ScheduleModel) {
            val context = itemView.context
            name.text = schedule.name
            times.text = android.text.TextUtils.concat(
                schedule.bedTimeSetting.formatTimeWithPeriod(context), " – ",
                schedule.wakeTimeSetting.formatTimeWithPeriod(context))
            temperature.text = formatTemperature(context, schedule.targetTemperature, TemperatureUnit.FAHRENHEIT)
            days.text = formatDays(context, schedule)
            status.text = formatStatus(context, schedule.isScheduleActivated)
            itemView.setOnClickListener { clicked.setValue(schedule) }
            // The listener is set after the stored state, so binding never reports a toggle.
            active.setOnCheckedChangeListener(null)
            active.isChecked = schedule.isScheduleActivated
            active.setOnCheckedChangeListener { _, isChecked -> activeChanged.setValue(schedule to isChecked) }
        }
    }
}
