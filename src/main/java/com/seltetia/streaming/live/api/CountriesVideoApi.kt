/*
 * Retrofit endpoint that fetches videos for one country code and returns the raw Response, so
 * callers can check the HTTP status before reading the body.
 */
package com.seltetia.streaming.live.api

import com.seltetia.streaming.live.data.videosModel.CountriesVideoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesVideoApi {
    @GET("country-video/videos/")
    suspend fun getVideosByCountry(
        @Query("country_code") countryCode: String
    ): Response<CountriesVideoResponse>
}
