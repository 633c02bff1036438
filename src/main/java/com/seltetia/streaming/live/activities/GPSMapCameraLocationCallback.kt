package com.seltetia.streaming.live.activities

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Hands the newest location of each result on to onLocation.
 */
class GPSMapCameraLocationCallback(private val onLocation: (Location) -> Unit): LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let(onLocation)
    }
}
