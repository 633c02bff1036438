/*
 * Plain latitude and longitude pair, unlike GeoJSON's longitude-first coordinate list.
 */
package com.seltetia.streaming.live.data

data class LocationData(
    val lat: Double,
    val lng: Double
)
