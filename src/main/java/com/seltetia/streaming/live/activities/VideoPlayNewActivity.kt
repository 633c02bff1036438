/*
 * Shows one webcam's stream in a WebView, along with its place name, buttons for a map and a
 * weather screen, and a list of recommended cameras fetched by country code. onCreate copies the
 * camera's Intent extras into fields and fetches the camera's stream page off the main thread. It
 * then picks the first non-empty player URL and passes it to loadOrShowNotFound. Tapping a
 * recommended camera runs the same fetch-and-pick path through updateVideoPlayer and overwrites
 * the fields, so the map, weather and day/month/year/lifetime buttons then act on the new camera.
 * The WebViewClient keeps the loading animation and the full-screen button in step with page
 * loads, and toggleFullScreen switches between a player-only layout and the normal one.
 */
package com.seltetia.streaming.live.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.data.Webcam
import com.seltetia.streaming.live.databinding.ActivityPlayVideoNewBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.NetworkAvailability
import com.seltetia.streaming.live.utils.ServiceUrls
import com.seltetia.streaming.live.utils.runOnIOThread
import com.seltetia.streaming.live.utils.runOnMainThread
import com.seltetia.streaming.live.webcams.GetWebCams
import com.seltetia.streaming.live.webcams.WebCamsAdapter

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jsoup.Jsoup

class VideoPlayNewActivity : AppCompatActivity() {

    companion object {
        const val TAG = "VideoPlayNewActivity"
    }

    /**
     * Set in onCreate before any listener or callback reads it, so every other method can assume
     * it is initialised.
     */
    private lateinit var binding: ActivityPlayVideoNewBinding
    /**
     * Read and flipped only by toggleFullScreen; false means the normal layout is showing, so the
     * first tap enters full screen.
     */
    private var isFullScreen = false
    /**
     * Stays 0.0 when the extra is missing, and the map screen then receives 0.0 too; it is
     * replaced when a recommended camera is tapped.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * True while the day/month/year/lifetime bar is visible; toggled by the previous-videos card
     * and reset when another camera is picked.
     */
    var shown = false

    /**
     * The camera's day player URL; it ranks first when choosing what to load and is what the day
     * button plays.
     */
    var url : String? = null
    /**
     * These start as empty strings but become null once onCreate stores a missing extra, so each
     * reader checks for both null and empty.
     */
    var monthUrl : String? = ""
    var yearUrl : String? = ""
    var lifetimeUrl : String? = ""
    var countryCode : String ? = ""
    var city : String ? = ""
    var country : String ? = ""

    /**
     * Runs before onCreate, so every getString and layout inflation in this activity resolves
     * against the locale-wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        // Apply the locale to the context
        val language = AppPreferences.languageCode
        val context = LocaleHelper.setLocale(newBase, language)
        super.attachBaseContext(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPlayVideoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled the root would draw under the status and navigation bars;
        // padding it by the system-bar insets keeps the content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val imageUrl = intent.getStringExtra("image_url")
        val liveUrl : String? = intent.getStringExtra("live_url")
        monthUrl = intent.getStringExtra("month_url")
        yearUrl = intent.getStringExtra("year_url")
        lifetimeUrl = intent.getStringExtra("lifetime_url")
        // Missing int extras default to 0, so without an "id" extra the stream page is requested
        // for camera 0.
        val view = intent.getIntExtra("views", 0)
        val webCamId = intent.getIntExtra("id", 0)
        val wikipedia = intent.getStringExtra("wikipedia")
        countryCode = intent.getStringExtra("country_code")
        val title = intent.getStringExtra("title")
        city = intent.getStringExtra("city")
        country = intent.getStringExtra("country")
        val timezone = intent.getStringExtra("timezone")
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        url = intent.getStringExtra("url")

        Log.d(TAG, "title: $title")
        Log.d(TAG, "city: $city")
        Log.d(TAG, "country: $country")
        Log.d(TAG, "countryCode: $countryCode")
        Log.d(TAG, "timezone: $timezone")

        // Label choice, for example: city "Rome" gives "Rome, Italy"; with no city but region
        // "Lazio" it gives "Lazio, Italy"; with neither, only the country is shown.
        binding.title.text = if (!city.isNullOrEmpty()) {
            "$city, $country"
        } else if (!timezone.isNullOrEmpty()) {
            "$timezone, $country"
        } else {
            country
        }
        // A TextView's marquee only scrolls while the view is selected, so long place names can
        // scroll instead of being cut off.
        binding.title.isSelected = true

        // The recommended list is requested before the stream fetch below is started; the two
        // loads proceed independently.
        loadRecommendedCameras(countryCode)

        with(binding.webview.settings) {
            javaScriptEnabled = true
            // Pinch zoom stays available through builtInZoomControls, while
            // displayZoomControls=false hides the on-screen zoom buttons.
            useWideViewPort = false
            loadWithOverviewMode = false
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = true
            displayZoomControls = false
            // A secure page will not load plain-HTTP subresources under this mode.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            // Per-load flag: it is reset when a page starts, set by a main-frame or SSL error, and
            // checked in onPageFinished so that a failed page does not bring back the full-screen
            // button.
            private var loadFailed = false
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadFailed = false
                binding.animationView.playAnimation()
                binding.imvFullScreen.visibility = View.GONE
            }
            // This fires once the new page's content is first drawn, which is before
            // onPageFinished, so the spinner goes away as soon as the player is visible.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.animationView.pauseAnimation()
                binding.animationView.visibility = View.GONE
                binding.imvFullScreen.visibility = View.VISIBLE
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs the script held in Constants.removeBgImage on every finished page,
                // including pages loaded later by the time-range buttons.
                view?.evaluateJavascript(Constants.removeBgImage, null)
                binding.animationView.pauseAnimation()
                binding.animationView.visibility = View.GONE
                if (!loadFailed) {
                    binding.imvFullScreen.visibility = View.VISIBLE
                }
                // Set after every page load, including failed ones.
                binding.webview.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d(TAG, "onReceivedError: ${error?.description}")
                // Errors on subresources such as images or scripts still hide the button, but only
                // a main-frame failure marks the whole load as failed.
                if (request?.isForMainFrame == true) {
                    loadFailed = true
                }
                binding.imvFullScreen.visibility = View.GONE
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                Log.d(TAG, "onReceivedSSLError: $error")
                // Cancelling aborts the load instead of proceeding past the certificate error, and
                // the page is treated like a failed main-frame load.
                handler?.cancel()
                loadFailed = true
                binding.imvFullScreen.visibility = View.GONE
            }
        }
        // Jsoup.connect().get() performs blocking network I/O, which Android forbids on the main
        // thread, so the fetch runs inside runOnIOThread and the view work is handed to
        // runOnMainThread afterwards.
        runOnIOThread{
            var vidUrl: String ?= null
            try {
                var sb = ""
                // An IOException here only yields a null document; the outer RuntimeException
                // catch handles other failures, such as get(0) on an empty attribute list when the
                // page has no #iframe element, which leaves vidUrl null.
                val doc = try {
                    sb = ServiceUrls.webcamPages + "webcams/stream/" + webCamId.toString()
                    Jsoup.connect(sb).get()
                } catch (e : IOException) {
                    val errorSb = StringBuilder()
                    errorSb.append(e.toString())
                    Log.d(TAG, errorSb.toString())
                    null
                }
                Log.d(TAG, "sb: $sb")
                // Prefer the embedded iframe source, fall back to the stream page address
                vidUrl = doc?.select("#iframe")?.eachAttr("src")?.get(0) ?: sb
            } catch (e: RuntimeException) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(e.toString())
                Log.d(TAG, stringBuilder.toString())
            }
            // This block runs whether or not the fetch succeeded, so a network failure never stops
            // the player from loading the Intent's URLs.
            runOnMainThread {
                Log.d(TAG, "vidUrl: $vidUrl")
                Log.d(TAG, "url: $url")
                try {
                    val finalUrl = if(url.isNullOrEmpty()) {
                        if(monthUrl.isNullOrEmpty()) {
                            if (yearUrl.isNullOrEmpty()) {
                                if (liveUrl.isNullOrEmpty()) {
                                    lifetimeUrl
                                } else {
                                    liveUrl
                                }
                            } else {
                                yearUrl
                            }
                        } else {
                            monthUrl
                        }
                    } else {
                        url
                    }
                    val autoPlay = "$finalUrl?autoplay=1&mute=1&play=1"

                    Log.d(TAG, "finalUrl: $finalUrl")
                    Log.d(TAG, "autoPlay: $autoPlay")

                    // If every candidate is null or empty, finalUrl is null and the not-found text
                    // is shown instead of a load.
                    loadOrShowNotFound(finalUrl, autoPlay)
                } catch (e : RuntimeException) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(e.toString())
                    Log.d(TAG, stringBuilder.toString())
                }
            }
        }

        binding.btnBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imvFullScreen.setOnClickListener {
            toggleFullScreen()
        }
        binding.mcvLiveLocation.setOnClickListener {
            val intent = Intent(this, LiveLocationActivity::class.java)
            intent.putExtra("latitude",latitude)
            intent.putExtra("longitude",longitude)
            startActivity(intent)
        }
        // With a non-empty country code, the query becomes "Rome,IT"; otherwise it falls back to
        // the country name, as in "Rome,Italy".
        binding.mcvLiveWeather.setOnClickListener {
            val weatherCity = if (countryCode != null && !countryCode.toString().matches(("").toRegex())) {
                "$city,$countryCode"
            } else {
                "$city,$country"
            }
            // The weather screen opens from the ad handler's callback, so navigation waits until
            // AdsHandler runs it.
            AdsHandler.showInterstitialAd(this, AdIDS.main_admob_interstitial_ad_id) {
                val intent = Intent(this, WeatherForecastActivity::class.java)
                intent.putExtra("city", weatherCity)
                startActivity(intent)
            }
        }
        binding.mcvPreviousVideos.setOnClickListener {
            // The first tap shows the time-range bar and moves focus to it; the second hides it
            // and resets all four buttons to the dimmed 0.7 alpha.
            if (!shown) {
                shown = true
                binding.topButtons.visibility = View.VISIBLE
                binding.topButtons.requestFocus()
            } else {
                shown = false
                binding.topButtons.visibility = View.GONE
                binding.day.alpha = 0.7F
                binding.month.alpha = 0.7F
                binding.year.alpha = 0.7F
                binding.lifetime.alpha = 0.7F
            }
        }
        binding.day.setOnClickListener {
            // Unlike the automatic load, this only appends "?autoplay=1", without mute, and shows
            // a toast when the day URL is null or empty.
            if (url != null) {
                if (!url.toString().matches(("").toRegex())) {
                    binding.webview.loadUrl("${url}?autoplay=1")
                } else {
                    Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
            }
            binding.webview.requestFocus()
            // Only the chosen range is drawn at full opacity, at alpha 1, and the other three stay
            // at 0.7, so the highlight shows which range was picked. The month, year and lifetime
            // handlers below follow the same pattern.
            binding.day.alpha = 1F
            binding.month.alpha = 0.7F
            binding.year.alpha = 0.7F
            binding.lifetime.alpha = 0.7F
        }
        binding.month.setOnClickListener {
            if (monthUrl != null) {
                if (!monthUrl.toString().matches(("").toRegex())) {
                    binding.webview.loadUrl("${monthUrl}?autoplay=1")
                } else {
                    Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
            }
            binding.webview.requestFocus()
            binding.day.alpha = 0.7F
            binding.month.alpha = 1F
            binding.year.alpha = 0.7F
            binding.lifetime.alpha = 0.7F
        }
        binding.year.setOnClickListener {
            if (yearUrl != null) {
                if (!yearUrl.toString().matches(("").toRegex())) {
                    binding.webview.loadUrl("${yearUrl}?autoplay=1")
                } else {
                    Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
            }
            binding.webview.requestFocus()
            binding.day.alpha = 0.7F
            binding.month.alpha = 0.7F
            binding.year.alpha = 1F
            binding.lifetime.alpha = 0.7F
        }
        binding.lifetime.setOnClickListener {
            if (lifetimeUrl != null) {
                if (!lifetimeUrl.toString().matches(("").toRegex())) {
                    binding.webview.loadUrl("${lifetimeUrl}?autoplay=1")
                } else {
                    Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.no_streaming_found), Toast.LENGTH_SHORT).show()
            }
            binding.webview.requestFocus()
            binding.day.alpha = 0.7F
            binding.month.alpha = 0.7F
            binding.year.alpha = 0.7F
            binding.lifetime.alpha = 1F
        }
    }

    /**
     * The shared click listener handles taps on recommended cameras. Without a network connection,
     * nothing is fetched and only the "searching" text changes.
     */
    private fun loadRecommendedCameras(countryCode: String?) {
        // Turning off the list's own nested scrolling lets the surrounding scroll view move the
        // list along with the rest of the page.
        binding.rsvRecommendedCameras.isNestedScrollingEnabled = false
        if (NetworkAvailability.isNetworkAvailable(this)) {
            val camGet = GetWebCams(this, this, binding.rsvRecommendedCameras, binding.load, TextView(this), binding.searching, false, true, object : WebCamsAdapter.VideoClickListener {
                override fun onVideoClick(webCams: Webcam?) {
                    val adapter = binding.rsvRecommendedCameras.adapter
                    // Taps are ignored unless the list's adapter is a WebCamsAdapter and the
                    // tapped webcam is non-null.
                    if (adapter is WebCamsAdapter && webCams != null) {
                        // The !! asserts the id is present; a webcam with no id throws here before
                        // anything is updated. The same applies to latitude and longitude below.
                        val webcamId : Int  = webCams.webcamId!!
                        val country : String?  = webCams.location.country
                        val city : String?  = webCams.location.city
                        val timezone : String?  = webCams.location.region
                        val url : String?  = webCams.player.day
                        val monthUrl : String?  = webCams.player.month
                        val yearUrl : String?  = webCams.player.year
                        val liveUrl : String ? = webCams.player.live
                        val lifetimeUrl : String?  = webCams.player.lifetime
                        // The player is switched first; the fields below are then overwritten so
                        // later taps on the map, weather and range buttons use this camera. No
                        // live URL is kept in a field, so the range buttons never reach it.
                        updateVideoPlayer(webcamId, country, city, timezone, url, monthUrl, yearUrl, liveUrl, lifetimeUrl)
                        this@VideoPlayNewActivity.latitude = webCams.location.latitude!!
                        this@VideoPlayNewActivity.longitude = webCams.location.longitude!!
                        this@VideoPlayNewActivity.city = webCams.location.city
                        this@VideoPlayNewActivity.country = webCams.location.country
                        this@VideoPlayNewActivity.countryCode = webCams.location.countryCode
                        this@VideoPlayNewActivity.url = webCams.player.day
                        this@VideoPlayNewActivity.monthUrl = webCams.player.month
                        this@VideoPlayNewActivity.yearUrl = webCams.player.year
                        this@VideoPlayNewActivity.lifetimeUrl = webCams.player.lifetime
                        // If the range bar is open, it is collapsed and its alphas reset, because
                        // the old highlight described the previous camera.
                        if(shown) {
                            shown = false
                            binding.topButtons.visibility = View.GONE
                            binding.day.alpha = 0.7F
                            binding.month.alpha = 0.7F
                            binding.year.alpha = 0.7F
                            binding.lifetime.alpha = 0.7F
                        }
                        // Scrolls back to the top so the player that was just reloaded is in view.
                        binding.nsv.smoothScrollTo(0, 0)
                    }
                }
            })
            camGet.setNoContent(binding.noContent)
            // With no country code, no list request is made and only a toast is shown.
            if (countryCode != null) {
                camGet.getCountryWebCams(countryCode, null, null, null, AdIDS.main_adaptive_banner_ad_id)
            } else {
                Toast.makeText(this, getString(R.string.unable_to_fetch), Toast.LENGTH_SHORT).show()
            }
        } else {
            // The text changes after a 300 ms delay on lifecycleScope, so the coroutine is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(300)
                binding.searching.text = getString(R.string.no_internet)
            }
        }
    }

    /**
     * Repeats onCreate's fetch-and-pick flow using the tapped camera's values instead of the
     * Intent extras, and first resets the views that the previous camera left behind.
     */
    private fun updateVideoPlayer(webcamId : Int, country : String?, city : String?, timezone : String?, url : String?, monthUrl : String?, yearUrl : String?, liveUrl : String?, lifetimeUrl : String?) {
        // Clears a not-found message that an earlier camera may have shown, because this load
        // might succeed.
        binding.txvVideoNotFound.visibility = View.GONE
        binding.title.text = if (!city.isNullOrEmpty()) {
            "$city, $country"
        } else if (!timezone.isNullOrEmpty()) {
            "$timezone, $country"
        } else {
            country
        }
        // Shows the spinner and hides the full-screen button until onPageCommitVisible or
        // onPageFinished reverses them.
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        binding.imvFullScreen.visibility = View.GONE
        runOnIOThread {
            try {
                val doc = try {
                    // The catch here covers every Exception, not only IOException, so any failed
                    // fetch yields a null document.
                    Jsoup.connect("${ServiceUrls.webcamPages}webcams/stream/${webcamId}").get()
                } catch (e: java.lang.Exception) {
                    Log.d(TAG,e.toString())
                    null
                }
                val vidUrl = doc?.select("#iframe")?.eachAttr("src")?.get(0) ?: ""
            } catch (e : java.lang.Exception) {
                Log.d(TAG,e.toString())
            }
            runOnMainThread {
                try {
                    // Uses the same precedence as onCreate (day, month, year, live, lifetime), but
                    // with the parameters rather than the fields.
                    val finalUrl = if(url.isNullOrEmpty()) {
                        if(monthUrl.isNullOrEmpty()) {
                            if (yearUrl.isNullOrEmpty()) {
                                if (liveUrl.isNullOrEmpty()) {
                                    lifetimeUrl
                                } else {
                                    liveUrl
                                }
                            } else {
                                yearUrl
                            }
                        } else {
                            monthUrl
                        }
                    } else {
                        url
                    }
                    val autoPlay = "$finalUrl?autoplay=1&mute=1&play=1"
                    Log.d(TAG, "finalUrl: $finalUrl")
                    Log.d(TAG, "autoPlay: $autoPlay")
                    loadOrShowNotFound(finalUrl, autoPlay)
                } catch (e : java.lang.Exception) {
                    Log.d(TAG,e.toString())
                }
            }

        }
    }

    /** A camera with no player URL at all shows the not-found text instead of loading "null?...". */
    private fun loadOrShowNotFound(finalUrl: String?, autoPlay: String) {
        if (finalUrl.isNullOrEmpty()) {
            binding.animationView.pauseAnimation()
            binding.animationView.visibility = View.GONE
            binding.txvVideoNotFound.visibility = View.VISIBLE
        } else {
            binding.webview.loadUrl(autoPlay)
        }
    }

    /**
     * Each call flips between two layouts. Constraints are edited on a ConstraintSet cloned from
     * the root and applied all at once.
     */
    private fun toggleFullScreen() {
        val rootLayout: ConstraintLayout = binding.root
        val constraintSet = ConstraintSet()
        // The clone captures the current constraints, and applyTo later rewrites them from the
        // set, so every edit must be made on this copy.
        constraintSet.clone(rootLayout)

        if (!isFullScreen) {
            // Pinning the scroll view to the parent's top and bottom, with the WebView at
            // MATCH_PARENT, makes the player fill the screen.
            constraintSet.connect(binding.nsv.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(binding.nsv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            val view = binding.webview
            val params = view.layoutParams
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.webview.layoutParams = params
            binding.clAppBar.visibility = View.GONE
            binding.llMain.visibility = View.GONE
            binding.topButtons.visibility = View.GONE
            binding.rxvRecCam.visibility = View.GONE
            binding.rsvRecommendedCameras.visibility = View.GONE
            binding.searching.visibility = View.GONE
            // The banner's visibility is set through the ConstraintSet rather than directly,
            // because applyTo also writes the visibility stored in the set and would otherwise
            // restore the cloned value.
            constraintSet.setVisibility(R.id.banner_container_bottom, View.GONE)
            binding.nsv.isNestedScrollingEnabled = false
            binding.imvFullScreen.setImageResource(R.drawable.full_screen_icon)
        } else {
            // Restores the normal layout, with the scroll view placed between the app bar and the
            // bottom banner container and the player at its fixed 250sdp height.
            constraintSet.connect(binding.nsv.id, ConstraintSet.TOP, binding.clAppBar.id, ConstraintSet.BOTTOM)
            constraintSet.connect(binding.nsv.id, ConstraintSet.BOTTOM, binding.bannerContainerBottom.id, ConstraintSet.TOP)
            val view = binding.webview
            val params = view.layoutParams
            params.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._250sdp)
            binding.webview.layoutParams = params
            binding.clAppBar.visibility = View.VISIBLE
            binding.llMain.visibility = View.VISIBLE
            binding.rxvRecCam.visibility = View.VISIBLE
            binding.rsvRecommendedCameras.visibility = View.VISIBLE
            constraintSet.setVisibility(R.id.banner_container_bottom, View.VISIBLE)
            binding.nsv.isNestedScrollingEnabled = true
            binding.imvFullScreen.setImageResource(R.drawable.full_screen_icon)
        }

        // beginDelayedTransition is called before applyTo so that the constraint change is
        // captured and animated rather than applied in one jump.
        TransitionManager.beginDelayedTransition(rootLayout)
        constraintSet.applyTo(rootLayout)

        // The flag flips only after the layout has been applied, so the next call takes the other
        // branch.
        isFullScreen = !isFullScreen
    }
}
