/*
 * Acts as the timeout for a cancellable links lookup: after 1500 ms with no result, it claims the
 * shared flag and ends the wait with null links.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadPanoLinksOnTimeout(resumed: Ref.BooleanRef, cont: CancellableContinuation<Array<StreetViewPanoramaLink>?>, panorama: StreetViewPanorama) {
    delay(1500L)
    if (!resumed.element) {
        resumed.element = true
        try {
            // Detaching runs on the main thread, and any failure there is swallowed so that the
            // continuation is still resumed.
            withContext(Dispatchers.Main) {
                panorama.setOnStreetViewPanoramaChangeListener(null)
            }
        } catch (e: Exception) {

        }
        if (cont.isActive) {
            cont.resumeWith(Result.success(null))
        }
    }
}
