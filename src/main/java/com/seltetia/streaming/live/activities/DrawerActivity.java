package com.seltetia.streaming.live.activities;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.seltetia.streaming.live.App;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.fragments.AllWebCamsFragment;
import com.seltetia.streaming.live.fragments.CategoriesFragment;
import com.seltetia.streaming.live.fragments.CountryFragment;
import com.seltetia.streaming.live.fragments.FavouritesFragment;
import com.seltetia.streaming.live.fragments.MapFragment;
import com.seltetia.streaming.live.utils.ShowNativeAd;

import java.util.ArrayList;
import java.util.Locale;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

/**
 * Every navigation path in this activity does the same four things by hand: replace the fragment
 * in nav_host_fragment, paint one highlight strip, set the bottom bar icons and set the drawer
 * icons and label colours. The helpers near the end split these steps, and each caller combines
 * them in its own way, so a new destination must update all four or the bar, drawer and strips
 * will disagree about what is shown.
 */
public class DrawerActivity extends AppCompatActivity {

    /**
     * Static, so one count is shared by every instance of this activity and survives its
     * recreation for as long as the process lives. It starts at 1, so the first ad-gated tap is
     * the third counted one: taps seen at counts 1 and 2 navigate directly and raise the count to
     * 3, and the tap seen at 3 takes the ad path. Map and favourites taps raise it as well without
     * ever showing an ad, so they bring the next ad closer.
     */
    public static int clickCount = 1;
    /**
     * Public and static, so other classes can read it. Set true when an interstitial is shown or
     * the app settings screen is launched, and set back to false when the ad ends, fails to show,
     * or two seconds after the settings screen returns.
     */
    public static boolean isInterstitialAdShown = false;
    /**
     * True while AllWebCamsFragment is the content. The back callback reads it to choose between
     * the exit dialog (true) and moveToHomeFragment (false), so every branch that replaces the
     * fragment, including those run later from ad callbacks, sets it.
     */
    private boolean homeFragment = true;
    /**
     * Pending action for the Facebook interstitial's dismissal listener: 1 favourites, 2 privacy
     * dialog, 4 all cameras, 5 map, 6 categories, 7 countries, 8 continents. Any other value,
     * including the starting 0, makes a dismissal only reload the ad. No code here resets it after
     * use, so it keeps the last value assigned.
     */
    private int number = 0;
    /**
     * Tells the Facebook dismissal listener which update style to run: true for drawer taps (close
     * the drawer, loadFragmentFromDrawer, then explicit nav icon and label colour calls), false
     * for bottom bar taps (changeFragment). Only the branches that actually show the Facebook ad
     * assign it.
     */
    private boolean loadFromDrawer = false;
    /**
     * Stays null until onCreateOptionsMenu runs and is replaced each time the menu is rebuilt;
     * both speech result handlers use it inside a try that catches RuntimeException, which also
     * absorbs the null case.
     */
    SearchView searchView;
    /**
     * Highlight strips: img1 all cameras, img2 categories, img3 countries, img4 map, img5
     * favourites. Each navigation branch paints exactly one of them with Color.rgb(58, 206, 185)
     * and sets the other four to transparent, so adding a destination means adding a strip to
     * every such block.
     */
    private ImageView img1, img2, img3, img4, img5;
    BottomNavigationView navView;
    DuoDrawerLayout drawerLayout;
    /**
     * Drawer icons and labels, looked up at the start of onCreate's second try block. The helpers
     * that recolour them dereference these fields directly, so they only work once that lookup has
     * run.
     */
    ImageView allCamerasIcon, categoriesIcon, countriesIcon, mapIcon, continentsIcon;
    TextView allCamerasText, categoriesText, countriesText, mapText, continentsText, favouriteText;
    /**
     * Primary interstitial, built once in onCreate with the ad unit id from resources, reloaded
     * with the same listener after every dismissal and released in onDestroy.
     */
    com.facebook.ads.InterstitialAd mInterstitialAd;
    /**
     * Fallback interstitial. Null until requestAdMobInterstitialAd succeeds, which happens only
     * after a Facebook error or after a previous AdMob ad has ended; the gated handlers test it
     * for null before showing, and most of them drop the reference once the ad is on screen.
     */
    InterstitialAd mAdMobInterstitial;

    /**
     * Assigned in onCreate before the consent request is sent, so isPrivacyOptionsRequired must
     * not run before onCreate; the menu and the consent callback both run after that assignment.
     */
    private ConsentInformation consentInformation;
    /**
     * True only when UMP reports that privacy options are REQUIRED; any other status, including an
     * unknown one before the update finishes, hides the privacy settings menu item.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, which
     * registerForActivityResult demands. Whatever the settings screen returns,
     * isInterstitialAdShown is cleared 2000 ms later on the main looper, not at once; the flag was
     * set true when this launcher opened the app details screen.
     */
    private final ActivityResultLauncher<Intent> settingsActivityResLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> new Handler(Looper.getMainLooper()).postDelayed(() -> isInterstitialAdShown = false, 2000));
    /**
     * Receives the speech recognizer's result. Only RESULT_OK with a non-null Intent is used, and
     * the first entry of EXTRA_RESULTS is taken as the match to show.
     */
    private final ActivityResultLauncher<Intent> speechActivityRes = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        ArrayList<String> arrayList = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (arrayList != null) {
                            try {
                                // Submit is false, so the text only fills the field; that still
                                // fires onQueryTextChange, which passes the spoken text on to
                                // fragmentCommunicator. An empty result list makes get(0) throw,
                                // which the catch below logs.
                                searchView.setQuery(arrayList.get(0), false);
                                // Expands the search view so the recognized text is visible
                                // instead of staying behind the collapsed icon.
                                searchView.setIconified(false);
                            } catch (RuntimeException e) {
                                // Catches the empty-list case and a null searchView when the menu
                                // has not been created yet; in both the result is dropped and only
                                // logged.
                                Log.d("exception", e.toString());
                            }
                        }
                    }
                }
            });

    /**
     * Wires the screen in order: window flag and layout, back callback, toolbar, consent request,
     * drawer toggle, navigation controller, the Facebook interstitial with its listener, the
     * bottom bar listener, then the drawer item listeners. The last two sections sit in separate
     * try blocks, so a failure while wiring one leaves the other in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests dark status bar icons, matching a light status bar background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_drawer);

        // The callback field is declared further down but already initialized here, because
        // instance field initializers run during construction, before onCreate.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        // Strip views used by every navigation branch; they must be found before any listener
        // below can run.
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu appears in it and
        // DuoDrawerToggle can attach to it.
        setSupportActionBar(toolbar);

        // Default request parameters. The request is asynchronous: its callbacks run after
        // onCreate has returned, so nothing later in onCreate depends on the consent outcome.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On a successful update, the consent form is loaded and shown only if the current consent
        // state needs it; on a failed update the only effect is the warning logged by the last
        // argument.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        formError -> {
                            // A form error is only logged; the requirement check below still runs,
                            // so the menu can update even when the form failed.
                            if (formError != null) {
                                Log.w("GDPR", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                            }
                            // Checked after the form closes, since the requirement status can
                            // change then. invalidateOptionsMenu makes onCreateOptionsMenu run
                            // again, and that method sets the privacy_settings item's visibility
                            // from this same check.
                            if (isPrivacyOptionsRequired()) {
                                invalidateOptionsMenu();
                            }
                        }
                ),
                requestConsentError -> Log.w("GDPR", String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage())));


        drawerLayout = findViewById(R.id.drawer);
        navView = findViewById(R.id.nav_view);
        DuoDrawerToggle drawerToggle = new DuoDrawerToggle(this,
                drawerLayout, toolbar,
                R.string.open,
                R.string.close);
        // The toggle, set as listener, animates the toolbar button as the drawer slides; syncState
        // then matches the button to the drawer's current open or closed state.
        drawerLayout.setDrawerListener(drawerToggle);

        drawerToggle.syncState();

        // Tries the NavHostFragment in the container first; if that lookup or cast throws,
        // Navigation.findNavController is tried, and if that fails too the bar is left without a
        // controller. Either way, the item listener set further down replaces the one NavigationUI
        // installs, so bar taps are handled by hand with fragment transactions.
        try {
            final NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                NavigationUI.setupWithNavController(navView, navController);
            }

        } catch (RuntimeException e) {
            // Fallback lookup used only when the first block threw a RuntimeException; only
            // IllegalStateException is caught here.
            try {
                NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                NavigationUI.setupWithNavController(navView, navController);
            } catch (IllegalStateException ex) {
                Log.d("exception", ex.toString());
            }
        }

        // The ad unit id comes from string resources; the object is reused for every later load.
        mInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.main_interstitial_ad_id));
        // Carries out the navigation deferred by the Facebook path of each gated handler. Those
        // handlers only show the ad and record number and loadFromDrawer; the fragment change,
        // strip, icons and colours are applied here after the user closes the ad.
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);

                // Dispatches on the last recorded action. There is no default case, so an
                // unmatched value does nothing but fall through to the reload below.
                switch (number) {
                    // Favourites: loadFavoriteFragment does the strip, homeFragment and
                    // bottom-bar-style updates by itself.
                    case 1:
                        loadFavoriteFragment();
                        break;

                    // Privacy policy: the dialog opens only now, after the ad, which is why the
                    // privacy handler sets number to 2 before showing.
                    case 2:
                        showPrivacyPolicyDialog();
                        break;

                    // All cameras. Both styles below paint img1, set homeFragment true and clear
                    // isInterstitialAdShown before changing the fragment.
                    case 4:
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        // Color.rgb(58, 206, 185) is the highlight colour used in every branch of
                        // this class; a change must be made in each block, since no shared
                        // constant holds it.
                        img1.setBackgroundColor(Color.rgb(58, 206, 185));
                        AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                        homeFragment = true;

                        // Cleared here, before the navigation, because the ad has already been
                        // closed by the time this listener runs.
                        isInterstitialAdShown = false;
                        // The drawer style resolves colours itself and passes colour ints to
                        // changeDrawerTextColor; the bar style passes colour resource ids to
                        // changeFragment, which resolves them. Passing a resource id where a
                        // colour int is expected paints the wrong colour, so the two argument
                        // forms must not be swapped.
                        if (loadFromDrawer) {
                            drawerLayout.closeDrawer();
                            // loadFragmentFromDrawer always receives the plain drawer icons; in
                            // the drawer style, only the nav bar icons and the label colours show
                            // which item is current.
                            loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                    R.drawable.ic_earthmap, R.drawable.ic_continents);
                            changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);
                            changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                        } else {
                            // Bottom bar style: the drawer is not closed, since the tap came from
                            // the bar.
                            changeFragment(allWebCamsFragment, R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                        }
                        break;

                    // Map. Bar taps on map never reach this case, as map is not ad-gated.
                    case 5:

                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.rgb(58, 206, 185));
                        MapFragment mapFragment = new MapFragment();
                        // Map is not home, so a back press from here returns to AllWebCamsFragment
                        // instead of opening the exit dialog.
                        homeFragment = false;

                        isInterstitialAdShown = false;
                        if (loadFromDrawer) {
                            drawerLayout.closeDrawer();
                            loadFragmentFromDrawer(mapFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                    R.drawable.ic_earthmap, R.drawable.ic_continents);
                            changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_earthmap, R.drawable.ic_placesinactive,
                                    R.drawable.ic_mapinactive, R.drawable.ic_favinactive);
                            changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                        } else {
                            changeFragment(mapFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black,
                                    R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black);
                        }
                        break;

                    // Categories: paints img2 and marks the categories icon and label in either
                    // style.
                    case 6:

                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.rgb(58, 206, 185));

                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                        homeFragment = false;

                        isInterstitialAdShown = false;
                        if (loadFromDrawer) {
                            drawerLayout.closeDrawer();
                            loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                    R.drawable.ic_earthmap, R.drawable.ic_continents);
                            changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);
                            changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                        } else {
                            changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                        }
                        break;

                    // Countries: paints img3 and marks the countries icon and label in either
                    // style.
                    case 7:

                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.rgb(58, 206, 185));

                        CountryFragment countryFragment = new CountryFragment();
                        homeFragment = false;

                        isInterstitialAdShown = false;
                        if (loadFromDrawer) {
                            drawerLayout.closeDrawer();
                            loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                    R.drawable.ic_earthmap, R.drawable.ic_continents);
                            changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesactive, R.drawable.ic_favinactive);
                            changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                    ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                        } else {
                            changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                        }
                        break;

                    // Continents opens a separate activity, not a fragment, so the strips, icons
                    // and homeFragment keep whatever they showed before.
                    case 8:
                        isInterstitialAdShown = false;
                        drawerLayout.closeDrawer();
                        startActivity(new Intent(DrawerActivity.this, ContinentActivity.class));
                        break;
                }

                // Reloads the same ad object with this listener so a later gated tap can show it
                // again; this runs after every dismissal, including those whose number matched no
                // case.
                mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig()
                        .withAdListener(this)
                        .build());
            }

            // Called on load or show errors of the Facebook ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // Starts the AdMob fallback load; the Facebook ad is not reloaded in this handler,
                // so the gated handlers will move on to the AdMob branch when they find it not
                // loaded.
                requestAdMobInterstitialAd();
            }
        };
        // First load; isAdLoaded stays false until it completes, so gated taps made before then
        // use the AdMob fallback or navigate directly.
        mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());

        try {
            // Removes the bar's tint so the active and inactive drawables set by changeNavBarIcons
            // and loadFragment show their own colours.
            navView.setItemIconTintList(null);
            // Bottom bar handler. Returning true marks the tapped item as selected; every branch
            // does so, and the fragment changes are all done here rather than by the
            // NavController.
            navView.setOnItemSelectedListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.navigation_all) {

                    // Ad gate: only counts 3, 6, 9 and so on try an ad. Example: taps seen at
                    // counts 1 and 2 load AllWebCamsFragment at once and raise the count to 3; the
                    // next tap tries an ad.
                    if (clickCount % 3 == 0) {

                        // When App.isAppOpenAdShowedBefore is true, this gated tap skips the
                        // interstitial, clears the flag and does not advance clickCount, so the
                        // next tap meets the same multiple of 3. Example: count 3 with flag true
                        // gives no ad and leaves the count at 3; the next tap shows an ad and
                        // raises the count to 4.
                        if (!App.isAppOpenAdShowedBefore) {
                            // Facebook first. Nothing is navigated here: number 4 and
                            // loadFromDrawer false are recorded, and the dismissal listener loads
                            // the home fragment with bar-style updates.
                            if (mInterstitialAd.isAdLoaded()) {
                                mInterstitialAd.show();
                                isInterstitialAdShown = true;
                                loadFromDrawer = false;
                                number = 4;

                            } else {
                                // AdMob fallback. Unlike the Facebook path, the navigation is
                                // written into this ad's own callbacks rather than going through
                                // number.
                                if (mAdMobInterstitial != null) {
                                    mAdMobInterstitial.show(DrawerActivity.this);
                                    mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // The user closed the AdMob ad: the deferred home
                                            // navigation runs now.
                                            super.onAdDismissedFullScreenContent();

                                            img2.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img1.setBackgroundColor(Color.rgb(58, 206, 185));

                                            AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                                            changeFragment(allWebCamsFragment, R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            homeFragment = true;
                                            isInterstitialAdShown = false;
                                            // Preloads the next AdMob ad, because the shown one
                                            // was dropped in onAdShowedFullScreenContent and
                                            // cannot be shown again.
                                            requestAdMobInterstitialAd();
                                        }

                                        // The ad could not be shown: the same navigation runs so
                                        // the tap is not lost, and a new ad is requested.
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);

                                            img2.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img1.setBackgroundColor(Color.rgb(58, 206, 185));

                                            AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                                            changeFragment(allWebCamsFragment, R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            homeFragment = true;
                                            isInterstitialAdShown = false;
                                            requestAdMobInterstitialAd();
                                        }

                                        // Runs when the ad appears; isInterstitialAdShown stays
                                        // true until dismissal or failure clears it.
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            isInterstitialAdShown = true;
                                            // An AdMob interstitial is single use, so the
                                            // reference is dropped and the null checks in the
                                            // handlers skip it until requestAdMobInterstitialAd
                                            // stores a new one.
                                            mAdMobInterstitial = null;
                                        }
                                    });

                                } else {
                                    // Neither ad is ready: navigates at once, and the tap is still
                                    // counted below, so the next gate is three counted taps away.
                                    img2.setBackgroundColor(Color.TRANSPARENT);
                                    img3.setBackgroundColor(Color.TRANSPARENT);
                                    img4.setBackgroundColor(Color.TRANSPARENT);
                                    img5.setBackgroundColor(Color.TRANSPARENT);
                                    img1.setBackgroundColor(Color.rgb(58, 206, 185));

                                    changeFragment(new AllWebCamsFragment(), R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                            R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                            R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                            R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                            R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                    homeFragment = true;
                                }
                            }
                            // Advances the count on all three paths above (Facebook shown, AdMob
                            // shown, no ad), but not when the app-open flag diverted the tap.
                            clickCount++;

                        } else {
                            img2.setBackgroundColor(Color.TRANSPARENT);
                            img3.setBackgroundColor(Color.TRANSPARENT);
                            img4.setBackgroundColor(Color.TRANSPARENT);
                            img5.setBackgroundColor(Color.TRANSPARENT);
                            img1.setBackgroundColor(Color.rgb(58, 206, 185));

                            changeFragment(new AllWebCamsFragment(), R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                            homeFragment = true;
                            // Clears the app-open flag; clickCount is left unchanged on purpose of
                            // the gate above, so the very next home, categories or countries tap
                            // is gated again.
                            App.isAppOpenAdShowedBefore = false;
                        }

                    } else {
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img1.setBackgroundColor(Color.rgb(58, 206, 185));

                        changeFragment(new AllWebCamsFragment(), R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black,
                                R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                        homeFragment = true;

                        // Non-gated tap: counted, so the gate moves one step closer.
                        clickCount++;
                    }

                    return true;


                } else if (itemId == R.id.navigation_maps) {

                    // Map has no ad gate on the bottom bar: it always navigates at once and paints
                    // img4.
                    img1.setBackgroundColor(Color.TRANSPARENT);
                    img2.setBackgroundColor(Color.TRANSPARENT);
                    img3.setBackgroundColor(Color.TRANSPARENT);
                    img5.setBackgroundColor(Color.TRANSPARENT);
                    img4.setBackgroundColor(Color.rgb(58, 206, 185));

                    MapFragment mapFragment = new MapFragment();
                    homeFragment = false;

                    // Hides the soft keyboard, which a search started on another fragment may have
                    // left open; of the bar items, only map does this.
                    hideKeyboard(this);
                    changeFragment(mapFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapactive, R.drawable.ic_placesinactive,
                            R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                            R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                            R.color.text_color_black, R.color.text_color_black, R.color.text_color_black,
                            R.color.colorPrimary, R.color.text_color_black, R.color.text_color_black);

                    // Counted even though map never shows an ad, so a map tap can bring the next
                    // gated tap onto a multiple of 3.
                    clickCount++;

                    return true;


                } else if (itemId == R.id.navigation_category) {

                    // Same gate as the home item, with number 6 and CategoriesFragment as the
                    // destination, and homeFragment set false in every branch.
                    if (clickCount % 3 == 0) {

                        if (!App.isAppOpenAdShowedBefore) {
                            // Facebook first: number 6 and loadFromDrawer false make the dismissal
                            // listener run case 6 with changeFragment.
                            if (mInterstitialAd.isAdLoaded()) {
                                mInterstitialAd.show();
                                isInterstitialAdShown = true;
                                loadFromDrawer = false;
                                number = 6;

                            } else {
                                if (mAdMobInterstitial != null) {
                                    mAdMobInterstitial.show(DrawerActivity.this);
                                    mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // Here isInterstitialAdShown is cleared before the
                                            // fragment change, while the home branch clears it
                                            // after; the order does not affect the navigation
                                            // itself.
                                            isInterstitialAdShown = false;

                                            img1.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img2.setBackgroundColor(Color.rgb(58, 206, 185));

                                            CategoriesFragment categoriesFragment = new CategoriesFragment();
                                            homeFragment = false;

                                            changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            // Preloads the next fallback ad after the shown one
                                            // was dropped.
                                            requestAdMobInterstitialAd();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            isInterstitialAdShown = false;

                                            img1.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img2.setBackgroundColor(Color.rgb(58, 206, 185));

                                            CategoriesFragment categoriesFragment = new CategoriesFragment();
                                            homeFragment = false;

                                            changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            // Same recovery as on dismissal: navigate to
                                            // categories and request a fresh AdMob ad.
                                            requestAdMobInterstitialAd();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            isInterstitialAdShown = true;
                                            // Single use: dropping it keeps later gated taps from
                                            // showing this ad a second time.
                                            mAdMobInterstitial = null;
                                        }
                                    });

                                } else {
                                    // No ad ready: categories opens at once; the tap is counted
                                    // just below.
                                    img1.setBackgroundColor(Color.TRANSPARENT);
                                    img4.setBackgroundColor(Color.TRANSPARENT);
                                    img3.setBackgroundColor(Color.TRANSPARENT);
                                    img5.setBackgroundColor(Color.TRANSPARENT);
                                    img2.setBackgroundColor(Color.rgb(58, 206, 185));

                                    CategoriesFragment categoriesFragment = new CategoriesFragment();
                                    homeFragment = false;

                                    changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                            R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                            R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                            R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                            R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                                }
                            }
                            // Counted on all ad-path outcomes of this item; not on the app-open
                            // diversion below.
                            clickCount++;

                        } else {
                            img1.setBackgroundColor(Color.TRANSPARENT);
                            img4.setBackgroundColor(Color.TRANSPARENT);
                            img3.setBackgroundColor(Color.TRANSPARENT);
                            img5.setBackgroundColor(Color.TRANSPARENT);
                            img2.setBackgroundColor(Color.rgb(58, 206, 185));

                            CategoriesFragment categoriesFragment = new CategoriesFragment();
                            homeFragment = false;
                            // Clears the app-open flag without counting, so the next gated item
                            // tap tries an ad at the same count.
                            App.isAppOpenAdShowedBefore = false;

                            changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                    R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                        }

                    } else {
                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.rgb(58, 206, 185));

                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                        homeFragment = false;

                        changeFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                R.color.text_color_black, R.color.colorPrimary, R.color.text_color_black,
                                R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                        // Non-gated tap: counted, moving the next gate one step closer.
                        clickCount++;
                    }

                    return true;


                } else if (itemId == R.id.navigation_country) {

                    // Same gate as the home item, with number 7 and CountryFragment as the
                    // destination.
                    if (clickCount % 3 == 0) {

                        if (!App.isAppOpenAdShowedBefore) {
                            // Facebook first: number 7 with loadFromDrawer false runs case 7 with
                            // changeFragment on dismissal.
                            if (mInterstitialAd.isAdLoaded()) {
                                mInterstitialAd.show();
                                isInterstitialAdShown = true;
                                loadFromDrawer = false;
                                number = 7;

                            } else {
                                if (mAdMobInterstitial != null) {
                                    mAdMobInterstitial.show(DrawerActivity.this);
                                    mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // Flag cleared first, then countries is loaded with
                                            // the countries strip (img3), icon and label marked.
                                            isInterstitialAdShown = false;

                                            img1.setBackgroundColor(Color.TRANSPARENT);
                                            img2.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.rgb(58, 206, 185));

                                            CountryFragment countryFragment = new CountryFragment();
                                            homeFragment = false;

                                            changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                    R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            // Requests a new fallback ad so a later gated tap can
                                            // use AdMob again.
                                            requestAdMobInterstitialAd();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            isInterstitialAdShown = false;

                                            img1.setBackgroundColor(Color.TRANSPARENT);
                                            img2.setBackgroundColor(Color.TRANSPARENT);
                                            img4.setBackgroundColor(Color.TRANSPARENT);
                                            img5.setBackgroundColor(Color.TRANSPARENT);
                                            img3.setBackgroundColor(Color.rgb(58, 206, 185));

                                            CountryFragment countryFragment = new CountryFragment();
                                            homeFragment = false;

                                            changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                    R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                                            // Failure to show still navigates, then requests a
                                            // fresh AdMob ad.
                                            requestAdMobInterstitialAd();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            isInterstitialAdShown = true;
                                            // Drops the shown ad; the next one comes from the
                                            // request made when this ad ends.
                                            mAdMobInterstitial = null;
                                        }
                                    });

                                } else {
                                    // No ad ready: countries opens at once and the tap is counted
                                    // below.
                                    img1.setBackgroundColor(Color.TRANSPARENT);
                                    img2.setBackgroundColor(Color.TRANSPARENT);
                                    img4.setBackgroundColor(Color.TRANSPARENT);
                                    img5.setBackgroundColor(Color.TRANSPARENT);
                                    img3.setBackgroundColor(Color.rgb(58, 206, 185));

                                    CountryFragment countryFragment = new CountryFragment();
                                    homeFragment = false;

                                    changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                            R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                            R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                            R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                            R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                                }
                            }
                            // Counted for every ad-path outcome of this item.
                            clickCount++;

                        } else {
                            img1.setBackgroundColor(Color.TRANSPARENT);
                            img2.setBackgroundColor(Color.TRANSPARENT);
                            img4.setBackgroundColor(Color.TRANSPARENT);
                            img5.setBackgroundColor(Color.TRANSPARENT);
                            img3.setBackgroundColor(Color.rgb(58, 206, 185));

                            CountryFragment countryFragment = new CountryFragment();
                            homeFragment = false;

                            // App-open diversion: flag cleared, count unchanged, so the next gated
                            // tap is tried again at the same count.
                            App.isAppOpenAdShowedBefore = false;
                            changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                    R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                    R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                    R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                    R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);
                        }

                    } else {
                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.rgb(58, 206, 185));

                        CountryFragment countryFragment = new CountryFragment();
                        homeFragment = false;

                        changeFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                R.drawable.ic_countriesactive, R.drawable.ic_favinactive, R.drawable.ic_allcameras,
                                R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                                R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary,
                                R.color.text_color_black, R.color.text_color_black, R.color.text_color_black);

                        // Non-gated tap: counted.
                        clickCount++;
                    }

                    return true;

                } else if (itemId == R.id.navigation_favourate) {

                    // Favourites has no ad gate; loadFavoriteFragment paints img5 and does the
                    // bar-style icon and colour update.
                    loadFavoriteFragment();
                    // Counted, although favourites never shows an ad.
                    clickCount++;

                    return true;
                }
                // Ids matched by none of the branches above are still reported as handled and
                // selected, without any fragment change.
                return true;
            });

        } catch (RuntimeException e) {
            // A failure while wiring the bar is only logged; the drawer section below still runs.
            Log.d("exception", e.toString());
        }

        // Drawer wiring. Its catch is separate from the bar's, so one failing lookup here skips
        // the remaining drawer items but leaves the bar working.
        try {
            allCamerasIcon = findViewById(R.id.allCamerasIcon);
            allCamerasText = findViewById(R.id.allCamerasText);

            categoriesIcon = findViewById(R.id.categoriesIcon);
            categoriesText = findViewById(R.id.categoriesText);

            countriesIcon = findViewById(R.id.countriesIcon);
            countriesText = findViewById(R.id.countriesText);

            // Favourites has a label but no icon field, so changeDrawerIcons and
            // loadFragmentFromDrawer never touch a favourites icon.
            favouriteText = findViewById(R.id.favourateText);

            mapIcon = findViewById(R.id.mapIcon);
            mapText = findViewById(R.id.mapText);

            continentsIcon = findViewById(R.id.continentsIcon);
            continentsText = findViewById(R.id.continentsText);

            ImageView close = findViewById(R.id.close);
            // The drawer's own close button only closes it; nothing is counted.
            close.setOnClickListener(v -> drawerLayout.closeDrawer());

            LinearLayout all_cameras = findViewById(R.id.all_cameras);
            // Same gate as the bar's home item, but loadFromDrawer is true, so the Facebook
            // dismissal uses the drawer style; the other branches close the drawer themselves.
            all_cameras.setOnClickListener(view -> {

                if (clickCount % 3 == 0) {
                    if (!App.isAppOpenAdShowedBefore) {
                        // Facebook first: number 4 and loadFromDrawer true make case 4 close the
                        // drawer and call loadFragmentFromDrawer, changeNavBarIcons and
                        // changeDrawerTextColor.
                        if (mInterstitialAd.isAdLoaded()) {
                            mInterstitialAd.show();
                            isInterstitialAdShown = true;
                            loadFromDrawer = true;
                            number = 4;

                        } else {
                            if (mAdMobInterstitial != null) {
                                mAdMobInterstitial.show(DrawerActivity.this);
                                mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // Cleared before the navigation because the ad is already
                                        // gone.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.rgb(58, 206, 185));
                                        AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                                        homeFragment = true;

                                        // The drawer is closed before the fragment is replaced, in
                                        // the same order as the Facebook dismissal path.
                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        // Marks home on the bottom bar too, so the bar and drawer
                                        // agree about the current fragment even though the tap
                                        // came from the drawer.
                                        changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                        // Colour ints resolved here, in drawer order: all cameras,
                                        // categories, countries, map, continents, favourites; only
                                        // the first is the primary colour.
                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        // Requests a replacement AdMob ad once this one is over.
                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // Show failed: the same drawer-style navigation runs and a
                                        // new ad is requested, so the tap still leads to all
                                        // cameras.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.rgb(58, 206, 185));
                                        AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                                        homeFragment = true;

                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        isInterstitialAdShown = true;
                                        // Single use: the reference is cleared as soon as the ad
                                        // is visible.
                                        mAdMobInterstitial = null;
                                    }
                                });

                            } else {
                                // No ad ready: the drawer-style navigation runs at once and the
                                // tap is counted below.
                                img4.setBackgroundColor(Color.TRANSPARENT);
                                img2.setBackgroundColor(Color.TRANSPARENT);
                                img3.setBackgroundColor(Color.TRANSPARENT);
                                img5.setBackgroundColor(Color.TRANSPARENT);
                                img1.setBackgroundColor(Color.rgb(58, 206, 185));
                                AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                                homeFragment = true;

                                drawerLayout.closeDrawer();
                                loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                        R.drawable.ic_earthmap, R.drawable.ic_continents);
                                changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                        R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                            }
                        }
                        // Counted for all ad-path outcomes of this drawer item.
                        clickCount++;

                    } else {
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img1.setBackgroundColor(Color.rgb(58, 206, 185));
                        AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                        homeFragment = true;
                        // App-open diversion, as on the bottom bar: flag cleared, count left at
                        // its multiple of 3.
                        App.isAppOpenAdShowedBefore = false;

                        drawerLayout.closeDrawer();
                        loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                        changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                    }

                } else {
                    img4.setBackgroundColor(Color.TRANSPARENT);
                    img2.setBackgroundColor(Color.TRANSPARENT);
                    img3.setBackgroundColor(Color.TRANSPARENT);
                    img5.setBackgroundColor(Color.TRANSPARENT);
                    img1.setBackgroundColor(Color.rgb(58, 206, 185));
                    AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();
                    homeFragment = true;

                    drawerLayout.closeDrawer();
                    loadFragmentFromDrawer(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                            R.drawable.ic_earthmap, R.drawable.ic_continents);
                    changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                            R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                    changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                    // Non-gated tap: counted.
                    clickCount++;
                }
            });

            LinearLayout categories = findViewById(R.id.categories);
            // Same gate for the categories drawer item; number 6 with loadFromDrawer true routes a
            // Facebook dismissal to case 6's drawer style.
            categories.setOnClickListener(view -> {

                if (clickCount % 3 == 0) {
                    if (!App.isAppOpenAdShowedBefore) {
                        if (mInterstitialAd.isAdLoaded()) {
                            mInterstitialAd.show();
                            isInterstitialAdShown = true;
                            loadFromDrawer = true;
                            // Recorded before the ad closes; the dismissal listener reads both
                            // values then.
                            number = 6;
                        } else {
                            if (mAdMobInterstitial != null) {
                                mAdMobInterstitial.show(DrawerActivity.this);
                                mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // Cleared, then the drawer closes and categories loads
                                        // with img2, the categories bar icon and the categories
                                        // label marked.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.rgb(58, 206, 185));
                                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                                        homeFragment = false;

                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        // Replaces the consumed AdMob ad for the next gated tap.
                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // Show failed: the same navigation runs so the tap still
                                        // reaches categories.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.rgb(58, 206, 185));
                                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                                        homeFragment = false;

                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        isInterstitialAdShown = true;
                                        // Single use: dropped when shown.
                                        mAdMobInterstitial = null;
                                    }
                                });

                            } else {
                                // No ad ready: immediate drawer-style navigation; the count rises
                                // below.
                                img4.setBackgroundColor(Color.TRANSPARENT);
                                img1.setBackgroundColor(Color.TRANSPARENT);
                                img3.setBackgroundColor(Color.TRANSPARENT);
                                img5.setBackgroundColor(Color.TRANSPARENT);
                                img2.setBackgroundColor(Color.rgb(58, 206, 185));
                                CategoriesFragment categoriesFragment = new CategoriesFragment();
                                homeFragment = false;

                                drawerLayout.closeDrawer();
                                loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                        R.drawable.ic_earthmap, R.drawable.ic_continents);
                                changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                        R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                                changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                            }
                        }
                        // Counted for all ad-path outcomes.
                        clickCount++;

                    } else {
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.rgb(58, 206, 185));
                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                        homeFragment = false;
                        // App-open diversion: flag cleared, count unchanged, so the next gated tap
                        // retries the ad at the same count.
                        App.isAppOpenAdShowedBefore = false;

                        drawerLayout.closeDrawer();
                        loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                    }

                } else {
                    img4.setBackgroundColor(Color.TRANSPARENT);
                    img1.setBackgroundColor(Color.TRANSPARENT);
                    img3.setBackgroundColor(Color.TRANSPARENT);
                    img5.setBackgroundColor(Color.TRANSPARENT);
                    img2.setBackgroundColor(Color.rgb(58, 206, 185));
                    CategoriesFragment categoriesFragment = new CategoriesFragment();
                    homeFragment = false;

                    drawerLayout.closeDrawer();
                    loadFragmentFromDrawer(categoriesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                            R.drawable.ic_earthmap, R.drawable.ic_continents);
                    changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesactive,
                            R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                    changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                    // Non-gated tap: counted.
                    clickCount++;
                }
            });

            LinearLayout countries = findViewById(R.id.countries);
            // Same gate for the countries drawer item; number 7 with loadFromDrawer true routes a
            // Facebook dismissal to case 7's drawer style.
            countries.setOnClickListener(view -> {

                if (clickCount % 3 == 0) {
                    if (!App.isAppOpenAdShowedBefore) {
                        if (mInterstitialAd.isAdLoaded()) {
                            mInterstitialAd.show();
                            isInterstitialAdShown = true;
                            loadFromDrawer = true;
                            number = 7;

                        } else {
                            if (mAdMobInterstitial != null) {
                                mAdMobInterstitial.show(DrawerActivity.this);
                                mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // Cleared, then the drawer closes and countries loads with
                                        // img3, the countries bar icon and the countries label
                                        // marked.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.rgb(58, 206, 185));
                                        CountryFragment countryFragment = new CountryFragment();
                                        homeFragment = false;

                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                R.drawable.ic_countriesactive, R.drawable.ic_favinactive);

                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        // Requests a fresh fallback ad after this one ends.
                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // Show failed: same navigation and a new ad request.
                                        isInterstitialAdShown = false;

                                        img4.setBackgroundColor(Color.TRANSPARENT);
                                        img1.setBackgroundColor(Color.TRANSPARENT);
                                        img2.setBackgroundColor(Color.TRANSPARENT);
                                        img5.setBackgroundColor(Color.TRANSPARENT);
                                        img3.setBackgroundColor(Color.rgb(58, 206, 185));
                                        CountryFragment countryFragment = new CountryFragment();
                                        homeFragment = false;

                                        drawerLayout.closeDrawer();
                                        loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                                R.drawable.ic_countriesactive, R.drawable.ic_favinactive);

                                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                                        requestAdMobInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        isInterstitialAdShown = true;
                                        // Single use: dropped when shown.
                                        mAdMobInterstitial = null;
                                    }
                                });

                            } else {
                                // No ad ready: immediate drawer-style navigation, counted below.
                                img4.setBackgroundColor(Color.TRANSPARENT);
                                img1.setBackgroundColor(Color.TRANSPARENT);
                                img2.setBackgroundColor(Color.TRANSPARENT);
                                img5.setBackgroundColor(Color.TRANSPARENT);
                                img3.setBackgroundColor(Color.rgb(58, 206, 185));
                                CountryFragment countryFragment = new CountryFragment();
                                homeFragment = false;

                                drawerLayout.closeDrawer();
                                loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                        R.drawable.ic_earthmap, R.drawable.ic_continents);
                                changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                        R.drawable.ic_countriesactive, R.drawable.ic_favinactive);

                                changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                            }
                        }
                        // Counted on all ad-path outcomes.
                        clickCount++;

                    } else {
                        img4.setBackgroundColor(Color.TRANSPARENT);
                        img1.setBackgroundColor(Color.TRANSPARENT);
                        img2.setBackgroundColor(Color.TRANSPARENT);
                        img5.setBackgroundColor(Color.TRANSPARENT);
                        img3.setBackgroundColor(Color.rgb(58, 206, 185));
                        CountryFragment countryFragment = new CountryFragment();
                        homeFragment = false;
                        // App-open diversion: flag cleared, count unchanged.
                        App.isAppOpenAdShowedBefore = false;

                        drawerLayout.closeDrawer();
                        loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                                R.drawable.ic_earthmap, R.drawable.ic_continents);
                        changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                                R.drawable.ic_countriesactive, R.drawable.ic_favinactive);

                        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                    }

                } else {

                    img4.setBackgroundColor(Color.TRANSPARENT);
                    img1.setBackgroundColor(Color.TRANSPARENT);
                    img2.setBackgroundColor(Color.TRANSPARENT);
                    img5.setBackgroundColor(Color.TRANSPARENT);
                    img3.setBackgroundColor(Color.rgb(58, 206, 185));
                    CountryFragment countryFragment = new CountryFragment();
                    homeFragment = false;

                    drawerLayout.closeDrawer();
                    loadFragmentFromDrawer(countryFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                            R.drawable.ic_earthmap, R.drawable.ic_continents);
                    changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                            R.drawable.ic_countriesactive, R.drawable.ic_favinactive);

                    changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                            ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));
                    // Non-gated tap: counted.
                    clickCount++;
                }
            });

            LinearLayout map = findViewById(R.id.map);
            // Map from the drawer: never gated, always counted, and always closes the drawer
            // before loading MapFragment with img4 painted.
            map.setOnClickListener(view -> {

                img2.setBackgroundColor(Color.TRANSPARENT);
                img1.setBackgroundColor(Color.TRANSPARENT);
                img3.setBackgroundColor(Color.TRANSPARENT);
                img5.setBackgroundColor(Color.TRANSPARENT);
                img4.setBackgroundColor(Color.rgb(58, 206, 185));
                MapFragment mapFragment = new MapFragment();
                homeFragment = false;

                drawerLayout.closeDrawer();
                loadFragmentFromDrawer(mapFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                        R.drawable.ic_earthmap, R.drawable.ic_continents);
                // Marks map on the bottom bar as well, so a later bar tap on map starts from a
                // matching state.
                changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapactive, R.drawable.ic_placesinactive,
                        R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

                changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

                // Counted although no ad is involved, like the bar's map item.
                clickCount++;

            });

            LinearLayout continents = findViewById(R.id.continents);
            // Gated by clickCount alone: App.isAppOpenAdShowedBefore is neither read nor cleared,
            // and loadFromDrawer is not set, since case 8 of the Facebook listener does not read
            // it.
            continents.setOnClickListener(view -> {

                if (clickCount % 3 == 0) {
                    // Facebook first: number 8 makes the dismissal close the drawer and start
                    // ContinentActivity.
                    if (mInterstitialAd.isAdLoaded()) {
                        mInterstitialAd.show();
                        isInterstitialAdShown = true;
                        number = 8;

                    } else {
                        if (mAdMobInterstitial != null) {
                            mAdMobInterstitial.show(DrawerActivity.this);
                            mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    isInterstitialAdShown = false;

                                    drawerLayout.closeDrawer();
                                    // The next AdMob ad is requested before ContinentActivity
                                    // starts, so it can load while that activity is in front.
                                    requestAdMobInterstitialAd();
                                    startActivity(new Intent(DrawerActivity.this, ContinentActivity.class));
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    isInterstitialAdShown = false;

                                    drawerLayout.closeDrawer();
                                    // Show failed: still opens ContinentActivity after closing the
                                    // drawer.
                                    requestAdMobInterstitialAd();
                                    startActivity(new Intent(DrawerActivity.this, ContinentActivity.class));
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    isInterstitialAdShown = true;
                                    // Single use: dropped when shown.
                                    mAdMobInterstitial = null;
                                }
                            });

                        } else {
                            drawerLayout.closeDrawer();
                            // Inside a lambda, this is the activity itself, so it serves as the
                            // Context for the Intent.
                            startActivity(new Intent(this, ContinentActivity.class));
                        }
                    }
                } else {
                    drawerLayout.closeDrawer();
                    // Non-gated tap: opens ContinentActivity at once.
                    startActivity(new Intent(this, ContinentActivity.class));
                }
                // Counted on every path, including both ad paths, unlike the other gated items
                // whose app-open diversion skips the count.
                clickCount++;
            });

            LinearLayout favourate = findViewById(R.id.favorites);
            // Favourites from the drawer: never gated; closes the drawer, loads FavouritesFragment
            // with img5 painted and marks the favourites bar icon and label.
            favourate.setOnClickListener(view -> {

                img4.setBackgroundColor(Color.TRANSPARENT);
                img1.setBackgroundColor(Color.TRANSPARENT);
                img3.setBackgroundColor(Color.TRANSPARENT);
                img2.setBackgroundColor(Color.TRANSPARENT);
                img5.setBackgroundColor(Color.rgb(58, 206, 185));

                FavouritesFragment favouritesFragment = new FavouritesFragment();
                homeFragment = false;

                drawerLayout.closeDrawer();
                loadFragmentFromDrawer(favouritesFragment, R.drawable.ic_allcameras, R.drawable.ic_categories, R.drawable.ic_countries,
                        R.drawable.ic_earthmap, R.drawable.ic_continents);
                changeNavBarIcons(R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                        R.drawable.ic_countriesinactive, R.drawable.ic_favactive);

                // Only the sixth value, favourites, is the primary colour; the order follows
                // changeDrawerTextColor's parameters.
                changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                        ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary));

                // Counted although no ad is involved.
                clickCount++;
            });

            LinearLayout rateUs = findViewById(R.id.rate_us);
            // Reuses the exit dialog with rateOnly true, so its exit button only closes the dialog
            // instead of finishing the app.
            rateUs.setOnClickListener(view -> {
                drawerLayout.closeDrawer();
                showExitApplicationDialog(true);
            });

            LinearLayout share = findViewById(R.id.share);
            // Shares a plain-text message through the system chooser: the subject is the app name
            // and the body is the recommend string, the app name, a blank line and the store link.
            share.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
                String strShareMessage = "" + getResources().getString(R.string.recommend) + " " + getString(R.string.app_name) + "\n\n";
                // The store link is built from getPackageName(), so it follows whatever package id
                // is installed.
                strShareMessage = strShareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, strShareMessage);

                drawerLayout.closeDrawer();
                // The chooser title is a fixed literal, not a string resource.
                startActivity(Intent.createChooser(intent, "Live Earth Camera"));
            });

            LinearLayout moreApps = findViewById(R.id.more_apps);
            // Opens the developer's store page with ACTION_VIEW, after closing the drawer.
            moreApps.setOnClickListener(view -> {
                drawerLayout.closeDrawer();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(intent);
            });

            LinearLayout privacyPolicy = findViewById(R.id.privacy_policy);
            // Always tries an ad, whatever clickCount is, and never advances the count. number 2
            // makes a Facebook dismissal open the dialog through case 2.
            privacyPolicy.setOnClickListener(view -> {

                number = 2;
                if (mInterstitialAd.isAdLoaded()) {
                    // The dialog is not opened here; it appears only when the listener's case 2
                    // runs after the ad is closed.
                    mInterstitialAd.show();
                } else {
                    if (mAdMobInterstitial != null) {
                        // AdMob fallback: the dialog follows the ad's dismissal or show failure,
                        // each of which also requests a new AdMob ad.
                        mAdMobInterstitial.show(DrawerActivity.this);
                        mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Only this callback marks the ad as shown; this handler does not
                                // clear mAdMobInterstitial when the ad appears.
                                isInterstitialAdShown = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // The dialog opens after the ad is closed; the drawer is closed
                                // inside showPrivacyPolicyDialog.
                                showPrivacyPolicyDialog();
                                requestAdMobInterstitialAd();
                                isInterstitialAdShown = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Show failed: the dialog still opens, so the tap is not lost.
                                showPrivacyPolicyDialog();
                                requestAdMobInterstitialAd();
                                isInterstitialAdShown = false;
                            }
                        });

                    } else {
                        // No ad of either kind: the dialog opens at once.
                        showPrivacyPolicyDialog();
                    }
                }
            });

        } catch (Exception e) {
            // Covers only the lookups and listener registration; exceptions thrown later inside
            // these click handlers are not caught by this block.
            Log.d("exception", e.toString());
        }
    }

    /**
     * Runs after onCreate and again whenever invalidateOptionsMenu is called, such as from the
     * consent callback; each run inflates a new menu and replaces searchView and its listeners.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // getActionView is null when the item has no action view; the block below is skipped then
        // and searchView stays null.
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        if (searchView != null) {
            // Takes the searchable configuration registered for this activity's component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Lets the expanded search field use the full toolbar width instead of the default
            // cap.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            // The keyboard shows a Done action rather than a search action.
            searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning true marks the submit as handled here, so SearchView does not send
                    // its own search intent; the only effect is closing the keyboard.
                    hideKeyboard(DrawerActivity.this);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each text change, including one caused by a speech result, goes to the
                    // registered receiver; with none registered the text is dropped.
                    if (fragmentCommunicator != null) {
                        fragmentCommunicator.passDataToFragment(newText);
                    }
                    return true;
                }
            });

            searchView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(DrawerActivity.this);
                    return true;
                }
                return false;
            });
        }

        // Visibility follows the same check as the consent callback, so the privacy item appears
        // once UMP reports that privacy options are required.
        menu.findItem(R.id.privacy_settings).setVisible(isPrivacyOptionsRequired());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.mic) {
            // Request code 99 must match the check in onRequestPermissionsResult, which
            // re-requests with the same literal.
            int request_code = 99;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Permission missing: the request result arrives in onRequestPermissionsResult,
                // which starts speech input on a grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, request_code);

            } else {
                promptSpeechInput();
            }

        } else if (id == R.id.privacy_settings) {
            // Shows UMP's privacy options form; an error only logs.
            UserMessagingPlatform.showPrivacyOptionsForm(this, e -> {
                if (e != null) {
                    Log.d("GDPR", "Form Error: " + e);
                }
            });
            // Consumed here; the mic branch, by contrast, falls through to the superclass call
            // below.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 99) {
            try {
                // An empty grantResults array means the request was interrupted, and is treated as
                // a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    promptSpeechInput();

                } else {
                    Toast.makeText(this, "Permission Required!", Toast.LENGTH_SHORT).show();

                    // Built only on denial. The negative button only dismisses; the positive
                    // button is chosen below by whether the system will still show the permission
                    // prompt.
                    final AlertDialog alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth).create();
                    alertDialog.setTitle("Permission Required");
                    alertDialog.setMessage("Record Audio permission is required to work this feature properly. Please grant permission and try again!");

                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dialog.dismiss());

                    // True means the permission was denied but may be asked for again, so Allow
                    // re-requests with code 99; false means the system will not show its prompt,
                    // so Allow opens this app's details page in system settings.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow", (dialog, which) -> {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 99);
                        });

                    } else {
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow from Settings", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent1.setData(Uri.fromParts("package", getPackageName(), null));
                            // Opened through the launcher so its result callback can clear
                            // isInterstitialAdShown two seconds after the user returns.
                            settingsActivityResLauncher.launch(intent1);
                            isInterstitialAdShown = true;
                        });
                    }
                    // Touching outside does not dismiss, so the user must pick a button.
                    alertDialog.setCanceledOnTouchOutside(false);
                    // Skips showing when the activity is already finishing, since the dialog would
                    // have no live window to attach to.
                    if (!isFinishing()) {
                        alertDialog.show();
                    }
                }
            } catch (RuntimeException e) {
                Log.d("exception", e.toString());
            }
        }
    }

    /**
     * Handles results delivered under request code 100 the same way speechActivityRes does: the
     * first recognition result goes into the search view, without submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> arrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (arrayList != null) {
                try {
                    // A null searchView or an empty list throws here; the catch only logs it.
                    searchView.setQuery(arrayList.get(0), false);
                    searchView.setIconified(false);

                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
            }
        }
    }

    /**
     * Releases the Facebook interstitial before the activity is torn down; the AdMob interstitial
     * has no destroy call and is simply dropped with the activity.
     */
    @Override
    protected void onDestroy() {
        // mInterstitialAd is assigned in onCreate, so this assumes onCreate got that far.
        mInterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Static and public so code holding any Activity can call it. The focused view's window token
     * tells the input method which window's keyboard to hide.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // No view has focus: a new, unattached View stands in so the call below has a view;
            // its window token is null because it was never attached to a window.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asynchronous load of the AdMob fallback. Success overwrites mAdMobInterstitial and failure
     * sets it to null; if two loads overlap, the reference ends up as whichever callback runs
     * last.
     */
    private void requestAdMobInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.main_admob_interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Stored for the next gated tap; the handlers check it for null before showing.
                mAdMobInterstitial = interstitialAd;
                Log.v("Ad", "AdMob Interstitial Ad Successfully Loaded!");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Failure leaves no fallback: the next gated tap navigates directly if the
                // Facebook ad is not loaded either.
                mAdMobInterstitial = null;
                Log.v("Ad", "AdMob Interstitial Ad Failed to Load!");
            }
        });
    }

    /**
     * Starts free-form speech recognition in the device's default language, sent as a BCP 47 tag,
     * with the speech_prompt string shown to the user; the result arrives in speechActivityRes.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

        try {
            speechActivityRes.launch(intent);
        } catch (ActivityNotFoundException a) {
            // No app handles recognition on this device: the tap only logs, and the user sees
            // nothing.
            Log.d("exception", a.toString());
        }
    }

    /**
     * Enabled from construction, so it takes every back press and the default behaviour of
     * finishing the activity never runs; leaving the app goes through the exit dialog's
     * finishAffinity call.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Log.d("home_fragment", "handle on back pressed");
            try {
                Log.d("home_fragment", "back pressed, isHomeFragment: " + homeFragment);
                // Priority order: an open drawer is closed first; only with the drawer closed does
                // homeFragment decide between exiting and going home.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    if (homeFragment) {
                        Log.d("home_fragment", "show exit dialog");
                        // On home, back never leaves directly; the dialog's exit button does that.
                        showExitApplicationDialog(false);
                    } else {
                        Log.d("home_fragment", "move to home fragment");
                        // From any other fragment, back goes straight to home rather than
                        // retracing earlier fragments, since the transactions here are not added
                        // to a back stack.
                        moveToHomeFragment();
                        Log.d("home_fragment", "moved to fragment: " + homeFragment);
                    }
                }
            } catch (RuntimeException e) {
                // Any runtime failure in the steps above falls back to the exit dialog, so back
                // still does something.
                showExitApplicationDialog(false);
            }
        }
    };

    /**
     * Replaces the container's content with a direct FragmentManager transaction, outside the
     * NavController. commitAllowingStateLoss lets the call run from ad callbacks after the state
     * was saved instead of throwing, but such a change can be lost if the activity is restored.
     * Icon parameters follow bottom bar order: all cameras, map, categories, countries,
     * favourites.
     */
    private void loadFragment(Fragment fragment, int allCamerasIcon, int mapIcon, int categoriesIcon, int countriesIcon, int favouriteIcon) {
        final Menu menu = navView.getMenu();

        // Fragments are not added to a back stack, which is why the back callback navigates home
        // itself.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss();

        menu.findItem(R.id.navigation_all).setIcon(allCamerasIcon);
        menu.findItem(R.id.navigation_maps).setIcon(mapIcon);
        menu.findItem(R.id.navigation_category).setIcon(categoriesIcon);
        menu.findItem(R.id.navigation_country).setIcon(countriesIcon);
        menu.findItem(R.id.navigation_favourate).setIcon(favouriteIcon);
    }

    /**
     * Drawer variant: replaces the fragment and sets drawer icons only. Its icon order differs
     * from loadFragment's: all cameras, categories, countries, map, continents. Callers update the
     * bar icons and label colours separately.
     */
    private void loadFragmentFromDrawer(Fragment fragment, int allCamerasIcon, int categoriesIcon, int countriesIcon, int mapIcon, int continentsIcon) {

        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss();

        this.allCamerasIcon.setImageResource(allCamerasIcon);
        this.categoriesIcon.setImageResource(categoriesIcon);
        this.countriesIcon.setImageResource(countriesIcon);
        this.mapIcon.setImageResource(mapIcon);
        this.continentsIcon.setImageResource(continentsIcon);
    }

    /**
     * Same bar icon updates as loadFragment without a fragment transaction; drawer-driven
     * navigation calls it after loadFragmentFromDrawer, and moveToHomeFragment uses it too.
     */
    private void changeNavBarIcons(int allCamerasIcon, int mapIcon, int categoriesIcon, int countriesIcon, int favouriteIcon) {
        final Menu menu = navView.getMenu();

        menu.findItem(R.id.navigation_all).setIcon(allCamerasIcon);
        menu.findItem(R.id.navigation_maps).setIcon(mapIcon);
        menu.findItem(R.id.navigation_category).setIcon(categoriesIcon);
        menu.findItem(R.id.navigation_country).setIcon(countriesIcon);
        menu.findItem(R.id.navigation_favourate).setIcon(favouriteIcon);
    }

    /**
     * Drawer icons in drawer order: all cameras, categories, countries, map, continents. Every
     * caller in this class passes the same five plain drawables.
     */
    private void changeDrawerIcons(int allCamerasIcon, int categoriesIcon, int countriesIcon, int mapIcon, int continentsIcon) {
        this.allCamerasIcon.setImageResource(allCamerasIcon);
        this.categoriesIcon.setImageResource(categoriesIcon);
        this.countriesIcon.setImageResource(countriesIcon);
        this.mapIcon.setImageResource(mapIcon);
        this.continentsIcon.setImageResource(continentsIcon);
    }

    /**
     * Expects resolved colour ints, not resource ids, in drawer order ending with favourites.
     * Every caller passes colorPrimary for exactly one label and text_color_black for the other
     * five.
     */
    private void changeDrawerTextColor(int allCamerasColor, int categoriesColor, int countriesColor, int mapColor, int continentsColor, int favouriteColor) {
        allCamerasText.setTextColor(allCamerasColor);
        categoriesText.setTextColor(categoriesColor);
        countriesText.setTextColor(countriesColor);
        mapText.setTextColor(mapColor);
        continentsText.setTextColor(continentsColor);
        favouriteText.setTextColor(favouriteColor);
    }

    /**
     * Only marks the home item as checked, so the item listener set in onCreate does not run: no
     * tap is counted and no interstitial is shown.
     */
    private void moveToHomeFragment() {
        // Also does the whole home update itself (fragment, strip, bar icons, drawer colours) and
        // sets homeFragment, so the next back press opens the exit dialog instead of coming here
        // again.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new AllWebCamsFragment()).commitAllowingStateLoss();
        navView.getMenu().findItem(R.id.navigation_all).setChecked(true);
        img1.setBackgroundColor(Color.rgb(58, 206, 185));
        img3.setBackgroundColor(Color.TRANSPARENT);
        img2.setBackgroundColor(Color.TRANSPARENT);
        img4.setBackgroundColor(Color.TRANSPARENT);
        img5.setBackgroundColor(Color.TRANSPARENT);

        changeNavBarIcons(R.drawable.ic_homeactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);

        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, R.color.colorPrimary),
                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black),
                ContextCompat.getColor(DrawerActivity.this, R.color.text_color_black));

        // Set last, after the fragment and the views have been updated.
        homeFragment = true;
    }

    /**
     * Bottom-bar-style update: loadFragment, then changeDrawerIcons, then changeDrawerTextColor.
     * The last six arguments are colour resource ids, resolved here with ContextCompat.getColor;
     * the drawer is left as it is, so drawer taps use the separate drawer-style calls.
     */
    private void changeFragment(Fragment fragment, int allCamerasNav, int mapNavIcon, int categoriesNavIcon, int countriesNavIcon, int favouriteNavIcon,
                                int allCamerasDrawerIcon, int categoriesDrawerIcon, int countriesDrawerIcon, int mapDrawerIcon, int continentsDrawerIcon,
                                int allCamerasTextColor, int categoriesTextColor, int countriesTextColor, int mapTextColor, int continentTextColor, int favouriteTextColor) {

        loadFragment(fragment, allCamerasNav, mapNavIcon, categoriesNavIcon, countriesNavIcon, favouriteNavIcon);

        changeDrawerIcons(allCamerasDrawerIcon, categoriesDrawerIcon, countriesDrawerIcon, mapDrawerIcon, continentsDrawerIcon);

        changeDrawerTextColor(ContextCompat.getColor(DrawerActivity.this, allCamerasTextColor),
                ContextCompat.getColor(DrawerActivity.this, categoriesTextColor),
                ContextCompat.getColor(DrawerActivity.this, countriesTextColor),
                ContextCompat.getColor(DrawerActivity.this, mapTextColor),
                ContextCompat.getColor(DrawerActivity.this, continentTextColor),
                ContextCompat.getColor(DrawerActivity.this, favouriteTextColor));
    }

    /**
     * Shared by the bar's favourites item and case 1 of the Facebook listener; paints img5 and
     * marks favourites on both the bar and drawer.
     */
    private void loadFavoriteFragment() {
        img1.setBackgroundColor(Color.TRANSPARENT);
        img2.setBackgroundColor(Color.TRANSPARENT);
        img3.setBackgroundColor(Color.TRANSPARENT);
        img4.setBackgroundColor(Color.TRANSPARENT);
        img5.setBackgroundColor(Color.rgb(58, 206, 185));

        FavouritesFragment favouritesFragment = new FavouritesFragment();
        homeFragment = false;
        changeFragment(favouritesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive,
                R.drawable.ic_countriesinactive, R.drawable.ic_favactive, R.drawable.ic_allcameras,
                R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_earthmap, R.drawable.ic_continents,
                R.color.text_color_black, R.color.text_color_black, R.color.text_color_black,
                R.color.text_color_black, R.color.text_color_black, R.color.colorPrimary);
    }

    /**
     * Callback a fragment implements to receive the search text typed or spoken into the toolbar's
     * SearchView.
     */
    public interface FragmentCommunicator {
        void passDataToFragment(String query);
    }

    /**
     * Holds one receiver; a later setFragmentCommunicator call replaces the earlier one. Nothing
     * in this activity clears it when fragments change, so it points at the last registered
     * receiver.
     */
    FragmentCommunicator fragmentCommunicator;

    /**
     * Called by a fragment to receive onQueryTextChange text; passing null stops the forwarding,
     * since the listener checks for null.
     */
    public void setFragmentCommunicator(FragmentCommunicator fragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator;
    }

    /**
     * Builds a custom dialog from the privacy_policy layout with a native ad area, a link to the
     * detailed policy and a close button; it always closes the drawer first, as it can be opened
     * from a drawer item or an ad callback.
     */
    private void showPrivacyPolicyDialog() {

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Inflated with a null root because the dialog supplies the parent when setView attaches
        // it.
        View view = getLayoutInflater().inflate(R.layout.privacy_policy, null, false);

        TextView tvDetailedPrivacy = view.findViewById(R.id.detailed_privacy);
        TextView tvClose = view.findViewById(R.id.close);
        // The ad views are looked up in the inflated dialog view, not the activity, since they
        // belong to the dialog layout.
        final NativeAdLayout fbNativeAdContainer = view.findViewById(R.id.native_ad_container);
        final LinearLayout fbAdLayout = view.findViewById(R.id.ad_unified_layout);
        final FrameLayout admobNativeAdContainer = view.findViewById(R.id.top_ad_container);
        final NativeAdView admobNativeAdView = view.findViewById(R.id.ad_view);

        // Both native ad containers and both ad unit ids are handed over, for the com.facebook.ads
        // view and the AdMob view in the layout.
        ShowNativeAd showNativeAd = new ShowNativeAd(this);
        showNativeAd.loadFbNativeAd(fbNativeAdContainer, admobNativeAdView, fbAdLayout, admobNativeAdContainer,
                getString(R.string.main_native_ad_id), getString(R.string.main_admob_native_ad_id));

        dialog.setView(view);

        tvDetailedPrivacy.setOnClickListener(v -> {
            // BrowserActivity reads the address from the privacy_policy_url extra; the dialog
            // stays open underneath.
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("privacy_policy_url", "http://privacy.example/privacy-policy.html");
            startActivity(intent);
        });

        tvClose.setOnClickListener(v -> dialog.dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background shape show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only the close text dismisses it; touching outside does not.
        dialog.setCanceledOnTouchOutside(false);
        drawerLayout.closeDrawer();
        dialog.show();
    }

    /**
     * With rateOnly true (the drawer's rate entry) the title becomes the rate text and the exit
     * button is relabelled and only dismisses. With false (the back press on home) that button
     * dismisses and calls finishAffinity, which finishes this activity and those below it in the
     * task with the same affinity.
     */
    private void showExitApplicationDialog(boolean rateOnly) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.exit_application_dialog, null, false);

        TextView title = view.findViewById(R.id.title);
        TextView logout = view.findViewById(R.id.exit);
        TextView rateUs = view.findViewById(R.id.rate_us);
        ImageView close = view.findViewById(R.id.close);

        if (rateOnly) {
            title.setText(getString(R.string.rate_our_app));
            logout.setText(getString(R.string.close));
            // In rate mode the dialog never ends the app.
            logout.setOnClickListener(view12 -> dialog.dismiss());

        } else {
            logout.setOnClickListener(view1 -> {
                dialog.dismiss();
                // Dismissed before finishing, so the dialog window is closed before its activity
                // goes away.
                finishAffinity();
            });
        }

        // The close icon dismisses in both modes.
        close.setOnClickListener(view13 -> dialog.dismiss());

        // Opens the store listing for a fixed package id, not getPackageName(), and leaves the
        // dialog open.
        rateUs.setOnClickListener(view14 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"));
            startActivity(intent);
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setView(view);
        // Only the buttons dismiss it; touching outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
