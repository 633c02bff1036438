/*
 * Finds Street View panoramas inside a map bounds. It samples an evenly spaced grid of
 * coordinates, drops points near an existing marker, and queries metadata for each remaining point
 * in parallel on the IO dispatcher. Each result uses the location the metadata reports, not the
 * sampled coordinate.
 */
package com.seltetia.streaming.live.fragments

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.seltetia.streaming.live.data.StreetViewPoint
import com.seltetia.streaming.live.di.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class GridPointFinder(
    private val bounds: LatLngBounds,
    private val fragment: LiveStreetsViewFragment
) {
    suspend fun CoroutineScope.findPoints(): List<StreetViewPoint> {
        val gridSize = 10
        // Each step is a tenth of the span: latitudes 40.00 to 40.01 give a latStep of 0.001, so i
        // from 0 to 10 reaches the north edge exactly.
        val latStep = (bounds.northeast.latitude - bounds.southwest.latitude) / gridSize
        val lngStep = (bounds.northeast.longitude - bounds.southwest.longitude) / gridSize

        // Sample the bounds on a (gridSize + 1) x (gridSize + 1) grid, corners included
        val candidateLatLngs = mutableListOf<LatLng>()
        for (i in 0..gridSize) {
            for (j in 0..gridSize) {
                val lat = bounds.southwest.latitude + i * latStep
                val lng = bounds.southwest.longitude + j * lngStep
                candidateLatLngs.add(LatLng(lat, lng))
            }
        }

        // A candidate is skipped if any existing marker is closer than 30.0 by
        // fragment.distanceBetween, which avoids repeat lookups near known panoramas.
        val filteredLatLngs = candidateLatLngs.filter { candidate ->
            val isExisting = fragment.markersByPanoId.values.any { marker ->
                fragment.distanceBetween(candidate, marker.position) < 30.0
            }
            !isExisting
        }

        // Each remaining candidate, up to 121, becomes its own concurrent request in the receiver
        // scope.
        val deferreds = filteredLatLngs.map { candidate ->
            async(Dispatchers.IO) {
                try {
                    val locString = "${candidate.latitude},${candidate.longitude}"
                    val apiResult = fragment.streetViewViewModel.checkStreetViewAt(
                        locString,
                        500,
                        "outdoor"
                    )
                    
                    if (apiResult is ApiResult.Success) {
                        val data = apiResult.data
                        if (data.status == "OK" && data.location != null) {
                            Log.d("LiveStreetsViewFragment", "Found Street View via Metadata: ${data.pano_id ?: "no-id"}")
                            StreetViewPoint(LatLng(data.location.lat, data.location.lng), data.pano_id)
                        } else {
                            null
                        }
                    } else {
                        Log.e("LiveStreetsViewFragment", "Error fetching Metadata")
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

        // Neighbouring grid points can resolve to the same panorama, so results are deduplicated
        // by pano id, or by coordinates when the id is missing.
        return deferreds.awaitAll()
            .filterNotNull()
            .distinctBy { it.panoId ?: it.latLng.toString() }
    }
}
