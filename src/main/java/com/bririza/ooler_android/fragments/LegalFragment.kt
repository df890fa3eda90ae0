/*
 * Shows three tappable text entries, each of which opens a fixed web page. Each tap goes through a
 * small per-page helper into openUrl. openUrl tries a Custom Tab first and falls back to a plain
 * ACTION_VIEW intent if launching the tab throws. The binding is lateinit and assigned in
 * onCreateView, so the click wiring in onViewCreated depends on that call order.
 */
package com.bririza.ooler_android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.TripleTextBinding

class LegalFragment : androidx.fragment.app.Fragment() {
    private  lateinit var binding: TripleTextBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = (
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_legal, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.thirdText.setOnClickListener {
            openTermsPage(it)
        }

        binding.secondText.setOnClickListener {
            openPrivacyPage(it)
        }

        binding.firstText.setOnClickListener {
            openPrivacyPolicyLink(it)
        }

    }

    /**
     * The clicked view is passed in, but the URL depends only on which helper runs.
     */
    private fun openTermsPage(view: View) {
        val url = "https://vendor.example/terms-and-conditions"
        openUrl(url)
    }

    private fun openPrivacyPage(view: View) {
        val url = "https://vendor.example/privacy-policy"
        openUrl(url)
    }

    private fun openPrivacyPolicyLink(view: View) {
        val url = "https://vendor.example/privacy-policy"
        openUrl(url)
    }

    /**
     * Any exception from building or launching the Custom Tab, not only a missing tab provider,
     * sends the URL to the ACTION_VIEW fallback.
     */
    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(requireContext(), uri)
        } catch (e: Exception) {
            // If Custom Tabs are not available, open the URL in a browser
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
    companion object Factory {
        @JvmStatic
        fun createFragment() : Fragment {
            return LegalFragment()
        }
    }
}
