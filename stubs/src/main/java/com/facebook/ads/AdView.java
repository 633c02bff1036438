// Stand-in for the Meta Audience Network SDK (not served here): an empty banner view that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No ad ever fills the banner, so there is nothing to request or release.
    public void loadAd() {
    }

    public void destroy() {
    }
}
