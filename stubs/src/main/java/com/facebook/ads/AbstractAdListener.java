// Stand-in for the Meta Audience Network SDK (not served here): listener with empty defaults.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
