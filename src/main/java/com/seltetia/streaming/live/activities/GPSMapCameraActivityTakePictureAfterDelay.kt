package com.seltetia.streaming.live.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits, then takes the picture on the main thread if one is still pending
internal suspend fun GPSMapCameraActivity.takePictureAfterDelay() {
	// After 3000 ms the pending flag is rechecked, since the capture may have been cancelled
	// meanwhile.
	delay(3000)
	withContext(Dispatchers.Main) {
		if (isPictureBeingTaken()) {
			delay(250)
			binding.cameraView.takePicture()
		}
	}
}
