/*
 * Looks up Street View metadata through the repository and exposes the results to the UI in two
 * ways. searchStreetViews starts a lookup in viewModelScope and publishes the raw result in a
 * state flow. findNearestPanoId is a suspend call that looks up a coordinate pair and returns the
 * panorama id. It also sets a separate success flag. Both paths end in the repository's
 * getStreetView, but neither one updates the other's flow.
 */
package com.seltetia.streaming.live.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltetia.streaming.live.data.StreetViewMetadataResponse
import com.seltetia.streaming.live.di.ApiResult
import com.seltetia.streaming.live.repository.StreetViewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StreetViewViewModel  @Inject constructor(
    private val streetViewRepository: StreetViewRepository
) : ViewModel() {

    /**
     * Null means no search has finished yet. Each finished search overwrites it, so when several
     * overlap, the last one to complete wins.
     */
    private val _streetView = MutableStateFlow<ApiResult<StreetViewMetadataResponse>?>(null)
    val searchStreetViews: StateFlow<ApiResult<StreetViewMetadataResponse>?> = _streetView

    fun searchStreetViews(location: String) {
        viewModelScope.launch {
            val result = streetViewRepository.getStreetView(location)
            _streetView.value = result
        }
    }

    private val _isFetchSuccessful = MutableStateFlow(false)
    val isFetchSuccessful: StateFlow<Boolean> = _isFetchSuccessful

    /** The id of the panorama nearest to the point; [isFetchSuccessful] tells whether one was found. */
    suspend fun findNearestPanoId(lat: Double, lng: Double): Result<String> {
        // Builds the query as "lat,lng". For example, 48.85 and 2.35 become "48.85,2.35".
        val result = checkStreetViewAt("$lat,$lng")
        if (result is ApiResult.Error) {
            _isFetchSuccessful.value = false
            return Result.failure(result.exception)
        }
        // Any result that is not an Error is cast to Success. A third kind of result would throw
        // here.
        val data = (result as ApiResult.Success).data
        _isFetchSuccessful.value = data.status == "OK" && !data.pano_id.isNullOrEmpty()
        // This is a success even when status is not "OK". In that case the id may be empty, so
        // callers must check the flag or the string.
        return Result.success(data.pano_id.orEmpty())
    }

     suspend fun checkStreetViewAt(location: String, radius: Int = 100, source: String = "outdoor"): ApiResult<StreetViewMetadataResponse>{
       return streetViewRepository.getStreetView(location, radius, source)
    }
}
