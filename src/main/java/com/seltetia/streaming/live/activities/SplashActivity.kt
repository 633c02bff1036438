/*
 * Runs the launch screen: it loops a splash video, types out a title over it, gathers ad consent,
 * checks for a Play in-app update, starts billing, and then sends the user on to the next
 * activity. Two paths lead into splashCode. The consent callback leads through checkAppUpdate, and
 * the video progress poll leads through the typing effect. The billing field lets only the first
 * entry take effect. For non-premium users, every outcome of the interstitial load sets
 * App.isInterstitialAdShown and calls navigateToNext. A 15-second timer forces that same path if
 * the flag is still false.
 */
package com.seltetia.streaming.live.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.seltetia.streaming.live.App
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivitySplashBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AdsHandler
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.MyBilling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements MyBilling.OnBillingSetup so that MyBilling can call back into onBillingSetupFinish
 * once the billing client set up in splashCode is ready.
 */
class SplashActivity : AppCompatActivity(), MyBilling.OnBillingSetup {
    /**
     * Holds the loaded interstitial between the load callback and showInterstitialAd; null means
     * there is no ad, and showInterstitialAd then navigates straight on.
     */
    private var mAdMobInterstitial: InterstitialAd? = null
    /**
     * Created lazily by showLoadingDialog and reused, so repeated loads never stack a second
     * dialog.
     */
    private var loadingDialog: Dialog? = null

    private lateinit var binding: ActivitySplashBinding
    /**
     * Doubles as the run-once guard for splashCode: it is non-null from the first call onwards.
     */
    private var billing: MyBilling? = null
    /**
     * Bound to the thread that constructs the activity, so the progress poll runs on the UI thread
     * and can read the VideoView; onDestroy clears it.
     */
    private val progressHandler = Handler()
    private var consentInformation: ConsentInformation? = null


    /**
     * Wraps the base context in the locale from AppPreferences.languageCode before any resources
     * are resolved, so strings such as the typed title come from the chosen language; a null
     * newBase throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!, AppPreferences.languageCode))
    }

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the system bars, so the root view is padded by
        // the bar insets to keep the video and title clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        /** EEA GDPR consent */
        val params = ConsentRequestParameters
            .Builder()
            .build()

        // Consent runs first; the consent callback, or its error callback, is what starts the
        // update check.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation!!.requestConsentInfoUpdate(this, params,
            {
                // The form is shown only when the consent state requires it; in every case its
                // callback continues to checkAppUpdate, and an error is only logged.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { formError ->
                    if (formError != null) {
                        Log.w("GDPR", String.format("%s: %s", formError.errorCode, formError.message))
                    }

                    if (consentInformation!!.canRequestAds()) {
                        checkAppUpdate()
                    } else {
                        checkAppUpdate()
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    "GDPR",
                    String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
                )
                // A failed consent lookup still goes on to the update check, so startup never
                // stalls on consent.
                checkAppUpdate()
            }
        )

        // A failure while setting up the video is only printed. In that case no typing effect
        // runs, and splashCode is reached only through the update path.
        try {
            loadVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun loadVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, which
        // VideoView can resolve without a file path.
        val videoResource = "android.resource://$packageName/${R.raw.splash_video2}"
        binding.imvVideo.setVideoURI(videoResource.toUri())

        binding.imvVideo.setOnPreparedListener { mediaPlayer ->
            val durationSeconds = mediaPlayer.duration / 1000
            Log.d(TAG, "Video duration: $durationSeconds seconds")
            binding.imvVideo.start()
            // The poll starts only after the player is prepared and playing; before that,
            // currentPosition would not be meaningful.
            checkVideoProgress()
        }

        // Loops the video: on each completion the title is cleared and the poll restarts, so the
        // typing effect replays every loop and calls splashCode again, which then returns early.
        binding.imvVideo.setOnCompletionListener {
            binding.title.visibility = View.GONE
            binding.title.text = ""
            binding.imvVideo.start()
            checkVideoProgress()
        }
    }

    /**
     * Polls every 100 ms until playback passes 2000 ms, then starts the typing effect once and
     * stops reposting; while the video is paused or not yet playing, it keeps polling.
     */
    private fun checkVideoProgress() {
        progressHandler.removeCallbacksAndMessages(null)  // Remove any previous callbacks to avoid duplication
        progressHandler.postDelayed(object : Runnable {
            override fun run() {
                // Make sure the video is still playing
                if (binding.imvVideo.isPlaying) {
                    // Get current position in milliseconds
                    val currentPosition = binding.imvVideo.currentPosition

                    // Check if the current position is greater than or equal to 2000ms (2 second)
                    if (currentPosition >= 2000) {
                        // Start the typing effect for the title
                        startTypingEffect(getString(R.string.live_street_camera))
                        return  // Stop further checks and callbacks
                    }
                }
                // Continue checking progress every 100ms
                progressHandler.postDelayed(this, 100)
            }
        }, 100)
    }

    /**
     * Reveals the text one character per 100 ms, then enters splashCode. charIndex runs from 0 to
     * text.length inclusive, so an 18-character string takes 19 ticks (about 1.9 s), and substring
     * stays in range.
     */
    private fun startTypingEffect(text: String) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = ""  // Clear the title initially

        var charIndex = 0
        // A separate handler from progressHandler, so clearing the poll does not cancel a typing
        // run already in progress.
        val handler = Handler()

        // Runnable for the typing effect
        val runnable = object : Runnable {
            override fun run() {
                // Using <= rather than < is what shows the full string on the last tick before
                // moving on.
                if (charIndex <= text.length) {
                    // Display the text till the current character
                    binding.title.text = text.substring(0, charIndex)
                    charIndex++
                    handler.postDelayed(this, 100)  // Adjust time delay between letters here
                } else {
                    // After typing the text, move on to splashCode()
                    splashCode()
                }
            }
        }

        // Start typing the effect
        handler.post(runnable)
    }

    private fun splashCode() {
        // Entered from the consent/update path and after each typing loop; only the first runs.
        if (billing != null) return
        // Assigned before anything else, so a second call arriving from the other path finds it
        // set.
        billing = MyBilling(this)
        billing?.setOnBillingSetup(this)
        billing?.initBillingClient()
        // The restore waits 500 ms after initBillingClient; lifecycleScope cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            billing?.restore(false)
        }

        // Non-premium users see the connecting view and the ad load starts after 3 s. Premium
        // users skip ads and navigate after 3 s, to SelectLanguageActivity on first run and to
        // HomeActivity otherwise. A splash that the restore has already restarted (finishing)
        // leaves the navigation to its new instance.
        if (!AppPreferences.isPremium) {
            findViewById<View>(R.id.connecting).visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                // Checking isFinishing skips the ad load when the activity is already closing,
                // e.g. when the restore has restarted the splash.
                if (!isFinishing) loadAdMobInterstitial()
            }, 3000)
        } else {
            findViewById<View>(R.id.connecting).visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                if (isFinishing) return@postDelayed
                if (AppPreferences.isFirstTime) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    startActivity(intent)
                } else {
                    startActivity(Intent(this, HomeActivity::class.java))
                }
                finish()
                Log.d("SplashInterstitial", "Premium user going to main without ad")
            }, 3000)
        }


        //Fallback: force navigation if ad never triggers
        Handler(Looper.getMainLooper()).postDelayed({
            if (!App.isInterstitialAdShown && !isDestroyed) {
                showInterstitialAd()
                Log.d(
                    "SplashInterstitial",
                    "Ad Shown after 15 seconds and interstitial ad shown: ${App.isInterstitialAdShown}"
                )
            }
        }, 15000)
    }


    /**
     * The loading dialog covers the wait. The load and failure callbacks both end in
     * showInterstitialAd, so either outcome moves on, and both ignore results that arrive after
     * the activity has started finishing.
     */
    private fun loadAdMobInterstitial() {
        Log.e("SplashInterstitial", "splash interstitial load with id: ${AdIDS.splash_admob_interstitial_ad_id}")
        showLoadingDialog()
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            AdIDS.splash_admob_interstitial_ad_id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    if (isFinishing || isDestroyed) return
                    mAdMobInterstitial = interstitialAd
                    showInterstitialAd()
                    Log.v("SplashInterstitial", "AdMob Interstitial Ad Successfully Loaded!")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    if (isFinishing || isDestroyed) return
                    // Clearing the field makes showInterstitialAd take its no-ad branch and
                    // navigate immediately.
                    mAdMobInterstitial = null
                    showInterstitialAd()
                    Log.v("SplashInterstitial", "AdMob Interstitial Ad Failed to Load! $loadAdError")

                }
            })
    }


    private fun showLoadingDialog() {
        if (!isFinishing && !isDestroyed) {
            if (loadingDialog == null) {
                // Non-cancelable with no title and a transparent window, so only the layout shows
                // and the back key cannot dismiss it while the ad loads.
                loadingDialog = Dialog(this).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_loading)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
            // Showing a dialog can throw if the window is going away between the state check and
            // the call; the error is only logged.
            try {
                if (loadingDialog?.isShowing != true) {
                    loadingDialog?.show()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Dialog show error: ${e.message}")
            }
        }
    }

    private fun dismissLoadingDialog() {
        try {
            // Skips the dismiss once the activity is destroyed, and catches the exception that a
            // dismiss on a detached window can raise.
            if (loadingDialog?.isShowing == true && !isDestroyed) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Dialog dismiss error: ${e.message}")
        }
    }


    /**
     * Every branch sets App.isInterstitialAdShown to true, which disarms the 15-second fallback,
     * and every branch that ends the screen goes through navigateToNext.
     */
    private fun showInterstitialAd() {
        if (mAdMobInterstitial != null) {
            dismissLoadingDialog()

            // The callback is attached before show so that dismissal or a show failure can trigger
            // navigation; onAdShowed only sets the flag, because navigation waits for the user to
            // close the ad.
            mAdMobInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    App.isInterstitialAdShown = true
                    Log.d("SplashInterstitial", "Splash interstitial ad shown")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    App.isInterstitialAdShown = true
                    navigateToNext()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    App.isInterstitialAdShown = true
                    navigateToNext()
                }
            }
            mAdMobInterstitial?.show(this)
        } else {
            App.isInterstitialAdShown = true
            dismissLoadingDialog()
            navigateToNext()
        }
    }

    /**
     * Non-premium routing: IAPActivity on first run; otherwise SelectLanguageActivity, started
     * from the callback passed to AdsHandler.showInterstitialAd after countClick is set to 1.
     */
    private fun navigateToNext() {
        if (AppPreferences.isFirstTime) {
            startActivity(Intent(this, IAPActivity::class.java))
            finish()
        } else {
            Constants.countClick = 1
            AdsHandler.showInterstitialAd(this, AdIDS.main_admob_interstitial_ad_id) {
                startActivity(Intent(this, SelectLanguageActivity::class.java))
                finish()
            }
        }
    }


    private var appUpdateManager: AppUpdateManager? = null

    /**
     * When an immediate update is available and allowed, the Play update flow starts through
     * activityResultLauncher, and splashCode is not called from here, so the typing effect is left
     * to reach it. In the other cases splashCode is called right away. Any successful lookup also
     * schedules resumeUpdate 1 s later.
     */
    private fun checkAppUpdate() {
        Log.d("update", "checkAppUpdate")
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // A new manager is created on each call, including the retries started by
        // activityResultLauncher.
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnCompleteListener { task: Task<AppUpdateInfo?> ->
            if (task.isSuccessful) {
                Log.d("update", "successful")
                val appUpdateInfo = task.result!!
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    Log.d("update", "startUpdateFlowForResult")
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } else {
                    Log.d("update", "update not available or immediate update not allowed")
                    splashCode()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d("update", "resumeUpdate")
                    resumeUpdate()
                }, 1000)
            } else {
                Log.d("update", "unsuccessful with: " + task.exception)
                splashCode()
            }
        }
    }

    /**
     * Acts only when Play reports an update already started by the app as still in progress, and
     * then relaunches the same immediate flow.
     */
    private fun resumeUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.d("update", "UPDATE_IN_PROGRESS")
                    // If an in-app update is already running, resume the update.
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    );
                }
            }
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult<IntentSenderRequest, ActivityResult>(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            Log.d("update", "Update flow failed! Result code: " + result.resultCode)
            // Any result other than RESULT_OK, such as the user cancelling, runs the whole check
            // again, which reopens the immediate flow while the update stays available.
            checkAppUpdate()
            // If the update is cancelled or fails,
            // request to start the update again.
        }
    }

    /**
     * Uses the first offer of each subscription. When its first pricing phase reads Free, the
     * second phase's price is appended, e.g. "Free" and "$4.99" give "Free $4.99"; otherwise the
     * result is the first price plus a trailing space.
     */
    override fun onBillingSetupFinish() {
        billing?.getSubscriptionPlanPrices { productsDetailsList ->
            for (product in productsDetailsList) {
                val productId = product.productId
                val subscriptionOfferDetails = product.subscriptionOfferDetails
                if (subscriptionOfferDetails != null && subscriptionOfferDetails.isNotEmpty()) {
                    val pricingPhases = subscriptionOfferDetails[0].pricingPhases
                    if (pricingPhases.pricingPhaseList.isNotEmpty()) {
                        val priceFree = pricingPhases.pricingPhaseList[0].formattedPrice
                        val priceWithoutTrial = if (priceFree == "Free") {
                            pricingPhases.pricingPhaseList[1].formattedPrice
                        } else {
                            ""
                        }
                        val price = "$priceFree $priceWithoutTrial"
                        Log.e("billing", "PRODUCT: $productId, Price: $price")
                        // Passed to billingPrice on the main dispatcher, together with the product
                        // id and this activity.
                        lifecycleScope.launch(Dispatchers.Main) {
                            billingPrice(productId, this@SplashActivity, price)
                        }
                    }
                }
            }
        }
    }

    override fun onSubscriptionPurchased() {}

    /**
     * Stops the progress poll, dismisses the dialog so it does not outlive the window, and drops
     * the ad reference before the activity goes away.
     */
    override fun onDestroy() {
        progressHandler.removeCallbacksAndMessages(null)
        dismissLoadingDialog()
        mAdMobInterstitial = null
        super.onDestroy()
    }

    companion object {
        /**
         * Log tag shared by the video and dialog messages; the ad and update messages use their
         * own literal tags.
         */
        const val TAG : String = "SplashActivity2"
    }
}
