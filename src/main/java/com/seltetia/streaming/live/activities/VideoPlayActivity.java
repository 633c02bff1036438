/*
 * Shows one webcam's stream in a WebView, together with a location caption, a view count, a
 * favorite toggle, and buttons for Wikipedia, a map, the weather forecast and recorded day, month,
 * year and lifetime clips. onCreate reads every value once from the launching Intent's extras, and
 * the click lambdas capture those values; only url is also saved and restored with instance state.
 * A Facebook interstitial is loaded at the start. Its dismiss callback reads the number field to
 * pick the screen to open next, and its error callback loads an AdMob interstitial that the
 * weather button can use as a fallback. The map button needs coarse location permission (request
 * 99) and enabled location services, which may be turned on through a settings dialog (request
 * 98); both results are handled further down and open the map directly.
 */
package com.seltetia.streaming.live.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.seltetia.streaming.live.App;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.utils.DatabaseHelper;
import com.seltetia.streaming.live.utils.ShowNativeAd;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Everything is wired up in onCreate, so the fields below are null or default until it runs.
 */
public class VideoPlayActivity extends AppCompatActivity {
    WebView myWebView;
    String url;
    /**
     * True when a non-empty live_url extra was given; it is passed on to LiveStreaming from the
     * player tap.
     */
    boolean isLive;
    DatabaseHelper db;
    TextView location, timezone, views, textLive;
    TextView live, tv, day, month, year, lifetime, open;
    LinearLayout buttons, wikipedia, map, weather, videos;
    CircleImageView favorite;
    ScrollView scrollView;
    ImageView vedio_player;

    /**
     * Whether the panel of recorded-clip buttons is expanded; the videos button flips it.
     */
    boolean shown;
    /**
     * Read from the extras, defaulting to 0 when absent, and forwarded to BrowserActivity for the
     * map.
     */
    double latitude, longitude;
    /**
     * Written by checkLocationEnabled, by its asynchronous turnGPSOn callback and by a successful
     * request-98 result.
     */
    boolean location_enabled;
    LocationManager locationManager;
    /**
     * These three are built once in onCreate and used by turnGPSOn, so turnGPSOn must not run
     * before onCreate has built them.
     */
    LocationSettingsRequest mLocationSettingsRequest;
    SettingsClient mSettingsClient;
    LocationRequest locationRequest;
    // action to continue with once the Facebook interstitial is dismissed
    private int number = 0;
    /**
     * Fallback interstitial. It stays null until requestAdMobInterstitialAd succeeds and is
     * cleared again once shown, so each loaded ad is shown at most once.
     */
    InterstitialAd mAdMobInterstitial;

    @SuppressLint({"SetJavaScriptEnabled", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        //forcing screen orientation to portrait mode but not upside down
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //light status bar (dark status bar icons) on this activity
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The Audience Network SDK is initialized before the Facebook interstitial is created
        // further down.
        AudienceNetworkAds.initialize(this);

        myWebView = findViewById(R.id.webview);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        // The embedded player pages need JavaScript to play.
        webSettings.setJavaScriptEnabled(true);
        db = new DatabaseHelper(this);

        live = findViewById(R.id.live);
        tv = findViewById(R.id.tv);
        day = findViewById(R.id.day);
        month = findViewById(R.id.month);
        year = findViewById(R.id.year);
        views = findViewById(R.id.views);
        location = findViewById(R.id.location);
        timezone = findViewById(R.id.timezone);
        lifetime = findViewById(R.id.lifetime);
        open = findViewById(R.id.open);
        textLive = findViewById(R.id.textLive);

        wikipedia = findViewById(R.id.wikipedia);
        favorite = findViewById(R.id.favorite);
        map = findViewById(R.id.map);
        weather = findViewById(R.id.weather);
        videos = findViewById(R.id.videos);
        buttons = findViewById(R.id.top_buttons);
        scrollView = findViewById(R.id.scrollView);
        vedio_player = findViewById(R.id.vedio_player);

        ShowNativeAd showNativeAd = new ShowNativeAd(this);

        // The outer bottom container starts with whatever visibility the layout gives it; the
        // listener hides it on a load failure and shows it once a banner arrives.
        RelativeLayout bannerContainerBottom = findViewById(R.id.banner_container_bottom);
        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        AdView adView = new AdView(this);
        AdSize adSize = showNativeAd.adaptiveBannerAdSize();
        adView.setAdUnitId(getString(R.string.extra_admob_adaptive_banner_id));
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                bannerContainerBottom.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerContainerBottom.setVisibility(View.VISIBLE);
            }
        });
        adContainer.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        shown = false;
        location_enabled = false;

        url = getIntent().getStringExtra("url");

        String image_url = getIntent().getStringExtra("image_url");
        String live_url = getIntent().getStringExtra("live_url");
        String month_url = getIntent().getStringExtra("month_url");
        String year_url = getIntent().getStringExtra("year_url");
        String lifetime_url = getIntent().getStringExtra("lifetime_url");
        // This local int shadows the views TextView field, which is why the field is reached as
        // this.views below.
        int views = getIntent().getIntExtra("views", 0);
        int id = getIntent().getIntExtra("id", 0);
        // This local String shadows the wikipedia layout field, so the field is reached as
        // this.wikipedia when its listener is set.
        String wikipedia = getIntent().getStringExtra("wikipedia");
        String country_code = getIntent().getStringExtra("country_code");
        String title = getIntent().getStringExtra("title");
        String city = getIntent().getStringExtra("city");
        String country = getIntent().getStringExtra("country");
        String timezoneStr = getIntent().getStringExtra("timezone");

        // matches("") is true only for the empty string, so this is a null-or-empty test.
        isLive = live_url != null && !live_url.matches("");

        // Picks the caption by which parts exist. For example, title "Harbor", city "Oslo" and
        // country "Norway" give "Harbor, Oslo, Norway". With no title, city "Oslo" and timezone
        // "Europe/Oslo" give "Oslo, Norway, Europe/Oslo". Otherwise only the country is shown.
        String locationStr;
        if (title != null && !title.isEmpty() && city != null && !city.isEmpty())
            locationStr = title + ", " + city + ", " + country;
        else if (title != null && !title.isEmpty())
            locationStr = title + ", " + country;
        else if (city != null && !city.isEmpty() && timezoneStr != null && !timezoneStr.isEmpty())
            locationStr = city + ", " + country + ", " + timezoneStr;
        else
            locationStr = country;

        // These copies are captured by the clip-button lambdas and by the favorite insert below.
        final String monthUrl = month_url;
        final String yearUrl = year_url;
        final String lifetimeUrl = lifetime_url;

        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);

        location.setText(locationStr);
        location.setSelected(true);

        // When there is no timezone, the country is shown in its place.
        if (timezoneStr != null && !timezoneStr.isEmpty())
            timezone.setText(timezoneStr);
        else
            timezone.setText(country);

        this.views.setText(String.valueOf(views));

        com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.extra_fb_interstitial_id));
        AbstractAdListener fb_interstitialAdListener = new AbstractAdListener(){
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // number was set by whichever button asked for the ad, so dismissing the ad
                // continues to that button's destination.
                switch (number) {
                    case 1: {
                        Intent intent = new Intent(VideoPlayActivity.this, LiveStreaming.class);
                        intent.putExtra("id", id);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
                        intent.putExtra("wikipedia_url", wikipedia);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        String cityName;
                        // Weather queries use "city,code" when a country code exists, for example
                        // "Oslo,NO", and fall back to "city,country", for example "Oslo,Norway".
                        if (country_code != null && !country_code.matches(""))
                            cityName = city + "," + country_code;
                        else
                            cityName = city + "," + country;

                        // Clears the shared flag that the weather button set when it showed this
                        // ad.
                        DrawerActivity.isInterstitialAdShown = false;
                        Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                        intent.putExtra("city", cityName);
                        startActivity(intent);
                        break;
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // If the Facebook ad fails, an AdMob interstitial is loaded instead; the weather
                // button can then show it through mAdMobInterstitial.
                requestAdMobInterstitialAd();
            }
        };
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(fb_interstitialAdListener).build());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        mSettingsClient = LocationServices.getSettingsClient(this);

        // A player tap records action 1 but starts LiveStreaming right away without showing an ad.
        vedio_player.setOnClickListener(view -> {
            number = 1;
            Intent intent = new Intent(VideoPlayActivity.this, LiveStreaming.class);
            intent.putExtra("id", id);
            intent.putExtra("url", url);
            intent.putExtra("isLive", isLive);
            startActivity(intent);
        });

        // This request is used only to build the settings check in turnGPSOn. It asks for high
        // accuracy with a 10-second interval and a 2-second fastest interval.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();

        // A live URL is loaded as it is. Otherwise url gets "?autoplay=1" appended, so the url
        // extra must be present in that case, because concat on a null url throws.
        if (live_url != null && !live_url.matches(""))
            myWebView.loadUrl(live_url);
        else
            myWebView.loadUrl(url.concat("?autoplay=1"));

        this.wikipedia.setOnClickListener(view -> {
            number = 2;
            Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
            intent.putExtra("wikipedia_url", wikipedia);
            startActivity(intent);
        });

        // A false result from check_webcam is treated as "already saved", so the filled heart is
        // shown at start.
        if (!db.check_webcam(image_url))
            favorite.setImageResource(R.drawable.ic_favourited);

        // Toggles the favorite state. A saved entry is removed and the icon reset; otherwise every
        // extra is inserted as a string row.
        favorite.setOnClickListener(view -> {
            boolean insertData;
            try {
                if (!db.check_webcam(image_url)) {
                    if (db.remove_webcam(image_url)) {
                        favorite.setImageResource(R.drawable.ic_favourite);
                        Toast.makeText(VideoPlayActivity.this, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // id, views, latitude and longitude are converted with String.valueOf; views here
                // is the local int from the extras.
                insertData = db.insert_webcam(image_url, String.valueOf(id), city, country, String.valueOf(views),
                        timezoneStr, wikipedia, live_url, url, monthUrl, yearUrl, lifetimeUrl, String.valueOf(latitude), String.valueOf(longitude), country_code);
                if (insertData) {
                    Toast.makeText(VideoPlayActivity.this, "Added to Favorites", Toast.LENGTH_SHORT).show();
                    favorite.setImageResource(R.drawable.ic_favourited);
                } else {
                    Toast.makeText(VideoPlayActivity.this, "Unable to add to Favorites", Toast.LENGTH_SHORT).show();
                }
            } catch (IllegalArgumentException e) {
                Log.d("exception", e.toString());
                Toast.makeText(VideoPlayActivity.this, "Unable to add to Favorites", Toast.LENGTH_SHORT).show();
            }
        });

        // Without permission, this only requests it with code 99, and onRequestPermissionsResult
        // continues the flow. With permission, checkLocationEnabled returns true only when the
        // network provider is already on. Otherwise it starts the settings check and returns
        // false, and the map opens later from onActivityResult.
        map.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(VideoPlayActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 99);
            } else if (checkLocationEnabled()) {
                number = 3;
                // When the Facebook ad is ready it is shown, and its dismiss callback (case 3)
                // opens the map; otherwise the map opens at once.
                if (fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startActivity(intent);
                }
            }
        });

        weather.setOnClickListener(view -> {
            number = 4;
            String cityName;
            if (country_code != null && !country_code.matches(""))
                cityName = city + "," + country_code;
            else
                cityName = city + "," + country;

            // An ad is tried only when clickCount is a multiple of 3. For example, at 0 an ad is
            // tried and the count becomes 1; the clicks at 1 and 2 open the forecast directly and
            // raise the count to 3; at 3 an ad is tried again.
            if (DrawerActivity.clickCount % 3 == 0) {
                // If an app-open ad was shown before, this click skips the ad and clears that flag
                // without raising clickCount, so the next click tries an ad again.
                if (!App.isAppOpenAdShowedBefore) {
                    if (fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                        DrawerActivity.isInterstitialAdShown = true;
                    } else if (mAdMobInterstitial != null) {
                        mAdMobInterstitial.show(VideoPlayActivity.this);
                        mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                DrawerActivity.isInterstitialAdShown = false;
                                requestAdMobInterstitialAd();
                                Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                                intent.putExtra("city", cityName);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                DrawerActivity.isInterstitialAdShown = false;
                                requestAdMobInterstitialAd();
                                Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                                intent.putExtra("city", cityName);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                DrawerActivity.isInterstitialAdShown = true;
                                // Dropped once shown so the same ad object is never shown twice;
                                // the dismiss or failure callbacks load a replacement.
                                mAdMobInterstitial = null;
                            }
                        });
                    } else {
                        Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                        intent.putExtra("city", cityName);
                        startActivity(intent);
                    }
                    DrawerActivity.clickCount++;
                } else {
                    Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                    intent.putExtra("city", cityName);
                    startActivity(intent);
                    App.isAppOpenAdShowedBefore = false;
                }
            } else {
                Intent intent = new Intent(VideoPlayActivity.this, WeatherForecastActivity.class);
                intent.putExtra("city", cityName);
                startActivity(intent);
                DrawerActivity.clickCount++;
            }
        });

        // Expands or collapses the clip-button panel. Collapsing also dims all four clip buttons
        // to 0.7.
        videos.setOnClickListener(view -> {
            if (!shown) {
                shown = true;
                this.open.setText(getString(R.string.close));
                buttons.setVisibility(View.VISIBLE);
                // Scrolls to the bottom so the newly shown buttons come into view.
                scrollView.scrollTo(0, scrollView.getBottom());
                buttons.requestFocus();
            } else {
                shown = false;
                this.open.setText(getString(R.string.open));
                buttons.setVisibility(View.GONE);
                day.setAlpha(0.7f);
                month.setAlpha(0.7f);
                year.setAlpha(0.7f);
                lifetime.setAlpha(0.7f);
            }
        });

        live.setOnClickListener(view -> {
        });

        // The day, month, year and lifetime buttons share one pattern. Each loads its URL with
        // autoplay, or shows a toast when the URL is missing. Either way it scrolls back to the
        // player, sets the button at alpha 1 and dims the other three to 0.7. The day button
        // replays the main url.
        day.setOnClickListener(view -> {
            if (url != null && !url.matches(""))
                myWebView.loadUrl(url.concat("?autoplay=1"));
            else
                Toast.makeText(VideoPlayActivity.this, "No streaming found!", Toast.LENGTH_SHORT).show();

            scrollView.scrollTo(0, scrollView.getTop());
            myWebView.requestFocus();
            live.setText("Play Live");
            day.setAlpha(1.0f);
            month.setAlpha(0.7f);
            year.setAlpha(0.7f);
            lifetime.setAlpha(0.7f);
            textLive.setText(getString(R.string.recorded));
        });

        // Same steps as the day button, using the month URL.
        month.setOnClickListener(view -> {
            if (monthUrl != null && !monthUrl.matches(""))
                myWebView.loadUrl(monthUrl.concat("?autoplay=1"));
            else
                Toast.makeText(VideoPlayActivity.this, "No streaming found!", Toast.LENGTH_SHORT).show();

            scrollView.scrollTo(0, scrollView.getTop());
            myWebView.requestFocus();
            live.setText("Play Live");
            day.setAlpha(0.7f);
            month.setAlpha(1.0f);
            year.setAlpha(0.7f);
            lifetime.setAlpha(0.7f);
            textLive.setText(getString(R.string.recorded));
        });

        // Same steps as the day button, using the year URL.
        year.setOnClickListener(view -> {
            if (yearUrl != null && !yearUrl.matches(""))
                myWebView.loadUrl(yearUrl.concat("?autoplay=1"));
            else
                Toast.makeText(VideoPlayActivity.this, "No streaming found!", Toast.LENGTH_SHORT).show();

            scrollView.scrollTo(0, scrollView.getTop());
            myWebView.requestFocus();
            live.setText("Play Live");
            day.setAlpha(0.7f);
            month.setAlpha(0.7f);
            year.setAlpha(1.0f);
            lifetime.setAlpha(0.7f);
            textLive.setText(getString(R.string.recorded));
        });

        // Same steps as the day button, using the lifetime URL.
        lifetime.setOnClickListener(view -> {
            if (lifetimeUrl != null && !lifetimeUrl.matches(""))
                myWebView.loadUrl(lifetimeUrl.concat("?autoplay=1"));
            else
                Toast.makeText(VideoPlayActivity.this, "No streaming found!", Toast.LENGTH_SHORT).show();

            scrollView.scrollTo(0, scrollView.getTop());
            myWebView.requestFocus();
            live.setText("Play Live");
            day.setAlpha(0.7f);
            month.setAlpha(0.7f);
            year.setAlpha(0.7f);
            lifetime.setAlpha(1.0f);
            textLive.setText(getString(R.string.recorded));
        });
    }

    /**
     * The toolbar's home arrow goes through the back dispatcher; the superclass result is still
     * returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only url is saved. The other values are read from the Intent again when onCreate runs on
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }

    /**
     * This runs after onCreate, so the saved url replaces the one onCreate read from the Intent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        url = savedInstanceState.getString("url");
    }

    /**
     * Request 98 comes from the resolution dialog in turnGPSOn. When location is turned on, the
     * map opens directly without an interstitial.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 98: {
                if (resultCode == RESULT_OK) {
                    location_enabled = true;
                    Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startActivity(intent);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * 99 matches the request made by the map button. Only the first result is checked, because
     * exactly one permission was requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkLocationEnabled()) {
                    Intent intent = new Intent(VideoPlayActivity.this, BrowserActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Callback used by turnGPSOn to report whether location is usable.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnabled);
    }

    /**
     * When the network provider is enabled, true is reported at once. Otherwise Play services
     * checks the settings asynchronously: success reports true, while RESOLUTION_REQUIRED opens
     * the system dialog with request code 98. Other failure codes reach no listener.
     */
    public void turnGPSOn(final onGpsListener onGpsListener) {
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (onGpsListener != null)
                onGpsListener.gpsStatus(true);
        } else {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(this, locationSettingsResponse -> {
                if (onGpsListener != null)
                    onGpsListener.gpsStatus(true);
            }).addOnFailureListener(this, e -> {
                // The cast assumes every failure from checkLocationSettings is an ApiException.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult(VideoPlayActivity.this, 98);
                        } catch (IntentSender.SendIntentException sendEx) {
                            Log.d("exception", sendEx.toString());
                        }
                        break;
                }
            });
        }
    }

    /**
     * Resets location_enabled, then returns true only if the network provider is already enabled.
     * In the other branch, the turnGPSOn callback sets the field later, so this call still returns
     * false.
     */
    private boolean checkLocationEnabled() {
        boolean gps_enabled = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        location_enabled = false;
        try {
            if (lm != null) {
                gps_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            Log.d("exception", e.toString());
        }
        if (!gps_enabled) {
            turnGPSOn(isGPSEnable -> location_enabled = isGPSEnable);
        } else
            location_enabled = true;
        return location_enabled;
    }

    /**
     * Starts an asynchronous AdMob load. Success stores the ad for the weather button and failure
     * clears it. It is called from the Facebook error callback and after each AdMob dismissal or
     * show failure.
     */
    private void requestAdMobInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.main_admob_interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd myWebViewInterstitialAd) {
                        super.onAdLoaded(myWebViewInterstitialAd);
                        mAdMobInterstitial = myWebViewInterstitialAd;
                        Log.v("Ad", "AdMob Interstitial Ad Successfully Loaded!");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mAdMobInterstitial = null;
                        Log.v("Ad", "AdMob Interstitial Ad Failed to Load!");
                    }
                });
    }

    /**
     * Takes a View so it can serve as a layout click handler; it goes back the same way as the
     * toolbar home arrow.
     */
    public void backToHomeFragment(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
