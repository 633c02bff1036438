// Stand-in for Google Play services location (needs the Google Play services app): hands on to the platform
// LocationManager of the given context (GPS and network providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** A registration belongs to its callback, not to a client, as several clients may be made for one callback. */
    private static final class Registration {
        final LocationManager manager;
        final LocationListener listener;

        Registration(LocationManager manager, LocationListener listener) {
            this.manager = manager;
            this.listener = listener;
        }
    }

    private static final Map<LocationCallback, Registration> REGISTRATIONS =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location over the GPS and network providers, else null. */
    public Task<Location> getLastLocation() {
        LocationManager manager = manager();
        List<String> providers = manager.getAllProviders();
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = providers.contains(provider) ? manager.getLastKnownLocation(provider) : null;
            if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
        }
        return Tasks.forResult(last);
    }

    /**
     * Listens to the GPS (high accuracy only) and network providers on the given looper; each fix
     * reaches the callback as a LocationResult. A callback registered again replaces its earlier
     * request.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationManager manager = manager();
        List<String> wanted = new ArrayList<>();
        if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) wanted.add(LocationManager.GPS_PROVIDER);
        wanted.add(LocationManager.NETWORK_PROVIDER);
        List<String> present = manager.getAllProviders();

        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        for (String provider : wanted) {
            if (present.contains(provider)) {
                manager.requestLocationUpdates(provider, request.intervalMs, 0f, listener, looper);
            }
        }
        REGISTRATIONS.put(callback, new Registration(manager, listener));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = REGISTRATIONS.remove(callback);
        if (registration != null) {
            registration.manager.removeUpdates(registration.listener);
        }
        return Tasks.forResult(null);
    }
}
