/*
 * Hosts the app's main screen: a toolbar header, a bottom tab strip and one fragment container
 * whose fragment is swapped as tabs, header icons and layout-bound click handlers fire. Each
 * screen switch first calls updateToolbar to set the title, the back and badge icons and the tab
 * highlight, then commits a fragment; most handlers refresh currentFragment from the container
 * before acting on its type. When the selected device changes, a DeviceViewModel keyed by that
 * device's address is fetched and its saveComplete is watched. A completed save may, through the
 * rating prompt, open a satisfaction dialog that leads to either an in-app review or a survey
 * prompt. onResume watches sign-in state and sends signed-out users to SignInActivity, and
 * onBackPressed picks its action from the fragment type.
 */
package com.bririza.ooler_android.activities

import android.bluetooth.BluetoothDevice
import app.ui.DeviceControlNavigator
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.google.android.gms.tasks.Task
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import ble.BleHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.model.ReviewErrorCode
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.OolerApi
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.AppBarContentBinding
import com.bririza.ooler_android.databinding.ProgressLayoutBinding
import com.bririza.ooler_android.databinding.SummaryBinding2
import com.bririza.ooler_android.databinding.TextRelativeBinding
import com.bririza.ooler_android.devices.DeviceViewModel
import com.bririza.ooler_android.devices.RegisteredListFragment
import com.bririza.ooler_android.feature.selection.legacy.DeviceSelectionViewModel
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.fragments.DeviceFragment
import com.bririza.ooler_android.fragments.DeviceSettingFragment
import com.bririza.ooler_android.fragments.LegalFragment
import com.bririza.ooler_android.fragments.NotificationDetailFragment
import com.bririza.ooler_android.fragments.NotificationSettingsFragment
import com.bririza.ooler_android.fragments.SettingsFragment
import com.bririza.ooler_android.fragments.UpsellFragment
import com.bririza.ooler_android.fragments.WebPageFragment
import com.bririza.ooler_android.logs.AppDeviceLogger
import com.bririza.ooler_android.registerdevice.DeviceListFragment
import com.bririza.ooler_android.schedules.ScheduleListFragment
import com.bririza.ooler_android.utils.DialogManager
import com.bririza.ooler_android.utils.TimePickerFragment
import com.bririza.ooler_android.utils.AppUtils.commitFragment
import com.bririza.ooler_android.utils.AppUtils.commitFragmentNow
import com.bririza.ooler_android.utils.AnalyticsHelper.logSelectContent
import com.bririza.ooler_android.utils.AnalyticsHelper.logSelectItem
import app.schedules.dao.ScheduleDao
import java.util.Locale
import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rating.RatingPrompt
import timber.log.Timber

/**
 * Implements TimePickerFragment.TimeSetListener to pass picked times on to the notification detail
 * screen, and DeviceControlNavigator.Host, whose onDeviceSelected here only logs an analytics
 * event.
 */
class DeviceControlActivity : AppCompatActivity(), TimePickerFragment.TimeSetListener, DeviceControlNavigator.Host {

    private lateinit var binding: AppBarContentBinding
    private lateinit var bottomTabBinding: SummaryBinding2
    /**
     * Progress overlay binding; while its root is visible the header buttons take no clicks and
     * back is ignored.
     */
    private var stubBinding: ProgressLayoutBinding? = null
    /**
     * Cached container fragment; most handlers reassign it from findContainerFragment before
     * checking its type, but onSupportNavigateUp reads it as last set.
     */
    private var currentFragment: Fragment? = null
    private lateinit var dialog: DialogManager
    private var contentBinding: TextRelativeBinding? = null
    private val preferences: AppSharePreference by inject()
    /**
     * Null until the first device is posted; replaced on each distinct selected device.
     */
    private var deviceViewModel: DeviceViewModel? = null
    private val legacySelectionManager: LegacyDeviceSelector by inject()
    private val bluetoothRepository: ScheduleDao by inject()
    private val authService: OolerApi by inject()
    private val logRepository: AppDeviceLogger by inject()
    private val firmwareApi: FirmwareApi by inject()
    /**
     * Rating prompt gate: gets the app-open time on each resume and, after a device save, decides
     * whether to show the satisfaction dialog.
     */
    private val scheduleManager: RatingPrompt by inject()
    private val controlViewModel: DeviceControlActivityViewModel by viewModel()
    private val selectionViewModel: DeviceSelectionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header, tab and overlay bindings below all come from this one inflated layout, so
        // every later view access depends on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_control) as AppBarContentBinding
        bottomTabBinding = binding.fragmentContainer.bottomTabLayout
        stubBinding = binding.progressLayout
        dialog = DialogManager(this)
        contentBinding = binding.fragmentContainer.networkOverlay

        // Shows the device screen first; showDeviceFragment skips its commit when the container
        // already holds a DeviceFragment, so a fragment restored on recreation is kept.
        showDeviceFragment()

        // One-time flow: the flag is set right after the commit, so the flow opens on the first
        // launch only, even if the user leaves it early.
        if (!preferences.isSchedulingChangesFlowSeen) {
            showScheduleUpdatesFlow()
            preferences.isSchedulingChangesFlowSeen = true
        }

        // An equal device posted again is dropped, so the view model and its observer are only
        // rebuilt when the selection really changes.
        selectionViewModel.selectedDevice.distinctUntilChanged().observe(this, { selectedDevice ->
            val factory = DeviceViewModel.DeviceViewModelFactory(
                application,
                this,
                authService,
                legacySelectionManager,
                bluetoothRepository,
                selectedDevice!!, // only devices are ever posted
                "15.4",
                firmwareApi,
                selectedDevice.originalName,
                logRepository
            )

            // Detaches the previous device's observer first; otherwise saves on the old device
            // would still start the prompt check.
            deviceViewModel?.saveComplete?.removeObservers(this)
            // Keyed by address, so each device gets its own DeviceViewModel in this activity's
            // store and returning to a device reuses it; the factory is only used when no instance
            // exists for that key.
            deviceViewModel =
                ViewModelProvider(this, factory).get(selectedDevice.address, DeviceViewModel::class.java)
            deviceViewModel?.saveComplete?.observe(this) { complete: Boolean? ->
                if (complete == true) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            // Waits two seconds after the save before asking; lifecycleScope
                            // cancels the wait if the activity is destroyed.
                            delay(2000L)
                            val now = LocalDateTime.now()
                            // maybePrompt decides from the given time whether to run the callback;
                            // the callback opens the satisfaction dialog that chains to review or
                            // survey.
                            scheduleManager.maybePrompt(now) {
                                this@DeviceControlActivity.showSatisfactionPrompt()
                            }
                        } catch (ex: Exception) {
                            // Any failure on the prompt path is logged and not rethrown, so a save
                            // never ends in a crash here.
                            Timber.e(ex)
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads whatever fragment occupies the container now; this is what currentFragment is
     * refreshed from.
     */
    private fun findContainerFragment(): Fragment? =
        supportFragmentManager.findFragmentById(binding.fragmentContainer.container.id)

    /**
     * Called from onResume, so listeners are bound again on each resume; updateToolbar later
     * replaces the icon listener with onToolbarBack, which also calls onBackPressed.
     */
    private fun bindClickListeners() {
        setSupportActionBar(binding.toolbar)
        binding.header.badge.setOnClickListener { v -> handleAdvancedClick(v) }
        binding.header.icon.setOnClickListener { v -> handleToolbarBack(v) }
    }

    /**
     * The badge acts per screen: on the device screen it opens device settings, on the schedule
     * list it only logs, and on any other screen it does nothing.
     */
    private fun handleAdvancedClick(v: View) {
        currentFragment = findContainerFragment()
        if (currentFragment is DeviceFragment) {
            showDeviceSettings()
        } else if (currentFragment is ScheduleListFragment) {
            logSelectContent("ScheduleDetailsScreen", "AdvancedScheduleTapEvent")
        }
    }

    private fun handleToolbarBack(v: View) {
        onBackPressed()
    }

    /**
     * While the overlay is up, the header back and badge icons take no clicks; the else branch
     * restores them.
     */
    private fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            stubBinding?.rootLayout?.visibility = View.VISIBLE
            binding.header.icon.isClickable = false
            binding.header.badge.isClickable = false
        } else {
            stubBinding?.rootLayout?.visibility = View.GONE
            binding.header.icon.isClickable = true
            binding.header.badge.isClickable = true
        }
    }

    /**
     * Dismisses any open dialog first; if the AddDevice tip is marked shown it opens the setup
     * screen, otherwise the device list.
     */
    private fun startAddDevice(view: View) {
        dialog.dismissIfShowing()
        if (preferences.isScreenTipShown("AddDevice")) {
            showDeviceSetup()
        } else {
            showDeviceList()
        }
    }

    /**
     * Hands the survey address to whatever app handles ACTION_VIEW.
     */
    private fun openTypeformSurvey() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://survey.example/to/customer-survey")
            )
        )
    }

    /**
     * Reached when the user answers no to the satisfaction dialog; OK logs and opens the survey,
     * No thanks only logs.
     */
    private fun showSurveyPrompt() {
        AlertDialog.Builder(this)
            .setMessage(R.string.customer_survey_prompt_message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                this.onSurveyPositive(dialog, null)
            }
            .setNegativeButton(R.string.no_thanks) { dialog, _ ->
                this.onSurveyNegative(dialog, null)
            }
            .show()
    }


    /**
     * The which argument is not read; the dialog callbacks pass null.
     */
    private fun onSurveyPositive(dialog: DialogInterface, which: Int?) {
        logSelectItem(
            "id-customerSurPositive",
            "CustomerSurPrompt",
            "customerSurPositive"
        )
        dialog.dismiss()
        openTypeformSurvey()
    }

    private fun onSurveyNegative(dialog: DialogInterface, which: Int?) {
        logSelectItem(
            "id-customerSurNegative",
            "CustomerSurPrompt",
            "customerSurNegative",
        )
        dialog.dismiss()
    }

    /**
     * Asks the Play review library for a ReviewInfo; the outcome, success or not, goes to
     * launchReviewFlow.
     */
    private fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow()
            .addOnCompleteListener { request: Task<ReviewInfo> ->
                this.launchReviewFlow(manager, this, request)
            }
    }

    private fun launchReviewFlow(
        manager: ReviewManager,
        activity: DeviceControlActivity,
        request: Task<ReviewInfo>
    ) {
        // On success the ReviewInfo launches the review UI; whether the dialog actually appears is
        // up to the Play service, and the completion result does not say.
        if (request.isSuccessful) {
            val reviewInfo = request.result
            val flow = manager.launchReviewFlow(activity, reviewInfo as ReviewInfo)
            flow.addOnCompleteListener { result: Task<Void?> ->
                this.onReviewFlowComplete(result)
            }
        } else if (manager !is FakeReviewManager &&
            (request.exception as? ReviewException)?.errorCode == ReviewErrorCode.PLAY_STORE_NOT_FOUND) {
            // Where the Play Store cannot answer, the library's FakeReviewManager stands in.
            Timber.tag("OolerApp").d("No Play Store: the in-app review runs on FakeReviewManager")
            // The manager !is FakeReviewManager check ends the retry: this same method runs again
            // with the fake manager, and if that also fails it drops to the last branch instead of
            // creating another.
            val standIn = FakeReviewManager(activity)
            standIn.requestReviewFlow().addOnCompleteListener { launchReviewFlow(standIn, activity, it) }
        } else {
            // Any other failure is only logged; the user sees nothing.
            Timber.tag("OolerApp").d("Cannot present In-App Review Dialog")
        }
    }

    private fun onReviewFlowComplete(result: Task<Void?>) {}

    /**
     * Reached only through the rating prompt callback after a device save; Yes leads to the in-app
     * review, Not really to the survey prompt.
     */
    private fun showSatisfactionPrompt() {
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage(R.string.customer_satisfaction_prompt_message)
            .setPositiveButton(R.string.yes) { dialog, which ->
                this.onSatisfactionPositive(dialog, which)
            }
            .setNegativeButton(R.string.not_really) { dialog, which ->
                this.onSatisfactionNegative(dialog, which)
            }
            .show()
    }


    /**
     * Dismisses the dialog before requesting the review, so it is gone when the review UI opens.
     */
    private fun onSatisfactionPositive(dialog: DialogInterface, which: Int?) {
        logSelectItem(
            "id-customerSatPositive",
            "CustomerSatPrompt",
            "customerSatPositive"
        )
        dialog.dismiss()
        requestInAppReview()
    }
    private fun onSatisfactionNegative(dialog: DialogInterface, which: Int?) {
        logSelectItem(
            "id-customerSatNegative",
            "CustomerSatPrompt",
            "customerSatNegative"
        )
        dialog.dismiss()
        showSurveyPrompt()
    }

    /**
     * Adds a nav host for the v1_info graph over android.R.id.content, so it covers the whole
     * layout rather than the fragment container, with no back stack entry; findContainerFragment
     * never returns it.
     */
    private fun showScheduleUpdatesFlow() {
        Timber.tag("OolerApp").d("Presenting schedule updates flow")
        val navHostFragment = NavHostFragment.create(R.navigation.v1_info)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(android.R.id.content, navHostFragment)
        ft.commit()
    }

    /**
     * compoundDrawables holds four slots (left, top, right, bottom), null where unset; SRC_IN
     * keeps each drawable's shape and replaces its colour with the given one.
     */
    private fun tintCompoundDrawables(textView: TextView, colorRes: Int) {
        val drawables = textView.compoundDrawables
        for (drawable in drawables) {
            if (drawable != null) {
                drawable.setColorFilter(
                    PorterDuffColorFilter(
                        getColor(colorRes),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }
    }

    /**
     * Shows either the fragment container's root layout or its container view, hiding the other;
     * runOnUiThread lets it be called off the main thread.
     */
    private fun updateTabVisibility(isVisible: Boolean) {
        runOnUiThread {
            currentFragment = findContainerFragment()
            if (isVisible) {
                binding.fragmentContainer.rootLayout.visibility = View.VISIBLE
                binding.fragmentContainer.container.visibility = View.GONE
            } else {
                binding.fragmentContainer.rootLayout.visibility = View.GONE
                binding.fragmentContainer.container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Enables or disables all three tab texts together, both their look and their clicks.
     */
    private fun setBottomTabsEnabled(isEnable: Boolean) {
        bottomTabBinding.firstText.isEnabled = isEnable
        bottomTabBinding.firstText.isClickable = isEnable
        bottomTabBinding.thirdText.isEnabled = isEnable
        bottomTabBinding.thirdText.isClickable = isEnable
        bottomTabBinding.secondText.isEnabled = isEnable
        bottomTabBinding.secondText.isClickable = isEnable
    }

    /**
     * Shared header update used by every navigation path: hides the overlay, rebinds the back
     * icon, sets the title, shows or hides the back icon and badge (INVISIBLE keeps their space)
     * and highlights tabs. Example: showSettings passes false, false, false, true, so only the
     * third tab is selected and tinted colorPrimary.
     */
    private fun updateToolbar(
        mySleepTabSelected: Boolean,
        deviceTabSelected: Boolean,
        scheduleTabSelected: Boolean,
        settingsTabSelected: Boolean,
        titleName: String,
        toolbarBackIcon: Boolean,
        toolbarSettingsIcon: Boolean
    ) {
        // runOnUiThread runs this at once when already on the main thread and posts it otherwise.
        setOverlayVisibility(false)
        binding.header.icon.setOnClickListener { view: View -> onToolbarBack(view) }
        binding.header.label.text = titleName
        binding.header.icon.visibility =
            if (toolbarBackIcon) View.VISIBLE else View.INVISIBLE
        // Badge icon is chosen by title text: a title equal, ignoring case, to the name_device
        // string gets the add icon, any other title the settings icon.
        binding.header.badge.setImageResource(
            if (titleName.equals(getString(R.string.name_device), ignoreCase = true)) R.drawable.ic_add_circle
            else R.mipmap.ic_settings_new
        )
        binding.header.badge.visibility =
            if (toolbarSettingsIcon) View.VISIBLE else View.INVISIBLE
        // Tab order in the strip: first is device, second schedules, third settings.
        bottomTabBinding.firstText.isSelected = deviceTabSelected
        bottomTabBinding.secondText.isSelected = scheduleTabSelected
        bottomTabBinding.thirdText.isSelected = settingsTabSelected
        tintCompoundDrawables(
            bottomTabBinding.firstText,
            if (deviceTabSelected) R.color.colorPrimary else R.color.brownGrey
        )
        tintCompoundDrawables(
            bottomTabBinding.secondText,
            if (scheduleTabSelected) R.color.colorPrimary else R.color.brownGrey
        )
        tintCompoundDrawables(
            bottomTabBinding.thirdText,
            if (settingsTabSelected) R.color.colorPrimary else R.color.brownGrey
        )
    }

    private fun onToolbarBack(view: View) {
        onBackPressed()
    }

    /**
     * Highlights the device tab with a back icon and no badge, swaps in DeviceSettingFragment,
     * then logs the event.
     */
    private fun showDeviceSettings() {
        val title = getString(R.string.header_device_settings)
        updateToolbar(false, true, false, false, title, true, false)
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        DeviceSettingFragment(),true, true)
        logSelectContent("DeviceScreen", "DeviceSettingDeviceScreenEvent")
    }

    /**
     * The UpsellFragment gets the type AddDevice under the key read from R.string.type; it is
     * stored in currentFragment before the commit.
     */
    private fun showDeviceSetup() {
        val title = getString(R.string.header_device_setup)
        updateToolbar(false, true, false, false, title, false, false)
        currentFragment = UpsellFragment()
        val bundle = Bundle()
        bundle.putString(resources.getString(R.string.type), "AddDevice")
        currentFragment?.arguments = bundle
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        currentFragment,true, true)
    }

    override fun onDeviceSelected(bleDevice: BluetoothDevice) {
        logSelectContent("MultipleDeviceListingScreen", "SelectOolerDeviceEvent")
    }

    /**
     * Adding a device starts only when Bluetooth is on and the needed permission is held:
     * BLUETOOTH_CONNECT on Android 12 (S) and later, location below it. Since && binds tighter
     * than ||, the check reads enabled && ((S+ && connect) || (location && pre-S)); otherwise the
     * tap does nothing.
     */
    fun callMultiDeviceIntro(view: View) {
        val bleHelper = BleHelper()
        val context: AppCompatActivity = this
        if (bleHelper.isBluetoothEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED ||
                    bleHelper.hasLocationPermission(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        ) {
            logSelectContent("MultipleDeviceListingScreen", "AddDeviceFromMultipleDeviceEvent")
            startAddDevice(view)
        }
    }

    /**
     * Keeps the device tab highlighted with a back icon while showing the registered device list.
     */
    fun callRegisteredDeviceList(view: View) {
        val title = getString(R.string.header_device_control)
        updateToolbar(false, true, false, false, title, true, false)
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        RegisteredListFragment(),true, true)
        logSelectContent("DeviceScreen", "DeviceNameToMultiDeviceEvent")
    }

    /**
     * Forwards only when the container holds an UpsellFragment; otherwise the tap is ignored.
     */
    fun callSkipIntro(view: View) {
        currentFragment = findContainerFragment()
        if (currentFragment is UpsellFragment) {
            val upsellFragment = currentFragment as UpsellFragment
            upsellFragment.skipIntro()
        }
    }

    /**
     * Picked times go only to a NotificationDetailFragment in the container; with any other
     * fragment the value is dropped.
     */
    override fun onTimeSet(isStartTime: Boolean, date: String) {
        currentFragment = findContainerFragment()
        if (currentFragment is NotificationDetailFragment) {
            (currentFragment as NotificationDetailFragment).onTimeSet(isStartTime, date)
        }
    }

    /**
     * Title from isFrom: a match with the legal string gives Legal, with about_us gives About us,
     * anything else str_devices. Example: isFrom equal to getString(R.string.about_us) fails the
     * first check, sets about_us, passes the second check and stops. The same isFrom goes to
     * WebPageFragment under the is_from key.
     */
    fun showFragmentFor(isFrom: String) {
        var iSetTitle = R.string.legal
        if (!isFrom.equals(getString(R.string.legal), ignoreCase = true)) {
            iSetTitle = R.string.about_us
            if (!isFrom.equals(getString(R.string.about_us), ignoreCase = true)) {
                iSetTitle = R.string.str_devices
            }
        }
        val title: String = getString(iSetTitle)
        updateToolbar(false, false, false, true, title, true, false)
        val bundle = Bundle()
        bundle.putString(getString(R.string.is_from), isFrom)
        currentFragment = WebPageFragment()
        currentFragment?.arguments = bundle
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        currentFragment,true, true)
    }

    /**
     * Keeps the settings tab highlighted with a back icon and pushes the notification settings
     * screen.
     */
    fun showNotifications() {
        val title = getString(R.string.str_notifications)
        updateToolbar(false, false, false, true, title, true, false)
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        NotificationSettingsFragment(),true, true)
    }

    /**
     * Settings tab stays highlighted; LegalFragment is built by its own factory method.
     */
    fun openFragmentLegal() {
        updateToolbar(false, false, false, true, getString(R.string.legal), true, false)
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        LegalFragment.createFragment(),true, true)
    }

    /**
     * Callable from fragments on any thread; the change itself runs on the UI thread.
     */
    fun setOverlayVisibility(isVisible: Boolean) {
        runOnUiThread { setOverlayVisible(isVisible) }
    }

    /**
     * The toolbar is always updated, but the fragment is only committed and the tabs re-enabled
     * when settings isn't already showing, so repeated taps don't stack copies.
     */
    fun showSettings() {
        val title = getString(R.string.settings)
        updateToolbar(false, false, false, true, title, false, false)
        if (findContainerFragment() !is SettingsFragment) {
            setBottomTabsEnabled(true)
            commitFragmentNow(
                supportFragmentManager, binding.fragmentContainer.container.id,
                SettingsFragment(),
                true,
                false
            )
        }
    }

    /**
     * Layout click handler for the tab strip, matched by view id; ids outside the three tabs are
     * ignored.
     */
    fun onClickTab(view: View) {
        when (view.id) {
            bottomTabBinding.firstText.id -> {
                showDeviceFragment()
            }
            bottomTabBinding.secondText.id -> {
                callScheduleList()
            }
            bottomTabBinding.thirdText.id -> {
                showSettings()
            }
        }
    }

    /**
     * Sets the settings header first, then hands the click to SettingsFragment if it is showing;
     * otherwise only logs.
     */
    fun onSettingClick(view: View) {
        val title = getString(R.string.settings)
        updateToolbar(false, false, false, true, title, false, false)
        currentFragment = findContainerFragment()
        if (currentFragment is SettingsFragment) {
            (currentFragment as SettingsFragment).onSettingClick(view)
        } else {
            logSelectContent("SettingsScreen", "AppsNDevicesSettingsEvent")
        }
    }

    /**
     * Sets the device settings header, then forwards the click only if DeviceSettingFragment is
     * showing.
     */
    fun onDevSettingClick(view: View) {
        val title = getString(R.string.header_device_settings)
        updateToolbar(false, true, false, false, title, true, false)
        currentFragment = findContainerFragment()
        if (currentFragment is DeviceSettingFragment) {
            (currentFragment as DeviceSettingFragment).onDevSettingClick(view)
        }
    }

    /**
     * Unit taps reach SettingsFragment only while it is in the container.
     */
    fun onUnitChangeClick(view: View) {
        currentFragment = findContainerFragment()
        if (currentFragment is SettingsFragment) {
            (currentFragment as SettingsFragment).onUnitSelected(view)
        }
    }

    /**
     * Toggles the tapped day view's selected state; nothing else is stored here.
     */
    fun updateDaySelection(view: View) {
        view.isSelected = !view.isSelected
    }

    /**
     * The tapped view's tag picks the reminder type; notification settings are synced before the
     * detail screen replaces them. Acts only while NotificationSettingsFragment is showing.
     */
    fun openStartTimePicker(view: View) {
        currentFragment = findContainerFragment()
        if (currentFragment is NotificationSettingsFragment) {
            (currentFragment as NotificationSettingsFragment).syncNotificationSettings()
            showReminderFlow(view.tag.toString())
        }
    }

    /**
     * Turns the tag text into two flags by comparing, ignoring case, with set_bed_time and
     * set_rating_time; a tag matching neither gives false, false.
     */
    private fun showReminderFlow(from: String) {
        showReminderDetail(from.equals(getString(R.string.set_bed_time), ignoreCase = true), from.equals(getString(R.string.set_rating_time), ignoreCase = true))
    }

    /**
     * The title is the bedtime reminder label whichever flag is set.
     */
    private fun showReminderDetail(isFromBedTime: Boolean, isFromRating: Boolean) {
        val id = R.string.lbl_bedtime_reminder
        val title = getString(id)
        updateToolbar(false, false, false, true, title, true, false)
        val bundle = Bundle()
        bundle.putBoolean(getString(R.string.is_from_bed_time), isFromBedTime)
        bundle.putBoolean(getString(R.string.is_from_rating), isFromRating)
        currentFragment = NotificationDetailFragment().apply {
            arguments = bundle
        }
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        currentFragment,true, true)
    }

    fun openTemperatureNumberPicker(view: View) {}

    fun openEndTimePicker(view: View) {}

    /**
     * Returns to the device root with the device tab highlighted, no back icon and the badge
     * shown.
     */
    fun showDeviceFragment() {
        val fm = supportFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE drops every back stack entry.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val title = getString(R.string.header_device_control)
        updateToolbar(false, true, false, false, title, false, true)
        setOverlayVisibility(false)
        // Skips the commit when a DeviceFragment is already in the container, such as on a tap of
        // the device tab while on it.
        if (findContainerFragment() !is DeviceFragment) {
            commitFragment(
                supportFragmentManager,
                binding.fragmentContainer.container.id,
                DeviceFragment(),true, false
            )
        }
    }

    fun showDeviceList() {
        val title = getString(R.string.header_device_list)
        updateToolbar(false, true, false, false, title, true, false)
        commitFragment(supportFragmentManager,
        binding.fragmentContainer.container.id,
        DeviceListFragment(), true,true)
    }

    fun callScheduleList() {
        // Skipped when a NavHostFragment already holds the container, so repeated taps keep the
        // graph's current screen.
        if (findContainerFragment() !is NavHostFragment) {
            val title = getString(R.string.header_sleep_schedules)
            updateToolbar(false, false, true, false, title, false, false)

            val navHostFragment = NavHostFragment.create(R.navigation.schedules)

            var fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(binding.fragmentContainer.container.id, navHostFragment)
            // As primary navigation fragment the nav host gets first claim on back handling for
            // its own child fragments.
            ft.setPrimaryNavigationFragment(navHostFragment)
            ft.commit()
            currentFragment = navHostFragment

            fm = supportFragmentManager
            // Runs the commit now so the nav host is created and its navController can be read
            // next; reading it before the host is attached throws.
            fm.executePendingTransactions()

            val navController = navHostFragment.navController
            val graph = navController.graph
            // Ties the action bar title and up button to the graph; AppBarConfiguration(graph)
            // treats the graph's start destination as top level, so no up arrow shows there.
            NavigationUI.setupActionBarWithNavController(
                this, navController,
                AppBarConfiguration(graph)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored while the progress overlay is shown
        if (stubBinding?.rootLayout != null && stubBinding?.rootLayout?.visibility != View.VISIBLE) {
            // If the overlay binding or its root is null, the check above fails and back is
            // ignored too.
            currentFragment = findContainerFragment()
            when {
                (currentFragment is ScheduleListFragment || currentFragment is SettingsFragment || currentFragment is DeviceFragment) -> {
                    // Finish if at root fragments
                    finish()
                }
                // Syncs notification settings before popping, so values set on the screen are
                // kept.
                currentFragment is NotificationSettingsFragment -> {
                    (currentFragment as NotificationSettingsFragment).syncNotificationSettings()
                    super.onBackPressed()
                }
                // Saves the selected week days on each back, but only leaves when at least one day
                // is selected; with none, the screen stays after saving.
                currentFragment is NotificationDetailFragment -> {
                    val weekDays = (currentFragment as NotificationDetailFragment).selectedValue
                    (currentFragment as NotificationDetailFragment).saveSchedule(weekDays)
                    if (weekDays.isNotEmpty()) {
                        super.onBackPressed()
                    }
                }
                // Back inside the schedules graph goes to its nav controller. At the graph's start
                // there is nothing to go up to, so the activity finishes like the other root tabs.
                currentFragment is NavHostFragment -> {
                    if (!(currentFragment as NavHostFragment).navController.navigateUp()) finish()
                }
                else -> {
                    // Any other fragment pops one back stack entry; with an empty stack this does
                    // nothing.
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Uses currentFragment as last set, not the container; when that is the schedules nav host,
     * its controller gets the first chance to go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (currentFragment is NavHostFragment) {
            return ((currentFragment as NavHostFragment).navController.navigateUp() || super.onSupportNavigateUp())
        }
        return super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Observers are removed before being added again because onResume runs on each return to
        // the screen; without this each resume would add one more.
        controlViewModel.isSignedIn.removeObservers(this)
        controlViewModel.isSignedIn.observe(this) { isSignIn ->
            if (isSignIn == false) {
                // Clears the Crashlytics user id before sending the user to sign in.
                FirebaseCrashlytics.getInstance().setUserId("")
                SignInActivity.start(this)
            } else {
                controlViewModel.userId.removeObservers(this)
                controlViewModel.userId.observe(this, Observer { userId ->
                    if (userId != null) {
                        FirebaseCrashlytics.getInstance().setUserId(userId)
                        FirebaseCrashlytics.getInstance().setCustomKey("user_locale", Locale.getDefault().displayName)
                    }
                })
            }
        }
        // Records the open time on each resume for the rating prompt.
        scheduleManager.setAppOpenedTime(LocalDateTime.now())
        // Rebinds the header listeners; this replaces the icon listener set by updateToolbar until
        // its next call.
        bindClickListeners()
    }

    /**
     * Lets fragments re-sync the header with what the container holds; other fragment types leave
     * the toolbar as it is. The flags match those used when each screen opens, such as the badge
     * and no back icon for DeviceFragment.
     */
    fun refreshToolbarForFragment() {
        currentFragment = findContainerFragment()
        when (currentFragment) {
            is DeviceFragment -> {
                val title = getString(R.string.header_device_control)
                updateToolbar(false, true, false, false, title, false, true)
            }
            is ScheduleListFragment -> {
                val title = getString(R.string.header_sleep_schedules)
                updateToolbar(false, false, true, false, title, false, false)
            }
            is SettingsFragment -> {
                val title = getString(R.string.settings)
                updateToolbar(false, false, false, true, title, false, false)
            }
            is DeviceSettingFragment -> {
                val title = getString(R.string.header_device_settings)
                updateToolbar(false, true, false, false, title, true, false)
            }
            is NotificationSettingsFragment -> {
                val title = getString(R.string.str_notifications)
                updateToolbar(false, false, false, true, title, true, false)
            }
        }
    }
}
