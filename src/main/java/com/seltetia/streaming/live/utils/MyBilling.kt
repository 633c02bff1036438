/*
 * Wraps the billing library for a single activity. It connects a BillingClient, fetches
 * subscription product details, launches the purchase flow, acknowledges finished purchases,
 * restores owned subscriptions and works out whether the current subscription is still inside a
 * free trial. A purchase follows this chain: purchaseSubs queries one product and stores it in
 * productDetails. purchase() then launches the flow, and the result arrives at
 * purchaseUpdateListener, which hands it to completePurchase and acknowledgePurchase; these set
 * AppPreferences and Constants flags and then navigate. initBillingClient must run first, because
 * every query goes through billingClient, which stays null until then.
 */
package com.seltetia.streaming.live.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.SelectLanguageActivity
import com.seltetia.streaming.live.databinding.PurchaseSuccessDialogBinding
import com.seltetia.streaming.live.databinding.RestoreSuccessDialogBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is the context for the client, for string resources, toasts and dialogs, and for
 * navigation, so one instance belongs to one activity's lifetime.
 */
class MyBilling(private val activity: AppCompatActivity) {
    /**
     * Filled by purchaseSubs with the first queried result and read by purchase(); it stays null
     * until a query returns a non-empty list.
     */
    private var productDetails: ProductDetails? = null
    /**
     * The last purchase passed to completePurchase; only that method writes it.
     */
    private var purchase: Purchase? = null
    /**
     * Created lazily by initBillingClient and reused on later calls; every other method uses safe
     * calls on it, except restore, which dereferences it with !! and throws if initBillingClient
     * has not run.
     */
    var billingClient: BillingClient? = null
    /**
     * Set through setOnBillingSetup and notified both when setup finishes and as a fallback from
     * the purchase dialog.
     */
    private var onBillingSetup: MyBilling.OnBillingSetup? = null

    /**
     * Receives the outcome of each flow started by launchBillingFlow. Only an OK code with a
     * non-null list leads to a purchase being completed. Cancellations and already-owned items are
     * only logged, and every other code goes to handleBillingError, which also only logs.
     */
    private val purchaseUpdateListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        // Each purchase gets its own new coroutine scope on the Default
                        // dispatcher, not tied to the activity lifecycle, so several purchases in
                        // one update are processed concurrently.
                        CoroutineScope(Dispatchers.Default).launch { completePurchase(purchase) }
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle a user who cancels the purchase.
                    Log.d("billing ", " User cancelled purchase")
                } else if (billingResult.responseCode ==
                                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                ) {
                    Log.d("billing ", " Item already purchased")
                } else {
                    // Handle other response codes
                    Log.d("billing ", "billing error")
                    handleBillingError(billingResult.responseCode)
                }
            }

    /**
     * Builds the client only once, but starts a connection on every call. enablePendingPurchases
     * is set before build because the library requires it.
     */
    fun initBillingClient() {
        if (billingClient == null) {
            billingClient =
                    BillingClient.newBuilder(activity)
                            .enablePendingPurchases()
                            .setListener(purchaseUpdateListener)
                            .build()
        }
        billingClient?.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        Log.d("billing", "billing setup finish")
                        // This runs for any response code, so onBillingSetupFinish does not by
                        // itself mean the connection succeeded.
                        onBillingSetup?.onBillingSetupFinish()
                    }

                    override fun onBillingServiceDisconnected() {
                        // A dropped connection hands over to the retry loop rather than
                        // reconnecting once.
                        retryBillingServiceConnection()
                    }
                }
        )
    }

    /** Retry the billing service connection, up to 3 times. */
    fun retryBillingServiceConnection() {
        // The counter starts at 1 and goes up either in the setup callback or when startConnection
        // throws. The loop keeps going while the count is in 1..3 and no OK result has set the
        // flag.
        val maxTries = 3
        var tries = 1
        var isConnectionEstablished = false
        do {
            try {
                billingClient?.startConnection(
                        object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                // The counter and flag are locals captured by this listener, so
                                // the loop condition reads whatever the callbacks have written by
                                // then.
                                tries++
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                                ) {
                                    isConnectionEstablished = true
                                } else if (tries == maxTries) {
                                    handleBillingError(billingResult.responseCode)
                                }
                            }

                            override fun onBillingServiceDisconnected() {
                                // A disconnect during a retry starts a fresh retry call with its
                                // own counter set back to 1.
                                retryBillingServiceConnection()
                            }
                        }
                )
            } catch (e: Exception) {
                tries++
            }
        } while (tries in 1..maxTries && !isConnectionEstablished)
        if (!isConnectionEstablished) {
            // -1 matches no case in handleBillingError, so this logs the unknown-error message.
            handleBillingError(-1)
        }
    }

    /**
     * Uses the product stored by purchaseSubs and the offer token of its first subscription offer.
     * If the product has no subscription offers, the !! on the token throws a
     * NullPointerException.
     */
    private fun purchase() {
        productDetails?.let {
            val flowParamsBuilder = BillingFlowParams.newBuilder()

            // Set the products
            flowParamsBuilder.setProductDetailsParamsList(
                    listOf(
                                    // Set the offer token for the product
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails!!)
                                            .setOfferToken(
                                                    productDetails!!.subscriptionOfferDetails?.get(0)?.offerToken!!
                                            )
                                            .build()
                            )
                            .toMutableList()
            )
            // Build the billing flow params
            val billingFlowParams = flowParamsBuilder.build()
            // The return value is not used; the outcome reaches purchaseUpdateListener.
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
                ?: run {
                    // Product details are not available
                    Log.d("billing ", "no products available")
                }
    }

    /**
     * Only the PURCHASED state leads to acknowledgement; pending or other states are recorded in
     * the field and otherwise left alone.
     */
    private suspend fun completePurchase(purchase: Purchase) {
        this.purchase = purchase
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                Log.d("premium ", "purchase complete")
                acknowledgePurchase(purchase)
            }
        }
    }

    /**
     * Already acknowledged purchases are skipped, so for them this path neither updates
     * preferences nor navigates. withContext(IO) only covers starting the request; the result
     * comes back later in the callback.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // Acknowledge the purchase to complete the transaction
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
            withContext(Dispatchers.IO) {
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Switches to Main because the toast and startActivity below touch the UI.
                        CoroutineScope(Dispatchers.Main).launch {
                            // Purchase has been acknowledged, update the stored subscription state
                            val purchasedProductIds = purchase.products
                            // Only the first product of the purchase is checked against the three
                            // subscription ids.
                            val productId = purchasedProductIds.firstOrNull()
                            Log.d("premium ", "productId: $productId")
                            // Monthly and yearly each set their own preference plus the shared
                            // flag, while weekly sets only the flag. The flag is never cleared
                            // here, so if the id matches none of the three, any earlier true value
                            // still passes the check below.
                            if (productId == activity.getString(R.string.monthly_id)) {
                                AppPreferences.setSubscriptionPurchaseMonthly(true)
                                Constants.isSubscriptionPurchased = true
                            } else if (productId == activity.getString(R.string.yearly_id)) {
                                AppPreferences.setSubscriptionPurchaseYearly(true)
                                Constants.isSubscriptionPurchased = true
                            } else if (productId == activity.getString(R.string.weekly_id)) {
                                Constants.isSubscriptionPurchased = true
                            }

                            if (Constants.isSubscriptionPurchased) {
                                // If any valid subscription product ID is found, user has
                                // successfully subscribed
                                Log.d("premium", "billing successful")
                                // The premium preference is set before the UI work, so it stays
                                // set even if the toast or navigation throws.
                                AppPreferences.isPremium = true
                                try {
                                    Toast.makeText(
                                                    activity,
                                                    activity.getString(R.string.premium_member),
                                                    Toast.LENGTH_SHORT
                                            )
                                            .show()
                                    activity.overridePendingTransition(0, 0)

                                    // A first-time user is sent to language selection; anyone else
                                    // goes to HomeActivity.
                                    val intent =
                                            if (!AppPreferences.isFirstTime) {
                                                Intent(activity, HomeActivity::class.java)
                                            } else {
                                                Intent(activity, SelectLanguageActivity::class.java)
                                            }

                                    // CLEAR_TOP with NEW_TASK starts the target on top of a
                                    // cleared stack. NO_ANIMATION together with
                                    // overridePendingTransition(0, 0) suppresses the transition.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    activity.startActivity(intent)
                                    activity.overridePendingTransition(0, 0)
                                } catch (e: Exception) {
                                    // Failures here are only printed and logged; the preference
                                    // changes above are kept.
                                    e.printStackTrace()
                                    Log.d("premium", "premium member")
                                }
                            } else {
                                // Product ID is not in the valid subscription product IDs list
                                Log.d("premium", "no valid subscription product ID found")
                            }
                        }
                    } else {
                        // Handle acknowledgement error
                        Log.d("premium", "billing response is not ok")
                    }
                }
            }
        }
    }

    /**
     * Queries a single SUBS product by id. The callback ignores the response code and decides only
     * by whether the list is empty; a non-empty result is stored and goes straight into
     * purchase(). If billingClient is null, nothing happens.
     */
    fun purchaseSubs(productId: String) {
        // Query the product details
        val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                mutableListOf(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(productId)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()
                                )
                        )
                        .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList
            ->
            if (productDetailsList.isNotEmpty()) {
                // Take the first product from the list and initiate the purchase
                Log.d("billing", "ProductDetails:$productDetailsList")
                productDetails = productDetailsList[0]
                purchase()
            } else {
                // Product details not available
                Log.d("billing", "no products")
            }
        }
    }

    /**
     * Requests the monthly, yearly and weekly ids from string resources in one query. The callback
     * is invoked only on an OK code, so on failure the caller never hears back and only a log
     * entry is written.
     */
    fun getSubscriptionPlanPrices(
            productDetailsCallback: (subscriptionPlans: MutableList<ProductDetails>) -> Unit
    ) {
        Log.d("billing", "query product details params")
        val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                listOf(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(
                                                        activity.getString(R.string.monthly_id)
                                                )
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(activity.getString(R.string.yearly_id))
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(activity.getString(R.string.weekly_id))
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()
                                )
                        )
                        .build()

        Log.d("billing", "query product details async")
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult,
                productsDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("billing", "product details list callback")
                // Query successful, handle the product details list
                productDetailsCallback.invoke(productsDetailsList)
            } else {
                // Query failed, handle the error
                handleBillingError(billingResult.responseCode)
                Log.d("billing", "Query failed: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Maps a response code to a readable message and only logs it; no dialog or toast is shown.
     * BILLING_UNAVAILABLE and SERVICE_UNAVAILABLE share the same text.
     */
    internal fun handleBillingError(responseCode: Int) {
        val errorMessage =
                when (responseCode) {
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                            "Billing service is currently unavailable. Please try again later."
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                            "An error occurred while processing the request. Please try again later."
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                            "This feature is not supported on your device."
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this item."
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this item."
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "This item is not available for purchase."

                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                            "Billing service has been disconnected. Please try again later."
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                            "Billing service is currently unavailable. Please try again later."
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT ->
                            "Billing service timed out. Please try again later."
                    BillingClient.BillingResponseCode.USER_CANCELED -> "The purchase has been canceled."
                    else -> "An unknown error occurred."
                }
        Log.d("billing", "Error Message: $errorMessage")
    }

    /**
     * Builds a non-cancelable success dialog whose dismissal always leads to HomeActivity. When
     * the activity is finishing or show() throws, it falls back to the listener, or to a toast and
     * finish.
     */
    private fun showSuccessfulPurchaseDialog() {
        Log.d("premium", "in premium dialog")
        val binding: PurchaseSuccessDialogBinding =
                PurchaseSuccessDialogBinding.inflate(
                        LayoutInflater.from(activity),
                        null,
                        false
                )

        val builder = AlertDialog.Builder(activity)
        val dialog = builder.create()
        dialog.setView(binding.root)
        dialog.setCancelable(false)
        // Both buttons dismiss and then finish. The dismiss triggers the listener below, so
        // HomeActivity is started as the current activity finishes.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        binding.btnContinue.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.setOnDismissListener {
            activity.overridePendingTransition(0, 0)
            Log.d("premium", "within dialog dismiss")
            Log.d("premium", "going to MainActivity")
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            Log.d("premium", "premium member")
        }
        val animation = AnimationUtils.loadAnimation(activity, R.anim.anim_shake)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Check if activity is not finishing
        if (!activity.isFinishing) {
            Log.d("premium", "show premium dialog")
            try {
                dialog.show()
                // The shared purchase flag is cleared only after the dialog has been shown
                // successfully.
                Constants.isSubscriptionPurchased = false
                binding.illustSuccess.startAnimation(animation)
            } catch (exception: RuntimeException) {
                Log.d("premium", "exception listener called")
                // onSubscriptionPurchased returns Unit, which is non-null, so the run block
                // executes only when no listener is set.
                onBillingSetup?.onSubscriptionPurchased() ?: run {
                    Toast.makeText(
                                    activity,
                                    activity.getString(R.string.premium_member),
                                    Toast.LENGTH_SHORT
                            )
                            .show()
                    activity.finish()
                }
            }
        } else {
            Log.d("premium", "else listener called")
            // The same fallback as in the catch: use the listener if one is set, otherwise show a
            // toast and finish.
            onBillingSetup?.onSubscriptionPurchased() ?: run {
                Toast.makeText(
                                activity,
                                activity.getString(R.string.premium_member),
                                Toast.LENGTH_SHORT
                        )
                        .show()
                activity.finish()
            }
        }
    }

    /**
     * Checks owned subscriptions and updates the premium flag on Main. With isRestore true, it is
     * a user-requested restore that shows toasts and dialogs. With false, it is a silent check
     * that only refreshes the activity when premium status changes.
     */
    fun restore(isRestore: Boolean = false) {
        val queryPurchasesParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
        Log.d("billing", "billingClient: $billingClient")
        billingClient!!.queryPurchasesAsync(queryPurchasesParams) { responseCode, purchases ->
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Captured before the loop so that a switch from non-premium to premium can be
                    // detected after all purchases are checked.
                    val wasPremium = AppPreferences.isPremium
                    Log.d("billing", "isPremium at start: ${AppPreferences.isPremium}")
                    if (purchases.isNotEmpty()) {
                        Log.d("billing", "purchases not empty")
                        for (purchase in purchases) {
                            Log.d("billing", "check purchase: $purchase")
                            purchase?.let {
                                Log.d("billing", "isAcknowledged: ${it.isAcknowledged}")
                                if (!it.isAcknowledged) {
                                    val acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(it.purchaseToken)
                                                    .build()
                                    // Unacknowledged purchases are acknowledged with an empty
                                    // callback, so the result of acknowledging is not checked and
                                    // does not affect the premium decision.
                                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams) {}
                                }
                                // Only the first product id of each purchase is compared.
                                val subscription_product = it.products.firstOrNull()
                                Log.d(
                                        "billing",
                                        "subscription_product = Product Name: $subscription_product"
                                )
                                // Each plan counts only in the PURCHASED state, so a pending
                                // purchase of a known plan falls through to the else branch.
                                if (subscription_product ==
                                                activity.getString(R.string.monthly_id) &&
                                                it.purchaseState == Purchase.PurchaseState.PURCHASED
                                ) {
                                    AppPreferences.isPremium = true
                                    if (isRestore) {
                                        showRestoredSuccessfullyDialog(
                                                activity.getString(
                                                        R.string.monthly_subscription_plan_restored
                                                )
                                        )
                                    }
                                } else if (subscription_product ==
                                                activity.getString(R.string.yearly_id) &&
                                                it.purchaseState == Purchase.PurchaseState.PURCHASED
                                ) {
                                    AppPreferences.isPremium = true
                                    if (isRestore) {
                                        showRestoredSuccessfullyDialog(
                                                activity.getString(
                                                        R.string.yearly_subscription_plan_restored
                                                )
                                        )
                                    }
                                } else if (subscription_product ==
                                                activity.getString(R.string.weekly_id) &&
                                                it.purchaseState == Purchase.PurchaseState.PURCHASED
                                ) {
                                    AppPreferences.isPremium = true
                                    if (isRestore) {
                                        showRestoredSuccessfullyDialog(
                                                activity.getString(
                                                        R.string.weekly_subscription_plan_restored
                                                )
                                        )
                                    }
                                } else {
                                    // This runs for each purchase in turn, so the final premium
                                    // value depends on the last one checked. For example, in a
                                    // silent check of [monthly PURCHASED, unknown id], the first
                                    // sets premium to true and the second sets it to false and
                                    // refreshes.
                                    if (isRestore) {
                                        Toast.makeText(
                                                        activity,
                                                        activity.getString(
                                                                R.string.no_plan_available
                                                        ),
                                                        Toast.LENGTH_SHORT
                                                )
                                                .show()
                                        AppPreferences.isPremium = false
                                    } else if (AppPreferences.isPremium) {
                                        AppPreferences.isPremium = false
                                        // A silent check that drops premium refreshes right away,
                                        // so the screen redraws without premium content.
                                        refreshActivity(activity)
                                    }
                                }
                            }
                        }
                    } else {
                        // No owned subscriptions: a restore tells the user and clears premium,
                        // while a silent check clears it and refreshes only if it was set.
                        if (isRestore) {
                            Toast.makeText(
                                            activity,
                                            activity.getString(R.string.no_plan_available),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show()
                            AppPreferences.isPremium = false
                        } else if (AppPreferences.isPremium) {
                            AppPreferences.isPremium = false
                            refreshActivity(activity)
                        }
                        Log.d("billing", "purchases empty")
                    }
                    Log.d("billing", "after checking: ${AppPreferences.isPremium}")
                    // The silent-check counterpart of the inline refreshes: a change from false to
                    // true refreshes once, after all purchases are processed.
                    if (!isRestore && !wasPremium && AppPreferences.isPremium) {
                        refreshActivity(activity)
                    }
                } else {
                    if (isRestore)
                            Toast.makeText(
                                            activity,
                                            activity.getString(R.string.failed_to_restore),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show()
                    Log.d("billing", "failed to restore")
                    // The failure is only logged through handleBillingError; the premium flag is
                    // left unchanged.
                    handleBillingError(responseCode.responseCode)
                }
            }
        }
    }

    /**
     * The isMainActivity extra chooses how the restore screen closes. When true, it reports
     * RESULT_OK to its caller and finishes; otherwise it finishes and opens HomeActivity. Several
     * matching purchases can each open their own dialog.
     */
    private fun showRestoredSuccessfullyDialog(premiumType: String) {
        // Get the Intent that started this activity and extract the flag
        val isMainActivity = activity.intent.getBooleanExtra("isMainActivity", false)

        // Initialize data binding
        val dialogViewBinding: RestoreSuccessDialogBinding =
                RestoreSuccessDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setView(dialogViewBinding.root)
        dialog.setCancelable(false)
        dialogViewBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogViewBinding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }
        dialogViewBinding.tvRestoredSuccessfully.text = premiumType
        // The !! throws if the dialog has no window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The listener is set after show(), which is enough here because dismissal only happens
        // later through the buttons.
        dialog.setOnDismissListener {
            if (isMainActivity) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.finish()
                val intent = Intent(activity, HomeActivity::class.java)
                activity.startActivity(intent)
            }
            Log.d("billing ", "premium member")
        }
    }

    /**
     * Returns null when there is no client, the query fails, there are no purchases, or no product
     * or details can be found. It returns false when the first offer has no zero-priced phase or
     * that phase parses to zero days. Otherwise it returns whether the trial window, counted from
     * the purchase time, is still open.
     */
    suspend fun isUserInFreeTrial(): Boolean? =
            withContext(Dispatchers.IO) {
                // Make sure the BillingClient is initialized
                val billingClient = billingClient ?: return@withContext null

                Log.e("billing", "billingClient: $billingClient")
                // Completed from the billing callbacks below
                val deferred = CompletableDeferred<Boolean?>()
                val subsParams =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()

                billingClient.queryPurchasesAsync(subsParams) { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                                    purchases.isNotEmpty()
                    ) {
                        // Only the first returned purchase is examined.
                        val activePurchase = purchases.firstOrNull()
                        if (activePurchase == null) {
                            deferred.complete(null)
                            Log.e("billing", "activePurchase: $billingClient")
                            return@queryPurchasesAsync
                        }

                        val productId = activePurchase.products!!.firstOrNull()
                        if (productId == null) {
                            deferred.complete(null)
                            Log.e("billing", "productId = activePurchase: $billingClient")
                            return@queryPurchasesAsync
                        }

                        val queryParams =
                                QueryProductDetailsParams.newBuilder()
                                        .setProductList(
                                                listOf(
                                                        QueryProductDetailsParams.Product
                                                                .newBuilder()
                                                                .setProductId(productId)
                                                                .setProductType(
                                                                        BillingClient
                                                                                .ProductType
                                                                                .SUBS
                                                                )
                                                                .build()
                                                )
                                        )
                                        .build()

                        billingClient.queryProductDetailsAsync(queryParams) {
                                result,
                                productDetailsList ->
                            if (productDetailsList.isEmpty()) {
                                deferred.complete(null)
                                Log.e("billing", "productDetailsList.isEmpty(): $billingClient")
                                return@queryProductDetailsAsync
                            }

                            val offerDetails =
                                    productDetailsList[0].subscriptionOfferDetails
                            val offer = offerDetails?.firstOrNull()

                            // The trial is taken to be the first pricing phase of the first offer
                            // whose price is 0 micros.
                            val trialPhase =
                                    offer?.pricingPhases?.pricingPhaseList?.firstOrNull {
                                        it.priceAmountMicros == 0L
                                    }

                            if (trialPhase == null) {
                                deferred.complete(false)
                                Log.e("billing", "trialPhase: false")
                                return@queryProductDetailsAsync
                            }

                            // Only weeks and days are understood, so a period such as P1M parses
                            // to 0 and the check below returns false.
                            val trialDays =
                                    parseISO8601PeriodToDays(trialPhase.billingPeriod)

                            if (trialDays <= 0) {
                                deferred.complete(false)
                                Log.e("billing", "trialDays: false")
                                return@queryProductDetailsAsync
                            }

                            val purchaseTime = activePurchase.purchaseTime
                            // Worked example: P1W gives 7 days, so the end is purchaseTime + 7 *
                            // 86,400,000 = purchaseTime + 604,800,000 ms.
                            val trialEndTime =
                                    purchaseTime +
                                            (trialDays.toLong() * 24 * 60 * 60 * 1000)

                            // The current time is compared against the calculated end, so the
                            // answer flips to false once the window passes.
                            deferred.complete(System.currentTimeMillis() < trialEndTime)
                        }
                    } else {
                        deferred.complete(null)
                        Log.e("billing", "responseCode: $billingClient")
                    }
                }
                deferred.await()
            }

    /**
     * Returns weeks times 7 plus days, or 0 when the period does not match.
     */
    private fun parseISO8601PeriodToDays(period: String): Int {
        // Example: "P1W" = 7 days, "P3D" = 3 days, "P14D" = 14 days
        var days = 0
        try {
            // The weeks and days parts are both optional and in that order, so P2W3D gives 2 * 7 +
            // 3 = 17, while a bare P matches with both groups empty and gives 0.
            val weekRegex = Regex("""P(?:(\d+)W)?(?:(\d+)D)?""")
            // matchEntire requires the whole string to fit, so any year, month or time part makes
            // the result null and both counts 0.
            val matchResult = weekRegex.matchEntire(period)
            // toIntOrNull turns a number too large for Int into null, which then counts as 0.
            val weeks = matchResult?.groups?.get(1)?.value?.toIntOrNull() ?: 0
            val extraDays = matchResult?.groups?.get(2)?.value?.toIntOrNull() ?: 0
            days = weeks * 7 + extraDays
        } catch (_: Exception) {}
        return days
    }

    /**
     * Restarts the current screen with its own intent so it rebuilds with the new premium state.
     * Both transitions are suppressed.
     */
    private fun refreshActivity(activity: AppCompatActivity) {
        val intent = activity.intent
        // Adding flag to the intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.overridePendingTransition(0, 0)
        activity.finish()
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnBillingSetup(mOnBillingSetup: MyBilling.OnBillingSetup) {
        this.onBillingSetup = mOnBillingSetup
    }

    /**
     * onBillingSetupFinish fires after each initial setup callback, whatever the result.
     * onSubscriptionPurchased is used only by the purchase dialog's fallback paths.
     */
    interface OnBillingSetup {
        fun onBillingSetupFinish()
        fun onSubscriptionPurchased()
    }
}
