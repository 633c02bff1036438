/*
 * Samples the bounds on a grid sized by zoom and queries every grid point concurrently. It returns
 * only the distinct street view points found.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun CheckStreetViewsActivity.fetchUniqueStreetViewPoints(
    bounds: LatLngBounds,
    zoom: Float
): List<StreetViewPoint> {
    // Returns only after every child request finishes, and cancelling the caller cancels them all.
    return coroutineScope {
        val gridPoints = generateGridPoints(bounds, zoom)
        val deferred = gridPoints.map { point ->
            async { checkStreetViewPoint(point) }
        }
        // Grid points without imagery give null and are dropped before deduplication.
        val found = deferred.awaitAll().filterNotNull()
        deduplicateStreetViewPoints(found)
    }
}
