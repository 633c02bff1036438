/*
 * Fetches a country's video list from the API and keeps each successful body in an in-memory map
 * keyed by country code, so later calls for that code skip the network until clearCache empties
 * it. Results come back as ApiResult: Success with the body, or Error with either a message read
 * from the server's error body or the caught exception.
 */
package com.seltetia.streaming.live.repository

import android.util.Log
import com.seltetia.streaming.live.api.CountriesVideoApi
import com.seltetia.streaming.live.data.videosModel.CountriesVideoResponse
import com.seltetia.streaming.live.di.ApiResult
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class VideoRepository @Inject constructor(
    private val retrofit: Retrofit,
    private val api: CountriesVideoApi
) {

    // ✅ Cache map
    private val videosCache =
        mutableMapOf<String, CountriesVideoResponse>()

    fun hasCache(countryCode: String): Boolean {
        return videosCache.containsKey(countryCode)
    }

    fun clearCache() {
        videosCache.clear()
    }

    suspend fun getVideos(
        countryCode: String
    ): ApiResult<CountriesVideoResponse> {

        // ✅ If already cached
        videosCache[countryCode]?.let {
            Log.d("VIDEO_CACHE", "Loaded from CACHE: $countryCode")
            return ApiResult.Success(it)
        }

        return try {

            Log.d("VIDEO_CACHE", "Loaded from API: $countryCode")

            val response = api.getVideosByCountry(countryCode)

            if (response.isSuccessful) {

                val body = response.body()

                if (body != null) {

                    // ✅ Save to cache
                    videosCache[countryCode] = body

                    ApiResult.Success(body)

                } else {
                    ApiResult.Error(Exception("Empty Response"))
                }

            } else {

                // The error body is parsed with the same converter as success bodies; a null body
                // or failed parse throws and ends in the generic catch below.
                val errorBodyString =
                    response.errorBody()!!

                val converter: Converter<ResponseBody, CountriesVideoResponse> =
                    retrofit.responseBodyConverter(
                        CountriesVideoResponse::class.java,
                        arrayOfNulls<Annotation>(0)
                    )

                val data: CountriesVideoResponse? =
                    converter.convert(errorBodyString)

                // Error JSON without an error field yields "Unknown Error".
                val errorMessage = data?.error ?: "Unknown Error"

                ApiResult.Error(Exception(errorMessage))
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into ApiResult.Error by the catch
            // below.
            throw e
        } catch (e: Exception) {

            ApiResult.Error(e)
        }
    }
}
