/*
 * One of four states for showing videos: loading, loaded with a list, failed with an optional
 * message, or empty.
 */
package com.seltetia.streaming.live.utils

import com.seltetia.streaming.live.data.videosModel.Data

sealed class VideoUiState {
    object Loading : VideoUiState()
    data class Success(val videos: List<Data>) : VideoUiState()
    data class Error(val message: String?) : VideoUiState()
    object Empty : VideoUiState()
}
