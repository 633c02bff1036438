package com.seltetia.streaming.live.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltetia.streaming.live.data.StreetViewMetadataResponse
import com.seltetia.streaming.live.di.ApiResult
import com.seltetia.streaming.live.repository.StreetViewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StreetViewViewModel  @Inject constructor(
    private val streetViewRepository: StreetViewRepository
) : ViewModel() {

    /**
     * Stays null until the first search finishes, so observers must treat null as "nothing
     * searched yet".
     */
    private val _streetView = MutableStateFlow<ApiResult<StreetViewMetadataResponse>?>(null)
    val searchStreetViews: StateFlow<ApiResult<StreetViewMetadataResponse>?> = _streetView

    fun searchStreetViews(location: String) {
        // Each call starts its own coroutine; if searches overlap, the state holds whichever
        // result finishes last.
        viewModelScope.launch {
            val result = streetViewRepository.getStreetView(location)
            _streetView.value = result
        }
    }

     /**
      * Returns the result directly and leaves the state flow untouched, so a location can be
      * checked without changing what observers see.
      */
     suspend fun checkStreetViewAt(location: String): ApiResult<StreetViewMetadataResponse>{
       return streetViewRepository.getStreetView(location)
    }
}
