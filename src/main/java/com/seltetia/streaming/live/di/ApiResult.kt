package com.seltetia.streaming.live.di

// Define a sealed class for success and error responses
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    /**
     * Using Nothing as the type lets one Error fit any ApiResult<T>.
     */
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
