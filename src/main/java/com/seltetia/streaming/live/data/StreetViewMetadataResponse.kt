package com.seltetia.streaming.live.data

/**
 * Street View metadata reply. status is "OK" when a panorama was found near the location, else
 * e.g. "ZERO_RESULTS", and then location and pano_id are absent.
 */
data class StreetViewMetadataResponse(
    val status: String,
    val location: LocationData?,
    val pano_id: String?
)
