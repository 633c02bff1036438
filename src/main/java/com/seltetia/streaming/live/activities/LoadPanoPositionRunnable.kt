/*
 * Runnable that registers the change listener before moving the panorama to the pano ID, so the
 * change caused by that move reaches the listener.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama

private class LoadPanoPositionRunnable(
    private val panorama: StreetViewPanorama,
    private val listener: StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    private val panoId: String
) : Runnable {
    override fun run() {
        panorama.setOnStreetViewPanoramaChangeListener(listener)
        panorama.setPosition(panoId)
    }
}
