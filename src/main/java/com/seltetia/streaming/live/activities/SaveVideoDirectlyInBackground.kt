/*
 * Records a saved video through the view model: when the file exists it extracts a frame, converts
 * it with convertBitmapToBase64, inserts the media details as type video, and shows a success
 * toast on the main thread. Any exception is logged and the details are inserted anyway, while a
 * missing file produces no record and no toast.
 */
package com.seltetia.streaming.live.activities

import android.media.MediaMetadataRetriever
import android.util.Log
import android.widget.Toast
import com.seltetia.streaming.live.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun GPSMapCameraActivity.saveVideoDirectlyInBackground(
    videoFile: File,
    videoName: String,
    lat: Double,
    long: Double,
    address: String
) {
    try {
        if (videoFile.exists()) {
            val retriever = MediaMetadataRetriever()
            // The retriever is released in finally even when setDataSource throws, and that
            // exception then reaches the outer catch.
            val bitmap = try {
                retriever.apply {
                    setDataSource(videoFile.absolutePath)
                }.getFrameAtTime()
            } finally {
                retriever.release()
            }
            // getFrameAtTime can return null, in which case conversion is skipped but the insert
            // still runs.
            bitmap?.let {
                convertBitmapToBase64(it)
            }
            viewModel.insertMediaDetails(videoName, videoFile.absolutePath, lat, long, address, "video")
            withContext(Dispatchers.Main) {
                Toast.makeText(this@saveVideoDirectlyInBackground, getString(R.string.video_saved_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        Log.e("VideoX", "Error: ${e.message}")
        viewModel.insertMediaDetails(videoName, videoFile.absolutePath, lat, long, address, "video")
    }
}
