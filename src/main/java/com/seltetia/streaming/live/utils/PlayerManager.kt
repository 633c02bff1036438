/*
 * Holds one lazily built ExoPlayer shared across callers. It reads media through the disk cache
 * from VideoCacheManager, with plain HTTP as the upstream source. getPlayer creates the player on
 * its first call and returns that same instance until releasePlayer frees it; the next getPlayer
 * call then builds a new one. buildPlayer instead returns a fresh, unshared player on every call,
 * and the caller must release it.
 */
package com.seltetia.streaming.live.utils

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

object PlayerManager {

    var player: ExoPlayer? = null

    fun getPlayer(context: Context): ExoPlayer {
        if (player == null) {
            val cache = VideoCacheManager.getVideoCache(context)

            val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            val mediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory)

            // The values are, in order: minimum buffer 5 s, maximum buffer 15 s, 2 s buffered
            // before playback starts, and 2 s before it resumes after a rebuffer.
            val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
                 5_000,
                 15_000,
                 2_000,
                 2_000
            ).setPrioritizeTimeOverSizeThresholds(true).build()

            player = ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).setLoadControl(loadControl)
                .setSeekBackIncrementMs(2_000).setSeekForwardIncrementMs(2_000).build()
            // Loops the current media item endlessly.
            player?.repeatMode = Player.REPEAT_MODE_ONE

        }

        return player!!
    }

    fun releasePlayer() {
        player?.release()
        // Clearing the field makes the next getPlayer call build a new player rather than return
        // the released one.
        player = null
    }

    fun buildPlayer(context: Context): ExoPlayer {

        val cache = VideoCacheManager.getVideoCache(context)

        // DefaultDataSource also handles non-HTTP URIs such as local files, so this player can
        // read sources the shared player cannot.
        val upstreamDataSourceFactory = DefaultDataSource.Factory(context)

        val cacheDataSourceFactory = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory)

        val player = ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()

        return player
    }

}
