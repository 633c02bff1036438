/*
 * Finds new starting panoramas inside the bounds by probing a fixed grid. Grid points near already
 * known points are skipped, and the rest are queried in parallel on the IO dispatcher. The results
 * keep one point per pano ID, and only IDs not already in markersByPanoId.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun CheckStreetViewsActivity.findSeedPanosFast(bounds: LatLngBounds): List<StreetViewPoint> {
    return coroutineScope {
        // Each side is split into 5 intervals, and the inclusive 0..steps loops give 6 by 6, or
        // 36, points including both edges; a 0.01 degree latitude span gives latStep 0.002.
        val steps = 5
        val latStep = (bounds.northeast.latitude - bounds.southwest.latitude) / steps
        val lngStep = (bounds.northeast.longitude - bounds.southwest.longitude) / steps
        val gridPoints = mutableListOf<LatLng>()
        for (i in 0..steps) {
            for (j in 0..steps) {
                gridPoints.add(
                    LatLng(
                        bounds.southwest.latitude + i * latStep,
                        bounds.southwest.longitude + j * lngStep
                    )
                )
            }
        }

        // Skip grid points that lie close to an already known street view point.
        val existingPoints = streetViewPoints.map { it.latLng }
        // If streetViewPoints is empty, every grid point is checked; otherwise a grid point within
        // 80 of any existing point is skipped.
        val pointsToCheck = gridPoints.filter { g ->
            existingPoints.none { distanceBetween(g, it) < 80.0 }
        }

        val deferred = pointsToCheck.map { p ->
            async(Dispatchers.IO) { findSeedPoint(p) }
        }
        // Different grid points can return the same panorama, so distinctBy keeps the first point
        // for each ID.
        deferred.awaitAll()
            .filterNotNull()
            .distinctBy { it.panoId }
            .filterNot { markersByPanoId.containsKey(it.panoId) }
    }
}
