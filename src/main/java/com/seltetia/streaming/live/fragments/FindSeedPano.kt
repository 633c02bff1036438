/*
 * Turns a map point into a seed panorama by querying Street View metadata. It returns the panorama
 * id paired with the location the metadata reports, or null when the result can't be used.
 */
package com.seltetia.streaming.live.fragments

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.di.ApiResult
import java.util.concurrent.CancellationException

internal suspend fun LiveStreetsViewFragment.findSeedPano(pt: LatLng): StreetViewPoint? {
    return try {
        val location = "${pt.latitude},${pt.longitude}"
        val result = streetViewViewModel.checkStreetViewAt(location)
        var panoId: String? = null
        var seedLoc: LatLng? = null
        if (result is ApiResult.Success) {
            val data = result.data
            // A seed needs an OK status, a location and a non-empty id. If any of these is
            // missing, both locals stay null.
            if (data.status == "OK" && data.location != null && !data.pano_id.isNullOrEmpty()) {
                val loc = data.location
                panoId = data.pano_id
                seedLoc = LatLng(loc.lat, loc.lng)
                Log.d("LiveStreetsViewFragment", "findSeedPanosFast: id: ${data.pano_id}")

            }
        }
        if (panoId != null && seedLoc != null)
            StreetViewPoint(seedLoc, panoId)
        else null
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
}
