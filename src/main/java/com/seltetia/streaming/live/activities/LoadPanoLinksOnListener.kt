/*
 * Resumes a cancellable wait with the links of the first panorama location reported. It claims the
 * shared flag at once, then on the main thread waits 30 ms, detaches itself and resumes only if
 * the continuation is still active.
 */
package com.seltetia.streaming.live.activities

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadPanoLinksOnListener(
    private val resumed: Ref.BooleanRef,
    private val activity: CheckStreetViewsActivity,
    private val panorama: StreetViewPanorama,
    private val cont: CancellableContinuation<Array<StreetViewPanoramaLink>?>
) : StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        // The flag is set before the delay, so a timeout firing during those 30 ms sees it already
        // claimed and backs off.
        if (!resumed.element) {
            resumed.element = true
            activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(30L)
                try {
                    panorama.setOnStreetViewPanoramaChangeListener(null)
                } catch (e: Exception) {

                }
                if (cont.isActive) {
                    cont.resumeWith(Result.success(location.links))
                }
            }
        }
    }
}
