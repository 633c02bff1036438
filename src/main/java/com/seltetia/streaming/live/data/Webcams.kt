package com.seltetia.streaming.live.data

import com.google.gson.annotations.SerializedName

/**
 * One page of the Windy webcams v3 list (include=location,images,player), as Gson reads it.
 */
class Webcams(val webcams: List<Webcam>?)

class Webcam(
    val webcamId: Int,
    val title: String?,
    val viewCount: Int,
    val images: Images,
    val player: Player,
    val location: Location
) {
    class Images(val current: Current)

    class Current(val preview: String?)

    /** Embed player page URLs; live is absent when the webcam has no live stream. */
    class Player(val live: String?, val day: String?, val month: String?, val year: String?, val lifetime: String?)

    class Location(
        val city: String?,
        val region: String?,
        @SerializedName("region_code") val regionCode: String?,
        val country: String?,
        @SerializedName("country_code") val countryCode: String?,
        val latitude: Double,
        val longitude: Double
    )
}
