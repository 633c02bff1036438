// Stand-in for Google Maps (a renderer that needs the Google Play services app): the area a map of the view's size
// would show around the camera target at the camera zoom (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(LatLng target, float zoom, float widthDp, float heightDp) {
        double worldSize = 256.0 * Math.pow(2.0, zoom);

        double sinLat = Math.sin(Math.toRadians(target.latitude));
        sinLat = Math.max(-0.9999, Math.min(0.9999, sinLat));
        double centreY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double north = latitudeAt(Math.max(0.0, centreY - heightDp / 2.0), worldSize);
        double south = latitudeAt(Math.min(worldSize, centreY + heightDp / 2.0), worldSize);

        double lngSpan = widthDp / worldSize * 360.0;
        double west;
        double east;
        if (lngSpan >= 360.0) {
            west = -180.0;
            east = 179.999999;
        } else {
            west = target.longitude - lngSpan / 2.0;
            east = target.longitude + lngSpan / 2.0;
        }

        LatLng southwest = new LatLng(south, west);
        LatLng northeast = new LatLng(north, east);
        visibleRegion = new VisibleRegion(
                southwest, new LatLng(south, east), new LatLng(north, west), northeast,
                new LatLngBounds(southwest, northeast));
    }

    private static double latitudeAt(double y, double worldSize) {
        double n = Math.PI * (1.0 - 2.0 * y / worldSize);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
