/*
 * Receives nullable search results from a flow and passes each successful feature list to the
 * fragment's adapter. Errors are only logged and null is ignored, so the list keeps its previous
 * contents in both cases. A success is also dropped when the adapter is null.
 */
package com.seltetia.streaming.live.fragments

import android.util.Log
import com.seltetia.streaming.live.data.PhotonResponse
import com.seltetia.streaming.live.di.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsCollector(
    private val fragment: LiveStreetsViewFragment
) : FlowCollector<ApiResult<PhotonResponse>?> {
    override suspend fun emit(value: ApiResult<PhotonResponse>?) {
        when (value) {
            is ApiResult.Success -> {
                fragment.adapter?.updateList(value.data.features)
            }
            is ApiResult.Error -> {
                Log.e("LiveStreetsViewFragment", "error: ${value.exception}")
            }
            null -> Unit
        }
    }
}
