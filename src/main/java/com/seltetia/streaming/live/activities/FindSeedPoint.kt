/*
 * Queries one coordinate for a seed panorama and returns it only when the response has status OK,
 * a location and a non-empty pano ID. Errors and exceptions give null.
 */
package com.seltetia.streaming.live.activities

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.di.ApiResult
import java.util.concurrent.CancellationException

internal suspend fun CheckStreetViewsActivity.findSeedPoint(pt: LatLng): StreetViewPoint? =
    try {
        val response = streetViewViewModel.checkStreetViewAt("${pt.latitude},${pt.longitude}")
        when (response) {
            is ApiResult.Success -> {
                val data = response.data
                val loc = data.location
                // Unlike checkStreetViewPoint, this also rejects a null or empty pano_id, so each
                // seed has an ID that works as a key for distinctBy and markersByPanoId.
                if (data.status == "OK" && loc != null && !data.pano_id.isNullOrEmpty()) {
                    Log.d("CheckStreetViewsActivity", "findSeedPanosFast: id: ${data.pano_id}")
                    StreetViewPoint(LatLng(loc.lat, loc.lng), data.pano_id)
                } else {
                    null
                }
            }
            is ApiResult.Error -> null
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the enclosing scope stops pending requests.
        throw e
    } catch (_: Exception) {
        null
    }
