/*
 * Loads AdMob ad unit IDs from Firebase Remote Config into mutable global strings. getRemote
 * starts an asynchronous fetch; only when fetch and activation succeed does it overwrite every ID
 * field, copy an IAP close time into Constants, write the AdMob app ID into the meta-data bundle
 * and run the optional callback.
 */
package com.seltetia.streaming.live.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object AdIDS {
    /**
     * Each ID starts empty and changes only in getRemote's success branch, so reads made before
     * that callback fires see the initial value.
     */
    var admob_app_id: String = ""
    var app_open_ad_id: String = ""
    var splash_bottom_adaptive_banner_id: String = ""
    var splash_admob_interstitial_ad_id: String = ""
    var onb_admob_native_ad_id: String = ""
    var admob_main_native_ad_id: String = ""
    var exit_bottom_adaptive_banner_id: String = ""
    var main_admob_interstitial_ad_id: String = ""
    var iap_close_admob_interstitial_ad_id: String = ""
    var main_adaptive_banner_ad_id: String = ""
    var extra_admob_adaptive_banner_id: String = ""
    /**
     * getRemote assigns this only after a successful fetch.
     */
    var REMOTE_CONFIG: FirebaseRemoteConfig? = null


    /**
     * Returns at once; the work runs later in the completion listener, so code that needs the IDs
     * belongs in runnable.
     */
    fun getRemote(
        fbRemoteConfig: FirebaseRemoteConfig,
        runnable: Runnable?,
        context: Context
    ) {
        // Set the minimum fetch interval, in this case 1 second
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()

        // Apply the settings to the Remote Config instance
        fbRemoteConfig.setConfigSettingsAsync(configSettings)

        // Fetch the remote config parameters
        fbRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetch the parameters
                admob_app_id = fbRemoteConfig.getString("admob_app_id")
                app_open_ad_id = fbRemoteConfig.getString("app_open_ad_id")
                splash_bottom_adaptive_banner_id = fbRemoteConfig.getString("splash_bottom_adaptive_banner_id")
                splash_admob_interstitial_ad_id = fbRemoteConfig.getString("splash_admob_interstitial_ad_id")
                onb_admob_native_ad_id = fbRemoteConfig.getString("onb_admob_native_ad_id")
                admob_main_native_ad_id = fbRemoteConfig.getString("admob_main_native_ad_id")
                exit_bottom_adaptive_banner_id = fbRemoteConfig.getString("exit_bottom_adaptive_banner_id")
                main_admob_interstitial_ad_id = fbRemoteConfig.getString("main_admob_interstitial_ad_id")
                iap_close_admob_interstitial_ad_id = fbRemoteConfig.getString("iap_close_admob_interstitial_ad_id")
                main_adaptive_banner_ad_id = fbRemoteConfig.getString("main_adaptive_banner_ad_id")
                extra_admob_adaptive_banner_id = fbRemoteConfig.getString("extra_admob_adaptive_banner_id")
                // Read from the default instance, not fbRemoteConfig, so it matches the other
                // values only when the caller passed that instance.
                Constants.IAP_CLOSE_TIME = FirebaseRemoteConfig.getInstance().getLong("iap_close_time")

                Log.d("remoteIds", "admob_main_native_ad_id: $admob_main_native_ad_id")
                Log.d("remoteIds", "main_adaptive_banner_ad_id: $main_adaptive_banner_ad_id")

                try {
                    // GET_META_DATA makes metaData available; if the manifest has none it is null,
                    // and the NullPointerException is caught below.
                    val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    val bundle = ai.metaData
                    val myApiKey = bundle.getString("com.google.android.gms.ads.APPLICATION_ID")

                    Log.d("appID", "Name Found: $myApiKey")

                    // Update the app ID with the value from Remote Config
                    ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admob_app_id)
                    // Reads the value back from the same ApplicationInfo object the new ID was
                    // just put into.
                    Log.d("appID", "Renamed Found: ${ai.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")}")
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("appID", "Failed to load meta-data, NameNotFound: ${e.message}")
                } catch (e: NullPointerException) {
                    Log.e("appID", "Failed to load meta-data, NullPointer: ${e.message}")
                }

                // Stored before the callback runs, so the callback can use it.
                REMOTE_CONFIG = fbRemoteConfig
                // Runs even if the meta-data step threw, since those exceptions are caught above.
                if (runnable != null) {
                    runnable.run()
                }
            } else {
                // On failure the fields and REMOTE_CONFIG keep their previous values and runnable
                // is never called.
                Log.e("FirebaseRemoteConfig", "Fetch failed")
            }
        }
    }
}
