// Stand-in for Google Play services location (needs the Google Play services app): the locations handed to a
// LocationCallback.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }
}
