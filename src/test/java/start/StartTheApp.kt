package start

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import backend.LocalAppSyncServer
import backend.LocalFirmwareServer
import com.amazonaws.mobile.client.AWSMobileClient
import com.bririza.ooler_android.R
import java.io.File
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.device.StandInBluetoothHost
import standin.device.StandInOoler

/**
 * The README's start: `mvn -B -q test -Dtest=StartTheApp`.
 *
 * Runs the app under Robolectric as a phone runs a fresh install: the stand-ins are started where
 * the configuration points (the local GraphQL server of res/raw/awsconfiguration.json, the local
 * firmware server of BuildConfig.FIRMWARE_ENVIRONMENT, the stand-in Ooler on the Bluetooth
 * shadows; the sign-in stand-in runs in the app), then the launcher activity of the manifest is
 * started and a person's first steps are taken: the onboarding pages, a new account (confirmed
 * through the stand-in's mailed link), sign-in, adding the stand-in Ooler from the registered devices, the three tabs and the
 * settings' pages (the legal page among them); then the app is launched a second time. Each screen reached is saved under target/start/ as a picture
 * and a text file of its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartTheApp {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = Screens(File("target/start").apply { deleteRecursively() })
    private val email = "ann@example.com"
    private val password = "Secret123!"
    private val device = StandInOoler()

    private fun follow(): Activity = screens.launch(screens.nextStarted() ?: error("the app started no screen"))

    @Test
    fun start() {
        // Only when asked for by name (-Dtest=StartTheApp): it holds the configured ports.
        Assume.assumeTrue(System.getProperty("test", "").contains("StartTheApp"))
        LocalAppSyncServer.ensureStarted(app)
        LocalFirmwareServer.ensureStarted(app)
        StandInBluetoothHost.install(device)

        // A fresh install: the splash routes to the onboarding pages.
        val splash = screens.launcher()
        screens.save(splash, "splash")
        val tutorial = follow()
        val pages = screens.find<ViewPager>(tutorial)
        for (page in 0 until pages.adapter!!.count) {
            pages.setCurrentItem(page, false)
            screens.idle()
            screens.save(tutorial, "onboarding-page-${page + 1}")
        }
        screens.tap(tutorial, app.getString(R.string.tutorial_done))

        // Sign-in, then a new account.
        var signIn = follow()
        screens.save(signIn, "sign-in")
        screens.tap(signIn, app.getString(R.string.sign_up_link))
        val signUp = follow()
        screens.save(signUp, "sign-up")
        screens.type(signUp, R.id.sign_up_first_name, "Ann")
        screens.type(signUp, R.id.sign_up_last_name, "Lee")
        screens.type(signUp, R.id.sign_up_email, email)
        screens.type(signUp, R.id.sign_up_password, password)
        screens.type(signUp, R.id.sign_up_confirm_password, password)
        signUp.findViewById<android.widget.CheckBox>(R.id.sign_up_terms_check).isChecked = true
        screens.tap(signUp, app.getString(R.string.sign_up_button))
        screens.save(signUp, "sign-up-verify-email")
        // The mailed link is opened.
        AWSMobileClient.getInstance().confirmSignUpByMailedLink(email)
        screens.tap(signUp, app.getString(android.R.string.ok))
        signIn = follow()
        screens.type(signIn, R.id.editTextTextEmailAddress, email)
        screens.type(signIn, R.id.editTextTextPassword, password)
        screens.save(signIn, "sign-in-filled")
        screens.tap(signIn, app.getString(R.string.sign_in_button))

        // The device-control host and its tabs.
        val host = follow()
        screens.idle(500)
        screens.save(host, "whats-new")
        screens.dialog()?.dismiss()
        screens.idle()
        screens.save(host, "device")

        // Adding the stand-in Ooler: the line in place of a device's name opens the registered
        // devices, whose button starts the intro, the scan, the name, then the device screen
        // connected to it.
        screens.tap(host, app.getString(R.string.device_choose_hint))
        screens.settle()
        screens.save(host, "registered-devices")
        screens.tap(host, app.getString(R.string.header_device_setup))
        screens.save(host, "add-device-intro")
        val intro = screens.find<ViewPager>(host)
        intro.setCurrentItem(intro.adapter!!.count - 1, false)
        screens.idle()
        screens.tap(host, app.getString(R.string.upsell_add_device_title))
        screens.waitFor(host, device.name)
        screens.save(host, "add-device-scan")
        screens.tap(host, device.name)
        screens.waitFor(host, app.getString(R.string.save_button))
        screens.type(host, R.id.search_title_text, "Bedroom")
        screens.save(host, "add-device-name")
        screens.tap(host, app.getString(R.string.save_button))
        screens.idle(3000)
        screens.waitGone(host, app.getString(R.string.connect_label))
        screens.save(host, "device-connected")

        screens.tap(host, app.getString(R.string.tab_schedule))
        screens.settle()
        screens.save(host, "schedules")
        screens.tap(host, app.getString(R.string.tab_settings))
        screens.save(host, "settings")
        screens.tap(host, app.getString(R.string.settings_sending_data))
        screens.save(host, "about")
        host.onBackPressed()
        screens.idle()
        screens.tap(host, app.getString(R.string.legal))
        screens.save(host, "legal")
        host.onBackPressed()
        screens.idle()
        screens.tap(host, app.getString(R.string.settings_change_password))
        screens.save(host, "change-password")
        screens.dialog()?.dismiss()
        screens.tap(host, app.getString(R.string.settings_how_to_use))
        val howTo = follow()
        screens.save(howTo, "how-to-use")

        // The next launch goes from the splash to the device-control host.
        screens.launcher()
        screens.idle(1000)
        val next = follow()
        screens.waitGone(next, app.getString(R.string.connect_label))
        screens.save(next, "second-launch")
        println("The screens are in " + File("target/start").absolutePath)
    }
}
