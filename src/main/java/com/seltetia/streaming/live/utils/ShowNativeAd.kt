package com.seltetia.streaming.live.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.seltetia.streaming.live.databinding.AdmobNativeAdRecyclerviewBinding

/**
 * Native ads and banner sizes for the list screens. A context that implements
 * [FbNativeAdLoadListener] is told how each load ended.
 */
class ShowNativeAd(private val context: Context) {
    interface FbNativeAdLoadListener {
        fun onFbNativeAdLoaded()
        fun onFbNativeAdFailedToLoad()
        fun onAdMobNativeAdLoaded()
        fun onAdMobNativeAdFailedToLoad()
    }

    private val listener = context as? FbNativeAdLoadListener

    /** An anchored adaptive banner as wide as the screen. */
    fun adaptiveBannerAdSize(): AdSize {
        val metrics = context.resources.displayMetrics
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt())
    }

    /** Fills an ad placeholder of a list; a placeholder that gets no ad is taken out of the list. */
    fun showAdMobNativeAd(container: LinearLayout, items: MutableList<Any>, adapter: RecyclerView.Adapter<*>) {
        loadAdMobNativeAd(AdIDS.admob_main_native_ad_id, { ad ->
            val b = AdmobNativeAdRecyclerviewBinding.inflate(LayoutInflater.from(context), container, true)
            b.adView.headlineView = b.adHeadline
            b.adView.bodyView = b.adBody
            b.adView.callToActionView = b.adCallToAction
            b.adView.iconView = b.adIcon
            b.adView.mediaView = b.adMedia
            b.adView.priceView = b.adPrice
            b.adView.storeView = b.adStore
            b.adView.starRatingView = b.adStars
            b.adView.advertiserView = b.adAdvertiser
            AdsHandler.populateNativeAdView(ad, b.adView)
        }) {
            if (items.remove(container)) adapter.notifyDataSetChanged()
        }
    }

    /**
     * The Meta native format is not in this build, so its slot answers "no fill" at once and the
     * AdMob native ad [adMobAdId] is loaded in its place.
     */
    fun loadFbNativeAd(
        fbAdContainer: NativeAdLayout, adMobAdView: NativeAdView, fbAdLayout: LinearLayout,
        adMobAdContainer: FrameLayout, fbAdId: String, adMobAdId: String
    ) {
        fbAdContainer.visibility = View.GONE
        listener?.onFbNativeAdFailedToLoad()
        loadAdMobNativeAd(adMobAdId, { ad ->
            adMobAdContainer.visibility = View.VISIBLE
            AdsHandler.populateNativeAdView(ad, adMobAdView)
            listener?.onAdMobNativeAdLoaded()
        }) {
            adMobAdContainer.visibility = View.GONE
            listener?.onAdMobNativeAdFailedToLoad()
        }
    }

    private fun loadAdMobNativeAd(adUnitId: String, loaded: (NativeAd) -> Unit, failed: () -> Unit) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { loaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = failed()
            })
            .build()
            .loadAds(AdRequest.Builder().build(), 1)
    }
}
