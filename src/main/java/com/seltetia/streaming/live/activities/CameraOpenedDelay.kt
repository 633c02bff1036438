package com.seltetia.streaming.live.activities

import android.util.Log
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Camera-opened handling for GPSMapCameraActivity.
 */

/** Hides loading spinner after a delay once the camera has opened. */
class CameraOpenedDelay(private val activity: GPSMapCameraActivity) {
    suspend operator fun invoke() {
        delay(1000)
        // View changes are made on Main, whatever dispatcher the caller is using.
        withContext(Dispatchers.Main) {
            activity.binding.loading.visibility = View.GONE
            Log.e("camera", "loading gone")
        }
    }
}
