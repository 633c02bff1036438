package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.StreetViewPanorama
import com.seltetia.streaming.live.data.StreetViewPoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Gives up with a null result if the panorama has not reported a location after 3 seconds.
private suspend fun awaitPanoLocationTimeout(
    resumed: Ref.BooleanRef,
    activity: CheckStreetViewsActivity,
    cont: Continuation<StreetViewPoint?>,
    panorama: StreetViewPanorama
) {
    delay(3000)
    // This flag is shared with the listener. Only the first side to set it resumes, since a second
    // resume throws.
    if (!resumed.element) {
        resumed.element = true
        // The removal is only posted, so it may run after the resume below.
        activity.runOnUiThread { panorama.setOnStreetViewPanoramaChangeListener(null) }
        cont.resume(null)
    }
}
