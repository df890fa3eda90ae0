package com.bririza.ooler_android.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.databinding.SettingsItemBinding
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.ScheduleUtils

/**
 * A fragment for managing bedtime notification settings.
 * Displays a toggle to enable or disable bedtime notifications
 * and guides users through permissions if they are missing.
 */
class NotificationSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every other method that touches it runs after the view exists.
     */
    private lateinit var notificationSettingsBinding : SettingsItemBinding  // DataBinding object for the layout
    private var notificationSettings : BedtimeSettings? = null  // Current notification settings
    private var deviceViewModel: AppSharePreference? = null
    private var notificationPermissionRequested = false  // Whether the permission dialog was already requested

    /**
     * Inflates the view using DataBinding.
     *
     * @param inflater LayoutInflater to inflate the view.
     * @param container The parent view to attach the fragment UI to.
     * @param savedInstanceState State of the previous fragment if any.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        notificationSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false)
        return notificationSettingsBinding.root
    }

    /**
     * Checks notification permission status and updates UI accordingly.
     *
     * If permission is not granted, requests it from the user and shows a hint label
     * guiding them to app settings.
     */
    private fun updateNotificationPermissionUi() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions the hint
        // label is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionState = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            )
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the host activity with request code 0, so the result is
                // delivered to the activity's onRequestPermissionsResult, not to this fragment.
                if (!notificationPermissionRequested) {
                    notificationPermissionRequested = true
                    requireActivity().requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        0
                    )
                }
                // The label stays visible until a later onResume finds the permission granted.
                // Tapping it opens the app's system settings.
                notificationSettingsBinding.labelText.visibility = View.VISIBLE
                notificationSettingsBinding.labelText.setOnClickListener { onSettingsButtonClick(it) }
            } else {
                notificationSettingsBinding.labelText.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the app's system settings page where users can enable notifications manually.
     */
    private fun onSettingsButtonClick(view: View) {
        openAppSettings()
    }

    /**
     * Called when the fragment is resumed.
     *
     * Delegates both notification toggle setup and permission check to dedicated methods.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the permission dialog or from system settings
        // re-checks the permission and updates the label.
        updateNotificationPermissionUi()
        setupNotificationToggle()
    }

    /**
     * Initializes the toggle UI for bedtime notifications.
     *
     * Loads saved settings (or creates default), binds data to the layout,
     * and sets up the checkbox listener.
     */
    private fun setupNotificationToggle() {
        (activity as DeviceControlActivity?)?.refreshToolbarForFragment()
        // Throws if the fragment is detached. Here it is only reached from onResume, while an
        // activity is attached.
        deviceViewModel = AppSharePreference.provider.getOrCreate(activity!!)
        // When nothing is saved, a fresh default is used. It is not stored until
        // syncNotificationSettings is called.
        notificationSettings = deviceViewModel!!.bedtimeSettings ?: BedtimeSettings()
        notificationSettings!!.refresh()
        notificationSettings?.let {
            notificationSettingsBinding.viewModel = it
            // Setting the listener replaces any earlier one, so repeated resumes do not add
            // duplicate callbacks.
            notificationSettingsBinding.checkBox.setOnCheckedChangeListener ({ _, isChecked->
                onNotificationToggled(isChecked)
            })
        }
    }


    /**
     * Callback for when the toggle's state changes.
     *
     * @param isChecked Whether the toggle is on or off
     */
    private fun onNotificationToggled(
        isChecked: Boolean
    ) {
        AnalyticsHelper.logSelectContent("NptificationSettingsScreen","PowerOnOffEvent")
        // The flag is set and stored on both on and off. refresh and the alarm scheduling run only
        // when it is turned on; a scheduled reminder reads the stored flag and stays silent when off.
        notificationSettings!!.isEnabled = isChecked

        if (isChecked) {
            notificationSettings!!.refresh()
            // The alarm reads the stored settings, so the switched-on settings are stored first.
            syncNotificationSettings()
            ScheduleUtils.setAlarmForBedTimeReminder()
        } else {
            syncNotificationSettings()
        }
    }

    /**
     * Opens the application's system settings on Android's system preferences.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a "package:<name>" URI so the settings screen opens on this app's own details
            // page.
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Stores the current notification settings in the preferences, if they were loaded.
     */
    fun syncNotificationSettings() {
        // Writes nothing if setupNotificationToggle never ran, because deviceViewModel is still
        // null then.
        deviceViewModel?.bedtimeSettings = notificationSettings
    }
}
