/*
 * Finds Street View panoramas near a grid of sample points spread over the given map bounds,
 * skipping grid points close to known points and panoramas that already have markers. Lookups run
 * concurrently on the IO dispatcher, and the call returns once all of them finish.
 */
package com.seltetia.streaming.live.fragments

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun LiveStreetsViewFragment.findSeedPanosFast(bounds: LatLngBounds): List<StreetViewPoint> = coroutineScope {
        // Five steps per side give a 6 by 6 grid of 36 points that includes both edges; for bounds
        // spanning 0.5 degrees of latitude, latStep is 0.1.
        val gridSize = 5
        val latStep = (bounds.northeast.latitude - bounds.southwest.latitude) / gridSize
        val lngStep = (bounds.northeast.longitude - bounds.southwest.longitude) / gridSize
        val seedPoints = mutableListOf<LatLng>()
        for (i in 0..gridSize) {
            for (j in 0..gridSize) {
                val lat = bounds.southwest.latitude + i * latStep
                val lng = bounds.southwest.longitude + j * lngStep
                seedPoints.add(LatLng(lat, lng))
            }
        }

        val existingPoints = streetViewPoints.map { it.latLng }
        // Drops seed points within 80 of any existing point, as measured by distanceBetween, so
        // areas already sampled are not queried again.
        val farSeedPoints = seedPoints.filter { seed -> existingPoints.none { distanceBetween(seed, it) < 80.0 } }

        // Each remaining seed gets its own coroutine, and lookups that return null are dropped
        // after awaitAll.
        val panoResults = farSeedPoints.map { latLng ->
            async(Dispatchers.IO) {
                findSeedPano(latLng)
            }
        }.awaitAll().filterNotNull()

        // Several seeds can resolve to the same panorama, so duplicates by panoId are removed,
        // then panoramas that already have a marker are excluded.
        panoResults.distinctBy { it.panoId }.filter { markersByPanoId.containsKey(it.panoId).not() }
    }
