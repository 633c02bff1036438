/*
 * One-shot panorama change listener that resumes a waiting coroutine with the reported position,
 * paired with the requested pano ID. A BooleanRef shared with the other code that may resume the
 * same continuation ensures that only one of them resumes it. The listener is detached and the
 * coroutine resumed in the activity's lifecycle scope on the main thread.
 */
package com.seltetia.streaming.live.activities

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LifecycleOneShotPanoListener(
    private val resumed: Ref.BooleanRef,
    private val activity: CheckStreetViewsActivity,
    private val panorama: StreetViewPanorama,
    private val cont: CancellableContinuation<StreetViewPoint?>,
    private val panoId: String
) : StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        if (resumed.element) return
        // The flag is set synchronously, before launching, so a later event that arrives before
        // the coroutine runs returns early.
        resumed.element = true
        activity.lifecycleScope.launch(Dispatchers.Main) {
            try {
                panorama.setOnStreetViewPanoramaChangeListener(null)
            } catch (_: Exception) {
            }
            // The continuation is not resumed if it was cancelled in the meantime.
            if (cont.isActive) {
                cont.resume(
                    location?.position?.let { StreetViewPoint(latLng = it, panoId = panoId) }
                )
            }
        }
    }
}
