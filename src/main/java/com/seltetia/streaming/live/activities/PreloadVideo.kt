package com.seltetia.streaming.live.activities

import android.content.Context
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.SimpleCache
import com.seltetia.streaming.live.data.videosModel.Data

/**
 * Stores the first megabyte of the reel at position in the player's cache, so it starts at once
 * when paged to. Blocks until done; call it off the main thread. Failures are only logged.
 */
fun preloadVideo(position: Int, item: Data, cache: SimpleCache, context: Context) {
    try {
        val upstream = DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
        val source = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream).createDataSource()
        CacheWriter(source, DataSpec.Builder().setUri(item.video_url).setLength(1L shl 20).build(), null, null).cache()
    } catch (e: Exception) {
        Log.d("preloadVideo", "position $position: $e")
    }
}
