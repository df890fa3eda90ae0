/*
 * Shows the account's registered devices in a RecyclerView and reports a pick to the activity-wide
 * selection view model. After the view is created, it builds the adapter, observes deviceList for
 * the life of the view, then asks for a load. handleState turns each Result2 into overlay, list or
 * dialog updates. The host must be a DeviceControlActivity, or the overlay casts throw.
 */
package com.bririza.ooler_android.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bluetooth.ui.LegacyDeviceAdapter
import errors.ErrorMapper
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.DeviceListBinding2
import com.bririza.ooler_android.feature.selection.legacy.DeviceItem
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.RegisteredListViewModel
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppLogger
import com.bririza.ooler_android.utils.DialogManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the devices registered to the account. Picking one hands it to the shared
 * selection view model and leaves the screen.
 */
class RegisteredListFragment : Fragment() {
    private lateinit var binding: DeviceListBinding2
    private val registeredListViewModel by viewModel<RegisteredListViewModel>()
    private val deviceSelectionViewModel by sharedViewModel<DeviceSelectionViewModel>()
    /**
     * This is set in onViewCreated before the observer is attached, so handleState can always use
     * it.
     */
    private lateinit var dialog: DialogManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DeviceListBinding2.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(activity, "MultipleDeviceListingScreen")
        dialog = DialogManager(activity)
        // The click copies the item's mac address, name, model and id into the DeviceDetails
        // fields address, name, originalName and deviceId.
        val adapter = LegacyDeviceAdapter { deviceItem ->
            deviceSelectionViewModel.selectDevice(
                DeviceDetails(
                    address = deviceItem.macAddress,
                    name = deviceItem.name,
                    originalName = deviceItem.model,
                    deviceId = deviceItem.id
                )
            )
            // Going back closes this screen once the choice is stored; with no activity, nothing
            // happens.
            activity?.onBackPressed()
        }
        binding.deviceList.layoutManager = LinearLayoutManager(view.context)
        binding.deviceList.adapter = adapter

        // Binding to viewLifecycleOwner stops updates once the view is destroyed, so a dead
        // binding or adapter is never touched.
        registeredListViewModel.deviceList.observe(
            viewLifecycleOwner,
            Observer {
                handleState(adapter, it)
            }
        )

        // This runs every time the view is created, so returning to the screen reloads the list.
        registeredListViewModel.loadDeviceList()
    }

    /**
     * Any state other than Loading, Success or Failure changes nothing.
     */
    private fun handleState(adapter: LegacyDeviceAdapter, state: Result2<*>) {
        if (state is Result2.Loading) {
            (activity as DeviceControlActivity).setOverlayVisibility(true)
        } else if (state is Result2.Success<*>) {
            (activity as DeviceControlActivity).setOverlayVisibility(false)
            // The cast assumes Success holds a List<DeviceItem>, and the elements are not checked
            // here.
            val devices = state.data as List<DeviceItem>
            adapter.submitDevices(devices)
        } else if (state is Result2.Failure) {
            (activity as DeviceControlActivity).setOverlayVisibility(false)
            // The raw exception text is logged before the dialog shows the mapped message with an
            // OK button.
            AppLogger.logEvent("DEVICE_STATUS", state.exception.toString())
            dialog.showMessageWithAction(
                ErrorMapper.map(state.exception),
                getString(R.string.txt_ok),
                null
            )
        }
    }
}
