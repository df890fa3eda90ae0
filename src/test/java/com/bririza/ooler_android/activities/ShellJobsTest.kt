/*
 * Exercises the app shell through Screens: the splash and onboarding on first and later launches,
 * the DeviceControlActivity tabs, and the settings actions, plus a check that the Koin root
 * definitions build. signedInHost() signs a user in, marks onboarding and the scheduling-changes
 * flow as seen, installs a StandInOoler on StandInBluetoothHost and then launches
 * DeviceControlActivity; settings() also taps the settings tab. Tests tap visible texts, type into
 * views by id, and read started activities back through nextStarted(). Most assertions therefore
 * compare class names, intent extras or client sign-in state.
 */
package com.bririza.ooler_android.activities

import android.Manifest
import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.support.v18.scanner.ScanResult
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.LocalAppSyncServer
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.R
import com.bririza.ooler_android.fragments.DeviceFragment
import com.bririza.ooler_android.fragments.SettingsFragment
import com.bririza.ooler_android.fragments.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import kotlinx.coroutines.runBlocking
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider
import com.bririza.ooler_android.services.AwsDeviceService
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import standin.device.StandInBluetoothHost
import standin.device.StandInOoler
import standin.signedInUser
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens

/** The start's and the host's jobs, from the launcher or the screen as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = Screens()
    private val client = AWSMobileClient.getInstance()
    private val email = "ann@example.com"
    private val password = "Secret123!"

    /**
     * This callback drops both result and error. It is used for client calls whose outcome is
     * checked afterwards through the client's state.
     */
    private fun <T> ignore() = object : Callback<T> {
        override fun onResult(result: T) {}
        override fun onError(e: Exception) {}
    }

    /** The stand-in Ooler as Bluetooth knows it, once [signedInHost] has put it on the air. */
    private lateinit var remote: BluetoothDevice

    /**
     * Gives the class name of the next started activity, or null if there is none.
     */
    private fun started(): String? = screens.nextStarted()?.component?.className

    /** Signed in (account made and confirmed through the stand-in), onboarding seen. */
    private fun signedInHost(before: () -> Unit = {}): DeviceControlActivity {
        signedInUser(app)
        // Both flags are marked as seen so the launch below meets neither flow.
        AppSharePreference.from(app).markOnboardingSeen()
        AppSharePreference.from(app).isSchedulingChangesFlowSeen = true
        // remote is set here, before the launch, and the delete-account test later wraps it in a
        // ScanResult.
        remote = StandInBluetoothHost.install(StandInOoler())
        // before runs after the device is installed but before the activity exists. It is used,
        // for example, to deny Bluetooth permissions ahead of the launch.
        before()
        return screens.launch(Intent(app, DeviceControlActivity::class.java)) as DeviceControlActivity
    }

    /**
     * progress_container is where the tabs swap their screens, so its fragment tells which tab is
     * showing.
     */
    private fun DeviceControlActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.progress_container)

    private fun settings(): DeviceControlActivity = signedInHost().also {
        screens.tap(it, app.getString(R.string.tab_settings))
        // The result is discarded so that a test's own reads come after the settings tab tap.
        screens.nextStarted()
    }

    @OptIn(KoinInternal::class)
    @Test
    fun everyKoinDefinitionBuildsItsClass() {
        val koin = GlobalContext.get()
        // The opt-in is needed because these are Koin's internal root-scope definitions. Requiring
        // more than 20 makes an empty or unloaded registry fail rather than pass with nothing
        // checked.
        val definitions = koin.scopeRegistry.rootScope._scopeDefinition.definitions.toList()
        assertTrue(definitions.size > 20)
        for (definition in definitions) {
            // Each definition is resolved by its primary type, with no qualifier and no
            // parameters, and the result must be an instance of that type.
            val built: Any = koin.get(definition.primaryType, null, null)
            assertTrue(definition.primaryType.isInstance(built))
        }
    }

    @Test
    fun firstLaunchShowsTheOnboardingAndSkippingItOpensSignIn() {
        val splash = screens.launcher()
        // On a first launch the splash must start onboarding right away, so the next started
        // intent is present, and the splash must be finishing.
        val onboarding = screens.nextStarted()!!
        assertTrue(splash.isFinishing)
        // The type extra selects the tutorial content. "Welcome" is expected on first launch and
        // "How_to_use" from settings.
        assertEquals("Welcome", onboarding.getStringExtra(app.getString(R.string.type)))
        val tutorial = screens.launch(onboarding)
        val pages = screens.find<androidx.viewpager.widget.ViewPager>(tutorial)
        assertEquals(3, pages.adapter!!.count)
        // The last page, which has no Skip link, shows whole above its button.
        pages.setCurrentItem(2, false)
        screens.idle(100)
        assertTrue(pages.height > 0 && app.getString(R.string.tutorial_done) in screens.texts(tutorial))
        pages.setCurrentItem(0, false)
        screens.idle(100)
        // Skip is tapped from page 0. It must open sign-in and persist the onboarding-seen flag.
        screens.tap(tutorial, app.getString(R.string.skip_intro))
        assertEquals(SignInActivity::class.java.name, started())
        assertTrue(AppSharePreference.from(app).isOnboardingSeen())
    }

    @Test
    fun theNextLaunchGoesFromTheSplashToDeviceControl() {
        AppSharePreference.from(app).markOnboardingSeen()
        val splash = screens.launcher()
        // On later launches nothing starts at once; device control only starts after the idle
        // below.
        assertNull(started())
        screens.idle(1000)
        assertEquals(DeviceControlActivity::class.java.name, started())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun deviceControlSendsASignedOutUserToSignIn() {
        // With no user signed in, launching device control must redirect to sign-in.
        client.signOut()
        screens.launch(Intent(app, DeviceControlActivity::class.java))
        assertEquals(SignInActivity::class.java.name, started())
    }

    @Test
    fun theTabsSwitchBetweenDeviceSchedulesAndSettings() {
        val host = signedInHost()
        // A signed-in user who has seen onboarding stays in device control, so nothing else is
        // started.
        assertNull(started())
        assertTrue(host.shown() is DeviceFragment)
        screens.tap(host, app.getString(R.string.tab_schedule))
        assertTrue(host.shown() is NavHostFragment)
        screens.tap(host, app.getString(R.string.tab_settings))
        assertTrue(host.shown() is SettingsFragment)
        screens.tap(host, app.getString(R.string.tab_device))
        assertTrue(host.shown() is DeviceFragment)
        // Back on the schedules tab's first screen leaves the app, as on the other tabs.
        screens.tap(host, app.getString(R.string.tab_schedule))
        // settle() lets the tab switch finish before Back is pressed.
        screens.settle()
        host.onBackPressed()
        assertTrue(host.isFinishing)
    }

    @Test
    fun theAppUnitIsReadBackByTheTemperatureScreens() {
        val host = settings()
        screens.tap(host, app.getString(R.string.celsius))
        // The TemperatureUnit that Koin resolves must follow the latest tap, so each call returns
        // the current choice rather than one fixed at startup.
        assertEquals(TemperatureUnit.CELSIUS, GlobalContext.get().get<TemperatureUnit>())
        screens.tap(host, app.getString(R.string.fahrenheit))
        assertEquals(TemperatureUnit.FAHRENHEIT, GlobalContext.get().get<TemperatureUnit>())
    }

    @Test
    fun settingsOpenTheTutorialTheAboutPageAndTheHelpCentre() {
        val host = settings()
        screens.tap(host, app.getString(R.string.settings_how_to_use))
        assertEquals("How_to_use", screens.nextStarted()!!.getStringExtra(app.getString(R.string.type)))
        screens.tap(host, app.getString(R.string.settings_sending_data))
        val about = host.shown() as WebPageFragment
        // The about page's WebView stays hidden while the fragment has a view.
        assertEquals(View.GONE, screens.find<WebView>(host).visibility)
        assertNotNull(about.view)
        // Back and idle return to the settings list before the next tap.
        host.onBackPressed()
        screens.idle()
        screens.tap(host, app.getString(R.string.settings_contact))
        // The contact entry must start an intent carrying the help centre address as its data.
        assertEquals("https://help.example/hc/en-us/categories/help", screens.nextStarted()!!.dataString)
    }

    @Test
    fun theLegalPagesOpenFromSettingsAndOpenTheirLinks() {
        val host = settings()
        screens.tap(host, app.getString(R.string.legal))
        assertEquals(app.getString(R.string.legal), host.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The third link on the legal page must start an ACTION_VIEW intent.
        host.shown()!!.requireView().findViewById<View>(R.id.tv_third).performClick()
        assertEquals(Intent.ACTION_VIEW, screens.nextStarted()!!.action)
    }

    @Test
    fun changePasswordRefusesAWrongCurrentPasswordThenChangesIt() {
        val host = settings()
        screens.tap(host, app.getString(R.string.settings_change_password))
        // In this layout, accept receives the current password, ageInput the new one and dateInput
        // the confirmation.
        screens.type(host, R.id.accept, password)
        screens.type(host, R.id.ageInput, "NewSecret456!")
        // The confirmation differs from the new password only in letter case, and the test expects
        // the confirmation error for it.
        screens.type(host, R.id.dateInput, "NewSECRET456!")
        screens.tap(host, app.getString(R.string.save_button))
        assertTrue(app.getString(R.string.confirm_pwd_invalid_msg) in screens.texts(host))
        // appTitle is the text tapped to close each message before the next attempt.
        screens.tap(host, app.getString(R.string.appTitle))
        screens.type(host, R.id.dateInput, "NewSecret456!")
        screens.type(host, R.id.accept, "Wrong123!")
        screens.type(host, R.id.ageInput, "NewSecret456!")
        screens.type(host, R.id.dateInput, "NewSecret456!")
        screens.tap(host, app.getString(R.string.save_button))
        // A wrong current password must show the server's message text unchanged.
        assertTrue("Incorrect username or password." in screens.texts(host))
        screens.tap(host, app.getString(R.string.appTitle))
        screens.type(host, R.id.accept, password)
        // Only the current password is retyped; the new and confirmation fields keep the matching
        // values typed above.
        screens.tap(host, app.getString(R.string.save_button))
        screens.tap(host, app.getString(R.string.appTitle))
        // A successful change sends the user to sign-in signed out, and the new password must then
        // work for a fresh sign-in.
        assertEquals(SignInActivity::class.java.name, started())
        client.signIn(email, "NewSecret456!", null, ignore<SignInResult>())
        assertTrue(client.isSignedIn)
    }

    @Test
    fun deleteAccountNeedsTheTypedConfirmationThenSignsOut() {
        // The account's cloud data on a server of its own (the configured port may be busy).
        val backend = LocalAppSyncServer.start(0, null)
        try {
            val host = settings()
            // sub is the key under which the user's device selection is stored and later looked
            // up.
            val sub = client.userAttributes["sub"]!!
            val token = client.tokens.idToken.tokenString
            // This client authenticates with the current ID token against the server started
            // above.
            val cloud = AWSAppSyncClient.builder().serverUrl(backend.url())
                .cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider { token }).build()
            // The override makes the app's own delete flow use the same client, and so the same
            // server, as the checks below.
            loadKoinModules(module(override = true) { single<AWSAppSyncClient> { cloud } })
            // Stores a selection for remote, so deletion has cloud data to remove.
            runBlocking { AwsDeviceService(cloud).selectDevice(sub, DiscoveredBluetoothDevice(ScanResult(remote, null, -50, 0L))) }
            screens.tap(host, app.getString(R.string.settings_delete_account))
            screens.tap(host, app.getString(R.string.continue_button))
            screens.type(host, R.id.first_edit, "DELET")
            // A prefix that falls short of the word leaves the second field disabled.
            assertFalse(screens.view(host, R.id.second_edit).isEnabled)
            // The lowercase word is accepted and lets deletion proceed.
            screens.type(host, R.id.first_edit, "delete")
            screens.tap(host, app.getString(R.string.delete_button))
            screens.waitFor(host, app.getString(R.string.delete_account_success))
            screens.tap(host, app.getString(R.string.appTitle))
            assertFalse(client.isSignedIn)
            assertEquals(SignInActivity::class.java.name, started())
            // The selection stored above must be gone after the account is deleted.
            assertEquals(emptyList<Any>(), runBlocking { AwsDeviceService(cloud).loadSelectionByKey(sub) })
        } finally {
            // The server is stopped even when an assertion above fails.
            backend.stop()
        }
    }

    @Test
    fun logOutIsRefusedOfflineAndSignsOutOnline() {
        val host = settings()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // The current network info is kept so it can be restored after the offline attempt.
        val network = manager.activeNetworkInfo
        // A null active network makes the app see itself as offline.
        connectivity.setActiveNetworkInfo(null)
        // The logout label embeds the email in parentheses, so the tapped text is built from the
        // same resource.
        screens.tap(host, app.getString(R.string.logout_email, "($email)"))
        assertTrue(app.getString(R.string.offline) in screens.texts(host))
        // The offline refusal must leave the user signed in.
        assertTrue(client.isSignedIn)
        screens.tap(host, app.getString(R.string.appTitle))
        connectivity.setActiveNetworkInfo(network)
        screens.tap(host, app.getString(R.string.logout_email, "($email)"))
        assertFalse(client.isSignedIn)
        assertEquals(SignInActivity::class.java.name, started())
    }

    @Test
    fun aMissingBluetoothPermissionIsExplained() {
        // Permissions are denied inside before, which runs ahead of the launch, so the activity
        // finds them missing on start.
        val host = signedInHost { shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN) }
        // The idle gives the permission explanation time to appear before the text check.
        screens.idle(500)
        assertTrue(app.getString(R.string.permission_bluetooth_title_v1) in screens.texts(host))
    }
}
