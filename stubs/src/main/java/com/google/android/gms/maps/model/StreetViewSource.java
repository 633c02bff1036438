// Stand-in for Google Maps Street View (needs the Google Play services app): which panoramas a position search may return.
// The stand-in's panorama data has no indoor/outdoor split, so the source does not change the result.
package com.google.android.gms.maps.model;

public enum StreetViewSource {
    DEFAULT,
    OUTDOOR
}
