/*
 * Orders lists of street view points by the latitude of each list's first point.
 */
package com.seltetia.streaming.live.activities

import com.seltetia.streaming.live.data.StreetViewPoint

internal class LatitudeComparator : Comparator<MutableList<StreetViewPoint>> {
    override fun compare(o1: MutableList<StreetViewPoint>, o2: MutableList<StreetViewPoint>): Int {
        // An empty list, or a point without coordinates, counts as latitude 0.0.
        val lat1 = o1.firstOrNull()?.latLng?.latitude ?: 0.0
        val lat2 = o2.firstOrNull()?.latLng?.latitude ?: 0.0
        return compareValues(lat1, lat2)
    }
}
