/*
 * Launch screen that logs app details, turns on a preference toggle, then picks the first
 * destination. If onboarding has already been seen, it opens DeviceControlActivity after a
 * one-second delay. Otherwise it starts the welcome tutorial at once, passing the screen-type
 * extra that TutorialScreenActivity reads. Both routes finish this activity.
 */
package com.bririza.ooler_android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bririza.ooler_android.AppSharePreference;
import com.bririza.ooler_android.OolerApplication;
import com.bririza.ooler_android.utils.AnalyticsHelper;
import com.bririza.ooler_android.utils.AppLogger;

import java.util.Objects;

public class SplashActivity extends AppCompatActivity {
    private void openDeviceControl() {
        this.startActivity(new Intent(this, DeviceControlActivity.class));
        this.finish();
        // The transition override is applied right after finish so that it animates this exit.
        this.overridePendingTransition(2130772020, 2130771999);
    }

    private void routeFromSplash() {
        // Throws NullPointerException if the application instance is null; otherwise the Android
        // id becomes the analytics user id.
        OolerApplication application = OolerApplication.Companion.getInstance();
        Objects.requireNonNull(application);
        String userId = application.getAndroidId();
        AnalyticsHelper.saveUserId(userId);
        if(AppSharePreference.from(this).isOnboardingSeen()) {
            // The delay runs on the main looper, so the activity switch happens on the UI thread
            // about 1000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.openDeviceControl(), 1000L);
            return;
        }
        Intent intent = new Intent(this, TutorialScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(this.getResources().getString(2131951695), "Welcome");
        intent.putExtras(bundle);
        intent.setFlags(0x4000000);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate, ahead of content inflation.
        this.getWindow().getDecorView().setSystemUiVisibility(1280);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, 2131492901);
        AppLogger.logEvent("App Version", "v" + this.getString(2131951616));
        AppLogger.logEvent("App Server", this.getString(2131952274));
        // Sets the preference toggle to true on every launch, before routing.
        AppSharePreference.from(this).toggle(true);
        this.routeFromSplash();
    }
}
