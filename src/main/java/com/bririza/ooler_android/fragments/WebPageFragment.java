/*
 * Inflates a web content layout and sets the WebView to load images automatically, use the default
 * cache mode and follow links inside itself. It also sets a label to a string formatted with the
 * current year. When the argument under one key matches a given string resource, ignoring case,
 * the WebView is hidden and a container is shown instead.
 */
package com.bririza.ooler_android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bririza.ooler_android.databinding.WebContentBinding;

import java.util.Calendar;

/**
 * WebPageFragment shows a web view, or a separate container in its place for one screen type.
 */
public class WebPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        final WebContentBinding mBinding;
        mBinding = DataBindingUtil.inflate(inflater, 2131492950, parent, false);
        String externalLinkKey;

        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.webView.setWebViewClient(new android.webkit.WebViewClient() {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of passing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Without arguments or the key, the link key is empty; getString can still return null,
        // which the next check allows for.
        if (getArguments() != null && getArguments().containsKey(getString(2131951694))) {
            externalLinkKey = getArguments().getString(getString(2131951694));
        } else {
            externalLinkKey = "";
        }

        if (externalLinkKey != null && externalLinkKey.equalsIgnoreCase(getString(2131952263))) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.container.setVisibility(View.VISIBLE);
        }
        Calendar rightNow = Calendar.getInstance();
        // The current year is passed as the format argument.
        mBinding.label.setText(getString(2131952264, rightNow.get(Calendar.YEAR)));
        return mBinding.getRoot();
    }
}
