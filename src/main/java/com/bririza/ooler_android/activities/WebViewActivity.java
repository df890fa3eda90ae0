/*
 * Full-screen web page viewer. The static start method launches it with "url" and "header" extras.
 * onCreate binds the main layout plus two included layouts: the footer serves as a toolbar and the
 * header serves as a loading overlay. loadWebPage configures the WebView with JavaScript enabled,
 * shows the overlay and loads the url. The custom client keeps every link inside this WebView, and
 * once a page finishes it reveals the WebView and hides the overlay. Both back and the close icon
 * simply finish the activity.
 */
package com.bririza.ooler_android.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bririza.ooler_android.databinding.ContentAboutBinding;
import com.bririza.ooler_android.databinding.IconTextBinding;
import com.bririza.ooler_android.databinding.ProgressLayoutBinding;

import java.util.Calendar;

public class WebViewActivity extends AppCompatActivity {
    private class CustomWebViewClient extends WebViewClient {
        private CustomWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            WebViewActivity.this.binding.webView.setVisibility(View.VISIBLE);
            WebViewActivity.this.loadingBinding.rootLayout.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private ContentAboutBinding binding;
    private ProgressLayoutBinding loadingBinding;
    private IconTextBinding toolbarBinding;

    @SuppressLint({"SetJavaScriptEnabled"})
    private void loadWebPage() {
        this.setupToolbar();
        this.binding.webView.getSettings().setLoadsImagesAutomatically(true);
        this.binding.webView.getSettings().setCacheMode(-1);
        this.binding.webView.setScrollBarStyle(0);
        this.binding.webView.setWebViewClient(new CustomWebViewClient());
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.binding.container.setVisibility(View.GONE);
        this.loadingBinding.rootLayout.setVisibility(View.VISIBLE);
        this.binding.webView.loadUrl(this.getIntent().getStringExtra("url"));
        this.binding.titleText.setText(this.getString(2131952264, new Object[]{Calendar.getInstance().get(1)}));
    }

    private void onCloseClicked(View view) {
        this.finish();
    }

    /**
     * Puts the link and header into the "url" and "header" extras, which loadWebPage and
     * setupToolbar read back.
     */
    public static void start(Context context, String link, String header) {
        Intent web = new Intent(context, WebViewActivity.class).putExtra("url", link).putExtra("header", header);
        context.startActivity(web);
    }

    /**
     * Does nothing when there is no toolbar binding. Otherwise it turns the icon into a close
     * button and shows the header extra as the label.
     */
    private void setupToolbar() {
        if(this.toolbarBinding == null) {
            return;
        }
        this.toolbarBinding.icon.setVisibility(View.VISIBLE);
        this.toolbarBinding.icon.setImageResource(2131689476);
        this.toolbarBinding.icon.setPadding(20, 0, 20, 0);
        this.toolbarBinding.icon.setOnClickListener(view -> this.onCloseClicked(view));
        this.overridePendingTransition(2130772020, 2130771999);
        this.toolbarBinding.badge.setVisibility(View.INVISIBLE);
        this.toolbarBinding.label.setText(this.getIntent().getStringExtra("header"));
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bindings are created before loadWebPage because it uses all three.
        this.getWindow().setSoftInputMode(3);
        this.binding = (ContentAboutBinding)DataBindingUtil.setContentView(this, 2131492903);
        this.toolbarBinding = (IconTextBinding)DataBindingUtil.bind(this.binding.footerLayout.getRoot());
        this.loadingBinding = (ProgressLayoutBinding)DataBindingUtil.bind(this.binding.headerLayout.getRoot());
        this.loadWebPage();
    }
}
