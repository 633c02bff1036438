/*
 * Retrofit search endpoint that sends a free-text query and a language, English by default, and
 * decodes a PhotonResponse.
 */
package com.seltetia.streaming.live.api

import com.seltetia.streaming.live.data.PhotonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PhotonApi {
    @GET("api/")
    suspend fun search(
        @Query("q") q: String,
        @Query("lang") language: String = "en"
    ): PhotonResponse
}
