/*
 * Resumes a waiting continuation with the first panorama location reported after it is registered.
 * It races the two-second timeout through the shared flag.
 */
package com.seltetia.streaming.live.fragments

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

private class PanoChangeListener(
    private val resumed: Ref.BooleanRef,
    private val panorama: StreetViewPanorama,
    private val cont: CancellableContinuation<StreetViewPanoramaLocation?>
) : StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation?) {
        // The flag is claimed before resuming, so neither a repeated callback nor the timeout
        // resumes the continuation a second time.
        if (!resumed.element) {
            resumed.element = true
            try {
                panorama.setOnStreetViewPanoramaChangeListener(null)
            } catch (_: Exception) {
            }
            if (cont.isActive) cont.resume(location)
        }
    }
}
