/*
 * Inflates each data-binding layout through DataBindingUtil, then uses reflection on the resulting
 * binding to assert that every non-static View or ViewBinding field was filled. It also binds
 * variables on two layouts and checks the text they produce. check walks from the concrete Impl
 * class up to ViewDataBinding, so fields declared in the generated base binding class are covered
 * too. Each test method lists layout and Impl pairs by group. All inflation goes through one
 * LayoutInflater, themed with the MaterialComponents light theme and built once per test instance.
 */
package com.bririza.ooler_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.bririza.ooler_android.BR
import com.bririza.ooler_android.BedtimeSettings
import com.bririza.ooler_android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.views

/**
 * Inflates every data-binding layout that the app's mapper names through DataBindingUtil, and
 * checks that it yields the binding class the mapper names with every view and nested binding it
 * holds found (a missing tag or id leaves a field null; a wrong view class fails the impl's cast).
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    /**
     * Material widgets in these layouts require a MaterialComponents theme to inflate, so the
     * application context is wrapped in one before the inflater is taken from it.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
    )

    /**
     * The generic return lets each caller pick the binding type by its declared variable, and the
     * cast is unchecked, so a wrong T fails where the result is used. A null parent with attach
     * false returns an unattached root.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * Stops at the first failing assertion. The message names the class and field, so a failure
     * points at the id or include that is missing.
     */
    private fun check(layout: Int, impl: Class<out ViewDataBinding>) {
        val binding: ViewDataBinding = inflate(layout)
        // This is an exact class match rather than an instance check, so a subclass or sibling
        // class returned for the layout fails here.
        assertEquals(impl, binding.javaClass)
        var type: Class<*> = binding.javaClass
        // Climbs from the Impl through its generated superclasses and stops before
        // ViewDataBinding, so only generated fields are checked. The loop always ends because
        // every binding extends ViewDataBinding.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                // View fields hold the id-bound views. ViewBinding fields hold the bindings of
                // included layouts, which stay null if the include is not found.
                val held = View::class.java.isAssignableFrom(field.type) ||
                    ViewBinding::class.java.isAssignableFrom(field.type)
                // Static fields are not state of this inflation, so only instance fields are
                // asserted.
                if (held && !java.lang.reflect.Modifier.isStatic(field.modifiers)) {
                    // Generated Impl fields can be private, so access is opened before reading.
                    field.isAccessible = true
                    assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
                }
            }
            type = type.superclass
        }
    }

    /**
     * Each check inflates independently. JUnit stops the method at the first failing layout, so
     * later layouts in the same group go unchecked until that one passes.
     */
    @Test
    fun activityLayoutsBind() {
        check(R.layout.activity_device_control, ActivityDeviceControlBindingImpl::class.java)
        check(R.layout.activity_firmware_update, ActivityFirmwareUpdateBindingImpl::class.java)
        check(R.layout.activity_schedule_validation, ActivityScheduleValidationBindingImpl::class.java)
        check(R.layout.activity_sign_in, ActivitySignInBindingImpl::class.java)
        check(R.layout.activity_sign_up, ActivitySignUpBindingImpl::class.java)
        check(R.layout.activity_splash, ActivitySplashBindingImpl::class.java)
        check(R.layout.activity_tutorial_screen, ActivityTutorialScreenBindingImpl::class.java)
        check(R.layout.activity_web_view, ActivityWebViewBindingImpl::class.java)
    }

    @Test
    fun dialogLayoutsBind() {
        check(R.layout.dialog_change_pwd, DialogChangePwdBindingImpl::class.java)
        check(R.layout.dialog_delete_account, DialogDeleteAccountBindingImpl::class.java)
        check(R.layout.dialog_delete_account_confirm, DialogDeleteAccountConfirmBindingImpl::class.java)
        check(R.layout.dialog_forgot_pwd, DialogForgotPwdBindingImpl::class.java)
        check(R.layout.dialog_update_device_name, DialogUpdateDeviceNameBindingImpl::class.java)
        check(R.layout.dialog_verification_email, DialogVerificationEmailBindingImpl::class.java)
        check(R.layout.dialog_view_ok, DialogViewOkBindingImpl::class.java)
    }

    @Test
    fun fragmentLayoutsBind() {
        check(R.layout.fragment_add_sleep_schedule, FragmentAddSleepScheduleBindingImpl::class.java)
        check(R.layout.fragment_advance_sleep_schedule, FragmentAdvanceSleepScheduleBindingImpl::class.java)
        check(R.layout.fragment_container_layout, FragmentContainerLayoutBindingImpl::class.java)
        check(R.layout.fragment_device, FragmentDeviceBindingImpl::class.java)
        check(R.layout.fragment_device_cog, FragmentDeviceCogBindingImpl::class.java)
        check(R.layout.fragment_device_details, FragmentDeviceDetailsBindingImpl::class.java)
        check(R.layout.fragment_device_list, FragmentDeviceListBindingImpl::class.java)
        check(R.layout.fragment_device_setting, FragmentDeviceSettingBindingImpl::class.java)
        check(R.layout.fragment_firmware_update, FragmentFirmwareUpdateBindingImpl::class.java)
        check(R.layout.fragment_intro, FragmentIntroBindingImpl::class.java)
        check(R.layout.fragment_legal, FragmentLegalBindingImpl::class.java)
        check(R.layout.fragment_my_web_view, FragmentMyWebViewBindingImpl::class.java)
        check(R.layout.fragment_notification_detail, FragmentNotificationDetailBindingImpl::class.java)
        check(R.layout.fragment_notification_settings, FragmentNotificationSettingsBindingImpl::class.java)
        check(R.layout.fragment_registered_list, FragmentRegisteredListBindingImpl::class.java)
        check(R.layout.fragment_schedule_event_bedtime, FragmentScheduleEventBedtimeBindingImpl::class.java)
        check(R.layout.fragment_schedule_event_custom, FragmentScheduleEventCustomBindingImpl::class.java)
        check(R.layout.fragment_schedule_event_waketime, FragmentScheduleEventWaketimeBindingImpl::class.java)
        check(R.layout.fragment_schedule_list, FragmentScheduleListBindingImpl::class.java)
        check(R.layout.fragment_schedule_name, FragmentScheduleNameBindingImpl::class.java)
        check(R.layout.fragment_schedule_time, FragmentScheduleTimeBindingImpl::class.java)
        check(R.layout.fragment_settings, FragmentSettingsBindingImpl::class.java)
        check(R.layout.fragment_sleep_schedule, FragmentSleepScheduleBindingImpl::class.java)
        check(R.layout.fragment_unit_preference, FragmentUnitPreferenceBindingImpl::class.java)
    }

    @Test
    fun includedLayoutsAndRowsBind() {
        check(R.layout.bottom_tab_layout, BottomTabLayoutBindingImpl::class.java)
        check(R.layout.footer_layout, FooterLayoutBindingImpl::class.java)
        check(R.layout.header, HeaderBindingImpl::class.java)
        check(R.layout.layout_fan_speed, LayoutFanSpeedBindingImpl::class.java)
        check(R.layout.layout_intro, LayoutIntroBindingImpl::class.java)
        check(R.layout.layout_network_overlay, LayoutNetworkOverlayBindingImpl::class.java)
        check(R.layout.layout_progress, LayoutProgressBindingImpl::class.java)
        check(R.layout.layout_schedule_event_metric, LayoutScheduleEventMetricBindingImpl::class.java)
        check(R.layout.layout_schedule_event_temperature_header, LayoutScheduleEventTemperatureHeaderBindingImpl::class.java)
        check(R.layout.layout_schedule_event_waketime_header, LayoutScheduleEventWaketimeHeaderBindingImpl::class.java)
        check(R.layout.layout_sleep_schedule_weekdays, LayoutSleepScheduleWeekdaysBindingImpl::class.java)
        check(R.layout.row_advance_sleep_schedule, RowAdvanceSleepScheduleBindingImpl::class.java)
        check(R.layout.row_bluetooth_device_list, RowBluetoothDeviceListBindingImpl::class.java)
        check(R.layout.row_me_profile_graphs, RowMeProfileGraphsBindingImpl::class.java)
        check(R.layout.row_registered_list, RowRegisteredListBindingImpl::class.java)
        check(R.layout.schedule_list_group, ScheduleListGroupBindingImpl::class.java)
    }

    @Test
    fun eventSheetsTakeTheirTitleByTheSharedId() {
        // Both sheets must accept the same BR.title id and show its value in some TextView.
        for (layout in listOf(R.layout.fragment_schedule_event_custom, R.layout.fragment_schedule_event_bedtime)) {
            val binding: ViewDataBinding = inflate(layout)
            // setVariable returns false when the layout declares no variable with that BR id, so
            // this asserts that the variable exists, not just that it bound.
            assertTrue(binding.setVariable(BR.title, "Nap"))
            // Data binding applies changes on a later frame. Executing them now puts the text in
            // place before the search below runs.
            binding.executePendingBindings()
            // Matches any TextView under the root whose text is the title that was set, so no
            // particular id is required.
            assertTrue(views(binding.root).any { it is TextView && it.text.toString() == "Nap" })
        }
    }

    @Test
    fun reminderRowShowsTimeDaysAndSwitch() {
        // Declaring the Impl type makes inflate cast to that class, so its viewModel setter and
        // checkBox field are reachable.
        val binding: FragmentNotificationSettingsBindingImpl = inflate(R.layout.fragment_notification_settings)
        // bedTimeDays is set to "1", and the expected text pairs the time with entry 1 of
        // days_of_the_week.
        binding.viewModel = BedtimeSettings().apply { bedTimeDays = "1" }
        binding.executePendingBindings()
        // The title view is found by its tag, using the same set_bed_time string resource rather
        // than a literal.
        val title = binding.root.findViewWithTag<TextView>(binding.root.context.getString(R.string.set_bed_time))
        // The day name is read from the string array, so the expected text follows the resources.
        val monday = binding.root.resources.getStringArray(R.array.days_of_the_week)[1]
        assertEquals("10:35 PM - $monday", title.text.toString())
        // The switch's checked state comes from the bound model. With the day set above, it is
        // expected to be on.
        assertTrue(binding.checkBox.isChecked)
    }
}
