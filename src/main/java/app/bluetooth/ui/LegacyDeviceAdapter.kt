/*
 * Lists legacy device items in a RecyclerView using the status row layout, showing each item's
 * title and subtitle and passing taps on a row to the given listener. Unlike the diffed adapter,
 * every submission replaces the whole list and redraws all rows.
 */
package app.bluetooth.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.databinding.StatusBinding
import com.bririza.ooler_android.feature.selection.legacy.DeviceItem
import listener.DeviceClickListener

class LegacyDeviceAdapter(val clickListener: DeviceClickListener<DeviceItem>) : RecyclerView.Adapter<LegacyDeviceAdapter.LegacyDeviceViewHolder>() {

    private var devices: List<DeviceItem> = ArrayList()


    fun submitDevices(devices: List<DeviceItem>) {
        this.devices = devices
        // notifyDataSetChanged redraws every row, since no diff of old and new items is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegacyDeviceViewHolder {
        val binding = StatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LegacyDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LegacyDeviceViewHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount() = devices.size

    inner class LegacyDeviceViewHolder(private val binding: StatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: DeviceItem) {
            binding.apply {
                titleText.text = device.title
                // Set visible on every bind, so a recycled row always shows its title whatever
                // visibility the layout gives it.
                titleText.visibility = View.VISIBLE
                subtitleText.text = device.subtitle
                root.setOnClickListener {
                    clickListener.onDeviceClicked(device)
                }
            }
        }
    }
}
