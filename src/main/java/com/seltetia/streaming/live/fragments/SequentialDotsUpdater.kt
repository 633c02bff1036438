/*
 * Adds each point whose key, the pano id or else the coordinates' string, has no marker yet, then
 * sorts the fragment's point list by latitude.
 */
package com.seltetia.streaming.live.fragments

import com.seltetia.streaming.live.data.StreetViewPoint

internal class SequentialDotsUpdater(
    private val points: List<StreetViewPoint>,
    private val fragment: LiveStreetsViewFragment
) {
    fun run() {
        for (p in points) {
            val key = p.panoId ?: p.latLng.toString()
            if (!fragment.markersByPanoId.containsKey(key)) {
                fragment.addPointAndDraw(p)
            }
        }
        fragment.streetViewPoints.sortBy { it.latLng.latitude }
    }
}
