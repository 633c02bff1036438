// Stand-in for Google Maps (a renderer that needs the Google Play services app): there is nothing to initialise.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Always succeeds (0, ConnectionResult.SUCCESS). */
    public static int initialize(Context context) {
        return 0;
    }
}
