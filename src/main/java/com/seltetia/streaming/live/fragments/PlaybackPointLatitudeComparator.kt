/*
 * Orders values by the latitude of the first StreetViewPoint in each, treating every value as a
 * List of points.
 */
package com.seltetia.streaming.live.fragments

import com.seltetia.streaming.live.data.StreetViewPoint

class PlaybackPointLatitudeComparator<T> : Comparator<T> {
        @Suppress("UNCHECKED_CAST")
        override fun compare(a: T, b: T): Int {
            // An empty list compares as latitude 0.0; a value that is not a List throws
            // ClassCastException.
            return compareValues(
                (a as List<StreetViewPoint>).firstOrNull()?.latLng?.latitude ?: 0.0,
                (b as List<StreetViewPoint>).firstOrNull()?.latLng?.latitude ?: 0.0
            )
        }
    }
