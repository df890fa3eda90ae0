package com.bririza.ooler_android.schedules.whatsnew

import androidx.navigation.fragment.NavHostFragment
import com.bririza.ooler_android.R
import com.bririza.ooler_android.schedules.ScheduleHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    @Test
    fun sheetOpensOverTheActivityAndClosesWithItsButton() {
        val host = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        // As DeviceControlActivity.showScheduleUpdatesFlow adds it.
        val navHost = NavHostFragment.create(R.navigation.v1_info)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commit()
        ScheduleHost.idle()

        assertEquals(R.id.whatsNewFragment, navHost.navController.currentDestination?.id)
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<WhatsNewFragment>().single()
        val dialog = sheet.dialog!!
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.btn_close).performClick()
        ScheduleHost.idle()
        assertFalse(dialog.isShowing)
        assertNull(navHost.navController.currentDestination)
    }
}
