/*
 * Asks the view model whether street view imagery exists at one coordinate. A successful answer
 * becomes a StreetViewPoint, and every other outcome becomes null.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.model.LatLng
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.di.ApiResult
import java.util.concurrent.CancellationException

internal suspend fun CheckStreetViewsActivity.checkStreetViewPoint(point: LatLng): StreetViewPoint? {
    return try {
        // The coordinate is sent as a "lat,lng" string, so latitude 48.85 and longitude 2.35
        // become "48.85,2.35".
        val response = streetViewViewModel.checkStreetViewAt("${point.latitude},${point.longitude}")
        when (response) {
            is ApiResult.Success -> {
                val data = response.data
                val loc = data.location
                // The point uses the location the response returned, not the queried coordinate.
                if (data.status == "OK" && loc != null) {
                    StreetViewPoint(LatLng(loc.lat, loc.lng), data.pano_id)
                } else {
                    null
                }
            }
            is ApiResult.Error -> null
        }
    } catch (e: CancellationException) {
        // Rethrown so the caller's scope can still cancel; any other exception yields null.
        throw e
    } catch (_: Exception) {
        null
    }
}
