/*
 * Maps Android layout resource ids to data-binding objects for this module's layouts and answers
 * the reverse lookups the data-binding runtime asks for. Building a binding takes three steps: the
 * public layout id is turned into a dense internal index from 1 to 55, that index picks a switch
 * case, and the root view's tag must equal the expected "layout/<name>_0" string before the
 * matching binding class is constructed. getLayoutId runs the other way, from a tag string back to
 * a layout resource id, and convertBrIdToString turns a small binding-variable id into its name.
 * All lookup tables are static, filled once in static initializers, and only read afterwards.
 */
package com.bririza.ooler_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.ooler_android.databinding.FragmentScheduleListBindingImpl;
import com.bririza.ooler_android.databinding.DialogUpdateDeviceNameBindingImpl;
import com.bririza.ooler_android.databinding.FragmentScheduleNameBindingImpl;
import com.bririza.ooler_android.databinding.DialogVerificationEmailBindingImpl;
import com.bririza.ooler_android.databinding.DialogViewOkBindingImpl;
import com.bririza.ooler_android.databinding.FragmentScheduleTimeBindingImpl;
import com.bririza.ooler_android.databinding.FragmentSettingsBindingImpl;
import com.bririza.ooler_android.databinding.FragmentSleepScheduleBindingImpl;
import com.bririza.ooler_android.databinding.FragmentUnitPreferenceBindingImpl;
import com.bririza.ooler_android.databinding.FooterLayoutBindingImpl;
import com.bririza.ooler_android.databinding.HeaderBindingImpl;
import com.bririza.ooler_android.databinding.FragmentAddSleepScheduleBindingImpl;
import com.bririza.ooler_android.databinding.FragmentAdvanceSleepScheduleBindingImpl;
import com.bririza.ooler_android.databinding.FragmentContainerLayoutBindingImpl;
import com.bririza.ooler_android.databinding.FragmentDeviceBindingImpl;
import com.bririza.ooler_android.databinding.LayoutFanSpeedBindingImpl;
import com.bririza.ooler_android.databinding.FragmentDeviceCogBindingImpl;
import com.bririza.ooler_android.databinding.FragmentDeviceDetailsBindingImpl;
import com.bririza.ooler_android.databinding.LayoutIntroBindingImpl;
import com.bririza.ooler_android.databinding.ActivityDeviceControlBindingImpl;
import com.bririza.ooler_android.databinding.FragmentDeviceListBindingImpl;
import com.bririza.ooler_android.databinding.LayoutNetworkOverlayBindingImpl;
import com.bririza.ooler_android.databinding.ActivityFirmwareUpdateBindingImpl;
import com.bririza.ooler_android.databinding.FragmentDeviceSettingBindingImpl;
import com.bririza.ooler_android.databinding.LayoutProgressBindingImpl;
import com.bririza.ooler_android.databinding.ActivityScheduleValidationBindingImpl;
import com.bririza.ooler_android.databinding.FragmentFirmwareUpdateBindingImpl;
import com.bririza.ooler_android.databinding.ActivitySignInBindingImpl;
import com.bririza.ooler_android.databinding.FragmentIntroBindingImpl;
import com.bririza.ooler_android.databinding.LayoutScheduleEventMetricBindingImpl;
import com.bririza.ooler_android.databinding.ActivitySignUpBindingImpl;
import com.bririza.ooler_android.databinding.FragmentLegalBindingImpl;
import com.bririza.ooler_android.databinding.LayoutScheduleEventTemperatureHeaderBindingImpl;
import com.bririza.ooler_android.databinding.ActivitySplashBindingImpl;
import com.bririza.ooler_android.databinding.FragmentMyWebViewBindingImpl;
import com.bririza.ooler_android.databinding.LayoutScheduleEventWaketimeHeaderBindingImpl;
import com.bririza.ooler_android.databinding.ActivityTutorialScreenBindingImpl;
import com.bririza.ooler_android.databinding.FragmentNotificationDetailBindingImpl;
import com.bririza.ooler_android.databinding.LayoutSleepScheduleWeekdaysBindingImpl;
import com.bririza.ooler_android.databinding.ActivityWebViewBindingImpl;
import com.bririza.ooler_android.databinding.FragmentNotificationSettingsBindingImpl;
import com.bririza.ooler_android.databinding.RowAdvanceSleepScheduleBindingImpl;
import com.bririza.ooler_android.databinding.BottomTabLayoutBindingImpl;
import com.bririza.ooler_android.databinding.FragmentRegisteredListBindingImpl;
import com.bririza.ooler_android.databinding.RowBluetoothDeviceListBindingImpl;
import com.bririza.ooler_android.databinding.DialogChangePwdBindingImpl;
import com.bririza.ooler_android.databinding.FragmentScheduleEventBedtimeBindingImpl;
import com.bririza.ooler_android.databinding.RowMeProfileGraphsBindingImpl;
import com.bririza.ooler_android.databinding.DialogDeleteAccountBindingImpl;
import com.bririza.ooler_android.databinding.FragmentScheduleEventCustomBindingImpl;
import com.bririza.ooler_android.databinding.RowRegisteredListBindingImpl;
import com.bririza.ooler_android.databinding.DialogDeleteAccountConfirmBindingImpl;
import com.bririza.ooler_android.databinding.FragmentScheduleEventWaketimeBindingImpl;
import com.bririza.ooler_android.databinding.ScheduleListGroupBindingImpl;
import com.bririza.ooler_android.databinding.DialogForgotPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's mapper for this package. Each supported layout gets three
 * coordinated entries: an internal index constant, a row in INTERNAL_LAYOUT_ID_LOOKUP, and a
 * switch case in getDataBinder. Its tag string also appears as a key in InnerLayoutIdLookup.
 * Adding a layout without touching all of these breaks one of the two lookup directions.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run densely from 1 to 55 in alphabetical order of layout name. Zero is never
   * used as an index, because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYDEVICECONTROL = 1;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 2;

  private static final int LAYOUT_ACTIVITYSCHEDULEVALIDATION = 3;

  private static final int LAYOUT_ACTIVITYSIGNIN = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTUTORIALSCREEN = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  /**
   * Layout names here are written without underscores, so bottom_tab_layout becomes
   * BOTTOMTABLAYOUT. The numbering continues without gaps across the activity, dialog, fragment,
   * layout and row groups.
   */
  private static final int LAYOUT_BOTTOMTABLAYOUT = 9;

  private static final int LAYOUT_DIALOGCHANGEPWD = 10;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 11;

  private static final int LAYOUT_DIALOGDELETEACCOUNTCONFIRM = 12;

  private static final int LAYOUT_DIALOGFORGOTPWD = 13;

  private static final int LAYOUT_DIALOGUPDATEDEVICENAME = 14;

  private static final int LAYOUT_DIALOGVERIFICATIONEMAIL = 15;

  private static final int LAYOUT_DIALOGVIEWOK = 16;

  private static final int LAYOUT_FOOTERLAYOUT = 17;

  /**
   * Fragment layouts take indices 18 through 41. Their order in this list is only alphabetical; it
   * carries no meaning beyond keeping each index unique.
   */
  private static final int LAYOUT_FRAGMENTADDSLEEPSCHEDULE = 18;

  private static final int LAYOUT_FRAGMENTADVANCESLEEPSCHEDULE = 19;

  private static final int LAYOUT_FRAGMENTCONTAINERLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTDEVICE = 21;

  private static final int LAYOUT_FRAGMENTDEVICECOG = 22;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 23;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 24;

  private static final int LAYOUT_FRAGMENTDEVICESETTING = 25;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 26;

  private static final int LAYOUT_FRAGMENTINTRO = 27;

  private static final int LAYOUT_FRAGMENTLEGAL = 28;

  private static final int LAYOUT_FRAGMENTMYWEBVIEW = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTREGISTEREDLIST = 32;

  private static final int LAYOUT_FRAGMENTSCHEDULEEVENTBEDTIME = 33;

  private static final int LAYOUT_FRAGMENTSCHEDULEEVENTCUSTOM = 34;

  private static final int LAYOUT_FRAGMENTSCHEDULEEVENTWAKETIME = 35;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 36;

  private static final int LAYOUT_FRAGMENTSCHEDULENAME = 37;

  private static final int LAYOUT_FRAGMENTSCHEDULETIME = 38;

  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSLEEPSCHEDULE = 40;

  private static final int LAYOUT_FRAGMENTUNITPREFERENCE = 41;

  /**
   * Index 42 belongs to the plain "header" layout. Its tag string is "layout/header_0", which has
   * no type prefix, unlike most other entries.
   */
  private static final int LAYOUT_HEADER = 42;

  private static final int LAYOUT_LAYOUTFANSPEED = 43;

  private static final int LAYOUT_LAYOUTINTRO = 44;

  private static final int LAYOUT_LAYOUTNETWORKOVERLAY = 45;

  private static final int LAYOUT_LAYOUTPROGRESS = 46;

  private static final int LAYOUT_LAYOUTSCHEDULEEVENTMETRIC = 47;

  private static final int LAYOUT_LAYOUTSCHEDULEEVENTTEMPERATUREHEADER = 48;

  private static final int LAYOUT_LAYOUTSCHEDULEEVENTWAKETIMEHEADER = 49;

  private static final int LAYOUT_LAYOUTSLEEPSCHEDULEWEEKDAYS = 50;

  private static final int LAYOUT_ROWADVANCESLEEPSCHEDULE = 51;

  private static final int LAYOUT_ROWBLUETOOTHDEVICELIST = 52;

  private static final int LAYOUT_ROWMEPROFILEGRAPHS = 53;

  private static final int LAYOUT_ROWREGISTEREDLIST = 54;

  /**
   * 55 is the highest index, and it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. A new layout would take index 56 and need a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_SCHEDULELISTGROUP = 55;

  /**
   * Maps an R.layout resource id to an internal index. The resource ids come from the R class and
   * are not dense, so this table lets the switch in getDataBinder work on small constants. The 55
   * passed in is only an initial capacity hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once, when the class is initialised, and fills the table before any mapper method can
    // read it. Each put pairs an R.layout id with its constant. If a layout id appeared twice, the
    // later put would replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_device_control, LAYOUT_ACTIVITYDEVICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_schedule_validation, LAYOUT_ACTIVITYSCHEDULEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_tutorial_screen, LAYOUT_ACTIVITYTUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.bottom_tab_layout, LAYOUT_BOTTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_change_pwd, LAYOUT_DIALOGCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_delete_account_confirm, LAYOUT_DIALOGDELETEACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_forgot_pwd, LAYOUT_DIALOGFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_update_device_name, LAYOUT_DIALOGUPDATEDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_verification_email, LAYOUT_DIALOGVERIFICATIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.dialog_view_ok, LAYOUT_DIALOGVIEWOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_add_sleep_schedule, LAYOUT_FRAGMENTADDSLEEPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_advance_sleep_schedule, LAYOUT_FRAGMENTADVANCESLEEPSCHEDULE);
    // fragment_container_layout maps to index 20. Its key is whatever resource id the R class
    // holds for that layout, so the mapping follows R changes without any edit here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_container_layout, LAYOUT_FRAGMENTCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_device_cog, LAYOUT_FRAGMENTDEVICECOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_device_setting, LAYOUT_FRAGMENTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_my_web_view, LAYOUT_FRAGMENTMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_registered_list, LAYOUT_FRAGMENTREGISTEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_event_bedtime, LAYOUT_FRAGMENTSCHEDULEEVENTBEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_event_custom, LAYOUT_FRAGMENTSCHEDULEEVENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_event_waketime, LAYOUT_FRAGMENTSCHEDULEEVENTWAKETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_name, LAYOUT_FRAGMENTSCHEDULENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_schedule_time, LAYOUT_FRAGMENTSCHEDULETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_sleep_schedule, LAYOUT_FRAGMENTSLEEPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.fragment_unit_preference, LAYOUT_FRAGMENTUNITPREFERENCE);
    // The header layout is registered here with index 42. getDataBinder resolves R.layout.header
    // to case LAYOUT_HEADER through this row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_fan_speed, LAYOUT_LAYOUTFANSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_intro, LAYOUT_LAYOUTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_network_overlay, LAYOUT_LAYOUTNETWORKOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_schedule_event_metric, LAYOUT_LAYOUTSCHEDULEEVENTMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_schedule_event_temperature_header, LAYOUT_LAYOUTSCHEDULEEVENTTEMPERATUREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_schedule_event_waketime_header, LAYOUT_LAYOUTSCHEDULEEVENTWAKETIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.layout_sleep_schedule_weekdays, LAYOUT_LAYOUTSLEEPSCHEDULEWEEKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.row_advance_sleep_schedule, LAYOUT_ROWADVANCESLEEPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.row_bluetooth_device_list, LAYOUT_ROWBLUETOOTHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.row_me_profile_graphs, LAYOUT_ROWMEPROFILEGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.row_registered_list, LAYOUT_ROWREGISTEREDLIST);
    // This is the 55th and last put, so the table holds exactly one row for each constant declared
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bririza.ooler_android.R.layout.schedule_list_group, LAYOUT_SCHEDULELISTGROUP);
  }

  /**
   * Builds the binding for one inflated root view. The caller's layout id becomes an internal
   * index, the view's tag is checked against the expected string, and the matching binding class
   * is constructed. Layouts this mapper does not know give null; known layouts with a wrong tag
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: for a layout id not put into the table, get returns the SparseIntArray default of
    // 0. The test below then fails, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are this module's layouts. Because every constant is 1 or higher, a
    // zero from a missing key can never be confused with a real entry.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For an unknown layout, a
      // null tag therefore never throws; the method just returns null.
      final Object tag = view.getTag();
      // Every layout known to this mapper needs a tag on its root view. A view without one fails
      // here with RuntimeException before any case runs, so no binding is built from an
      // unidentified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 55 internal indices has its own case. Every case either returns a new binding
      // or throws, so once a case is entered no path reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICECONTROL: {
          // The literal sits on the left of equals. If the tag is an object of another type,
          // String.equals returns false, and the throw below reports the value rather than failing
          // with a cast error. The "_0" suffix is part of the exact string that must match.
          if ("layout/activity_device_control_0".equals(tag)) {
            return new ActivityDeviceControlBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is recognised but the root tag names something else. The
          // message includes the received tag, so a mismatch between the inflated view and the
          // requested layout can be traced.
          throw new IllegalArgumentException("The tag for activity_device_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
          if ("layout/activity_firmware_update_0".equals(tag)) {
            return new ActivityFirmwareUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEVALIDATION: {
          if ("layout/activity_schedule_validation_0".equals(tag)) {
            return new ActivityScheduleValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Splash screen case. A tag of "layout/activity_splash_0" yields
          // ActivitySplashBindingImpl; any other non-null tag throws IllegalArgumentException.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALSCREEN: {
          if ("layout/activity_tutorial_screen_0".equals(tag)) {
            return new ActivityTutorialScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTABLAYOUT: {
          if ("layout/bottom_tab_layout_0".equals(tag)) {
            return new BottomTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPWD: {
          // The bindingComponent argument is passed on unchanged to each binding constructor, here
          // DialogChangePwdBindingImpl, so every binding receives the component the caller
          // supplied.
          if ("layout/dialog_change_pwd_0".equals(tag)) {
            return new DialogChangePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNTCONFIRM: {
          if ("layout/dialog_delete_account_confirm_0".equals(tag)) {
            return new DialogDeleteAccountConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPWD: {
          if ("layout/dialog_forgot_pwd_0".equals(tag)) {
            return new DialogForgotPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEDEVICENAME: {
          if ("layout/dialog_update_device_name_0".equals(tag)) {
            return new DialogUpdateDeviceNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATIONEMAIL: {
          if ("layout/dialog_verification_email_0".equals(tag)) {
            return new DialogVerificationEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWOK: {
          if ("layout/dialog_view_ok_0".equals(tag)) {
            return new DialogViewOkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footer_layout_0".equals(tag)) {
            return new FooterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSLEEPSCHEDULE: {
          if ("layout/fragment_add_sleep_schedule_0".equals(tag)) {
            return new FragmentAddSleepScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_sleep_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCESLEEPSCHEDULE: {
          if ("layout/fragment_advance_sleep_schedule_0".equals(tag)) {
            return new FragmentAdvanceSleepScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_sleep_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERLAYOUT: {
          // Same pattern as every other case: an exact tag match builds
          // FragmentContainerLayoutBindingImpl from the view, and any other tag throws.
          if ("layout/fragment_container_layout_0".equals(tag)) {
            return new FragmentContainerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECOG: {
          if ("layout/fragment_device_cog_0".equals(tag)) {
            return new FragmentDeviceCogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_cog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAILS: {
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new FragmentDeviceDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTING: {
          if ("layout/fragment_device_setting_0".equals(tag)) {
            return new FragmentDeviceSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
          if ("layout/fragment_firmware_update_0".equals(tag)) {
            return new FragmentFirmwareUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGAL: {
          if ("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWEBVIEW: {
          if ("layout/fragment_my_web_view_0".equals(tag)) {
            return new FragmentMyWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          // Worked example: a layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to 31 lands in this
          // case. A tag of "layout/fragment_notification_settings_0" then returns
          // FragmentNotificationSettingsBindingImpl; a tag of "layout/fragment_settings_0" throws,
          // even though that is a valid tag for another layout.
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDLIST: {
          if ("layout/fragment_registered_list_0".equals(tag)) {
            return new FragmentRegisteredListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEEVENTBEDTIME: {
          if ("layout/fragment_schedule_event_bedtime_0".equals(tag)) {
            return new FragmentScheduleEventBedtimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_event_bedtime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEEVENTCUSTOM: {
          if ("layout/fragment_schedule_event_custom_0".equals(tag)) {
            return new FragmentScheduleEventCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_event_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEEVENTWAKETIME: {
          if ("layout/fragment_schedule_event_waketime_0".equals(tag)) {
            return new FragmentScheduleEventWaketimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_event_waketime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELIST: {
          if ("layout/fragment_schedule_list_0".equals(tag)) {
            return new FragmentScheduleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULENAME: {
          if ("layout/fragment_schedule_name_0".equals(tag)) {
            return new FragmentScheduleNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULETIME: {
          if ("layout/fragment_schedule_time_0".equals(tag)) {
            return new FragmentScheduleTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPSCHEDULE: {
          if ("layout/fragment_sleep_schedule_0".equals(tag)) {
            return new FragmentSleepScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITPREFERENCE: {
          if ("layout/fragment_unit_preference_0".equals(tag)) {
            return new FragmentUnitPreferenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          // The header case expects "layout/header_0". The same string is the key that maps back
          // to R.layout.header in InnerLayoutIdLookup, so the two directions stay consistent.
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFANSPEED: {
          if ("layout/layout_fan_speed_0".equals(tag)) {
            return new LayoutFanSpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fan_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTRO: {
          if ("layout/layout_intro_0".equals(tag)) {
            return new LayoutIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKOVERLAY: {
          if ("layout/layout_network_overlay_0".equals(tag)) {
            return new LayoutNetworkOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEEVENTMETRIC: {
          if ("layout/layout_schedule_event_metric_0".equals(tag)) {
            return new LayoutScheduleEventMetricBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_event_metric is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEEVENTTEMPERATUREHEADER: {
          // Long layout names are matched in full. A tag that shares a prefix, such as one for the
          // waketime header, fails equals and leads to the throw below.
          if ("layout/layout_schedule_event_temperature_header_0".equals(tag)) {
            return new LayoutScheduleEventTemperatureHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_event_temperature_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEEVENTWAKETIMEHEADER: {
          if ("layout/layout_schedule_event_waketime_header_0".equals(tag)) {
            return new LayoutScheduleEventWaketimeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_event_waketime_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLEEPSCHEDULEWEEKDAYS: {
          if ("layout/layout_sleep_schedule_weekdays_0".equals(tag)) {
            return new LayoutSleepScheduleWeekdaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_schedule_weekdays is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADVANCESLEEPSCHEDULE: {
          if ("layout/row_advance_sleep_schedule_0".equals(tag)) {
            return new RowAdvanceSleepScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_advance_sleep_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBLUETOOTHDEVICELIST: {
          if ("layout/row_bluetooth_device_list_0".equals(tag)) {
            return new RowBluetoothDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_bluetooth_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEPROFILEGRAPHS: {
          if ("layout/row_me_profile_graphs_0".equals(tag)) {
            return new RowMeProfileGraphsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_me_profile_graphs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREGISTEREDLIST: {
          if ("layout/row_registered_list_0".equals(tag)) {
            return new RowRegisteredListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_registered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULELISTGROUP: {
          // Last case, index 55. After the switch there is no default branch, which is harmless
          // because every positive index the table can return has a case.
          if ("layout/schedule_list_group_0".equals(tag)) {
            return new ScheduleListGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_list_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no row in INTERNAL_LAYOUT_ID_LOOKUP. A null result means
    // this mapper does not handle the layout; collectDependencies names other mappers that handle
    // other ids.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views. Only the first view's
   * tag is checked, and only for layouts this mapper knows. As the code stands, every path returns
   * null; a known layout with a null first tag throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the method never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag throws RuntimeException here. A known layout
      // with any tag continues to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup used with tag strings such as those in the switch above. Example:
   * "layout/fragment_intro_0" returns R.layout.fragment_intro, and an unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap. Zero serves as the "not found" result for
    // both null and unknown tags.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first loads that nested class, which runs its static
    // block. The 55-entry map is therefore built on the first getLayoutId call, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing. Auto-unboxing a missing entry would
    // otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for any id without an entry, so ids outside 0 to 20 give null. Example: 7 gives
   * "deviceViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables may be resolved alongside this one. A new
   * list is built on every call, holding exactly two fresh mapper instances: the library's base
   * adapters mapper and the one in the feature.scheduling package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. A list that grows past it still works, just
    // with a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bririza.ooler_android.feature.scheduling.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by a dense id. Being a nested class, it is only
   * initialised on its first use, from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * There are 21 entries, ids 0 through 20, and the capacity passed here matches that count. The
     * ids are assigned in alphabetical order of the names after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all". Every named variable uses an id of 1 or higher, so 0 is kept for this
      // special name.
      sKeys.put(0, "_all");
      sKeys.put(1, "addDeviceIntroInfo");
      sKeys.put(2, "bleDeviceDetails");
      sKeys.put(3, "callback");
      sKeys.put(4, "description");
      sKeys.put(5, "deviceDescription");
      sKeys.put(6, "deviceName");
      sKeys.put(7, "deviceViewModel");
      // Ids are dense, so "from" sitting at 8 right after "deviceViewModel" shows that the
      // numbering is purely positional. Inserting a name would shift every id after it, and any
      // stored id would then resolve to a different name.
      sKeys.put(8, "from");
      sKeys.put(9, "header");
      sKeys.put(10, "instruction");
      sKeys.put(11, "label");
      sKeys.put(12, "notification");
      sKeys.put(13, "pos");
      sKeys.put(14, "scheduleModel");
      sKeys.put(15, "stringWithTime");
      sKeys.put(16, "tempValue");
      sKeys.put(17, "temperature");
      sKeys.put(18, "time");
      sKeys.put(19, "title");
      // Last entry, id 20. convertBrIdToString returns null for 21 and above.
      sKeys.put(20, "value");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id, the reverse of the tag checks in
   * getDataBinder. It is loaded lazily by getLayoutId, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are the full tag strings, including the "layout/" prefix and "_0" suffix.
     * Lookups are exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Round trip: getLayoutId("layout/activity_device_control_0") gives
      // R.layout.activity_device_control. INTERNAL_LAYOUT_ID_LOOKUP turns that into index 1, and
      // getDataBinder with a view tagged by the same string returns
      // ActivityDeviceControlBindingImpl.
      sKeys.put("layout/activity_device_control_0", com.bririza.ooler_android.R.layout.activity_device_control);
      sKeys.put("layout/activity_firmware_update_0", com.bririza.ooler_android.R.layout.activity_firmware_update);
      sKeys.put("layout/activity_schedule_validation_0", com.bririza.ooler_android.R.layout.activity_schedule_validation);
      sKeys.put("layout/activity_sign_in_0", com.bririza.ooler_android.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.bririza.ooler_android.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.bririza.ooler_android.R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_screen_0", com.bririza.ooler_android.R.layout.activity_tutorial_screen);
      sKeys.put("layout/activity_web_view_0", com.bririza.ooler_android.R.layout.activity_web_view);
      // Each key here must be spelled exactly like the literal in the matching switch case. If
      // they drift apart, getLayoutId will find a layout whose binding then fails its own tag
      // check.
      sKeys.put("layout/bottom_tab_layout_0", com.bririza.ooler_android.R.layout.bottom_tab_layout);
      sKeys.put("layout/dialog_change_pwd_0", com.bririza.ooler_android.R.layout.dialog_change_pwd);
      sKeys.put("layout/dialog_delete_account_0", com.bririza.ooler_android.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_account_confirm_0", com.bririza.ooler_android.R.layout.dialog_delete_account_confirm);
      sKeys.put("layout/dialog_forgot_pwd_0", com.bririza.ooler_android.R.layout.dialog_forgot_pwd);
      sKeys.put("layout/dialog_update_device_name_0", com.bririza.ooler_android.R.layout.dialog_update_device_name);
      sKeys.put("layout/dialog_verification_email_0", com.bririza.ooler_android.R.layout.dialog_verification_email);
      sKeys.put("layout/dialog_view_ok_0", com.bririza.ooler_android.R.layout.dialog_view_ok);
      sKeys.put("layout/footer_layout_0", com.bririza.ooler_android.R.layout.footer_layout);
      sKeys.put("layout/fragment_add_sleep_schedule_0", com.bririza.ooler_android.R.layout.fragment_add_sleep_schedule);
      sKeys.put("layout/fragment_advance_sleep_schedule_0", com.bririza.ooler_android.R.layout.fragment_advance_sleep_schedule);
      sKeys.put("layout/fragment_container_layout_0", com.bririza.ooler_android.R.layout.fragment_container_layout);
      sKeys.put("layout/fragment_device_0", com.bririza.ooler_android.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_cog_0", com.bririza.ooler_android.R.layout.fragment_device_cog);
      sKeys.put("layout/fragment_device_details_0", com.bririza.ooler_android.R.layout.fragment_device_details);
      sKeys.put("layout/fragment_device_list_0", com.bririza.ooler_android.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_setting_0", com.bririza.ooler_android.R.layout.fragment_device_setting);
      sKeys.put("layout/fragment_firmware_update_0", com.bririza.ooler_android.R.layout.fragment_firmware_update);
      sKeys.put("layout/fragment_intro_0", com.bririza.ooler_android.R.layout.fragment_intro);
      sKeys.put("layout/fragment_legal_0", com.bririza.ooler_android.R.layout.fragment_legal);
      sKeys.put("layout/fragment_my_web_view_0", com.bririza.ooler_android.R.layout.fragment_my_web_view);
      sKeys.put("layout/fragment_notification_detail_0", com.bririza.ooler_android.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_settings_0", com.bririza.ooler_android.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_registered_list_0", com.bririza.ooler_android.R.layout.fragment_registered_list);
      sKeys.put("layout/fragment_schedule_event_bedtime_0", com.bririza.ooler_android.R.layout.fragment_schedule_event_bedtime);
      sKeys.put("layout/fragment_schedule_event_custom_0", com.bririza.ooler_android.R.layout.fragment_schedule_event_custom);
      sKeys.put("layout/fragment_schedule_event_waketime_0", com.bririza.ooler_android.R.layout.fragment_schedule_event_waketime);
      sKeys.put("layout/fragment_schedule_list_0", com.bririza.ooler_android.R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_schedule_name_0", com.bririza.ooler_android.R.layout.fragment_schedule_name);
      sKeys.put("layout/fragment_schedule_time_0", com.bririza.ooler_android.R.layout.fragment_schedule_time);
      sKeys.put("layout/fragment_settings_0", com.bririza.ooler_android.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sleep_schedule_0", com.bririza.ooler_android.R.layout.fragment_sleep_schedule);
      sKeys.put("layout/fragment_unit_preference_0", com.bririza.ooler_android.R.layout.fragment_unit_preference);
      // "layout/header_0" leads back to R.layout.header. This closes the loop with case
      // LAYOUT_HEADER, which checks for the same string.
      sKeys.put("layout/header_0", com.bririza.ooler_android.R.layout.header);
      sKeys.put("layout/layout_fan_speed_0", com.bririza.ooler_android.R.layout.layout_fan_speed);
      sKeys.put("layout/layout_intro_0", com.bririza.ooler_android.R.layout.layout_intro);
      sKeys.put("layout/layout_network_overlay_0", com.bririza.ooler_android.R.layout.layout_network_overlay);
      sKeys.put("layout/layout_progress_0", com.bririza.ooler_android.R.layout.layout_progress);
      sKeys.put("layout/layout_schedule_event_metric_0", com.bririza.ooler_android.R.layout.layout_schedule_event_metric);
      sKeys.put("layout/layout_schedule_event_temperature_header_0", com.bririza.ooler_android.R.layout.layout_schedule_event_temperature_header);
      sKeys.put("layout/layout_schedule_event_waketime_header_0", com.bririza.ooler_android.R.layout.layout_schedule_event_waketime_header);
      sKeys.put("layout/layout_sleep_schedule_weekdays_0", com.bririza.ooler_android.R.layout.layout_sleep_schedule_weekdays);
      sKeys.put("layout/row_advance_sleep_schedule_0", com.bririza.ooler_android.R.layout.row_advance_sleep_schedule);
      sKeys.put("layout/row_bluetooth_device_list_0", com.bririza.ooler_android.R.layout.row_bluetooth_device_list);
      sKeys.put("layout/row_me_profile_graphs_0", com.bririza.ooler_android.R.layout.row_me_profile_graphs);
      sKeys.put("layout/row_registered_list_0", com.bririza.ooler_android.R.layout.row_registered_list);
      // The 55th put. The map then has one key for each layout the switch can build, so any tag
      // accepted by getDataBinder can be resolved back to a layout id.
      sKeys.put("layout/schedule_list_group_0", com.bririza.ooler_android.R.layout.schedule_list_group);
    }
  }
}
