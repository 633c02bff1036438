// Stand-in for Google Maps Street View (needs the Google Play services app): called with the panorama once it is ready.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
