// Stand-in for Google Maps Street View (needs the Google Play services app): moves between the panoramas of the
// replacement data (stubs.server.PanoramaData) and reports each move to the change listener on the main looper;
// keeps camera and switches; draws nothing.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;

import java.util.ArrayList;
import java.util.List;

import stubs.server.PanoramaData;

public final class StreetViewPanorama {
    private static final int DEFAULT_RADIUS_METERS = 50;

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    public interface OnStreetViewPanoramaCameraChangeListener {
        void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StreetViewPanoramaLocation location;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().build();
    private OnStreetViewPanoramaChangeListener changeListener;
    private OnStreetViewPanoramaCameraChangeListener cameraChangeListener;
    private boolean userNavigationEnabled = true;
    private boolean streetNamesEnabled = true;
    private boolean panningGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        setPosition(position, DEFAULT_RADIUS_METERS, StreetViewSource.DEFAULT);
    }

    public void setPosition(LatLng position, int radiusMeters) {
        setPosition(position, radiusMeters, StreetViewSource.DEFAULT);
    }

    /** Moves to the nearest panorama within the radius; none gives a null location. */
    public void setPosition(LatLng position, int radiusMeters, StreetViewSource source) {
        PanoramaData.Pano pano = PanoramaData.get().nearest(position.latitude, position.longitude, radiusMeters);
        moveTo(pano);
    }

    /** Moves to the panorama with this id; an unknown id gives a null location. */
    public void setPosition(String panoId) {
        PanoramaData.Pano pano = panoId == null ? null : PanoramaData.get().byId(panoId);
        moveTo(pano);
    }

    /**
     * Not in the Maps SDK. Street3DViewActivity.kt writes `panorama.position = location`, and
     * Kotlin only sees a Java property that has a getter; this returns the current position
     * (null when there is none).
     */
    public LatLng getPosition() {
        return location == null ? null : location.position;
    }

    public StreetViewPanoramaLocation getLocation() {
        return location;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    /** The camera takes the new value at once; the camera listener hears of it after the duration. */
    public void animateTo(StreetViewPanoramaCamera camera, long durationMs) {
        this.camera = camera;
        mainHandler.postDelayed(() -> {
            OnStreetViewPanoramaCameraChangeListener listener = cameraChangeListener;
            if (listener != null) listener.onStreetViewPanoramaCameraChange(camera);
        }, Math.max(0, durationMs));
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    public void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public boolean isUserNavigationEnabled() {
        return userNavigationEnabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigationEnabled = enabled;
    }

    public boolean isStreetNamesEnabled() {
        return streetNamesEnabled;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNamesEnabled = enabled;
    }

    public boolean isPanningGesturesEnabled() {
        return panningGesturesEnabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    /**
     * The location changes when the posted "load" runs, and the listener registered at that
     * moment is told. Links whose panorama is not in the data are left out.
     */
    private void moveTo(PanoramaData.Pano pano) {
        final StreetViewPanoramaLocation next = pano == null ? null : toLocation(pano);
        mainHandler.post(() -> {
            location = next;
            OnStreetViewPanoramaChangeListener listener = changeListener;
            if (listener != null) listener.onStreetViewPanoramaChange(next);
        });
    }

    private static StreetViewPanoramaLocation toLocation(PanoramaData.Pano pano) {
        List<StreetViewPanoramaLink> links = new ArrayList<>();
        if (pano.links != null) {
            for (String linkId : pano.links) {
                PanoramaData.Pano neighbour = PanoramaData.get().byId(linkId);
                if (neighbour == null) continue;
                links.add(new StreetViewPanoramaLink(neighbour.id,
                        bearing(pano.lat, pano.lng, neighbour.lat, neighbour.lng)));
            }
        }
        return new StreetViewPanoramaLocation(
                links.toArray(new StreetViewPanoramaLink[0]), new LatLng(pano.lat, pano.lng), pano.id);
    }

    /** Initial great-circle bearing from the first point to the second, degrees in [0, 360). */
    private static float bearing(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        double degrees = Math.toDegrees(Math.atan2(y, x));
        return (float) ((degrees + 360.0) % 360.0);
    }
}
