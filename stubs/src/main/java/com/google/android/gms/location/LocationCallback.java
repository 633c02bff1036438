// Stand-in for Google Play services location (needs the Google Play services app): receives location updates;
// the app overrides what it needs.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
