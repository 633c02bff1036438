/*
 * Displays saved geo snapshots in a RecyclerView and picks a photo or video row layout from the
 * extension of each entity's filePath. Video rows load their thumbnail through getVideoThumbnail
 * on an IO coroutine and post it back on the main thread, where the image view's tag filters out
 * results meant for a row that has since been rebound. Tapping a detail icon passes the entity and
 * its current adapter position to onMenuClicked. Tapping the row starts MediaViewActivity with the
 * whole list flattened into parallel string lists plus the tapped index. updatePhotos empties the
 * list and reports every old row as removed.
 */
package com.seltetia.streaming.live.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.activities.MediaViewActivity
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import com.seltetia.streaming.live.databinding.GeoPhotoSnapItemBinding
import com.seltetia.streaming.live.databinding.GeoVideoSnapItemBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mediaList is a var so that updatePhotos can swap it out. Binding and click handlers read the
 * field when they run, not a snapshot taken at bind time.
 */
class GeoPhotoSnapAdapter(
    val context: Context,
    private var mediaList: List<GeoSnapEntity>,
    private val onMenuClicked: (View, GeoSnapEntity, Int) -> Unit  // Callback for menu click
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the viewType values that getItemViewType returns and onCreateViewHolder
         * switches on.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    // ViewHolder for images
    class PhotoViewHolder(val binding: GeoPhotoSnapItemBinding) : RecyclerView.ViewHolder(binding.root)

    // ViewHolder for videos
    class VideoViewHolder(val binding: GeoVideoSnapItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * A position outside the list skips the file check and falls through to TYPE_IMAGE.
         */
        if (position >= 0 && position < mediaList.size) {
            val file = File(mediaList[position].filePath)
            // The extension is the text after the last dot in the file name, lowercased. For
            // example, "clip.MOV" gives "mov" and becomes TYPE_VIDEO, while "snap.jpg" or a name
            // with no dot becomes TYPE_IMAGE.
            return if (file.extension.lowercase() in listOf("mp4", "mkv", "mov")) {
                TYPE_VIDEO
            } else {
                TYPE_IMAGE
            }
        }
        return TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_VIDEO gets the photo layout.
        return if (viewType == TYPE_VIDEO) {
            val binding =
                GeoVideoSnapItemBinding.inflate(LayoutInflater.from(context), parent, false)
            VideoViewHolder(binding)
        } else {
            val binding =
                GeoPhotoSnapItemBinding.inflate(LayoutInflater.from(context), parent, false)
            PhotoViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position binds nothing, so the holder keeps whatever it showed before.
        if (position >= 0 && position < mediaList.size) {
            val entity =
                mediaList[position]  // mediaList contains both images and videos
            if (holder is VideoViewHolder) {
                // Bind video item
                bindVideo(holder, entity)
            } else if (holder is PhotoViewHolder) {
                // Bind image item
                bindPhoto(holder, entity)
            }
        }
    }

    private fun bindPhoto(holder: PhotoViewHolder, photoEntity: GeoSnapEntity) {
        // The stored path string is handed to the image view as a URI.
        holder.binding.imvGeoPhotoSnapshot.setImageURI(Uri.parse(photoEntity.filePath)) // Set the image
        holder.binding.tvTitle.text = photoEntity.title // Set image title

        holder.binding.imvDetail.setOnClickListener {
            // The position is read at click time rather than bind time because rows can shift
            // after binding. It is NO_POSITION while the row is removed or awaiting layout, and
            // the size check catches a list emptied by updatePhotos.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < mediaList.size) {
                onMenuClicked(it, photoEntity, position)
            }
        }

        holder.itemView.setOnClickListener {
            Log.d("filePath", photoEntity.filePath)

            // All five lists come from the same mediaList in the same order, so index i in each
            // describes one entity. Latitude and longitude become strings because they travel as
            // string lists.
            val allImageModels = ArrayList(mediaList.map { it.filePath })
            val allImageTitles = ArrayList(mediaList.map { it.title })
            val allImageLatitude = ArrayList(mediaList.map { it.latitude.toString() })
            val allImageLongitude = ArrayList(mediaList.map { it.longitude.toString() })
            val allImageAddress = ArrayList(mediaList.map { it.address })

            val intent =
                Intent(context, MediaViewActivity::class.java).apply {

                    putExtra("geoSnapshotPath",photoEntity.filePath)
                    // This index points into the lists above and identifies the tapped entry among
                    // them.
                    putExtra("initialPosition", holder.bindingAdapterPosition)
                    putStringArrayListExtra("geoSnapshotPaths", allImageModels)
                    putStringArrayListExtra("geoSnapshotTitles", allImageTitles)
                    putStringArrayListExtra("geoSnapshotLatitudes", allImageLatitude)
                    putStringArrayListExtra("geoSnapshotLongitudes", allImageLongitude)
                    putStringArrayListExtra("geoSnapshotAddresses", allImageAddress)
                }
            context.startActivity(intent)

        }
    }

    private fun bindVideo(holder: VideoViewHolder, videoEntity: GeoSnapEntity) {
        // Set video thumbnail
        holder.binding.imvGeoVideoSnapshot.tag = videoEntity.filePath
        // A new coroutine is launched on every bind. The tag set just before it is what the
        // main-thread check compares against.
        CoroutineScope(Dispatchers.IO).launch {
            val thumbnail = getVideoThumbnail(videoEntity.filePath)

            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                // A holder rebound to another video in the meantime is left alone.
                if (holder.binding.imvGeoVideoSnapshot.tag != videoEntity.filePath) return@withContext
                // When no thumbnail is found, the image view is cleared and a log entry is
                // written.
                if (thumbnail != null) {
                    holder.binding.imvGeoVideoSnapshot.setImageBitmap(thumbnail)
                } else {
                    holder.binding.imvGeoVideoSnapshot.setImageDrawable(null)
                    Log.e("thumbnail", "No thumbnail for ${videoEntity.filePath}")
                }
            }
        }


        // Set video title
        holder.binding.tvVideoTitle.text = videoEntity.title

        // Handle click on video detail menu
        holder.binding.imvVideoDetail.setOnClickListener {
            // This is the same stale-position guard as the photo menu, so a removed row never
            // reports a position.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < mediaList.size) {
                onMenuClicked(it, videoEntity, position)
            }
        }

        // Open the media viewer on item click
        holder.itemView.setOnClickListener {
            Log.d("filePath", videoEntity.filePath)

            // Videos send the same mixed list as photos, so the viewer receives images and videos
            // in adapter order.
            val allImageModels = ArrayList(mediaList.map { it.filePath })
            val allImageTitles = ArrayList(mediaList.map { it.title })
            val allImageLatitude = ArrayList(mediaList.map { it.latitude.toString() })
            val allImageLongitude = ArrayList(mediaList.map { it.longitude.toString() })
            val allImageAddress = ArrayList(mediaList.map { it.address })

            val intent =
                Intent(context, MediaViewActivity::class.java).apply {
                    putExtra("geoSnapshotPath",videoEntity.filePath)
                    putExtra("initialPosition", holder.bindingAdapterPosition)
                    putStringArrayListExtra("geoSnapshotPaths", allImageModels)
                    putStringArrayListExtra("geoSnapshotTitles", allImageTitles)
                    putStringArrayListExtra("geoSnapshotLatitudes", allImageLatitude)
                    putStringArrayListExtra("geoSnapshotLongitudes", allImageLongitude)
                    putStringArrayListExtra("geoSnapshotAddresses", allImageAddress)
                }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    fun updatePhotos() {
      // The count is read before clearing because itemCount would be 0 afterwards. Five rows give
      // notifyItemRangeRemoved(0, 5).
      val oldSize = itemCount
        mediaList = emptyList()
        notifyItemRangeRemoved(0,oldSize)
    }

    /**
     * Tries MediaMetadataRetriever first and falls back to ThumbnailUtils only if it throws a
     * RuntimeException. It runs on the IO dispatcher from bindVideo, so its blocking decoding
     * stays off the main thread.
     */
    private fun getVideoThumbnail(filePath: String): Bitmap? {
        var thumbnail: Bitmap? = null
        try {
            // Try MediaMetadataRetriever first
            val videoFile = File(filePath)

            //  Convert a File Path to a Uri (Uniform Resource Identifier) in Android
            val uri = Uri.parse(videoFile.toString())

            val retriever =
                MediaMetadataRetriever()

            // This inner try exists so the retriever is released whether setDataSource and frame
            // extraction succeed or throw, and release happens before the outer catch runs.
            try {
            // Set data source for the MediaMetadataRetriever
            retriever.setDataSource(context, uri)

            // Extract a frame
            thumbnail =
                retriever.frameAtTime  // This gets a thumbnail from the video
            } finally {
                try {
                    // An IOException from release is printed and swallowed, so a failed release
                    // does not discard a frame already extracted.
                    retriever.release()
                } catch (releaseException: IOException) {
                    releaseException.printStackTrace()
                }
            }
        }catch (e: RuntimeException) {
            // Fallback to ThumbnailUtils if MediaMetadataRetriever fails
            try {
                // This is reached only when the first attempt threw. A null frame from frameAtTime
                // does not throw, so that case returns null without trying this fallback.
                thumbnail = ThumbnailUtils.createVideoThumbnail(
                    filePath,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
            }catch (fallbackException: Exception) {
                // Both methods failed; log and return null
                fallbackException.printStackTrace()
            }
        }

        // The result is null when both attempts fail, and bindVideo then clears the image view.
        return thumbnail
    }
}
