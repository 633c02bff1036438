/*
 * HomeActivity hosts three screens (TabFragment, GPSMapCameraFragment and LiveStreetsViewFragment)
 * in one container and switches between them by hiding and showing, so each keeps its views and
 * state once it has been added. onCreate runs in this order: apply the stored language (restarting
 * if it doesn't match), set up edge-to-edge insets, start billing, register the notification
 * launcher before any launch, open the first tab, request consent, then wire the buttons.
 * activeFragment is the shared state: handleFragmentSwitch writes it, and toggleFullscreen and the
 * back callback read it. The back callback undoes fullscreen first, then a non-home tab, then a
 * sub-tab, and only then offers exit.
 */
package com.seltetia.streaming.live.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.seltetia.streaming.live.App
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivityHomeBinding
import com.seltetia.streaming.live.fragments.FullscreenListener
import com.seltetia.streaming.live.fragments.GPSMapCameraFragment
import com.seltetia.streaming.live.fragments.LiveStreetsViewFragment
import com.seltetia.streaming.live.fragments.TabFragment
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.checkFreeTrialStatus
import com.seltetia.streaming.live.utils.doubleTapExit
import com.seltetia.streaming.live.utils.fullScreenExitDialog
import com.seltetia.streaming.live.utils.MyBilling
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt can inject into this activity; implementing MyBilling.OnBillingSetup lets the billing
 * client call back into onBillingSetupFinish.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), MyBilling.OnBillingSetup {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Null until the first handleFragmentSwitch in onCreate; afterwards it is the fragment made
     * visible by the last switch.
     */
    private var activeFragment: Fragment? = null
    private lateinit var billing: MyBilling
    /**
     * Set in initGDPR; isPrivacyOptionsRequired dereferences it with !!, so calling that before
     * initGDPR throws.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Must be registered during onCreate, because registerForActivityResult may not be called once
     * the activity is started.
     */
    private lateinit var notificationRequestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Returns true only when UMP reports REQUIRED; initGDPR uses the result to show or hide
     * btnGDPR.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        return consentInformation!!.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }
    /**
     * Wraps the base context with the saved language so resources resolve in that locale from the
     * first inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentLocale = LocaleHelper.getLocale(this)
        Log.d("locale", "Locale: $currentLocale")
        // A null languageCode means no saved choice, so nothing changes; on a mismatch the
        // activity re-applies the locale and restarts, and the rest of onCreate still runs on this
        // finishing instance.
        if (AppPreferences.languageCode != null && AppPreferences.languageCode != currentLocale) {
            LocaleHelper.setLocale(this, AppPreferences.languageCode)
            refreshActivity()
            Log.d(
                "locale",
                "Locale Unmatched: $currentLocale, ${AppPreferences.languageCode}"
            )
        } else Log.d(
            "locale", "Locale matched: $currentLocale, ${AppPreferences.languageCode}"
        )


        // Apply edge-to-edge padding
        enableEdgeToEdge()
        // Inflating through view binding gives typed access to every button used below.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After enableEdgeToEdge the content would draw under the system bars, so the root is
        // padded by their insets; returning insets unconsumed lets children still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Dark status bar icons, suited to a light background behind them.
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = true
        // Registered with this lifecycle owner, so the callback is active only while the activity
        // is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        AppPreferences.isFirstTime = false

        // The client calls onBillingSetupFinish once setup completes, which triggers the one-time
        // restore.
        billing = MyBilling(this@HomeActivity)
        billing.setOnBillingSetup(this)
        billing.initBillingClient()

        setupNotificationPermissionLauncher()

        // Opens the Live cam tab directly, without the interstitial that setupTab puts in front of
        // user tab clicks.
        updateTabSelection(binding.btnLiveCam)
        initGDPR()
        // POST_NOTIFICATIONS is a runtime permission only on API 33 (TIRAMISU) and later; older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d(
                "permissionCheck",
                "setupNotificationPermissionLauncher in android 14"
            )
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Each tab button goes through an interstitial before it switches; see setupTab.
        setupTab(binding.btnLiveCam)
        setupTab(binding.btnGps)
        setupTab(binding.btnStreets)
        // The back button returns to the Live cam tab with no ad.
        binding.btnBack.setOnClickListener {
            updateTabSelection(binding.btnLiveCam)
        }
        // Reopens the consent choices; the button is visible only when isPrivacyOptionsRequired is
        // true.
        binding.btnGDPR.setOnClickListener {
            UserMessagingPlatform.showPrivacyOptionsForm(
                this@HomeActivity
            ) { formError ->
                if (formError != null) {
                    Log.d("formError", "FormError: $formError")
                }
            }
        }
        binding.btnPremium.setOnClickListener {
            // Passes isMainActivity = true as an extra to IAPActivity.
            startActivity(Intent(this@HomeActivity,IAPActivity::class.java).putExtra("isMainActivity", true))

        }
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this@HomeActivity,SettingsActivity::class.java))

        }
        // Leaving fullscreen through this button has the same effect as a back press while in
        // fullscreen.
        binding.btnCloseFullscreen.setOnClickListener {
            toggleFullscreen(false)
        }
    }
    /**
     * Marks only the chosen button as selected with the highlight background, hides btnBack on the
     * Live cam tab alone, then swaps the fragment.
     */
    private fun updateTabSelection(selected: TextView) {
        val allButtons = listOf(binding.btnLiveCam, binding.btnGps, binding.btnStreets)
        allButtons.forEach {
            if (it == selected) {
                it.isSelected = true
                it.setBackgroundResource(R.drawable.selected_bg)
            } else {
                it.isSelected = false
                it.background = null
            }
        }
        binding.btnBack.visibility = if (selected == binding.btnLiveCam) View.GONE else View.VISIBLE

        handleFragmentSwitch(selected)
    }

    private fun handleFragmentSwitch(selected: TextView) {
        val fm = supportFragmentManager

        // Unknown ids fall back to TAG_TAB, so the switch always resolves to one of the three
        // fragments.
        val tag = when (selected.id) {
            R.id.btn_live_cam -> TAG_TAB
            R.id.btn_gps -> TAG_GPS
            R.id.btn_streets -> TAG_STREETS
            else -> TAG_TAB
        }

        // Identify which fragment instance we want to show
        var targetFragment = fm.findFragmentByTag(tag)

        if (targetFragment == null) {
            targetFragment = when (tag) {
                TAG_TAB -> TabFragment()
                TAG_GPS -> GPSMapCameraFragment()
                TAG_STREETS -> LiveStreetsViewFragment()
                else -> TabFragment()
            }
        }

        // One transaction hides every other fragment in fragment_container and adds or shows the
        // target; hide keeps views alive, so returning to a tab doesn't rebuild it.
        fm.beginTransaction().apply {
            fm.fragments.filter { it !== targetFragment && it.id == R.id.fragment_container }
                .forEach { hide(it) } // Hide every other tab fragment, including restored ones
            // The first visit adds the fragment with its tag, which is what lets findFragmentByTag
            // find it on the next switch.
            if (!targetFragment.isAdded) {
                add(R.id.fragment_container, targetFragment, tag)
            } else {
                show(targetFragment)
            }
        }.commit()

        // Set right away even though commit runs asynchronously, so fullscreen and back handling
        // see the new tab at once.
        activeFragment = targetFragment
    }
    /**
     * With true, the app bar slides up by its own height and the bottom nav down by its height
     * plus 100 px, both fading over 300 ms and becoming GONE at the end, while the close button
     * fades in. With false, views become VISIBLE before animating back, otherwise the slide-in
     * would not be seen.
     */
    fun toggleFullscreen(isFullscreen: Boolean) {
        if (isFullscreen) {
            // ENTER FULLSCREEN: Slide UI out
            binding.clAppBar.animate()
                .translationY(-binding.clAppBar.height.toFloat())
                .alpha(0f)
                .setDuration(300)
                .withEndAction { binding.clAppBar.visibility = View.GONE }

            binding.bottomNavCard.animate()
                .translationY(binding.bottomNavCard.height.toFloat() + 100f)
                .alpha(0f)
                .setDuration(300)
                .withEndAction { binding.bottomNavCard.visibility = View.GONE }

            // The close button's visibility is the fullscreen flag that backPressedCallback
            // checks.
            binding.btnCloseFullscreen.visibility = View.VISIBLE
            binding.btnCloseFullscreen.alpha = 0f
            binding.btnCloseFullscreen.animate().alpha(1f).setDuration(300)

            // Tell the active fragment to hide its own controls
            (activeFragment as? FullscreenListener)?.onToggleInternalViews(false)
        } else {
            // EXIT FULLSCREEN: Slide UI back in
            binding.clAppBar.visibility = View.VISIBLE
            binding.clAppBar.animate().translationY(0f).alpha(1f).setDuration(300)

            binding.bottomNavCard.visibility = View.VISIBLE
            binding.bottomNavCard.animate().translationY(0f).alpha(1f).setDuration(300)

            // The close button is set to GONE only after its fade, so it doesn't vanish abruptly.
            binding.btnCloseFullscreen.animate().alpha(0f).setDuration(300).withEndAction {
                binding.btnCloseFullscreen.visibility = View.GONE
            }

            // Tell the active fragment to show its own controls
            (activeFragment as? FullscreenListener)?.onToggleInternalViews(true)
        }
    }
    // Handle back press, leaving fullscreen first
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // A null activeFragment counts as not being a TabFragment, so it sends the user to the
        // Live cam tab rather than exiting.
        override fun handleOnBackPressed() {
            if (binding.btnCloseFullscreen.visibility == View.VISIBLE) {
                toggleFullscreen(false)
                return
            }
            if (activeFragment !is TabFragment) {
                // Not on the tab fragment: switch back to the LiveCam tab
                updateTabSelection(binding.btnLiveCam)
            } else {
                // On the tab fragment: go to its first sub-tab or exit
                val tabFragment = activeFragment as? TabFragment
                if (tabFragment?.isFirstSubTabSelected() == true) {
                    // Already on LiveCam - close the app
                    onExitClick()
                } else {
                    // Go back to LiveCam subtab
                    tabFragment?.selectFirstSubTab() ?: onExitClick()
                }
            }
        }
    }

    /**
     * Checked on every resume, so coming back from IAPActivity after a purchase hides the crown
     * without restarting.
     */
    override fun onResume() {
        super.onResume()
        if (!AppPreferences.isPremium) {
            binding.btnPremium.visibility = View.VISIBLE
            Glide.with(this@HomeActivity).asGif().load(R.drawable.crown_gif)
                .into(binding.btnPremium)
        } else binding.btnPremium.visibility = View.GONE
    }

    /**
     * Asks UMP to refresh consent status. On success it shows the form if one is required and then
     * sets btnGDPR from isPrivacyOptionsRequired; on failure it only logs, and btnGDPR keeps its
     * layout visibility.
     */
    private fun initGDPR() {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(this, params, {
            // This callback runs after the form closes or when no form was needed, and also when
            // loading fails, so the button state is still updated after an error.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this
            ) { loadAndShowError -> // Consent has been gathered.
                if (loadAndShowError != null) {
                    Log.w(
                        "GDPR", String.format(
                            "%s: %s",
                            loadAndShowError.errorCode,
                            loadAndShowError.message
                        )
                    )
                }
                Log.w("GDPR", "isPrivacyOptionsRequired: ${isPrivacyOptionsRequired()}")
                if (isPrivacyOptionsRequired()) {
                    binding.btnGDPR.visibility = View.VISIBLE
                } else {
                    binding.btnGDPR.visibility = View.GONE
                }

            }
        }) { requestConsentError ->
            Log.w(
                "GDPR", String.format(
                    "%s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message
                )
            )
        }
    }

    /**
     * Premium users exit with a second back press within 2000 ms, which finishes the whole task;
     * other users get the full-screen exit dialog.
     */
    private fun onExitClick() {
        if (AppPreferences.isPremium) {
            doubleTapExit(2000, getString(R.string.double_tap_to_exit)) {
                finishAffinity()
            }
        } else {
            // Show the custom exit dialog
            fullScreenExitDialog(this)
        }
    }

    /**
     * Restarts with the same intent and no transition; finish comes first, so the new instance
     * replaces this one. API 34 and later use overrideActivityTransition, older versions use
     * overridePendingTransition.
     */
    private fun refreshActivity() {
        val intent = intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0, // Use 0 to disable the enter animation
                0
            ) // Use 0 to disable the exit animation

            startActivity(intent)

            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0, // Use 0 to disable the enter animation
                0
            ) // Use 0 to disable the exit animation
        } else {
            // This is a deprecated method, but necessary for API levels below 34.
            overridePendingTransition(
                0, // Use 0 to disable the enter animation
                0
            ) // Use 0 to disable the exit animation
            startActivity(intent)
            overridePendingTransition(
                0, // Use 0 to disable the enter animation
                0
            ) // Use 0 to disable the exit animation
        }
    }

    /**
     * App.isInAppChecked is process-wide, so restore and the trial check run once per process even
     * when this activity is recreated, for example by refreshActivity.
     */
    override fun onBillingSetupFinish() {
        if (!App.isInAppChecked) {
            Log.d("isPremium", "not checked")
            App.isInAppChecked = true
            billing.restore(false)
            // The trial check runs 1000 ms later inside lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                delay(1000) // Wait for 1 second
                checkFreeTrialStatus(billing)
            }
        } else {
            Log.d("isPremium", "already checked")
        }
    }

    override fun onSubscriptionPurchased() {

    }

    /**
     * On API 33 and later a denial opens the explanation dialog and sets
     * AdsHandler.isInterstitialAdShowing to true.
     */
    private fun setupNotificationPermissionLauncher() {
        notificationRequestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("notificationPermissionCheck", "notification permission granted")
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Log.d("notificationPermissionCheck", "going to show showNotificationPermissionDialog")
                showNotificationPermissionDialog()
                AdsHandler.isInterstitialAdShowing = true
            }
        }
    }

    /**
     * After an earlier prompt, a false rationale means the system won't ask again, so the dialog
     * is skipped. Otherwise OK either asks again, when a rationale is allowed, or opens this app's
     * notification settings, and the dialog can't be dismissed without choosing a button.
     */
    private fun showNotificationPermissionDialog() {
        if (AppPreferences.hasAskedForNotificationPermission &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            Log.d("notificationPermissionCheck", "Permission was denied permanently, not showing dialog again")
            return  // Don't show dialog again
        }

        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.permissions_required))
            .setMessage(getString(R.string.this_app_need_specific_permissions))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    Log.d("notificationPermissionCheck", "shouldShowRequestPermissionRationale")
                    dialog.dismiss()
                    notificationRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    Log.d("notificationPermissionCheck", "shouldShowRequestPermissionRationale else part")
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    startActivity(intent)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                Log.d("notificationPermissionCheck", "Negative Button Clicked")
                dialog.dismiss()
            }
            .create()
        // setCancelable(false) blocks back press and outside taps, leaving only the two buttons.
        dialog.setCancelable(false)
        dialog.show()

        // Mark that we've shown the dialog at least once
        AppPreferences.hasAskedForNotificationPermission = true
    }

    /**
     * A click on the tab already selected does nothing; any other click switches the tab only when
     * the interstitial callback runs.
     */
    private fun setupTab(button: TextView) {
        button.setOnClickListener {
            if (button.isSelected) return@setOnClickListener
            AdsHandler.showInterstitialAd(
                this@HomeActivity,
                AdIDS.main_admob_interstitial_ad_id
            ) {
                updateTabSelection(button)
            }
        }
    }
    /**
     * These tags identify the three tab fragments in the fragment manager, so they must stay
     * distinct.
     */
    companion object {
        private const val TAG_TAB = "1"
        private const val TAG_GPS = "2"
        private const val TAG_STREETS = "3"
    }
}
