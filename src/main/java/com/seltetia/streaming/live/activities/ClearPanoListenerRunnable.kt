/*
 * Runnable that, when run, removes the panorama's change listener by setting it to null.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama

internal class ClearPanoListenerRunnable(
    private val panorama: StreetViewPanorama
) : Runnable {
    override fun run() {
        panorama.setOnStreetViewPanoramaChangeListener(null)
    }
}
