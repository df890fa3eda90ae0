/*
 * Shows devices in a RecyclerView, each paired with a flag that sets its row's checkbox, and
 * reports row taps through a LiveData instead of a callback. submitItems replaces the whole list
 * and redraws every row. Each bind installs a click listener that pushes that row's device into
 * selectionEvents, which the owning screen observes.
 */
package com.bririza.ooler_android.feature.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bririza.ooler_android.feature.selection.legacy.DeviceItem
import databinding.ItemOolerSelectionBinding

class OolerSelectionAdapter : RecyclerView.Adapter<OolerSelectionAdapter.SelectionViewHolder>() {
    /**
     * The first value is the device whose name is shown, and the second value is the checkbox
     * state. Only submitItems replaces this list.
     */
    var items: List<Pair<DeviceItem, Boolean>> = emptyList()
        private set
    val selectionEvents: MutableLiveData<DeviceItem> = MutableLiveData()

    fun submitItems(value: List<Pair<DeviceItem, Boolean>>) {
        items = value
        // No diff is computed, so every visible row rebinds even if only one checked flag changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        return SelectionViewHolder(
            ItemOolerSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SelectionViewHolder(
        private val binding: ItemOolerSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(oolerSelection: Pair<DeviceItem, Boolean>) {
            binding.name.setText(oolerSelection.first.name)
            binding.checkbox.isChecked = oolerSelection.second
            // The listener is replaced on every bind, so a recycled row reports the pair it
            // currently shows, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(oolerSelection)
            }
        }

        private fun onItemClick(oolerSelection: Pair<DeviceItem, Boolean>) {
            selectionEvents.setValue(oolerSelection.first)
        }
    }
}
