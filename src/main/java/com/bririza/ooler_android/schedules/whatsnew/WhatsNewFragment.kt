/*
 * Shows the what's-new layout in a full-height bottom sheet, and its close button dismisses the
 * dialog. onCreateView inflates the view that onViewCreated then searches for the button.
 */
package com.bririza.ooler_android.schedules.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bririza.ooler_android.R
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment

class WhatsNewFragment : FullHeightBottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_whats_new, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // If no dialog is attached, the click does nothing.
        view.findViewById<View>(R.id.btn_close).setOnClickListener { dialog?.dismiss() }
    }
}
