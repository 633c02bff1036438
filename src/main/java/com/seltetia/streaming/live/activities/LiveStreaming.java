package com.seltetia.streaming.live.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seltetia.streaming.live.utils.ServiceUrls;

/**
 * Full-screen player of the older VideoPlayActivity. Extras: "id" (webcam id), "url" (its day
 * player) and "isLive". A live webcam plays its stream page (webcams/stream/{id}); otherwise the
 * url's recording plays, with autoplay as in VideoPlayActivity.
 */
public class LiveStreaming extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView player = new WebView(this);
        player.setWebViewClient(new WebViewClient());
        player.getSettings().setJavaScriptEnabled(true);
        setContentView(player);

        int id = getIntent().getIntExtra("id", 0);
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isLive", false) || url == null || url.isEmpty())
            player.loadUrl(ServiceUrls.webcamPages + "webcams/stream/" + id);
        else
            player.loadUrl(url.concat("?autoplay=1"));
    }
}
