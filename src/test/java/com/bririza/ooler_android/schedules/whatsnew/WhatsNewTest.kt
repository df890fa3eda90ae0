/*
 * Checks that the what's-new dialog opens once over DeviceControlActivity and not on a later
 * start. A NavHostFragment in the content view shows WhatsNewFragment as a dialog. Closing it
 * leaves the nav controller with no destination, and a second start within the same test finds no
 * such host.
 */
package com.bririza.ooler_android.schedules.whatsnew

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bririza.ooler_android.R
import com.bririza.ooler_android.activities.DeviceControlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    /**
     * Idles the main looper after setup, so navigation posted during start has run before the test
     * looks.
     */
    private fun start(): DeviceControlActivity =
        Robolectric.buildActivity(DeviceControlActivity::class.java).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun DeviceControlActivity.whatsNew(): NavHostFragment? =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().singleOrNull { it.id == android.R.id.content }

    @Test
    fun shownOnceOverDeviceControlThenNeverAgain() {
        val navHost = start().whatsNew()!!
        assertEquals(R.id.whatsNewFragment, navHost.navController.currentDestination?.id)
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<WhatsNewFragment>().single().dialog!!
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.btn_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(navHost.navController.currentDestination)

        assertNull(start().whatsNew())
    }
}
