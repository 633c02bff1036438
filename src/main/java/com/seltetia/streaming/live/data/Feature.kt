/*
 * One GeoJSON feature from a Photon search: its geometry plus its properties.
 */
package com.seltetia.streaming.live.data

import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    val type: String,
    val geometry: Geometry,
    val properties: Properties
)
