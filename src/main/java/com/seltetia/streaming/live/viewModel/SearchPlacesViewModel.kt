/*
 * Runs place searches through the repository in viewModelScope and exposes the latest ApiResult as
 * a StateFlow that holds null until the first search completes.
 */
package com.seltetia.streaming.live.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.seltetia.streaming.live.data.PhotonResponse
import com.seltetia.streaming.live.repository.SearchPlacesRepository
import com.seltetia.streaming.live.di.ApiResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchPlacesViewModel @Inject constructor(
    private val searchPlacesRepository: SearchPlacesRepository) : ViewModel(){
    private val _searchPlaces = MutableStateFlow<ApiResult<PhotonResponse>?>(null)
    val searchPlaces : StateFlow<ApiResult<PhotonResponse>?> = _searchPlaces

    fun searchPlaces(query : String) {
        // Each call starts its own coroutine, so overlapping queries can finish in any order, and
        // the last one to finish sets the value.
        viewModelScope.launch {
            val result = searchPlacesRepository.getPlaces(query)
            _searchPlaces.value = result

        }
    }

}
