/*
 * Shows onboarding pages whose view type is the page's layout resource id, so inflation needs no
 * lookup. Binding does nothing for any page except index 2. There, a native ad loads into the page
 * when the user is not premium and a network is available. Both the ad's dismissal and the page's
 * cancel button invoke callback.
 */
package com.seltetia.streaming.live.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.databinding.LayoutOnbNativeAdBinding
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.NetworkAvailability

class OnboardingVPAdapter(
    private val context: Context,
    private val layouts: List<Int>,
    private val callback:() ->Unit
) : RecyclerView.Adapter<OnboardingVPAdapter.OnboardingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        // The viewType here is a layout id from getItemViewType. It is inflated with the adapter's
        // context rather than the parent's.
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return OnboardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = layouts.size

    /**
     * Pages that share a layout id also share a view type, so their holders are interchangeable.
     */
    override fun getItemViewType(position: Int): Int = layouts[position]


    inner class OnboardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // The third page hosts a full-screen native ad for non-premium users
            if (position==2 && !AppPreferences.isPremium && NetworkAvailability.isNetworkAvailable(context)) {
                // Binding expects the layout at index 2 to contain the ad views. If another layout
                // sits there, this lookup fails.
                val binding = LayoutOnbNativeAdBinding.bind(itemView)
                AdsHandler.showAdMobFullScreenNativeBannerAdWithMedia(
                    context = context,
                    adView = binding.nativeBannerAd.adView,
                    nativeAdFullScreenBinding = binding.nativeBannerAd,
                    nativeADContainer = binding.nativeBannerAdContainer,
                    bottomAdContainer = binding.bottomAdContainer,
                    loadingAdTxt = binding.loadingAdTxt,
                    adUnitID = AdIDS.onb_admob_native_ad_id,
                    onAdDismiss = {callback()}
                )
                // The cancel button ends the ad the same way a dismissal does.
                binding.imvCancelAd.setOnClickListener { callback() }
            }
        }
    }
}
