/*
 * Shows video Data items as reel pages through a ListAdapter, which uses DiffCallback to match
 * items by video_id and to compare their contents. Each holder loads the thumbnail with Glide,
 * showing a country flag drawable as a placeholder, and sets the title. Its play and pause buttons
 * drive the shared PlayerManager.player and swap which button is visible. The holder also has
 * playVideo, pauseVideo and releasePlayer, which act on the holder's own nullable player field
 * rather than on PlayerManager.player.
 */
package com.seltetia.streaming.live.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.data.videosModel.Data
import com.seltetia.streaming.live.utils.PlayerManager
import com.seltetia.streaming.live.utils.getFlagDrawable

class VideoReelAdapter(private val context: Context) :
    ListAdapter<Data, VideoReelAdapter.VideoViewHolder>(DiffCallback) {

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playerView: PlayerView = view.findViewById(R.id.vpPlayerView)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
        val thumbnail: ShapeableImageView = view.findViewById(R.id.imvThumbnail)
        val videoTitle: TextView = view.findViewById(R.id.txvVideoTitle)
        val btnPlay: ImageButton = view.findViewById(R.id.exo_play)
        val btnPause: ImageButton = view.findViewById(R.id.exo_pause)

        /**
         * This starts as null. While it is null, playVideo returns at once and releasePlayer only
         * detaches the PlayerView.
         */
        var player: ExoPlayer? = null

        fun bind(data: Data) {
            Glide.with(context).load(data.thumbnail_url).placeholder(getFlagDrawable(data.country_code)).into(thumbnail)
            videoTitle.text = data.title
            // The button is toggled to the playing state even when PlayerManager.player is null.
            btnPlay.setOnClickListener {
                PlayerManager.player?.play()
                updatePlayPauseUI(true)
            }
            btnPause.setOnClickListener {
                PlayerManager.player?.pause()
                updatePlayPauseUI(false)
            }
        }


        fun playVideo() {
            player ?: return
            player?.playWhenReady = true  // set this true
            // A player sitting in STATE_ENDED is rewound to the start, so calling play() restarts
            // the video instead of staying at its end.
            if (player?.playbackState == Player.STATE_ENDED) {
                player?.seekTo(0)
            }
            player?.play()
        }

        fun pauseVideo() {
            player?.playWhenReady = false // set this false
            player?.pause()
        }

        fun releasePlayer() {
            // The view is detached before release so the PlayerView never holds a released player.
            // The field is then nulled, so later calls do nothing.
            playerView.player = null
            player?.release()
            player = null
        }
        /**
         * Exactly one of the two buttons is visible after each call.
         */
        fun updatePlayPauseUI(isPlaying: Boolean) {
            if (isPlaying) {
                btnPlay.visibility = View.GONE
                btnPause.visibility = View.VISIBLE
            } else {
                btnPlay.visibility = View.VISIBLE
                btnPause.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_reel, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * areItemsTheSame decides which items are the same entry by video_id alone, while
     * areContentsTheSame relies on Data's equals to decide whether a matched entry needs
     * rebinding.
     */
    object DiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(old: Data, new: Data): Boolean {
            return old.video_id == new.video_id
        }

        override fun areContentsTheSame(old: Data, new: Data): Boolean {
            return old == new
        }
    }
}
