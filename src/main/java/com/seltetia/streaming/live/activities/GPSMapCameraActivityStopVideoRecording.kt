/*
 * Extension that turns the activity's video button back on, setting both its enabled and clickable
 * flags.
 */
package com.seltetia.streaming.live.activities

internal fun GPSMapCameraActivity.enableVideoButton() {
    binding.btnVideo.isEnabled = true
    binding.btnVideo.isClickable = true
}
