package com.seltetia.streaming.live.activities

import android.util.Log
import android.view.View
import com.app.cameraview.engine.Camera2Engine
import kotlinx.coroutines.delay

/**
 * Camera error recovery for GPSMapCameraActivity.
 */

/** Reopens the camera after a delay and, if a picture was being taken, re-triggers the capture. */
class CameraErrorRestart(private val activity: GPSMapCameraActivity) {
    /**
     * Waits 2 seconds before acting. Without a pending capture it only reopens the camera;
     * otherwise it reopens and retries the capture.
     */
    suspend operator fun invoke() {
        delay(2000)
        activity.binding.cameraView.addCameraListener(GPSMapCameraActivityCameraListener(activity))
        if (!activity.isPictureBeingTaken()) {
            activity.binding.loading.visibility = View.VISIBLE
            // The engine-wide flag is set before open() runs.
            Camera2Engine.isCameraExceptionOccurred = true
            Log.e("camera", "set listener again")
            delay(250)
            Log.e("camera", "open camera again")
            activity.binding.cameraView.open()
            return
        }
        // Any failure while reopening or capturing aborts the retry
        try {
            delay(250)
            Log.d("captureImageCheck", "Attempting to take picture again")
            activity.binding.cameraView.open()
            // Waits 500 ms after open() before the capture is requested.
            delay(500)
            activity.binding.cameraView.setPictureMetering(true)
            activity.binding.cameraView.takePicture()
        } catch (e: Exception) {
            Log.e("CameraX", "Error while restarting the camera: ${e.message}")
        }
    }
}
