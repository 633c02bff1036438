/*
 * Shows a subscription paywall that sells one weekly plan through MyBilling and lets the user
 * leave only after a delay. onCreate builds the layout, starts billing, schedules the close button
 * and a free-trial check, and wires the click handlers. MyBilling calls back into
 * onBillingSetupFinish, which turns the weekly product's pricing phases into a price string for
 * setupWeeklyTrial, and into onSubscriptionPurchased after a purchase. onResume also feeds
 * Constants.weekly_price into setupWeeklyTrial, so the weekly card can be drawn from two sources.
 * The back callback hands off to the close button, so both exits share the same first-launch
 * routing.
 */
package com.seltetia.streaming.live.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.codebyashish.autoimageslider.Models.ImageSlidesModel
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivityIapBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.MyBilling
import com.seltetia.streaming.live.utils.checkFreeTrialStatus
import com.seltetia.streaming.live.utils.showPlayStoreSubscriptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements MyBilling.OnBillingSetup so the billing helper can report setup completion and
 * purchases back to this screen.
 */
class IAPActivity : AppCompatActivity(), MyBilling.OnBillingSetup  {

    private lateinit var binding: ActivityIapBinding
    /**
     * Created in onCreate and set to null in onDestroy; the !! uses in getWeeklyFreeTrial and the
     * delayed trial check depend on it being set between those points.
     */
    private var billing: MyBilling? = null
    private var isMonthlySubscribed: Boolean  = true
    private var isYearlySubscribed: Boolean  = false
    private var isFromNumberActivity: Boolean = false
    /**
     * Time of the last accepted purchase tap from SystemClock.elapsedRealtime; starting at 0 lets
     * the first tap through.
     */
    private var lastClickTimeCheck = 0L
    /**
     * Enabled from creation, so it catches every back press; while the close button is still
     * hidden, back does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back only leaves the screen once the close button is shown
            if (binding.btnClose.visibility == View.VISIBLE) {
                binding.btnClose.performClick()
            }
        }
    }
    /**
     * Wraps the base context with the saved language so getString and layout inflation resolve in
     * that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase,AppPreferences.languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply system bar insets as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply padding to avoid overlapping
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Handling Light Status Bar Appearance (Ensures Status Bar Icons Are Visible)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true // Dark icons on light background

        animatePurchaseButton()

        // Show the close button after a delay
        lifecycleScope.launch {
            // IAP_CLOSE_TIME is in seconds and is converted to milliseconds, e.g. 5 gives
            // delay(5000); zero falls back to a fixed 3000 ms.
            if (Constants.IAP_CLOSE_TIME != 0L) {
                val b = Constants.IAP_CLOSE_TIME * 1000
                delay(b)
            } else
                delay(3000)

            // lifecycleScope runs this on the main thread and cancels it if the activity is
            // destroyed before the delay ends.
            binding.btnClose.visibility = View.VISIBLE
        }

        billing = MyBilling(this)
        // The listener is registered before initBillingClient so that setup completion has a
        // receiver.
        billing!!.setOnBillingSetup(this)
        billing!!.initBillingClient()
        // Waits one second so the billing client has had time to start before checkFreeTrialStatus
        // reads billing!!.
        lifecycleScope.launch {
            delay(1_000)
            checkFreeTrialStatus(billing!!)
        }

        setText()
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Defaults to false when the extra is absent; this decides whether onSubscriptionPurchased
        // closes the screen.
        isFromNumberActivity = intent.getBooleanExtra("isFromNumberActivity", false)
        Log.d("billing", "isFromNumberActivity: $isFromNumberActivity")
        val mSlideList = ArrayList<ImageSlidesModel>()
        mSlideList.add(
            ImageSlidesModel(
                R.drawable.iap_illust_1,""
            )
        )
        mSlideList.add(
            ImageSlidesModel(
                R.drawable.iap_illust_2,""
            )
        )
        mSlideList.add(
            ImageSlidesModel(
                R.drawable.iap_illust_3,""
            )
        )
        // The continue button and the weekly card start the same purchase, so they share one
        // debounce.
        binding.btnContinue.setOnClickListener{
            getWeeklyFreeTrial()
        }

        binding.cvWeekly.setOnClickListener{
            getWeeklyFreeTrial()
        }



        binding.btnPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy()
        }

        binding.btnManageSubscription.setOnClickListener {
            showPlayStoreSubscriptions()
        }

        // On first launch the close button goes on to language selection and finishes, so back
        // cannot return here; otherwise it just finishes.
        binding.btnClose.setOnClickListener {
            Log.d("billing", "isFirstTime: ${AppPreferences.isFirstTime}")
            if (AppPreferences.isFirstTime) {
                Log.d("billing", "isFirstTime")
                val intent = Intent(this@IAPActivity, SelectLanguageActivity::class.java)
                startActivity(intent)
                finish()
            }
            else {
                Log.d("billing", "not isFirstTime")
                finish()
            }
        }



        binding.btnRestore.setOnClickListener {
            billing?.restore(true)
        }

    }


    /**
     * A tap within 1000 ms of the last accepted one returns early, e.g. taps at 5000 and 5600 ms
     * leave the second ignored, while one at 6100 ms is accepted. Only accepted taps move the
     * timestamp. Premium users get a toast instead of a purchase flow.
     */
    private fun getWeeklyFreeTrial() {

        if (SystemClock.elapsedRealtime() - lastClickTimeCheck < 1000) {
            Log.d("billing", "too early coming back")
            return
        }
        lastClickTimeCheck = SystemClock.elapsedRealtime()

        val isPremium = AppPreferences.isPremium
        if (!isPremium)
            billing!!.purchaseSubs(getString(R.string.weekly_id))
        else
            Toast.makeText(this, getString(R.string.you_are_already_a_premium_member), Toast.LENGTH_SHORT).show()
    }



    /**
     * Called from onResume with the cached Constants.weekly_price and from onBillingSetupFinish
     * with a string built from pricing phases. isFreeTrialActive is forced with !!, so it must
     * already be set.
     */
    fun setupWeeklyTrial(price: String) {
        Log.d("weeklyStatus", "setupWeeklyTrial: isFreeTrialActive()!!: ${AppPreferences.isFreeTrialActive!!} weekly_price: $price")

        // Remove "Free" and trim spaces for price display
        val cleanPrice = price.replace("Free", "", true).trim()
        binding.tvWeeklyPrice.text = cleanPrice

        // Adjust UI based on free trial availability
        if (!AppPreferences.isFreeTrialActive!! && price.contains("Free")) {
            binding.btnContinue.text = getString(R.string.continue_free_trial)
            binding.txvThreeDaysTrial.text = getString(R.string.three_days_free_trial)
            binding.tvSubscription.visibility = View.VISIBLE
            binding.txvNoPayment.visibility = View.VISIBLE
        } else {
            binding.btnContinue.text = getString(R.string.continue_text)
            binding.txvThreeDaysTrial.text = getString(R.string.subscription)
            binding.tvSubscription.visibility = View.GONE
            binding.txvNoPayment.visibility = View.GONE
        }

        binding.btnContinue.isSelected = true
    }


    /**
     * Plays the shake animation once when the screen is created.
     */
    private fun animatePurchaseButton() {
        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.btnContinue.startAnimation(shake)
    }

    /**
     * For each product, reads the first offer's first pricing phase. When it is "Free", the second
     * phase's price is appended, e.g. phases "Free" and "$4.99" give "Free $4.99". A paid first
     * phase "$4.99" gives "$4.99 ", and setupWeeklyTrial trims the trailing space. An empty offer
     * list or phase list yields null, and that product is skipped.
     */
    override fun onBillingSetupFinish() {
        billing?.getSubscriptionPlanPrices {
            it.forEach { productDetails ->
                val productId = productDetails.productId
                val price = productDetails.subscriptionOfferDetails?.let {
                    if (it.isNotEmpty()) {
                        val pricingPhases = it[0].pricingPhases
                        if (pricingPhases.pricingPhaseList.isNotEmpty()) {
                            val freeTrialPrice = pricingPhases.pricingPhaseList[0].formattedPrice
                            // A "Free" first phase is expected to be followed by a second phase at
                            // index 1.
                            val price = if (freeTrialPrice == "Free") pricingPhases.pricingPhaseList[1].formattedPrice!! else ""
                            "$freeTrialPrice $price"
                        } else null
                    } else null
                }

                if (price != null) {
                    Log.e("billing", "PRODUCT: $productId, Price: $price")

                    // Switches to the main thread before touching views; only the product matching
                    // weekly_id updates the card.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (productId == getString(R.string.weekly_id)) {
                            setupWeeklyTrial(price)
                        }
                    }
                }
            }
        }
    }


    /**
     * Both branches confirm with a toast, but only a screen opened from the number screen closes
     * itself.
     */
    override fun onSubscriptionPurchased() {
        Log.d("premium", "successful listener called iap activity")
        if (isFromNumberActivity) {
            Log.d("premium", "is from number activity")
            Toast.makeText(this, getString(R.string.premium_member), Toast.LENGTH_SHORT).show()
            finish()

        } else {
            Log.d("premium", "isn't from number activity")
            Toast.makeText(this, getString(R.string.premium_member), Toast.LENGTH_SHORT).show()
        }
    }

    private fun animateButton() {

        val blink = AnimationUtils.loadAnimation(this, R.anim.anim_slow)

        binding.btnContinue.startAnimation(blink)
    }


    /**
     * A RuntimeException from startActivity, such as no app able to open the URL, is turned into a
     * toast.
     */
    private fun openPrivacyPolicy() {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("http://app-policy.example/privacy.html")
        try {
            startActivity(i)
        } catch (_: RuntimeException) {
            Toast.makeText(this, R.string.no_browser, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The store name is passed as a format argument, so indexOf finds it inside the formatted text
     * and the span covers exactly its characters.
     */
    private fun setText() {
        val googlePlayStore = getString(R.string.google_play_store)
        val text = getString(R.string.auto_renewal_text,googlePlayStore)
        val txvRenew = binding.txvRenew
        val spannableString = SpannableString(text)

        val startIndex = text.indexOf(googlePlayStore)
        val endIndex = startIndex + googlePlayStore.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPlayStoreSubscriptions()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@IAPActivity, R.color.black2) // Change link color here
            }
        }

        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        txvRenew.apply {
            this.text = spannableString
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT // Remove default highlight on click
        }
    }

    /**
     * Redraws the weekly card from the cached price on each resume, whether or not billing has
     * delivered fresh prices yet.
     */
    override fun onResume() {
        super.onResume()
        Log.e("billing", "weekly_Price: ${Constants.weekly_price}")
        val weekly_price = Constants.weekly_price
        setupWeeklyTrial(weekly_price)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the billing helper when the activity is destroyed.
        billing = null
    }

}
