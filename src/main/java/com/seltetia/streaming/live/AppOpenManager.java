/*
 * Shows an app-open ad each time the whole app returns to the foreground, for users who are not
 * premium. The constructor hooks the instance into the per-activity callbacks, which keep
 * currentActivity pointing at the latest started, resumed or paused activity. It also hooks into
 * the process lifecycle, whose ON_START runs showAdIfAvailable. That method either declines and
 * calls fetchAd to preload an ad, or covers the activity with a loading dialog and shows the
 * stored ad 500 ms later. The ad callbacks then clear the stored ad, close the dialog and call
 * fetchAd again.
 */
package com.seltetia.streaming.live;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.seltetia.streaming.live.activities.SplashActivity;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.utils.Constants;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static String AD_UNIT_ID ;

    /**
     * Static, so it is shared by every instance; it goes true only once the ads SDK reports the ad
     * on screen and back to false on dismissal, which stops a second show while one is visible.
     */
    private static boolean isShowingAd = false;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    private long loadTime = 0;

    private final App myApplication;

    /**
     * Context for the loading dialog and target for AppOpenAd.show; it is null after an activity
     * is destroyed until another starts or resumes.
     */
    private Activity currentActivity;

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Registers for activity and process lifecycle callbacks.
     */
    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes ON_START fire when the app as a whole comes to the
        // foreground, not on each switch between its own activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Each foreground entry by a non-premium user either shows the held ad or starts a load for
     * the next entry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart: Premium: " + AppPreferences.INSTANCE.isPremium());
        if (!AppPreferences.INSTANCE.isPremium())
            showAdIfAvailable();
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.d(LOG_TAG, "No need to load ad again");
            return;
        }

        // On success the ad and its load time are stored together so isAdAvailable can age it out;
        // on failure nothing is stored and the next fetchAd call retries.
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        Log.d(LOG_TAG, "Load ad successfully");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "Failed to Load ad: " + loadAdError);
                    }
                };
        AdRequest request = getAdRequest();
        Log.d(LOG_TAG, "Load ad with id: " + AdIDS.INSTANCE.getApp_open_ad_id());
        AppOpenAd.load(
                myApplication, AdIDS.INSTANCE.getApp_open_ad_id(), request,
                loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Whether a loaded ad is present and has not expired.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    private AppOpenAd appOpenAd = null;

    /**
     * Any one of these blocks the show: an ad already on screen, no fresh ad, a full-screen native
     * or interstitial ad in progress, or the permission-from-settings flag. The fetchAd call in
     * this branch loads only when no fresh ad is held, so a blocked but still valid ad is kept for
     * later.
     */
    public void showAdIfAvailable() {
        if (isShowingAd
                || !isAdAvailable()
                || Constants.INSTANCE.isFullScreenNativeAdShown()
                || AdsHandler.Companion.isInterstitialAdShowing()
                || Constants.INSTANCE.isPermissionAllowFromSettings()
                ) {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");

        // Full-screen light dialog with the loading layout that sits under the ad; it is built
        // from currentActivity and is not cancelable, so Back cannot remove it before the ad
        // appears.
        final Dialog dialog = new Dialog(currentActivity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutInflater.from(currentActivity).inflate(R.layout.app_open_ad_bg_loading, null, false));
        TextView loadingText = dialog.findViewById(R.id.loadingTxt);

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenManager.this.appOpenAd = null;
                        AppOpenManager.isShowingAd = false;
                        // Once the ad closes, the dialog stays up another 500 ms showing the
                        // loading text, then is dismissed on the main thread.
                        final String loadingContent = App.Companion.getContext().getString(R.string.loading_content);
                        loadingText.setText(loadingContent);
                        try {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                try {
                                    dialog.dismiss();
                                } catch (RuntimeException e) {
                                    // If dismissing throws, the current activity is recreated
                                    // instead of leaving the dialog in place.
                                    if (currentActivity != null) {
                                        currentActivity.recreate();
                                    }
                                }
                            }, 500);
                        } catch (RuntimeException e) {
                            Log.d(LOG_TAG, "exception: " + e);
                        }

                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Drop the ad that could not be shown and release the dialog.
                        AppOpenManager.this.appOpenAd = null;
                        try {
                            dialog.dismiss();
                        } catch (RuntimeException e) {
                            Log.d(LOG_TAG, "exception: " + e);
                        }
                        fetchAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppOpenManager.isShowingAd = true;
                    }
                };
        // Registered before show so that dismissal and failure callbacks reach this instance.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        // On the splash screen neither the dialog nor the ad is shown, and the ad stays stored for
        // a later entry.
        if (!(currentActivity instanceof SplashActivity)) {
            try {
                // No dialog is shown on a finishing activity, but the ad is still scheduled.
                if (!currentActivity.isFinishing()) {
                    dialog.show();
                }
                // The 500 ms delay lets the dialog appear before the ad covers it.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    appOpenAd.show(currentActivity);
                }, 500);
            } catch (RuntimeException e) {
                // If showing the dialog or posting the delayed call throws, the ad is shown at
                // once without the dialog.
                appOpenAd.show(currentActivity);
            }

            App.isAppOpenAdShowedBefore = true;
        }
    }

    /**
     * Utility method to check if ad was loaded less than four hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so it counts as fresh; at exactly four hours it does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start, resume and pause all record the activity, so the most recent of these events
        // decides the target.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destruction of any activity clears the field, whichever activity it pointed to.
        currentActivity = null;
    }
}
