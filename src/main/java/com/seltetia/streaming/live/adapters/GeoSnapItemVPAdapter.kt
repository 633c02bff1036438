/*
 * Shows local media files as swipeable pages, choosing a video or photo page for each path by its
 * file extension. Photo pages only set an image, while each video page builds its own player in
 * bind; the player autoplays and switches the page's play and pause buttons through a listener.
 * When RecyclerView recycles a video holder, its player is released and cleared. After that,
 * playVideo and pauseVideo do nothing until the next bind creates a new player.
 */
package com.seltetia.streaming.live.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.R
import java.io.File

class GeoSnapItemVPAdapter(private val mediaPaths: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Define view types
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    // Determine the type of media at each position
    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the image type instead of throwing, which
        // matches the guard in onBindViewHolder.
        return if (position in mediaPaths.indices) {
            val path = mediaPaths[position]
            when {
                // The extension check ignores case, so "clip.MKV" gives the video type. Any other
                // extension, such as ".mov" or ".jpg", gives the image type.
                path.endsWith(".mp4", ignoreCase = true) || path.endsWith(".mkv", ignoreCase = true) -> {
                    TYPE_VIDEO
                }
                else -> TYPE_IMAGE
            }
        } else {
            TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the exact video type gets the video layout, and every other value gets the photo
        // layout.
        return if (viewType == TYPE_VIDEO) {
            val view = inflater.inflate(R.layout.item_vp_video, parent, false)
            VideoViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_photo_viewer, parent, false)
            PhotoViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions leave the holder untouched.
        if (position !in mediaPaths.indices) return

        val mediaPath = mediaPaths[position]
        when (holder) {
            is VideoViewHolder -> holder.bind(mediaPath)
            is PhotoViewHolder -> {
                // The photo path is parsed directly as a URI string. The video branch instead
                // wraps the path in a file URI.
                holder.imageView.setImageURI(Uri.parse(mediaPaths[position]))
           }
        }
    }


    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.ivImage)
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view){
        /**
         * The player is null before bind and after releasePlayer. The null checks below make
         * clicks and play/pause calls no-ops in those states.
         */
        private var player: ExoPlayer? = null
        private val playerView: PlayerView = itemView.findViewById(R.id.vpPlayerView)
        private val btnPlay: ImageButton = itemView.findViewById(R.id.exo_play)
        private val btnPause: ImageButton = itemView.findViewById(R.id.exo_pause)

        fun bind(path: String) {
            player = ExoPlayer.Builder(itemView.context).build().apply {
                // Assigning the player connects its video output to this page's view.
                playerView.player = this

                val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
                setMediaItem(mediaItem)

                prepare()
                // Playback begins as soon as preparation finishes, without a tap.
                playWhenReady = true // autoplay

                // Listen to player events to update UI
                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        updatePlayPauseUI(isPlaying)
                    }

                    // The end state is handled separately so the play button returns when the clip
                    // finishes.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            updatePlayPauseUI(false)
                        }
                    }
                })
            }

            // Set click listeners
            btnPlay.setOnClickListener {
                // Check if video ended, then replay from start
                player?.let { p ->
                    if (p.playbackState == Player.STATE_ENDED) {
                        // At the end state, play() alone would not restart the clip, so the player
                        // seeks back to 0 to replay it.
                        p.seekTo(0)
                    }
                    p.play()
                }
            }

            btnPause.setOnClickListener {
                player?.pause()
            }
        }

        /**
         * Exactly one of the two buttons is visible at a time.
         */
        private fun updatePlayPauseUI(isPlaying: Boolean) {
            if (isPlaying) {
                btnPlay.visibility = View.GONE
                btnPause.visibility = View.VISIBLE
            } else {
                btnPlay.visibility = View.VISIBLE
                btnPause.visibility = View.GONE
            }
        }
        /**
         * Setting playWhenReady also resumes a player that is still preparing.
         */
        fun playVideo() {
            player?.playWhenReady = true
            player?.play()
        }

        fun pauseVideo() {
            player?.playWhenReady = false
            player?.pause()
        }

        /**
         * Releasing frees the player's resources, and clearing the field turns later calls into
         * no-ops.
         */
        fun releasePlayer() {
            player?.release()
            player = null
        }
    }

    override fun getItemCount(): Int = mediaPaths.size
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The player is released before the holder is handed back for reuse.
        if (holder is VideoViewHolder) holder.releasePlayer()
        super.onViewRecycled(holder)
    }
}
