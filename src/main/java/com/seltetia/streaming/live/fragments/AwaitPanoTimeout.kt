/*
 * Ends a panorama wait after two seconds with a null result unless the change listener already
 * resumed it. Both share the flag, so whichever runs first detaches the listener and resumes.
 */
package com.seltetia.streaming.live.fragments

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

internal suspend fun awaitPanoTimeout(
    resumed: Ref.BooleanRef,
    panorama: StreetViewPanorama,
    cont: CancellableContinuation<StreetViewPanoramaLocation?>
) {
    delay(2_000)
    if (!resumed.element) {
        resumed.element = true
        try {
            panorama.setOnStreetViewPanoramaChangeListener(null)
        } catch (_: Exception) {
        }
        if (cont.isActive) cont.resume(null)
    }
}
