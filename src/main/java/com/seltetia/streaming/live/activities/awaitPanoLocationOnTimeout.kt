/*
 * Timeout path that waits 1500 ms. If no other path has set the shared flag by then, it claims the
 * flag, detaches the listener on the main thread and resumes the continuation with null.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun awaitPanoLocationOnTimeout(
    resumed: Ref.BooleanRef,
    cont: CancellableContinuation<StreetViewPoint?>,
    panorama: StreetViewPanorama
) {
    delay(1500)
    if (resumed.element) return
    resumed.element = true
    // An exception while detaching is swallowed, so the null resume below still runs.
    try {
        withContext(Dispatchers.Main) {
            panorama.setOnStreetViewPanoramaChangeListener(null)
        }
    } catch (_: Exception) {
    }
    if (cont.isActive) cont.resume(null)
}
