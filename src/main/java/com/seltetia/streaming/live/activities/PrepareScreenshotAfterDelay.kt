/*
 * Waits two seconds, then renders the preview dialog's screenshot layout to a bitmap on the main
 * thread and passes it, along with the dialog, name and address, to saveScreenshot.
 */
package com.seltetia.streaming.live.activities

import android.app.Dialog
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.seltetia.streaming.live.databinding.DialogImagePreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun GPSMapCameraActivity.prepareScreenshotAfterDelay(
    imagePreviewDialogBinding: DialogImagePreviewBinding,
    dialog: Dialog,
    imageName: String,
    imageAddress: String
) {
    lifecycleScope.launch {
        // The layout is captured only after this pause, and if the activity is destroyed first the
        // lifecycle scope cancels the coroutine, so nothing is saved.
        delay(2000)
        withContext(Dispatchers.Main) {
            val bitmap = getBitmapFromUiView(imagePreviewDialogBinding.screenshotLayout)
            Log.d("saveScreenshotCheck", "going in second saveScreenShot")
            saveScreenshot(
                bitmap,
                imagePreviewDialogBinding,
                dialog,
                imageName,
                imageAddress
            )
        }
    }
}
