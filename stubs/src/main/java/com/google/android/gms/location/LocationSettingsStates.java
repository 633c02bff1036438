// Stand-in for Google Play services location (needs the Google Play services app): what location hardware the
// device has, read from the platform LocationManager.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsPresent;

    LocationSettingsStates(boolean gpsPresent) {
        this.gpsPresent = gpsPresent;
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }
}
