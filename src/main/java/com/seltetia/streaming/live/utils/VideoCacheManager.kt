/*
 * Owns one SimpleCache in the app cache directory "video_cache", which players and pre-caching
 * share. getVideoCache and getCache both fill the same field, so whichever runs first fixes the
 * eviction limit at 500 MB or 100 MB, and the other returns that same instance. preCacheVideo
 * writes a URL's bytes into this cache in the background, so later playback through a cache-backed
 * source can read them from disk.
 */
package com.seltetia.streaming.live.utils

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VideoCacheManager {

    private var cache: SimpleCache? = null

    fun getVideoCache(context: Context): SimpleCache {
        if (cache == null) {
            // Once the 500 MB limit is exceeded, the least recently used cached spans are evicted.
            val evictor = LeastRecentlyUsedCacheEvictor(500L * 1024 * 1024)
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(File(context.cacheDir, "video_cache"),  evictor, databaseProvider)
        }
        return cache!!
    }

    @OptIn(UnstableApi::class)
    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            val cacheDir = File(context.cacheDir, "video_cache")
            val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024) // 100 MB cache
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(cacheDir, evictor, databaseProvider)
        }
        return cache!!
    }

    @OptIn(UnstableApi::class)
    fun getCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        // Unlike the factory in PlayerManager.getPlayer, this one leaves cross-protocol redirects
        // off, which is the library default.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()

        return CacheDataSource.Factory()
            .setCache(getCache(context))
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    @OptIn(UnstableApi::class)
    fun preCacheVideo(context: Context, url: String) {

        val uri = Uri.parse(url)
        // A DataSpec built from just a URI covers the whole resource, starting at position 0 with
        // no length limit.
        val dataSpec = DataSpec(uri)

        // The null arguments make the writer allocate its own buffer and report no progress.
        val cacheWriter = CacheWriter( getCacheDataSourceFactory(context).createDataSource(), dataSpec, null, null)

        // cache() blocks on network and disk I/O, so it runs on the IO dispatcher. This method
        // returns before caching finishes, and any exception is caught and discarded, so the
        // caller gets no sign of failure.
        CoroutineScope(Dispatchers.IO).launch{
            try {
                cacheWriter.cache()
            } catch (e: Exception){

            }
        }
    }

}
