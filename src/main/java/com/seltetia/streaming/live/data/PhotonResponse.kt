/*
 * Top-level Photon search result, a GeoJSON collection whose features hold the matches.
 */
package com.seltetia.streaming.live.data

import kotlinx.serialization.Serializable

@Serializable
data class PhotonResponse(
    val type: String,
    val features: List<Feature>
)
