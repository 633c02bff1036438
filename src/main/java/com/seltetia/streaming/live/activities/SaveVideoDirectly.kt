package com.seltetia.streaming.live.activities

import android.media.MediaMetadataRetriever
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SaveVideoDirectly(
    videoFile: File,
    activity: GPSMapCameraActivity,
    videoName: String,
    latitude: Double,
    longitude: Double,
    imageAddress: String
) {
    val TAG = "VideoX"
    var inserted = false
    try {
        // A missing file does nothing: no record is inserted and the main-thread step is skipped.
        if (videoFile.exists()) {
            // Retrieve a representative frame of the video
            val retriever = MediaMetadataRetriever()
            val frameBitmap = try {
                retriever.setDataSource(videoFile.absolutePath)
                retriever.frameAtTime
            } finally {
                retriever.release()
            }

            // frameAtTime may return null; the media record is inserted either way.
            if (frameBitmap != null) {
                activity.convertBitmapToBase64(frameBitmap)
            }

            // Insert media details
            activity.viewModel.insertMediaDetails(
                videoName,
                videoFile.absolutePath,
                latitude,
                longitude,
                imageAddress,
                "video"  // Specify the media type
            )
            inserted = true
            // Runs on the main dispatcher only after the insert call has returned.
            withContext(Dispatchers.Main) {
                SaveVideoDirectlyOnMain(activity)
            }
        }
    } catch (e: Exception) {
        Log.e(TAG, "Error: ${e.message}")
        // On any exception the record is inserted if it was not already, but SaveVideoDirectlyOnMain is not run.
        if (!inserted) activity.viewModel.insertMediaDetails(
            videoName,
            videoFile.absolutePath,
            latitude,
            longitude,
            imageAddress,
            "video"  // Specify the media type
        )
    }
}
