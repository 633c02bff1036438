package com.seltetia.streaming.live.favoritecams

/**
 * One row of the favorite_cams table. webcam_status holds the Windy webcam id, timezone the region
 * and wikipedia the region code; video_url is the day player URL.
 */
class FavoriteCamModel(
    var id: Int = 0,
    var image_url: String? = null,
    var webcam_status: String? = null,
    var city: String? = null,
    var country: String? = null,
    var timezone: String? = null,
    var views: Int = 0,
    var wikipedia: String? = null,
    var live_url: String? = null,
    var video_url: String? = null,
    var month_url: String? = null,
    var year_url: String? = null,
    var lifetime_url: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    var countryCode: String? = null
}
