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
import databinding.FragmentOolerSelectionListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OolerSelectionListFragment : BottomSheetDialogFragment() {
    private val viewModel: DeviceSelectionViewModel by sharedViewModel<DeviceSelectionViewModel>()
    private val registeredViewModel: RegisteredListViewModel by viewModel<RegisteredListViewModel>()
    private lateinit var binding: FragmentOolerSelectionListBinding
    private lateinit var adapter: OolerSelectionAdapter

    /**
     * Pairs each registered device with whether it is the current selection. Unless both inputs
     * are Success, this yields an empty list and leaves the progress bar showing.
     */
    private fun buildSelectionList(registeredDevices: Result2<List<DeviceItem>>, selectedDevice: Result2<DeviceDetails>) : List<Pair<DeviceItem, Boolean>> {
        return if (selectedDevice is Result2.Success && registeredDevices is Result2.Success) {
            binding.progressbarScheduleLoad.visibility = View.GONE
            // E.g. devices with ids 1 and 2, selected id 2 → [(dev1, false), (dev2, true)].
            registeredDevices.data.map { it to (it.deviceId == selectedDevice.data?.deviceId) }

        } else {
            emptyList()
        }
    }

    /**
     * Lazy, so the combined source is built on first observe, after the view models are available.
     */
    private val selectedDeviceLiveData: LiveData<List<Pair<DeviceItem, Boolean>>> by lazy {
        Transformations.c(registeredViewModel.deviceList) { devices ->
            Transformations.b(viewModel.cachedSelectedDevice) { device ->
                buildSelectionList(devices, device)
            }
        }
    }

    private fun updateDeviceList(items: List<Pair<DeviceItem, Boolean>>) {
        adapter.submitItems(items)
    }

    /**
     * DeviceDetails takes name, address, originalName, deviceId in that order.
     */
    private fun onDeviceSelected(device: DeviceItem) {
        viewModel.selectDevice(DeviceDetails(device.name, device.address, device.originalName, device.deviceId))
        K2()?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOolerSelectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun e1() {
        super.e1()

        K2()?.let { dialog ->
            val bottomSheet: View = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.apply {
                // Half-screen sheet, collapsed to the height of the content
                val windowHeight = Q1().resources.displayMetrics.heightPixels
                // Caps the sheet at half the window, e.g. a 2000 px window gives 1000 px.
                layoutParams.height = windowHeight / 2
                // Posted so it runs after layout, when measuredHeight holds the real content
                // height.
                post {
                    U1().parent?.let {
                        val parentView = it as View
                        parentView.background = ColorDrawable(Color.TRANSPARENT)
                        // Assumes the parent sits in a CoordinatorLayout with a
                        // BottomSheetBehavior. Any other parent throws ClassCastException here.
                        val layoutParams = (parentView.layoutParams as CoordinatorLayout.LayoutParams)
                        val behavior = (layoutParams.f() as BottomSheetBehavior<*>).apply {
                            this.W0(BottomSheetBehavior.STATE_COLLAPSED)
                            // A peek height equal to the content height makes the collapsed state
                            // show the whole list.
                            this.R0(U1().measuredHeight)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dims the screen behind the sheet to half strength.
        K2()?.window?.setDimAmount(0.5f)
        adapter = OolerSelectionAdapter()
        binding.deviceList.setAdapter(adapter)
        binding.deviceList.setLayoutManager(LinearLayoutManager(Q1()))
        binding.deviceList.j(DividerItemDecoration(Q1(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(ColorDrawable(ContextCompat.getColor(Q1(), selectionTitleId)))
        })
        // Tapping a row records the selection and closes the sheet.
        adapter.selectionEvents.observe(h0()) {
            onDeviceSelected(it)
        }
        selectedDeviceLiveData.observe(h0()) {
            updateDeviceList(it)
        }
        // The load runs again each time the view is created. Its results arrive through
        // deviceList.
        registeredViewModel.loadDeviceList()
    }
}
