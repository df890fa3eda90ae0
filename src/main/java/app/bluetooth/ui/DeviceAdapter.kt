/*
 * Shows discovered Bluetooth devices in a RecyclerView, one inflated row per device, and reports
 * row taps to the given listener. submitDevices diffs the new list against the held one by device
 * address, swaps the held list, then dispatches only the changed positions. Binding reads from
 * that held list by position, so the list must be swapped before updates are dispatched.
 */
package app.bluetooth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.databinding.BluetoothDeviceBinding
import listener.DeviceClickListener

class DeviceAdapter(val clickListener: DeviceClickListener<DiscoveredBluetoothDevice>) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    private var devices: List<DiscoveredBluetoothDevice> = ArrayList()

    fun submitDevices(newDevices: List<DiscoveredBluetoothDevice>) {
        val diffCallback = DeviceDiffCallback(devices, newDevices)
        // Passing false turns off move detection, so a device that changes position is reported as
        // a removal plus an insertion rather than a move.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)

        // Swapped before dispatch because the dispatched notifications make the RecyclerView
        // rebind rows from devices, which must already hold the new list.
        devices = newDevices
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = BluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount() = devices.size

    inner class DeviceViewHolder(private val binding: BluetoothDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(device: DiscoveredBluetoothDevice) {
                binding.apply {
                    // The row's first rebind (device unset) would clear these texts and replace the
                    // click listener, so it runs now, before they are set.
                    executePendingBindings()
                    nameView.text = device.name
                    addressView.text =  device.address
                    root.setOnClickListener {
                        clickListener.onDeviceClicked(device)
                    }
                }
            }
        }

    class DeviceDiffCallback(private val oldDevices : List<DiscoveredBluetoothDevice>?, private val newDevices: List<DiscoveredBluetoothDevice>?) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldDevices?.getOrNull(oldItemPosition)?.address == newDevices?.getOrNull(newItemPosition)?.address
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are judged by address alone, so a device whose name changes while its
            // address stays the same is not rebound by a diff.
            return oldDevices?.getOrNull(oldItemPosition)?.address == newDevices?.getOrNull(newItemPosition)?.address
        }

        override fun getNewListSize() = newDevices?.size ?: 0

        override fun getOldListSize() = oldDevices?.size ?: 0

    }

}
