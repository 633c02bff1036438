// Stand-in for Google Maps Street View (needs the Google Play services app): a link from one panorama to a neighbour.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaLink {
    public final String panoId;
    /** Direction of the neighbour, in degrees clockwise from north, in [0, 360). */
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "StreetViewPanoramaLink{panoId=" + panoId + ", bearing=" + bearing + "}";
    }
}
