/*
 * Base class for bottom-sheet dialogs that open fully expanded and fill the screen height below
 * the status bar. onStart sets the sheet container's height, then posts configureSheet so it runs
 * after layout. By then the sheet view is measured and its parent's CoordinatorLayout params carry
 * the BottomSheetBehavior.
 */
package com.bririza.ooler_android.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bririza.ooler_android.getStatusBarHeight

abstract class FullHeightBottomSheetFragment: BottomSheetDialogFragment() {
    private fun configureSheet(sheet: FullHeightBottomSheetFragment) {
        val parent = sheet.requireView().parent ?: return
        val view = parent as View
        view.background = ColorDrawable(Color.TRANSPARENT)
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<View>
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height matches the measured content height, so the sheet's resting height
        // equals its full content height.
        behavior.peekHeight = sheet.requireView().measuredHeight
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val statusBarHeight = requireActivity().getStatusBarHeight()
        // For example, a 2400 px display with a 96 px status bar gives a 2304 px sheet.
        bottomSheet.layoutParams.height = requireContext().resources.displayMetrics.heightPixels - statusBarHeight
        bottomSheet.post {
            configureSheet(this)
        }
    }
}
