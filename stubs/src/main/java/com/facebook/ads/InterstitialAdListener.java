// Stand-in for the Meta Audience Network SDK (not served here): interstitial events (only errors arrive).
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onInterstitialDismissed(Ad ad);
}
