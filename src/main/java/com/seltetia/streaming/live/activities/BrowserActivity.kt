package com.seltetia.streaming.live.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows the page given in the extras (a privacy policy, a Wikipedia article or a map spot) in a WebView. */
class BrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(
            intent.getStringExtra("privacy_policy_url") ?: intent.getStringExtra("wikipedia_url")
            ?: "https://www.google.com/maps/search/?api=1&query=${intent.getDoubleExtra("latitude", 0.0)},${intent.getDoubleExtra("longitude", 0.0)}"
        )
    }
}
