// Stand-in for Google Maps (a renderer that needs the Google Play services app): keeps markers, camera, type, style,
// padding and listeners; camera moves update the camera and report to the camera listeners; draws nothing.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds map state and camera moves but draws nothing and gets no touches, so the marker click
 * listener is never called, unlike the SDK, which calls it when a marker is tapped.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final int DEFAULT_ANIMATION_MS = 300;
    // Used for the visible region while the view has not been laid out.
    private static final float DEFAULT_WIDTH_DP = 360f;
    private static final float DEFAULT_HEIGHT_DP = 640f;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private final int[] padding = new int[4];
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Runnable pendingCameraEnd;
    private CancelableCallback pendingCallback;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Keeps the style (null removes it); reports success. */
    public boolean setMapStyle(MapStyleOptions style) {
        // Always reports true, unlike the SDK, which returns false when the style cannot be
        // parsed.
        this.style = style;
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        float density = view.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1f;
        float widthDp = view.getWidth() > 0 ? view.getWidth() / density : DEFAULT_WIDTH_DP;
        float heightDp = view.getHeight() > 0 ? view.getHeight() / density : DEFAULT_HEIGHT_DP;
        return new Projection(cameraPosition.target, cameraPosition.zoom, widthDp, heightDp);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        changeCamera(update, durationMs, callback);
    }

    /**
     * The camera takes its new position at once. The move-started listener is called now; the
     * callback's onFinish and the idle listener run on the main looper once the duration has
     * passed. A move that starts before then cancels the earlier one (onCancel, no idle).
     */
    private void changeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (pendingCameraEnd != null) {
            mainHandler.removeCallbacks(pendingCameraEnd);
            pendingCameraEnd = null;
            CancelableCallback cancelled = pendingCallback;
            pendingCallback = null;
            if (cancelled != null) cancelled.onCancel();
        }
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(
                    OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        float zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        // The camera jumps to its end position here, unlike the SDK, where animateCamera moves it
        // step by step over the duration.
        cameraPosition = CameraPosition.fromLatLngZoom(target, zoom);

        pendingCallback = callback;
        pendingCameraEnd = new Runnable() {
            @Override
            public void run() {
                if (pendingCameraEnd != this) return;
                pendingCameraEnd = null;
                CancelableCallback finished = pendingCallback;
                pendingCallback = null;
                if (finished != null) finished.onFinish();
                if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            }
        };
        mainHandler.postDelayed(pendingCameraEnd, Math.max(0, durationMs));
    }

    /** Called by MapView after the first onMapReady: the map has loaded and its camera is idle. */
    void onFirstLoad() {
        if (pendingCameraEnd == null && onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
