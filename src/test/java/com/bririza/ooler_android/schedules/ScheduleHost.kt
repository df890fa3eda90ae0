/*
 * Hosts the schedules navigation graph for tests in a bare activity. start() builds the activity
 * and adds a NavHostFragment to its single container. It then inflates R.navigation.schedules,
 * adds a blank Fragment destination as the start, and runs the main looper. Tests navigate with
 * navController and fetch screens with shown().
 */
package com.bririza.ooler_android.schedules

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bririza.ooler_android.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test host of the schedules graph: a NavHostFragment in a plain FragmentActivity with a Material
 * theme, as DeviceControlActivity hosts the tab. Until the list screen is in the build, a blank
 * fragment stands first in the graph.
 */
class ScheduleHost : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that views inflated later resolve their Material
        // attributes.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    val navHost get() = supportFragmentManager.findFragmentById(CONTAINER) as NavHostFragment
    val navController: NavController get() = navHost.navController

    /**
     * Looks in the NavHostFragment's child manager, where navigated screens live, and takes the
     * last match.
     */
    inline fun <reified T : Fragment> shown(): T = navHost.childFragmentManager.fragments.filterIsInstance<T>().last()

    companion object {
        const val CONTAINER = 0x0C0FFEE
        private const val START = 0x5EED

        fun start(): ScheduleHost {
            val host = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
            // commitNow attaches the NavHostFragment at once, so its navController is ready on the
            // next line.
            host.supportFragmentManager.beginTransaction().add(CONTAINER, NavHostFragment()).commitNow()
            val controller = host.navController
            val graph = controller.navInflater.inflate(R.navigation.schedules)
            val navigator = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            graph.addDestination(navigator.createDestination().apply { id = START; className = Fragment::class.java.name })
            graph.startDestination = START
            // The graph is completed before it is assigned, because assigning it navigates to the
            // start destination.
            controller.graph = graph
            idle()
            return host
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
