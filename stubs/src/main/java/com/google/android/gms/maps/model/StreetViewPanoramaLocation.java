// Stand-in for Google Maps Street View (needs the Google Play services app): a panorama's id, position and links.
package com.google.android.gms.maps.model;

import java.util.Arrays;

public final class StreetViewPanoramaLocation {
    public final StreetViewPanoramaLink[] links;
    public final LatLng position;
    public final String panoId;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position, String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public String toString() {
        return "StreetViewPanoramaLocation{panoId=" + panoId + ", position=" + position
                + ", links=" + Arrays.toString(links) + "}";
    }
}
