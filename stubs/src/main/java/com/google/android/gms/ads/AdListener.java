// Stand-in for the Google Mobile Ads SDK (not served here): banner/native load events (only failures arrive).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
