package com.seltetia.streaming.live.utils

/**
 * Process-wide state shared by the screens, the ad handler and the location helpers.
 */
object Constants {
    // Counts the calls of AdsHandler.showInterstitialAd; it paces the interstitials.
    var countClick = 0

    // True while the onboarding page with the full-screen native ad is showing.
    @get:JvmName("isFullScreenNativeAdShown")
    var fullScreenNativeAdShown = false

    // True while the user is in the system settings for a permission.
    @get:JvmName("isPermissionAllowFromSettings")
    var permissionAllowFromSettings = false

    var isUserAllowConsent = false
    var isUserAllowCameraConsent = false

    // Seconds before the paywall's close button appears (Remote Config "iap_close_time").
    var IAP_CLOSE_TIME = 0L

    // The weekly plan's price as read at splash, "Free $x" during a trial offer.
    var weekly_price = ""
    var isSubscriptionPurchased = false

    // Live webcams of the last listing; the exit dialog shows one of them.
    val randomPairList = ArrayList<Any>()

    // The next location fix is handed to the screen once while this is set.
    var callOverrideMethodOneTime = true
    var userAction: String? = null
    var throughFare: String? = null

    // Set by the camera's flash toggle while the flash is in torch mode.
    var torchEnabled = false
    fun isTorchEnabled() = torchEnabled

    const val GOOGLE_MAP_API_KEY = "YOUR_GOOGLE_MAP_API_KEY"

    // Run in the Windy player page once it has loaded: drops the page's background image.
    const val removeBgImage = "document.body.style.backgroundImage='none';"
}
