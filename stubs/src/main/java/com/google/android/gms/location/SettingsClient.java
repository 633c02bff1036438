// Stand-in for Google Play services location (needs the Google Play services app): location settings checks always
// succeed; GPS counts as present when the platform LocationManager has a GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsPresent = manager != null
                && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gpsPresent)));
    }
}
