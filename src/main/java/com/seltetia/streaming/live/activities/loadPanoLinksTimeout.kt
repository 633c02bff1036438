/*
 * Acts as the timeout for a links lookup: after 3000 ms with no result, it claims the shared flag,
 * passes ClearPanoListenerRunnable for the panorama to runOnUiThread and resumes with null links.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun loadPanoLinksTimeout(resumed: Ref.BooleanRef, activity: CheckStreetViewsActivity, cont: Continuation<Array<StreetViewPanoramaLink>?>, panorama: StreetViewPanorama) {
    delay(3000L)
    if (!resumed.element) {
        resumed.element = true
        activity.runOnUiThread(ClearPanoListenerRunnable(panorama))
        cont.resumeWith(Result.success(null))
    }
}
