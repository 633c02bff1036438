/*
 * GeoJSON geometry, where a point's coordinates are ordered longitude first, then latitude.
 */
package com.seltetia.streaming.live.data

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
