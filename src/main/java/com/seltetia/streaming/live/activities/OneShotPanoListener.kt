/*
 * One-shot panorama change listener. On its first event it detaches itself and resumes the
 * continuation with the reported position and requested pano ID, or with null when the location is
 * null.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

private class OneShotPanoListener(
    private val resumed: Ref.BooleanRef,
    private val panorama: StreetViewPanorama,
    private val cont: Continuation<StreetViewPoint?>,
    private val panoId: String
) : StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation?) {
        // The shared flag turns later events into no-ops, including events after a timeout has
        // already claimed it. This ensures the continuation is resumed only once.
        if (!resumed.element) {
            resumed.element = true
            panorama.setOnStreetViewPanoramaChangeListener(null)
            if (location != null) {
                cont.resume(StreetViewPoint(latLng = location.position, panoId = panoId))
            } else {
                cont.resume(null)
            }
        }
    }
}
