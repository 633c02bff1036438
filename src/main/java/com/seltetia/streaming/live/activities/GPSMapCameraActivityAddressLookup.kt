/*
 * Reverse-geocodes a map coordinate with the listener form of Geocoder.getFromLocation, asking for
 * up to eight addresses, and passes them to the callback; an IOException gives the callback an
 * empty list instead.
 */
package com.seltetia.streaming.live.activities

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

internal fun getAddressFromLatLng(
	geocoder: Geocoder,
	latLng: LatLng,
	callback: (List<Address>) -> Unit
) {
	try {
		geocoder.getFromLocation(
			latLng.latitude,
			latLng.longitude,
			8
		) { addresses ->
			Log.d("addressCheck", "Addresses list fetched")
			callback(addresses)
		}
	} catch (e: IOException) {
		//Catch network or other IO problems
		callback(emptyList())
		Log.d("addressCheck", "$e")

	}
}
