// Stand-in for Google Play services location (needs the Google Play services app): how often and how precisely to
// ask for locations.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    int priority = PRIORITY_HIGH_ACCURACY;
    long intervalMs = 60 * 60 * 1000L;
    long fastestIntervalMs = 10 * 60 * 1000L;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.intervalMs = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMs = millis;
        return this;
    }
}
