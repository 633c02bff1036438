// Stand-in for Google Maps Street View (needs the Google Play services app): where the panorama camera looks.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    private StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * Values pass through unchecked; the Maps library rejects tilt outside [-90, 90] and
         * normalizes bearing into [0, 360).
         */
        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(zoom, tilt, bearing);
        }
    }
}
