/*
 * Detaches the panorama change listener when run, ignoring any exception the panorama throws while
 * doing so.
 */
package com.seltetia.streaming.live.fragments

import com.google.android.gms.maps.StreetViewPanorama

private class PanoListenerClearTask(
    private val panorama: StreetViewPanorama
) : Runnable {
    override fun run() {
        try {
            panorama.setOnStreetViewPanoramaChangeListener(null)
        } catch (_: Exception) {
        }
    }
}
