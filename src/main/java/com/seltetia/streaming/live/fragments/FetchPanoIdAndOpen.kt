/*
 * Looks up Street View metadata for a coordinate. When a panorama id comes back, it clears the
 * search field and opens that panorama; any other outcome shows the no-coverage toast.
 */
package com.seltetia.streaming.live.fragments

import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.seltetia.streaming.live.di.ApiResult
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LiveStreetsViewFragment.fetchPanoIdAndOpen(lat: Double, lng: Double) {
    try {
        // The lookup takes one "lat,lng" string, e.g. 48.85,2.35.
        val location = "$lat,$lng"
        val result = streetViewViewModel.checkStreetViewAt(location)
        if (result is ApiResult.Success) {
            val data = result.data
            if (data.status == "OK" && !data.pano_id.isNullOrEmpty()) {

                binding.searchView.setQuery("", false)
                binding.searchView.clearFocus()
                binding.close.visibility = View.GONE // Hide clear button as text is cleared
                Log.d("LiveStreetsViewFragment", "Found Pano ID via Metadata: ${data.pano_id}")
                // Opens at the location the metadata returned, not the point that was searched. If
                // that location is null, the !! throws and the catch below shows the toast.
                openStreetViewAt(LatLng(data.location!!.lat, data.location.lng), data.pano_id)
            } else {
                Log.e("LiveStreetsViewFragment", "Metadata API status: ${data.status}")
                showNoStreetViewToast()
            }
        } else {
            showNoStreetViewToast()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("LiveStreetsViewFragment", "Error fetching Metadata: ${e.message}")
        showNoStreetViewToast()
    }
}
