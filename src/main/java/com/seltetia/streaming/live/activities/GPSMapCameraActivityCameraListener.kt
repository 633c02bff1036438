/*
 * Handles camera engine callbacks for the map-camera activity. After an error it re-enables the
 * controls, closes the camera and launches a restart on the main thread. After a capture it writes
 * the photo into a Pictures folder under the first external media directory and hands it on for
 * processing. Around video recording it drives the timer, start toast and saving. Counters on the
 * activity let only the first picture or video-end callback of a capture save anything: later
 * picture callbacks only restore the UI, and later video-end callbacks do nothing.
 */
package com.seltetia.streaming.live.activities

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.cameraview.CameraException
import com.app.cameraview.CameraListener
import com.app.cameraview.CameraOptions
import com.app.cameraview.PictureResult
import com.app.cameraview.VideoResult
import com.app.cameraview.controls.Flash
import com.app.cameraview.engine.Camera2Engine
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GPSMapCameraActivityCameraListener(private val activity: GPSMapCameraActivity) : CameraListener() {

	override fun onCameraOpened(options: CameraOptions) {
		Log.d("CameraX", "Camera opened")
		// CameraOpenedDelay runs only after an engine exception. The flag is then cleared so a
		// normal later open skips it.
		if (Camera2Engine.isCameraExceptionOccurred) {
			// The delayed work is scoped to the activity's lifecycle, so it is cancelled if the
			// activity is destroyed first; the flag below is cleared at once, not after that work
			// finishes.
			activity.lifecycleScope.launch {
				CameraOpenedDelay(activity)()
			}
			Camera2Engine.isCameraExceptionOccurred = false  // Reset for future opens
		}
	}

	override fun onCameraError(exception: CameraException) {
		Log.d("CameraX", "Camera error occurred: ${exception.message}")
		// Skipped when the activity is finishing or destroyed, since the binding updates and the
		// restart would then act on views that are going away.
		if (!activity.isFinishing && !activity.isDestroyed) {
			activity.binding.btnImage.isEnabled = true
			activity.binding.btnFlash.isEnabled = true
			activity.binding.detailsLayout.visibility = VISIBLE
			// Listeners are cleared before closing, so this listener gets no further events from
			// the failed session.
			activity.binding.cameraView.clearCameraListeners()
			activity.binding.cameraView.close()

			activity.lifecycleScope.launch(Dispatchers.Main) {
				CameraErrorRestart(activity)()
			}
		}
	}

	override fun onPictureTaken(result: PictureResult) {
		super.onPictureTaken(result)
		Log.d("CameraX", "picture taken successfully")
		Log.d("captureImageCheck","in onPictureTaken: picture taken successfully")

		Log.d("CameraX","pictureTakenCount: ${activity.pictureTakenCount}")

		// Zero means no photo from the current capture has been handled yet; any later callback
		// falls to the last branch, which only restores the UI.
		if (activity.pictureTakenCount == 0) {
			// With no external media directory, the else branch below restores the UI without
			// saving anything.
			val maxFile = activity.externalMediaDirs.firstOrNull()
			if (maxFile != null) {
				val picturesDirectory = File(maxFile, "Pictures")
				if (!picturesDirectory.exists()) {
					val isCreated = picturesDirectory.mkdirs()
					Log.d("CameraX", "Pictures directory created at : $isCreated")
				}

				// The pattern gives names of the form IMG-yyyyMMdd-HHmmss with one-second
				// resolution, so two photos taken in the same second map to the same file.
				val photoName = "IMG-" + SimpleDateFormat(
					"yyyyMMdd-HHmmss", Locale.getDefault()
				).format(Date())
				val photo = File(picturesDirectory, "$photoName.jpg")
				Log.d("CameraX", "picturesDirectory : $picturesDirectory")
				Log.d("CameraX", "Photo file path is : ${photo.absolutePath}")

				// toFile writes asynchronously and passes null on failure; the lines after this
				// block run without waiting, so the counter and buttons change before the file
				// exists.
				result.toFile(photo) { file ->
					if (file != null) {
						Log.d("CameraX", "attempt to show image dialog")

						// Check if device is samsungA24 and flash is on
						Log.d("samsungA24Check", "Flash was ${activity.isFlashOn}")
						Log.d("samsungA24Check", "isSamsungA24: ${activity.isSamsungA24()}")

						// On an A24 with flash on, the snapshot path runs on the Default
						// dispatcher instead of using the written file; other devices save the
						// written file directly under its timestamp name.
						if (activity.isSamsungA24() && activity.isFlashOn) {
							Log.d("samsungA24Check", "Yes Samsung A24 and Flash On")
							// Run the long operation on a background thread
							activity.lifecycleScope.launch(Dispatchers.Default) {
								PictureTakenSnapshot(activity)()
							}
						} else {
							Log.d("samsungA24Check", "Not Samsung A24")
							activity.processAndSaveDirectly(file, photoName)
						}
					} else {
						Log.d("CameraX", "Photo file is null")
						activity.binding.loading.visibility = GONE
						activity.binding.detailsLayout.visibility = VISIBLE
						activity.setPictureBeingTaken(false)
					}

				}
				activity.pictureTakenCount++

				activity.binding.btnImage.isEnabled = true
				activity.binding.btnFlash.isEnabled = true

				// In torch mode, flash is switched off after each capture and the button icon is
				// set to match.
				val isTorchEnabled = Constants.isTorchEnabled()
				if (isTorchEnabled) {
					activity.binding.cameraView.flash = Flash.OFF
					activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
				}
			} else {
				activity.setPictureBeingTaken(false)
				activity.binding.btnImage.isEnabled = true
				activity.binding.btnFlash.isEnabled = true
				activity.binding.loading.visibility = GONE
				activity.binding.detailsLayout.visibility = VISIBLE

				if (Constants.isTorchEnabled()) {
					activity.binding.cameraView.flash = Flash.OFF
					activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
				}
			}
		} else {
			activity.binding.loading.visibility = GONE
			activity.binding.detailsLayout.visibility = VISIBLE
			activity.binding.btnImage.isEnabled = true
			activity.binding.btnFlash.isEnabled = true
			activity.setPictureBeingTaken(false)
		}
	}

	override fun onVideoTaken(result: VideoResult) {
		super.onVideoTaken(result)
		Log.d("VideoX", "Video taken: ${result.file.path}")
	}

	override fun onVideoRecordingStart() {
		super.onVideoRecordingStart()
		Log.d("VideoX", "in VideoRecordingStart()")
		activity.setVideoBeingRecorded(true)
		activity.startVideoTimer()

		activity.lifecycleScope.launch(Dispatchers.Main) {
			VideoRecordingStartUi(activity)()
		}

		// Reset so that the next onVideoRecordingEnd passes its zero check and saves.
		activity.videoTakenCount = 0

		// isToastShown limits the start toast to one per recording; onVideoRecordingEnd clears it.
		if (!activity.isToastShown) {
			Toast.makeText(
				activity,
				activity.getString(R.string.video_recording_started),
				Toast.LENGTH_SHORT
			).show()
			Log.d("VideoX", "Video recording started")
			activity.isToastShown = true
		}
	}

	override fun onVideoRecordingEnd() {
		super.onVideoRecordingEnd()

		Log.d("VideoX", "in VideoRecordingEnd()")

		// Incremented below, so repeated end callbacks for one recording are ignored until
		// onVideoRecordingStart resets it.
		if (activity.videoTakenCount == 0) {
			val isTorchEnabled = Constants.isTorchEnabled()
			if (isTorchEnabled) {
				activity.binding.cameraView.flash = Flash.OFF
				activity.binding.btnFlash.setImageResource(
					R.drawable.ic_flash_off
				)
			}

			activity.binding.btnVideo.setImageResource(com.app.cameraview.R.drawable.ic_record_video)
			activity.binding.tvVideoTimer.visibility = GONE
			activity.setVideoBeingRecorded(false)
			activity.videoTakenCount++
			activity.isToastShown = false
			Log.d("VideoX", "Video recording ended successfully.")

			// The activity's current video file is saved under its base name, together with the
			// address stored in preferences under userAddress.
			val videoFile = activity.videoFile

			val takenVideoFileName = videoFile.nameWithoutExtension

			val address = AppPreferences.getString("userAddress")


			activity.saveVideoDirectly(
				takenVideoFileName,
				videoFile,
				address
			)
		}
	}
}
