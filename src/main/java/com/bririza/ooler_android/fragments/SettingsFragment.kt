/*
 * Runs the account and app settings screen, usually inside DeviceControlActivity. Creating the
 * view binds the signed-in email and the stored temperature unit. After that, onSettingClick
 * routes each tapped row by view id to navigation, a help page, logout or a dialog. The
 * change-password and delete-account dialogs each build a fresh binding and Dialog, then wait for
 * an asynchronous AWS or view-model result before updating the UI. Logout and a completed deletion
 * both end in navigateToSignIn, whose behaviour depends on the shared Session.enabled flag.
 */
package com.bririza.ooler_android.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.ViewModelResolver
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.Session
import com.bririza.ooler_android.ControlAppPreference
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import com.bririza.ooler_android.activities.SignInActivity
import com.bririza.ooler_android.activities.TutorialScreenActivity
import com.bririza.ooler_android.databinding.FormBinding4
import com.bririza.ooler_android.databinding.HeaderCardBinding
import com.bririza.ooler_android.databinding.LoginBinding
import com.bririza.ooler_android.databinding.ProgressLayoutBinding
import com.bririza.ooler_android.databinding.ThreeTextBinding
import com.bririza.ooler_android.databinding.UnitSettingsBinding
import com.bririza.ooler_android.services.AwsAuthService
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppUtils
import com.bririza.ooler_android.utils.DialogManager
import errors.ErrorMapper
import org.koin.android.ext.android.inject

/**
 * Holds the main screen binding plus one binding and Dialog reference for each popup, so that
 * async callbacks and close icons can reach whichever dialog was opened last.
 */
class SettingsFragment : Fragment() {

  companion object

  private lateinit var binding: UnitSettingsBinding
  private lateinit var changePwdBinding: LoginBinding
  private lateinit var deleteAccountBinding: HeaderCardBinding
  private lateinit var deleteAccountConfirmBinding: FormBinding4
  /**
   * Null when the host activity is any other type, so every ?. call on it does nothing in that
   * case.
   */
  private var deviceControlActivity: DeviceControlActivity? = null
  private var unitPreferenceBinding: ThreeTextBinding? = null
  private var changePwdProgressBinding: ProgressLayoutBinding? = null
  /**
   * Replaced each time showChangePasswordDialog runs; the success action dismisses whatever
   * instance this holds at that moment.
   */
  private var changePwdDialog: Dialog? = null
  private var deleteAccountConfirmProgressBinding: ProgressLayoutBinding? = null
  /**
   * Set in bindAccountInfo during onCreateView and used later by the password-change success
   * action to clear the session.
   */
  private var authManager: AppSharePreference? = null
  private var deleteAccountDialog: Dialog? = null
  private var deleteAccountConfirmDialog: Dialog? = null
  /**
   * Resolved lazily from Koin on first use, which only happens when an account deletion is
   * confirmed.
   */
  private val authViewModel: ViewModelResolver by inject()



  /**
   * The main binding has to exist before the unit binding and the account text can use it, so it
   * is inflated first.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Casts the host once here, so the click handlers can call DeviceControlActivity methods
    // without checking the type each time.
    deviceControlActivity = if (requireActivity() is DeviceControlActivity) {
      requireActivity() as DeviceControlActivity
    } else {
      null
    }

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
    // Binds the included unit-picker layout separately so its textOne and textThree views can be
    // reached.
    unitPreferenceBinding = DataBindingUtil.bind<ThreeTextBinding>(binding.preferenceInclude.root)
    deviceControlActivity?.refreshToolbarForFragment()

    AnalyticsHelper.logScreen(activity, "SettingsScreen")

    // Runs here rather than in onViewCreated because it writes into the binding inflated just
    // above.
    bindAccountInfo()

    return binding.root
  }

  /**
   * Restores the unit toggle from saved preferences, with textOne as the Celsius option and
   * textThree as the Fahrenheit option, so exactly one of them is selected.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val unitPreference = ControlAppPreference.getOrCreate(requireContext())

    if (unitPreference.isCelsius()) {
      unitPreferenceBinding?.textThree?.isSelected = false
      unitPreferenceBinding?.textOne?.isSelected = true
    } else {
      unitPreferenceBinding?.textThree?.isSelected = true
      unitPreferenceBinding?.textOne?.isSelected = false
    }
  }

  /**
   * Fills the address text from the AWS username, and that text later decides whether the logout
   * row logs out or logs in.
   */
  private fun bindAccountInfo() {
    authManager = AppSharePreference.getOrCreate(requireContext())
    val awsAuthService = AwsAuthService(AWSMobileClient.getInstance())
    val email = awsAuthService.getUsername()

    if (email != null && email.isNotEmpty()) {
      // API 24 and later need the two-argument fromHtml with a mode, while older devices only have
      // the single-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.addressText.text = Html.fromHtml(
          getString(R.string.logout_email, "($email)"),
          Html.FROM_HTML_MODE_LEGACY
        )
      } else binding.addressText.text = Html.fromHtml(getString(R.string.logout_email, "($email)"))
    } else {
      binding.addressText.text = getString(R.string.notLoggedIn)
    }

    binding.nameText.visibility = View.GONE

    binding.nameText.setOnClickListener { throw RuntimeException("Test Crash") }
  }

    /**
     * Central tap handler for the settings rows, matched by view id. Ids not listed are ignored,
     * and a new DialogManager is created on every call.
     */
    fun onSettingClick(v: View) {
      val dialogManager = DialogManager(activity)
        when (v.id) {


            R.id.notification_settings -> {
              AnalyticsHelper.logSelectContent("NptificationSettingsScreen", "NOTIFICATIONSettingsEvent")
                deviceControlActivity?.showNotifications()
            }

            R.id.how_to_use_settings -> {
                AnalyticsHelper.logSelectContent("SettingsScreen", "HowToUseSettingsEvent")
                val intent = Intent(context, TutorialScreenActivity::class.java)
                val bundle = Bundle()
                bundle.putString(getString(R.string.source), "How_to_use")
                intent.putExtras(bundle)
                startActivity(intent)
            }

          R.id.sending_data_settings -> {
            deviceControlActivity?.showFragmentFor(getString(R.string.str_about))
          }

            R.id.change_password_settings -> {
                AnalyticsHelper.logSelectContent("SettingsScreen", "ChangePasswordSettingsEvent")
                showChangePasswordDialog()
            }

            R.id.contact_oolers_settings -> {
                AnalyticsHelper.logSelectContent("SettingsScreen", "ContactOolerSettingsEvent")
                openHelpCenter()
            }

            R.id.legal_settings -> {
                deviceControlActivity?.openFragmentLegal()
            }

            R.id.logout_settings -> {
                // The branch depends on the text bindAccountInfo produced. Text containing the
                // literal "Logout" means a user is signed in.
                if (binding.addressText.text.toString().contains("Logout")) {
                    if (!AppUtils.isNetworkAvailable(context)) {
                      dialogManager.showMessage(
                        getString(R.string.offline),
                        getString(R.string.appTitle)
                      )
                    } else {
                      AnalyticsHelper.logSelectContent("SettingsScreen", "LogoutSettingsEvent")
                      // Clearing the flag before navigateToSignIn is what lets that method
                      // navigate instead of just resetting the flag.
                      Session.enabled = false
                      deviceControlActivity?.setOverlayVisibility(true)
                      // The order matters here: the overlay goes up, then the AWS sign-out, then
                      // the session is cleared and preferences reset, and only then does
                      // navigation happen.
                      AWSMobileClient.getInstance().signOut()
                      AppSharePreference.getOrCreate(requireContext()).clearSession()
                      AppSharePreference.getOrCreate(requireContext()).resetDefaults()
                      navigateToSignIn()
                    }
                } else {
                  AnalyticsHelper.logSelectContent("SettingsScreen", "LoginSettingsEvent")
                  // Session.enabled is not cleared on this path, so navigation happens only if it
                  // is already false. Otherwise this tap just resets the flag.
                  navigateToSignIn()
                }
            }

            // Navigates only when the fragment's context is a DeviceControlActivity; with any
            // other context the tap does nothing.
            R.id.home -> {
                val container = requireContext()
                if (container is DeviceControlActivity) {
                    container.showDeviceFragment()
                }
            }

            R.id.delete_account_settings -> {
                AnalyticsHelper.logSelectContent("SettingsScreen", "DeleteAccountSettingsEvent")
                showDeleteAccountDialog()
            }
        }
    }

  /**
   * Meant for the two unit TextViews; any other view type fails the cast. The tapped view is
   * selected first and then the other option is deselected.
   */
  fun onUnitSelected(v: View) {
    val textView = v as TextView
    textView.isSelected = true

    val unitPreference = ControlAppPreference.getOrCreate(requireContext())
    AnalyticsHelper.logSelectContent("UnitPreferenceScreen", "UnitEvent")

    // Only a case-insensitive match on the fahrenheit string chooses Fahrenheit, and any other
    // label is stored as Celsius. Tapping a view labelled "FAHRENHEIT" deselects textOne and saves
    // setCelsius(false).
    if (textView.text.toString()
        .equals(getString(R.string.fahrenheit), ignoreCase = true)
    ) {
      unitPreferenceBinding?.textOne?.isSelected = false
      unitPreference.setCelsius(false)
    } else {
      unitPreferenceBinding?.textThree?.isSelected = false
      unitPreference.setCelsius(true)
    }
  }

  /**
   * Builds a new change-password dialog on each call. The field names do not match their roles:
   * passwordField holds the old password, and confirmField and emailField hold the new password
   * and its repeat.
   */
  private fun showChangePasswordDialog() {
    val dialogManager = DialogManager(activity)

    changePwdBinding = DataBindingUtil.inflate(
      LayoutInflater.from(requireContext()),
      R.layout.dialog_change_pwd,
      null,
      false
    )
    // The progress overlay is bound from the included layout so the network callbacks can show and
    // hide it.
    changePwdProgressBinding =
      DataBindingUtil.bind<ProgressLayoutBinding>(changePwdBinding.progressSection.root)
    changePwdDialog = dialogManager.createDialog(requireContext(), changePwdBinding)
    changePwdBinding.header.label.text = getString(R.string.change_password_header)
    changePwdBinding.header.badge.visibility = View.INVISIBLE
    changePwdBinding.header.icon.visibility = View.VISIBLE
    changePwdBinding.header.icon.setPadding(25, 0, 0, 0)
    changePwdBinding.header.icon.setOnClickListener {
      changePwdDialog?.dismiss()
    }

    changePwdBinding.submitText.setOnClickListener {
      AnalyticsHelper.logSelectContent("ChangePasswordScreen", "ChangePasswordEvent")

      // Checks run in this order and stop at the first failure. The field order is old password,
      // new password, then new password again. The new password must pass the format check and
      // match its repeat exactly, and it must differ from the old one, ignoring case.
      if (changePwdBinding.passwordField.text.toString().isEmpty()) {
        dialogManager.showMessage(
          requireContext().getString(R.string.empty_password),
          getString(R.string.appTitle)
        )
      } else if (changePwdBinding.confirmField.text.toString().isEmpty()) {
        dialogManager.showMessage(
          getString(R.string.confirm_pwd_empty_alert),
          getString(R.string.appTitle)
        )
      } else if (changePwdBinding.emailField.text.toString().isEmpty()) {
        dialogManager.showMessage(
          getString(R.string.empty_email),
          getString(R.string.appTitle)
        )
      } else if (AppUtils.isInvalidPassword(changePwdBinding.confirmField.text.toString())) {
        dialogManager.showMessage(
          getString(R.string.invalid_pwd_msg),
          getString(R.string.appTitle)
        )
      } else if (!changePwdBinding.confirmField.text.toString()
          .equals(changePwdBinding.emailField.text.toString())
      ) {
        dialogManager.showMessage(
          getString(R.string.confirm_pwd_invalid_msg),
          getString(R.string.appTitle)
        )
      } else if (changePwdBinding.passwordField.text.toString()
          .equals(changePwdBinding.emailField.text.toString(), ignoreCase = true)
      ) {
        // Example: with old "Pass1234!" and new plus repeat "pass1234!", the format and
        // exact-match checks pass, but this case-insensitive check stops the request.
        dialogManager.showMessage(
          getString(R.string.same_old_pwd_msg),
          getString(R.string.appTitle)
        )
      } else {
        // The overlay stays visible until one of the callbacks below hides it.
        changePwdProgressBinding?.rootLayout?.visibility = View.VISIBLE

        val awsMobileClient = AWSMobileClient.getInstance()
        // Passes the old password first and the new one from confirmField second. emailField is
        // used only for the match check.
        awsMobileClient.changePassword(
          changePwdBinding.passwordField.text.toString(),
          changePwdBinding.confirmField.text.toString(),
          object : Callback<Void> {
            override fun onResult(result: Void?) {
              onSuccess(result)
            }

            // Every UI change runs through the activity's UI thread. If the fragment has lost its
            // activity, activity is null and the error is dropped.
            override fun onError(e: Exception) {
              activity?.runOnUiThread {
                changePwdProgressBinding?.rootLayout?.visibility = View.GONE
                // getString needs an attached fragment, so the message is shown only while isAdded
                // holds.
                if (isAdded) {
                  dialogManager.showMessage(
                    ErrorMapper.map(e),
                    getString(R.string.appTitle)
                  )
                }
              }
            }

            private fun onSuccess(result: Void?) {
              activity?.runOnUiThread {
                changePwdProgressBinding?.rootLayout?.visibility = View.GONE
                // The overlay is hidden even when the fragment is detached, but the success
                // message needs it to be attached.
                if (!isAdded) return@runOnUiThread

                dialogManager.showMessageWithAction(
                  getString(R.string.pwd_changed_successfully), getString(R.string.appTitle),
                ) {
                  dialogManager.dismissIfShowing()
                  changePwdDialog?.dismiss()
                  // After the message is acknowledged the session is cleared and the user is sent
                  // to sign in. Whether navigation happens still depends on Session.enabled.
                  authManager?.clearSession()
                  navigateToSignIn()
                }
              }
            }
          })
      }
    }

    AnalyticsHelper.logScreen(context, "ChangePasswordScreen")
    changePwdDialog?.show()
  }

  /**
   * Opens the help page in a Custom Tab. If building or launching the tab throws, it falls back to
   * a plain ACTION_VIEW intent.
   */
  private fun openHelpCenter() {
    val url = Uri.parse("https://help.example/hc/en-us/categories/help")
    try {
      val customTabsIntent = CustomTabsIntent.Builder()
        .build()

      customTabsIntent.launchUrl(requireContext(), url)
    } catch (e: Exception) {
      startActivity(Intent(Intent.ACTION_VIEW, url))
    }
  }

  /**
   * First step of deletion. This dialog only explains the action and offers the button that opens
   * the typed-confirmation dialog.
   */
  private fun showDeleteAccountDialog() {
    val dialogManager = DialogManager(activity)

    deleteAccountBinding = DataBindingUtil.inflate(
      LayoutInflater.from(requireContext()),
      R.layout.dialog_delete_account,
      null,
      false
    )
    deleteAccountDialog = dialogManager.createDialog(requireContext(), deleteAccountBinding)
    deleteAccountBinding.headerBinding!!.label.text = getString(R.string.delete_account)
    deleteAccountBinding.headerBinding!!.badge.visibility = View.INVISIBLE
    deleteAccountBinding.headerBinding!!.icon.visibility = View.VISIBLE
    deleteAccountBinding.headerBinding!!.icon.setPadding(25, 0, 0, 0)
    deleteAccountBinding.headerBinding!!.icon.setOnClickListener {
      deleteAccountDialog?.dismiss()
    }

    // Each tap builds a new confirm dialog, and deleteAccountConfirmDialog then points to the
    // newest one.
    deleteAccountBinding.valueView.setOnClickListener {
      showDeleteAccountConfirmDialog()
    }

    AnalyticsHelper.logScreen(context, "DeleteAccountScreen")
    deleteAccountDialog?.show()
  }

  /**
   * Second step of deletion. The confirm label stays disabled until the typed text matches, and
   * tapping it starts the deletion through authViewModel.
   */
  private fun showDeleteAccountConfirmDialog() {
    val dialogManager = DialogManager(activity)

    deleteAccountConfirmBinding = DataBindingUtil.inflate(
      LayoutInflater.from(requireContext()),
      R.layout.dialog_delete_account_confirm,
      null,
      false
    )
    deleteAccountConfirmProgressBinding =
      DataBindingUtil.bind<ProgressLayoutBinding>(deleteAccountConfirmBinding.progressLayout.root)
    deleteAccountConfirmDialog = dialogManager.createDialog(
      requireContext(),
      deleteAccountConfirmBinding
    )
    deleteAccountConfirmBinding.header.label.text = getString(R.string.delete_account)
    deleteAccountConfirmBinding.header.badge.visibility = View.INVISIBLE
    deleteAccountConfirmBinding.header.icon.visibility = View.VISIBLE
    deleteAccountConfirmBinding.input.hint =
      getString(R.string.type_delete_account)
    deleteAccountConfirmBinding.header.icon.setPadding(25, 0, 0, 0)
    deleteAccountConfirmBinding.header.icon.setOnClickListener {
      deleteAccountConfirmDialog?.dismiss()
    }

    // disable confirm button initially
    deleteAccountConfirmBinding.label.isEnabled = false

    deleteAccountConfirmBinding.input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      // The check reruns after every edit, so deleting a character disables the label again.
      override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        // Case is ignored, so the typed text only needs to match the delete_type string letter for
        // letter in any case.
        val isMatch = input.equals(getString(R.string.delete_type), ignoreCase = true)
        deleteAccountConfirmBinding.label.isEnabled = isMatch
      }
    })

    deleteAccountConfirmBinding.label.setOnClickListener {
      // Get logged in user email
      val awsAuthService = AwsAuthService(AWSMobileClient.getInstance())
      val email = awsAuthService.getUsername()

      // With no username from AWS the tap does nothing, so nothing shows up and no request is
      // made.
      if (email != null) {
        // Each tap requests a new LiveData and adds another observer to it, using the fragment as
        // lifecycle owner.
        val resultLiveData = authViewModel.resolveViewModel(email)

        // The observer goes through Loading to either Failure or Success. The progress overlay is
        // shown on Loading and hidden on both final states.
        resultLiveData.observe(this) { result ->
          when (result) {
            is Result2.Loading -> {
              deleteAccountConfirmProgressBinding?.rootLayout?.visibility = View.VISIBLE
            }
            is Result2.Failure -> {
              // LiveData observers already run on the main thread, so runOnUiThread runs this
              // block at once.
              requireActivity().runOnUiThread {
                deleteAccountConfirmProgressBinding?.rootLayout?.visibility = View.GONE
                if (isAdded) {
                  dialogManager.showMessage(
                    ErrorMapper.map(result.exception),
                    getString(R.string.appTitle)
                  )
                }
              }
            }
            is Result2.Success -> {
              requireActivity().runOnUiThread {
                deleteAccountConfirmProgressBinding?.rootLayout?.visibility = View.GONE

                // Nothing is cleared until the user acknowledges the message. Then both dialogs
                // close, AWS signs out and local preferences are reset before navigation.
                dialogManager.showMessageWithAction(
                  getString(R.string.delete_account_success), getString(R.string.appTitle),
                ) {
                  dialogManager.dismissIfShowing()
                  deleteAccountConfirmDialog?.dismiss()
                  deleteAccountDialog?.dismiss()
                  AWSMobileClient.getInstance().signOut()

                  AppSharePreference.getOrCreate(requireContext()).clearSession()
                  AppSharePreference.getOrCreate(requireContext()).resetDefaults()
                  navigateToSignIn()
                }
              }
            }
          }
        }
      }
    }

    AnalyticsHelper.logScreen(context, "DeleteAccountConfirmScreen")
    deleteAccountConfirmDialog?.show()
  }

  /**
   * Leaves the screen for sign-in only when the fragment is attached and Session.enabled is false.
   * Otherwise it just clears the flag and stays put.
   */
  private fun navigateToSignIn() {
    if (isAdded && !Session.enabled) {
      deviceControlActivity?.setOverlayVisibility(false)
      AppUtils.hideKeyboard(requireActivity())

      val intent = Intent(context, SignInActivity::class.java)
      // CLEAR_TOP removes any SignInActivity copy above an existing one in the back stack, and the
      // host activity is then finished below.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      (requireActivity() as? DeviceControlActivity)?.overridePendingTransition(0, 0)
      startActivity(intent)
      deviceControlActivity?.finish()
    } else {
      // Only reached when the fragment is detached or the flag is set, so a later call can
      // navigate once the fragment is attached.
      Session.enabled = false
    }
  }
}
