/*
 * Drives AdMob ads from one companion object: it pulls ad unit IDs from Firebase Remote Config,
 * sizes and loads adaptive banners, fills a full-screen native ad layout, and loads and shows
 * interstitials. Interstitials share one cached ad in mAdMobInterstitial. showInterstitialAd
 * preloads it through loadInterstitialAd on some clicks and shows it on others, counted by
 * Constants.countClick, while showAdBeforeExitFeature loads and shows a fresh one at once.
 * Full-screen content callbacks clear the cache and update isInterstitialAdShowing. The
 * interstitial and native entry points check AppPreferences.isPremium first and, when it is set,
 * skip the ad and call onAdDismiss directly.
 */
package com.seltetia.streaming.live.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seltetia.streaming.live.databinding.NativeAdFullScreenBinding

class AdsHandler {
    companion object {
        /**
         * The one interstitial shared by every path here; it is set on load and cleared when an ad
         * is shown, dismissed in the exit flow, or fails, so a given ad is shown at most once.
         */
        private var mAdMobInterstitial: InterstitialAd? = null
        /**
         * Set true only in onAdShowedFullScreenContent and back to false on dismissal, failed show
         * or failed preload, so callers can tell whether an interstitial is on screen.
         */
        public var isInterstitialAdShowing = false


        /**
         * Runs asynchronously: the method returns before the fetch finishes, so AdIDS holds its
         * earlier values until the completion listener runs.
         */
        fun loadAdIdsFromRemote(context: Context) {
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            Log.d("Remote Config", "Before fetchAndActivate")
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Remote Config", "Fetch and activate successful")
                    // AdIDS.getRemote receives the activated config, and the lambda it is given
                    // only logs the resulting IDs; on a failed fetch AdIDS is never asked to
                    // update.
                    AdIDS.getRemote(mFirebaseRemoteConfig, {
                        Log.e("Remote Config", "admob_app_id: ${AdIDS.admob_app_id}")
                        Log.e(
                            "Remote Config",
                            "admob_app_open_ad_id: ${AdIDS.app_open_ad_id}"
                        )
                        Log.e(
                            "Remote Config",
                            "admob_main_interstitial_ad_id: ${AdIDS.main_admob_interstitial_ad_id}"
                        )
                        Log.e(
                            "Remote Config",
                            "admob_splash_interstitial_ad_id: ${AdIDS.splash_admob_interstitial_ad_id}"
                        )
                    }, context)
                } else {
                    // A failed task with no exception logs nothing.
                    task.exception?.let { exception ->
                        Log.e("Remote Config Error", "Fetch failed: ${exception.message}")
                    }
                }
            }
        }

        /**
         * Builds a fresh AdView on each call and adds it to adaptiveAdContainer, so calling again
         * on the same container adds another banner view. The callback receives true on load and
         * false on failure.
         */
        fun loadAdMobAdaptiveBannerAd(
            context: Context,
            adaptiveAdLayout: FrameLayout?,
            adaptiveAdContainer: FrameLayout?,
            adMobAdaptiveBannerId: String?,
            loadingAdText: TextView?,
            isInlineAdaptiveBanner: Boolean = false,
            isSettingsAdaptiveAd: Boolean = false,
            adLoadCallback: ((Boolean) -> Unit)?
        ) {
            val mAdaptiveAdView: AdView =
                adaptiveBannerAdView(context, adMobAdaptiveBannerId, adaptiveAdContainer, isInlineAdaptiveBanner, isSettingsAdaptiveAd)
            // The view is attached before loadAd so the banner has a parent by the time it is
            // filled.
            adaptiveAdContainer?.addView(mAdaptiveAdView)
            mAdaptiveAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    loadingAdText?.visibility = View.GONE
                    adaptiveAdLayout?.visibility = View.VISIBLE
                    // On failure the container's visibility is left as it was; only the outer
                    // layout is hidden and the loading text shown again.
                    adaptiveAdContainer?.visibility = View.VISIBLE
                    adLoadCallback?.invoke(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadingAdText?.visibility = View.VISIBLE
                    adaptiveAdLayout?.visibility = View.GONE
                    adLoadCallback?.invoke(false)

                }
            }

            // A plain request with no extras; loading starts here, after the listener is set, so
            // neither outcome can be missed.
            val adRequest = AdRequest.Builder().build()
            mAdaptiveAdView.loadAd(adRequest)
        }
        /**
         * Combines the unit ID with a size from adaptiveBannerAdSize; adLayout is only used to
         * measure the available width.
         */
        private fun adaptiveBannerAdView(context: Context,adMobAdaptiveBannerId: String?,adLayout: FrameLayout?,
                                         isInlineAdaptiveBanner: Boolean,
                                         isSettingsAdaptiveAd: Boolean
        ): AdView {
            val adView = AdView(context)
            val adSize = adaptiveBannerAdSize(context,adLayout,isInlineAdaptiveBanner,isSettingsAdaptiveAd)
            // A null banner ID becomes an empty unit ID instead of throwing.
            adView.adUnitId = adMobAdaptiveBannerId ?: ""
            adView.setAdSize(adSize)
            return adView
        }
        /**
         * Precondition: context must be an AppCompatActivity, or the cast below throws
         * ClassCastException. Converts the available pixel width to dp and picks one of three
         * sizes. Example: 1080 px at density 2.75 gives 392 dp after truncation, so an inline
         * banner uses 392 dp with max height 250, a settings banner 392 dp with max height 100,
         * and an anchored banner 380 dp.
         */
        private fun adaptiveBannerAdSize(context: Context,adLayout: FrameLayout?,
            isInlineAdaptiveBanner: Boolean,
            isSettingsAdaptiveAd: Boolean
        ): AdSize {

            val activity = context as AppCompatActivity
            val display = activity.resources.displayMetrics
            val adLayoutWidth: Float
            // On API 30 and up the measured container width is preferred, with the current window
            // bounds as fallback; older versions always use the full display width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds

                val layoutWidth = adLayout?.width?.toFloat() ?: 0f
                // Fall back to the window width when the container has not been laid out yet
                adLayoutWidth = if (layoutWidth == 0f) {
                    bounds.width().toFloat()
                } else {
                    layoutWidth
                }
            } else {
                val defaultDisplay = activity.windowManager.defaultDisplay
                // getMetrics overwrites the same DisplayMetrics object read above, so the density
                // taken from display afterwards comes from this display.
                defaultDisplay.getMetrics(display)
                adLayoutWidth = display.widthPixels.toFloat()
            }

            val density = display.density
            // Integer conversion truncates, so a width that is a fraction of a dp is rounded down.
            val adWidth = (adLayoutWidth / density).toInt()

            // Only the anchored banner uses this reduced width; the inline cases keep the full
            // adWidth.
            val adWidththis = adWidth - 12
            val adSize =
                if (isInlineAdaptiveBanner) {
                    // Inline flag wins when both flags are true, since it is checked first.
                    AdSize.getInlineAdaptiveBannerAdSize(adWidth, 250)
                }
                else if (isSettingsAdaptiveAd){
                    AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100)
                }
                else {
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidththis)
                }

            return adSize
        }




        /**
         * Loads a new interstitial on every call instead of using the cached one, with a loading
         * dialog from showLoadingForExit shown while it loads. onAdDismiss is the continuation: it
         * runs once after the ad closes or fails to show, on a failed load, or at once for premium
         * users.
         */
        fun showAdBeforeExitFeature(
            activity: Activity,
            id: String,
            onAdDismiss: () -> Unit
        ) {
            if (!AppPreferences.isPremium)
            {
                val progressDialog: AlertDialog? = showLoadingForExit(activity as Context)

                    val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                id,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAdMobInterstitial = interstitialAd
                        // The ad is shown as soon as it arrives, then the dialog is dismissed and
                        // the dismissal callbacks are attached.
                        mAdMobInterstitial!!.show(activity)
                        progressDialog?.dismiss()
                        setAdCallbacks(onAdDismiss)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // On a failed load the dialog is closed and the caller continues as if the
                        // ad had been dismissed.
                        mAdMobInterstitial = null
                        progressDialog?.dismiss()
                        onAdDismiss.invoke()
                        Log.e("AdsHandler", "Failed to load ad: ${loadAdError.message}")
                    }
                })
            } else {
                onAdDismiss()
            }
        }

        /**
         * Both outcomes clear the cached ad and hand control back through onAdDismiss; only
         * dismissal resets isInterstitialAdShowing.
         */
        private fun setAdCallbacks(onAdDismiss: () -> Unit) {
            mAdMobInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mAdMobInterstitial = null // Reset for next use
                    onAdDismiss.invoke()
                    isInterstitialAdShowing = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mAdMobInterstitial = null
                    onAdDismiss.invoke()
                }
            }
        }

        /**
         * Binds the layout's asset views to the NativeAdView before loading so
         * populateNativeAdView finds them when the ad arrives. onAdDismiss is only called on a
         * failed load or for premium users; a successful load just shows nativeADContainer.
         * Precondition: adUnitID must be non-null unless premium, or the !! throws.
         */
        fun showAdMobFullScreenNativeBannerAdWithMedia(
            context: Context,
            adView: NativeAdView,
            nativeAdFullScreenBinding: NativeAdFullScreenBinding,
            nativeADContainer: FrameLayout,
            bottomAdContainer: FrameLayout,
            loadingAdTxt: TextView,
            adUnitID: String?,
            onAdDismiss: () -> Unit
        ) {
            adView.headlineView = nativeAdFullScreenBinding.adHeadline
            adView.bodyView = nativeAdFullScreenBinding.adBody
            adView.callToActionView = nativeAdFullScreenBinding.adCallToAction
            adView.iconView = nativeAdFullScreenBinding.adIcon
            adView.mediaView = nativeAdFullScreenBinding.mvMedia
            // Disables the NativeAdView itself while the advertiser view, if one is bound, stays
            // enabled.
            adView.isEnabled = false

            adView.advertiserView?.isEnabled =  true

            if (!AppPreferences.isPremium) {

                val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .build()
                val adLoader = AdLoader.Builder(context, adUnitID!!)
                    .withNativeAdOptions(adOptions)
                    .forNativeAd { nativeAd: NativeAd ->
                        // A page shown again loads a new ad into the same view, so the one it
                        // replaces is destroyed.
                        (adView.tag as? NativeAd)?.destroy()
                        // The tag holds the current ad so the next load on this view can find and
                        // destroy it.
                        adView.tag = nativeAd
                        nativeADContainer.visibility = View.VISIBLE
                        loadingAdTxt.visibility = View.GONE
                        populateNativeAdView(nativeAd, adView)
                        Log.d("NativeAd", "AdMob Native Advanced Successfully Load!")
                        System.out.println("NativeAdWithoutMedia: AdMob Native Advanced Successfully Load!")
                    }
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // Hiding the bottom container and calling onAdDismiss lets the
                                // caller move past the ad page.
                                bottomAdContainer.visibility = View.GONE
                                System.out.println("AdMob Native Advanced Ad: onAdFailedToLoad()")
                                onAdDismiss.invoke()
                            }
                        }) // Optional listener for ad load events
                    .build()
                // The count of 1 requests a single native ad per call.
                adLoader.loadAds(AdRequest.Builder().build(), 1) // Load a single ad
            } else {
                bottomAdContainer.visibility = View.GONE
                onAdDismiss.invoke()
                System.out.println("AdMob Native Advanced Ad:  Premium is active")
            }
        }

        /**
         * Fills each bound asset view from the ad. Headline, body and call to action are set
         * inside a try so a view of an unexpected type is logged instead of crashing. Each
         * optional asset is shown and filled when present and made INVISIBLE when absent, which
         * keeps its space in the layout; views that are not bound are skipped.
         */
        fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
            try {
                if (nativeAdView.headlineView != null) {
                    (nativeAdView.headlineView as TextView).text = nativeAd.headline
                }
                if (nativeAdView.bodyView != null) {
                    (nativeAdView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAdView.callToActionView != null) {
                    (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
                }
                Log.d("NativeAd", "AdMob Native Advanced try block")
            }
            catch (npe: RuntimeException) {
                npe.printStackTrace()
                Log.d("NativeAd", "AdMob Native Advanced else block: $npe")
            }

            // Only the icon drawable is used; an icon without a drawable passes null to
            // setImageDrawable.
            val nativeAdImages = nativeAd.icon
            if (nativeAdImages == null) {
                if (nativeAdView.iconView != null) {
                    nativeAdView.iconView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.iconView != null) {
                    (nativeAdView.iconView as ImageView).setImageDrawable(nativeAdImages.drawable)
                    (nativeAdView.iconView as ImageView).visibility = View.VISIBLE
                }
            }
            val nativeAdMedia: MediaContent? = nativeAd.mediaContent
            if (nativeAdMedia == null) {
                if (nativeAdView.mediaView != null) {
                    nativeAdView.mediaView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.mediaView != null) {
                    nativeAdView.mediaView?.setMediaContent(nativeAdMedia)
                    nativeAdView.mediaView?.visibility = View.VISIBLE
                }
            }
            if (nativeAd.price == null) {
                if (nativeAdView.priceView != null) {
                    nativeAdView.priceView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.priceView != null) {
                    nativeAdView.priceView?.visibility = View.VISIBLE
                    (nativeAdView.priceView as TextView).text = nativeAd.price
                }
            }
            if (nativeAd.store == null) {
                if (nativeAdView.storeView != null) {
                    nativeAdView.storeView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.storeView != null) {
                    nativeAdView.storeView?.visibility = View.VISIBLE
                    (nativeAdView.storeView as TextView).text = nativeAd.store
                }
            }
            if (nativeAd.starRating == null) {
                if (nativeAdView.starRatingView != null) {
                    nativeAdView.starRatingView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.starRatingView != null) {
                    (nativeAdView.starRatingView as RatingBar).rating =
                        nativeAd.starRating!!.toFloat()
                    (nativeAdView.starRatingView as RatingBar).visibility = View.VISIBLE
                }
            }
            if (nativeAd.advertiser == null) {
                if (nativeAdView.advertiserView != null) {
                    nativeAdView.advertiserView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.advertiserView != null) {
                    (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                    (nativeAdView.advertiserView as TextView).visibility = View.VISIBLE
                }
            }
            // Called last so the ad is registered with the view after every asset view has been
            // filled.
            nativeAdView.setNativeAd(nativeAd)
        }


        /**
         * Preloads an interstitial into mAdMobInterstitial without showing it. The callbacks set
         * here apply only until showInterstitialAd replaces them before showing; a failed load
         * leaves the cache empty, so the next show turn skips the ad.
         */
        private fun loadInterstitialAd(context: Context, interstitialAdId: String) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                interstitialAdId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAdMobInterstitial = interstitialAd
                        Log.d("TAG--Ad", interstitialAd.toString())
                        interstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    isInterstitialAdShowing = false
                                }


                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    mAdMobInterstitial = null
                                    isInterstitialAdShowing = false
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Clearing the cache when the ad appears means it cannot be
                                    // shown a second time.
                                    mAdMobInterstitial = null
                                    isInterstitialAdShowing = true
                                }


                            }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mAdMobInterstitial = null
                        isInterstitialAdShowing = false
                    }
                }
            )
        }

        /**
         * Uses Constants.countClick to decide per call. When the count is a multiple of 3 the
         * cached ad, if any, is shown; otherwise the caller continues at once and an even count
         * starts a preload. Example: counts 2 and 4 preload, 3 and 6 show, 1 and 5 do nothing. The
         * count is incremented after every call, premium users included.
         */
        fun showInterstitialAd(
            activity: Activity,
            interstitialAdId: String,
            onAdDismiss: () -> Unit
        ) {
            if (!AppPreferences.isPremium) {
                if (Constants.countClick % 3 == 0) {
                    if (mAdMobInterstitial != null) {
                        // The cached ad is only read again inside the block given to
                        // showLoadingDialog, so it is re-checked with ?. there.
                        showLoadingDialog(activity) {
                            // Replaces the callback set in loadInterstitialAd. Dismissal and a
                            // failed show both call onAdDismiss.
                            mAdMobInterstitial?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        isInterstitialAdShowing = false
                                        onAdDismiss()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        mAdMobInterstitial = null
                                        isInterstitialAdShowing = false
                                        onAdDismiss()
                                    }

                                    // The cache is emptied on show, so the next show turn needs a
                                    // new preload.
                                    override fun onAdShowedFullScreenContent() {
                                        mAdMobInterstitial = null
                                        isInterstitialAdShowing = true
                                    }
                                }
                            mAdMobInterstitial?.show(activity)
                        }
                    } else {
                        // No cached ad on a show turn means no ad this time; the caller continues
                        // immediately.
                        onAdDismiss()
                    }
                } else {
                    // The caller continues before the preload starts, so loading never delays it.
                    onAdDismiss()
                    if (Constants.countClick % 2 == 0) {
                        Log.e(
                            "countClicks",
                            "${Constants.countClick} Ad loaded with this id: $interstitialAdId"
                        )
                        loadInterstitialAd(
                            activity,
                            interstitialAdId

                        )
                    }

                }
            } else {
                onAdDismiss()
            }

            // Incremented after the branch so the checks above see the count from before this
            // call.
            Constants.countClick++
            Log.e("countClicks", "${Constants.countClick}")
        }

    }
}
