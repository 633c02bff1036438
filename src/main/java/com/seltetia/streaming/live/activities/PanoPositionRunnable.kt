/*
 * Runnable that installs the listener first and then sets the panorama position to the pano ID, so
 * that the listener sees the resulting change event.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama

private class PanoPositionRunnable(
    private val panorama: StreetViewPanorama,
    private val listener: StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    private val panoId: String
) : Runnable {
    override fun run() {
        panorama.setOnStreetViewPanoramaChangeListener(listener)
        panorama.setPosition(panoId)
    }
}
