/*
 * Turns the flash off on the camera and its button, hides the details overlay, then requests a
 * picture snapshot after a 250 ms pause. It also resets the activity's picture counter and flash
 * flag.
 */
package com.seltetia.streaming.live.activities

import android.util.Log
import android.view.View
import com.app.cameraview.controls.Flash
import com.seltetia.streaming.live.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Picture snapshot handling for GPSMapCameraActivity.
 */

/** Turns the flash off and takes a picture snapshot after a short delay. */
class PictureTakenSnapshot(private val activity: GPSMapCameraActivity) {
    suspend operator fun invoke() {
        delay(250)
        // View and camera calls are made on the main dispatcher, since Android views must be
        // touched from the main thread.
        withContext(Dispatchers.Main) {
            // Flash is turned off in four places, the camera, the icon, the label and isFlashOn
            // below, so all of them agree.
            activity.binding.cameraView.setFlash(Flash.OFF)
            activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
            activity.binding.tvFlashText.setText(R.string.off)
            Log.d("samsungA24Check", "Attempt to take picture snapshot now!")
            activity.binding.detailsLayout.visibility = View.GONE
            activity.binding.cameraView.takePictureSnapshot()
            activity.pictureTakenCount = 0
            activity.isFlashOn = false
        }
    }
}
