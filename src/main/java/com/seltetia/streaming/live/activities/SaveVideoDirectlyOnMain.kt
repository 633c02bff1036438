package com.seltetia.streaming.live.activities

import android.view.View
import android.widget.Toast
import com.seltetia.streaming.live.R

/** Runs on Main once the video row is inserted: tells the user and frees the video button again. */
internal fun SaveVideoDirectlyOnMain(activity: GPSMapCameraActivity) {
    Toast.makeText(activity, activity.getString(R.string.video_saved_successfully), Toast.LENGTH_SHORT).show()
    activity.binding.loading.visibility = View.GONE
    activity.enableVideoButton()
}
