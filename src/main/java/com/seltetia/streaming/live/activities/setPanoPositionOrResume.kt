/*
 * Registers the listener and moves the panorama to the pano ID. If either call throws, it resumes
 * the continuation with null so the caller is not left suspended.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal fun setPanoPositionOrResume(
    panorama: StreetViewPanorama,
    listener: StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    panoId: String,
    resumed: Ref.BooleanRef,
    cont: CancellableContinuation<StreetViewPoint?>
) {
    try {
        panorama.setOnStreetViewPanoramaChangeListener(listener)
        panorama.setPosition(panoId)
    } catch (_: Exception) {
        // The resume is skipped when the flag is already set, because resuming a continuation
        // twice throws.
        if (!resumed.element) {
            resumed.element = true
            cont.resume(null)
        }
    }
}
