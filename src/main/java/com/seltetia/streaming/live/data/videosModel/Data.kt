/*
 * One video entry of that reply, with its duration in seconds and its URLs.
 */
package com.seltetia.streaming.live.data.videosModel

data class Data(
    val country_code: String,
    val description: String,
    val duration_seconds: Int,
    val thumbnail_url: String,
    val title: String,
    val video_id: String,
    val video_url: String
)
