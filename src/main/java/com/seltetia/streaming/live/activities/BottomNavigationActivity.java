/*
 * Hosts the main screen: a bottom navigation bar and a side drawer that swap webcam-list, map,
 * category, country and favourites fragments into one container, plus a search bar, voice input
 * and an exit dialog. Most tab and drawer choices first try to show an Audience Network
 * interstitial, and the chosen fragment or activity opens from the dismiss callback or, if no ad
 * is loaded, right away. loadFragment does the swap and sets each tab icon to its active or
 * inactive drawable. Back presses and ad callbacks share the two interstitial fields, and voice
 * input runs from a permission check to promptSpeechInput and then to onActivityResult.
 */
package com.seltetia.streaming.live.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.fragments.AllWebCamsFragment;
import com.seltetia.streaming.live.fragments.CategoriesFragment;
import com.seltetia.streaming.live.fragments.CountryFragment;
import com.seltetia.streaming.live.fragments.FavouritesFragment;
import com.seltetia.streaming.live.fragments.MapFragment;
import com.seltetia.streaming.live.locale.LocaleHelper;
import com.seltetia.streaming.live.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each part of onCreate sits in its own try block, so a view missing from the layout logs an error
 * and the remaining setup still runs.
 */
public class BottomNavigationActivity extends AppCompatActivity {
     BottomNavigationView navView;
     ActionBarDrawerToggle drawerToggle;
     DrawerLayout drawerLayout;
     ImageView search;
     ImageView cancel;
     EditText search_bar;
     ConstraintLayout searchView;
     AppBarLayout appBarLayout;
     ImageView mic;
     /**
      * Links the recognizer launch in promptSpeechInput to the matching branch in
      * onActivityResult.
      */
     private final int REQ_CODE_SPEECH_INPUT = 100;
     ImageView drawer_menu;
     /**
      * Interstitial used only by the all-cameras and maps tabs.
      */
     InterstitialAd mInterstitialAd;
     /**
      * Interstitial used by the category, country and favourites tabs, by the drawer's favorites
      * entry and by the back handler before the exit dialog. It is built with the same placement
      * string as mInterstitialAd.
      */
     InterstitialAd interstitialAd;
     NavigationView navigationView;

    /**
     * Enabled from the start and never disabled, so the system never finishes the activity on
     * back. The only way out here is the exit dialog's exit button.
     */
    private final OnBackPressedCallback onBackPressedCallback =
            new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    try {
                        // An open drawer uses up the back press, so a first back only closes it
                        // and a second one reaches the ad and exit path.
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            // Shows the exit dialog after the ad closes. It reloads the ad with
                            // this same listener so the next back press finds an ad ready.
                            AbstractAdListener adListener = new AbstractAdListener() {
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    super.onInterstitialDismissed(ad);
                                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                    showExitDialog();
                                }
                            };
                            // The new load config puts this listener in place of whatever an
                            // earlier tab or back press attached to the shared interstitialAd.
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                            // If the ad already reports loaded, the dialog waits for
                            // onInterstitialDismissed. Otherwise it opens at once, so back never
                            // waits on the network.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                            else {
                                showExitDialog();
                            }

                        }
                    } catch (RuntimeException e) {
                        Log.d("exception", e.toString());
                    }

                }

            };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources such as getString use the context returned by LocaleHelper.setLocale for the
        // stored language code, which must be in place before onCreate inflates any layout.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.INSTANCE.getLanguageCode()));
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_drawer_layout);
            // Keeps the keyboard hidden on start so the search field does not take focus when the
            // screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The ad SDK is initialized before any InterstitialAd or AdView is built further down.
            AudienceNetworkAds.initialize(this);

        } catch (RuntimeException e) {
            Log.d("exception", e.toString());
        }


        try {
            // Registering here puts the back handler in place before any view lookup that might
            // fail in the same block.
            getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
            navView = findViewById(R.id.nav_view);
            drawerLayout = findViewById(R.id.activity_main);
            // The toggle has no toolbar. The drawer opens from the custom menu image wired further
            // down, and syncState matches the toggle to the drawer's current state.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            // NavigationUI installs its own selection listener. The bottom view keeps only one, so
            // the listener set in the next block takes over tab taps.
            NavigationUI.setupWithNavController(navView, navController);
        } catch (RuntimeException e) {
            Log.d("exception", e.toString());
        }

        // Created outside any try block, so onDestroy finds both fields set whenever onCreate got
        // this far.
        mInterstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");


        try {
            // Removing the tint makes icons appear in their own colors, because the selected state
            // is shown by swapping drawables in loadFragment rather than by tinting.
            navView.setItemIconTintList(null);
            navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(final MenuItem item) {
                    // Each branch builds its fragment up front so the dismiss callback and the
                    // direct path both load the same instance.
                    int itemId = item.getItemId();
                    if (itemId == R.id.navigation_all) {
                        final Fragment home_fragment = new AllWebCamsFragment();
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                // Reloading with this same listener keeps the all-cameras callback
                                // on mInterstitialAd until another tab replaces it.
                                loadFragment(home_fragment, R.drawable.ic_allcameras, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countriesinactive, R.drawable.ic_favinactive);
                            }
                        };

                        // Passing a new load config replaces the listener left by any previous
                        // tab. A dismiss then opens only the most recently chosen tab.
                        mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (mInterstitialAd.isAdLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            loadFragment(home_fragment, R.drawable.ic_allcameras, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        }
                        // Returning true lets the bottom bar mark the tapped item as selected
                        // while the fragment may still be waiting on the ad.
                        return true;
                    } else if (itemId == R.id.navigation_maps) {
                        final Fragment maps_fragment = new MapFragment();
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                // The icon arguments follow loadFragment's order: all cameras,
                                // map, category, country, favourites. Here the map slot gets the
                                // active earth-map drawable.
                                loadFragment(maps_fragment, R.drawable.ic_home_inactive, R.drawable.ic_earthmap, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                            }
                        };

                        mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (mInterstitialAd.isAdLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            loadFragment(maps_fragment, R.drawable.ic_home_inactive, R.drawable.ic_earthmap, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        }
                        return true;

                    } else if (itemId == R.id.navigation_category) {
                        final Fragment categories_fragment = new CategoriesFragment();
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // From here on the tabs share interstitialAd with the back
                                // handler. A tab choice therefore replaces the listener a back
                                // press attached, and the reverse is true as well.
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                loadFragment(categories_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_favinactive);
                            }
                        };

                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            loadFragment(categories_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        }

                        return true;

                    } else if (itemId == R.id.navigation_country) {
                        final Fragment countries_fragment = new CountryFragment();
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                // The country tab passes the same drawable in the country slot
                                // that the other tabs pass there.
                                loadFragment(countries_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                            }
                        };

                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {

                            loadFragment(countries_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        }
                        return true;

                    } else if (itemId == R.id.navigation_favourate) {
                        final Fragment favourite_fragment = new FavouritesFragment();
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                // Only the fifth icon argument changes to the active favourites
                                // drawable for this tab.
                                loadFragment(favourite_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favourites);
                            }
                        };

                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            loadFragment(favourite_fragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favourites);
                        }

                        return true;
                    }
                    // Ids not matched above are still accepted and shown as selected, with no
                    // fragment change.
                    return true;
                }
            });
        } catch (RuntimeException e) {
            // A failure here, such as navView being null because the navigation block threw,
            // leaves the tabs on NavigationUI's listener or with none at all.
            e.printStackTrace();
        }

        try {
            search = findViewById(R.id.search);
            cancel = findViewById(R.id.cancel);
            search_bar = findViewById(R.id.search_bar);
            appBarLayout = findViewById(R.id.appbar);
            searchView = findViewById(R.id.searchView);
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting from alpha 0 with the view visible lets the fade-in run from fully
                    // transparent.
                    searchView.setAlpha(0f);
                    searchView.setVisibility(View.VISIBLE);
                    searchView.animate().setDuration(250).alpha(1f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            searchView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);

                            // The app bar fades out at the same time as the search view fades in.
                            // It is removed from layout only when its own 250 ms fade ends, so the
                            // two swap places without a jump.
                            appBarLayout.animate().setDuration(250).alpha(0f).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    appBarLayout.setVisibility(View.GONE);
                                }

                            });

                        }
                    });

                }
            });
            // The reverse swap runs at 500 ms. The app bar's alpha animates back to 1, but the bar
            // becomes VISIBLE only when that animation ends.
            cancel.setOnClickListener(view -> appBarLayout.animate().setDuration(500).alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    appBarLayout.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // The search view fades out as the app bar animation starts and is set GONE at
                    // the end, so it stops taking touches once hidden.
                    searchView.animate().setDuration(500).alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            searchView.setVisibility(View.GONE);

                        }

                    });

                }
            }));

            // The watcher methods are empty, so typed text causes no filtering or callback here.
            search_bar.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            mic = findViewById(R.id.mic);
            mic.setOnClickListener(view -> {
                // The recognizer is launched only after RECORD_AUDIO is granted. A denied or
                // missing permission starts the runtime request, and the answer comes back in
                // onRequestPermissionsResult under code 99.
                int permissionCheck = ContextCompat.checkSelfPermission(BottomNavigationActivity.this, Manifest.permission.RECORD_AUDIO);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BottomNavigationActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 99);
                } else
                    promptSpeechInput();
            });

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        try {
            drawer_menu = findViewById(R.id.menu);
            // Opens the same START drawer that the back handler closes.
            drawer_menu.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));
            navigationView = findViewById(R.id.nav);

            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Unlike the bottom bar, the drawer's fragment entries swap content directly
                    // with no interstitial.
                    int itemID = item.getItemId();

                    if (itemID == R.id.navigation_home) {
                        AllWebCamsFragment allWebCamsFragment = new AllWebCamsFragment();

                        loadFragment(allWebCamsFragment, R.drawable.ic_allcameras, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        // setSelectedItemId acts like tapping the bottom item, so the bottom
                        // listener above also runs for that tab.
                        navView.setSelectedItemId(R.id.navigation_all);
                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.navigation_map) {
                        MapFragment mapFragment = new MapFragment();
                        loadFragment(mapFragment, R.drawable.ic_home_inactive, R.drawable.ic_earthmap, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        navView.setSelectedItemId(R.id.navigation_maps);
                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.navigation_categories) {
                        CategoriesFragment categoriesFragment = new CategoriesFragment();
                        loadFragment(categoriesFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_categories, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        navView.setSelectedItemId(R.id.navigation_category);
                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.navigation_countries) {
                        CountryFragment countryFragment = new CountryFragment();
                        loadFragment(countryFragment, R.drawable.ic_home_inactive, R.drawable.ic_mapinactive, R.drawable.ic_placesinactive, R.drawable.ic_countries, R.drawable.ic_favinactive);
                        navView.setSelectedItemId(R.id.navigation_country);
                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.navigation_continents) {
                        Log.d("dfsfsd", "onNavigationItemSelected: ");
                        // The continents entry opens its own activity rather than a fragment, and
                        // no ad is shown first.
                        startActivity(new Intent(BottomNavigationActivity.this, ContinentActivity.class));

                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.favorites) {
                        // The intent is built before the listener so the dismiss callback and the
                        // direct path start the same FavoritesActivity intent.
                        Intent favorites = new Intent(BottomNavigationActivity.this, FavoritesActivity.class);
                        AbstractAdListener adListener = new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
                                startActivity(favorites);
                            }
                        };

                        // Uses the shared interstitialAd, replacing any listener a tab or back
                        // press set on it.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {

                            startActivity(favorites);
                        }
                        // The drawer closes right away, even when FavoritesActivity will start
                        // only after the ad is dismissed.
                        drawerLayout.closeDrawers();
                    } else if (itemID == R.id.rate_us) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"));
                        // The store entry opens through a plain ACTION_VIEW. The drawer is left
                        // open, and no activity found for the link throws, which the surrounding
                        // try does not cover because this runs later in a listener.
                        startActivity(intent);
                    }

                    else if(itemID==R.id.share){
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                getString(R.string.app_name));
                        // The message is the localized recommend text, the app name, a blank line
                        // and then the store link built from the runtime package name.
                        String shareMessage = getResources().getString(R.string.recommend) +" " + getString(R.string.app_name) + "\n\n";
                        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // A chooser lets the user pick the target app each time instead of a saved
                        // default.
                        startActivity(Intent.createChooser(shareIntent, "Live Earth Camera"));
                    }

                    else if(itemID==R.id.more_apps){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                        startActivity(intent);
                    }
                    else if(itemID==R.id.privacy){
                        // The privacy dialog is built from a custom layout with two clickable
                        // texts, and either one dismisses it.
                        AlertDialog alert = new AlertDialog.Builder(BottomNavigationActivity.this).create();
                        View view = getLayoutInflater().inflate(R.layout.privacy_policy,null,false);
                        TextView detailed_privacy = view.findViewById(R.id.detailed_privacy);
                        TextView close = view.findViewById(R.id.close);

                        alert.setView(view);
                        detailed_privacy.setOnClickListener(view1 -> {
                            // The dialog is dismissed before BrowserActivity starts, so it is gone
                            // when the user returns. The URL travels under the
                            // "privacy_policy_url" extra.
                            alert.dismiss();

                            Intent intent = new Intent(BottomNavigationActivity.this,BrowserActivity.class);
                            intent.putExtra("privacy_policy_url","http://privacy.example/privacy.html");
                            startActivity(intent);
                        });


                        close.setOnClickListener(view1 -> alert.dismiss());

                        alert.show();
                        drawerLayout.closeDrawers();
                    }

                    // Returning false means NavigationView does not mark the tapped entry as
                    // selected, so the drawer shows no persistent selection.
                    return false;
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        // Both interstitials are destroyed before super.onDestroy so their ad resources go with
        // the activity. The null checks cover an activity torn down before these fields were
        // assigned.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition or a missing intent leaves the search bar as it was.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        try {
                            // Only the first result, which the recognizer ranks highest, is used.
                            // An empty list or a null search_bar throws and is caught, so nothing
                            // changes.
                            search_bar.setText(result.get(0));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            switch (requestCode) {
                // 99 matches the code passed to requestPermissions in the mic listener.
                case 99: {

                    // An empty grantResults array, as when the request is interrupted, is treated
                    // as a denial and shows the toast.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        promptSpeechInput();

                    } else {
                        Toast.makeText(BottomNavigationActivity.this, "Permission Required!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in nav_host_fragment and adds the change to the back stack.
     * commitAllowingStateLoss lets the swap happen even after state is saved, for example when an
     * ad dismiss callback arrives late. The five icon ids go, in order, to the all, maps,
     * category, country and favourites items. Callers pass an active drawable in the chosen slot
     * and inactive ones elsewhere.
     */
    private void loadFragment(Fragment fragment, int all_cams, int map, int category, int country, int region) {
        Menu menu = navView.getMenu();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        menu.findItem(R.id.navigation_all).setIcon(all_cams);
        menu.findItem(R.id.navigation_maps).setIcon(map);
        menu.findItem(R.id.navigation_category).setIcon(category);
        menu.findItem(R.id.navigation_country).setIcon(country);
        menu.findItem(R.id.navigation_favourate).setIcon(region);
    }

    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Passes the default locale's tag, for example "en-US", so recognition matches the device
        // language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            // The result returns to onActivityResult under REQ_CODE_SPEECH_INPUT. With no
            // recognizer installed the exception is only printed, and the mic tap does nothing
            // visible.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            a.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on each call with a 250-high rectangle banner inside it. The banner is
     * destroyed when the dialog is dismissed by any path, so repeated back presses do not keep old
     * AdViews alive.
     */
    private void showExitDialog() {
        try {
            AlertDialog alert = new AlertDialog.Builder(BottomNavigationActivity.this).create();
            View view = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
            AdView adView = new AdView(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
            LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);
            ImageView cancel = view.findViewById(R.id.cancel);
            ImageView rate = view.findViewById(R.id.rate);
            ImageView exit = view.findViewById(R.id.exit);
            // The banner is added to the inflated layout before loadAd, so it has a parent to show
            // in when the ad arrives.
            adContainer.addView(adView);
            adView.loadAd();
            alert.setOnDismissListener(dialog -> adView.destroy());

            cancel.setOnClickListener(view15 -> alert.dismiss());
            // Exit dismisses the dialog, finishes the activity, sends the task to the back and
            // then ends the process with System.exit(0).
            exit.setOnClickListener(view14 -> {
                alert.dismiss();
                finish();
                moveTaskToBack(true);
                System.exit(0);
            });
            // Rate opens the store page but leaves the dialog open, so the user comes back to the
            // same choice.
            rate.setOnClickListener(view13 -> {
                Intent rate_us = new Intent(Intent.ACTION_VIEW);
                rate_us.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"));
                startActivity(rate_us);
            });
            alert.setView(view);
            alert.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }


    }
}
