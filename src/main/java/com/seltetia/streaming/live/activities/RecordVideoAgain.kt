package com.seltetia.streaming.live.activities

import android.util.Log
import kotlinx.coroutines.delay

suspend fun recordVideoAgain(activity: GPSMapCameraActivity)
{
    // Returns early while recording, so a second snapshot never starts over a running one.
    if (activity.isVideoBeingRecorded()) {
        return // Prevent re-recording if a video is being recorded
    }


    // Clear all camera listeners
    activity. binding.cameraView.clearCameraListeners()
    activity.binding.cameraView.addCameraListener(GPSMapCameraActivityCameraListener(activity))

    // Give the camera time to settle
    delay(250L)

    // Ensure warm-up before video recording
    delay(250L)

    Log.d("CameraX", "Attempting to record video again")

    // Ensure the camera is not using device orientation
    activity.binding.cameraView.useDeviceOrientation = false
    activity.binding.cameraView.takeVideoSnapshot(activity.videoFile)

}
