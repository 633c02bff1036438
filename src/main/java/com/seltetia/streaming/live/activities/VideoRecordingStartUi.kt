package com.seltetia.streaming.live.activities

import android.util.Log
import android.view.View
import com.seltetia.streaming.live.R

/**
 * Video recording UI handling for GPSMapCameraActivity.
 */

/** Updates the UI to show recording in progress: timer visible, pause icon shown. */
class VideoRecordingStartUi(private val activity: GPSMapCameraActivity) {
    /**
     * Never actually suspends and touches views directly, so it must be called on the main thread.
     */
    suspend operator fun invoke() {
        Log.d("VideoX", "tvVideoTimer getting visible")
        activity.binding.tvVideoTimer.visibility = View.VISIBLE
        activity.binding.loading.visibility = View.GONE
        activity.binding.btnVideo.setImageResource(R.drawable.ic_pause_video)
    }
}
