/*
 * Mirrors a JSON reply with a status, a result count, a video list and an optional error.
 */
package com.seltetia.streaming.live.data.videosModel

data class CountriesVideoResponse(
    val status: String,
    val total_results: Int,
    val data: List<Data>,
    val error: String?
)
