/*
 * Runs the app's main screen: a bottom navigation bar that swaps five content fragments into the
 * nav host container, plus a toolbar with text and voice search, consent and privacy controls, a
 * premium button and an exit flow. Each tab tap first goes through AdsHandler.showInterstitialAd.
 * Its callback resets the five indicator images, highlights one, sets homeFragment and swaps the
 * fragment through changeFragment and loadFragment. The back-press callback reads homeFragment: on
 * the home tab it starts the exit flow, and elsewhere it returns to the all-cams fragment. Search
 * text goes to whichever fragment registered through setFragmentCommunicator, and voice input
 * fills the search view once RECORD_AUDIO is granted. Billing starts in onCreate, and
 * onBillingSetupFinish restores purchases while App.isInAppChecked is still false.
 */
package com.seltetia.streaming.live.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ImageView;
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
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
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
import com.seltetia.streaming.live.locale.LocaleHelper;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.utils.ExtensionFuncsKt;
import com.seltetia.streaming.live.utils.MyBilling;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements MyBilling.OnBillingSetup so the MyBilling instance built in onCreate can call back
 * into onBillingSetupFinish and onSubscriptionPurchased.
 */
public class MainActivity extends AppCompatActivity
        implements MyBilling.OnBillingSetup {

    /**
     * Set by the fragment currently on screen through setFragmentCommunicator; onQueryTextChange
     * forwards every query change to it and does nothing while it is null.
     */
    FragmentCommunicator fragmentCommunicator;
    /**
     * Set to true just before the app-details settings screen is launched, and reset to false 2000
     * ms after that screen returns any result.
     */
    public static boolean isInterstitialAdShown = false;
    public static int clickCount = 1;
    BottomNavigationView navView;
    SearchView searchView;
    /**
     * True while the all-cams fragment is showing, and it picks the back-press behaviour. It
     * starts true, so a back press before any tab change goes to the exit flow.
     */
    private boolean homeFragment = true;
    private int number = 0;
    private MyBilling myBilling;
    /**
     * Tab indicator backgrounds, traced from the item listener: img1 marks all cams, img2
     * category, img3 country, img4 maps and img5 favourites.
     */
    private ImageView img1, img2, img3, img4, img5;
    /**
     * Assigned in onCreate; isPrivacyOptionsRequired dereferences it, so that method may only run
     * after onCreate has set it.
     */
    private ConsentInformation consentInformation;
    private ImageView btnGDPR, btnPremium;
    /**
     * Created lazily by showLoadingDialog and reused by later show and dismiss calls.
     */
    private Dialog loadingDialog;
    /**
     * Registered enabled (true), so it takes every back press dispatched to this activity instead
     * of the default finish. Any RuntimeException while switching to home falls back to the exit
     * flow.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            Log.d("home_fragment", "handle on back pressed");
            try {
                Log.d("home_fragment", "back pressed, isHomeFragment: " + homeFragment);

                if (homeFragment) {
                    onExitClick();
                    Log.d("home_fragment", "show exit dialog");
                } else {
                    Log.d("home_fragment", "move to home fragment");
                    moveToHomeFragment();
                    Log.d("home_fragment", "moved to fragment: " + homeFragment);
                }
            } catch (RuntimeException e) {
                onExitClick();
            }
        }
    };
    /**
     * Launches the app-details settings screen. Whatever result comes back, it posts a reset of
     * isInterstitialAdShown to the main looper, so the flag stays true for another two seconds
     * after the user returns.
     */
    private final ActivityResultLauncher<Intent> settingsActivityResLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new Handler(Looper.getMainLooper())
                    .postDelayed(() -> isInterstitialAdShown = false, 2000));
    /**
     * Receives voice recognition results. Only a RESULT_OK with data is used: the first candidate
     * (index 0) is put into the search view without submitting it (false), and the view is
     * expanded. An empty result list or a searchView not yet created throws a RuntimeException,
     * which is caught and logged.
     */
    private final ActivityResultLauncher<Intent> speechActivityRes = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        ArrayList<String> resultSpeech = result.getData()
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (resultSpeech != null) {
                            try {
                                searchView.setQuery(resultSpeech.get(0), false);
                                searchView.setIconified(false);
                            } catch (RuntimeException e) {
                                Log.d("exception", e.toString());
                            }
                        }
                    }
                }
            });

    /**
     * Compares the consent SDK's privacy-options status with REQUIRED. Both the privacy_settings
     * menu item and the GDPR button use this result for their visibility.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Wraps the base context with the saved language code before any resources are resolved, so
     * strings and layouts load in the chosen language from the first frame.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.INSTANCE.getLanguageCode()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Lets content draw behind the status and navigation bars; the insets listener below pads
        // the root view back by the bar sizes.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        setContentView(R.layout.activity_drawer);
        // The layout's toolbar carries the options menu (search, voice search, privacy settings).
        setSupportActionBar(findViewById(R.id.toolbar));

        // Pads the root view by the system-bar insets on each inset change; for example, a 24 px
        // status bar and a 48 px navigation bar give top padding 24 and bottom padding 48.
        // Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new androidx.core.view.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                        return insets;
                    }
                });

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window,
                window.getDecorView());

        // Asks for dark status-bar icons so they stay visible over a light background.
        windowInsetsController.setAppearanceLightStatusBars(true);

        // Registers the callback with this activity as lifecycle owner, so it stops receiving back
        // presses once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        btnGDPR = findViewById(R.id.btnGDPR);
        String appLanguage = AppPreferences.INSTANCE.getLanguageCode();
        String currentLocale = LocaleHelper.getLocale(MainActivity.this);
        Log.d("locale", "Locale: " + currentLocale);
        // set locale if previous and current not matched
        if (appLanguage == null || appLanguage.equals(currentLocale)) {
            Log.d("locale", "Locale matched: " + currentLocale + ", " + appLanguage);
        } else {
            LocaleHelper.setLocale(MainActivity.this, appLanguage);
            refreshActivity();
            Log.d("locale", "Locale Unmatched: " + currentLocale + ", " + appLanguage);
        }

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);

        // Asks the consent SDK for fresh consent status on every create. On success it loads and
        // shows the consent form if one is required. Its callback runs whether or not the form
        // failed; it then re-reads the privacy-options requirement, invalidates the menu so
        // onCreateOptionsMenu recomputes the privacy_settings item, and shows or hides the GDPR
        // button. If the update request itself fails, the error is only logged and the button
        // keeps its layout visibility.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this, loadAndShowError -> {
                            if (loadAndShowError != null) {
                                Log.w(
                                        "GDPR",
                                        String.format(
                                                "%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                            }
                            if (isPrivacyOptionsRequired()) {
                                invalidateOptionsMenu();
                                btnGDPR.setVisibility(View.VISIBLE);
                            } else {
                                btnGDPR.setVisibility(View.GONE);
                            }
                        }),
                requestConsentError -> Log.w(
                        "GDPR",
                        String.format(
                                "%s: %s",
                                requestConsentError.getErrorCode(),
                                requestConsentError.getMessage())));

        navView = findViewById(R.id.nav_view);
        // Gets the NavController from the NavHostFragment. If the cast or lookup throws, it falls
        // back to Navigation.findNavController. The setOnItemSelectedListener call further down
        // replaces the listener NavigationUI installs here, so tab taps are handled by the manual
        // fragment transactions.
        try {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                NavigationUI.setupWithNavController(navView, navController);
            }
        } catch (RuntimeException e) {
            try {
                NavController navController = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment);
                NavigationUI.setupWithNavController(navView, navController);
            } catch (IllegalStateException ex) {
                Log.d("exception", ex.toString());
            }
        }

        // Records that the main screen has been reached at least once.
        AppPreferences.INSTANCE.setFirstTime(false);

        // Keeps the navigation bar's left, top and right padding but forces its bottom padding to
        // 0 whenever insets are applied.
        navView.setOnApplyWindowInsetsListener(((view, insets) -> {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
            return insets;
        }));
        // The setup listener is attached before initBillingClient, so onBillingSetupFinish can
        // reach this activity when the billing client connects.
        myBilling = new MyBilling(MainActivity.this);
        myBilling.setOnBillingSetup(MainActivity.this);
        myBilling.initBillingClient();
        Log.d("premium", "on main isPremium = " + AppPreferences.INSTANCE.isPremium());

        btnPremium = findViewById(R.id.btnPremium);
        // Opens the purchase screen; the button's visibility is decided in onResume.
        btnPremium.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, IAPActivity.class);
            startActivity(intent);
        });

        btnGDPR.setOnClickListener(v -> {
            // Shows the consent SDK's privacy options form so the user can change earlier consent
            // choices; a form error is only logged.
            UserMessagingPlatform.showPrivacyOptionsForm(MainActivity.this, formError -> {
                if (formError != null)
                    Log.d("formError", "FormError: " + formError);
            });
        });

        ImageView btnSettings = findViewById(R.id.btnSettings);
        btnSettings.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        });

        try {
            // Clearing the tint list makes the bar draw each icon drawable in its own colours. The
            // active or inactive look therefore comes from the drawables that changeFragment and
            // changeNavBarIcons set.
            navView.setItemIconTintList(null);

            // Each branch hands AdsHandler a callback that does the actual tab switch. Every
            // callback returns null because it implements a Kotlin function type that returns
            // Unit.
            navView.setOnItemSelectedListener(item -> {

                int id = item.getItemId();

                if (id == R.id.navigation_all) {

                    AdsHandler.Companion.showInterstitialAd(
                            MainActivity.this,
                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                            () -> {

                                // All five indicators are cleared first, so exactly one keeps the
                                // highlight colour rgb(58, 206, 185) after the switch.
                                img2.setBackgroundColor(0);
                                img3.setBackgroundColor(0);
                                img4.setBackgroundColor(0);
                                img5.setBackgroundColor(0);
                                img1.setBackgroundColor(Color.rgb(58, 206, 185));

                                Fragment fragment = new AllWebCamsFragment();
                                changeFragment(
                                        fragment,
                                        R.drawable.ic_homeactive,
                                        R.drawable.ic_mapinactive,
                                        R.drawable.ic_placesinactive,
                                        R.drawable.ic_countriesinactive,
                                        R.drawable.ic_favinactive);

                                homeFragment = true;

                                return null;
                            });

                } else if (id == R.id.navigation_maps) {

                    AdsHandler.Companion.showInterstitialAd(
                            MainActivity.this,
                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                            () -> {
                                img1.setBackgroundColor(0);
                                img2.setBackgroundColor(0);
                                img3.setBackgroundColor(0);
                                img5.setBackgroundColor(0);
                                img4.setBackgroundColor(Color.rgb(58, 206, 185));
                                Fragment fragment = new MapFragment();
                                homeFragment = false;
                                // Hides any keyboard left open from the search view before the map
                                // fragment is shown.
                                hideKeyboard(MainActivity.this);
                                changeFragment(
                                        fragment,
                                        R.drawable.ic_home_inactive,
                                        R.drawable.ic_mapactive,
                                        R.drawable.ic_placesinactive,
                                        R.drawable.ic_countriesinactive,
                                        R.drawable.ic_favinactive);

                                return null;
                            });

                } else if (id == R.id.navigation_category) {

                    AdsHandler.Companion.showInterstitialAd(
                            MainActivity.this,
                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                            () -> {
                                img1.setBackgroundColor(0);
                                img4.setBackgroundColor(0);
                                img3.setBackgroundColor(0);
                                img5.setBackgroundColor(0);
                                img2.setBackgroundColor(Color.rgb(58, 206, 185));

                                Fragment fragment = new CategoriesFragment();

                                homeFragment = false;

                                changeFragment(
                                        fragment,
                                        R.drawable.ic_home_inactive,
                                        R.drawable.ic_mapinactive,
                                        R.drawable.ic_placesactive,
                                        R.drawable.ic_countriesinactive,
                                        R.drawable.ic_favinactive);

                                return null;
                            });

                } else if (id == R.id.navigation_country) {

                    AdsHandler.Companion.showInterstitialAd(
                            MainActivity.this,
                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                            () -> {
                                img1.setBackgroundColor(0);
                                img2.setBackgroundColor(0);
                                img4.setBackgroundColor(0);
                                img5.setBackgroundColor(0);
                                img3.setBackgroundColor(Color.rgb(58, 206, 185));
                                Fragment fragment = new CountryFragment();
                                homeFragment = false;

                                changeFragment(
                                        fragment,
                                        R.drawable.ic_home_inactive,
                                        R.drawable.ic_mapinactive,
                                        R.drawable.ic_placesinactive,
                                        R.drawable.ic_countriesactive,
                                        R.drawable.ic_favinactive);

                                return null;
                            });

                } else if (id == R.id.navigation_favourate) {

                    AdsHandler.Companion.showInterstitialAd(
                            MainActivity.this,
                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                            () -> {
                                // The favourites switch lives in loadFavoriteFragment, which does
                                // the same indicator, flag and fragment work as the other
                                // branches.
                                loadFavoriteFragment();
                                return null;
                            });

                }

                // Returns true for every item id so the bar marks the tapped item selected at
                // once, before the ad callback has swapped the fragment. Ids that match no branch
                // change nothing else.
                return true;
            });
        } catch (RuntimeException e) {
            // Any RuntimeException while wiring the tab listener is only logged, and the bar keeps
            // whatever listener it had.
            Log.d("exception", e.toString());
        }
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so returning from IAPActivity after a purchase hides the button
        // without recreating the activity.
        super.onResume();

        if (!AppPreferences.INSTANCE.isPremium()) {
            btnPremium.setVisibility(View.VISIBLE);

            // Non-premium users see the button with the animated crown GIF loaded through Glide,
            // which is tied to this activity's lifecycle.
            Glide.with(MainActivity.this)
                    .asGif()
                    .load(R.drawable.crown_gif)
                    .into(btnPremium);
        } else {
            btnPremium.setVisibility(View.GONE);
        }
    }

    private void onExitClick() {
        // Premium users exit with a double tap within 2000 ms, with the double_tap_to_exit text as
        // the hint, and the action closes every activity in the task through finishAffinity.
        // Everyone else gets the exit dialog.
        if (AppPreferences.INSTANCE.isPremium()) {
            ExtensionFuncsKt.doubleTapExit(MainActivity.this, 2000, getString(R.string.double_tap_to_exit), () -> {
                finishAffinity();
                return null;
            });
        } else {
            showExitApplicationDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search menu and configures the search view that the voice-search results
        // and the fragment callback depend on.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();

        if (searchView != null) {
            // Ties the search view to this activity's searchable configuration. Integer.MAX_VALUE
            // as max width lets it span the whole toolbar when expanded.
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

            // listening to search query text change
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting only hides the keyboard, because every query change has already
                    // been forwarded to the fragment in onQueryTextChange.
                    MainActivity.hideKeyboard(MainActivity.this);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Forwards every change, including the empty string when the field is cleared,
                    // so the fragment can filter as the user types.
                    if (fragmentCommunicator != null)
                        fragmentCommunicator.passDataToFragment(query);
                    return true;
                }
            });

            searchView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    MainActivity.hideKeyboard(MainActivity.this);
                    return true;
                }

                return false;
            });
        }

        // Re-evaluated every time the menu is rebuilt, including after the consent callback calls
        // invalidateOptionsMenu.
        MenuItem dynamicItem1 = menu.findItem(R.id.privacy_settings);
        dynamicItem1.setVisible(isPrivacyOptionsRequired());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.mic) {
            // Without RECORD_AUDIO it requests the permission with request code 99, and
            // onRequestPermissionsResult continues from there. With it granted, it goes straight
            // to the speech prompt.
            if (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                String permission[] = new String[] { Manifest.permission.RECORD_AUDIO };
                ActivityCompat.requestPermissions(MainActivity.this, permission, 99);
            } else
                promptSpeechInput();
        } else if (id == R.id.privacy_settings) {

            // Handle privacy settings selection
            UserMessagingPlatform.showPrivacyOptionsForm(
                    MainActivity.this,
                    formError -> {
                        if (formError != null) {
                            Log.d("GDPR", "Form Error: " + formError);
                        }
                    });
            // Only the privacy item is reported as consumed here; the mic item falls through to
            // the superclass result.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 99 from the mic flow. A granted result starts speech input; an
        // empty or denied result shows a toast and then a dialog.
        if (requestCode == 99) {
            // If request is cancelled, the result arrays are empty.
            try {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    promptSpeechInput();
                } else {
                    Toast.makeText(MainActivity.this, "Permission Required!", Toast.LENGTH_SHORT).show();
                    AlertDialog variableDialog = new AlertDialog.Builder(MainActivity.this,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth).create();
                    variableDialog.setTitle("Permission Required");
                    variableDialog.setMessage("Record Audio permission is required to work this feature properly. " +
                            "Please grant permission and try again!");
                    variableDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                            (dialog, which) -> dialog.dismiss());

                    // A true rationale means the system will still show its permission prompt, so
                    // Allow asks again with code 99. A false one, after a denial, is treated as
                    // the prompt no longer being shown, so the button opens this app's details
                    // page in system settings instead.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        variableDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    ActivityCompat.requestPermissions(MainActivity.this,
                                            new String[] { Manifest.permission.RECORD_AUDIO }, 99);
                                });
                    } else {
                        variableDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow from Settings",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    settingsActivityResLauncher.launch(intent);
                                    // Set right after launching settings and cleared by
                                    // settingsActivityResLauncher 2000 ms after the user returns.
                                    MainActivity.isInterstitialAdShown = true;
                                });
                    }

                    // Touches outside do not close the dialog, so only Cancel or Allow dismisses
                    // it.
                    variableDialog.setCanceledOnTouchOutside(false);
                    // Skips showing when the activity is finishing, since a dialog cannot attach
                    // to a window that is going away.
                    if (!MainActivity.this.isFinishing())
                        variableDialog.show();
                }
            } catch (RuntimeException e) {
                Log.d("exception", e.toString());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 100 the same way the speechActivityRes callback does: it puts the
        // first recognition result in the search view and expands it.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) { // speech prompt
            ArrayList<String> resultSpeech = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (resultSpeech != null) {
                try {
                    searchView.setQuery(resultSpeech.get(0), false);
                    searchView.setIconified(false);
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
            }
        }
    }

    /**
     * Static and takes the activity as a parameter, so fragments and listeners can hide the
     * keyboard without a MainActivity instance.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from
        // it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a
        // window token from it
        if (view == null)
            view = new View(activity);
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Restarts this activity with its own intent and no animation, so the newly set locale is
     * picked up by fresh resources.
     */
    private void refreshActivity() {

        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        // API 34 and up use overrideActivityTransition for both the closing and opening
        // transition; older versions use overridePendingTransition with 0, 0 around startActivity.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
            startActivity(intent);
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0);
        } else {
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds a free-form recognition request in the device's default language tag, for example
     * "en-US", with the speech_prompt text. If no activity can handle the intent,
     * ActivityNotFoundException is caught and only logged.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            speechActivityRes.launch(intent);
        } catch (ActivityNotFoundException e) {
            // Handle the exception
            Log.d("exception", e.toString());
        }
    }

    /**
     * Replaces whatever is in nav_host_fragment with the given fragment and then sets the five tab
     * icons in fixed order: all, maps, category, country, favourites (the ic_regions parameter).
     * commitAllowingStateLoss means a transaction committed after state is saved, such as from a
     * delayed ad callback, does not throw but may not survive recreation.
     */
    private void loadFragment(Fragment fragment, int ic_all_cams, int ic_map, int ic_places,
            int ic_country, int ic_regions) {
        Menu menu = navView.getMenu();
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment)
                .commitAllowingStateLoss();

        menu.findItem(R.id.navigation_all).setIcon(ic_all_cams);
        menu.findItem(R.id.navigation_maps).setIcon(ic_map);
        menu.findItem(R.id.navigation_category).setIcon(ic_places);
        menu.findItem(R.id.navigation_country).setIcon(ic_country);
        menu.findItem(R.id.navigation_favourate).setIcon(ic_regions);
    }

    /**
     * Sets the same five icons in the same order as loadFragment but without a fragment
     * transaction; moveToHomeFragment uses it after doing its own transaction.
     */
    private void changeNavBarIcons(int ic_all_cams, int ic_map, int ic_places, int ic_country, int ic_regions) {
        Menu menu = navView.getMenu();

        menu.findItem(R.id.navigation_all).setIcon(ic_all_cams);
        menu.findItem(R.id.navigation_maps).setIcon(ic_map);
        menu.findItem(R.id.navigation_category).setIcon(ic_places);
        menu.findItem(R.id.navigation_country).setIcon(ic_country);
        menu.findItem(R.id.navigation_favourate).setIcon(ic_regions);
    }

    /**
     * Used by the back callback. It swaps in a new AllWebCamsFragment and marks the all item
     * checked directly, so the item-selected listener and its interstitial ad are not triggered.
     * Setting homeFragment to true makes the next back press start the exit flow.
     */
    private void moveToHomeFragment() {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.nav_host_fragment, new AllWebCamsFragment()).
                commitAllowingStateLoss();
        navView.getMenu().findItem(R.id.navigation_all).setChecked(true);
        img1.setBackgroundColor(Color.rgb(58, 206, 185));
        img3.setBackgroundColor(0);
        img2.setBackgroundColor(0);
        img4.setBackgroundColor(0);
        img5.setBackgroundColor(0);
        changeNavBarIcons(
                R.drawable.ic_homeactive,
                R.drawable.ic_mapinactive,
                R.drawable.ic_placesinactive,
                R.drawable.ic_countriesinactive,
                R.drawable.ic_favinactive);
        homeFragment = true;
    }

    @Override
    public void onSubscriptionPurchased() {

    }

    /**
     * Thin delegate to loadFragment with the same arguments; every tab switch goes through it.
     */
    private void changeFragment(Fragment fragment, int ic_all_cams, int ic_map, int ic_places, int ic_country,
            int ic_regions) {
        loadFragment(fragment, ic_all_cams, ic_map, ic_places, ic_country, ic_regions);
    }

    /**
     * Favourites counterpart of the other tab branches: it highlights img5, clears homeFragment so
     * back returns home, and sets the favourites icon active.
     */
    private void loadFavoriteFragment() {
        img1.setBackgroundColor(0);
        img2.setBackgroundColor(0);
        img3.setBackgroundColor(0);
        img4.setBackgroundColor(0);
        img5.setBackgroundColor(Color.rgb(58, 206, 185));

        Fragment fragment = new FavouritesFragment();
        homeFragment = false;

        changeFragment(
                fragment,
                R.drawable.ic_home_inactive,
                R.drawable.ic_mapinactive,
                R.drawable.ic_placesinactive,
                R.drawable.ic_countriesinactive,
                R.drawable.ic_favactive);
    }

    /**
     * Shows a custom privacy policy dialog. The detailed link opens BrowserActivity with the page
     * address in the "privacy_policy_url" extra. The transparent window background lets the
     * layout's own shape show, and outside touches do not dismiss it.
     */
    private void showPrivacyPolicyDialog() {

        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
        View privacyPolicyView = getLayoutInflater().inflate(R.layout.privacy_policy, null, false);
        TextView detailedPrivacy = privacyPolicyView.findViewById(R.id.detailed_privacy);
        TextView close = privacyPolicyView.findViewById(R.id.close);

        dialog.setView(privacyPolicyView);

        detailedPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, BrowserActivity.class);
            intent.putExtra("privacy_policy_url",
                    "http://apps.example/privacy-policy.html");
            startActivity(intent);
        });

        close.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onBillingSetupFinish() {
        if (!App.isInAppChecked) {
            Log.d("isPremium", "not checked");
            App.isInAppChecked = true;
            myBilling.restore(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> ExtensionFuncsKt.checkFreeTrialStatus(myBilling),
                    1000);
        } else
            Log.d("isPremium", "already checked");
    }

    /**
     * Holds a single receiver; each call replaces the previous one, so only the most recently
     * registered fragment gets search text.
     */
    public void setFragmentCommunicator(FragmentCommunicator fragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator;
    }

    /**
     * Builds the dialog once: no title, not cancelable, transparent background, dialog_loading
     * content. It shows only if it is not already showing, so repeated calls never stack dialogs.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(MainActivity.this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Null-safe; does nothing if the dialog was never built or is already hidden.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Exit closes every activity in the task through finishAffinity, close only dismisses, and
     * rate us opens the app's store listing with ACTION_VIEW. Outside touches do not dismiss it,
     * so the user must pick one of the three.
     */
    private void showExitApplicationDialog() {
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();

        View exitAppView = getLayoutInflater().inflate(R.layout.exit_application_dialog, null, false);

        TextView exit = exitAppView.findViewById(R.id.exit);
        TextView rateUs = exitAppView.findViewById(R.id.rate_us);
        ImageView close = exitAppView.findViewById(R.id.close);

        exit.setOnClickListener(v -> {
            dialog.dismiss();
            finishAffinity();
        });

        close.setOnClickListener(v -> dialog.dismiss());

        rateUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.seltetia.streaming.live"));
            startActivity(intent);
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setView(exitAppView);

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * Callback a fragment implements to receive the raw search text on every query change from the
     * toolbar search view.
     */
    public interface FragmentCommunicator {
        void passDataToFragment(String searchQuery);
    }
}
