/*
 * Sets up process-wide services when the app starts: Koin injection, Timber logging into
 * Crashlytics, the AWS mobile client, device tracking, a thread policy that permits all, an
 * app-open analytics event and further startup hooks. The instance is stored in the companion
 * before anything else, so startup code that reads OolerApplication.instance finds it. The
 * Firebase Analytics object and the Android ID are each fetched on first request and cached.
 */
package com.bririza.ooler_android

import android.annotation.SuppressLint
import android.app.Application
import android.os.StrictMode
import android.provider.Settings
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.bririza.ooler_android.koin.appModule
import com.bririza.ooler_android.logs.CrashlyticsTree
import com.bririza.ooler_android.utils.AnalyticsHelper
import com.bririza.ooler_android.utils.AppLogger
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import app.rating.RatingPrompt
import startup.AppInitializer
import timber.log.Timber
import tracking.DeviceTracking

class OolerApplication : Application() {

    /**
     * Koin resolves this lazily on first use, so it must not be touched before initKoin runs in
     * onCreate.
     */
    private val injectedDependency: RatingPrompt by inject()

    private fun initTimber() {
        Timber.plant(CrashlyticsTree())
    }

    private fun initKoin() {
        // Each Robolectric test makes a new Application in the same process: the previous Koin goes.
        stopKoin()
        startKoin {
            // Koin 2.2's timing of module loading (INFO and DEBUG) fails on Kotlin 2's kotlin.time.
            androidLogger(Level.ERROR)
            androidContext(this@OolerApplication)
            modules(appModule)
        }
    }

    private fun initAws() {
        AWSMobileClient.getInstance().initialize(this, AuthCallback())
    }

    private fun initDeviceTracking() {
        DeviceTracking.start(instance)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, because initDeviceTracking passes instance and getAnalytics reads it.
        instance = this
        initKoin()
        initTimber()
        initAws()
        initDeviceTracking()
        configureStrictMode()
        AnalyticsHelper.logEventWithMethod(null, FirebaseAnalytics.Event.APP_OPEN)
        AppInitializer.initialize(this)
        // Comes after initKoin, because this first access is what resolves the injected object.
        injectedDependency.initialize()
    }

    @Synchronized
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        // Returns the cached object if there is one; otherwise it fetches the object once and
        // stores it in the companion field.
        return analytics ?: FirebaseAnalytics.getInstance(this).also { analytics = it }
    }

    /**
     * Only logs the outcome of AWS client initialization, and nothing in startup waits on it.
     */
    class AuthCallback : Callback<UserStateDetails> {
        override fun onResult(userStateDetails: UserStateDetails) {
            Timber.tag(TAG).d("onResult: %s",
                userStateDetails.userState
            )
        }

        override fun onError(e: Exception) {
            Timber.e(e, "Initialization error.")
        }
    }

    private var androidId: String? = null

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? {
        // Reads the secure setting on the first call and caches it; if the read gives null, the
        // next call reads it again.
        if (androidId == null)
            androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AppLogger.logError("ANDROID ID ::: ", androidId)
        return androidId
    }

    private fun configureStrictMode() {
        val threadPolicy = StrictMode.ThreadPolicy.Builder()
            .permitAll()
            .build()
        StrictMode.setThreadPolicy(threadPolicy)
    }

    companion object {
        @JvmStatic
        lateinit var instance: OolerApplication
            private set
        private val TAG = OolerApplication::class.java.simpleName
        private var analytics: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getAnalytics(): FirebaseAnalytics {
            return instance.getFirebaseAnalytics()
        }
    }
}
