/*
 * Inflates a list of view-binding classes through each one's static inflate and checks, by
 * reflection, that every View-typed field is non-null. It also checks that getRoot returns the
 * same view as the typed root captured when the list was built. Pairing each binding with its root
 * lets check take the binding as Any, because the list mixes unrelated binding classes.
 */
package com.bririza.ooler_android.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Inflates every view-binding layout through its binding's inflate, whose bind throws on a missing
 * id and whose casts fail on a wrong view class; then checks every view field was set.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {
    /**
     * Material widgets in these layouts require a MaterialComponents theme, so the inflater is
     * built on a themed wrapper of the application context.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
    )

    /**
     * root comes from the typed it.root at construction, while getRoot is looked up by reflection
     * below, and the two must return the same view.
     */
    private fun check(binding: Any, root: View) {
        // Only the binding class's own declared fields are scanned; no superclass is walked.
        for (field in binding.javaClass.declaredFields) {
            if (View::class.java.isAssignableFrom(field.type)) {
                field.isAccessible = true
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
        assertEquals(root, binding.javaClass.getMethod("getRoot").invoke(binding))
    }

    @Test
    fun everyViewBindingFindsItsViews() {
        // Every inflate runs while the list is being built, so a bind failure throws before any
        // field check and names the failing binding class rather than a field.
        listOf(
            ButtonIconBinding.inflate(inflater).let { it to it.root },
            ButtonRowBinding.inflate(inflater).let { it to it.root },
            TwoButtonBinding.inflate(inflater).let { it to it.root },
            FrameTextBinding.inflate(inflater).let { it to it.root },
            FrameLabelBinding.inflate(inflater).let { it to it.root },
            ScrollMessageBinding.inflate(inflater).let { it to it.root },
            ItemCardBinding.inflate(inflater).let { it to it.root },
            NumberPickerCardBinding.inflate(inflater).let { it to it.root },
            MaterialCardBinding.inflate(inflater).let { it to it.root },
            ScheduleEventMetricBinding.inflate(inflater).let { it to it.root },
            ChartLayoutBinding.inflate(inflater).let { it to it.root },
            DeviceListBinding3.inflate(inflater).let { it to it.root },
            ImageTextBadgeBinding.inflate(inflater).let { it to it.root },
            ImageTextCompactBinding.inflate(inflater).let { it to it.root },
            ImageTextRowBinding.inflate(inflater).let { it to it.root },
            ImageTextSimpleBinding.inflate(inflater).let { it to it.root },
            MaterialCardItemBinding.inflate(inflater).let { it to it.root },
            MultiPanelBinding.inflate(inflater).let { it to it.root },
            SingleTextBinding.inflate(inflater).let { it to it.root },
            databinding.FragmentOolerSelectionBinding.inflate(inflater).let { it to it.root },
            databinding.FragmentOolerSelectionListBinding.inflate(inflater).let { it to it.root },
            databinding.ItemOolerSelectionBinding.inflate(inflater).let { it to it.root },
        ).forEach { (binding, root) -> check(binding, root) }
    }
}
