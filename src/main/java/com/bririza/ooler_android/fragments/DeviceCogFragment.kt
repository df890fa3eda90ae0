/*
 * Shows a details panel for the device currently held by the shared selection view model. When the
 * view is created, it builds an activity-scoped DeviceViewModel through its factory, keyed by the
 * device address. It fills the fixed labels from the selected device and a string resource, then
 * observes the firmware and model LiveData before starting both reads. Each observer passes its
 * result to a helper that writes text only on success. The binding exists only between
 * onCreateView and onDestroyView, so every access to it is null-safe.
 */
package com.bririza.ooler_android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bririza.devices.core.Status
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.SummaryStatsBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.utils.AnalyticsHelper
import app.schedules.dao.ScheduleDao
import result.BleDataParsers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeviceCogFragment : Fragment() {
    private var binding: SummaryStatsBinding? = null
    private var viewModel: DeviceViewModel? = null
    private val deviceSelectionViewModel : DeviceSelectionViewModel by sharedViewModel()
    private val legacySelection: LegacyDeviceSelector by inject()
    private val deviceStore: ScheduleDao by inject()
    private val authService: OolerApi by inject()
    private val firmwareApi: FirmwareApi by inject()
    private val logger: AppDeviceLogger by inject()
    /**
     * Puts the firmware revision into the second label. Error and loading results leave the
     * label's current text unchanged. The payload is cast to CharSequence, so a success result
     * must carry text.
     */
    private fun showStatusTextB(result: BleDataParsers<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                binding?.labelSecond?.text = result.data as CharSequence
            }
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    /**
     * Works the same way as showStatusTextB, but writes the model number into the fifth label.
     */
    private fun showStatusTextE(result: BleDataParsers<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                binding?.labelFifth?.text = result.data as CharSequence
            }
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SummaryStatsBinding.inflate(LayoutInflater.from(context),container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance stays
        // alive. After this, the observers and helpers see null and skip their UI writes.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(activity, "DeviceInfoScreen")
        val thisActivity = activity ?: return
        // With no device selected there is nothing to fill in, so the layout keeps its inflated
        // defaults.
        val selectedDevice = deviceSelectionViewModel.selectedDevice.value ?: return
        val vmFac = DeviceViewModel.DeviceViewModelFactory(
            thisActivity.application,
            activity as AppCompatActivity,
            authService,
            legacySelection,
            deviceStore,
            selectedDevice,
            "15.4",
            firmwareApi,
            selectedDevice.originalName,
            logger = logger,
        )

        // Keying by address means every request for the same device in this activity gets one
        // shared instance, while different devices get separate ones. The factory runs only when
        // no instance exists yet for that key.
        viewModel = ViewModelProvider(thisActivity, vmFac).get(
            selectedDevice.address,
            DeviceViewModel::class.java)

        binding?.labelThird?.text = selectedDevice.address
        binding?.labelFirst?.text = selectedDevice.originalName
        binding?.labelFourth?.text = this.getString(R.string.preference_file_m_key)

        // Tying the observers to viewLifecycleOwner stops delivery when the view is destroyed and
        // avoids duplicate observers if the view is recreated.
        viewModel?.firmwareVersion?.observe(viewLifecycleOwner) { result ->
            showStatusTextB(result)
        }
        viewModel?.modelNumber?.observe(viewLifecycleOwner) { result ->
            showStatusTextE(result)
        }
        // Both reads report back only through the two observers registered above.
        viewModel?.readFirmwareRevision()
        viewModel?.readModelNumber()
    }
    companion object Factory {
        fun newInstance(): DeviceCogFragment {
            return DeviceCogFragment()
        }
    }
}
