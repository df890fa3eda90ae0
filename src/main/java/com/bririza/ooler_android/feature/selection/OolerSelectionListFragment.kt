/*
 * Bottom sheet that lists registered devices and checks the one currently selected. The registered
 * list and the shared cached selection are combined into device/flag pairs and pushed into the
 * adapter. Tapping a row records that device in the shared view model and closes the sheet.
 * Observers are attached before the load is requested, so the first results reach the list.
 */
package com.bririza.ooler_android.feature.selection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.feature.selection.legacy.DeviceItem
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.RegisteredListViewModel
import com.bririza.ooler_android.feature.selection.SelectionResIds.selectionTitleId
import databinding.FragmentOolerSelectionListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OolerSelectionListFragment : BottomSheetDialogFragment() {
    private val viewModel: DeviceSelectionViewModel by sharedViewModel<DeviceSelectionViewModel>()
    private val registeredViewModel: RegisteredListViewModel by viewModel<RegisteredListViewModel>()
    private lateinit var binding: FragmentOolerSelectionListBinding
    private lateinit var adapter: OolerSelectionAdapter

    /**
     * Each row is checked only when its id equals the selected deviceId. For example, ids [1, 2,
     * 3] with selected deviceId 2 give [(1,false), (2,true), (3,false)]. Unless both inputs are
     * Success, the result is an empty list.
     */
    private fun buildSelectionList(registeredDevices: Result2<List<DeviceItem>>, selectedDevice: Result2<DeviceDetails?>) : List<Pair<DeviceItem, Boolean>> {
        return if (selectedDevice is Result2.Success && registeredDevices is Result2.Success) {
            // The progress bar is hidden only once both sources have succeeded, so it stays as it
            // is while either one is in any other state.
            binding.progressbarScheduleLoad.visibility = View.GONE
            registeredDevices.data.map { it to (it.id == selectedDevice.data?.deviceId) }

        } else {
            emptyList()
        }
    }

    /**
     * Each new deviceList value swaps in a fresh map over cachedSelectedDevice. The list is
     * therefore rebuilt when either the registered devices or the selection changes. The chain is
     * created on first access in onViewCreated.
     */
    private val selectedDeviceLiveData: LiveData<List<Pair<DeviceItem, Boolean>>> by lazy {
        Transformations.switchMap(registeredViewModel.deviceList) { devices ->
            Transformations.map(viewModel.cachedSelectedDevice) { device ->
                buildSelectionList(devices, device)
            }
        }
    }

    private fun updateDeviceList(items: List<Pair<DeviceItem, Boolean>>) {
        adapter.submitItems(items)
    }

    private fun onDeviceSelected(device: DeviceItem) {
        // Maps the row's device into the DeviceDetails stored as the shared selection.
        viewModel.selectDevice(DeviceDetails(device.name, device.macAddress, device.model, device.id))
        dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOolerSelectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Work starts in onStart because the dialog and its bottom-sheet container exist by then.
        dialog?.let { dialog ->
            val bottomSheet: View = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.apply {
                // Half-screen sheet, collapsed to the height of the content
                val windowHeight = requireContext().resources.displayMetrics.heightPixels
                // The sheet takes half the screen height; for example, a 2400 px display gives
                // 1200 px.
                layoutParams.height = windowHeight / 2
                // Posted because the view's measured height is only known after a layout pass.
                post {
                    requireView().parent?.let {
                        val parentView = it as View
                        // Clears the container's background so only this fragment's layout draws
                        // one.
                        parentView.background = ColorDrawable(Color.TRANSPARENT)
                        val layoutParams = (parentView.layoutParams as CoordinatorLayout.LayoutParams)
                        val behavior = (layoutParams.behavior as BottomSheetBehavior<*>).apply {
                            this.setState(BottomSheetBehavior.STATE_COLLAPSED)
                            // A peek height equal to the measured content height makes the
                            // collapsed state show all of the content.
                            this.setPeekHeight(requireView().measuredHeight)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.5f)
        adapter = OolerSelectionAdapter()
        binding.deviceList.setAdapter(adapter)
        binding.deviceList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.deviceList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // Row dividers use the colour resource selectionTitleId.
            setDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), selectionTitleId)))
        })
        adapter.selectionEvents.observe(viewLifecycleOwner) {
            onDeviceSelected(it)
        }
        selectedDeviceLiveData.observe(viewLifecycleOwner) {
            updateDeviceList(it)
        }
        // Requested last, after the observers above are attached.
        registeredViewModel.loadDeviceList()
    }
}
