/*
 * Starts a links lookup by attaching the change listener and then moving the panorama to the given
 * panorama id.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

fun loadPanoLinksOnSetup(panorama: StreetViewPanorama, listener: StreetViewPanorama.OnStreetViewPanoramaChangeListener, panoId: String, resumed: Ref.BooleanRef, cont: CancellableContinuation<Array<StreetViewPanoramaLink>?>) {
    try {
        panorama.setOnStreetViewPanoramaChangeListener(listener)
        panorama.setPosition(panoId)
    } catch (e: Exception) {
        // If attaching or repositioning throws, the wait ends at once with null links, unless the
        // shared flag shows another path already resumed it.
        if (!resumed.element) {
            resumed.element = true
            cont.resumeWith(Result.success(null))
        }
    }
}
