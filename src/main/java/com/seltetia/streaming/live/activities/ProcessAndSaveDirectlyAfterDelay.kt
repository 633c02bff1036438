/*
 * After a half-second delay, snapshots the camera layout as a bitmap, fades out the captured-image
 * overlay, restores the camera UI, saves the snapshot with the location data through
 * saveFinalImage, and removes the original capture file.
 */
package com.seltetia.streaming.live.activities

import android.view.View
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun GPSMapCameraActivity.processAndSaveDirectlyAfterDelay(
    imageName: String,
    address: String,
    lat: String,
    long: String,
    originalFile: File
) {

    lifecycleScope.launch {
        delay(500)
        withContext(Dispatchers.Main) {
            // The bitmap is taken before the fade and before showCameraUI, so it still shows the
            // overlay as laid out.
            val captureScreenShot = getBitmapFromUiView(binding.clCamera)
            binding.imgCapturedMain.animate().alpha(0f).setDuration(300).withEndAction {
                binding.imgCapturedMain.visibility = View.GONE
            }.start()
            showCameraUI()
            saveFinalImage(
                captureScreenShot,
                imageName,
                address,
                lat,
                long
            )
            // Deletion runs after saveFinalImage returns, and a file that is already gone is
            // skipped.
            if (originalFile.exists()) {
                originalFile.delete()
            }
        }
    }
}
