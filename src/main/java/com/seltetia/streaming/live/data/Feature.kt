package com.seltetia.streaming.live.data

/**
 * One GeoJSON feature; the position is in geometry, and properties hold the remaining place
 * details.
 */
data class Feature(
    val type: String,
    val geometry: Geometry,
    val properties: Properties
)
