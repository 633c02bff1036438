package com.seltetia.streaming.live.activities

import android.view.View
import java.io.File

/**
 * The bitmap is read before the fade starts and before showCameraUI, so those UI changes do not
 * reach the saved image.
 */
internal fun ProcessAndSaveDirectly(
    activity: GPSMapCameraActivity,
    imageName: String,
    address: String,
    lat: String,
    lng: String,
    imgFile: File
) {

    // Logic to process and save the bitmap
    val cameraViewBitmap = activity.getBitmapFromUiView(activity.binding.clCamera)

    // Hide the captured image
    activity.binding.imgCapturedMain.animate()
        .alpha(0f)
        .setDuration(300)
        .withEndAction {
            activity.binding.imgCapturedMain.visibility = View.GONE
        }
        .start()
    // Show the camera UI again
    activity.showCameraUI()


    // Save the final image
    activity.saveFinalImage(cameraViewBitmap,imageName,address, lat, lng)

    // imgFile is removed only after saveFinalImage has been called; a missing file is skipped.
    if (imgFile.exists()) {
        imgFile.delete() // This will delete the file
    }
}
