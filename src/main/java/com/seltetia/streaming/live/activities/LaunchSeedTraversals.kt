/*
 * Starts one coroutine per seed in the receiver scope, each traversing from that seed within the
 * same bounds. It returns without waiting for them, and an empty list launches nothing.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSeedTraversals(
    seeds: List<StreetViewPoint>,
    activity: CheckStreetViewsActivity,
    bounds: LatLngBounds
) {
    seeds.forEach { seed ->
        launch { activity.traverseRoadFromSeed(seed, bounds) }
    }
}
