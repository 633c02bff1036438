/*
 * Shows a horizontal row of ten fixed countries and, when a network is available, a list of all
 * webcams filled by GetWebCams, with banner ad views passed along. onCreateView inflates the
 * binding and caches the ad views, and onViewCreated relies on both. Tapping a country shows an
 * interstitial ad, then opens VideoCamReelsActivity with that country's code; offline, a toast is
 * shown instead. If there is no network when the view is created, the searching text switches to
 * the no-internet message after one second.
 */
package com.seltetia.streaming.live.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.VideoCamReelsActivity
import com.seltetia.streaming.live.adapters.CountryCamerasAdapter
import com.seltetia.streaming.live.data.CountryCameraModel
import com.seltetia.streaming.live.databinding.ActivityAllCamsBinding
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.NetworkAvailability
import com.seltetia.streaming.live.webcams.GetWebCams
import com.seltetia.streaming.live.webcams.WebCamsAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllWebCamsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property exception.
     */
    private lateinit var binding: ActivityAllCamsBinding

    /**
     * These three views are looked up by id in onCreateView and handed to getAllCams, which can
     * take them as null.
     */
    private var loadingAd: TextView? = null
    private var adContainer: FrameLayout? = null
    private var adaptiveAdContainer: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = ActivityAllCamsBinding.inflate(inflater, container, false)

        loadingAd = binding.root.findViewById(R.id.loadingAdText)
        adContainer = binding.root.findViewById(R.id.ad_container_bottom)
        adaptiveAdContainer = binding.root.findViewById(R.id.adaptive_banner_container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country row is built whatever the network state; connectivity is only checked when a
        // country is tapped.
        loadCountries()

        // Any exception here, including requireActivity or requireContext on a detached fragment,
        // is only logged, and the view stays as inflated.
        try {
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                val activity = requireActivity()
                val context = requireContext()

                val cameras = binding.cameras
                val load = binding.load
                val progress = binding.progress
                val searching = binding.searching

                // Clicks on single webcams are ignored here
                GetWebCams(
                    activity, context, cameras, load, progress, searching, false, false,
                    WebCamsAdapter.VideoClickListener { }
                ).apply {
                    // Starts loading every webcam into the cameras list, with the bottom and
                    // adaptive banner containers, the loading text and the main adaptive banner id
                    // for ads.
                    getAllCams(adContainer, adaptiveAdContainer, loadingAd, AdIDS.main_adaptive_banner_ad_id)
                    // Hands over the view used when the loaded list has no items.
                    setNoContent(binding.noContent)
                }
            } else {
                // The coroutine belongs to the view's lifecycle, so it is cancelled if the view is
                // destroyed during the one-second delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    // context is null once the fragment is detached, in which case the text is
                    // left unchanged.
                    context?.let { binding.searching.text = it.getString(R.string.no_internet) }
                }
            }
        } catch (e: Exception) {
            Log.d("exception", e.toString())
        }
    }

    private fun loadCountries() {
        // Insertion order is display order: the United States first and Brazil tenth.
        val countries = mutableListOf<CountryCameraModel>()

        // Add predefined countries
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.usa_thumbnail,
                countryName = requireContext().getString(R.string.usa),
                countryCode = "US"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.france_thumbnail,
                countryName = requireContext().getString(R.string.france),
                countryCode = "FR"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.japan_thumbnail,
                countryName = requireContext().getString(R.string.japan),
                countryCode = "JP"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.uk_thumbnail,
                countryName = requireContext().getString(R.string.uk),
                countryCode = "GB"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.italy_thumbnail,
                countryName = requireContext().getString(R.string.italy),
                countryCode = "IT"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.germany_thumbnail,
                countryName = requireContext().getString(R.string.germany),
                countryCode = "DE"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.spain_thumbnail,
                countryName = requireContext().getString(R.string.spain),
                countryCode = "ES"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.canada_thumbnail,
                countryName = requireContext().getString(R.string.canada),
                countryCode = "CA"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.swizerland_thumbnail,
                countryName = requireContext().getString(R.string.switzerland),
                countryCode = "CH"
            )
        )
        countries.add(
            CountryCameraModel(
                countryImage = R.drawable.brazil_thumbnail,
                countryName = requireContext().getString(R.string.brazil),
                countryCode = "BR"
            )
        )

        // Horizontal and not reversed, so the first country sits at the start edge.
        binding.rsvCountriesCamera.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The lambda receives the tapped CountryCameraModel.
        val adapter = CountryCamerasAdapter(countries) { country ->
            // Handle country click
            val activity = activity
            if (activity != null && NetworkAvailability.isNetworkAvailable(activity)) {
                // The reel screen is only started from this callback, once the interstitial flow
                // hands control back.
                AdsHandler.showInterstitialAd(
                    activity,
                    AdIDS.main_admob_interstitial_ad_id
                ) {
                    // Start VideoCamReelsActivity and pass the clicked country's code
                    context?.let { ctx ->
                        val intent = Intent(ctx, VideoCamReelsActivity::class.java).apply {
                            // Read by the reel screen under the key "countryCode", e.g. "FR" for
                            // the France entry.
                            putExtra("countryCode", country.countryCode)
                        }
                        // Started from the activity captured at click time, not from the fragment.
                        activity.startActivity(intent)
                    }
                }

            } else {
                // Reached when the fragment has no activity or there is no network.
                context?.let { ctx ->
                    Toast.makeText(
                        ctx, ctx.getString(R.string.not_connected_to_the_internet), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        binding.rsvCountriesCamera.adapter = adapter
    }

}
