/*
 * Holds a coordinate given at construction and, once the Google map is ready, asks the activity to
 * move that map to it.
 */
package com.seltetia.streaming.live.activities

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class GPSMapCameraActivityMapReadyCallback(
	private val activity: GPSMapCameraActivity,
	private val latitude: Double,
	private val longitude: Double
) : OnMapReadyCallback {
	override fun onMapReady(googleMap: GoogleMap) {
		activity.moveMapTo(latitude, longitude, googleMap)
	}
}
