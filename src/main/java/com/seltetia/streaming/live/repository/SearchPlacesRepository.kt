/*
 * Runs a place search through PhotonApi and wraps the outcome in ApiResult, so callers get Success
 * with the response or Error with the exception instead of a throw.
 */
package com.seltetia.streaming.live.repository

import android.util.Log
import com.seltetia.streaming.live.api.PhotonApi
import com.seltetia.streaming.live.data.PhotonResponse
import com.seltetia.streaming.live.di.ApiResult
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SearchPlacesRepository @Inject constructor(
    private val photonApiService: PhotonApi
) {
    suspend fun getPlaces(query: String): ApiResult<PhotonResponse> {
        return try {
            ApiResult.Success(photonApiService.search(query))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, because the broad catch would
            // otherwise turn it into an Error.
            if (e is CancellationException) throw e
            Log.e("TAG", "getPlaces: exception $e")
            ApiResult.Error(e)
        }
    }
}
