package com.seltetia.streaming.live.data

import com.google.android.gms.maps.model.LatLng

/**
 * One Street View panorama: where it stands and its id (the metadata API may leave the id out).
 */
data class StreetViewPoint(
    val latLng: LatLng,
    val panoId: String?
)
