/*
 * Retrofit call that asks for Street View metadata near a location, searching a 100 metre radius
 * and outdoor imagery by default.
 */
package com.seltetia.streaming.live.api

import com.seltetia.streaming.live.data.StreetViewMetadataResponse
import com.seltetia.streaming.live.utils.Constants
import retrofit2.http.GET
import retrofit2.http.Query

interface StreetViewApi {
    /**
     * Unless a key is passed, Constants.GOOGLE_MAP_API_KEY is sent with each request.
     */
    @GET("streetview/metadata")
    suspend fun getStreetViewMetadata(
        @Query("location") location: String,
        @Query("radius") radius: Int = 100,
        @Query("source") source: String = "outdoor",
        @Query("key") apiKey: String = Constants.GOOGLE_MAP_API_KEY
    ): StreetViewMetadataResponse
}
