/*
 * Loads the videos for a country code and publishes them as a single VideoUiState flow, which
 * starts in Loading. Each fetchVideos call runs in viewModelScope. It maps the repository result
 * to Success when videos are present, to Empty when the list is empty, and to Error on failure.
 * Overlapping calls each write the state, so the one that finishes last decides it.
 */
package com.seltetia.streaming.live.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltetia.streaming.live.di.ApiResult
import com.seltetia.streaming.live.repository.VideoRepository
import com.seltetia.streaming.live.utils.VideoUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoViewModel @Inject constructor(
    private val repository: VideoRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<VideoUiState>(VideoUiState.Loading)
    val uiState: StateFlow<VideoUiState> = _uiState.asStateFlow()

    fun fetchVideos(countryCode: String) {
        viewModelScope.launch {
            // Shows Loading only when nothing is cached. A cached reload keeps the current state
            // on screen until the result replaces it.
            if (!repository.hasCache(countryCode)) {
                _uiState.value = VideoUiState.Loading
            }


            when (val result = repository.getVideos(countryCode)) {
                is ApiResult.Success -> {
                    // The list sits inside the response body's own data field.
                    val videos = result.data.data
                    Log.d("VideoCamReelsActivity", "Success viewModel: $videos")
                    if (videos.isEmpty()) {
                        _uiState.value = VideoUiState.Empty
                    } else {
                        _uiState.value = VideoUiState.Success(videos)
                    }
                }

                is ApiResult.Error -> {
                    Log.d("VideoCamReelsActivity", "Error viewModel: ${result.exception.message}")
                    // The exception message may be null, and Error carries it as it is.
                    _uiState.value = VideoUiState.Error(result.exception.message)
                }
            }
        }
    }
}
