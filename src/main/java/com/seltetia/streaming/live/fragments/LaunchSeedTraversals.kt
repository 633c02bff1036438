/*
 * Starts one child coroutine per seed in the given scope to walk roads within the bounds. It skips
 * seeds whose panorama id already has a marker.
 */
package com.seltetia.streaming.live.fragments

import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.launchSeedTraversals(
    seeds: List<StreetViewPoint>,
    fragment: LiveStreetsViewFragment,
    bounds: LatLngBounds
) {
    for (seed in seeds) {
        if (!fragment.markersByPanoId.containsKey(seed.panoId)) {
            launch {
                fragment.traverseRoadFromSeed(seed, bounds)
            }
        }
    }
}
