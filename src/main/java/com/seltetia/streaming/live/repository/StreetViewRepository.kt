/*
 * Fetches Street View metadata for a location through StreetViewApi and wraps it in ApiResult.
 * Radius defaults to 100 and source to outdoor.
 */
package com.seltetia.streaming.live.repository

import android.util.Log
import com.seltetia.streaming.live.api.StreetViewApi
import com.seltetia.streaming.live.data.StreetViewMetadataResponse
import com.seltetia.streaming.live.di.ApiResult
import java.util.concurrent.CancellationException
import javax.inject.Inject

class StreetViewRepository @Inject constructor(
    private val streetViewApi: StreetViewApi,
) {
    suspend fun getStreetView(location:String, radius: Int = 100, source: String = "outdoor"): ApiResult<StreetViewMetadataResponse> {
       return try {
            val result = streetViewApi.getStreetViewMetadata(location, radius, source)
            return ApiResult.Success(result)
        }  catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("TAG", "getStreetViews: exception $e",)
            return ApiResult.Error(e)
        }
    }
}
