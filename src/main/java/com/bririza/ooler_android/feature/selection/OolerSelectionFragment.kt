/*
 * Shows the name of the currently selected device and opens the device list when tapped. The view
 * model is obtained with Koin's sharedViewModel, so this fragment and the list bottom sheet use
 * the same activity-scoped instance. A choice made in the sheet therefore updates this title
 * through selectedDevice.
 */
package com.bririza.ooler_android.feature.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bririza.ooler_android.R
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import databinding.FragmentOolerSelectionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OolerSelectionFragment : Fragment() {
    private lateinit var binding: FragmentOolerSelectionBinding
    private val viewModel: DeviceSelectionViewModel by sharedViewModel<DeviceSelectionViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOolerSelectionBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    private fun navigateToDevices() {
        findNavController().navigate(R.id.oolerSelectionListFragment)
    }

    private fun onNavigateClick(view: View) {
        navigateToDevices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole root view is the tap target, so any tap on this screen opens the list.
        binding.root.setOnClickListener(::onNavigateClick)
        viewModel.selectedDevice.observe(viewLifecycleOwner) {
            // A null selection passes null to setText, which leaves the title empty.
            binding.title.setText(it?.name)
        }
    }
}
