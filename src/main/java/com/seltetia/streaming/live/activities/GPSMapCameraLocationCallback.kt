package com.seltetia.streaming.live.activities

import com.google.android.gms.location.LocationCallback

/**
 * Overrides nothing, so location results and availability changes reach only LocationCallback's
 * empty defaults.
 */
class GPSMapCameraLocationCallback: LocationCallback() {
}
