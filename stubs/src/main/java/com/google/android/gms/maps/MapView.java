// Stand-in for Google Maps (a renderer that needs the Google Play services app): an empty FrameLayout that owns one
// GoogleMap and hands it to getMapAsync callbacks on the main looper; draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The callback runs on the main looper. After the first one the map counts as loaded, which
     * reports the camera idle once (as a real map does after its first render).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this);
        final GoogleMap readyMap = map;
        mainHandler.post(() -> {
            callback.onMapReady(readyMap);
            if (!loaded) {
                loaded = true;
                mainHandler.post(readyMap::onFirstLoad);
            }
        });
    }

    // Lifecycle calls the host must forward; the stand-in has nothing to start or release.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
