package com.seltetia.streaming.live

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.seltetia.streaming.live.utils.AdsHandler

import dagger.hilt.android.HiltAndroidApp

/**
 * Custom Application class for managing app-wide resources and configurations.
 */
@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        @JvmField
        var isAppOpenAdShowedBefore = false // Tracks whether an app open ad has been shown
        @JvmField
        var isInterstitialAdShown = false // Tracks whether an interstitial ad has been shown
        @JvmField
        var isInAppChecked = false // Tracks whether the in-app check has been done

        private lateinit var instance: Application // Singleton instance of the Application

        // Falls back to a new, unattached App instance when onCreate has not run yet
        val context: Context
            get() {
                if (!::instance.isInitialized) {
                    instance = App()
                }
                return instance
            }

        /**
         * Throws if read before onCreate or context has set instance.
         */
        val appClass: App get() = instance as App // Returns the instance of the App class
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before the calls below, which read context; otherwise the getter would replace
        // instance with an unattached App.
        instance = this

        FirebaseApp.initializeApp(context)

        AudienceNetworkAds.initialize(context)

        MobileAds.initialize(context) {
            Log.d("mobileAdsSdk", "mobileAdsSdk: $it")
        }

        AdsHandler.loadAdIdsFromRemote(context)

        AppOpenManager(this).onStart()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context exists, and before onCreate so
        // classes in secondary dex files can load there.
        MultiDex.install(this)
    }

}
