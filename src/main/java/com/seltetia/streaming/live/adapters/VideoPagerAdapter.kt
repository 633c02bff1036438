/*
 * Binds a list of Webcam items to pager pages, each holding a WebView that plays the webcam's
 * stream. onBindViewHolder shows a loader, sets up the WebView so media can start on its own, and
 * then requests the webcam's stream page with Jsoup on an IO thread. When that request ends, it
 * switches to the main thread, picks a player URL from the webcam's player fields and loads it
 * with autoplay parameters. The loader is hidden when the page finishes loading or when no URL is
 * available, and onViewRecycled blanks the WebView so a reused page stops its old stream.
 */
package com.seltetia.streaming.live.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.data.Webcam
import com.seltetia.streaming.live.databinding.ItemCamVideoPagerBinding
import com.seltetia.streaming.live.utils.ServiceUrls
import com.seltetia.streaming.live.utils.runOnIOThread
import com.seltetia.streaming.live.utils.runOnMainThread
import org.jsoup.Jsoup

class VideoPagerAdapter(val activity: AppCompatActivity, private val items: List<Webcam>) :
    RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: ItemCamVideoPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemCamVideoPagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoViewHolder(binding)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val webcam = items[position]
        val webView = holder.binding.webView
        // The loader is shown on every bind and hidden later, either by onPageFinished or when no
        // player URL can be chosen.
        holder.binding.loader.visibility = View.VISIBLE
        holder.binding.tvTitle.text = webcam.title
        // Configure WebView settings
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // Allows the stream to start without a tap, which the autoplay query parameters appended
        // below depend on.
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Every page loaded in this WebView identifies itself with this fixed mobile Chrome user
        // agent.
        webSettings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Mobile Safari/537.36"

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // This client stays attached after binding, so the about:blank load in onViewRecycled
            // also ends up here and hides the loader.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                holder.binding.loader.visibility = View.GONE
            }
        }
        // Load the page and scrape the iframe src in background
        activity.runOnIOThread {
            // ServiceUrls.webcamPages is concatenated directly with no separator, so the path is
            // only well formed if it ends with a slash.
            val pageUrl = "${ServiceUrls.webcamPages}webcams/stream/${webcam.webcamId}"
            try {
                val doc =
                    Jsoup.connect(pageUrl).get()
                val embedUrls = doc.select("iframe").eachAttr("src")
                if (embedUrls.isNotEmpty()) {
                    val videoPageUrl = embedUrls[0]
                }
            } catch (e: Exception) {
                // Network and parse errors are only logged; the main-thread step below runs
                // whether or not this request succeeded.
                Log.e("VideoCamReelsActivity", "Scraping failed: ${e.message}")
            }
            activity.runOnMainThread {
                // The holder may have been recycled and bound to another webcam meanwhile.
                if (holder.bindingAdapterPosition != position) return@runOnMainThread
                var finalUrl: String? = webcam.player.day
                val autoPlay: String? = webcam.player.live
                val month: String? = webcam.player.month
                val year: String? = webcam.player.year
                val liveLifetime: String? = webcam.player.lifetime
                try {

                    // Priority order is day, month, year, live, then lifetime. For example, with
                    // day empty and month set, month is chosen. The day branch only logs because
                    // finalUrl already holds it.
                    when {
                        !finalUrl.isNullOrEmpty() ->
                            Log.d("VideoCamReelsActivity", "urlDay: $finalUrl")

                        !month.isNullOrEmpty() -> finalUrl = month
                        !year.isNullOrEmpty() -> finalUrl = year
                        !autoPlay.isNullOrEmpty() -> finalUrl = autoPlay
                        else -> finalUrl = liveLifetime
                    }

                    // When all five fields are null or empty, the loader is hidden and the WebView
                    // keeps whatever it showed before.
                    if (finalUrl.isNullOrEmpty()) {
                        holder.binding.loader.visibility = View.GONE
                        return@runOnMainThread
                    }

                    // A URL with no query gets "?autoplay=1&mute=1&play=1" appended, while one
                    // that already has "?id=5" gets "&autoplay=1&mute=1&play=1" instead.
                    val fullURL = if (!finalUrl.contains("?")) {
                        "$finalUrl?autoplay=1&mute=1&play=1"
                    } else {
                        "$finalUrl&autoplay=1&mute=1&play=1"
                    }

                    Log.d("VideoCamReelsActivity", "finalUrl: $finalUrl")
                    Log.d("VideoCamReelsActivity", "autoPlay: $fullURL")
                    webView.loadUrl(fullURL)
                } catch (e: Exception) {
                    Log.e(
                        /* tag = */ "VideoCamReelsActivity",
                        /* msg = */ "Main thread error: ${e.message}"
                    )
                }
            }
        }
    }
    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Loading about:blank stops the previous webcam's stream and audio while the holder waits
        // to be reused.
        holder.binding.webView.loadUrl("about:blank")
    }
}
