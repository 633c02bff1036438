package com.seltetia.streaming.live.fragments

import android.util.Log
import com.seltetia.streaming.live.data.PhotonResponse
import com.seltetia.streaming.live.repository.SearchPlacesRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends search results to the adapter. Errors are only logged, so the list keeps its previous
 * contents.
 */
internal class SearchResultsCollector(
    private val fragment: LiveStreetsViewFragment
) : FlowCollector<SearchPlacesRepository.ApiResult<PhotonResponse>?> {
    override suspend fun emit(value: SearchPlacesRepository.ApiResult<PhotonResponse>?) {
        when (value) {
            is SearchPlacesRepository.ApiResult.Success -> {
                // If adapter is null, the results are dropped.
                fragment.adapter?.updateList(value.data.features)
            }
            is SearchPlacesRepository.ApiResult.Error -> {
                Log.e("LiveStreetsViewFragment", "error: ${value.exception}")
            }
            // A null emission leaves the list untouched.
            null -> Unit
        }
    }
}
