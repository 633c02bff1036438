/*
 * Resumes a waiting continuation with the links of the first panorama location reported, then
 * detaches itself. The shared flag stops this listener and the other resume paths from resuming
 * the same continuation twice.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class LoadPanoLinksListener(
    private val resumed: Ref.BooleanRef,
    private val panorama: StreetViewPanorama,
    private val cont: Continuation<Array<StreetViewPanoramaLink>?>
) : StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        if (!resumed.element) {
            resumed.element = true
            // Detaching here keeps later panorama changes from reaching this listener.
            panorama.setOnStreetViewPanoramaChangeListener(null)
            cont.resumeWith(Result.success(location.links))
        }
    }
}
