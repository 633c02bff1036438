/*
 * Shows a language picker, then sends the user to onboarding or home, while a bottom banner ad
 * loads before the continue button appears. onCreate builds the language list, hands it to the
 * adapter and picks a banner unit from the "isFromMainActivity" extra. loadAdWithTimeout races a
 * 7-second main-looper timeout against the ad callback. The shared adHandled flag lets whichever
 * finishes first reveal the button through showMainUI, and the later one then does nothing.
 * Premium users never request the banner and see the button at once.
 */
package com.seltetia.streaming.live.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivitySelectLanguageBinding
import com.seltetia.streaming.live.locale.DiffUtil
import com.seltetia.streaming.live.locale.Language
import com.seltetia.streaming.live.locale.LanguagesAdapter
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectLanguageActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the saved language code before any resources resolve,
        // so every getString in listOfLanguages returns names in the chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.languageCode))
    }

    /**
     * The callback is enabled from creation, so system back always closes this screen rather than
     * falling through to default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Set by whichever of the timeout or the ad callback runs first, and reset at the start of
     * each loadAdWithTimeout call.
     */
    private var adHandled = false
    private lateinit var binding: ActivitySelectLanguageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After edge-to-edge, the root is padded by the system bar insets so content stays clear
        // of the status and navigation bars. The insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Requests dark status bar icons, which keeps them readable over a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        var adPlaced: Boolean

        // Defaults to false when the extra is absent. When true, it shows the back button and
        // switches the banner to the splash unit.
        adPlaced = intent.getBooleanExtra("isFromMainActivity", false)

        val layoutManager = LinearLayoutManager(this)

        val languages = listOfLanguages()

        val adapter = LanguagesAdapter(this, DiffUtil())

        binding.languagesRV.layoutManager = layoutManager
        binding.languagesRV.adapter = adapter

        adapter.submitList(languages)

        adapter.selectLanguage()

        binding.back.isVisible = adPlaced

        binding.back.setOnClickListener { finish() }

        binding.selectLang.setOnClickListener {
            // Only first-time, non-premium users see an interstitial. Onboarding starts inside the
            // lambda, so it opens when AdsHandler invokes that completion. Everyone else goes
            // straight to HomeActivity.
            if (AppPreferences.isFirstTime && !AppPreferences.isPremium) {
                Constants.countClick = 2

                AdsHandler.showInterstitialAd(
                    this,
                    AdIDS.main_admob_interstitial_ad_id
                ) {
                    val intent = Intent(this, OnboardingActivity::class.java)
                    // Both branches add CLEAR_TOP and NEW_TASK, so an existing instance of the
                    // target and the activities above it are cleared instead of stacking a
                    // duplicate.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        // Without the extra, the main banner unit is used. For example, a launch with
        // isFromMainActivity=true loads splash_bottom_adaptive_banner_id instead.
        var adUnitId = AdIDS.main_adaptive_banner_ad_id
        var adIDName = "main_adaptive_banner_ad_id"

        if (adPlaced) {
            adUnitId = AdIDS.splash_bottom_adaptive_banner_id
            adIDName = "splash_bottom_adaptive_banner_id"
        }
        if (!AppPreferences.isPremium) {
            Log.d("where", "calling ad")

            loadAdWithTimeout(
                adUnitId, adIDName
            )
        } else {
            // Premium path: no ad is requested, so the spinner and ad container are hidden and the
            // button is shown immediately.
            binding.loading.isVisible = false
            binding.selectLang.isVisible = true
            binding.adContainerBottom.isVisible = false
        }

    }

    private fun listOfLanguages(): List<Language> {
        // The capacity of 23 matches the entries added below: English first, then 22 others in
        // alphabetical order of their English names.
        val languages = ArrayList<Language>(23)
        languages.add(Language(getString(R.string.english), "en", R.drawable.flag_english))

        languages.add(Language(getString(R.string.afrikaans), "af", R.drawable.flag_south_africa))
        languages.add(Language(getString(R.string.arabic), "ar", R.drawable.flag_saudi_arabia))
        languages.add(Language(getString(R.string.chinese), "zh", R.drawable.flag_china))
        languages.add(Language(getString(R.string.czech), "cs", R.drawable.flag_czech_republic))
        languages.add(Language(getString(R.string.dutch), "nl", R.drawable.flag_netherlands))
        languages.add(Language(getString(R.string.french), "fr", R.drawable.flag_france))
        languages.add(Language(getString(R.string.german), "de", R.drawable.flag_germany))
        languages.add(Language(getString(R.string.greek), "el", R.drawable.flag_greece))
        languages.add(Language(getString(R.string.hindi), "hi", R.drawable.flag_india))

        // Indonesian (id or in based on Android Version)
        val indonesianCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) "id" else "in"
        languages.add(Language(getString(R.string.indonesian), indonesianCode, R.drawable.flag_indonesia))

        languages.add(Language(getString(R.string.italian), "it", R.drawable.flag_italy))
        languages.add(Language(getString(R.string.japanese), "ja", R.drawable.flag_japan))
        languages.add(Language(getString(R.string.korean), "ko", R.drawable.flag_korea))
        languages.add(Language(getString(R.string.malay), "ms", R.drawable.flag_malaysia))
        languages.add(Language(getString(R.string.norwegian), "no", R.drawable.flag_norway))
        languages.add(Language(getString(R.string.persian), "fa", R.drawable.flag_iran))
        languages.add(Language(getString(R.string.portuguese), "pt", R.drawable.flag_portugal))
        languages.add(Language(getString(R.string.russian), "ru", R.drawable.flag_russia))
        languages.add(Language(getString(R.string.spanish), "es", R.drawable.flag_spain))
        languages.add(Language(getString(R.string.thai), "th", R.drawable.flag_thailand))
        languages.add(Language(getString(R.string.turkish), "tr", R.drawable.flag_turkey))
        languages.add(Language(getString(R.string.vietnamese), "vi", R.drawable.flag_vietnam))
        return languages
    }

    fun loadAdWithTimeout(
        inlineAdaptiveId: String,
        adKey : String) {
        // Resets the flag so a repeated call can race its own timeout and callback afresh.
        adHandled = false

        val handler = Handler(Looper.getMainLooper())

        val timeoutRunnable = Runnable {
            if (!adHandled) {
                adHandled = true
                showMainUI()
                Log.d("ads", "Callback: Ad loaded time out.")
            }
        }
        // If the ad callback has not arrived within 7000 ms, the runnable reveals the button. The
        // ad container keeps its current visibility in that case.
        handler.postDelayed(timeoutRunnable, 7000) // 7 seconds timeout

        AdsHandler.loadAdMobAdaptiveBannerAd(
            this,
            binding.adaptiveBannerContainer,
            binding.adContainerBottom,
            inlineAdaptiveId,
            binding.loadingAdText,
            true,
            false
        ) { isDone ->
            if (adHandled) return@loadAdMobAdaptiveBannerAd
            // Claiming the flag and removing the pending runnable together stops the timeout from
            // calling showMainUI a second time after the ad has answered.
            adHandled = true
            handler.removeCallbacks(timeoutRunnable)

            if (isDone) {
                Log.d("ads", "Callback: Ad loaded successfully. Waiting 2s...")
                // On success the button appears 2 seconds later. Because the delay runs in
                // lifecycleScope, it is cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    showMainUI()
                }
            } else {
                Log.d("ads", "Callback: Ad failed to load.")
                showMainUI()
                // On failure the button shows at once and the empty ad container is hidden.
                binding.adContainerBottom.isVisible = false
            }
        }
    }


    /**
     * Called from the timeout, ad success and ad failure paths. Repeated calls only set the same
     * visibilities again.
     */
    private fun showMainUI() {
        binding.loading.isVisible = false
        binding.selectLang.isVisible = true
    }
}
